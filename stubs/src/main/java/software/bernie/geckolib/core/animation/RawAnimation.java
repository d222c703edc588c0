// Stand-in for GeckoLib's animation request: named stages played once or looped; equal by stages.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
	/** Ticks a play-once stage lasts: there are no animation files to give its length. */
	static final int PLAY_TICKS = 20;
	private final List<Stage> stages = new ArrayList<>();

	record Stage(String name, boolean loop) {
	}

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenPlay(String name) {
		stages.add(new Stage(name, false));
		return this;
	}

	public RawAnimation thenLoop(String name) {
		stages.add(new Stage(name, true));
		return this;
	}

	List<Stage> stages() {
		return stages;
	}

	/** The stage playing after this many ticks, or null once every stage has ended. */
	Stage stageAt(int ticks) {
		for (Stage stage : stages) {
			if (stage.loop || ticks < PLAY_TICKS)
				return stage;
			ticks -= PLAY_TICKS;
		}
		return null;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof RawAnimation raw && raw.stages.equals(stages);
	}

	@Override
	public int hashCode() {
		return stages.hashCode();
	}
}
