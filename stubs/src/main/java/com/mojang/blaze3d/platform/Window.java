// Stand-in for the game window: 854x480 pixels at GUI scale 2, so 427x240 GUI units.
package com.mojang.blaze3d.platform;

public class Window {
	/**
	 * Fixed sizes; the real window recomputes them on resize.
	 */
	public int m_85445_() {
		return 427;
	}

	public int m_85446_() {
		return 240;
	}
}
