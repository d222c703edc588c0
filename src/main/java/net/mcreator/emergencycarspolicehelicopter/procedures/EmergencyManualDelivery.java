/*
 * Gives each player the emergency manual once, at their first server login, and records this with
 * a boolean in the player's persistent data.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EmergencyManualDelivery {

	private static final String RECEIVED_MANUAL = "AspenEmergencyManualReceived";

	@SubscribeEvent
	public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			// A missing key reads as false, so new players pass this check.
			if (!player.getPersistentData().m_128471_(RECEIVED_MANUAL)) {
				ItemStack manual = new ItemStack(EmergencyCarsPoliceHelicopterModItems.EMERGENCY_MANUAL.get());

				// If the inventory cannot take the stack, it is dropped at the player instead, and
				// the flag is set in either case.
				if (!player.m_150109_().m_36054_(manual)) {
					player.m_36176_(manual, false);
				}

				player.getPersistentData().m_128379_(RECEIVED_MANUAL, true);
			}
		}
	}
}
