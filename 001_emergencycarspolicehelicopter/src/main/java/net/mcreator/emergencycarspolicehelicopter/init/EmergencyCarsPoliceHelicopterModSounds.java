package net.mcreator.emergencycarspolicehelicopter.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EmergencyCarsPoliceHelicopterModSounds {
	/**
	 * Each sound name must match an entry in the mod's sounds definition, or the event plays
	 * nothing.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "emergency_cars_police_helicopter");
	/**
	 * The registry name and the ResourceLocation path are kept equal so the event id matches its
	 * sound entry.
	 */
	public static final RegistryObject<SoundEvent> AMBULANCE = REGISTRY.register("ambulance", () -> SoundEvent.m_262824_(new ResourceLocation("emergency_cars_police_helicopter", "ambulance")));
	public static final RegistryObject<SoundEvent> HELICOPTER_1 = REGISTRY.register("helicopter_1", () -> SoundEvent.m_262824_(new ResourceLocation("emergency_cars_police_helicopter", "helicopter_1")));
}
