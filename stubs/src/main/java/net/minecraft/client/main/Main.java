// Stand-in for the game: loads the mod, runs the integrated server and the client in one
// process, moves time only when told, and reads commands from standard input, printing what a
// player would see.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.TrackingRules;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Main {
	private static final Map<String, String> HELP = new TreeMap<>(Map.of(
			"help", "list the commands",
			"registry NAME", "list a registry's entries (item, block, entity_type, sound_event, ...)",
			"tick [N]", "run N game ticks (1 if not given)",
			"quit", "leave the game"));
	public static MinecraftServer server;

	public static void main(String[] args) throws IOException {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null)
			if (!run(line))
				break;
	}

	public static void start() {
		ModLoader.load();
		server = new MinecraftServer(new MinecraftServer.ClientSink() {
			public void particles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
				if (Minecraft.m_91087_().f_91073_ != null)
					for (int i = 0; i < count; i++)
						Minecraft.m_91087_().f_91073_.m_7106_(particle, x, y, z, dx, dy, dz);
			}

			public void sound(Player except, SoundEvent sound, double x, double y, double z) {
				if (Minecraft.m_91087_().f_91073_ != null)
					Minecraft.m_91087_().f_91073_.m_7785_(x, y, z, sound, null, 1, 1, false);
			}
		});
		TrackingRules.level = server.m_129783_();
		show("Game started: " + ModLoader.mods().size() + " mod(s) loaded. Type help for the commands.");
	}

	public static void show(String line) {
		Minecraft.m_91087_().show(line);
	}

	/** Runs one command line; false once the game should end. */
	public static boolean run(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].isEmpty())
			return true;
		try {
			switch (words[0]) {
				case "help" -> HELP.forEach((command, text) -> show(command + " - " + text));
				case "registry" -> registry(words[1]);
				case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
				case "quit" -> {
					show("Bye.");
					return false;
				}
				default -> show("Unknown command: " + words[0] + " (type help)");
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			show("Missing argument for " + words[0] + " (type help)");
		} catch (NumberFormatException e) {
			show("Not a number: " + e.getMessage());
		}
		return true;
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

	public static void tick(int count) {
		for (int i = 0; i < count; i++) {
			SimpleChannel.deliverAll();
			server.tick();
			SimpleChannel.deliverAll();
		}
	}
}
