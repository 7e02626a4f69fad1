/*
 * Reads a DragHandlerFactory from the LocalTheme composition local and returns a handler
 * remembered in the composition, or null when no factory is present.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class CompositionHelper {
	public static final ResultWrapperSource LocalTheme;

	public static final DragHandler currentTheme(final ComposeScope $composer) {
		final Composer composer = (Composer) $composer;
		composer.startReplaceGroup(282942128);
		DragHandler dragHandler;
		DragHandlerFactory factory = (DragHandlerFactory) composer.consume(LocalTheme);
		if (factory == null) {
			dragHandler = null;
		} else {
			final boolean changed = composer.changed(factory);
			Object nextObj = composer.rememberedValue();
			// Recreate the handler only when the factory changed or the slot is still empty;
			// otherwise reuse the remembered one.
			if (changed || nextObj == ComposerHolder.EMPTY) {
				nextObj = factory.create();
				composer.updateRememberedValue(nextObj);
			}
			dragHandler = (DragHandler) nextObj;
		}
		composer.endGroup(false);
		return dragHandler;
	}

	static {
		LocalTheme = InternalUtils.localOf(new bu7(15));
	}
}
