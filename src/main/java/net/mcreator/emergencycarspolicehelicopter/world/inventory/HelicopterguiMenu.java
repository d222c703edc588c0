/*
 * Builds the cargo screen of a red, black or military helicopter and moves items between that
 * cargo and the player. When the opening data names one of those helicopters, the constructor
 * binds the vehicle's own item handler; otherwise it keeps a spare 21-slot handler. Slots are
 * added cargo first (menu indices 0–20), then the player's main rows (21–47), then the hotbar
 * (48–56), and shift-clicks rely on that order through SLOTS.
 */
package net.mcreator.emergencycarspolicehelicopter.world.inventory;

import java.util.HashMap;

import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterblackEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicoptermilitarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredEntity;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Cargo of a helicopter with a chest (red, black or military): 3 rows of 7 slots, left of the
 * screen's icons.
 */
public class HelicopterguiMenu extends AbstractContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	/**
	 * Number of vehicle slots; they come first, before the player's 27 + 9.
	 */
	private static final int SLOTS = 21;
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private ItemStackHandler internal;
	private Entity boundEntity = null;
	private boolean bound = false;

	public HelicopterguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EmergencyCarsPoliceHelicopterModMenus.HELICOPTERGUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// A spare inventory stands in when no vehicle is bound; removed() hands its items back.
		this.internal = new ItemStackHandler(SLOTS);
		// Without opening data, x, y and z stay 0 and the spare handler is used.
		if (extraData != null) {
			// Layout written by the opener: a block position, a zero byte, then the vehicle's entity id.
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			// An entity id is read only when more than one byte follows the position; with nothing
			// after it the menu stays unbound.
			if (extraData.readableBytes() > 1) {
				extraData.readByte();
				this.boundEntity = this.world.m_6815_(extraData.m_130242_());
				ItemStackHandler cargo = null;
				if (this.boundEntity instanceof HelicopterredEntity vehicle)
					cargo = vehicle.getInventory();
				else if (this.boundEntity instanceof HelicopterblackEntity vehicle)
					cargo = vehicle.getInventory();
				else if (this.boundEntity instanceof HelicoptermilitarEntity vehicle)
					cargo = vehicle.getInventory();
				// A missing entity, or one of another class, leaves cargo null, so the spare
				// handler stays in use and bound stays false.
				if (cargo != null) {
					this.internal = cargo;
					this.bound = true;
				}
			}
		}
		for (int row = 0; row < 3; ++row)
			for (int col = 0; col < 7; ++col)
				this.m_38897_(new SlotItemHandler(this.internal, col + row * 7, 8 + col * 18, 18 + row * 18));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return !this.bound || this.boundEntity.m_6084_();
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		Slot slot = this.f_38839_.get(index);
		if (slot == null || !slot.m_6657_())
			return ItemStack.f_41583_;
		ItemStack stack = slot.m_7993_();
		ItemStack copy = stack.m_41777_();
		// Vehicle slots move to the player's inventory (hotbar first), and the player's to the vehicle.
		boolean moved = index < SLOTS ? this.m_38903_(stack, SLOTS, this.f_38839_.size(), true) : this.m_38903_(stack, 0, SLOTS, false);
		// moved comes from sending cargo slots into indices 21 to the end, scanned backwards so
		// the hotbar (48–56) is tried first, and player slots into 0–20 from the start.
		// Shift-clicking index 48, the first hotbar slot, lands in cargo slot 0.
		if (!moved)
			return ItemStack.f_41583_;
		if (stack.m_41619_())
			slot.m_5852_(ItemStack.f_41583_);
		else
			slot.m_6654_();
		return copy;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// A bound menu's items belong to the helicopter. Skipping the client side means the items
		// are handed back only once, by the server.
		if (this.bound || playerIn.m_9236_().m_5776_())
			return;
		for (int j = 0; j < this.internal.getSlots(); ++j) {
			ItemStack stack = this.internal.getStackInSlot(j);
			if (stack.m_41619_())
				continue;
			// The slot is emptied before the stack goes to the player, who gets it in the
			// inventory or, when that is full, as a dropped item.
			this.internal.setStackInSlot(j, ItemStack.f_41583_);
			if (!playerIn.m_150109_().m_36054_(stack))
				playerIn.m_36176_(stack, false);
		}
	}
}
