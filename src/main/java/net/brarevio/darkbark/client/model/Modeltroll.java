/*
 * Builds, draws and animates a seven-part creature model. createBodyLayer describes the part tree
 * once, and the constructor then pulls each named part out of the baked root, so the strings in
 * both places must match exactly. The drawing method passes the same light, overlay and colour
 * values to every top-level part. The animation method rewrites a field on the legs and arms only,
 * from limbSwing and limbSwingAmount, and leaves head, nose and body as built.
 */
package net.brarevio.darkbark.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class Modeltroll<T extends Entity> extends EntityModel<T> {
    /**
     * Key under which createBodyLayer is registered in DarkbarkModModels and from which
     * TrollRenderer fetches the baked root; both sides must use this same constant.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("darkbark", "modeltroll"), "main");
	public final ModelPart head;
	public final ModelPart nose;
	public final ModelPart body;
	public final ModelPart right_leg;
	public final ModelPart left_leg;
	public final ModelPart left_arm;
	public final ModelPart right_arm;

	public Modeltroll(ModelPart root) {
		this.head = root.m_171324_("head");
		// nose is looked up on head, not on root, because createBodyLayer attaches it under head;
		// cube_r1, one level deeper, gets no field of its own.
		this.nose = this.head.m_171324_("nose");
		this.body = root.m_171324_("body");
		this.right_leg = root.m_171324_("right_leg");
		this.left_leg = root.m_171324_("left_leg");
		this.left_arm = root.m_171324_("left_arm");
		this.right_arm = root.m_171324_("right_arm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The head's four boxes share one origin, shifted -5 on z from the root; the thin boxes of
		// depth 0 sit just in front of the main 6 by 6 by 6 cube.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(18, 54).m_171488_(-3.0F, -4.0F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 101).m_171488_(-3.5F, -3.6F, -3.1F, 7.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 97).m_171488_(-3.5F, -1.0F, -3.85F, 7.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 87).m_171488_(-3.5F, 0.0F, -3.75F, 7.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, -5.0F));

		// The nose's pose values and its box offsets nearly cancel: on the vertical axis -23 +
		// 21.65 = -1.35 and on x 3 + -4 = -1, so the box ends up close to the head's own origin.
		PartDefinition nose = head.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(3.0F, -23.0F, -2.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 21.65F, -3.0F));

		nose.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.5F, -0.5F, -0.5F, -1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.8F, -20.25F, -2.0F, 0.0F, -0.5236F, 0.0F));

		// The third body box repeats the first at a slightly larger size, with a 0.12 deformation,
		// so it wraps around the first box.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-7.0F, -10.0F, -5.0F, 14.0F, 17.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-8.0F, -1.0F, -7.0F, 16.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 66).m_171488_(-7.0F, -10.25F, -5.9F, 14.0F, 18.0F, 9.0F, new CubeDeformation(0.12F)), PartPose.m_171419_(0.0F, 8.0F, 1.0F));

		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(59, 35).m_171488_(-2.0F, -1.0F, 0.0F, 5.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.5F, 15.0F, -2.0F));

		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(54, 55).m_171488_(-3.0F, -1.0F, 0.0F, 5.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.5F, 15.0F, -2.0F));

		partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(54, 0).m_171488_(-1.5F, -3.0F, -0.5F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 20).m_171488_(-1.0F, 2.0F, 0.0F, 5.0F, 15.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(8.5F, 2.0F, -2.5F));

		partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(39, 40).m_171488_(-4.5F, 2.0F, 0.5F, 5.0F, 15.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 45).m_171488_(-5.0F, -3.0F, 0.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-8.0F, 2.0F, -3.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// nose gets no draw call of its own; it is declared under head in createBodyLayer.
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha );
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha );
		right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha );
		left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha );
		left_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha );
		right_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha );
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The legs use one argument with signs -1 and +1, so their values are always exact
		// negatives of each other. The arms use 0.6662 times limbSwing: with limbSwing 3 the leg
		// argument is 3 and the arm argument is about 2. right_arm adds π to offset it from
		// left_arm. A limbSwingAmount of 0 makes all four values 0.
		this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        this.right_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        this.left_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}
}
