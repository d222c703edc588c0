package net.mcreator.emergencycarspolicehelicopter;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** Tests drive the stand-in game by its commands, as a person would, and read its state. */
abstract class GameTest {
	/** Each test class starts in an empty world: the vehicles and blocks of the others are gone. */
	@BeforeAll
	static void startGame() {
		Main.start();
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
		return all.get(all.size() - 1);
	}

	/** The lines shown to the player by the commands given. */
	static List<String> shown(String... commands) {
		int from = Minecraft.m_91087_().shown.size();
		run(commands);
		List<String> lines = Minecraft.m_91087_().shown;
		return List.copyOf(lines.subList(from, lines.size()));
	}
}
