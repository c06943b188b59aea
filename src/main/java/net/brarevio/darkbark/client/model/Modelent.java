/*
 * Builds, draws and animates a six-part humanoid model that has leafy canopy cubes on its body.
 * createBodyLayer builds the mesh as named parts under a root. The constructor takes the root
 * built from that mesh and keeps each top-level part in a field, looked up by the same names, so
 * the strings in both places must agree. Each frame, the animation method writes a swing value
 * into both arms and both legs from the walk inputs. The render method then draws the six stored
 * parts with the caller's pose stack, buffer, light and colour.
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

public class Modelent<T extends Entity> extends EntityModel<T>{
	/**
	 * Pairs the darkbark:modelent id with the "main" layer name, so whatever pairs createBodyLayer
	 * with this model must use this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("darkbark", "modelent"), "main");
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart right_arm;
	public final ModelPart left_arm;
	public final ModelPart right_leg;
	public final ModelPart left_leg;

	/**
	 * Fetches the six parts added directly under the root in createBodyLayer, so renaming a part
	 * there means renaming it here too.
	 */
	public Modelent(ModelPart root) {
		this.body = root.m_171324_("body");
		this.head = root.m_171324_("head");
		this.right_arm = root.m_171324_("right_arm");
		this.left_arm = root.m_171324_("left_arm");
		this.right_leg = root.m_171324_("right_leg");
		this.left_leg = root.m_171324_("left_leg");
	}

	/**
	 * Each part gets a box list and a pose; bone2, bone3, leaves, bone4 and bone6 are added to a
	 * parent's definition rather than the root, so they sit in that parent's frame and move with
	 * it.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-9.0F, -10.0F, -6.0F, 18.0F, 29.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -7.0F, 0.0F));

		// bone2, bone3, bone4 and bone6 all reuse texture offset 0,82 with a 0-wide, 8-by-9 box,
		// so they are flat planes sharing one texture region.
		body.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(0, 82).m_171488_(6.0F, -30.0F, -15.0F, 0.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 25.0F, 0.0F, -0.1222F, -0.0349F, 0.0524F));

		body.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(0, 82).m_171488_(-6.0F, -20.0F, -12.0F, 0.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 22.0F, -4.0F, -0.1571F, 0.0873F, -0.0349F));

		// The pose offset and the first box start share fractional parts that cancel: -30.2859 +
		// 14.2859 = -16, -29.5073 + 14.5073 = -15, -9.4831 + 0.4831 = -9, so in body's frame the
		// canopy box begins at whole-number coordinates -16, -15, -9.
		PartDefinition leaves = body.m_171599_("leaves", CubeListBuilder.m_171558_().m_171514_(28, 3).m_171488_(-30.2859F, -29.5073F, -9.4831F, 33.0F, 8.0F, 17.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 6).m_171488_(-15.2859F, -25.5073F, -11.4831F, 19.0F, 7.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(64, 6).m_171488_(-25.2859F, -31.5073F, -2.4831F, 19.0F, 12.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(14.2859F, 14.5073F, 0.4831F));

		leaves.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(64, 6).m_171488_(-9.5F, -3.5F, -6.0F, 19.0F, 7.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-10.6508F, -27.2753F, -2.4831F, 0.0F, 0.0F, -0.1745F));

		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -12.0F, -5.5F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, -2.0F, 0.0F, 0.0F, -0.1745F));

		head.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.0F, -6.5F, 0.0F, 0.0F, 0.1309F));

		// Both arms use the body's pivot 0, -7, 0, and their boxes span x -13 to -9 and 9 to 13,
		// flanking the 18-wide body box from -9 to 9.
		PartDefinition right_arm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(27, 44).m_171488_(-13.0F, -10.5F, -3.0F, 4.0F, 30.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -7.0F, 0.0F));

		right_arm.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(0, 82).m_171488_(-6.0F, -15.0F, -13.0F, 0.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0F, 11.0F, -4.0F, -0.1833F, 1.3527F, 0.0172F));

		PartDefinition left_arm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(11, 44).m_171488_(9.0F, -10.5F, -3.0F, 4.0F, 30.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -7.0F, 0.0F));

		// bone6 mirrors bone4: the box list is mirrored, and its rotation -0.1833, -1.3527,
		// -0.0172 is bone4's with the last two signs flipped.
		left_arm.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(0, 82).m_171480_().m_171488_(0.0F, -4.0F, -4.5F, 0.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(14.2859F, 12.5073F, 0.4831F, -0.1833F, -1.3527F, -0.0172F));

		// Adding pivot and box start, the right leg's box spans x -7.5 to -1.5 and the left leg's
		// spans 1.5 to 7.5, each 6 wide and mirrored about x = 0.
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(25, 40).m_171488_(-11.5F, 1.0F, -3.0F, 6.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 11.0F, 0.0F));

		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(11, 40).m_171488_(6.5F, 1.0F, -3.0F, 6.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, 11.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Only the six parts held in fields are passed here; the nested planes, canopy and nose are
	 * children of these parts and are reached through them.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Every limb value is multiplied by limbSwingAmount, so at 0 all four become 0 and the limbs
	 * keep their built poses.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Arms and legs swing in opposite phase while walking
		this.right_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		// Both legs feed the same input, limbSwing; the left result is negated, so the two legs
		// always carry equal and opposite values.
		this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		// The arms share the 0.6662 rate on limbSwing, and the right arm's input has π added, so
		// for limbSwing 2 the left arm's input is 1.3324 and the right arm's is about 4.4740.
		this.left_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	}
}
