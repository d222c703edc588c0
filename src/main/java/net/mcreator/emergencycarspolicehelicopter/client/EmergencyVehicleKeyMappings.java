/*
 * Declares three client key mappings, registers them on the mod bus, and drains their queued
 * presses at the end of each client tick when no screen is open. Each taximeter press opens the
 * taxi meter screen, but only when the player drives a taxi. Each siren press sends one toggle
 * message to the server. The change-seat key is registered here but not polled.
 */
package net.mcreator.emergencycarspolicehelicopter.client;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.entity.TaxiEntity;
import net.mcreator.emergencycarspolicehelicopter.network.ToggleSirenMessage;
import net.mcreator.emergencycarspolicehelicopter.procedures.HelicopterSystems;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

public class EmergencyVehicleKeyMappings {
	/**
	 * The key codes here are the default bindings, which players can change in the
	 * controls screen.
	 */
	public static final KeyMapping TAXIMETER = new KeyMapping("Taximetro ASPEN", GLFW.GLFW_KEY_M, "key.categories.misc");

	public static final KeyMapping CHANGE_SEAT = new KeyMapping("key.emergency_cars_police_helicopter.change_seat", GLFW.GLFW_KEY_G,
			"key.categories.misc");
	public static final KeyMapping SIREN = new KeyMapping("Siren / Sirena", GLFW.GLFW_KEY_H, "key.categories.misc");

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class Registration {
		@SubscribeEvent
		public static void register(RegisterKeyMappingsEvent event) {
			event.register(TAXIMETER);
			event.register(CHANGE_SEAT);
			event.register(SIREN);
		}
	}
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
	public static class Input {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (event.phase == TickEvent.Phase.END && Minecraft.m_91087_().f_91080_ == null) {
				// Looping drains every queued press in one tick; presses made while not driving a
				// taxi are discarded rather than kept.
				while (TAXIMETER.m_90859_()) {
					LocalPlayer player = Minecraft.m_91087_().f_91074_;
					if (player != null && player.m_20202_() instanceof TaxiEntity
							&& HelicopterSystems.isDriver(player)) {
						Minecraft.m_91087_().m_91152_(new TaxiMeterScreen());
					}
				}
				while (SIREN.m_90859_()) {
					// One message is sent per press, so two presses within a tick send two
					// toggles.
					EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.sendToServer(new ToggleSirenMessage());
				}
			}
		}
	}
}
