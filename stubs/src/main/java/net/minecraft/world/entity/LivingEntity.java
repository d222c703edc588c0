// Stand-in for Minecraft's living entity: health and max-health attribute, hurt with Forge's
// hurt and damage events, death with drops, healing, hands, walking physics.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * A living entity's health is clamped by the max-health attribute; damage passes through Forge's
 * hurt and damage events, and death counts 20 ticks before removal on the server.
 */
public abstract class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
	private float health;
	public float f_20883_, f_20884_, f_20885_, f_20886_;
	public float f_20900_, f_20901_, f_20902_;
	public boolean f_20899_;
	public int f_20916_, f_20919_;
	protected float f_20898_;
	private int arrowCount;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
		supplier.values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
		health = m_21233_();
		m_146922_(0);
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", health);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			health = tag.m_128457_("Health");
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.get(attribute);
	}

	public double m_21133_(Attribute attribute) {
		AttributeInstance instance = attributes.get(attribute);
		return instance == null ? attribute.defaultValue() : instance.m_22135_();
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float value) {
		health = Math.max(0, Math.min(value, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public boolean m_21224_() {
		return health <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0.0F;
	}

	@Override
	public void m_6074_() {
		m_6469_(new DamageSource("generic_kill", null, null), Float.MAX_VALUE);
	}

	/**
	 * No LivingHealEvent is posted in this stub, unlike Forge, where listeners can change or
	 * cancel healing.
	 */
	public void m_5634_(float amount) {
		if (health > 0.0F)
			m_21153_(health + amount);
	}

	public int m_21234_() {
		return arrowCount;
	}

	public void m_21317_(int count) {
		arrowCount = count;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hands.getOrDefault(hand, ItemStack.f_41583_);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		hands.put(hand, stack);
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public ItemStack m_21206_() {
		return m_21120_(InteractionHand.OFF_HAND);
	}

	public InteractionHand m_7655_() {
		return InteractionHand.MAIN_HAND;
	}

	@Override
	public void m_5618_(float yaw) {
		f_20883_ = yaw;
	}

	@Override
	public void m_5616_(float yaw) {
		f_20885_ = yaw;
	}

	public float m_6080_() {
		return f_20885_;
	}

	@Override
	public boolean m_6087_() {
		return !m_213877_();
	}

	/** Damage as the game deals it: 10 ticks of immunity to no more than the last hit. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().m_5776_() || m_21224_() || m_213877_())
			return false;
		if (f_19802_ > 10) {
			if (amount <= f_20898_)
				return false;
			m_6475_(source, amount - f_20898_);
			f_20898_ = amount;
		} else {
			f_20898_ = amount;
			f_19802_ = 20;
			m_6475_(source, amount);
			f_20916_ = 10;
		}
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	/**
	 * Armour, enchantment protection and absorption are not applied in this stub, unlike the game,
	 * which reduces the amount by them before the damage event.
	 */
	protected void m_6475_(DamageSource source, float amount) {
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0)
			return;
		LivingDamageEvent damage = new LivingDamageEvent(this, source, hurt.getAmount());
		if (MinecraftForge.EVENT_BUS.post(damage) || damage.getAmount() <= 0)
			return;
		m_21153_(m_21223_() - damage.getAmount());
	}

	/**
	 * No LivingDeathEvent is posted and the drop list starts empty in this stub, so only listeners
	 * add drops; the game fills it from the loot table and equipment.
	 */
	public void m_6667_(DamageSource source) {
		if (m_213877_() || f_20919_ > 0)
			return;
		f_20919_ = 1;
		List<ItemEntity> drops = new ArrayList<>();
		if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, drops)))
			drops.forEach(drop -> m_9236_().m_7967_(drop));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		f_20884_ = f_20883_;
		f_20886_ = f_20885_;
		if (f_20916_ > 0)
			f_20916_--;
		if (m_21224_()) {
			if (++f_20919_ >= 20 && !m_9236_().m_5776_())
				m_146870_();
			return;
		}
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		if (!m_213877_())
			m_8107_();
	}

	public void m_8107_() {
		if (f_20899_ && m_20096_())
			m_20334_(m_20184_().f_82479_, 0.42, m_20184_().f_82481_);
		if (!m_20159_())
			m_7023_(new Vec3(f_20900_, f_20901_, f_20902_));
	}

	public float m_6113_() {
		return (float) m_21133_(Attributes.f_22279_);
	}

	/** Walking and falling with the game's friction, drag and gravity. */
	public void m_7023_(Vec3 input) {
		// Ground friction is fixed at 0.6 in this stub; the game reads it from the block below.
		float friction = m_20096_() ? 0.6F * 0.91F : 0.91F;
		float speed = m_20096_() ? m_6113_() * (0.21600002F / (0.6F * 0.6F * 0.6F)) : 0.02F;
		double length = input.m_82556_();
		if (length > 1.0E-7) {
			Vec3 scaled = (length > 1.0 ? input.m_82541_() : input).m_82490_(speed);
			double sin = Math.sin(Math.toRadians(m_146908_())), cos = Math.cos(Math.toRadians(m_146908_()));
			m_20256_(m_20184_().m_82520_(scaled.f_82479_ * cos - scaled.f_82481_ * sin, scaled.f_82480_, scaled.f_82481_ * cos + scaled.f_82479_ * sin));
		}
		m_6478_(MoverType.SELF, m_20184_());
		Vec3 motion = m_20184_();
		double dy = motion.f_82480_ - (m_20068_() ? 0 : 0.08);
		m_20334_(motion.f_82479_ * friction, dy * 0.98, motion.f_82481_ * friction);
	}
}
