// Stand-in for Minecraft's sound engine: starts, ticks and stops sound instances; each start and
// stop is shown to the player.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;

public class SoundManager {
	private final List<SoundInstance> playing = new ArrayList<>();

	public void m_120367_(SoundInstance sound) {
		if (sound instanceof TickableSoundInstance tickable && tickable.m_7801_())
			return;
		playing.add(sound);
		Minecraft.m_91087_().show("[sound started] " + sound.m_7904_() + (sound.m_7775_() ? " (looping)" : ""));
	}

	public void m_120399_(SoundInstance sound) {
		if (playing.remove(sound))
			Minecraft.m_91087_().show("[sound stopped] " + sound.m_7904_());
	}

	/** Ticks the tickable sounds; a sound that stopped itself, or a one-shot sound, ends. */
	public void tick() {
		for (SoundInstance sound : List.copyOf(playing)) {
			if (sound instanceof TickableSoundInstance tickable) {
				tickable.m_7788_();
				if (tickable.m_7801_())
					m_120399_(sound);
			} else if (!sound.m_7775_()) {
				// One-shots end at the next tick; Minecraft waits for the audio.
				playing.remove(sound);
			}
		}
	}
}
