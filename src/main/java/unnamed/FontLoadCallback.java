package unnamed;

import android.graphics.Typeface;

/**
 * Marks the holder dirty and notifies its listener when a font fails to load
 * or is delivered without a forced request.
 */
public final class FontLoadCallback extends FontResultListener {

    public TextLayoutCache requestHolder;

    @Override
    public final void onFailed(int reason) {
        // Failure always marks the holder dirty. The listener is notified only when ownerRef
        // yields one.
        this.requestHolder.isDirty = true;
        FontChangeListener callback = (FontChangeListener) this.requestHolder.ownerRef.get();
        if (callback != null) {
            callback.onFontChanged();
        }
    }

    @Override
    public final void onLoaded(Typeface result, boolean forceRequest) {
        // A load delivered for a forced request leaves the holder untouched and notifies nobody.
        if (!forceRequest) {
            this.requestHolder.isDirty = true;
            FontChangeListener callback = (FontChangeListener) this.requestHolder.ownerRef.get();
            if (callback != null) {
                callback.onFontChanged();
            }
        }
    }
}
