/*
 * Fluid type built from default FluidType.Properties, with no setting changed.
 */
package net.mcreator.emergencycarspolicehelicopter.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class PinturablancaFluidType extends FluidType {
	public PinturablancaFluidType() {
		super(FluidType.Properties.create());
	}
}
