// Stand-in for Minecraft's level reader.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader {
	boolean m_5776_();

	/**
	 * Every position counts as loaded here.
	 */
	default boolean m_46805_(BlockPos pos) {
		return true;
	}
}
