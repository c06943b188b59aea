/*
 * Defines a music-disc item whose sound is resolved by its registry name rather than held as a
 * direct reference, so the disc can be built before that sound is looked up.
 */
package net.brarevio.darkbark.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class RitesdiscItem extends RecordItem {

    public RitesdiscItem() {
        // The supplier defers the registry lookup of the rites sound until it is called.
        super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("darkbark:rites")), new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON), 2540);
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // Delegates entirely to the parent, adding no lines of its own.
        super.m_7373_(itemstack, world, list, flag);
    }
}
