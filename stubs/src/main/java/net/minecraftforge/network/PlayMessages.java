// Stand-in for Forge's spawn message, handed to an entity type's custom client factory.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
