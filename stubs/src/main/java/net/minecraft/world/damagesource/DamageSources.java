// Stand-in for Minecraft's damage source factory.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	public DamageSource m_269264_() {
		return new DamageSource("generic", null, null);
	}

	public DamageSource m_269075_(Player player) {
		return new DamageSource("player", player, player);
	}

	/**
	 * Always explosion; Minecraft can choose player_explosion instead.
	 */
	public DamageSource m_269104_(Entity direct, Entity causing) {
		return new DamageSource("explosion", direct, causing);
	}
}
