// Stand-in for Minecraft's block state (blocks here have one state each).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public boolean m_60795_() {
		return block.isAir();
	}

	public boolean m_60815_() {
		return block.properties().canOcclude && !block.isAir();
	}

	public boolean hasCollision() {
		return block.properties().hasCollision && !block.isAir();
	}

	@Override
	public String toString() {
		return block.toString();
	}
}
