/*
 * Returns the helicopter_aspen_sin_cofre geometry and animation for a HelicopterredsincofreEntity,
 * matching the other sin_cofre helicopter models, with the texture chosen per entity.
 */
package net.mcreator.emergencycarspolicehelicopter.entity.model;

import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredsincofreEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HelicopterredsincofreModel extends GeoModel<HelicopterredsincofreEntity> {
	@Override
	public ResourceLocation getAnimationResource(HelicopterredsincofreEntity entity) {
		return new ResourceLocation("emergency_cars_police_helicopter", "animations/helicopter_aspen_sin_cofre.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HelicopterredsincofreEntity entity) {
		return new ResourceLocation("emergency_cars_police_helicopter", "geo/helicopter_aspen_sin_cofre.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HelicopterredsincofreEntity entity) {
		// The texture path is rebuilt from getTexture() on each call. For example, "abc" resolves
		// to textures/entities/abc.png in the mod's namespace.
		return new ResourceLocation("emergency_cars_police_helicopter", "textures/entities/" + entity.getTexture() + ".png");
	}
}
