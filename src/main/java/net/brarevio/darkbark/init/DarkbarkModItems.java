/*
 * Registers the mod's items: AnciantbarkItem, a block item for OCCULTTRUNK, one spawn egg per
 * entity type, and RitesdiscItem.
 */
package net.brarevio.darkbark.init;

import net.brarevio.darkbark.item.AnciantbarkItem;
import net.brarevio.darkbark.item.RitesdiscItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DarkbarkModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "darkbark");
	public static final RegistryObject<Item> ANCIANTBARK = REGISTRY.register("anciantbark", () -> new AnciantbarkItem());
	public static final RegistryObject<Item> OCCULTTRUNK = block(DarkbarkModBlocks.OCCULTTRUNK);
	/**
	 * Each spawn egg takes the entity RegistryObject itself, not its resolved type, so the egg can
	 * be built before the type is looked up; the two ints are the egg's colours.
	 */
	public static final RegistryObject<Item> ENT_SPAWN_EGG = REGISTRY.register("ent_spawn_egg", () -> new ForgeSpawnEggItem(DarkbarkModEntities.ENT, -10079488, -16724992, new Item.Properties()));
	public static final RegistryObject<Item> GNOME_SPAWN_EGG = REGISTRY.register("gnome_spawn_egg", () -> new ForgeSpawnEggItem(DarkbarkModEntities.GNOME, -3407872, -52, new Item.Properties()));
	public static final RegistryObject<Item> TROLL_SPAWN_EGG = REGISTRY.register("troll_spawn_egg", () -> new ForgeSpawnEggItem(DarkbarkModEntities.TROLL, -10066330, -1, new Item.Properties()));
	public static final RegistryObject<Item> MUSHLING_SPAWN_EGG = REGISTRY.register("mushling_spawn_egg", () -> new ForgeSpawnEggItem(DarkbarkModEntities.MUSHLING, -52, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> RITESDISC = REGISTRY.register("ritesdisc", () -> new RitesdiscItem());

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The item is named from the block's registry path, so it shares the id occulttrunk;
		// block.get() stays inside the supplier so the block is resolved only when items register.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
