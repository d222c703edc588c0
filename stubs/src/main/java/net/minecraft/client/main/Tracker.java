// Stand-in for the game's entity tracking: keeps the client level's copies of the server's
// entities in step once a tick (spawn, removal, position, rotation, passengers, health, synched
// data), and carries the local player's own movement to the server.
package net.minecraft.client.main;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.TrackingRules;

/**
 * Unlike the game, which sends these changes as packets from the server's chunk map, this copies
 * fields straight from each server entity to its client copy in the same process.
 */
final class Tracker {
	private final Map<ServerPlayer, Set<Integer>> tracked = new HashMap<>();
	private Vec3 sentPosition;
	private float sentYaw, sentPitch;

	/** The local player's movement and rotation go to its server copy, as the game sends them. */
	void sendLocalPlayer(ServerPlayer server, LocalPlayer local) {
		if (!local.m_20159_())
			server.m_6034_(local.m_20185_(), local.m_20186_(), local.m_20189_());
		server.m_146922_(local.m_146908_());
		server.m_146926_(local.m_146909_());
		server.m_5616_(local.m_6080_());
		server.m_20256_(local.m_20184_());
		server.m_6853_(local.m_20096_());
		server.f_19789_ = local.f_19789_;
		server.m_20260_(local.m_6144_());
		sentPosition = server.m_20182_();
		sentYaw = server.m_146908_();
		sentPitch = server.m_146909_();
		if (server.m_20159_() && server.m_6144_())
			server.m_8127_();
	}

	void sync(ServerLevel level, ClientLevel client, ServerPlayer localServer) {
		// Only the player at the keyboard has a client here: tracking starts for them (after a join switches to them).
		for (ServerPlayer player : localServer == null ? java.util.List.<ServerPlayer>of() : java.util.List.of(localServer)) {
			// Ids only ever join seen, so each entity posts StartTracking at most once per player,
			// and StopTracking is never posted. In Forge, leaving range posts StopTracking, and
			// returning posts StartTracking again.
			Set<Integer> seen = tracked.computeIfAbsent(player, p -> new HashSet<>());
			for (Entity entity : level.allEntities())
				if (entity != player && !seen.contains(entity.m_19879_()) && player.m_20280_(entity) <= TrackingRules.RANGE * TrackingRules.RANGE) {
					seen.add(entity.m_19879_());
					MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, entity));
				}
		}
		if (client == null)
			return;
		for (Entity copy : client.allEntities()) {
			Entity original = level.m_6815_(copy.m_19879_());
			if (original == null || original.m_213877_()) {
				copy.m_20153_();
				copy.m_8127_();
				client.removeEntity(copy);
			}
		}
		for (Entity original : level.allEntities()) {
			Entity copy = client.m_6815_(original.m_19879_());
			boolean fresh = copy == null;
			if (fresh) {
				copy = original instanceof ServerPlayer player ? new LocalPlayer(client, player.m_36316_()) : original.m_6095_().createClientCopy(original, client);
				if (copy == null)
					continue;
				copy.m_20234_(original.m_19879_());
				copy.m_20084_(original.m_20148_());
			}
			boolean self = original == localServer;
			boolean moved = !self || fresh || !original.m_20182_().equals(sentPosition) || original.m_146908_() != sentYaw || original.m_146909_() != sentPitch;
			copyState(original, copy, moved);
			if (fresh) {
				copy.m_20088_().copyFrom(original.m_20088_());
				client.addEntity(copy);
				MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(copy, client));
			}
		}
		for (Entity original : level.allEntities()) {
			Entity copy = client.m_6815_(original.m_19879_());
			if (copy == null)
				continue;
			Entity vehicle = original.m_20202_() == null ? null : client.m_6815_(original.m_20202_().m_19879_());
			if (copy.m_20202_() != vehicle) {
				if (vehicle == null)
					copy.m_8127_();
				else
					copy.m_7998_(vehicle, true);
			}
		}
	}

	private static void copyState(Entity from, Entity to, boolean position) {
		if (position) {
			to.m_6034_(from.m_20185_(), from.m_20186_(), from.m_20189_());
			to.f_19854_ = from.f_19854_;
			to.f_19855_ = from.f_19855_;
			to.f_19856_ = from.f_19856_;
			to.m_146922_(from.m_146908_());
			to.m_146926_(from.m_146909_());
			to.f_19859_ = from.f_19859_;
			to.f_19860_ = from.f_19860_;
			to.m_20256_(from.m_20184_());
			to.m_6853_(from.m_20096_());
		}
		if (!(to instanceof LocalPlayer && Minecraft.m_91087_().f_91074_ == to))
			to.m_20260_(from.m_6144_());
		to.m_20242_(from.m_20068_());
		to.m_6593_(from.m_7770_());
		if (from instanceof LivingEntity a && to instanceof LivingEntity b) {
			b.m_21153_(a.m_21223_());
			b.f_20919_ = a.f_20919_;
			b.f_20916_ = a.f_20916_;
			if (!(b instanceof LocalPlayer)) {
				b.f_20883_ = a.f_20883_;
				b.f_20885_ = a.f_20885_;
			}
			if (!(a instanceof Player)) {
				b.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, a.m_21205_().m_41777_());
				b.m_21008_(net.minecraft.world.InteractionHand.OFF_HAND, a.m_21206_().m_41777_());
			}
		}
		if (from instanceof Player a && to instanceof Player b) {
			for (int i = 0; i < a.m_150109_().m_6643_(); i++)
				b.m_150109_().m_6836_(i, a.m_150109_().m_8020_(i).m_41777_());
			b.m_150109_().f_35977_ = a.m_150109_().f_35977_;
			b.m_150110_().f_35937_ = a.m_150110_().f_35937_;
			b.m_150110_().f_35935_ = a.m_150110_().f_35935_;
		}
	}

	/** Synched data goes out once a tick, before the server's entities tick, as the game's chunk map sends it. */
	void sendData(ServerLevel level, ClientLevel client) {
		if (client != null)
			for (Entity original : level.allEntities()) {
				Entity copy = client.m_6815_(original.m_19879_());
				if (copy != null)
					copy.m_20088_().copyFrom(original.m_20088_());
			}
	}
}
