// Stand-in for Minecraft's container menu: slots over containers and moving stacks between them.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		// containerId is ignored in this stub.
		this.menuType = menuType;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	/**
	 * Does nothing here; Minecraft returns the carried stack to the player.
	 */
	public void m_6877_(Player player) {
	}

	/** Moves the stack into the slots from..to (merging first, then empty slots). */
	protected boolean m_38903_(ItemStack stack, int from, int to, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
			for (int k = 0; k < to - from && !stack.m_41619_(); k++) {
				Slot slot = f_38839_.get(reverse ? to - 1 - k : from + k);
				ItemStack there = slot.m_7993_();
				if (pass == 0 && !there.m_41619_() && ItemStack.m_150942_(stack, there)) {
					int room = Math.min(slot.m_6641_(), there.m_41741_()) - there.m_41613_();
					int count = Math.min(room, stack.m_41613_());
					if (count > 0) {
						there.m_41769_(count);
						stack.m_41774_(count);
						slot.m_6654_();
						moved = true;
					}
				} else if (pass == 1 && there.m_41619_() && slot.m_5857_(stack)) {
					// Unlike Minecraft, which stops after filling one empty slot, this keeps
					// filling empty slots while the stack lasts.
					int count = Math.min(slot.m_6641_(), stack.m_41613_());
					slot.m_5852_(stack.m_255036_(count));
					stack.m_41774_(count);
					moved = true;
				}
			}
		}
		return moved;
	}
}
