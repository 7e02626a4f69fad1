/*
 * Declares abstract hooks for DispatchEvent events and actions plus a map-factory getter. onReset
 * does nothing, and neither constructor keeps the factory.
 */
package unnamed;

public abstract class EventHandlerBase {
	public final void onReset() {
	}

	public abstract AsyncMapFactory getMapFactory();

	public abstract void onEvent(DispatchEvent event);

	public abstract void onAction(DispatchEvent action);

	public EventHandlerBase() {
		this(new AsyncMapFactory(null));
	}

	public EventHandlerBase(AsyncMapFactory factory) {
	}
}
