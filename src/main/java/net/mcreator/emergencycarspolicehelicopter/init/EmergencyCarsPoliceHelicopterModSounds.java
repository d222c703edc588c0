/*
 * Declares three sound events in a deferred register under the mod namespace. Each supplier builds
 * its event only when the register is fired, so the RegistryObject fields can be used only after
 * registration.
 */
package net.mcreator.emergencycarspolicehelicopter.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EmergencyCarsPoliceHelicopterModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "emergency_cars_police_helicopter");
	/**
	 * The ResourceLocation repeats the namespace and registry name, so each event's id matches the
	 * key it is registered under.
	 */
	public static final RegistryObject<SoundEvent> AMBULANCE = REGISTRY.register("ambulance", () -> SoundEvent.m_262824_(new ResourceLocation("emergency_cars_police_helicopter", "ambulance")));
	public static final RegistryObject<SoundEvent> HELICOPTER_1 = REGISTRY.register("helicopter_1", () -> SoundEvent.m_262824_(new ResourceLocation("emergency_cars_police_helicopter", "helicopter_1")));
	public static final RegistryObject<SoundEvent> SIRENA_POLICIAL = REGISTRY.register("sirena_policial", () -> SoundEvent.m_262824_(new ResourceLocation("emergency_cars_police_helicopter", "sirena_policial")));
}
