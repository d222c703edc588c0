// Stand-in for Minecraft's entity: position, rotation, velocity, box, collision against block
// cubes axis by axis, riding, persistent data, synched data and saving.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.Nameable;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityMountEvent;

public abstract class Entity implements Nameable {
	private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
	private final EntityType<?> type;
	private int id;
	protected UUID f_19820_ = UUID.randomUUID();
	private Level level;
	private double x, y, z;
	public double f_19854_, f_19855_, f_19856_;
	private float yRot, xRot;
	public float f_19859_, f_19860_;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private AABB bb;
	private boolean onGround;
	public boolean f_19862_, f_19863_;
	public boolean f_19864_;
	public float f_19789_;
	public int f_19797_;
	private boolean removed;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;
	private boolean noGravity;
	private boolean shiftKeyDown;
	private float maxUpStep;
	private Component customName;
	private CompoundTag persistentData;
	protected final SynchedEntityData f_19804_;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	public int f_19802_;
	private EntityDimensions dimensions;
	private float eyeHeight = Float.NaN;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		// Client-side entities get id -1 here until one is set; Minecraft gives every new entity
		// the next number from one shared counter.
		this.id = level != null && level.m_5776_() ? -1 : NEXT_ID.getAndIncrement();
		this.dimensions = type.m_20680_();
		this.bb = makeBoundingBox();
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
	}

	protected abstract void m_8097_();

	protected abstract void m_7378_(CompoundTag tag);

	protected abstract void m_7380_(CompoundTag tag);

	public EntityType<?> m_6095_() {
		return type;
	}

	public int m_19879_() {
		return id;
	}

	public void m_20234_(int id) {
		this.id = id;
	}

	public UUID m_20148_() {
		return f_19820_;
	}

	public void m_20084_(UUID uuid) {
		f_19820_ = uuid;
	}

	public Level m_9236_() {
		return level;
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public RandomSource m_217043_() {
		return f_19796_;
	}

	public DamageSources m_269291_() {
		return level.m_269111_();
	}

	// position and rotation

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.bb = makeBoundingBox();
	}

	public void m_7678_(double x, double y, double z, float yaw, float pitch) {
		m_6034_(x, y, z);
		f_19854_ = x;
		f_19855_ = y;
		f_19856_ = z;
		m_146922_(yaw);
		m_146926_(pitch);
		f_19859_ = yaw;
		f_19860_ = pitch;
	}

	public void m_6021_(double x, double y, double z) {
		m_7678_(x, y, z, yRot, xRot);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yaw) {
		if (Float.isFinite(yaw))
			yRot = yaw;
	}

	/**
	 * A finite pitch outside -90 to 90 is reduced modulo 360 here; Minecraft stores any finite
	 * pitch unchanged.
	 */
	public void m_146926_(float pitch) {
		if (Float.isFinite(pitch))
			xRot = Math.max(-90, Math.min(90, pitch)) == pitch ? pitch : pitch % 360.0F;
	}

	public void m_5618_(float yaw) {
	}

	public void m_5616_(float yaw) {
	}

	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public void m_5997_(double x, double y, double z) {
		m_20256_(deltaMovement.m_82520_(x, y, z));
	}

	public Vec3 m_20154_() {
		return m_20252_(1.0F);
	}

	/**
	 * Ignores the partial tick and uses the current rotation; Minecraft interpolates between the
	 * old and current rotation.
	 */
	public Vec3 m_20252_(float partialTick) {
		return Vec3.directionFromRotation(m_146909_(), m_146908_());
	}

	public float m_20192_() {
		return Float.isNaN(eyeHeight) ? m_6380_(Pose.STANDING, dimensions) : eyeHeight;
	}

	protected float m_6380_(Pose pose, EntityDimensions size) {
		return size.height() * 0.85F;
	}

	public Vec3 m_146892_() {
		return new Vec3(x, y + m_20192_(), z);
	}

	/**
	 * Ignores the partial tick here; Minecraft interpolates the eye position between the last and
	 * current tick.
	 */
	public Vec3 m_20299_(float partialTick) {
		return m_146892_();
	}

	public double m_20188_() {
		return y + m_20192_();
	}

	public double m_20280_(Entity other) {
		return m_20182_().m_82557_(other.m_20182_());
	}

	// box and movement

	protected AABB makeBoundingBox() {
		double half = dimensions.width() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + dimensions.height(), z + half);
	}

	public AABB m_20191_() {
		return bb;
	}

	public float m_20205_() {
		return dimensions.width();
	}

	public float m_20206_() {
		return dimensions.height();
	}

	public EntityDimensions m_6972_(Pose pose) {
		return type.m_20680_();
	}

	/** Refreshes the size; Forge's size event may change the eye height. */
	public void m_6210_() {
		// Always uses the standing pose; Minecraft refreshes the size for the entity's current
		// pose.
		dimensions = m_6972_(Pose.STANDING);
		bb = makeBoundingBox();
		net.minecraftforge.event.entity.EntityEvent.Size event = new net.minecraftforge.event.entity.EntityEvent.Size(this, m_6380_(Pose.STANDING, dimensions));
		MinecraftForge.EVENT_BUS.post(event);
		eyeHeight = event.getNewEyeHeight();
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void m_6853_(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/**
	 * Always false in this stub, which tracks no water; Minecraft reports whether the entity is
	 * touching water.
	 */
	public boolean m_20069_() {
		return false;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean down) {
		shiftKeyDown = down;
	}

	public void m_274367_(float step) {
		maxUpStep = step;
	}

	/** Moves by the vector, stopped by block cubes axis by axis (y, then x, then z), stepping up. */
	public void m_6478_(MoverType type, Vec3 movement) {
		Vec3 moved = collide(movement);
		m_6034_(x + moved.f_82479_, y + moved.f_82480_, z + moved.f_82481_);
		f_19862_ = !close(movement.f_82479_, moved.f_82479_) || !close(movement.f_82481_, moved.f_82481_);
		f_19863_ = movement.f_82480_ != moved.f_82480_;
		boolean landed = f_19863_ && movement.f_82480_ < 0.0;
		m_6853_(landed);
		if (landed) {
			if (f_19789_ > 0)
				m_142535_(f_19789_, 1.0F, m_269291_().m_269264_());
			f_19789_ = 0;
		} else if (moved.f_82480_ < 0) {
			f_19789_ -= (float) moved.f_82480_;
		}
		if (f_19862_)
			m_20256_(new Vec3(close(movement.f_82479_, moved.f_82479_) ? deltaMovement.f_82479_ : 0, deltaMovement.f_82480_, close(movement.f_82481_, moved.f_82481_) ? deltaMovement.f_82481_ : 0));
		if (f_19863_)
			m_20256_(new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_));
	}

	private static boolean close(double a, double b) {
		return Math.abs(a - b) < 1.0E-5;
	}

	private Vec3 collide(Vec3 movement) {
		Vec3 moved = collideBoxes(bb, movement);
		boolean blocked = !close(movement.f_82479_, moved.f_82479_) || !close(movement.f_82481_, moved.f_82481_);
		boolean grounded = onGround || (movement.f_82480_ != moved.f_82480_ && movement.f_82480_ < 0);
		if (maxUpStep > 0 && blocked && grounded) {
			Vec3 up = collideBoxes(bb, new Vec3(0, maxUpStep, 0));
			AABB raised = bb.m_82383_(up);
			Vec3 across = collideBoxes(raised, new Vec3(movement.f_82479_, 0, movement.f_82481_));
			Vec3 down = collideBoxes(raised.m_82383_(across), new Vec3(0, -up.f_82480_ + Math.min(0, movement.f_82480_), 0));
			Vec3 stepped = up.m_82549_(across).m_82549_(down);
			if (stepped.m_165924_() > moved.m_165924_() + 1.0E-7)
				return stepped;
		}
		return moved;
	}

	private Vec3 collideBoxes(AABB box, Vec3 movement) {
		// Only block boxes from the level stop movement here; Minecraft also collides with the
		// world border and with entities that act as solid.
		List<AABB> obstacles = level.blockCollisions(box.m_82369_(movement).m_82400_(1.0E-7));
		double dy = movement.f_82480_, dx = movement.f_82479_, dz = movement.f_82481_;
		for (AABB o : obstacles)
			dy = clipY(o, box, dy);
		box = box.m_82386_(0, dy, 0);
		for (AABB o : obstacles)
			dx = clipX(o, box, dx);
		box = box.m_82386_(dx, 0, 0);
		for (AABB o : obstacles)
			dz = clipZ(o, box, dz);
		return new Vec3(dx, dy, dz);
	}

	private static double clipY(AABB o, AABB b, double d) {
		if (b.f_82291_ <= o.f_82288_ || b.f_82288_ >= o.f_82291_ || b.f_82293_ <= o.f_82290_ || b.f_82290_ >= o.f_82293_)
			return d;
		if (d > 0 && b.f_82292_ <= o.f_82289_)
			return Math.min(d, o.f_82289_ - b.f_82292_);
		if (d < 0 && b.f_82289_ >= o.f_82292_)
			return Math.max(d, o.f_82292_ - b.f_82289_);
		return d;
	}

	private static double clipX(AABB o, AABB b, double d) {
		if (b.f_82292_ <= o.f_82289_ || b.f_82289_ >= o.f_82292_ || b.f_82293_ <= o.f_82290_ || b.f_82290_ >= o.f_82293_)
			return d;
		if (d > 0 && b.f_82291_ <= o.f_82288_)
			return Math.min(d, o.f_82288_ - b.f_82291_);
		if (d < 0 && b.f_82288_ >= o.f_82291_)
			return Math.max(d, o.f_82291_ - b.f_82288_);
		return d;
	}

	private static double clipZ(AABB o, AABB b, double d) {
		if (b.f_82292_ <= o.f_82289_ || b.f_82289_ >= o.f_82292_ || b.f_82291_ <= o.f_82288_ || b.f_82288_ >= o.f_82291_)
			return d;
		if (d > 0 && b.f_82293_ <= o.f_82290_)
			return Math.min(d, o.f_82290_ - b.f_82293_);
		if (d < 0 && b.f_82290_ >= o.f_82293_)
			return Math.max(d, o.f_82293_ - b.f_82290_);
		return d;
	}

	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		return false;
	}

	// ticking

	public void m_8119_() {
		m_6075_();
	}

	/**
	 * Only saves the old position and rotation and counts ticks; Minecraft's base tick also
	 * handles things such as fire, water and portals.
	 */
	public void m_6075_() {
		f_19854_ = x;
		f_19855_ = y;
		f_19856_ = z;
		f_19859_ = yRot;
		f_19860_ = xRot;
		f_19797_++;
		if (f_19802_ > 0)
			f_19802_--;
	}

	/** A passenger's tick: it keeps its place on the vehicle, then ticks. */
	public void m_6083_() {
		m_20256_(Vec3.f_82478_);
		m_8119_();
		if (vehicle != null)
			vehicle.m_7332_(this);
	}

	public void onAddedToWorld() {
	}

	// riding

	public boolean m_7998_(Entity vehicle, boolean force) {
		if (vehicle == this.vehicle || vehicle == this)
			return false;
		for (Entity ride = vehicle; ride != null; ride = ride.vehicle)
			if (ride == this)
				return false;
		if (!force && !vehicle.m_7310_(this))
			return false;
		if (MinecraftForge.EVENT_BUS.post(new EntityMountEvent(this, vehicle, true)))
			return false;
		if (this.vehicle != null)
			m_8127_();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		vehicle.m_7332_(this);
		return true;
	}

	public void m_8127_() {
		m_6038_();
	}

	public void m_6038_() {
		if (vehicle == null)
			return;
		Entity old = vehicle;
		if (MinecraftForge.EVENT_BUS.post(new EntityMountEvent(this, old, false)))
			return;
		vehicle = null;
		old.passengers.remove(this);
		// Every entity is moved to its vehicle's exit spot here; in Minecraft the base entity only
		// unlinks, and living entities do the placing.
		if (!level.m_5776_()) {
			Vec3 exit = old.m_7688_(this instanceof LivingEntity living ? living : null);
			m_6021_(exit.f_82479_, exit.f_82480_, exit.f_82481_);
		}
	}

	public Vec3 m_7688_(LivingEntity passenger) {
		return new Vec3(x, bb.f_82292_, z);
	}

	public void m_20153_() {
		for (Entity passenger : new ArrayList<>(passengers))
			passenger.m_8127_();
	}

	protected boolean m_7310_(Entity passenger) {
		return passengers.isEmpty();
	}

	public boolean m_20159_() {
		return vehicle != null;
	}

	public boolean m_20160_() {
		return !passengers.isEmpty();
	}

	public Entity m_20202_() {
		return vehicle;
	}

	public List<Entity> m_20197_() {
		return List.copyOf(passengers);
	}

	public boolean m_20363_(Entity entity) {
		return passengers.contains(entity);
	}

	public Entity m_20201_() {
		Entity root = this;
		while (root.vehicle != null)
			root = root.vehicle;
		return root;
	}

	public boolean m_20365_(Entity other) {
		return m_20201_() == other.m_20201_();
	}

	public double m_6048_() {
		return dimensions.height() * 0.75;
	}

	public double m_6049_() {
		return 0;
	}

	public void m_7332_(Entity passenger) {
		m_19956_(passenger, Entity::m_6034_);
	}

	protected void m_19956_(Entity passenger, MoveFunction move) {
		if (m_20363_(passenger))
			move.m_20372_(passenger, x, y + m_6048_() + passenger.m_6049_(), z);
	}

	public boolean shouldRiderSit() {
		return true;
	}

	@FunctionalInterface
	public interface MoveFunction {
		void m_20372_(Entity entity, double x, double y, double z);
	}

	// interaction, damage, removal

	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public boolean m_6087_() {
		return false;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public boolean m_213877_() {
		return removed;
	}

	public void m_146870_() {
		removed = true;
		m_20153_();
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
		level.removeEntity(this);
	}

	public void m_6074_() {
		m_146870_();
	}

	public boolean m_5833_() {
		return false;
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		// Null in this stub; Minecraft returns the packet that adds the entity on clients.
		return null;
	}

	// names

	public Component m_7755_() {
		return customName != null ? customName : type.m_20676_();
	}

	@Override
	public Component m_5446_() {
		return m_7755_();
	}

	public Component m_7770_() {
		return customName;
	}

	public void m_6593_(Component name) {
		customName = name;
	}

	// saving

	public CompoundTag m_20240_(CompoundTag tag) {
		// Writes only these fields and the subclass data; Minecraft also saves others, such as
		// FallDistance, Air, Fire and CustomName.
		tag.m_128365_("Pos", doubles(x, y, z));
		tag.m_128365_("Motion", doubles(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
		ListTag rotation = new ListTag();
		rotation.add(new NumericTag(Tag.TAG_FLOAT, yRot));
		rotation.add(new NumericTag(Tag.TAG_FLOAT, xRot));
		tag.m_128365_("Rotation", rotation);
		tag.m_128379_("OnGround", onGround);
		tag.m_128362_("UUID", f_19820_);
		if (noGravity)
			tag.m_128379_("NoGravity", true);
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData.m_6426_());
		m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		// Reads only Pos, UUID, NoGravity and ForgeData before the subclass data; Motion, Rotation
		// and OnGround are written but never read back here, while Minecraft restores them.
		ListTag pos = tag.m_128437_("Pos", Tag.TAG_DOUBLE);
		if (pos.size() == 3)
			m_6034_(number(pos, 0), number(pos, 1), number(pos, 2));
		if (tag.m_128403_("UUID"))
			f_19820_ = tag.m_128342_("UUID");
		noGravity = tag.m_128471_("NoGravity");
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData").m_6426_();
		m_7378_(tag);
	}

	private static double number(ListTag list, int index) {
		return ((NumericTag) list.get(index)).value().doubleValue();
	}

	private static ListTag doubles(double... values) {
		ListTag list = new ListTag();
		for (double value : values)
			list.add(new NumericTag(Tag.TAG_DOUBLE, value));
		return list;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + m_7755_().getString() + "'/" + id + ", x=" + String.format(java.util.Locale.ROOT, "%.2f, y=%.2f, z=%.2f]", x, y, z);
	}
}
