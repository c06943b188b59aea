package net.brarevio.darkbark;

import net.brarevio.darkbark.init.DarkbarkModBlocks;
import net.brarevio.darkbark.init.DarkbarkModEntities;
import net.brarevio.darkbark.init.DarkbarkModItems;
import net.brarevio.darkbark.init.DarkbarkModSounds;
import net.brarevio.darkbark.init.DarkbarkModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge constructs for the darkbark mod id. It hooks each registry to the mod bus; the
 * event subscribers in init are found by Forge through their annotations.
 */
@Mod("darkbark")
public class DarkbarkMod {
	/**
	 * Each register is hooked to the mod bus here, while the mod is being constructed, because the
	 * registry events that create its entries fire later on that bus.
	 */
	public DarkbarkMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		DarkbarkModSounds.REGISTRY.register(bus);
		DarkbarkModBlocks.REGISTRY.register(bus);
		DarkbarkModItems.REGISTRY.register(bus);
		DarkbarkModEntities.REGISTRY.register(bus);
		DarkbarkModTabs.REGISTRY.register(bus);
	}
}
