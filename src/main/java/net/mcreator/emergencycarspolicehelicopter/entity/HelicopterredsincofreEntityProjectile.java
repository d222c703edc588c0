/*
 * Arrow-based projectile bound to the HELICOPTERREDSINCOFRE_PROJECTILE registry entry, with the
 * same behaviour as HelicopterredEntityProjectile. The superclass handles flight and impact.
 * m_7761_ then writes one less than m_21234_ back through m_21317_ on the struck living entity.
 * m_5654_ returns Forge's spawning packet, and m_7846_ and m_7941_ each return a new
 * Items.f_42484_ stack.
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
 * The _interface attribute removes only the ItemSupplier interface outside the client
 * distribution, so m_7846_ is not required there.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class HelicopterredsincofreEntityProjectile extends AbstractArrow implements ItemSupplier {
	/**
	 * The packet argument is ignored, and the type is looked up through
	 * HELICOPTERREDSINCOFRE_PROJECTILE.get() at construction time.
	 */
	public HelicopterredsincofreEntityProjectile(PlayMessages.SpawnEntity packet, Level world) {
		super(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERREDSINCOFRE_PROJECTILE.get(), world);
	}

	public HelicopterredsincofreEntityProjectile(EntityType<? extends HelicopterredsincofreEntityProjectile> type, Level world) {
		super(type, world);
	}

	public HelicopterredsincofreEntityProjectile(EntityType<? extends HelicopterredsincofreEntityProjectile> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public HelicopterredsincofreEntityProjectile(EntityType<? extends HelicopterredsincofreEntityProjectile> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_7761_(LivingEntity livingEntity) {
		super.m_7761_(livingEntity);
		// Runs after super.m_7761_, so the decrement applies on top of whatever the superclass
		// did. For example, a value of 3 becomes 2, and a value of 0 becomes -1, because nothing
		// here clamps it.
		livingEntity.m_21317_(livingEntity.m_21234_() - 1);
	}

	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return new ItemStack(Items.f_42484_);
	}

	@Override
	protected ItemStack m_7941_() {
		// A fresh stack is created on every call instead of sharing one instance.
		return new ItemStack(Items.f_42484_);
	}
}
