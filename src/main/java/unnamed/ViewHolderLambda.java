/*
 * Lays out a view holder. Kind 0 does only that. Any other kind also compares the view's screen
 * position and size with the previous call and re-applies window insets when either has changed.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

public final class ViewHolderLambda extends kotlin.jvm.internal.Lambda implements ValueTransform {
    public final int kind;
    public final ViewFactoryHolder holder;
    public final LayoutNode updateCallback;

    public ViewHolderLambda(ViewFactoryHolder holder, LayoutNode updateCallback, int index) {
        super(1);
        this.kind = index;
        this.holder = holder;
        this.updateCallback = updateCallback;
    }

    @Override
    public final Object invoke(Object param) {
        int index = this.kind;
        Unit result = Unit.INSTANCE;
        LayoutNode callback = this.updateCallback;
        ViewFactoryHolder target = this.holder;

        switch (index) {
            case 0: {
                LayoutScope scope = (LayoutScope) param;
                InternalUtils.layoutHolder(target, callback);
                return result;
            }
            default: {
                Transform transform = (Transform) param;
                InternalUtils.layoutHolder(target, callback);

                ((AndroidComposeView) target.c).A = true;

                // The old coordinates are read before getLocationOnScreen overwrites the same
                // array, which then holds the new position for the next call.
                int[] offsets = target.n_2;
                int beforeX = offsets[0];
                int beforeY = offsets[1];
                target.getView().getLocationOnScreen(offsets);

                long before = target.o;
                long current = transform.getSize();

                // The field o keeps this size for the comparison on the next call.
                target.o = current;

                WindowInsetsState holder = target.p;
                // Re-dispatch insets when the view moved on screen or changed size
                if (holder != null && (beforeX != offsets[0] || beforeY != offsets[1] || !RoundedPairPacker.sameOffset(before, current))) {
                    WindowInsets insets = target.m(holder).toWindowInsets();

                    // When no insets result is available, nothing is dispatched.
                    if (insets != null) {
                        target.getView().dispatchApplyWindowInsets(insets);
                    }
                }

                return result;
            }
        }
    }
}
