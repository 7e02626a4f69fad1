/*
 * A Drawable.ConstantState that sends theme and configuration queries to a delegate. Each
 * newDrawable variant wraps the delegate's fresh drawable in a WrappedDrawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {

    public final Drawable.ConstantState delegate;

    public WrappedConstantState(Drawable.ConstantState delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean canApplyTheme() {
        // Returns what the delegate returns, so this wrapper never changes theme support or
        // changing configurations.
        return delegate.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        return delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        // The wrapper is created empty, then given the delegate's drawable. That drawable's
        // callback is set to the wrapper's callback, so the drawable's invalidate and schedule
        // requests go through the wrapper.
        WrappedDrawable wd = new WrappedDrawable(null);
        Drawable wrappedDrawable = delegate.newDrawable();
        wd.delegate = wrappedDrawable;
        wrappedDrawable.setCallback(wd.callback);
        return wd;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        // Same steps as the no-argument form, with resources passed to the delegate.
        WrappedDrawable wd = new WrappedDrawable(null);
        Drawable wrappedDrawable = delegate.newDrawable(resources);
        wd.delegate = wrappedDrawable;
        wrappedDrawable.setCallback(wd.callback);
        return wd;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        // Same steps again, with both resources and theme passed to the delegate.
        WrappedDrawable wd = new WrappedDrawable(null);
        Drawable wrappedDrawable = delegate.newDrawable(resources, theme);
        wd.delegate = wrappedDrawable;
        wrappedDrawable.setCallback(wd.callback);
        return wd;
    }
}
