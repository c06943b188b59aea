/*
 * On the client only, maps each of the four entity types to the renderer constructor that draws
 * it.
 */
package net.brarevio.darkbark.init;

import net.brarevio.darkbark.client.renderer.EntRenderer;
import net.brarevio.darkbark.client.renderer.GnomeRenderer;
import net.brarevio.darkbark.client.renderer.MushlingRenderer;
import net.brarevio.darkbark.client.renderer.TrollRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DarkbarkModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Renderers are passed as constructor references and built later with a context; their
		// constructors bake model layers that DarkbarkModModels must have registered under the
		// same locations.
		event.registerEntityRenderer(DarkbarkModEntities.ENT.get(), EntRenderer::new);
		event.registerEntityRenderer(DarkbarkModEntities.GNOME.get(), GnomeRenderer::new);
		event.registerEntityRenderer(DarkbarkModEntities.TROLL.get(), TrollRenderer::new);
		event.registerEntityRenderer(DarkbarkModEntities.MUSHLING.get(), MushlingRenderer::new);
	}
}
