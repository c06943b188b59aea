/*
 * Draws TrollEntity with the Modeltroll mesh baked from Modeltroll.LAYER_LOCATION and a shadow
 * radius of 1.
 */
package net.brarevio.darkbark.client.renderer;

import net.brarevio.darkbark.client.model.Modeltroll;
import net.brarevio.darkbark.entity.TrollEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TrollRenderer extends MobRenderer<TrollEntity, Modeltroll<TrollEntity>> {
    public TrollRenderer(EntityRendererProvider.Context context) {
        super(context, new Modeltroll<TrollEntity>(context.m_174023_(Modeltroll.LAYER_LOCATION)), 1f);
    }

    @Override
    public ResourceLocation m_5478_(TrollEntity entity) {
        // Every TrollEntity gets this one texture, laid out to fit the UV offsets in
        // Modeltroll.createBodyLayer.
        return new ResourceLocation("darkbark:textures/entities/troll.png");
    }
}
