/*
 * Builds one shared Orientation when the class initializes; the store-store fence makes its name
 * write visible before the reference is published.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class InvalidModuleNotifierHolder {
	public static final Orientation INVALID_MODULE_NOTIFIER;

	static {
		Orientation orientation = new Orientation(3);
		orientation.name = "InvalidModuleNotifier";
		VarHandle.storeStoreFence();
		INVALID_MODULE_NOTIFIER = orientation;
	}
}
