// Stand-in for Forge's side-conditional runner; the stand-in is a client.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class DistExecutor {
	public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
		if (dist == FMLEnvironment.dist)
			toRun.get().run();
	}

	public static <T> T unsafeCallWhenOn(Dist dist, Supplier<java.util.concurrent.Callable<T>> toRun) {
		if (dist != FMLEnvironment.dist)
			return null;
		try {
			return toRun.get().call();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
