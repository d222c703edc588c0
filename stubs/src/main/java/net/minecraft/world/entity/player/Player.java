// Stand-in for Minecraft's player: inventory and hands, abilities and creative mode, menus,
// messages, sneaking, and Forge's player tick events.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final GameProfile profile;
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;

	protected Player(Level level, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.profile = profile;
		this.f_19820_ = profile.getId();
		this.f_36095_ = new InventoryMenu(inventory, !level.m_5776_(), this);
		this.f_36096_ = f_36095_;
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22279_, 0.1);
	}

	@Override
	public void m_7380_(net.minecraft.nbt.CompoundTag tag) {
		super.m_7380_(tag);
		// Only the inventory list is written here, with an int Slot; Minecraft's player also saves
		// abilities, experience and the selected slot.
		net.minecraft.nbt.ListTag items = new net.minecraft.nbt.ListTag();
		for (int i = 0; i < inventory.m_6643_(); i++)
			if (!inventory.m_8020_(i).m_41619_()) {
				net.minecraft.nbt.CompoundTag item = inventory.m_8020_(i).m_41739_(new net.minecraft.nbt.CompoundTag());
				item.m_128405_("Slot", i);
				items.add(item);
			}
		tag.m_128365_("Inventory", items);
	}

	@Override
	public void m_7378_(net.minecraft.nbt.CompoundTag tag) {
		super.m_7378_(tag);
		// Slots missing from the list keep their stacks in this stub, whereas Minecraft clears the
		// inventory before loading.
		net.minecraft.nbt.ListTag items = tag.m_128437_("Inventory", 10);
		for (int i = 0; i < items.size(); i++)
			inventory.m_6836_(items.m_128728_(i).m_128451_("Slot"), ItemStack.m_41712_(items.m_128728_(i)));
	}

	/** A player's tick as the game runs it on the client: Forge's tick events around the living tick. */
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	public GameProfile m_36316_() {
		return profile;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(profile.getName());
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public boolean m_7500_() {
		return abilities.f_35937_;
	}

	@Override
	public boolean m_5833_() {
		return false;
	}

	@Override
	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0);
	}

	@Override
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.f_35974_.set(inventory.f_35977_, stack);
		else
			inventory.f_35976_.set(0, stack);
	}

	public void m_5661_(Component message, boolean actionBar) {
	}

	public void m_6915_() {
		if (f_36096_ != f_36095_)
			f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}

	public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
		if (stack.m_41619_() || m_9236_().m_5776_())
			return null;
		// traceItem is ignored and the drop gets no throw motion, unlike Minecraft, which records
		// the thrower when asked and tosses the item forward.
		ItemEntity drop = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
		drop.m_32060_();
		m_9236_().m_7967_(drop);
		return drop;
	}

	@Override
	protected float m_6380_(net.minecraft.world.entity.Pose pose, net.minecraft.world.entity.EntityDimensions size) {
		// Always 1.62 whatever the pose, unlike Minecraft, which lowers the eyes when crouching or
		// swimming.
		return 1.62F;
	}

	@Override
	public boolean m_6087_() {
		return false;
	}
}
