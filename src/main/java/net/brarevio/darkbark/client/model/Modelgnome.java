/*
 * Builds, draws and animates a small humanoid model whose head carries a mushroom cap made of
 * several rotated cubes. createBodyLayer lays out the parts under a root, nesting the nose and
 * mushroom under head and a flat piece under the left arm. The constructor fetches the stored
 * parts by those same names. The animation method writes swing values into the arms and legs with
 * the same formulas Modelent uses. The render method draws head, body, arms and legs with the
 * caller's arguments.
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

public class Modelgnome<T extends Entity> extends EntityModel<T>{
	/**
	 * Pairs the darkbark:modelgnome id with the "main" layer name, so any code pairing
	 * createBodyLayer with this model must use this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("darkbark", "modelgnome"), "main");
	public final ModelPart head;
	public final ModelPart mushroom;
	public final ModelPart body;
	public final ModelPart right_arm;
	public final ModelPart left_arm;
	public final ModelPart right_leg;
	public final ModelPart left_leg;

	/**
	 * Names here must match those given in createBodyLayer, so renaming a part means changing both
	 * places.
	 */
	public Modelgnome(ModelPart root) {
		this.head = root.m_171324_("head");
		// mushroom is fetched from head, not from root, because createBodyLayer adds it as a child
		// of head.
		this.mushroom = head.m_171324_("mushroom");
		this.body = root.m_171324_("body");
		this.right_arm = root.m_171324_("right_arm");
		this.left_arm = root.m_171324_("left_arm");
		this.right_leg = root.m_171324_("right_leg");
		this.left_leg = root.m_171324_("left_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// With the pose at y 24, the 4-unit head cube spans y 11 to 15 in root space; the two
		// 0-deep pieces at z -2.1 lie just in front of the cube's face at z -2.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(17, 11).m_171488_(-2.0F, -13.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 19).m_171488_(-2.5F, -12.4F, -2.1F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 20).m_171488_(-2.5F, -11.0F, -2.1F, 5.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		head.m_171599_("nose_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -0.5F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -10.35F, -2.0F, -0.2618F, 0.0F, 0.0F));

		// The mushroom pivot sits at 4.5, -13.5701, 0.2554 in head's frame, and most of its
		// children undo this offset in their own poses.
		PartDefinition mushroom = head.m_171599_("mushroom", CubeListBuilder.m_171558_().m_171514_(31, 11).m_171488_(-6.5F, -1.6799F, -3.9054F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(33, 11).m_171488_(-3.5F, -0.1799F, -4.6554F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.5F, -13.5701F, 0.2554F));

		mushroom.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(33, 11).m_171488_(-3.5F, -1.1F, 3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0873F));

		mushroom.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(33, 11).m_171488_(-0.4F, -0.5F, -1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0865F, 0.0114F, -0.1222F));

		// cube_r3's pose adds -4.5, 12.5701, -0.2554 to the mushroom offset, giving a pivot at 0,
		// -1, 0 in head's frame.
		mushroom.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(33, 12).m_171488_(4.0F, -11.75F, -3.15F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(31, 11).m_171488_(-4.5F, -11.75F, -4.4F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 12.5701F, -0.2554F, 0.0F, 0.0F, -0.0873F));

		// cube_r4's pose exactly cancels the mushroom offset, 4.5 - 4.5, -13.5701 + 13.5701 and
		// 0.2554 - 0.2554, so the larger cap boxes rotate about head's own origin.
		mushroom.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(4, 3).m_171488_(-3.0F, -15.0F, -3.0F, 8.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-4.0F, -14.0F, -4.0F, 10.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 13.5701F, -0.2554F, 0.0F, 0.0F, -0.0873F));

		// cube_r5 and cube_r6 share cube_r3's pivot at 0, -1, 0 in head's frame and differ only in
		// their small tilts on two axes.
		mushroom.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(31, 11).m_171488_(2.0F, -14.45F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 12.5701F, -0.2554F, 0.0F, -0.2182F, -0.0436F));

		mushroom.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(31, 11).m_171488_(-4.45F, -14.0F, 0.95F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 12.5701F, -0.2554F, -0.0077F, 0.1744F, -0.0443F));

		mushroom.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(33, 11).m_171488_(-0.5F, -0.8F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.9423F, 0.9214F, 3.5F, 0.0F, 0.0F, 0.2618F));

		// The two boxes are both 5 by 7 by 3; the first gets a 0.25 deformation and sits at z
		// -1.45 instead of -1.25, giving a slightly larger shell over the inner box.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171488_(-2.5F, -9.9F, -1.45F, 5.0F, 7.0F, 3.0F, new CubeDeformation(0.25F))
		.m_171514_(0, 11).m_171488_(-2.5F, -10.0F, -1.25F, 5.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 25.0F, 0.0F));

		// Combining pivot and box start, the right arm spans x 2.5 to 4.5 and the left arm spans
		// -4.5 to -2.5.
		partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-0.5F, -0.75F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, 16.0F, 0.0F));

		PartDefinition left_arm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(26, 27).m_171488_(-1.5F, -0.75F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, 16.0F, 0.0F));

		// A 3 by 3 by 0 plane hangs off the left arm with a strong rotation on two axes; it is the
		// only child of an arm in this model.
		left_arm.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(16, 31).m_171488_(-1.2F, -0.9F, -0.3F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.25F, 3.75F, 0.0F, -1.3223F, -0.0096F, 0.9879F));

		// Both legs pivot at y 22 with boxes from -1 to 2, so they reach y 24, level with the
		// head's pose origin.
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(29, 0).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 22.0F, 0.0F));

		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(7, 29).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 22.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * mushroom is not passed here because it is a child of head and is reached through head.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	/**
	 * At limbSwingAmount 0 every limb value is 0; otherwise the legs get equal and opposite values
	 * and the arms run at the 0.6662 rate.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Arms and legs swing in opposite phase while walking
		this.right_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		// The left arm's input lacks the π that the right arm's has, so the two arms always differ
		// by half a turn of input.
		this.left_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	}
}
