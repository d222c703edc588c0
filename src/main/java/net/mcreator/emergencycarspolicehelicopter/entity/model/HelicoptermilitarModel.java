/*
 * Maps a HelicoptermilitarEntity to the shared helicopter_aspen geometry and animation files. The
 * texture is the only resource chosen from the entity's own state.
 */
package net.mcreator.emergencycarspolicehelicopter.entity.model;

import net.mcreator.emergencycarspolicehelicopter.entity.HelicoptermilitarEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HelicoptermilitarModel extends GeoModel<HelicoptermilitarEntity> {
	@Override
	public ResourceLocation getAnimationResource(HelicoptermilitarEntity entity) {
		return new ResourceLocation("emergency_cars_police_helicopter", "animations/helicopter_aspen.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HelicoptermilitarEntity entity) {
		return new ResourceLocation("emergency_cars_police_helicopter", "geo/helicopter_aspen.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HelicoptermilitarEntity entity) {
		// The texture name from the entity is wrapped as "textures/entities/<name>.png" in the mod
		// namespace, and a new ResourceLocation is made per call.
		return new ResourceLocation("emergency_cars_police_helicopter", "textures/entities/" + entity.getTexture() + ".png");
	}
}
