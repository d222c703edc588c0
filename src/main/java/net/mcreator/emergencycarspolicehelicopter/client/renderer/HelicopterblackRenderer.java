/*
 * Draws HelicopterblackEntity through GeckoLib with a HelicopterblackModel made in the
 * constructor. The overrides replace the yaw, the render type, the two scale fields and the
 * m_5523_ result. This file does not override getDeathMaxRotation, so the parent's death roll
 * still applies here, unlike in the red helicopter renderers.
 */
package net.mcreator.emergencycarspolicehelicopter.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterblackEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.model.HelicopterblackModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HelicopterblackRenderer extends GeoEntityRenderer<HelicopterblackEntity> {
	@Override
	protected void applyRotations(HelicopterblackEntity animatable, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
		// The rotationYaw argument is never used, and the entity's own m_146908_() is passed to
		// the parent instead.
		super.applyRotations(animatable, poseStack, ageInTicks, animatable.m_146908_(), partialTick);
	}

	@Override
	public boolean m_5523_(HelicopterblackEntity entity, Frustum frustum, double x, double y, double z) {
		// The x, y and z arguments play no part, and the 4, 3, 4 arguments replace the cars' 5, 3,
		// 6.
		return frustum.m_113029_(entity.m_20191_().m_82377_(4, 3, 4));
	}

	public HelicopterblackRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HelicopterblackModel());
		// The helicopter renderers set 2.5 here, while the cars set 2.7.
		this.f_114477_ = 2.5f;
	}

	@Override
	public RenderType getRenderType(HelicopterblackEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored, so the type always comes from m_5478_ for the entity.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, HelicopterblackEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		// Setting both fields before the super call makes the parent's pre-render step run at a
		// scale of 1 every frame.
		scaleWidth = 1f;
		scaleHeight = 1f;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
