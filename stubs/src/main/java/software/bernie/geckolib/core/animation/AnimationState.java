// Stand-in for GeckoLib's state handed to an animation handler each tick.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

/**
 * Holds only its controller; GeckoLib's also exposes the animatable and movement.
 */
public class AnimationState<T extends GeoAnimatable> {
	private final AnimationController<T> controller;

	AnimationState(AnimationController<T> controller) {
		this.controller = controller;
	}

	public AnimationController<T> getController() {
		return controller;
	}

	public PlayState setAndContinue(RawAnimation animation) {
		controller.setAnimation(animation);
		return PlayState.CONTINUE;
	}
}
