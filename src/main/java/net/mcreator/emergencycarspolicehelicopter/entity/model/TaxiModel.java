/*
 * Points GeckoLib at the taxi's animation, geometry and texture files; every taxi gets the same
 * three resources, since no method reads its argument.
 */
package net.mcreator.emergencycarspolicehelicopter.entity.model;

import net.mcreator.emergencycarspolicehelicopter.entity.TaxiEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TaxiModel extends GeoModel<TaxiEntity> {
	/**
	 * One namespace for all three locations, so they stay in the same resource domain.
	 */
	private static final String MOD = "emergency_cars_police_helicopter";

	@Override
	public ResourceLocation getAnimationResource(TaxiEntity animatable) {
		return new ResourceLocation(MOD, "animations/taxi_aspen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TaxiEntity entity) {
		return new ResourceLocation(MOD, "geo/taxi_aspen.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TaxiEntity entity) {
		return new ResourceLocation(MOD, "textures/entities/taxi_aspen.png");
	}
}
