// Stand-in's rule of which players track an entity: players of its level within 128 blocks.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public final class TrackingRules {
	public static final double RANGE = 128;
	public static ServerLevel level;

	public static List<ServerPlayer> allPlayers() {
		return level == null ? List.of() : level.m_6907_();
	}

	public static List<ServerPlayer> tracking(Entity entity, boolean self) {
		List<ServerPlayer> players = new ArrayList<>();
		for (ServerPlayer player : allPlayers())
			if (player == entity ? self : player.m_20280_(entity) <= RANGE * RANGE)
				players.add(player);
		return players;
	}
}
