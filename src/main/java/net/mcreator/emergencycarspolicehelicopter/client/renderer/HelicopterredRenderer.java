/*
 * Draws HelicopterredEntity through GeckoLib with a HelicopterredModel built once per renderer. It
 * overrides the yaw, the render type, both scale fields, the m_5523_ result and the death roll,
 * using 4, 3, 4 and a 2.5 value for f_114477_ like the other helicopters. Unlike the black and
 * military helicopters, it also zeroes the death roll, as the cars do.
 */
package net.mcreator.emergencycarspolicehelicopter.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.model.HelicopterredModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HelicopterredRenderer extends GeoEntityRenderer<HelicopterredEntity> {
	@Override
	protected void applyRotations(HelicopterredEntity animatable, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
		// The entity's m_146908_() replaces the rotationYaw argument before the call reaches the
		// parent.
		super.applyRotations(animatable, poseStack, ageInTicks, animatable.m_146908_(), partialTick);
	}

	@Override
	public boolean m_5523_(HelicopterredEntity entity, Frustum frustum, double x, double y, double z) {
		// The x, y and z arguments are unused, so only the entity and the frustum decide what this
		// returns.
		return frustum.m_113029_(entity.m_20191_().m_82377_(4, 3, 4));
	}

	public HelicopterredRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HelicopterredModel());
		this.f_114477_ = 2.5f;
	}

	@Override
	public RenderType getRenderType(HelicopterredEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Only animatable is used, and the type comes from m_110473_ on m_5478_ for the entity.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, HelicopterredEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		// These are set before super.preRender so that the parent always runs with a scale of 1.
		scaleWidth = 1f;
		scaleHeight = 1f;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(HelicopterredEntity entityLivingBaseIn) {
		// GeckoLib multiplies its dying roll by this value, so 0 keeps the helicopter level while
		// the death timer runs.
		return 0.0F;
	}
}
