/*
 * Tells GeckoLib which geometry, animation and texture to use for an AmbulancecarEntity: the first
 * two are fixed files in the mod's namespace, and only the texture depends on the entity.
 */
package net.mcreator.emergencycarspolicehelicopter.entity.model;

import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancecarEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AmbulancecarModel extends GeoModel<AmbulancecarEntity> {
	@Override
	public ResourceLocation getAnimationResource(AmbulancecarEntity entity) {
		return new ResourceLocation("emergency_cars_police_helicopter", "animations/ambulance_aspen_gecko.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AmbulancecarEntity entity) {
		return new ResourceLocation("emergency_cars_police_helicopter", "geo/ambulance_aspen_gecko.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AmbulancecarEntity entity) {
		// A new location is built on each call; if getTexture() returns "abc" it resolves to
		// emergency_cars_police_helicopter:textures/entities/abc.png, and a null return becomes
		// "null.png".
		return new ResourceLocation("emergency_cars_police_helicopter", "textures/entities/" + entity.getTexture() + ".png");
	}
}
