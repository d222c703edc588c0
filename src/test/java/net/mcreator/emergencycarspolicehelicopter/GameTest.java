package net.mcreator.emergencycarspolicehelicopter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** Tests drive the stand-in game by its commands, as a person would, and read its state. */
abstract class GameTest {
	/** Each test class starts in an empty world: the vehicles and blocks of the others are gone. */
	@BeforeAll
	static void startGame() {
		Main.start();
		// Removes every non-player entity left by earlier classes. Players stay, so names joined
		// in one class stay taken.
		Main.level().allEntities().stream().filter(e -> !(e instanceof Player)).forEach(Entity::m_146870_);
		Main.level().blocks().clear();
		Main.syncNow();
	}

	static void run(String... commands) {
		for (String command : commands)
			Main.run(command);
	}

	/** The entity spawned last. */
	static Entity last() {
		List<Entity> all = Main.level().allEntities();
		// Takes the last listed entity, and throws on an empty level.
		return all.get(all.size() - 1);
	}

	/** The lines the game prints while it runs the commands given. */
	static List<String> shown(String... commands) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Auto-flushed UTF-8, so accented and dashed text compares as written.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			run(commands);
		} finally {
			// Restored in finally, so a failing command does not leave stdout captured.
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8).lines().toList();
	}
}
