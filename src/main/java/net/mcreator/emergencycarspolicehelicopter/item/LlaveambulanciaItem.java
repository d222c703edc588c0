/*
 * Key item that runs LlaveambulanciaAlPresionarClickDerechoEnElAireProcedure with the player
 * whether it is used in the air or on a block, so both kinds of click trigger the same effect.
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

public class LlaveambulanciaItem extends Item {
	public LlaveambulanciaItem() {
		// Unlike the plain items, this one is uncommon and also takes the m_41486_ property.
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The default use result is computed first and returned unchanged, so the procedure only
		// adds a side effect and never alters the hand outcome.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		LlaveambulanciaAlPresionarClickDerechoEnElAireProcedure.execute(entity);
		return ar;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		// The player comes from context.m_43723_(), and SUCCESS is reported whatever super
		// returned.
		LlaveambulanciaAlPresionarClickDerechoEnElAireProcedure.execute(context.m_43723_());
		return InteractionResult.SUCCESS;
	}
}
