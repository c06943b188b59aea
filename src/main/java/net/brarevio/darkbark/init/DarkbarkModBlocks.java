/*
 * Holds the deferred block register for the darkbark namespace and its one block.
 */
package net.brarevio.darkbark.init;

import net.brarevio.darkbark.block.OcculttrunkBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DarkbarkModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "darkbark");
	/**
	 * The supplier defers building OcculttrunkBlock until registration runs; DarkbarkModItems
	 * reads this entry to make the matching block item.
	 */
	public static final RegistryObject<Block> OCCULTTRUNK = REGISTRY.register("occulttrunk", () -> new OcculttrunkBlock());
}
