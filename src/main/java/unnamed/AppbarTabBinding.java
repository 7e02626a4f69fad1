/*
 * Data binding for a layout that holds an appbar, a tab strip and a ViewPager2 pager. The
 * constructor maps the view tree into fields, and executeBindings applies fixed appbar styling and
 * a title. A single dirty bit in mDirtyFlags links the methods: invalidateAll sets it and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it under the lock and
 * restyles only when it was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.ui.components.Appbar;

public final class AppbarTabBinding extends TabbedScreenBinding {
    /**
     * Maps the tab and pager view ids to slots 2 and 3 of the mapBindings array; slots 0 and 1 are
     * not listed here, so they are found through view tags, which the constructor clears
     * afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tabs, 2);
        sparseIntArray.put(R.id.pager, 3);
    }

    public AppbarTabBinding(View view) {
        super(0, view, null);
        // Four slots: 0 is the root ConstraintLayout, 1 the appbar, 2 the tabs and 3 the pager.
        Object[] mapBindings = ViewDataBinding.mapBindings(view, 4, null, sViewsWithIds);
        Appbar appbar = (Appbar) mapBindings[1];
        ViewPager2 viewPager2 = (ViewPager2) mapBindings[3];
        TabLayout tabLayout = (TabLayout) mapBindings[2];
        this.appbar = appbar;
        viewPager = viewPager2;
        tabLayout2 = tabLayout;
        // Every bit is set so the first pass counts as dirty; invalidateAll then narrows the flags
        // to the single bit 1.
        this.mDirtyFlags = -1L;
        appbar.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootView(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means an invalidation that
            // arrives while bindings run is kept for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0 is the only flag ever set here, so the styling runs after each invalidateAll and
        // at no other time.
        if ((1 & j) != 0) {
            AppbarBindingAdapters.setDarkTheme(this.appbar, true);
            AppbarBindingAdapters.setTransparent(this.appbar, true);
            AppbarBindingAdapters.setElevated(this.appbar, false);
            Appbar appbar4 = this.appbar;
            // The title string is resolved from the appbar's own resources.
            AppbarBindingAdapters.setTitle(appbar4, StringResources.stringResource(R.string.pair_desired_device, appbar4.getResources()));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing anything, because the bindings use only
        // constants.
        return true;
    }
}
