/*
 * Declares the mod's item registry and every item it adds: spawn eggs tied to the vehicle entity
 * types, key, paint, wheel and part items built from their own item classes, a manual, and one
 * bare Item. Each field pairs an id with a supplier, and the deferred register runs each supplier
 * once, when Forge fires item registration, provided REGISTRY is registered on the mod event bus
 * elsewhere. Until then a RegistryObject holds only its id, so calling get() on one earlier fails.
 * ForgeSpawnEggItem takes the entity type as a supplier, so the entity registry need not be filled
 * before these eggs are built.
 */
package net.mcreator.emergencycarspolicehelicopter.init;

import net.mcreator.emergencycarspolicehelicopter.item.AmbulancecarchestitemItem;
import net.mcreator.emergencycarspolicehelicopter.item.AmbulancecaritemItem;
import net.mcreator.emergencycarspolicehelicopter.item.CajatraseraambulanciaitemItem;
import net.mcreator.emergencycarspolicehelicopter.item.EmergencyManualItem;
import net.mcreator.emergencycarspolicehelicopter.item.HelicesavionItem;
import net.mcreator.emergencycarspolicehelicopter.item.HelicoperambulanceitemItem;
import net.mcreator.emergencycarspolicehelicopter.item.HelicopterambulancechestItem;
import net.mcreator.emergencycarspolicehelicopter.item.HelicopterblackcofreitemspawnItem;
import net.mcreator.emergencycarspolicehelicopter.item.HelicopterblackitemspawnItem;
import net.mcreator.emergencycarspolicehelicopter.item.HelicoptermilitarcofreitemItem;
import net.mcreator.emergencycarspolicehelicopter.item.HelicoptermilitarsincofreitemspawnItem;
import net.mcreator.emergencycarspolicehelicopter.item.LlaveambulanciaItem;
import net.mcreator.emergencycarspolicehelicopter.item.LlavecarropoliciaItem;
import net.mcreator.emergencycarspolicehelicopter.item.LlavemaestraItem;
import net.mcreator.emergencycarspolicehelicopter.item.PinturablancaItem;
import net.mcreator.emergencycarspolicehelicopter.item.PinturarojaItem;
import net.mcreator.emergencycarspolicehelicopter.item.PinturaverdeItem;
import net.mcreator.emergencycarspolicehelicopter.item.PoliceCarOwnedSpawnEggItem;
import net.mcreator.emergencycarspolicehelicopter.item.RuedaItem;
import net.mcreator.emergencycarspolicehelicopter.item.RuedasItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EmergencyCarsPoliceHelicopterModItems {
	/**
	 * Every id below is placed in this namespace, so the first field becomes
	 * emergency_cars_police_helicopter:ambulancecar_spawn_egg. Ids must be unique within the
	 * namespace, and registering the same id twice fails.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister
	.create(ForgeRegistries.ITEMS, "emergency_cars_police_helicopter");
	/**
	 * The two ints are the egg's primary and secondary colours as packed ARGB ints, and they are
	 * passed to ForgeSpawnEggItem unchanged.
	 */
	public static final RegistryObject<Item> AMBULANCECAR_SPAWN_EGG = REGISTRY.register("ambulancecar_spawn_egg",
			() -> new ForgeSpawnEggItem(EmergencyCarsPoliceHelicopterModEntities.AMBULANCECAR, -1, -65536, new Item.Properties()));
	public static final RegistryObject<Item> LLAVEAMBULANCIA = REGISTRY.register("llaveambulancia",
			() -> new LlaveambulanciaItem());
	/**
	 * The variants with and without the cofre share one colour pair here, and the black and
	 * military pairs below do the same, so only the name tells those eggs apart in the inventory.
	 */
	public static final RegistryObject<Item> HELICOPTERRED_SPAWN_EGG = REGISTRY.register("helicopterred_spawn_egg",
			() -> new ForgeSpawnEggItem(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERRED, -1, -6750208, new Item.Properties()));
	public static final RegistryObject<Item> HELICOPTERREDSINCOFRE_SPAWN_EGG = REGISTRY.register("helicopterredsincofre_spawn_egg",
			() -> new ForgeSpawnEggItem(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERREDSINCOFRE, -1, -6750208, new Item.Properties()));
	public static final RegistryObject<Item> AMBULANCESINCOFRE_SPAWN_EGG = REGISTRY.register("ambulancesincofre_spawn_egg",
			() -> new ForgeSpawnEggItem(EmergencyCarsPoliceHelicopterModEntities.AMBULANCESINCOFRE, -1, -65536, new Item.Properties()));
	public static final RegistryObject<Item> LLAVECARROPOLICIA = REGISTRY.register("llavecarropolicia",
			() -> new LlavecarropoliciaItem());
	public static final RegistryObject<Item> HELICOPTERBLACK_SPAWN_EGG = REGISTRY.register("helicopterblack_spawn_egg",
			() -> new ForgeSpawnEggItem(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERBLACK, -13421773, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> HELICOPTERBLACKSINCOFRE_SPAWN_EGG = REGISTRY.register("helicopterblacksincofre_spawn_egg",
			() -> new ForgeSpawnEggItem(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERBLACKSINCOFRE, -13421773, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> HELICOPTERMILITAR_SPAWN_EGG = REGISTRY.register("helicoptermilitar_spawn_egg",
			() -> new ForgeSpawnEggItem(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERMILITAR, -13408768, -6710887, new Item.Properties()));
	public static final RegistryObject<Item> HELICOPTERMILITARSINCOFRE_SPAWN_EGG = REGISTRY.register("helicoptermilitarsincofre_spawn_egg",
			() -> new ForgeSpawnEggItem(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERMILITARSINCOFRE, -13408768, -6710887, new Item.Properties()));

	/**
	 * From here on the suppliers call no-argument constructors, so any property such as stack size
	 * comes from inside each item class rather than from this file.
	 */
	public static final RegistryObject<Item> HELICOPTERAMBULANCECHEST = REGISTRY.register("helicopterambulancechest",
			() -> new HelicopterambulancechestItem());
	/**
	 * The field name, id and class name are spelled differently (helicoper, sin_cofre, itemItem).
	 * Saved item stacks and data files refer to the id string, so renaming the field is harmless,
	 * but changing the id breaks existing references to the item.
	 */
	public static final RegistryObject<Item> HELICOPERAMBULANCE_SIN_COFRE_ITEM = REGISTRY.register("helicoperambulance_sin_cofre_item",
			() -> new HelicoperambulanceitemItem());
	public static final RegistryObject<Item> HELICOPTERBLACKCOFREITEMSPAWN = REGISTRY.register("helicopterblackcofreitemspawn",
			() -> new HelicopterblackcofreitemspawnItem());
	public static final RegistryObject<Item> HELICOPTERBLACKITEMSPAWN = REGISTRY.register("helicopterblackitemspawn",
			() -> new HelicopterblackitemspawnItem());
	public static final RegistryObject<Item> HELICOPTERMILITARCOFREITEM = REGISTRY.register("helicoptermilitarcofreitem",
			() -> new HelicoptermilitarcofreitemItem());
	public static final RegistryObject<Item> HELICOPTERMILITARSINCOFREITEMSPAWN = REGISTRY.register("helicoptermilitarsincofreitemspawn",
			() -> new HelicoptermilitarsincofreitemspawnItem());
	public static final RegistryObject<Item> HELICESAVION = REGISTRY.register("helicesavion",
			() -> new HelicesavionItem());
	public static final RegistryObject<Item> PINTURAROJA_BUCKET = REGISTRY.register("pinturaroja_bucket",
			() -> new PinturarojaItem());
	public static final RegistryObject<Item> PINTURABLANCA_BUCKET = REGISTRY.register("pinturablanca_bucket",
			() -> new PinturablancaItem());
	public static final RegistryObject<Item> PINTURAVERDE_BUCKET = REGISTRY.register("pinturaverde_bucket",
			() -> new PinturaverdeItem());
	public static final RegistryObject<Item> AMBULANCECARITEM = REGISTRY.register("ambulancecaritem",
			() -> new AmbulancecaritemItem());
	public static final RegistryObject<Item> AMBULANCECARCHESTITEM = REGISTRY.register("ambulancecarchestitem",
			() -> new AmbulancecarchestitemItem());
	public static final RegistryObject<Item> RUEDA = REGISTRY.register("rueda",
			() -> new RuedaItem());
	public static final RegistryObject<Item> RUEDAS = REGISTRY.register("ruedas",
			() -> new RuedasItem());

	public static final RegistryObject<Item> CAJATRASERAAMBULANCIAITEM = REGISTRY.register("cajatraseraambulanciaitem",
			() -> new CajatraseraambulanciaitemItem());

	/**
	 * This egg takes the same arguments as the ForgeSpawnEggItem eggs, but it is built from its
	 * own PoliceCarOwnedSpawnEggItem class. TAXI_SPAWN_EGG below reuses the same colour pair.
	 */
	public static final RegistryObject<Item> CARPOLICE_SPAWN_EGG = REGISTRY.register("carpolice_spawn_egg",
			() -> new PoliceCarOwnedSpawnEggItem(EmergencyCarsPoliceHelicopterModEntities.CARPOLICE, -3355444, -16777214, new Item.Properties()));
	public static final RegistryObject<Item> TAXI_SPAWN_EGG = REGISTRY.register("taxi_spawn_egg",
			() -> new ForgeSpawnEggItem(EmergencyCarsPoliceHelicopterModEntities.TAXI, -3355444, -16777214, new Item.Properties()));
	/**
	 * LLAVEMAESTRA and LLAVE_MAESTRA are two separate items with distinct ids (llavemaestra and
	 * llave_maestra). The first is built from its own class and the second is a bare Item.
	 */
	public static final RegistryObject<Item> LLAVEMAESTRA = REGISTRY.register("llavemaestra",
			() -> new LlavemaestraItem());
	public static final RegistryObject<Item> EMERGENCY_MANUAL = REGISTRY.register("emergency_manual",
			() -> new EmergencyManualItem());
	/**
	 * This is a bare Item with no subclass, so anything it does must come from other code that
	 * checks for it. Its only setting is the m_41487_(1) call on its properties.
	 */
	public static final RegistryObject<Item> LLAVE_MAESTRA = REGISTRY.register("llave_maestra",
			() -> new Item(new Item.Properties().m_41487_(1)));
}
