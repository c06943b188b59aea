/*
 * Registers two sound events in the darkbark namespace, each keyed and located by the same name.
 */
package net.brarevio.darkbark.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DarkbarkModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "darkbark");
	public static final RegistryObject<SoundEvent> RITES = REGISTRY.register("rites",
			() -> SoundEvent.m_262824_(new ResourceLocation("darkbark", "rites")));
	public static final RegistryObject<SoundEvent> TROLL_AMBIANT = REGISTRY.register("troll_ambiant",
			() -> SoundEvent.m_262824_(new ResourceLocation("darkbark", "troll_ambiant")));
}
