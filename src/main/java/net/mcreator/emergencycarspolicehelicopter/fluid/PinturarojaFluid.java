/*
 * Ties the red paint's fluid type, source and flowing fluids, bucket and liquid block into one
 * PROPERTIES set shared by two variants. Source gives a constant 8 from m_7430_ and true from
 * m_7444_. Flowing adds f_75948_ to its states, reads m_7430_ from it and gives false from
 * m_7444_.
 */
package net.mcreator.emergencycarspolicehelicopter.fluid;

import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModBlocks;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModFluidTypes;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModFluids;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModItems;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.ForgeFlowingFluid;

/**
 * The red paint: a source and a flowing variant sharing one fluid type, block and bucket.
 */
public abstract class PinturarojaFluid extends ForgeFlowingFluid {
	/**
	 * Each link is a supplier, so the registered object is fetched only when the supplier is
	 * called, not when this class loads.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> EmergencyCarsPoliceHelicopterModFluidTypes.PINTURAROJA_TYPE.get(),
			() -> EmergencyCarsPoliceHelicopterModFluids.PINTURAROJA.get(), () -> EmergencyCarsPoliceHelicopterModFluids.FLOWING_PINTURAROJA.get())
			.bucket(() -> EmergencyCarsPoliceHelicopterModItems.PINTURAROJA_BUCKET.get()).block(() -> (LiquidBlock) EmergencyCarsPoliceHelicopterModBlocks.PINTURAROJA.get());

	/**
	 * Private, so only the nested Source and Flowing can extend this class.
	 */
	private PinturarojaFluid() {
		super(PROPERTIES);
	}

	public static class Source extends PinturarojaFluid {
		@Override
		public int m_7430_(FluidState state) {
			return 8;
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends PinturarojaFluid {
		@Override
		protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.m_7180_(builder);
			// Without this the flowing states would not carry f_75948_, and the read in m_7430_
			// below would have nothing to find.
			builder.m_61104_(f_75948_);
		}

		@Override
		public int m_7430_(FluidState state) {
			return state.m_61143_(f_75948_);
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
