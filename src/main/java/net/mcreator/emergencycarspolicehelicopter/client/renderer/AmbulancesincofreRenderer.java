/*
 * Draws AmbulancesincofreEntity through GeckoLib with an AmbulancesincofreModel built once per
 * renderer. The overrides replace the yaw, the render type, the two scale fields, the death roll
 * and the m_5523_ result. The values match the ambulance car renderer: the 5, 3, 6 arguments and a
 * 2.7 value for f_114477_.
 */
package net.mcreator.emergencycarspolicehelicopter.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancesincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.model.AmbulancesincofreModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AmbulancesincofreRenderer extends GeoEntityRenderer<AmbulancesincofreEntity> {
	@Override
	public boolean m_5523_(AmbulancesincofreEntity entity, Frustum frustum, double x, double y, double z) {
		// The result ignores x, y and z and depends only on the frustum's m_113029_ applied to the
		// entity's m_20191_() after m_82377_(5, 3, 6).
		return frustum.m_113029_(entity.m_20191_().m_82377_(5, 3, 6));
	}

	@Override
	protected void applyRotations(AmbulancesincofreEntity animatable, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
		// The entity's m_146908_() replaces whatever rotationYaw the caller passed.
		super.applyRotations(animatable, poseStack, ageInTicks, animatable.m_146908_(), partialTick);
	}

	public AmbulancesincofreRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AmbulancesincofreModel());
		this.f_114477_ = 2.7f;
	}

	@Override
	public RenderType getRenderType(AmbulancesincofreEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Every argument except animatable is ignored, and the render type comes from m_110473_ on
		// this renderer's m_5478_ result.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, AmbulancesincofreEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		// Both scales are reset to 1 on every call before super.preRender reads the frame, so no
		// earlier value carries over.
		scaleWidth = 1f;
		scaleHeight = 1f;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(AmbulancesincofreEntity entityLivingBaseIn) {
		// A value of 0 cancels the roll that GeckoLib scales by this number during the death
		// timer.
		return 0.0F;
	}
}
