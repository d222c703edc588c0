// Stand-in for Minecraft's camera view modes.
package net.minecraft.client;

/**
 * No THIRD_PERSON_BACK, unlike the game.
 */
public enum CameraType {
	FIRST_PERSON, THIRD_PERSON_FRONT;

	public boolean m_90612_() {
		return this == FIRST_PERSON;
	}
}
