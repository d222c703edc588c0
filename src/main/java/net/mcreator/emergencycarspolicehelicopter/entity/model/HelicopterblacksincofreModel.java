/*
 * Supplies GeckoLib with the helicopter_aspen_sin_cofre geometry and animation for a
 * HelicopterblacksincofreEntity. Those files are shared with the military and red sin_cofre
 * models, and the texture comes from the entity.
 */
package net.mcreator.emergencycarspolicehelicopter.entity.model;

import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterblacksincofreEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HelicopterblacksincofreModel extends GeoModel<HelicopterblacksincofreEntity> {
	@Override
	public ResourceLocation getAnimationResource(HelicopterblacksincofreEntity entity) {
		return new ResourceLocation("emergency_cars_police_helicopter", "animations/helicopter_aspen_sin_cofre.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HelicopterblacksincofreEntity entity) {
		return new ResourceLocation("emergency_cars_police_helicopter", "geo/helicopter_aspen_sin_cofre.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HelicopterblacksincofreEntity entity) {
		// If getTexture() returns "xyz", this resolves to
		// emergency_cars_police_helicopter:textures/entities/xyz.png. Invalid path characters make
		// the constructor throw.
		return new ResourceLocation("emergency_cars_police_helicopter", "textures/entities/" + entity.getTexture() + ".png");
	}
}
