/*
 * Resolves GeckoLib resources for a HelicopterredEntity, using the shared helicopter_aspen
 * geometry and animation and a texture named by the entity.
 */
package net.mcreator.emergencycarspolicehelicopter.entity.model;

import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HelicopterredModel extends GeoModel<HelicopterredEntity> {
	@Override
	public ResourceLocation getAnimationResource(HelicopterredEntity entity) {
		return new ResourceLocation("emergency_cars_police_helicopter", "animations/helicopter_aspen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HelicopterredEntity entity) {
		return new ResourceLocation("emergency_cars_police_helicopter", "geo/helicopter_aspen.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HelicopterredEntity entity) {
		// The entity's texture string fills the gap in "textures/entities/<name>.png", and a null
		// return gives "null.png".
		return new ResourceLocation("emergency_cars_police_helicopter", "textures/entities/" + entity.getTexture() + ".png");
	}
}
