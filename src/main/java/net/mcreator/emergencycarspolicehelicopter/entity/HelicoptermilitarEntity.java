/*
 * Defines a rideable military helicopter mob that also carries 21 cargo slots, animated through
 * GeckoLib, with a militar default texture name. Movement runs through VehicleImpacts around each
 * collision-resolved step, seating is capped by HelicopterCalibration.SEAT_COUNT and placed by
 * HelicopterSystems, and each base tick ends in HelicopterparticulasvidaProcedure. The cargo
 * handler is written to and read from the entity's save data under one tag. Two synced strings
 * carry animation and texture names, while two GeckoLib controllers play the rotor loop and an
 * optional one-shot clip named in animationprocedure.
 */
package net.mcreator.emergencycarspolicehelicopter.entity;

import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModEntities;
import net.mcreator.emergencycarspolicehelicopter.procedures.AvionrightclickedonentityProcedure;
import net.mcreator.emergencycarspolicehelicopter.procedures.HelicopterCalibration;
import net.mcreator.emergencycarspolicehelicopter.procedures.HelicopterSystems;
import net.mcreator.emergencycarspolicehelicopter.procedures.HelicopterparticulasvidaProcedure;
import net.mcreator.emergencycarspolicehelicopter.procedures.VehicleImpacts;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Military helicopter with a chest; its cargo opens in HelicopterguiMenu.
 */
public class HelicoptermilitarEntity extends Mob implements GeoEntity {
	/**
	 * Synced animation name, defaulting to "undefined". The controllers in this class do not read
	 * it; they play from animationprocedure.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(HelicoptermilitarEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Synced texture name, so the client sees the value the server holds.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(HelicoptermilitarEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * No animation file names the rotor clip; this plain name follows the helicopter_aspen model
	 * files.
	 */
	private static final RawAnimation ROTOR = RawAnimation.begin().thenLoop("animation.helicopter_aspen.rotor");
	/**
	 * Per-instance cache, created only after super has run m_8097_.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Saved under "InventoryCustom", the tag VehicleLifecycle reads back for the wreck's chest.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(21);
	/**
	 * Pending one-shot clip name, where "empty" means none. It is not synced data, so each side
	 * keeps its own value.
	 */
	public String animationprocedure = "empty";

	/**
	 * Client-side constructor reached from the Forge spawn packet; the packet's contents are
	 * unused and the type comes from the mod registry.
	 */
	public HelicoptermilitarEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERMILITAR.get(), world);
	}

	/**
	 * The base constructor calls m_8097_ during super, while the inventory field is assigned only
	 * after super returns.
	 */
	public HelicoptermilitarEntity(EntityType<HelicoptermilitarEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
	}

	/**
	 * Generic mob attributes with movement speed set to 0.3.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		// Helicopters start at the 300 health that VehicleLifecycle raises older ones to.
		builder = builder.m_22268_(Attributes.f_22276_, 300);
		return builder;
	}

	/**
	 * Super must run first; both keys get their defaults here, before any getter or setter touches
	 * them.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "helicopter_aspen_militar");
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * A server-side set is sent on to tracking clients, while a client-side set stays local.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Returns the live handler, not a copy, so changes made through it are what m_7380_ later
	 * saves. Valid slot indices run from 0 to 20.
	 */
	public ItemStackHandler getInventory() {
		return this.inventory;
	}

	/**
	 * The Forge spawn packet lets the client build the entity through the packet constructor.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Never despawns, whatever the distance to the nearest player.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Super is skipped, so no vanilla fall damage applies.
	 */
	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		// Landing damage comes from VehicleImpacts alone.
		return false;
	}

	/**
	 * Every mover type passes through here, with VehicleImpacts shaping the motion before the move
	 * and seeing the result after.
	 */
	@Override
	public void m_6478_(MoverType type, Vec3 movement) {
		// Captured before super moves the entity, so afterMove gets the true starting point.
		Vec3 before = this.m_20182_();
		// The permitted motion may differ from the request; both are kept.
		Vec3 permitted = VehicleImpacts.beforeMove(this, type, movement);
		super.m_6478_(type, permitted);
		// Runs only after the collision-resolved move has finished, and receives the start point
		// plus the requested and permitted motions.
		VehicleImpacts.afterMove(this, before, movement, permitted);
	}

	/**
	 * Counts the existing riders before the new one is added, so at most SEAT_COUNT riders fit.
	 */
	@Override
	protected boolean m_7310_(Entity passenger) {
		return this.m_20197_().size() < HelicopterCalibration.SEAT_COUNT;
	}

	/**
	 * Vanilla placement is replaced; HelicopterSystems positions each passenger through the
	 * callback.
	 */
	@Override
	protected void m_19956_(Entity passenger, Entity.MoveFunction callback) {
		HelicopterSystems.positionPassenger(this, passenger, callback);
	}

	/**
	 * The returned value depends only on the side (success on the client, consume on the server),
	 * not on what super or the procedure do.
	 */
	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		// Called for its side effects; its own result is dropped.
		super.m_6071_(sourceentity, hand);
		// Boarding goes through the seat the player looks at (HelicopterSystems.board), so the
		// click itself does not mount.
		AvionrightclickedonentityProcedure.execute();
		return retval;
	}

	/**
	 * Runs after the base tick on the ticking side.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		HelicopterparticulasvidaProcedure.execute(this.m_9236_(), this);
	}

	/**
	 * Writes the cargo after the base data, under the same key the load method checks.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128365_("InventoryCustom", this.inventory.serializeNBT());
	}

	/**
	 * Loads cargo only when the tag exists, so a save without it keeps the handler as constructed,
	 * with 21 empty slots.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("InventoryCustom"))
			this.inventory.deserializeNBT(compound.m_128469_("InventoryCustom"));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	/**
	 * Loops the rotor while shouldAnimateRotor is true, and stops the controller otherwise.
	 */
	private PlayState movementPredicate(AnimationState<HelicoptermilitarEntity> event) {
		if (HelicopterSystems.shouldAnimateRotor(this))
			return event.setAndContinue(ROTOR);
		return PlayState.STOP;
	}

	/**
	 * Starts the pending clip only when the controller is stopped, stops when nothing is pending,
	 * and continues in every other case.
	 */
	private PlayState procedurePredicate(AnimationState<HelicoptermilitarEntity> event) {
		// Plays a handed-over animation once, then goes back to "empty".
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			// Queues the named clip to play once.
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller is still stopped after the clip is set, the name is cleared and
			// the controller reset, so later frames stop.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		// A clip is pending and playing, or was just set.
		return PlayState.CONTINUE;
	}

	/**
	 * The same cache is returned on every call.
	 */
	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
