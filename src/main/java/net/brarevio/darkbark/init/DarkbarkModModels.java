/*
 * On the client only, registers each model's createBodyLayer under its LAYER_LOCATION so renderers
 * can later bake the mesh by that key.
 */
package net.brarevio.darkbark.init;

import net.brarevio.darkbark.client.model.Modelent;
import net.brarevio.darkbark.client.model.Modelgnome;
import net.brarevio.darkbark.client.model.Modelmushroom;
import net.brarevio.darkbark.client.model.Modeltroll;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DarkbarkModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// A location left out here leaves the matching renderer with no layer to bake; each pair
		// must take location and factory from the same model class.
		event.registerLayerDefinition(Modelent.LAYER_LOCATION, Modelent::createBodyLayer);
		event.registerLayerDefinition(Modeltroll.LAYER_LOCATION, Modeltroll::createBodyLayer);
		event.registerLayerDefinition(Modelgnome.LAYER_LOCATION, Modelgnome::createBodyLayer);
		event.registerLayerDefinition(Modelmushroom.LAYER_LOCATION, Modelmushroom::createBodyLayer);
	}
}
