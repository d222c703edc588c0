package net.mcreator.emergencycarspolicehelicopter.init;

import net.mcreator.emergencycarspolicehelicopter.world.inventory.AmbulanceguiMenu;
import net.mcreator.emergencycarspolicehelicopter.world.inventory.HelicopterguiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EmergencyCarsPoliceHelicopterModMenus {
	/**
	 * Menu types under the mod namespace; this register must be attached to the mod event bus to
	 * take effect.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "emergency_cars_police_helicopter");
	/**
	 * IForgeMenuType lets the menu constructor read extra data the server sends when the menu is
	 * opened.
	 */
	public static final RegistryObject<MenuType<HelicopterguiMenu>> HELICOPTERGUI = REGISTRY.register("helicoptergui", () -> IForgeMenuType.create(HelicopterguiMenu::new));
	public static final RegistryObject<MenuType<AmbulanceguiMenu>> AMBULANCEGUI = REGISTRY.register("ambulancegui", () -> IForgeMenuType.create(AmbulanceguiMenu::new));
}
