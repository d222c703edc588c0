// Stand-in for Minecraft's liquid block (Forge's supplier constructor).
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.level.material.FlowingFluid;

public class LiquidBlock extends Block {
	/**
	 * The fluid is ignored here.
	 */
	public LiquidBlock(Supplier<? extends FlowingFluid> fluid, Properties properties) {
		super(properties);
	}
}
