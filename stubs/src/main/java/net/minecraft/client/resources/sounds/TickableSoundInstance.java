// Stand-in for Minecraft's sound that is updated each tick.
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance extends SoundInstance {
	boolean m_7801_();

	void m_7788_();
}
