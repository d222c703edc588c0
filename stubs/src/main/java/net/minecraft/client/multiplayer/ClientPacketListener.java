// Stand-in for Minecraft's client connection: one per joined world session.
package net.minecraft.client.multiplayer;

/**
 * Empty here, unlike Minecraft's, which handles the connection's packets.
 */
public class ClientPacketListener {
}
