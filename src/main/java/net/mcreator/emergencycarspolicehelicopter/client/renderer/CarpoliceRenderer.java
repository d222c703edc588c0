package net.mcreator.emergencycarspolicehelicopter.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.emergencycarspolicehelicopter.entity.CarpoliceEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.model.CarpoliceModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Minimal GeckoLib renderer for the police car, like the taxi's: the entity's yaw drives the body
 * and the car never tilts on death.
 */
public class CarpoliceRenderer extends GeoEntityRenderer<CarpoliceEntity> {
	/**
	 * Renders with CarpoliceModel; the shadow-related field is set below.
	 */
	public CarpoliceRenderer(EntityRendererProvider.Context context) {
		super(context, new CarpoliceModel());
		// The value 2.7 matches the other car renderers.
		this.f_114477_ = 2.7f;
	}

	@Override
	protected void applyRotations(CarpoliceEntity car, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
		// The passed rotationYaw is ignored; the body uses the value the entity returns from this
		// call instead.
		super.applyRotations(car, poseStack, ageInTicks, car.m_146908_(), partialTick);
	}

	@Override
	protected float getDeathMaxRotation(CarpoliceEntity car) {
		// Zero keeps the car level while its death animation plays.
		return 0f;
	}
}
