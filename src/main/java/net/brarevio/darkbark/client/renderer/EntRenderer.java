/*
 * Draws EntEntity with the Modelent mesh baked from Modelent.LAYER_LOCATION, a shadow radius of 1
 * and one fixed texture.
 */
package net.brarevio.darkbark.client.renderer;

import net.brarevio.darkbark.client.model.Modelent;
import net.brarevio.darkbark.entity.EntEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EntRenderer extends MobRenderer<EntEntity, Modelent<EntEntity>> {
    public EntRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelent<EntEntity>(context.m_174023_(Modelent.LAYER_LOCATION)), 1f);
    }

    @Override
    public ResourceLocation m_5478_(EntEntity entity) {
        // The same texture path is returned for every EntEntity, whatever its state.
        return new ResourceLocation("darkbark:textures/entities/wood_golem.png");
    }
}
