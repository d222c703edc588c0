// Stand-in for GeckoLib's animation controller: its handler picks the animation each tick; a
// play-once stage lasts RawAnimation.PLAY_TICKS, loops run until replaced or stopped.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	public enum State {
		RUNNING, STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	private final String name;
	private final AnimationStateHandler<T> handler;
	private RawAnimation current;
	private State state = State.STOPPED;
	private int ticks;
	private boolean reset;

	/**
	 * The animatable and transitionTicks are ignored in this stub; GeckoLib blends into a new
	 * animation over transitionTicks.
	 */
	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.name = name;
		this.handler = handler;
	}

	public String getName() {
		return name;
	}

	public State getAnimationState() {
		return state;
	}

	/** Starts the animation unless it is the current one (running or ended) and no reset was forced. */
	public void setAnimation(RawAnimation animation) {
		if (animation == null || animation.stages().isEmpty()) {
			stop();
		} else if (reset || !animation.equals(current)) {
			current = animation;
			ticks = 0;
			state = State.RUNNING;
			reset = false;
		}
	}

	public void forceAnimationReset() {
		reset = true;
	}

	public void stop() {
		state = State.STOPPED;
		current = null;
	}

	void tick() {
		if (handler.handle(new AnimationState<>(this)) == PlayState.STOP)
			stop();
		else if (state == State.RUNNING && current.stageAt(++ticks) == null)
			state = State.STOPPED;
	}

	/** The stage name being played, or null when nothing plays. */
	public String getCurrentAnimationName() {
		RawAnimation.Stage stage = state == State.RUNNING ? current.stageAt(ticks) : null;
		return stage == null ? null : stage.name();
	}
}
