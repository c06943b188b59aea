/*
 * Draws MushlingEntity with the Modelmushroom mesh baked from Modelmushroom.LAYER_LOCATION and a
 * shadow radius of 0.5.
 */
package net.brarevio.darkbark.client.renderer;

import net.brarevio.darkbark.client.model.Modelmushroom;
import net.brarevio.darkbark.entity.MushlingEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MushlingRenderer extends MobRenderer<MushlingEntity, Modelmushroom<MushlingEntity>> {
    public MushlingRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelmushroom<MushlingEntity>(context.m_174023_(Modelmushroom.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(MushlingEntity entity) {
        // One texture path serves every MushlingEntity; the path's name differs from the class
        // name, so keep both in step when renaming.
        return new ResourceLocation("darkbark:textures/entities/little_mushroom.png");
    }
}
