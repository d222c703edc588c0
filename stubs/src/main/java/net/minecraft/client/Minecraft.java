// Stand-in for Minecraft's client: the local player, the client level, the connection, and
// what the player is shown (printed by the game).
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public HitResult f_91077_;
	private ClientPacketListener connection;
	/** Every line shown to the player, in order. */
	public final List<String> shown = new ArrayList<>();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}

	public void setConnection(ClientPacketListener value) {
		connection = value;
	}

	public void show(String line) {
		shown.add(line);
		System.out.println(line);
	}
}
