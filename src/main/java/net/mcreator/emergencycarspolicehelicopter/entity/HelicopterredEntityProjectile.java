/*
 * Arrow-based projectile tied to the HELICOPTERRED_PROJECTILE registry entry. It keeps the
 * superclass flight, and after the superclass hit handling on a living entity it lowers that
 * entity's m_21234_ value by one. m_5654_ hands out Forge's entity spawning packet, and both item
 * hooks report a new stack of Items.f_42484_.
 */
package net.mcreator.emergencycarspolicehelicopter.entity;

import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * With _interface set, only the ItemSupplier interface is limited to the client distribution,
 * while the class itself stays available on both sides.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class HelicopterredEntityProjectile extends AbstractArrow implements ItemSupplier {
	/**
	 * The spawn message is accepted but never read; the entity type always comes from the registry
	 * object, so this constructor works only after that entry is registered.
	 */
	public HelicopterredEntityProjectile(PlayMessages.SpawnEntity packet, Level world) {
		super(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERRED_PROJECTILE.get(), world);
	}

	public HelicopterredEntityProjectile(EntityType<? extends HelicopterredEntityProjectile> type, Level world) {
		super(type, world);
	}

	public HelicopterredEntityProjectile(EntityType<? extends HelicopterredEntityProjectile> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public HelicopterredEntityProjectile(EntityType<? extends HelicopterredEntityProjectile> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_7761_(LivingEntity livingEntity) {
		super.m_7761_(livingEntity);
		// The new value is read after super has run, so it sees any change the superclass made. No
		// lower bound is applied: a value of 0 becomes -1.
		livingEntity.m_21317_(livingEntity.m_21234_() - 1);
	}

	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		// Each call builds a new stack, so callers can change it without affecting later calls.
		return new ItemStack(Items.f_42484_);
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(Items.f_42484_);
	}
}
