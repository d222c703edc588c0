package net.mcreator.emergencycarspolicehelicopter.init;

import net.mcreator.emergencycarspolicehelicopter.item.AmbulancecarchestitemItem;
import net.mcreator.emergencycarspolicehelicopter.item.AmbulancecaritemItem;
import net.mcreator.emergencycarspolicehelicopter.item.CajatraseraambulanciaitemItem;
import net.mcreator.emergencycarspolicehelicopter.item.HelicesavionItem;
import net.mcreator.emergencycarspolicehelicopter.item.HelicoperambulanceitemItem;
import net.mcreator.emergencycarspolicehelicopter.item.HelicopterambulancechestItem;
import net.mcreator.emergencycarspolicehelicopter.item.HelicopterblackcofreitemspawnItem;
import net.mcreator.emergencycarspolicehelicopter.item.HelicopterblackitemspawnItem;
import net.mcreator.emergencycarspolicehelicopter.item.HelicoptermilitarcofreitemItem;
import net.mcreator.emergencycarspolicehelicopter.item.HelicoptermilitarsincofreitemspawnItem;
import net.mcreator.emergencycarspolicehelicopter.item.LlaveambulanciaItem;
import net.mcreator.emergencycarspolicehelicopter.item.PinturablancaItem;
import net.mcreator.emergencycarspolicehelicopter.item.PinturarojaItem;
import net.mcreator.emergencycarspolicehelicopter.item.PinturaverdeItem;
import net.mcreator.emergencycarspolicehelicopter.item.RuedaItem;
import net.mcreator.emergencycarspolicehelicopter.item.RuedasItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EmergencyCarsPoliceHelicopterModItems {
	/**
	 * Registration order below sets the order items are created in, not their ids. Ids must be
	 * unique and lowercase within the mod id.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "emergency_cars_police_helicopter");
	/**
	 * The two ints are the egg's base and spot colours as packed ARGB. For example, -1 is
	 * 0xFFFFFFFF and -65536 is 0xFFFF0000. The entity is passed as a RegistryObject, so it is
	 * looked up lazily and the entities register need not be filled first.
	 */
	public static final RegistryObject<Item> AMBULANCECAR_SPAWN_EGG = REGISTRY.register("ambulancecar_spawn_egg",
			() -> new ForgeSpawnEggItem(EmergencyCarsPoliceHelicopterModEntities.AMBULANCECAR, -1, -65536, new Item.Properties()));
	public static final RegistryObject<Item> LLAVEAMBULANCIA = REGISTRY.register("llaveambulancia", () -> new LlaveambulanciaItem());
	/**
	 * -6750208 is 0xFF990000. This egg and the next one share colours, so the vehicles with and
	 * without chest look alike as eggs.
	 */
	public static final RegistryObject<Item> HELICOPTERRED_SPAWN_EGG = REGISTRY.register("helicopterred_spawn_egg",
			() -> new ForgeSpawnEggItem(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERRED, -1, -6750208, new Item.Properties()));
	public static final RegistryObject<Item> HELICOPTERREDSINCOFRE_SPAWN_EGG = REGISTRY.register("helicopterredsincofre_spawn_egg", () -> new ForgeSpawnEggItem(
			EmergencyCarsPoliceHelicopterModEntities.HELICOPTERREDSINCOFRE, -1, -6750208, new Item.Properties()));
	/**
	 * Uses the same colours as the ambulance-car egg above, so the variants with and without chest
	 * can only be told apart by name.
	 */
	public static final RegistryObject<Item> AMBULANCESINCOFRE_SPAWN_EGG = REGISTRY.register("ambulancesincofre_spawn_egg",
			() -> new ForgeSpawnEggItem(EmergencyCarsPoliceHelicopterModEntities.AMBULANCESINCOFRE, -1, -65536, new Item.Properties()));
	/**
	 * -13421773 is 0xFF333333 and -6710887 is 0xFF999999.
	 */
	public static final RegistryObject<Item> HELICOPTERBLACK_SPAWN_EGG = REGISTRY.register("helicopterblack_spawn_egg", () -> new ForgeSpawnEggItem(
			EmergencyCarsPoliceHelicopterModEntities.HELICOPTERBLACK, -13421773, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> HELICOPTERBLACKSINCOFRE_SPAWN_EGG = REGISTRY.register("helicopterblacksincofre_spawn_egg", () -> new ForgeSpawnEggItem(
			EmergencyCarsPoliceHelicopterModEntities.HELICOPTERBLACKSINCOFRE, -13421773, -6710887, new Item.Properties()));
	/**
	 * -13408768 is 0xFF339900. The spot colour is the same as on the black helicopter eggs.
	 */
	public static final RegistryObject<Item> HELICOPTERMILITAR_SPAWN_EGG = REGISTRY.register("helicoptermilitar_spawn_egg", () -> new ForgeSpawnEggItem(
			EmergencyCarsPoliceHelicopterModEntities.HELICOPTERMILITAR, -13408768, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> HELICOPTERMILITARSINCOFRE_SPAWN_EGG = REGISTRY.register("helicoptermilitarsincofre_spawn_egg", () -> new ForgeSpawnEggItem(
			EmergencyCarsPoliceHelicopterModEntities.HELICOPTERMILITARSINCOFRE, -13408768, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> HELICOPTERAMBULANCECHEST = REGISTRY.register("helicopterambulancechest", () -> new HelicopterambulancechestItem());
	/**
	 * The id spelling "helicoper" is part of the saved id. Renaming it would orphan items already
	 * in worlds, even though the field name is used in code.
	 */
	public static final RegistryObject<Item> HELICOPERAMBULANCE_SIN_COFRE_ITEM = REGISTRY.register("helicoperambulance_sin_cofre_item",
			() -> new HelicoperambulanceitemItem());
	public static final RegistryObject<Item> HELICOPTERBLACKCOFREITEMSPAWN = REGISTRY.register("helicopterblackcofreitemspawn",
			() -> new HelicopterblackcofreitemspawnItem());
	public static final RegistryObject<Item> HELICOPTERBLACKITEMSPAWN = REGISTRY.register("helicopterblackitemspawn", () -> new HelicopterblackitemspawnItem());
	public static final RegistryObject<Item> HELICOPTERMILITARCOFREITEM = REGISTRY.register("helicoptermilitarcofreitem", () -> new HelicoptermilitarcofreitemItem());
	public static final RegistryObject<Item> HELICOPTERMILITARSINCOFREITEMSPAWN = REGISTRY.register("helicoptermilitarsincofreitemspawn",
			() -> new HelicoptermilitarsincofreitemspawnItem());
	public static final RegistryObject<Item> HELICESAVION = REGISTRY.register("helicesavion", () -> new HelicesavionItem());
	/**
	 * The bucket items are separate from the fluids. Each one pairs with the paint fluid of the
	 * same colour through its own class, not through this register.
	 */
	public static final RegistryObject<Item> PINTURAROJA_BUCKET = REGISTRY.register("pinturaroja_bucket", () -> new PinturarojaItem());
	public static final RegistryObject<Item> PINTURABLANCA_BUCKET = REGISTRY.register("pinturablanca_bucket", () -> new PinturablancaItem());
	public static final RegistryObject<Item> PINTURAVERDE_BUCKET = REGISTRY.register("pinturaverde_bucket", () -> new PinturaverdeItem());
	public static final RegistryObject<Item> AMBULANCECARITEM = REGISTRY.register("ambulancecaritem", () -> new AmbulancecaritemItem());
	public static final RegistryObject<Item> AMBULANCECARCHESTITEM = REGISTRY.register("ambulancecarchestitem", () -> new AmbulancecarchestitemItem());
	public static final RegistryObject<Item> RUEDA = REGISTRY.register("rueda", () -> new RuedaItem());
	public static final RegistryObject<Item> RUEDAS = REGISTRY.register("ruedas", () -> new RuedasItem());
	public static final RegistryObject<Item> CAJATRASERAAMBULANCIAITEM = REGISTRY.register("cajatraseraambulanciaitem", () -> new CajatraseraambulanciaitemItem());
}
