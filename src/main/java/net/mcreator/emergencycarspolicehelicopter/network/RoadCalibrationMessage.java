/*
 * Keeps one vehicle type's calibration values in step between client and server, in both
 * directions. A client with editor access sends a type, the full value array and a commit flag.
 * The server checks access and validity, applies the values, and only if apply reports success
 * broadcasts its own snapshot of that type to every client. A message that arrives with no sender
 * is the client side of that broadcast and is applied directly.
 */
package net.mcreator.emergencycarspolicehelicopter.network;

import java.util.function.Supplier;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.procedures.EditorAccess;
import net.mcreator.emergencycarspolicehelicopter.procedures.RoadCalibration;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public final class RoadCalibrationMessage {
    private final int type;
    private final boolean commit;
    private final double[] values;

    public RoadCalibrationMessage(int type, double[] values, boolean commit) {
        this.type = type;
        // Cloned so later edits to the caller's array cannot change a message that is already
        // built.
        this.values = values.clone();
        this.commit = commit;
    }

    public RoadCalibrationMessage(FriendlyByteBuf buffer) {
        this.type = buffer.m_130242_();
        this.commit = buffer.readBoolean();
        // The decoder always reads VALUE_COUNT doubles, while buffer writes values.length of them,
        // so every sent array must have exactly that length or the stream is misread.
        this.values = new double[RoadCalibration.VALUE_COUNT];
        for (int index = 0; index < values.length; index++)
            values[index] = buffer.readDouble();
    }

    public static void buffer(RoadCalibrationMessage message, FriendlyByteBuf buffer) {
        buffer.m_130130_(message.type);
        buffer.writeBoolean(message.commit);
        for (double value : message.values)
            buffer.writeDouble(value);
    }

    public static void handler(RoadCalibrationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer sender = context.getSender();
            if (sender == null) {
                // DistExecutor keeps the client-side apply from running on a dedicated server;
                // this side does no checks and sends no reply.
                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> RoadCalibration.apply(message.type, message.values, message.commit));
                return;
            }
            if (!EditorAccess.allowed(sender)
                    || !RoadCalibration.validType(message.type)
                    || !RoadCalibration.valid(message.values))
                return;
            // A false result stops the broadcast, so clients receive nothing for a rejected apply.
            if (!RoadCalibration.apply(message.type, message.values, message.commit))
                return;
            // Sending the snapshot rather than the received values gives clients the state the
            // server holds after apply.
            EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new RoadCalibrationMessage(message.type,
                    RoadCalibration.snapshot(message.type), message.commit));
        });
        context.setPacketHandled(true);
    }

    @SubscribeEvent
    public static void register(FMLCommonSetupEvent event) {
        EmergencyCarsPoliceHelicopterMod.addNetworkMessage(RoadCalibrationMessage.class, RoadCalibrationMessage::buffer,
                RoadCalibrationMessage::new, RoadCalibrationMessage::handler);
    }
}
