/*
 * Resolves GeckoLib resources for a HelicopterblackEntity. It uses the helicopter_aspen geometry
 * and animation, the same files HelicoptermilitarModel and HelicopterredModel use, so here the
 * entity's texture string is the only input that varies.
 */
package net.mcreator.emergencycarspolicehelicopter.entity.model;

import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterblackEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HelicopterblackModel extends GeoModel<HelicopterblackEntity> {
	@Override
	public ResourceLocation getAnimationResource(HelicopterblackEntity entity) {
		return new ResourceLocation("emergency_cars_police_helicopter", "animations/helicopter_aspen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HelicopterblackEntity entity) {
		return new ResourceLocation("emergency_cars_police_helicopter", "geo/helicopter_aspen.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HelicopterblackEntity entity) {
		// The texture is looked up fresh from the entity on each call, so a changed getTexture()
		// value takes effect the next time this is asked.
		return new ResourceLocation("emergency_cars_police_helicopter", "textures/entities/" + entity.getTexture() + ".png");
	}
}
