// Stand-in for Minecraft's mob: no-AI flag (a mob without AI does not move), persistence,
// interaction through mobInteract.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A mob with the no-AI flag skips its movement step, and both flags are saved and loaded with the
 * health.
 */
public abstract class Mob extends LivingEntity {
	private boolean noAi;
	private boolean persistenceRequired;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22281_);
	}

	public boolean m_21525_() {
		return noAi;
	}

	public void m_21557_(boolean value) {
		noAi = value;
	}

	public void m_21530_() {
		persistenceRequired = true;
	}

	public boolean m_6785_(double distance) {
		return true;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("NoAI", noAi);
		tag.m_128379_("PersistenceRequired", persistenceRequired);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		noAi = tag.m_128471_("NoAI");
		persistenceRequired = tag.m_128471_("PersistenceRequired");
	}

	@Override
	public void m_8107_() {
		if (!noAi)
			super.m_8107_();
	}

	@Override
	public final InteractionResult m_6096_(Player player, InteractionHand hand) {
		return m_6084_() ? m_6071_(player, hand) : InteractionResult.PASS;
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}
}
