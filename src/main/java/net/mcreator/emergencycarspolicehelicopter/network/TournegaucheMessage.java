/*
 * Relays the left-turn key to the server as two ints and runs a procedure for the sending player
 * on the game thread. pressAction does nothing when the player's position fails the loaded check,
 * and otherwise it branches on type. buffer writes type and then pressedms, and the
 * FriendlyByteBuf constructor reads them in the same order, so keep both in step. registerMessage
 * gives the encoder, decoder and handler to the mod's channel during common setup.
 */
package net.mcreator.emergencycarspolicehelicopter.network;

import java.util.function.Supplier;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.procedures.TournedroiteonkeyreleasedProcedure;
import net.mcreator.emergencycarspolicehelicopter.procedures.TournegaucheonkeypressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TournegaucheMessage {
	int type, pressedms;

	public TournegaucheMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public TournegaucheMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(TournegaucheMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(TournegaucheMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// Handled is set immediately; pressAction still waits in the game thread's queue.
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(entity.m_20183_()))
			return;
		// A type of 0 is a press and runs the left-turn procedure. A type of 1 is a release and
		// runs the release procedure that the right-turn message also uses. Other values do
		// nothing.
		if (type == 0) {
			TournegaucheonkeypressedProcedure.execute(entity);
		}
		if (type == 1) {
			TournedroiteonkeyreleasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		EmergencyCarsPoliceHelicopterMod.addNetworkMessage(TournegaucheMessage.class, TournegaucheMessage::buffer, TournegaucheMessage::new, TournegaucheMessage::handler);
	}
}
