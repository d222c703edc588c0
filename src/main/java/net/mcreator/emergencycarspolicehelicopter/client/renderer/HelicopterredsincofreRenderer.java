/*
 * Draws HelicopterredsincofreEntity through GeckoLib with a HelicopterredsincofreModel made in the
 * constructor. The overrides change the yaw, the render type, both scale fields, the m_5523_
 * result and the death roll. It shares the red helicopter's values: 4, 3, 4 for m_82377_, 2.5 for
 * f_114477_ and a death roll of 0.
 */
package net.mcreator.emergencycarspolicehelicopter.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredsincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.model.HelicopterredsincofreModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HelicopterredsincofreRenderer extends GeoEntityRenderer<HelicopterredsincofreEntity> {
	@Override
	protected void applyRotations(HelicopterredsincofreEntity animatable, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
		// Whatever rotationYaw the caller passes is ignored, and the entity's own m_146908_() is
		// used instead.
		super.applyRotations(animatable, poseStack, ageInTicks, animatable.m_146908_(), partialTick);
	}

	@Override
	public boolean m_5523_(HelicopterredsincofreEntity entity, Frustum frustum, double x, double y, double z) {
		// The result ignores x, y and z and depends only on the frustum's m_113029_ applied to the
		// entity's m_20191_() after m_82377_(4, 3, 4).
		return frustum.m_113029_(entity.m_20191_().m_82377_(4, 3, 4));
	}

	public HelicopterredsincofreRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HelicopterredsincofreModel());
		this.f_114477_ = 2.5f;
	}

	@Override
	public RenderType getRenderType(HelicopterredsincofreEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture, buffer source and partial tick are ignored, and the type comes from this
		// renderer's m_5478_.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, HelicopterredsincofreEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		// Both fields are set to 1 before the parent's preRender runs, so it never sees a value
		// left over from earlier.
		scaleWidth = 1f;
		scaleHeight = 1f;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(HelicopterredsincofreEntity entityLivingBaseIn) {
		// Returning 0 removes the roll that GeckoLib's applyRotations scales by this number while
		// the entity dies.
		return 0.0F;
	}
}
