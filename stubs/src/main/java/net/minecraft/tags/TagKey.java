// Stand-in for Minecraft's tag key: here a named set of damage type names.
package net.minecraft.tags;

import java.util.Set;

public record TagKey<T>(String name, Set<String> members) {
	public boolean contains(String member) {
		return members.contains(member);
	}
}
