/*
 * The lifecycle check reads the stored fragment's view lifecycle, but the view that gets bound
 * comes from the fragment passed to getBinding. getValue casts its receiver to Fragment before
 * delegating.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A property delegate for view binding in fragments that creates the binding on first access
 * and caches it.
 */
public final class FragmentViewBindingDelegate implements ValueGetter {
    public Fragment fragment;
    public ValueTransform viewBinder;
    public BoundViews binding;

    public final BoundViews getBinding(Fragment fragment, PropertyDescriptor property) {
        BoundViews binding = this.binding;
        // Once cached, the binding is returned without any lifecycle check, so later calls get the
        // same instance.
        if (binding != null) {
            return binding;
        }
        if (this.fragment.getViewLifecycleOwner().getLifecycle().b().isAtLeast(LifecycleState.INITIALIZED)) {
            ValueTransform viewBinder = this.viewBinder;
            View view = fragment.requireView();
            // The binder's result is cast to BoundViews and stored before it is returned.
            return this.binding = (BoundViews) viewBinder.invoke(view);
        }
        // Reached only when the view lifecycle is below INITIALIZED; the null return follows the
        // throwing helper.
        CoroutineErrors.throwIllegalState("Should not attempt to get bindings when Fragment views are destroyed.");
        return null;
    }

    @Override
    public final Object getValue(Object obj, PropertyDescriptor property) {
        return getBinding((Fragment) obj, property);
    }
}
