// Stand-in for Minecraft's dropped item.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A dropped item entity holding one stack, saved under Item.
 */
public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		m_6034_(x, y, z);
		this.item = stack;
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		item = ItemStack.m_41712_(tag.m_128469_("Item"));
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128365_("Item", item.m_41739_(new CompoundTag()));
	}

	public ItemStack m_32055_() {
		return item;
	}

	/**
	 * Empty in this stub; the game sets a 10-tick pickup delay here.
	 */
	public void m_32060_() {
	}

	@Override
	public net.minecraft.network.chat.Component m_7755_() {
		return item.m_41786_();
	}
}
