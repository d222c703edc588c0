// Stand-in for Minecraft's math helpers.
package net.minecraft.util;

public class Mth {
	public static float m_14036_(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	public static double m_14008_(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}

	public static int m_14045_(int value, int min, int max) {
		return value < min ? min : Math.min(value, max);
	}

	public static float m_14177_(float degrees) {
		float wrapped = degrees % 360.0F;
		if (wrapped >= 180.0F)
			wrapped -= 360.0F;
		if (wrapped < -180.0F)
			wrapped += 360.0F;
		return wrapped;
	}

	public static double m_14175_(double degrees) {
		double wrapped = degrees % 360.0;
		if (wrapped >= 180.0)
			wrapped -= 360.0;
		if (wrapped < -180.0)
			wrapped += 360.0;
		return wrapped;
	}

	public static int m_14107_(double value) {
		return (int) Math.floor(value);
	}

	public static float m_14179_(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	public static double m_14139_(double delta, double start, double end) {
		return start + delta * (end - start);
	}

	public static float m_14031_(float radians) {
		return (float) Math.sin(radians);
	}

	public static float m_14089_(float radians) {
		return (float) Math.cos(radians);
	}
}
