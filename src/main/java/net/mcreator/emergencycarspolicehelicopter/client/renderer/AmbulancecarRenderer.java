/*
 * Draws AmbulancecarEntity through GeckoLib with an AmbulancecarModel created in the constructor.
 * Each override swaps out one input the parent would otherwise use: the yaw, the render type, the
 * two scale fields, the death roll and the m_5523_ result.
 */
package net.mcreator.emergencycarspolicehelicopter.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancecarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.model.AmbulancecarModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AmbulancecarRenderer extends GeoEntityRenderer<AmbulancecarEntity> {
	@Override
	public boolean m_5523_(AmbulancecarEntity entity, Frustum frustum, double x, double y, double z) {
		// The x, y and z arguments go unused, so the result depends only on the entity's
		// m_20191_() after m_82377_(5, 3, 6) and the frustum's m_113029_ test.
		return frustum.m_113029_(entity.m_20191_().m_82377_(5, 3, 6));
	}

	@Override
	protected void applyRotations(AmbulancecarEntity animatable, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
		// The supplied rotationYaw is dropped in favour of the entity's own m_146908_(), while
		// ageInTicks and partialTick pass through unchanged.
		super.applyRotations(animatable, poseStack, ageInTicks, animatable.m_146908_(), partialTick);
	}

	public AmbulancecarRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AmbulancecarModel());
		this.f_114477_ = 2.7f;
	}

	@Override
	public RenderType getRenderType(AmbulancecarEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture, buffer source and partial tick are ignored, and the type is built from this
		// renderer's m_5478_ for the entity.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, AmbulancecarEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		// These are set before the super call so that the parent's pre-render step always runs
		// with both scales at 1.
		scaleWidth = 1f;
		scaleHeight = 1f;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(AmbulancecarEntity entityLivingBaseIn) {
		// GeckoLib's applyRotations multiplies its dying roll by this value, so returning 0 keeps
		// the body level while the entity dies.
		return 0.0F;
	}
}
