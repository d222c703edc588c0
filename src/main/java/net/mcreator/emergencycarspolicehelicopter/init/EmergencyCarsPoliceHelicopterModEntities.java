/*
 * Declares every entity type of the mod in a Forge deferred register and hooks two mod-bus events
 * onto those types. Static fields fill each type's EntityType.Builder and hand it to register(),
 * which wraps construction in a supplier so the type is created when the registry fires. After
 * that, common setup calls each vehicle class's init() on the main thread, and attribute creation
 * binds each vehicle type to the attribute set from its createAttributes(). The fields' get() is
 * only called inside those events, once the registered types exist.
 */
package net.mcreator.emergencycarspolicehelicopter.init;

import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancecarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancesincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.CarpoliceEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterblackEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterblacksincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicoptermilitarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicoptermilitarsincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredEntityProjectile;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredsincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredsincofreEntityProjectile;
import net.mcreator.emergencycarspolicehelicopter.entity.TaxiEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EmergencyCarsPoliceHelicopterModEntities {
	/**
	 * Must stay declared before the fields below: static initializers run in textual order, and
	 * register() reads REGISTRY, so moving it lower would leave it null and throw during class
	 * loading.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "emergency_cars_police_helicopter");
	/**
	 * Vehicle types share one pattern: MONSTER category, velocity updates sent to clients, a
	 * tracking range of 64, a 3-tick update interval and a client factory from the class's
	 * constructor reference; the closing pair of floats is 2 by 1.2 for cars and 2 by 1.1 for
	 * helicopters.
	 */
	public static final RegistryObject<EntityType<AmbulancecarEntity>> AMBULANCECAR = register("ambulancecar",
			EntityType.Builder.<AmbulancecarEntity>m_20704_(AmbulancecarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(AmbulancecarEntity::new).m_20699_(2f, 1.2f));
	public static final RegistryObject<EntityType<HelicopterredEntity>> HELICOPTERRED = register("helicopterred",
			EntityType.Builder.<HelicopterredEntity>m_20704_(HelicopterredEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HelicopterredEntity::new).m_20699_(2f, 1.1f));
	/**
	 * Projectile types differ from vehicles: MISC category, an update interval of 1 tick instead
	 * of 3, and a 0.5 by 0.5 float pair.
	 */
	public static final RegistryObject<EntityType<HelicopterredEntityProjectile>> HELICOPTERRED_PROJECTILE = register("projectile_helicopterred",
			EntityType.Builder.<HelicopterredEntityProjectile>m_20704_(HelicopterredEntityProjectile::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(HelicopterredEntityProjectile::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HelicopterredsincofreEntity>> HELICOPTERREDSINCOFRE = register("helicopterredsincofre",
			EntityType.Builder.<HelicopterredsincofreEntity>m_20704_(HelicopterredsincofreEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HelicopterredsincofreEntity::new).m_20699_(2f, 1.1f));
	public static final RegistryObject<EntityType<HelicopterredsincofreEntityProjectile>> HELICOPTERREDSINCOFRE_PROJECTILE = register("projectile_helicopterredsincofre",
			EntityType.Builder.<HelicopterredsincofreEntityProjectile>m_20704_(HelicopterredsincofreEntityProjectile::new, MobCategory.MISC)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(HelicopterredsincofreEntityProjectile::new)
					.m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<AmbulancesincofreEntity>> AMBULANCESINCOFRE = register("ambulancesincofre",
			EntityType.Builder.<AmbulancesincofreEntity>m_20704_(AmbulancesincofreEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(AmbulancesincofreEntity::new).m_20699_(2f, 1.2f));
	public static final RegistryObject<EntityType<HelicopterblackEntity>> HELICOPTERBLACK = register("helicopterblack",
			EntityType.Builder.<HelicopterblackEntity>m_20704_(HelicopterblackEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HelicopterblackEntity::new).m_20699_(2f, 1.1f));
	public static final RegistryObject<EntityType<HelicopterblacksincofreEntity>> HELICOPTERBLACKSINCOFRE = register("helicopterblacksincofre",
			EntityType.Builder.<HelicopterblacksincofreEntity>m_20704_(HelicopterblacksincofreEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HelicopterblacksincofreEntity::new).m_20699_(2f, 1.1f));
	public static final RegistryObject<EntityType<HelicoptermilitarEntity>> HELICOPTERMILITAR = register("helicoptermilitar",
			EntityType.Builder.<HelicoptermilitarEntity>m_20704_(HelicoptermilitarEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(HelicoptermilitarEntity::new).m_20699_(2f, 1.1f));
	public static final RegistryObject<EntityType<HelicoptermilitarsincofreEntity>> HELICOPTERMILITARSINCOFRE = register("helicoptermilitarsincofre",
			EntityType.Builder.<HelicoptermilitarsincofreEntity>m_20704_(HelicoptermilitarsincofreEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HelicoptermilitarsincofreEntity::new).m_20699_(2f, 1.1f));
	public static final RegistryObject<EntityType<CarpoliceEntity>> CARPOLICE = register("carpolice",
			EntityType.Builder.<CarpoliceEntity>m_20704_(CarpoliceEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(CarpoliceEntity::new).m_20699_(2f, 1.2f));
	public static final RegistryObject<EntityType<TaxiEntity>> TAXI = register("taxi",
			EntityType.Builder.<TaxiEntity>m_20704_(TaxiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TaxiEntity::new).m_20699_(2f, 1.2f));

	/**
	 * Registers a supplier under registryname rather than a finished type; the lambda captures the
	 * builder and passes it the same name when the deferred register invokes it, so the registry
	 * key and the builder's argument cannot drift apart.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs once during common setup, which fires on both client and server, unlike the client-only
	 * renderer registration.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork queues these calls to run on the main thread after the parallel setup work,
		// so the init() calls run one after another in the listed order rather than alongside
		// other mods' setup.
		event.enqueueWork(() -> {
			AmbulancecarEntity.init();
			HelicopterredEntity.init();
			HelicopterredsincofreEntity.init();
			AmbulancesincofreEntity.init();
			HelicopterblackEntity.init();
			HelicopterblacksincofreEntity.init();
			HelicoptermilitarEntity.init();
			HelicoptermilitarsincofreEntity.init();
			CarpoliceEntity.init();
			TaxiEntity.init();
		});
	}

	/**
	 * Ties attribute sets to the ten vehicle types: the builder from each createAttributes() is
	 * passed through m_22265_() and put against the registered type. The two projectile types get
	 * no entry, and a vehicle type added above has no attributes until it is also put here.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(AMBULANCECAR.get(), AmbulancecarEntity.createAttributes().m_22265_());
		event.put(HELICOPTERRED.get(), HelicopterredEntity.createAttributes().m_22265_());
		event.put(HELICOPTERREDSINCOFRE.get(), HelicopterredsincofreEntity.createAttributes().m_22265_());
		event.put(AMBULANCESINCOFRE.get(), AmbulancesincofreEntity.createAttributes().m_22265_());
		event.put(HELICOPTERBLACK.get(), HelicopterblackEntity.createAttributes().m_22265_());
		event.put(HELICOPTERBLACKSINCOFRE.get(), HelicopterblacksincofreEntity.createAttributes().m_22265_());
		event.put(HELICOPTERMILITAR.get(), HelicoptermilitarEntity.createAttributes().m_22265_());
		event.put(HELICOPTERMILITARSINCOFRE.get(), HelicoptermilitarsincofreEntity.createAttributes().m_22265_());
		event.put(CARPOLICE.get(), CarpoliceEntity.createAttributes().m_22265_());
		event.put(TAXI.get(), TaxiEntity.createAttributes().m_22265_());
	}
}
