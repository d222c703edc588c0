/*
 * Registers the mod's three menu types, one each for the helicopter, ambulance and taxi GUIs,
 * under the same namespace the items use.
 */
package net.mcreator.emergencycarspolicehelicopter.init;

import net.mcreator.emergencycarspolicehelicopter.world.inventory.AmbulanceguiMenu;
import net.mcreator.emergencycarspolicehelicopter.world.inventory.HelicopterguiMenu;
import net.mcreator.emergencycarspolicehelicopter.world.inventory.TaxiguiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EmergencyCarsPoliceHelicopterModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"emergency_cars_police_helicopter");
	/**
	 * IForgeMenuType.create wraps a factory that takes a window id, the player inventory and a
	 * byte buffer. Each referenced constructor must therefore accept those three arguments, and it
	 * can read extra data that the server writes when opening the menu.
	 */
	public static final RegistryObject<MenuType<HelicopterguiMenu>> HELICOPTERGUI = REGISTRY.register("helicoptergui",
			() -> IForgeMenuType.create(HelicopterguiMenu::new));
	public static final RegistryObject<MenuType<AmbulanceguiMenu>> AMBULANCEGUI = REGISTRY.register("ambulancegui",
			() -> IForgeMenuType.create(AmbulanceguiMenu::new));
	public static final RegistryObject<MenuType<TaxiguiMenu>> TAXIGUI = REGISTRY.register("taxigui",
			() -> IForgeMenuType.create(TaxiguiMenu::new));
}
