package unnamed;

import android.text.StaticLayout;
import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ViewWorkarounds {
    /**
     * Turns off StaticLayout's use of glyph bounds when measuring width.
     */
    public static final void disableBoundsForWidth(StaticLayout.Builder obj) {
        obj.setUseBoundsForWidth(false);
    }

    /**
     * A LinkageError from this call is swallowed, so a missing method leaves the velocity unset
     * instead of crashing.
     */
    public static void setFrameContentVelocitySafely(NestedScrollView nestedScrollView, float f) {
        try {
            nestedScrollView.setFrameContentVelocity(f);
        } catch (LinkageError unused) {
        }
    }

    public static void setStylusHandwritingSafely(EditorInfo editorInfo, boolean z) {
        editorInfo.setStylusHandwritingEnabled(z);
    }
}
