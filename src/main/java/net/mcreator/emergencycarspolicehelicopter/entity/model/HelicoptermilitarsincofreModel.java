/*
 * Gives GeckoLib the helicopter_aspen_sin_cofre geometry and animation for a
 * HelicoptermilitarsincofreEntity, the same pair the black and red sin_cofre models return, while
 * the texture file is named by the entity.
 */
package net.mcreator.emergencycarspolicehelicopter.entity.model;

import net.mcreator.emergencycarspolicehelicopter.entity.HelicoptermilitarsincofreEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HelicoptermilitarsincofreModel extends GeoModel<HelicoptermilitarsincofreEntity> {
	@Override
	public ResourceLocation getAnimationResource(HelicoptermilitarsincofreEntity entity) {
		return new ResourceLocation("emergency_cars_police_helicopter", "animations/helicopter_aspen_sin_cofre.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HelicoptermilitarsincofreEntity entity) {
		return new ResourceLocation("emergency_cars_police_helicopter", "geo/helicopter_aspen_sin_cofre.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HelicoptermilitarsincofreEntity entity) {
		// Built from getTexture() on every call: "abc" gives
		// emergency_cars_police_helicopter:textures/entities/abc.png. A string with characters
		// invalid in a resource path makes the constructor throw.
		return new ResourceLocation("emergency_cars_police_helicopter", "textures/entities/" + entity.getTexture() + ".png");
	}
}
