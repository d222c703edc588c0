/*
 * Holds the mod's three fluid types in a deferred Forge registry under the mod's namespace, and
 * the matching source fluids reuse these registry names. The suppliers run only when the
 * registration event fires, not when the class loads.
 */
package net.mcreator.emergencycarspolicehelicopter.init;

import net.mcreator.emergencycarspolicehelicopter.fluid.types.PinturablancaFluidType;
import net.mcreator.emergencycarspolicehelicopter.fluid.types.PinturarojaFluidType;
import net.mcreator.emergencycarspolicehelicopter.fluid.types.PinturaverdeFluidType;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EmergencyCarsPoliceHelicopterModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES,
			"emergency_cars_police_helicopter");
	/**
	 * Each handle resolves to its fluid type only after registration, so get() must not be called
	 * before then.
	 */
	public static final RegistryObject<FluidType> PINTURAROJA_TYPE = REGISTRY.register("pinturaroja", () -> new PinturarojaFluidType());
	public static final RegistryObject<FluidType> PINTURABLANCA_TYPE = REGISTRY.register("pinturablanca", () -> new PinturablancaFluidType());
	public static final RegistryObject<FluidType> PINTURAVERDE_TYPE = REGISTRY.register("pinturaverde", () -> new PinturaverdeFluidType());
}
