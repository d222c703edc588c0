// Stand-in for Forge's event base class: cancelation and result, as the event bus uses them.
package net.minecraftforge.eventbus.api;

public class Event {
	public enum Result {
		DENY
	}

	private boolean canceled;

	public boolean isCancelable() {
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable())
			throw new UnsupportedOperationException("Attempted to cancel an uncancelable event " + getClass().getName());
		canceled = cancel;
	}

	public boolean hasResult() {
		return getClass().isAnnotationPresent(HasResult.class);
	}

	/**
	 * Ignored here; Forge stores the result.
	 */
	public void setResult(Result value) {
	}
}
