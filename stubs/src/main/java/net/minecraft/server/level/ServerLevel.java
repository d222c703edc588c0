// Stand-in for Minecraft's server level: holds the entities and ticks them, passengers through
// their vehicles; particles and sounds go to the clients.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		return super.m_7967_(entity);
	}

	public Iterable<Entity> m_8583_() {
		return allEntities();
	}

	public List<ServerPlayer> m_6907_() {
		return server.m_6846_().m_11314_();
	}

	public java.util.Map<BlockPos, net.minecraft.world.level.block.state.BlockState> blocks() {
		return blocks;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
		gameTime++;
		for (Entity entity : allEntities()) {
			if (entity.m_213877_() || entity.m_20159_() || entity instanceof Player)
				continue;
			tickWithPassengers(entity);
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
	}

	private void tickWithPassengers(Entity entity) {
		entity.m_8119_();
		for (Entity passenger : new ArrayList<>(entity.m_20197_())) {
			if (passenger.m_213877_() || passenger.m_20202_() != entity)
				continue;
			if (passenger instanceof Player)
				entity.m_7332_(passenger);
			else {
				passenger.m_6083_();
				for (Entity next : passenger.m_20197_())
					tickWithPassengers(next);
			}
		}
	}

	/**
	 * Returns the requested count here; Minecraft returns how many players the particle packet was
	 * sent to.
	 */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		server.toClients().particles(particle, x, y, z, count, dx, dy, dz, speed);
		return count;
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	/**
	 * Volume, pitch and sound source are ignored in this stub; Minecraft sends them with the
	 * sound.
	 */
	@Override
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		server.toClients().sound(except, sound, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
	}
}
