package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.mcreator.emergencycarspolicehelicopter.network.EmergencyCarsPoliceHelicopterModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class AviononentitytickupdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double speed = 0;
		double Yaw = 0;
		// INERTIE counts ticks of runway roll: it rises by 1 per tick while grounded, ridden and
		// with the engine on, up to 60.
		if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60815_() && entity.getPersistentData().m_128459_("INERTIE") <= 60 && EmergencyCarsPoliceHelicopterModVariables.MapVariables.get(world).Monteur && entity.m_20160_()) {
			entity.getPersistentData().m_128347_("INERTIE", (entity.getPersistentData().m_128459_("INERTIE") + 1));
		}
		// After 60 ticks, about three seconds at 20 ticks per second, the plane flies at a fixed
		// horizontal speed of 0.2.
		if (entity.getPersistentData().m_128459_("INERTIE") >= 60 && entity.m_20160_() && EmergencyCarsPoliceHelicopterModVariables.MapVariables.get(world).Monteur) {
			speed = 0.2;
			Yaw = entity.m_146908_();
			// The 90° offset turns yaw into the facing direction; yaw 0 gives MoveX 0 and MoveZ
			// 0.2.
			EmergencyCarsPoliceHelicopterModVariables.MoveX = (speed * Math.cos(((Yaw + 90) * (Math.PI / 180))));
			EmergencyCarsPoliceHelicopterModVariables.MoveZ = (speed * Math.sin(((Yaw + 90) * (Math.PI / 180))));
			// The velocity is kept in persistent data so the glide branch below can reuse the last
			// heading once the engine is off.
			entity.getPersistentData().m_128347_("MoveX", (EmergencyCarsPoliceHelicopterModVariables.MoveX));
			entity.getPersistentData().m_128347_("MoveZ", (EmergencyCarsPoliceHelicopterModVariables.MoveZ));
			entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("MoveX")), (EmergencyCarsPoliceHelicopterModVariables.MoveY), (entity.getPersistentData().m_128459_("MoveZ"))));
			// YAWAvion is added every tick, so any nonzero value keeps turning the plane.
			EmergencyCarsPoliceHelicopterModVariables.degress = entity.m_146908_() + EmergencyCarsPoliceHelicopterModVariables.YAWAvion;
			{
				Entity _ent = entity;
				_ent.m_146922_((float) EmergencyCarsPoliceHelicopterModVariables.degress);
				_ent.m_146926_(entity.m_146909_());
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				// Setting the previous-tick rotations to the new values stops the client from
				// interpolating a visible spin.
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		} else {
			// Falls at 0.08 per tick with the last stored heading when there is no rider, or when
			// airborne with the engine off.
			if (!entity.m_20160_() || !(world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60815_() && !EmergencyCarsPoliceHelicopterModVariables.MapVariables.get(world).Monteur) {
				entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("MoveX")), -0.08, (entity.getPersistentData().m_128459_("MoveZ"))));
			}
			if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60815_() && !EmergencyCarsPoliceHelicopterModVariables.MapVariables.get(world).Monteur) {
				// INERTIE runs down one per tick on the ground with the engine off and can go to
				// -1, because the check allows 0.
				if (entity.getPersistentData().m_128459_("INERTIE") >= 0) {
					entity.getPersistentData().m_128347_("INERTIE", (entity.getPersistentData().m_128459_("INERTIE") - 1));
				}
				if (entity.getPersistentData().m_128459_("INERTIE") <= 0) {
					// Once the count runs out, horizontal motion stops and only the downward pull
					// remains.
					entity.m_20256_(new Vec3(0, -0.08, 0));
				} else {
					entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("MoveX")), -0.08, (entity.getPersistentData().m_128459_("MoveZ"))));
				}
			}
		}
	}
}
