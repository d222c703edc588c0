// Stand-in for the game: loads the mod, runs the integrated server and the client in one
// process, moves time only when told, and reads commands from standard input, printing what a
// player would see.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.TrackingRules;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Unlike the game's own Main, which opens a window and runs the client from launch options, this
 * class drives the integrated server and the client on one thread from typed command lines. start
 * must run first, since run, tick and every command use the server it creates. After each line,
 * run calls flush, so client copies, queued network messages and sounds are brought up to date
 * before the next line is read.
 */
public class Main {
	private static final Map<String, String> HELP = new LinkedHashMap<>();
	public static MinecraftServer server;
	private static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
	private static final Tracker TRACKER = new Tracker();
	private static final Minecraft MC = Minecraft.m_91087_();
	/** What the server keeps of players who left: their saved data, by name. */
	private static final Map<String, net.minecraft.nbt.CompoundTag> SAVED_PLAYERS = new java.util.HashMap<>();

	static {
		help("help", "list the commands");
		help("join NAME", "a player joins (and becomes the one at the keyboard)");
		help("as NAME", "take the keyboard of another player");
		help("leave NAME", "a player leaves");
		help("tp X Y Z [YAW PITCH]", "move the player");
		help("look YAW PITCH", "turn the player");
		help("hand ITEM [N]", "put N of an item in the main hand (offhand: the other hand)");
		help("offhand ITEM [N]", "put N of an item in the off hand");
		help("give ITEM [N]", "add N of an item to the inventory");
		help("inv", "show the inventory");
		help("creative on|off", "switch creative mode");
		help("key NAME [TICKS]", "press a key while TICKS ticks run (forward back left right jump sneak sprint use, or a mod key)");
		help("hold NAME / release NAME", "keep a key down across commands / let it go");
		help("use", "right-click: entity under the crosshair, else block, else air");
		help("useon X Y Z", "look at the top of a block and right-click");
		help("tab ID", "list a creative tab");
		help("setblock X Y Z BLOCK", "set a block (air clears it)");
		help("spawn TYPE X Y Z [YAW]", "spawn an entity");
		help("entities", "list the entities");
		help("entity ID", "show an entity");
		help("hurt ID AMOUNT [by NAME]", "damage an entity");
		help("kill ID", "kill an entity");
		help("tick [N]", "run N game ticks (1 if not given)");
		help("screen", "show the open screen");
		help("click LABEL", "click a button of the open screen");
		help("shiftclick SLOT", "shift-click slot SLOT of the open menu (its own slots first, then the inventory, then the hotbar)");
		help("scroll N", "scroll the open screen (positive is up)");
		help("esc", "press Escape");
		help("hud", "show what the HUD and the level draw, and the particles received since the last hud");
		help("/CMD", "run a command as the player");
		help("registry NAME", "list a registry (item, block, entity_type, sound_event, menu, ...)");
		help("quit", "leave the game");
	}

	private static void help(String command, String text) {
		HELP.put(command, text);
	}

	/**
	 * args is never read, unlike the game's Main, which parses launch options such as the username
	 * and the game directory.
	 */
	public static void main(String[] args) throws IOException {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null)
			if (!run(line))
				break;
	}

	public static void start() {
		if (server != null)
			return;
		ModLoader.load();
		server = new MinecraftServer(new MinecraftServer.ClientSink() {
			public void particles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
				if (MC.f_91073_ != null)
					for (int i = 0; i < count; i++)
						MC.f_91073_.m_7106_(particle, x, y, z, dx, dy, dz);
			}

			public void sound(Player except, SoundEvent sound, double x, double y, double z) {
				if (MC.f_91073_ != null && (except == null || except != localServerPlayer()))
					MC.f_91073_.m_7785_(x, y, z, sound, null, 1, 1, false);
			}
		});
		TrackingRules.level = server.m_129783_();
		SimpleChannel.localPlayer = Main::localServerPlayer;
		Minecraft.toServer = action -> SimpleChannel.enqueue(() -> {
			ServerPlayer player = localServerPlayer();
			if (player != null)
				action.accept(player);
		});
		ServerPlayer.messages = MC::show;
		net.minecraftforge.network.NetworkHooks.ClientMenus.HOOK[0] = Main::openMenuScreen;
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
		show("Game started: " + ModLoader.mods().size() + " mod(s) loaded. Type help for the commands.");
	}

	public static ServerPlayer localServerPlayer() {
		return MC.f_91074_ == null ? null : server.m_6846_().m_11259_(MC.f_91074_.m_20148_());
	}

	public static ServerLevel level() {
		return server.m_129783_();
	}

	public static void show(String line) {
		MC.show(line);
	}

	/** Runs one command line; false once the game should end. */
	public static boolean run(String line) {
		String[] w = line.trim().split("\\s+");
		if (w[0].isEmpty() || w[0].startsWith("#"))
			return true;
		try {
			if (w[0].startsWith("/")) {
				command(line.trim().substring(1));
			} else if (!runCommand(w)) {
				show("Bye.");
				return false;
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			show("Missing argument for " + w[0] + " (type help)");
		} catch (NumberFormatException e) {
			show("Not a number: " + e.getMessage());
		} catch (IllegalArgumentException | IllegalStateException e) {
			show(e.getMessage());
		}
		flush();
		return true;
	}

	private static boolean runCommand(String[] w) {
		switch (w[0]) {
			case "help" -> HELP.forEach((command, text) -> show(command + " - " + text));
			case "quit" -> {
				MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.server.ServerStoppedEvent());
				return false;
			}
			case "registry" -> registry(w[1]);
			case "tick" -> tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
			case "join" -> join(w[1]);
			case "as" -> switchTo(player(w[1]));
			case "leave" -> leave(player(w[1]));
			case "tp" -> {
				ServerPlayer p = me();
				if (p.m_20159_())
					p.m_8127_();
				p.m_6021_(d(w[1]), d(w[2]), d(w[3]));
				if (w.length > 5)
					turn(p, Float.parseFloat(w[4]), Float.parseFloat(w[5]));
				MC.f_91074_.m_7678_(p.m_20185_(), p.m_20186_(), p.m_20189_(), p.m_146908_(), p.m_146909_());
				syncNow();
				show("Teleported " + name(p) + " to " + p.m_20182_());
			}
			case "look" -> {
				turn(me(), Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				syncNow();
			}
			case "hand", "offhand", "give" -> {
				Item item = item(w[1]);
				int count = w.length > 2 ? Integer.parseInt(w[2]) : 1;
				ServerPlayer p = me();
				if (w[0].equals("give"))
					p.m_150109_().m_36054_(new ItemStack(item, count));
				else
					p.m_21008_(w[0].equals("hand") ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND, new ItemStack(item, count));
				syncNow();
				show(name(p) + " now has " + count + " " + ForgeRegistries.ITEMS.getKey(item) + (w[0].equals("give") ? "" : " in the " + w[0].replace("hand", " hand").trim()));
			}
			case "inv" -> {
				ServerPlayer p = me();
				for (int i = 0; i < p.m_150109_().m_6643_(); i++) {
					ItemStack stack = p.m_150109_().m_8020_(i);
					if (!stack.m_41619_())
						show("slot " + i + (i == p.m_150109_().f_35977_ ? " (hand)" : "") + ": " + describe(stack));
				}
			}
			case "creative" -> {
				me().m_150110_().f_35937_ = w[1].equals("on");
				syncNow();
				show(name(me()) + " creative " + (me().m_7500_() ? "on" : "off"));
			}
			case "key" -> {
				KeyMapping key = key(w[1]);
				key.press();
				tick(w.length > 2 ? Integer.parseInt(w[2]) : 1);
				key.release();
				tick(1);
			}
			case "hold" -> key(w[1]).press();
			case "release" -> {
				key(w[1]).release();
				flush();
			}
			case "use" -> {
				requireClient();
				pressUse();
			}
			case "useon" -> {
				ServerPlayer p = me();
				Vec3 target = new Vec3(Integer.parseInt(w[1]) + 0.5, Integer.parseInt(w[2]) + 1, Integer.parseInt(w[3]) + 0.5);
				Vec3 look = target.m_82546_(p.m_146892_());
				turn(p, (float) Math.toDegrees(Math.atan2(-look.f_82479_, look.f_82481_)), (float) Math.toDegrees(-Math.atan2(look.f_82480_, look.m_165924_())));
				requireClient();
				pressUse();
			}
			case "tab" -> {
				ResourceLocation tabId = new ResourceLocation(w[1]);
				var tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(tabId);
				if (tab == null)
					throw new IllegalArgumentException("No tab " + w[1]);
				var entries = new net.minecraftforge.common.util.MutableHashedLinkedMap<ItemStack, net.minecraft.world.item.CreativeModeTab.TabVisibility>();
				var event = new net.minecraftforge.event.BuildCreativeModeTabContentsEvent(net.minecraft.world.item.CreativeModeTabs.keyOf(tabId), entries);
				tab.generate(event);
				net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus().post(event);
				show("Tab \"" + tab.m_40786_().getString() + "\":");
				entries.keys().forEach(stack -> show("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_())));
			}
			case "setblock" -> {
				Block block = ForgeRegistries.BLOCKS.getValue(id(w[4]));
				if (block == null)
					throw new IllegalArgumentException("No block " + w[4]);
				level().m_46597_(new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])), block.m_49966_());
				show("Set " + w[4] + " at " + w[1] + " " + w[2] + " " + w[3]);
			}
			case "spawn" -> {
				EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id(w[1]));
				if (type == null || type == EntityType.f_20532_)
					throw new IllegalArgumentException("No entity type " + w[1]);
				Entity entity = type.m_20615_(level());
				entity.m_7678_(d(w[2]), d(w[3]), d(w[4]), w.length > 5 ? Float.parseFloat(w[5]) : 0, 0);
				if (entity instanceof LivingEntity living) {
					living.f_20883_ = living.m_146908_();
					living.f_20885_ = living.m_146908_();
				}
				level().m_7967_(entity);
				syncNow();
				show("Spawned " + describe(entity));
			}
			case "entities" -> {
				for (Entity entity : level().allEntities())
					show(describe(entity));
			}
			case "entity" -> showEntity(entity(w[1]));
			case "hurt" -> {
				Entity target = entity(w[1]);
				float amount = Float.parseFloat(w[2]);
				var sources = level().m_269111_();
				boolean hurt = target.m_6469_(w.length > 4 ? sources.m_269075_(player(w[4])) : sources.m_269264_(), amount);
				syncNow();
				show((hurt ? "Hurt " : "Not hurt: ") + describe(target));
			}
			case "kill" -> {
				Entity target = entity(w[1]);
				target.m_6074_();
				syncNow();
				show("Killed " + describe(target));
			}
			case "screen" -> {
				if (MC.f_91080_ == null)
					show("No screen is open");
				else {
					show("Screen " + MC.f_91080_.getClass().getSimpleName() + " \"" + MC.f_91080_.m_96636_().getString() + "\"");
					MC.f_91080_.draw().forEach(line -> show("  " + line));
				}
			}
			case "click" -> {
				String label = String.join(" ", java.util.Arrays.copyOfRange(w, 1, w.length));
				if (MC.f_91080_ == null || !MC.f_91080_.click(label))
					show("No active button " + label);
			}
			case "shiftclick" -> {
				ServerPlayer p = me();
				if (MC.f_91080_ == null || p.f_36096_ == p.f_36095_)
					throw new IllegalStateException("No menu is open");
				int slot = Integer.parseInt(w[1]);
				if (slot < 0 || slot >= p.f_36096_.f_38839_.size())
					throw new IllegalArgumentException("No slot " + slot + " (the menu has " + p.f_36096_.f_38839_.size() + ")");
				// Calls quickMoveStack once, unlike the game's click handling. For a shift-click,
				// the game repeats the call while the slot still holds the same item as the stack
				// it returned.
				ItemStack moved = p.f_36096_.m_7648_(p, slot);
				// The server sends the menu's contents to the client, as the game does after a click.
				for (int i = 0; i < p.f_36096_.f_38839_.size() && i < MC.f_91074_.f_36096_.f_38839_.size(); i++)
					MC.f_91074_.f_36096_.m_38853_(i).m_5852_(p.f_36096_.m_38853_(i).m_7993_().m_41777_());
				show(moved.m_41619_() ? "Nothing moved from slot " + slot : "Moved " + describe(moved) + " from slot " + slot);
			}
			case "scroll" -> {
				if (MC.f_91080_ != null)
					MC.f_91080_.scroll(Double.parseDouble(w[1]));
			}
			case "esc" -> {
				if (MC.f_91080_ != null)
					MC.f_91080_.m_7933_(256, 0, 0);
				show(MC.f_91080_ == null ? "No screen is open" : "Screen " + MC.f_91080_.getClass().getSimpleName());
			}
			case "hud" -> {
				hud().forEach(line -> show("  " + line));
				frame();
			}
			default -> show("Unknown command: " + w[0] + " (type help)");
		}
		return true;
	}

	/** One frame of the HUD: the render events the mod draws in, and what they drew. */
	private static java.util.List<String> hud() {
		if (MC.f_91074_ == null)
			return java.util.List.of();
		MC.f_91063_.renderLevel(1.0F);
		var graphics = new net.minecraft.client.gui.GuiGraphics();
		var window = MC.m_91268_();
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.RenderGuiEvent.Pre(window, graphics));
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.RenderGuiOverlayEvent.Post(window, graphics));
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.RenderGuiEvent.Post(window, graphics));
		return graphics.drawn;
	}

	private static void openMenuScreen(ServerPlayer player, net.minecraft.world.inventory.AbstractContainerMenu serverMenu, int id, net.minecraft.network.FriendlyByteBuf data,
			net.minecraft.network.chat.Component title) {
		SimpleChannel.enqueue(() -> {
			if (player != localServerPlayer() || serverMenu.m_6772_() == null)
				return;
			var menu = serverMenu.m_6772_().create(id, MC.f_91074_.m_150109_(), data);
			MC.f_91074_.f_36096_ = menu;
			var screen = net.minecraft.client.gui.screens.MenuScreens.create(serverMenu.m_6772_(), menu, MC.f_91074_.m_150109_(), title);
			if (screen != null) {
				MC.m_91152_(screen);
				show("Opened screen " + screen.getClass().getSimpleName() + " \"" + title.getString() + "\"");
			}
		});
	}

	/** A click of the use key as the game sees it: held for one tick, then up for one. */
	private static void pressUse() {
		MC.f_91066_.f_92095_.press();
		tick(1);
		MC.f_91066_.f_92095_.release();
		tick(1);
	}

	private static void command(String text) {
		// Typing a command opens the chat screen, which is closed again when the command is sent.
		MC.m_91152_(new net.minecraft.client.gui.screens.Screen(net.minecraft.network.chat.Component.m_237113_("Chat")) {
		});
		MC.m_91152_(null);
		try {
			COMMANDS.execute(text, new CommandSourceStack(me()));
		} catch (CommandSyntaxException e) {
			show(e.getMessage());
		}
	}

	private static double d(String value) {
		return Double.parseDouble(value);
	}

	/** A short name is looked up in the loaded mods' namespaces first, then in the game's. */
	private static ResourceLocation id(String name) {
		if (name.contains(":"))
			return new ResourceLocation(name);
		for (Object mod : ModLoader.mods()) {
			ResourceLocation id = new ResourceLocation(mod.getClass().getAnnotation(net.minecraftforge.fml.common.Mod.class).value(), name);
			if (ForgeRegistries.ITEMS.containsKey(id) || ForgeRegistries.ENTITY_TYPES.containsKey(id) || ForgeRegistries.BLOCKS.containsKey(id))
				return id;
		}
		return new ResourceLocation(name);
	}

	private static Item item(String name) {
		Item item = ForgeRegistries.ITEMS.getValue(id(name));
		if (item == null)
			throw new IllegalArgumentException("No item " + name);
		return item;
	}

	private static KeyMapping key(String name) {
		String wanted = switch (name) {
			case "forward", "back", "left", "right", "jump", "sneak", "sprint", "use" -> "key." + name;
			default -> name;
		};
		for (KeyMapping key : KeyMapping.ALL.values())
			if ((key.m_90860_().equals(wanted) || key.m_90860_().endsWith("." + wanted) || key.m_90863_().getString().equalsIgnoreCase(wanted))
					&& (key.m_90860_().startsWith("key.") && MC.f_91066_ != null && isVanilla(key) || RegisterKeyMappingsEvent.REGISTERED.contains(key)))
				return key;
		throw new IllegalArgumentException("No key " + name);
	}

	private static boolean isVanilla(KeyMapping key) {
		return key == MC.f_91066_.f_92085_ || key == MC.f_91066_.f_92086_ || key == MC.f_91066_.f_92087_ || key == MC.f_91066_.f_92088_ || key == MC.f_91066_.f_92089_ || key == MC.f_91066_.f_92090_
				|| key == MC.f_91066_.f_92091_ || key == MC.f_91066_.f_92095_;
	}

	private static Entity entity(String id) {
		Entity entity = level().m_6815_(Integer.parseInt(id));
		if (entity == null)
			throw new IllegalArgumentException("No entity " + id);
		return entity;
	}

	private static ServerPlayer player(String name) {
		ServerPlayer player = server.m_6846_().m_11255_(name);
		if (player == null)
			throw new IllegalArgumentException("No player " + name);
		return player;
	}

	private static ServerPlayer me() {
		ServerPlayer player = localServerPlayer();
		if (player == null)
			throw new IllegalStateException("Nobody has joined: join NAME first");
		return player;
	}

	private static void requireClient() {
		me();
		MC.f_91074_.m_146922_(me().m_146908_());
		MC.f_91074_.m_146926_(me().m_146909_());
	}

	private static String name(Player player) {
		return player.m_36316_().getName();
	}

	private static void turn(Entity entity, float yaw, float pitch) {
		entity.m_146922_(yaw);
		entity.m_146926_(pitch);
		if (entity instanceof LivingEntity living)
			living.m_5616_(yaw);
		if (MC.f_91074_ != null && entity == localServerPlayer()) {
			MC.f_91074_.m_146922_(yaw);
			MC.f_91074_.m_146926_(pitch);
			MC.f_91074_.m_5616_(yaw);
		}
	}

	private static void join(String name) {
		if (server.m_6846_().m_11255_(name) != null)
			throw new IllegalArgumentException(name + " has already joined");
		ServerPlayer player = new ServerPlayer(server, level(), new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
		if (server.m_6846_().m_11314_().isEmpty()) {
			server.setSingleplayerOwner(name);
			MC.f_91073_ = new ClientLevel(level().blocks());
			MC.setConnection(new ClientPacketListener());
		}
		player.m_7678_(0.5, 0, 0.5, 0, 0);
		if (SAVED_PLAYERS.containsKey(name))
			player.m_20258_(SAVED_PLAYERS.get(name));
		server.m_6846_().add(player);
		level().m_7967_(player);
		syncNow();
		switchTo(player);
		show(name + " joined the game");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	private static void switchTo(ServerPlayer player) {
		syncNow();
		MC.f_91074_ = (LocalPlayer) MC.f_91073_.m_6815_(player.m_19879_());
		MC.m_91152_(null);
		show("You are " + name(player));
	}

	private static void leave(ServerPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		if (player.m_20159_())
			player.m_8127_();
		server.m_6846_().remove(player);
		// The left player's data is kept only in this map, in memory, so it is lost when the
		// process ends. The game's server instead writes each player's data to files in the
		// world's playerdata folder.
		SAVED_PLAYERS.put(name(player), player.m_20240_(new net.minecraft.nbt.CompoundTag()));
		player.m_146870_();
		boolean wasLocal = MC.f_91074_ != null && MC.f_91074_.m_20148_().equals(player.m_20148_());
		syncNow();
		show(name(player) + " left the game");
		// Unlike the game, where the local player leaving disconnects that client, here the
		// keyboard passes to the first player still on the list, if there is one.
		if (wasLocal) {
			var others = server.m_6846_().m_11314_();
			MC.f_91074_ = null;
			MC.setConnection(new ClientPacketListener());
			if (!others.isEmpty())
				switchTo(others.get(0));
		}
	}

	private static void registry(String name) {
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
			String path = registry.getRegistryKey().location().m_135815_();
			if (path.equals(name) || (path + "s").equals(name)) {
				for (ResourceLocation id : registry.entries().keySet())
					show(id.toString());
				show(registry.entries().size() + " entries in " + path);
				return;
			}
		}
		show("No registry " + name);
	}

	static String describe(ItemStack stack) {
		String text = stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " \"" + stack.m_41786_().getString() + "\"";
		for (String lore : stack.loreLines())
			text += " | " + lore;
		return text;
	}

	static String describe(Entity entity) {
		String text = entity.m_19879_() + " " + ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()) + " \"" + entity.m_7755_().getString() + "\" at "
				+ String.format(Locale.ROOT, "%.2f %.2f %.2f yaw %.1f", entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_());
		if (entity instanceof LivingEntity living)
			text += String.format(Locale.ROOT, " health %.1f/%.1f", living.m_21223_(), living.m_21233_());
		try {
			text += " texture " + entity.getClass().getMethod("getTexture").invoke(entity);
		} catch (ReflectiveOperationException e) {
			// not a mod vehicle
		}
		if (entity.m_213877_())
			text += " (removed)";
		return text;
	}

	private static void showEntity(Entity entity) {
		show(describe(entity));
		show("  motion " + entity.m_20184_() + (entity.m_20096_() ? " on ground" : " in the air"));
		if (entity.m_20202_() != null)
			show("  riding " + entity.m_20202_().m_19879_());
		for (Entity passenger : entity.m_20197_())
			show("  passenger " + describe(passenger));
		show("  persistent data " + entity.getPersistentData());
		if (entity instanceof net.minecraft.world.entity.item.ItemEntity item)
			show("  item " + describe(item.m_32055_()));
		try {
			Object inventory = entity.getClass().getMethod("getInventory").invoke(entity);
			if (inventory instanceof net.minecraftforge.items.IItemHandler handler)
				for (int i = 0; i < handler.getSlots(); i++)
					if (!handler.getStackInSlot(i).m_41619_())
						show("  inventory slot " + i + ": " + describe(handler.getStackInSlot(i)));
		} catch (ReflectiveOperationException e) {
			// no inventory
		}
		Entity copy = MC.f_91073_ == null ? null : MC.f_91073_.m_6815_(entity.m_19879_());
		if (copy != null)
			show("  animation " + Animations.describe(copy));
		if (copy != null && net.minecraft.client.renderer.GameRenderer.SEEN.containsKey(copy.m_19879_()))
			show("  " + net.minecraft.client.renderer.GameRenderer.SEEN.get(copy.m_19879_()));
	}

	/** Runs game ticks: the client, its messages to the server, the server, then tracking. */
	public static void tick(int count) {
		// Client and server tick one after the other on this thread, in the fixed order below. In
		// the game, the integrated server ticks on its own thread alongside the client.
		for (int i = 0; i < count; i++) {
			MC.tick();
			ServerPlayer local = localServerPlayer();
			if (local != null && MC.f_91074_ != null)
				TRACKER.sendLocalPlayer(local, MC.f_91074_);
			SimpleChannel.deliverAll();
			TRACKER.sendData(level(), MC.f_91073_);
			server.tick();
			syncNow();
			Animations.tick(MC.f_91073_);
			// A HUD frame is rendered once per tick, with a partial tick of 1.0. The game renders
			// frames at its own rate, and the partial tick varies between ticks.
			hud();
			showSounds();
		}
	}

	/** Brings the client copies in step and delivers what is waiting on the connection. */
	public static void syncNow() {
		SimpleChannel.deliverAll();
		if (MC.f_91073_ != null)
			MC.f_91073_.tick(level().m_46467_());
		TRACKER.sync(level(), MC.f_91073_, localServerPlayer());
		SimpleChannel.deliverAll();
	}

	private static void flush() {
		syncNow();
		showSounds();
	}

	private static void showSounds() {
		if (MC.f_91073_ != null) {
			MC.f_91073_.sounds.forEach(sound -> show("[sound] " + sound));
			MC.f_91073_.sounds.clear();
		}
	}

	/** What the frame hud() rendered drew of the level, and the particles received since the last look. */
	private static void frame() {
		if (MC.f_91073_ == null)
			return;
		MC.m_91269_().m_110104_().drawn.forEach((type, quads) -> show("  [level] " + quads + " quads " + type));
		java.util.List<String> particles = MC.f_91073_.particles;
		for (int i = 0, n; i < particles.size(); i += n) {
			for (n = 1; i + n < particles.size() && particles.get(i + n).equals(particles.get(i)); n++)
				;
			show("  [particles] " + n + " " + particles.get(i));
		}
		particles.clear();
	}
}
