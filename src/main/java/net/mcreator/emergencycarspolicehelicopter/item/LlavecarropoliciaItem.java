/*
 * An item that runs LlaveambulanciaAlPresionarClickDerechoEnElAireProcedure with the acting player
 * both when used in the air and when used on a block. It is built with the same property chain as
 * LlavemaestraItem.
 */
package net.mcreator.emergencycarspolicehelicopter.item;

import net.mcreator.emergencycarspolicehelicopter.procedures.LlaveambulanciaAlPresionarClickDerechoEnElAireProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class LlavecarropoliciaItem extends Item {
	public LlavecarropoliciaItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base result is taken first and returned untouched, so the procedure runs only as a
		// side effect and does not change how the use is reported.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		LlaveambulanciaAlPresionarClickDerechoEnElAireProcedure.execute(entity);
		return ar;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The base result is thrown away, so this path reports SUCCESS after the procedure runs,
		// whatever the base call returned.
		super.m_6225_(context);
		LlaveambulanciaAlPresionarClickDerechoEnElAireProcedure.execute(context.m_43723_());
		return InteractionResult.SUCCESS;
	}
}
