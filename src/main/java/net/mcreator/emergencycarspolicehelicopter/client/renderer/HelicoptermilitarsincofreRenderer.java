/*
 * Draws HelicoptermilitarsincofreEntity through GeckoLib with a HelicoptermilitarsincofreModel
 * made in the constructor. The overrides replace the yaw, the render type, the two scale fields
 * and the m_5523_ result, and the values match the military helicopter: 4, 3, 4 and 2.5. The
 * parent's death roll is left in place because getDeathMaxRotation is not overridden.
 */
package net.mcreator.emergencycarspolicehelicopter.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.emergencycarspolicehelicopter.entity.HelicoptermilitarsincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.model.HelicoptermilitarsincofreModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HelicoptermilitarsincofreRenderer extends GeoEntityRenderer<HelicoptermilitarsincofreEntity> {
	@Override
	protected void applyRotations(HelicoptermilitarsincofreEntity animatable, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
		// The caller's rotationYaw is dropped, and the entity's m_146908_() is passed instead.
		super.applyRotations(animatable, poseStack, ageInTicks, animatable.m_146908_(), partialTick);
	}

	@Override
	public boolean m_5523_(HelicoptermilitarsincofreEntity entity, Frustum frustum, double x, double y, double z) {
		// Neither x, y nor z is read, so the result comes from the frustum's m_113029_ on the
		// entity's m_20191_() after m_82377_(4, 3, 4).
		return frustum.m_113029_(entity.m_20191_().m_82377_(4, 3, 4));
	}

	public HelicoptermilitarsincofreRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HelicoptermilitarsincofreModel());
		this.f_114477_ = 2.5f;
	}

	@Override
	public RenderType getRenderType(HelicoptermilitarsincofreEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture, buffer source and partial tick go unused, and the render type comes from
		// this renderer's m_5478_.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, HelicoptermilitarsincofreEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		// Both scales are forced to 1 ahead of the super call, so the parent's pre-render step
		// never sees another value.
		scaleWidth = 1f;
		scaleHeight = 1f;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
