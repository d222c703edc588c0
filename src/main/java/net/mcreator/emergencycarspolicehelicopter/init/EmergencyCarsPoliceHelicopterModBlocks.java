/*
 * Declares the mod's three blocks through a Forge DeferredRegister. Each entry holds a supplier
 * rather than a block, and the block is built only when the registry fills in.
 */
package net.mcreator.emergencycarspolicehelicopter.init;

import net.mcreator.emergencycarspolicehelicopter.block.PinturablancaBlock;
import net.mcreator.emergencycarspolicehelicopter.block.PinturarojaBlock;
import net.mcreator.emergencycarspolicehelicopter.block.PinturaverdeBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EmergencyCarsPoliceHelicopterModBlocks {
	/**
	 * The suppliers run only after this register is attached to the mod event bus and the block
	 * registry event fires. Calling get() on a holder before then throws.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "emergency_cars_police_helicopter");
	/**
	 * Each name joins the namespace, for example emergency_cars_police_helicopter:pinturaroja.
	 * Reusing a name in this register throws at registration time.
	 */
	public static final RegistryObject<Block> PINTURAROJA = REGISTRY.register("pinturaroja", () -> new PinturarojaBlock());
	public static final RegistryObject<Block> PINTURABLANCA = REGISTRY.register("pinturablanca", () -> new PinturablancaBlock());
	public static final RegistryObject<Block> PINTURAVERDE = REGISTRY.register("pinturaverde", () -> new PinturaverdeBlock());
}
