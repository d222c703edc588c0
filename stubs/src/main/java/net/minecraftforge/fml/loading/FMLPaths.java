// Stand-in for Forge's game folders; the game directory is the working directory, or the
// folder named by the system property "minecraft.gameDir".
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	CONFIGDIR("config");

	private final String relative;

	FMLPaths(String relative) {
		this.relative = relative;
	}

	public Path get() {
		return Path.of(System.getProperty("minecraft.gameDir", ".")).resolve(relative).toAbsolutePath().normalize();
	}
}
