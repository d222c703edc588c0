// Stand-in for Forge's event bus: listeners by @SubscribeEvent, ordered by priority, with
// cancelation honoured.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
	void register(Object target);

	<T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> type, Consumer<T> listener);

	boolean post(Event event);

	static IEventBus create() {
		return new IEventBus() {
			record Listener(Class<?> type, EventPriority priority, boolean receiveCanceled, Consumer<Event> call, int order) {
			}

			private final List<Listener> listeners = new ArrayList<>();

			@Override
			public void register(Object target) {
				boolean statics = target instanceof Class<?>;
				Class<?> owner = statics ? (Class<?>) target : target.getClass();
				for (Method method : owner.getDeclaredMethods()) {
					SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
					// A listener with other than one parameter is skipped silently; Forge's bus
					// throws IllegalArgumentException for it.
					if (subscribe == null || Modifier.isStatic(method.getModifiers()) != statics || method.getParameterCount() != 1)
						continue;
					method.setAccessible(true);
					Object receiver = statics ? null : target;
					add(method.getParameterTypes()[0], subscribe.priority(), subscribe.receiveCanceled(), event -> {
						try {
							method.invoke(receiver, event);
						} catch (InvocationTargetException e) {
							if (e.getCause() instanceof RuntimeException runtime)
								throw runtime;
							if (e.getCause() instanceof Error error)
								throw error;
							throw new RuntimeException(e.getCause());
						} catch (IllegalAccessException e) {
							throw new RuntimeException(e);
						}
					});
				}
			}

			@Override
			@SuppressWarnings("unchecked")
			public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> type, Consumer<T> listener) {
				add(type, priority, receiveCanceled, event -> listener.accept((T) event));
			}

			private synchronized void add(Class<?> type, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
				listeners.add(new Listener(type, priority, receiveCanceled, call, listeners.size()));
				listeners.sort(Comparator.comparing(Listener::priority).thenComparingInt(Listener::order));
			}

			@Override
			public boolean post(Event event) {
				for (Listener listener : List.copyOf(listeners)) {
					if (listener.type().isInstance(event) && (!event.isCanceled() || listener.receiveCanceled()))
						listener.call().accept(event);
				}
				return event.isCanceled();
			}
		};
	}
}
