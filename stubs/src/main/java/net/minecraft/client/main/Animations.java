// Stand-in's link between the game and GeckoLib: ticks the client copies' animation controllers
// and reports the current animation.
package net.minecraft.client.main;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.util.GeckoLibUtil;

final class Animations {
	static void tick(ClientLevel level) {
		if (level != null)
			for (Entity entity : level.allEntities())
				if (entity instanceof GeoAnimatable animatable)
					GeckoLibUtil.tickAnimatable(animatable);
	}

	static String describe(Entity entity) {
		return entity instanceof GeoAnimatable animatable ? GeckoLibUtil.describe(animatable) : "none";
	}
}
