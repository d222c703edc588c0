/*
 * Points GeckoLib at the sin_cofre variant of the ambulance_aspen_gecko geometry and animation for
 * an AmbulancesincofreEntity, with the texture picked per entity.
 */
package net.mcreator.emergencycarspolicehelicopter.entity.model;

import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancesincofreEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AmbulancesincofreModel extends GeoModel<AmbulancesincofreEntity> {
	@Override
	public ResourceLocation getAnimationResource(AmbulancesincofreEntity entity) {
		return new ResourceLocation("emergency_cars_police_helicopter", "animations/ambulance_aspen_gecko_sin_cofre.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AmbulancesincofreEntity entity) {
		return new ResourceLocation("emergency_cars_police_helicopter", "geo/ambulance_aspen_gecko_sin_cofre.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AmbulancesincofreEntity entity) {
		// The texture name is placed between "textures/entities/" and ".png". It must use only
		// characters allowed in a resource path, or the ResourceLocation constructor throws.
		return new ResourceLocation("emergency_cars_police_helicopter", "textures/entities/" + entity.getTexture() + ".png");
	}
}
