/*
 * Draws HelicoptermilitarEntity through GeckoLib with a HelicoptermilitarModel created per
 * renderer. The overrides change the yaw, the render type, the two scale fields and the m_5523_
 * result, using 4, 3, 4 and a 2.5 value for f_114477_. Because getDeathMaxRotation is not
 * overridden, the parent's roll during death still applies.
 */
package net.mcreator.emergencycarspolicehelicopter.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.emergencycarspolicehelicopter.entity.HelicoptermilitarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.model.HelicoptermilitarModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HelicoptermilitarRenderer extends GeoEntityRenderer<HelicoptermilitarEntity> {
	@Override
	protected void applyRotations(HelicoptermilitarEntity animatable, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
		// The rotationYaw passed in is ignored in favour of the entity's own m_146908_().
		super.applyRotations(animatable, poseStack, ageInTicks, animatable.m_146908_(), partialTick);
	}

	@Override
	public boolean m_5523_(HelicoptermilitarEntity entity, Frustum frustum, double x, double y, double z) {
		// The x, y and z arguments are unused, and the outcome depends only on the entity and the
		// frustum's m_113029_ test.
		return frustum.m_113029_(entity.m_20191_().m_82377_(4, 3, 4));
	}

	public HelicoptermilitarRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HelicoptermilitarModel());
		this.f_114477_ = 2.5f;
	}

	@Override
	public RenderType getRenderType(HelicoptermilitarEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The type is built from m_5478_ of the entity, so the texture argument has no effect.
		return RenderType.m_110473_(this.m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, HelicoptermilitarEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		// These run before super.preRender so the parent always works with both scales at 1.
		scaleWidth = 1f;
		scaleHeight = 1f;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
