// Stand-in for Minecraft's integrated server: one level, the player list, the tick.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	/** What the server hands the client side of this process: particles and sounds. */
	public interface ClientSink {
		void particles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed);

		void sound(Player except, SoundEvent sound, double x, double y, double z);
	}

	private final ServerLevel overworld = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList(this);
	private final ClientSink clients;
	private String owner;

	public MinecraftServer(ClientSink clients) {
		this.clients = clients;
	}

	public ClientSink toClients() {
		return clients;
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public boolean m_129792_() {
		return true;
	}

	public boolean m_129797_() {
		return true;
	}

	public void setSingleplayerOwner(String name) {
		owner = name;
	}

	public boolean m_7779_(GameProfile profile) {
		return profile.getName().equals(owner);
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		overworld.tick();
		for (var player : playerList.m_11314_())
			player.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
