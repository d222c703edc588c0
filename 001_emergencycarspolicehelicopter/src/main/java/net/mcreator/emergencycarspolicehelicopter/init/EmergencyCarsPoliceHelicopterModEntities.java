package net.mcreator.emergencycarspolicehelicopter.init;

import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancecarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancesincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterblackEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterblacksincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicoptermilitarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicoptermilitarsincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredEntityProjectile;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredsincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredsincofreEntityProjectile;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribed on the MOD bus, because common setup and attribute creation are mod-bus lifecycle
 * events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EmergencyCarsPoliceHelicopterModEntities {
	/**
	 * Entity types are registered in this mod's namespace; the registry names double as the IDs
	 * saved with entities.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "emergency_cars_police_helicopter");
	/**
	 * Every vehicle is a MONSTER-category type tracked within 64 blocks, updated every 3 ticks,
	 * with velocity sync. Its hitbox is 2 wide by 1.2 high.
	 */
	public static final RegistryObject<EntityType<AmbulancecarEntity>> AMBULANCECAR = register("ambulancecar",
			EntityType.Builder.<AmbulancecarEntity>m_20704_(AmbulancecarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(AmbulancecarEntity::new).m_20719_().m_20699_(2f, 1.2f));
	/**
	 * Helicopters use a 2 by 1.1 hitbox, slightly lower than the ambulances' 1.2 height.
	 */
	public static final RegistryObject<EntityType<HelicopterredEntity>> HELICOPTERRED = register("helicopterred",
			EntityType.Builder.<HelicopterredEntity>m_20704_(HelicopterredEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HelicopterredEntity::new).m_20719_().m_20699_(2f, 1.1f));
	/**
	 * Projectiles are MISC, 0.5 by 0.5, and sync every tick rather than every 3 so that fast
	 * motion stays smooth on clients.
	 */
	public static final RegistryObject<EntityType<HelicopterredEntityProjectile>> HELICOPTERRED_PROJECTILE = register("projectile_helicopterred",
			EntityType.Builder.<HelicopterredEntityProjectile>m_20704_(HelicopterredEntityProjectile::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(HelicopterredEntityProjectile::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HelicopterredsincofreEntity>> HELICOPTERREDSINCOFRE = register("helicopterredsincofre",
			EntityType.Builder.<HelicopterredsincofreEntity>m_20704_(HelicopterredsincofreEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HelicopterredsincofreEntity::new).m_20719_().m_20699_(2f, 1.1f));
	/**
	 * This projectile pairs with the sin_cofre red helicopter; its registry name keeps the
	 * "projectile_" prefix style used above.
	 */
	public static final RegistryObject<EntityType<HelicopterredsincofreEntityProjectile>> HELICOPTERREDSINCOFRE_PROJECTILE = register(
			"projectile_helicopterredsincofre",
			EntityType.Builder.<HelicopterredsincofreEntityProjectile>m_20704_(HelicopterredsincofreEntityProjectile::new, MobCategory.MISC)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.setCustomClientFactory(HelicopterredsincofreEntityProjectile::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<AmbulancesincofreEntity>> AMBULANCESINCOFRE = register("ambulancesincofre",
			EntityType.Builder.<AmbulancesincofreEntity>m_20704_(AmbulancesincofreEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AmbulancesincofreEntity::new).m_20719_().m_20699_(2f, 1.2f));
	public static final RegistryObject<EntityType<HelicopterblackEntity>> HELICOPTERBLACK = register("helicopterblack",
			EntityType.Builder.<HelicopterblackEntity>m_20704_(HelicopterblackEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HelicopterblackEntity::new).m_20719_().m_20699_(2f, 1.1f));
	public static final RegistryObject<EntityType<HelicopterblacksincofreEntity>> HELICOPTERBLACKSINCOFRE = register("helicopterblacksincofre",
			EntityType.Builder.<HelicopterblacksincofreEntity>m_20704_(HelicopterblacksincofreEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HelicopterblacksincofreEntity::new).m_20719_().m_20699_(2f, 1.1f));
	public static final RegistryObject<EntityType<HelicoptermilitarEntity>> HELICOPTERMILITAR = register("helicoptermilitar",
			EntityType.Builder.<HelicoptermilitarEntity>m_20704_(HelicoptermilitarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HelicoptermilitarEntity::new).m_20719_().m_20699_(2f, 1.1f));
	public static final RegistryObject<EntityType<HelicoptermilitarsincofreEntity>> HELICOPTERMILITARSINCOFRE = register("helicoptermilitarsincofre",
			EntityType.Builder.<HelicoptermilitarsincofreEntity>m_20704_(HelicoptermilitarsincofreEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HelicoptermilitarsincofreEntity::new).m_20719_().m_20699_(2f, 1.1f));

	/**
	 * The builder is finished inside the supplier with the registry name, so each EntityType is
	 * built only when the registry fires.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The captured builder is used once, by this supplier, so a builder instance must not be
		// shared between two names.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * enqueueWork defers these init calls to the main thread, because common setup itself can run
	 * in parallel with other mods.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Every vehicle type added above needs its init call here; projectiles have none.
		event.enqueueWork(() -> {
			AmbulancecarEntity.init();
			HelicopterredEntity.init();
			HelicopterredsincofreEntity.init();
			AmbulancesincofreEntity.init();
			HelicopterblackEntity.init();
			HelicopterblacksincofreEntity.init();
			HelicoptermilitarEntity.init();
			HelicoptermilitarsincofreEntity.init();
		});
	}

	/**
	 * Each living type registered above needs an attribute entry here, or spawning that entity
	 * fails for lack of attributes.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// createAttributes() returns a builder, which is finished here into the attribute set that
		// the event stores.
		event.put(AMBULANCECAR.get(), AmbulancecarEntity.createAttributes().m_22265_());
		event.put(HELICOPTERRED.get(), HelicopterredEntity.createAttributes().m_22265_());
		event.put(HELICOPTERREDSINCOFRE.get(), HelicopterredsincofreEntity.createAttributes().m_22265_());
		event.put(AMBULANCESINCOFRE.get(), AmbulancesincofreEntity.createAttributes().m_22265_());
		event.put(HELICOPTERBLACK.get(), HelicopterblackEntity.createAttributes().m_22265_());
		event.put(HELICOPTERBLACKSINCOFRE.get(), HelicopterblacksincofreEntity.createAttributes().m_22265_());
		event.put(HELICOPTERMILITAR.get(), HelicoptermilitarEntity.createAttributes().m_22265_());
		event.put(HELICOPTERMILITARSINCOFRE.get(), HelicoptermilitarsincofreEntity.createAttributes().m_22265_());
	}
}
