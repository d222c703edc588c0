/*
 * Draws HelicopterblacksincofreEntity through GeckoLib with a HelicopterblacksincofreModel built
 * in the constructor. It overrides the yaw, the render type, both scale fields and the m_5523_
 * result, and it uses the same 4, 3, 4 arguments and 2.5 value as the black helicopter. There is
 * no getDeathMaxRotation override, so the parent's death roll is kept.
 */
package net.mcreator.emergencycarspolicehelicopter.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterblacksincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.model.HelicopterblacksincofreModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HelicopterblacksincofreRenderer extends GeoEntityRenderer<HelicopterblacksincofreEntity> {
	@Override
	protected void applyRotations(HelicopterblacksincofreEntity animatable, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
		// The entity's m_146908_() is used in place of the rotationYaw the caller supplies.
		super.applyRotations(animatable, poseStack, ageInTicks, animatable.m_146908_(), partialTick);
	}

	@Override
	public boolean m_5523_(HelicopterblacksincofreEntity entity, Frustum frustum, double x, double y, double z) {
		// The x, y and z arguments are unused, so only the frustum's m_113029_ on the entity's
		// m_20191_() after m_82377_(4, 3, 4) decides the result.
		return frustum.m_113029_(entity.m_20191_().m_82377_(4, 3, 4));
	}

	public HelicopterblacksincofreRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HelicopterblacksincofreModel());
		this.f_114477_ = 2.5f;
	}

	@Override
	public RenderType getRenderType(HelicopterblacksincofreEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture, buffer source and partial tick are ignored, and the type comes from this
		// renderer's m_5478_.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, HelicopterblacksincofreEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		// Both fields are assigned before the parent's preRender, so that step always sees 1 for
		// each of them.
		scaleWidth = 1f;
		scaleHeight = 1f;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
