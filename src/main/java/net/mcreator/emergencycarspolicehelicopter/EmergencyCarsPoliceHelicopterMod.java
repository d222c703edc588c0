/*
 * Sets the mod up when it loads. The constructor registers this instance on the Forge event bus,
 * attaches each content registry (sounds, blocks, items, entities, tabs, fluids, fluid types,
 * menus) to the mod event bus, and then registers the siren toggle message. All network messages
 * share one SimpleChannel named MODID:MODID. addNetworkMessage gives each message the next id from
 * a static counter, so client and server must register messages in the same order for their ids to
 * match.
 */
package net.mcreator.emergencycarspolicehelicopter;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModBlocks;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModEntities;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModFluidTypes;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModFluids;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModItems;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModMenus;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModSounds;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModTabs;
import net.mcreator.emergencycarspolicehelicopter.network.ToggleSirenMessage;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("emergency_cars_police_helicopter")
public class EmergencyCarsPoliceHelicopterMod {
	public static final Logger LOGGER = LogManager.getLogger(EmergencyCarsPoliceHelicopterMod.class);
	public static final String MODID = "emergency_cars_police_helicopter";

	public EmergencyCarsPoliceHelicopterMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		EmergencyCarsPoliceHelicopterModSounds.REGISTRY.register(bus);
		EmergencyCarsPoliceHelicopterModBlocks.REGISTRY.register(bus);
		EmergencyCarsPoliceHelicopterModItems.REGISTRY.register(bus);
		EmergencyCarsPoliceHelicopterModEntities.REGISTRY.register(bus);
		EmergencyCarsPoliceHelicopterModTabs.REGISTRY.register(bus);
		EmergencyCarsPoliceHelicopterModFluids.REGISTRY.register(bus);
		EmergencyCarsPoliceHelicopterModFluidTypes.REGISTRY.register(bus);
		EmergencyCarsPoliceHelicopterModMenus.REGISTRY.register(bus);
		// Runs after every registry is attached. PACKET_HANDLER is a static field, so it already
		// exists when this call is made.
		ToggleSirenMessage.register();
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The version supplier and both accept predicates compare against PROTOCOL_VERSION with
	 * equals. A peer that reports any other string, such as "2", is refused, so change this string
	 * whenever a message format changes.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Holds the next id to hand out. It starts at 0 and rises by one per registered message, so
	 * the first message gets 0, the second gets 1, and so on.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The message is registered under the current id before the counter moves on, so ids are
		// dense and follow call order.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
