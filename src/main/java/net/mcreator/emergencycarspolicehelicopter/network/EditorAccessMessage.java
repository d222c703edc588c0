/*
 * A one-boolean network message that tells a client whether editor access is on. The buffer
 * constructor and encode() read and write exactly that one boolean, setup() registers the message
 * during common setup, and handle() applies the flag to EditorAccessClient on the client.
 */
package net.mcreator.emergencycarspolicehelicopter.network;

import java.util.function.Supplier;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.client.EditorAccessClient;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record EditorAccessMessage(boolean enabled) {
	public EditorAccessMessage(FriendlyByteBuf buffer) {
		this(buffer.readBoolean());
	}

	public static void encode(EditorAccessMessage message, FriendlyByteBuf buffer) {
		buffer.writeBoolean(message.enabled);
	}

	public static void handle(EditorAccessMessage message, Supplier<NetworkEvent.Context> supplier) {
		NetworkEvent.Context context = supplier.get();
		// Only a client receiver acts on the message; a copy that arrives on the server is still
		// marked handled but changes nothing.
		if (context.getDirection().getReceptionSide().isClient())
			context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> EditorAccessClient.set(message.enabled)));
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void setup(FMLCommonSetupEvent event) {
		EmergencyCarsPoliceHelicopterMod.addNetworkMessage(EditorAccessMessage.class, EditorAccessMessage::encode, EditorAccessMessage::new, EditorAccessMessage::handle);
	}
}
