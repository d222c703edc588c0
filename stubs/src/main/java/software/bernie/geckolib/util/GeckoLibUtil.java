// Stand-in for GeckoLib's helpers, plus the game's hooks to tick and read an animatable.
package software.bernie.geckolib.util;

import java.util.StringJoiner;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimationController;

public final class GeckoLibUtil {
	public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
		return new AnimatableInstanceCache(animatable);
	}

	/** One client tick of every controller (registered on the first call). */
	public static void tickAnimatable(GeoAnimatable animatable) {
		animatable.getAnimatableInstanceCache().getManager().tick();
	}

	/** "controller=animation" for each controller, "none" where nothing plays. */
	public static String describe(GeoAnimatable animatable) {
		StringJoiner out = new StringJoiner(", ");
		for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManager().getAnimationControllers().values()) {
			String name = controller.getCurrentAnimationName();
			out.add(controller.getName() + "=" + (name == null ? "none" : name));
		}
		return out.toString();
	}
}
