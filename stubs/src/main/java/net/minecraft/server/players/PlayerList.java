// Stand-in for Minecraft's list of connected players.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
	}

	/**
	 * Returns a copy; Minecraft returns the live list itself.
	 */
	public List<ServerPlayer> m_11314_() {
		return new ArrayList<>(players);
	}

	public ServerPlayer m_11259_(UUID id) {
		for (ServerPlayer player : players)
			if (player.m_20148_().equals(id))
				return player;
		return null;
	}

	public ServerPlayer m_11255_(String name) {
		for (ServerPlayer player : players)
			if (player.m_36316_().getName().equalsIgnoreCase(name))
				return player;
		return null;
	}

	public void add(ServerPlayer player) {
		players.add(player);
	}

	public void remove(ServerPlayer player) {
		players.remove(player);
	}
}
