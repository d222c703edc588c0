// Stand-in for Minecraft's client level: the client copies of the server's entities, and the
// particles shown.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ClientLevel extends Level {
	/** Particles added since the game last showed them. */
	public final List<String> particles = new ArrayList<>();
	/** Sounds played on this client since the game last showed them. */
	public final List<String> sounds = new ArrayList<>();

	public ClientLevel(java.util.Map<BlockPos, net.minecraft.world.level.block.state.BlockState> blocks) {
		super(true, blocks);
	}

	public Iterable<Entity> m_104735_() {
		return allEntities();
	}

	public void addEntity(Entity entity) {
		entities.put(entity.m_19879_(), entity);
	}

	public void tick(long serverTime) {
		gameTime = serverTime;
	}

	/**
	 * Particles are only recorded as text here, where Minecraft's client level spawns them.
	 */
	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(particle.name() + " at " + new Vec3(x, y, z));
	}

	@Override
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound + " at " + pos);
	}

	@Override
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) {
		sounds.add(sound + " at " + new Vec3(x, y, z));
	}
}
