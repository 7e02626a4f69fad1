/*
 * Wraps a platform Drawable.ConstantState so that drawables created from it come back as
 * VectorDrawableImpl wrappers. Theme and configuration queries go straight to the delegate. Each
 * newDrawable overload asks the delegate for a fresh drawable with the same arguments and stores
 * it as platformDrawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public VectorConstantState(Drawable.ConstantState delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableBase drawable = new VectorDrawableImpl();
        // The cast requires the delegate to produce VectorDrawable instances; any other drawable
        // type throws ClassCastException here, and the same holds for the other two overloads.
        drawable.platformDrawable = (VectorDrawable)this.delegate.newDrawable();
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableBase drawable = new VectorDrawableImpl();
        drawable.platformDrawable = (VectorDrawable)this.delegate.newDrawable(resources);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableBase drawable = new VectorDrawableImpl();
        drawable.platformDrawable = (VectorDrawable)this.delegate.newDrawable(resources, theme);
        return drawable;
    }
}
