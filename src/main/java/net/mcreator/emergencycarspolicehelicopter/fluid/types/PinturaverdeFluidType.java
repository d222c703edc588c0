/*
 * Fluid type built from default FluidType.Properties, with no setting changed.
 */
package net.mcreator.emergencycarspolicehelicopter.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class PinturaverdeFluidType extends FluidType {
	public PinturaverdeFluidType() {
		super(FluidType.Properties.create());
	}
}
