/*
 * Adds the mod's block, spawn eggs and items to four existing creative tabs while the contents of
 * each tab are built.
 */
package net.brarevio.darkbark.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DarkbarkModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "darkbark");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The handler runs once per tab, and each check compares the tab key by identity, so every
		// entry lands in exactly one tab.
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			// OCCULTTRUNK is added through the item obtained from the block rather than through
			// DarkbarkModItems.OCCULTTRUNK.
			tabData.m_246326_(DarkbarkModBlocks.OCCULTTRUNK.get().m_5456_());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(DarkbarkModItems.ENT_SPAWN_EGG.get());
			tabData.m_246326_(DarkbarkModItems.GNOME_SPAWN_EGG.get());
			tabData.m_246326_(DarkbarkModItems.TROLL_SPAWN_EGG.get());
			tabData.m_246326_(DarkbarkModItems.MUSHLING_SPAWN_EGG.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(DarkbarkModItems.ANCIANTBARK.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(DarkbarkModItems.RITESDISC.get());
		}
	}
}
