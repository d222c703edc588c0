// Stand-in for Forge's network hooks: the entity spawn packet, and opening a menu on the server
// with its screen on the player's client.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		// An empty packet, unlike Forge's, which carries the entity's spawn data.
		return new Packet<>() {
		};
	}

	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
		FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer());
		extraData.accept(data);
		int id = ++player.containerCounter;
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		if (menu == null)
			return;
		player.f_36096_ = menu;
		ClientMenus.open(player, menu, id, new FriendlyByteBuf(data.copy()), provider.m_5446_());
	}

	/** Where the client side opens the screen of a server menu; set by the game. */
	public interface ClientMenus {
		void openClient(ServerPlayer player, AbstractContainerMenu serverMenu, int id, FriendlyByteBuf data, net.minecraft.network.chat.Component title);

		ClientMenus[] HOOK = new ClientMenus[1];

		static void open(ServerPlayer player, AbstractContainerMenu serverMenu, int id, FriendlyByteBuf data, net.minecraft.network.chat.Component title) {
			if (HOOK[0] != null)
				HOOK[0].openClient(player, serverMenu, id, data, title);
		}
	}
}
