// Stand-in for Minecraft's server player: its messages go to its client, its movement comes
// from its client.
package net.minecraft.server.level;

import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerPlayer extends Player {
	/** Where this player's messages go: its client. */
	public static Consumer<String> messages = System.out::println;
	private final MinecraftServer server;
	public int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.server = server;
	}

	public MinecraftServer m_20194_() {
		return server;
	}

	/**
	 * Prints through the shared static sink; Minecraft sends the message in a packet to this
	 * player.
	 */
	@Override
	public void m_5661_(Component message, boolean actionBar) {
		messages.accept(m_36316_().getName() + (actionBar ? " [action bar] " : " [chat] ") + message.getString());
	}

	public void m_213846_(Component message) {
		m_5661_(message, false);
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_6075_();
		if (m_21224_() && ++f_20919_ >= 20)
			return;
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
