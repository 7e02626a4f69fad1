package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Three optional callbacks, each given a Drawable. The empty defaults let implementers override
 * only the ones they need.
 */
public interface LoadCallbacks {
    default void onLoadStarted(Drawable drawable) {
    }

    default void onLoadFailed(Drawable drawable) {
    }

    default void onLoadCleared(Drawable drawable) {
    }
}
