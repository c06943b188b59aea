/*
 * Draws GnomeEntity with the Modelgnome mesh baked from Modelgnome.LAYER_LOCATION and a shadow
 * radius of 0.5.
 */
package net.brarevio.darkbark.client.renderer;

import net.brarevio.darkbark.client.model.Modelgnome;
import net.brarevio.darkbark.entity.GnomeEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GnomeRenderer extends MobRenderer<GnomeEntity, Modelgnome<GnomeEntity>> {
    public GnomeRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelgnome<GnomeEntity>(context.m_174023_(Modelgnome.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(GnomeEntity entity) {
        // Every GnomeEntity gets this one texture; no per-entity variant is chosen.
        return new ResourceLocation("darkbark:textures/entities/gnome_red.png");
    }
}
