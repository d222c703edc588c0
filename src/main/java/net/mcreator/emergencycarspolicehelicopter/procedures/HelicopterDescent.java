package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.phys.Vec3;

/**
 * Lets helicopters without a pilot fall, accelerating each tick up to a capped speed
 * until they land on the ground or in water.
 */
public final class HelicopterDescent {
	/**
	 * Clears the fall state so the next unpiloted fall begins again from rest.
	 */
	public static void piloted(Entity entity) {
		entity.getPersistentData().m_128347_("AspenDropSpeed", 0.0);
		entity.getPersistentData().m_128347_("AspenDropDistance", 0.0);
	}

	/**
	 * Call once per tick. The speed grows by 0.08 per tick up to 1.2 blocks per tick, for example
	 * 0.08, 0.16, and so on, reaching the cap on the fifteenth tick.
	 */
	public static void unpiloted(Entity entity) {
		if (!entity.m_6084_())
			return;
		CompoundTag data = entity.getPersistentData();
		double speed = Math.min(1.2, Math.max(0.0, data.m_128459_("AspenDropSpeed")) + 0.08);
		entity.m_6478_(MoverType.SELF, new Vec3(0.0, -speed, 0.0));
		// Zeroes the velocity so that only this fixed descent moves the entity.
		entity.m_20256_(Vec3.f_82478_);
		// On ground or in water the speed resets; otherwise the new speed is kept for the next
		// tick.
		if (entity.m_20096_() || entity.m_20069_())
			piloted(entity);
		else
			data.m_128347_("AspenDropSpeed", speed);
		// Marks the entity so its movement is sent to clients.
		entity.f_19864_ = true;
	}
}
