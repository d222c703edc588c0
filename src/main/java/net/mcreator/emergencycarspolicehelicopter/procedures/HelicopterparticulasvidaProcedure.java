/*
 * Keeps a helicopter's look and smoke in step with its state. When the shared helicopter flag is
 * set and the entity carries a passenger, the stored yaw and pitch are applied once and the flag
 * is cleared. Three health thresholds are then derived from max health. On the client, a smoke
 * point 1.5 blocks up and 1.5 blocks out along the facing direction is chosen with random jitter.
 * The lower the current health falls among the bands, the more particle types are added there.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.mcreator.emergencycarspolicehelicopter.network.EmergencyCarsPoliceHelicopterModVariables;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class HelicopterparticulasvidaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double posX = 0;
		double posY = 0;
		double random = 0;
		double posZ = 0;
		double healthStage1 = 0;
		double healthStage3 = 0;
		double healthStage2 = 0;
		double pitch = 0;
		double yaw = 0;
		// The flag is a one-shot request: clearing it afterwards means the rotation is copied only
		// once each time it is set.
		if (EmergencyCarsPoliceHelicopterModVariables.helicopter && entity.m_20160_()) {
			{
				Entity _ent = entity;
				_ent.m_146922_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
				_ent.m_146926_((float) EmergencyCarsPoliceHelicopterModVariables.pitchplayer);
				// Body, head and previous-tick rotations get the same yaw, so the entity snaps to
				// the angle instead of visibly turning toward it.
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			EmergencyCarsPoliceHelicopterModVariables.helicopter = false;
		}
		// With max health 40 the thresholds are 30, 20 and 10. A non-living entity gives -0.75,
		// -0.5 and -0.25, and its health of -1 falls in no band, so it gets no particles.
		healthStage1 = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 4);
		healthStage1 = healthStage1 * 3;
		healthStage2 = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2;
		healthStage3 = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 4;
		if (entity.m_6350_() == Direction.NORTH) {
			// Positions are only computed on the client side; elsewhere posX, posY and posZ stay
			// 0.
			if (world.m_5776_()) {
				posX = entity.m_20185_();
				posY = entity.m_20186_() + 1.5;
				posZ = entity.m_20189_() - 1.5;
				// Math.random is in [0, 1), and the 0.4 to 0.6 range matches no branch, so the
				// base point is kept. For example, 0.7 shifts Z to -1, half a block nearer the
				// entity than the -1.5 base.
				random = Math.random();
				if (random > 0.8 && random <= 1) {
					posX = entity.m_20185_() + 0.5;
				} else if (random > 0.6 && random <= 0.8) {
					posZ = entity.m_20189_() - 1;
				} else if (random > 0.2 && random <= 0.4) {
					posZ = entity.m_20189_() - 2;
				} else if (random >= 0 && random <= 0.2) {
					posX = entity.m_20185_() - 0.5;
				}
			}
		} else if (entity.m_6350_() == Direction.EAST) {
			if (world.m_5776_()) {
				posX = entity.m_20185_() + 1.5;
				posY = entity.m_20186_() + 1.5;
				posZ = entity.m_20189_();
				random = Math.random();
				if (random > 0.8 && random <= 1) {
					posX = entity.m_20185_() + 2;
				} else if (random > 0.6 && random <= 0.8) {
					posZ = entity.m_20189_() + 0.5;
				} else if (random > 0.2 && random <= 0.4) {
					posZ = entity.m_20189_() - 0.5;
				} else if (random >= 0 && random <= 0.2) {
					posX = entity.m_20185_() + 1;
				}
			}
		} else if (entity.m_6350_() == Direction.SOUTH) {
			if (world.m_5776_()) {
				posX = entity.m_20185_();
				posY = entity.m_20186_() + 1.5;
				posZ = entity.m_20189_() + 1.5;
				random = Math.random();
				if (random > 0.8 && random <= 1) {
					posX = entity.m_20185_() + 0.5;
				} else if (random > 0.6 && random <= 0.8) {
					posZ = entity.m_20189_() + 2;
				} else if (random > 0.2 && random <= 0.4) {
					posZ = entity.m_20189_() + 1;
				} else if (random >= 0 && random <= 0.2) {
					posX = entity.m_20185_() - 0.5;
				}
			}
		} else if (entity.m_6350_() == Direction.WEST) {
			if (world.m_5776_()) {
				posX = entity.m_20185_() - 1.5;
				posY = entity.m_20186_() + 1.5;
				posZ = entity.m_20189_();
				random = Math.random();
				if (random > 0.8 && random <= 1) {
					posX = entity.m_20185_() - 1;
				} else if (random > 0.6 && random <= 0.8) {
					posZ = entity.m_20189_() + 0.5;
				} else if (random > 0.2 && random <= 0.4) {
					posZ = entity.m_20189_() - 0.5;
				} else if (random >= 0 && random <= 0.2) {
					posX = entity.m_20185_() - 2;
				}
			}
		}
		// Bands are half-open: above three quarters of max health or at zero or below, nothing is
		// spawned. With max 40 and health 15, the value falls in (10, 20], so two particle types
		// appear.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > healthStage2 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= healthStage1) {
			world.m_7106_(ParticleTypes.f_123762_, posX, posY, posZ, 0, 0.05, 0);
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > healthStage3 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= healthStage2) {
			world.m_7106_(ParticleTypes.f_123762_, posX, posY, posZ, 0, 0.05, 0);
			world.m_7106_(ParticleTypes.f_123744_, posX, posY, posZ, 0, 0.03, 0);
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= healthStage3) {
			world.m_7106_(ParticleTypes.f_123762_, posX, posY, posZ, 0, 0.05, 0);
			world.m_7106_(ParticleTypes.f_123744_, posX, posY, posZ, 0, 0.03, 0);
			world.m_7106_(ParticleTypes.f_123777_, posX, posY, posZ, 0, 0.01, 0);
		}
	}
}
