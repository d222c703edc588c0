// Stand-in for Forge's flowing fluid tied to its type, source, flowing variant, bucket and block.
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;

public abstract class ForgeFlowingFluid extends FlowingFluid {
	private final Properties properties;

	protected ForgeFlowingFluid(Properties properties) {
		this.properties = properties;
	}

	/** The block that stands for this fluid in the world. */
	public LiquidBlock legacyBlock() {
		return properties.block == null ? null : properties.block.get();
	}

	public static class Properties {
		private Supplier<? extends LiquidBlock> block;

		/**
		 * The type and both fluids are dropped here, unlike Forge, which keeps them.
		 */
		public Properties(Supplier<? extends FluidType> type, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
		}

		public Properties bucket(Supplier<? extends Item> value) {
			return this;
		}

		public Properties block(Supplier<? extends LiquidBlock> value) {
			block = value;
			return this;
		}
	}
}
