package net.mcreator.emergencycarspolicehelicopter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.emergencycarspolicehelicopter.client.HelicopterCalibrationKeys;
import net.mcreator.emergencycarspolicehelicopter.network.EditorAccessMessage;
import net.mcreator.emergencycarspolicehelicopter.network.HelicopterSeatMessage;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** Job 1: the game builds the mod through its @Mod class and fills its registers. */
class LoadingTest {
	@BeforeAll
	static void start() {
		Main.start();
	}

	@Test
	void registersAreFilledAndMessagesRegisteredOnce() {
		for (String sound : List.of("ambulance", "helicopter_1", "sirena_policial"))
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("emergency_cars_police_helicopter", sound)), sound);
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("emergency_cars_police_helicopter", "ticket_taxi")));
		List<Class<?>> messages = EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.registeredTypes();
		assertTrue(messages.containsAll(List.of(EditorAccessMessage.class, HelicopterSeatMessage.class)));
		assertEquals(messages.size(), new HashSet<>(messages).size());
		assertTrue(RegisterKeyMappingsEvent.REGISTERED.contains(HelicopterCalibrationKeys.TOGGLE));
	}
}
