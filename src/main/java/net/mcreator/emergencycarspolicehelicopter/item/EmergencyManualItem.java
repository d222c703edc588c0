/*
 * An item whose use opens the emergency manual screen, but only where world.m_5776_() is true, and
 * whose m_7626_ returns the same fixed text for every stack, whatever the stack holds.
 */
package net.mcreator.emergencycarspolicehelicopter.item;

import net.mcreator.emergencycarspolicehelicopter.client.screens.EmergencyManualScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

public class EmergencyManualItem extends Item {
	public EmergencyManualItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public Component m_7626_(ItemStack stack) {
		return Component.m_237113_("Manual de vehiculos de emergencia");
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack stack = entity.m_21120_(hand);
		// DistExecutor keeps the reference to EmergencyManualScreen from being loaded on a
		// dedicated server, so the screen class can stay client-only.
		if (world.m_5776_()) {
			DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> EmergencyManualScreen.open());
		}
		// The held stack comes back unchanged, and world.m_5776_() is passed as the flag, so each
		// side reports the same stack.
		return InteractionResultHolder.m_19092_(stack, world.m_5776_());
	}
}
