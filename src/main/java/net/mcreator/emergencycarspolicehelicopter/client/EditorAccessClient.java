/*
 * Records whether editor access is granted, together with the connection present at that moment;
 * allowed holds only while that same connection is current, so a grant lapses on reconnecting or
 * disconnecting.
 */
package net.mcreator.emergencycarspolicehelicopter.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;

public final class EditorAccessClient {
	private static boolean enabled;
	private static ClientPacketListener connection;

	public static void set(boolean value) {
		enabled = value;
		connection = Minecraft.m_91087_().m_91403_();
	}

	public static boolean allowed() {
		return enabled && connection != null && connection == Minecraft.m_91087_().m_91403_();
	}
}
