/*
 * Gates an in-game calibration editor behind a toggle command and a per-player session set. owner
 * decides who may run the command, allowed also requires an open session, and the command flips
 * that session and tells the client through EditorAccessMessage. Closing a session by command or
 * by logout reverts the helicopter and road calibrations to their saved snapshots and broadcasts
 * those snapshots to every client.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.network.EditorAccessMessage;
import net.mcreator.emergencycarspolicehelicopter.network.HelicopterCalibrationMessage;
import net.mcreator.emergencycarspolicehelicopter.network.RoadCalibrationMessage;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber
public final class EditorAccess {
	private static final UUID AUTHOR = UUID.fromString("00000000-0000-0000-0000-000000000000");
	/**
	 * UUIDs of players with an open editor session; a server stop clears the set without rolling
	 * anything back.
	 */
	private static final Set<UUID> sessions = new HashSet<>();

	/**
	 * Outside a production environment, a player whose profile passes the server's m_7779_ check
	 * qualifies; otherwise only the AUTHOR UUID qualifies, and only while either of two
	 * server-state checks holds.
	 */
	public static boolean owner(ServerPlayer p) {
		MinecraftServer s = p.m_20194_();
		if (s == null) {
			return false;
		}
		if (!FMLEnvironment.production && s.m_7779_(p.m_36316_())) {
			return true;
		}
		return AUTHOR.equals(p.m_20148_()) && (s.m_129792_() || s.m_129797_());
	}

	public static boolean allowed(ServerPlayer p) {
		return owner(p) && sessions.contains(p.m_20148_());
	}

	@SubscribeEvent
	public static void commands(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("editorASPEN").requires(c -> c.m_81373_() instanceof ServerPlayer p && owner(p)).executes(ctx -> {
			ServerPlayer p = ctx.getSource().m_81375_();
			// remove returns true when a session was open, so the first run enables the editor and
			// the second run disables it.
			boolean enabled = !sessions.remove(p.m_20148_());
			if (enabled) {
				sessions.add(p.m_20148_());
			} else {
				rollback();
			}
			EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> p), new EditorAccessMessage(enabled));
			p.m_213846_(Component.m_237113_(
					enabled ? "Editor ASPEN habilitado: K coches, G helicopteros. Repite el comando para bloquearlo." : "Editor ASPEN bloqueado. Se descartaron los cambios sin guardar."));
			return 1;
		}));
	}

	private static void rollback() {
		HelicopterCalibration.apply(HelicopterCalibration.savedSnapshot(), false);
		EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(),
				new HelicopterCalibrationMessage(HelicopterCalibration.savedSnapshot(), false));
		// Visits every road type id from AMBULANCE to TAXI inclusive and relies on the ids between
		// them being consecutive.
		for (int t = RoadCalibration.AMBULANCE; t <= RoadCalibration.TAXI; t++) {
			RoadCalibration.apply(t, RoadCalibration.savedSnapshot(t), false);
			EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new RoadCalibrationMessage(t, RoadCalibration.savedSnapshot(t), false));
		}
	}

	@SubscribeEvent
	public static void logout(PlayerEvent.PlayerLoggedOutEvent event) {
		// Only a logout that actually closed a session triggers the rollback.
		if (sessions.remove(event.getEntity().m_20148_())) {
			rollback();
		}
	}

	@SubscribeEvent
	public static void stopped(ServerStoppedEvent event) {
		sessions.clear();
	}
}
