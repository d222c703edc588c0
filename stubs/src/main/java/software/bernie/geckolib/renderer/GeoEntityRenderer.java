// Stand-in for GeckoLib's entity renderer: poses the model (scale, yaw, death tilt) and draws it
// as one box of 6 quads in its render type.
package software.bernie.geckolib.renderer;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	protected final GeoModel<T> model;
	protected float scaleWidth = 1, scaleHeight = 1;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	public ResourceLocation m_5478_(T animatable) {
		return model.getTextureResource(animatable);
	}

	public RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return new RenderType("entity_cutout " + texture);
	}

	public void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		poseStack.m_85841_(scaleWidth, scaleHeight, scaleWidth);
	}

	protected void applyRotations(T animatable, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
		poseStack.m_252781_(Axis.f_252436_.m_252977_(180f - rotationYaw));
		// The tilt grows linearly and reaches full at deathTime 20, for example deathTime 5 gives
		// 0.25 × 90 = 22.5°. GeckoLib follows vanilla and uses a square-root curve, so it reaches
		// full sooner.
		if (animatable instanceof LivingEntity living && living.f_20919_ > 0)
			poseStack.m_252781_(new Quaternionf().rotationZ((float) Math.toRadians(Math.min(1, (living.f_20919_ + partialTick) / 20) * getDeathMaxRotation(animatable))));
	}

	protected float getDeathMaxRotation(T animatable) {
		return 90;
	}

	@Override
	public void m_7392_(T animatable, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		poseStack.m_85836_();
		RenderType type = getRenderType(animatable, m_5478_(animatable), bufferSource, partialTick);
		VertexConsumer buffer = bufferSource.m_6299_(type);
		preRender(poseStack, animatable, model.getBakedModel(model.getModelResource(animatable)), bufferSource, buffer, false, partialTick, packedLight, 0, 1, 1, 1, 1);
		applyRotations(animatable, poseStack, animatable.f_19797_ + partialTick, yaw, partialTick);
		box(buffer, poseStack, animatable.m_20191_().m_82362_() / 2, animatable.m_20191_().m_82376_());
		poseStack.m_85849_();
	}
}
