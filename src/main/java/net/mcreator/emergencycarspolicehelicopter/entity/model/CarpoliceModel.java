/*
 * Supplies GeckoLib with the animation, geometry and texture locations for the police car entity,
 * all under the emergency_cars_police_helicopter namespace.
 */
package net.mcreator.emergencycarspolicehelicopter.entity.model;

import net.mcreator.emergencycarspolicehelicopter.entity.CarpoliceEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CarpoliceModel extends GeoModel<CarpoliceEntity> {
	@Override
	public ResourceLocation getAnimationResource(CarpoliceEntity entity) {
		return new ResourceLocation("emergency_cars_police_helicopter", "animations/police_car_aspen_2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CarpoliceEntity entity) {
		return new ResourceLocation("emergency_cars_police_helicopter", "geo/police_car_aspen_2.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CarpoliceEntity entity) {
		// Only the texture depends on the entity: getTexture() gives the file stem, so a value of
		// police_a would resolve to textures/entities/police_a.png.
		return new ResourceLocation("emergency_cars_police_helicopter", "textures/entities/" + entity.getTexture() + ".png");
	}
}
