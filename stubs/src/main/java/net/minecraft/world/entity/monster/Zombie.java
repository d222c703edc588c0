// Stand-in for Minecraft's zombie: a plain mob of the game's size and health, so the game has a
// mob to run over, land on or load as a patient.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Mob {
	public Zombie(EntityType<? extends Zombie> type, Level level) {
		super(type, level);
	}

	/**
	 * Minecraft also sets follow range 35, attack 3 and armour 2.
	 */
	public static AttributeSupplier.Builder m_34328_() {
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.23);
	}
}
