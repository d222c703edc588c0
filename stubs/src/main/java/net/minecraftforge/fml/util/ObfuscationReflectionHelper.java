// Stand-in for Forge's reflection helper.
package net.minecraftforge.fml.util;

import java.lang.reflect.Method;

public class ObfuscationReflectionHelper {
	public static Method findMethod(Class<?> owner, String name, Class<?>... parameters) {
		try {
			// The name is used as given; Forge remaps it first.
			Method method = owner.getDeclaredMethod(name, parameters);
			method.setAccessible(true);
			return method;
		} catch (NoSuchMethodException e) {
			throw new IllegalStateException("No method " + name + " in " + owner.getName(), e);
		}
	}
}
