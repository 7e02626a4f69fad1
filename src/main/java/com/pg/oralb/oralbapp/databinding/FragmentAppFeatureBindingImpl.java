/*
 * Binds one AppFeatureDisplay to a layout of a ConstraintLayout root, an icon ImageView and a
 * title TextView. Setting the feature, or invalidating everything, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * the feature's icon and name values to the two views.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAppFeatureBindingImpl extends FragmentAppFeatureBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the feature variable changed and 0x2 means a full rebind was asked for;
     * starting at -1 sets every bit so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAppFeatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots with no include or id tables: slot 0 is the root, 1 the icon and 2 the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAppFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // The super call registers 0 observed local fields, so no change ever lands here and false
        // is always returned.
        switch (index) {
        default:
            return false;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, collapsing any earlier bits into 0x2, which
            // executeBindings handles exactly like a changed feature.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException in the cast.
        if (5 == variableId) {
            setAppFeature((com.pg.oralb.oralbapp.data.model.AppFeatureDisplay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppFeature(com.pg.oralb.oralbapp.data.model.AppFeatureDisplay appFeature) {
        this.mAppFeature = appFeature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setAppFeature arriving mid-pass
            // sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int appFeatureIcon = 0;
        int appFeatureName = 0;
        com.pg.oralb.oralbapp.data.model.AppFeatureDisplay appFeature = this.mAppFeature;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null feature both ints stay 0 and those zeros are still sent to the
                // views.
                if (appFeature != null) {
                    // read appFeature.icon
                    appFeatureIcon = appFeature.getIcon();
                    // read appFeature.name
                    appFeatureName = appFeature.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters.setImageResourceIfSet(this.iconView, appFeatureIcon);
            com.sydalio.android.$InternalALPlugin.m(this.titleView, appFeatureName);
        }
    }
}
