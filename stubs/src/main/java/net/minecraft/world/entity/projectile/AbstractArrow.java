// Stand-in for Minecraft's arrow: flies with drag and gravity until it hits a block or a
// living entity, which it damages.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Entity {
	private Entity owner;
	private boolean inGround;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		owner = shooter;
	}

	@Override
	protected void m_8097_() {
	}

	/**
	 * Nothing is read or written for arrows here; Minecraft stores flight state such as inGround
	 * and damage.
	 */
	@Override
	protected void m_7378_(CompoundTag tag) {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
	}

	protected abstract ItemStack m_7941_();

	protected void m_7761_(LivingEntity target) {
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (inGround || m_9236_().m_5776_())
			return;
		Vec3 motion = m_20184_();
		for (LivingEntity target : m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82369_(motion), e -> e != owner)) {
			// Damage is always ceil(speed × 2), with no base damage setting or critical bonus as
			// Minecraft's arrow has.
			target.m_6469_(m_269291_().m_269104_(this, owner), (float) Math.ceil(motion.m_82553_() * 2.0));
			m_7761_(target);
			m_146870_();
			return;
		}
		m_6478_(MoverType.SELF, motion);
		inGround = f_19862_ || f_19863_;
		m_20256_(motion.m_82490_(0.99).m_82520_(0, -0.05, 0));
	}
}
