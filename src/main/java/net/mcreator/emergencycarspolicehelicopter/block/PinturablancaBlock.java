/*
 * Liquid block for the PINTURABLANCA fluid. The fluid is read through a supplier when it is needed
 * rather than at construction, and it is cast to FlowingFluid, so that registry entry must be a
 * flowing fluid. Pistons destroy the block.
 */
package net.mcreator.emergencycarspolicehelicopter.block;

import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModFluids;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.PushReaction;

/**
 * Placed block of the white paint fluid; it has no collision and drops nothing.
 */
public class PinturablancaBlock extends LiquidBlock {
	public PinturablancaBlock() {
		super(() -> (FlowingFluid) EmergencyCarsPoliceHelicopterModFluids.PINTURABLANCA.get(),
				BlockBehaviour.Properties.m_284310_().m_60978_(100f).m_60910_().m_222994_().m_278788_().m_278166_(PushReaction.DESTROY).m_280170_());
	}
}
