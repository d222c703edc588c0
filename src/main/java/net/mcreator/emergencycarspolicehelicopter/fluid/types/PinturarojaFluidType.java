/*
 * Fluid type built from default FluidType.Properties, with no setting changed.
 */
package net.mcreator.emergencycarspolicehelicopter.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class PinturarojaFluidType extends FluidType {
	public PinturarojaFluidType() {
		super(FluidType.Properties.create());
	}
}
