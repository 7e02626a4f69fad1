/*
 * Pushes the toolbar's seven bound values into its views and into the nested battery binding. Each
 * setter stores its value, sets its own bit in mDirtyFlags under the lock, announces the change
 * and requests a rebind. executeBindings() snapshots and clears the flags, applies only the values
 * whose bit or the rebind-everything bit 0x100 is set, and finally runs the nested binding's
 * pending work. The nested binding is tied to this one for invalidation, pending checks, the
 * lifecycle owner and change notifications, so the pair rebinds as one unit.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pg.oralb.oralbapp.R;

public class ToolbarLogoSyncBindingImpl extends ToolbarLogoSyncBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. setIncludes() records that the view in slot 2, the details layout,
        // includes component_battery_percentage, and that its binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2
            , new String[] {"component_battery_percentage"}
            , new int[] {5}
            , new int[] {R.layout.component_battery_percentage});
        sViewsWithIds = new SparseIntArray();
        // toolbarDetails is found by id into slot 6; the root app bar is slot 0, the divider slot
        // 1, the logo slot 3 and the navigation button slot 4.
        sViewsWithIds.put(R.id.toolbarDetails, 6);
    }
    // views
    private final View toolbarDivider;
    private final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;
    // dirty bits: 0x1 battery binding, 0x2 hideBattery, 0x4 imageResource, 0x8 showBatteryIcon,
    // 0x10 percentage, 0x20 appBarColor, 0x40 navigation listener, 0x80 isCharging, 0x100 rebind everything
    private long mDirtyFlags = -1L;

    public ToolbarLogoSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarLogoSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the single local field slot is the one onFieldChange() maps to the
        // battery binding.
        super(bindingComponent, root, 1
            , (com.pg.oralb.oralbapp.databinding.ComponentBatteryPercentageBinding) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Routes the nested binding's rebind requests through this binding, so both are executed
        // in the same pass.
        this.setContainedBinding(batteryIndicator);
        // The app bar keeps the string tag "app_bar", while the other bound views have their tags
        // cleared.
        this.appBar.setTag("app_bar");
        this.logoImage.setTag(null);
        this.navigationButton.setTag(null);
        this.toolbarDivider = (android.view.View) bindings[1];
        this.toolbarDivider.setTag(null);
        this.detailsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.detailsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Invalidating the nested binding as well makes both bindings rebind fully on the next
        // pass, not just this one.
        this.batteryIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is pending only in the nested binding still counts as pending here.
        if (batteryIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged(); an unknown id
        // returns false and changes nothing.
        if (16 == variableId) {
            setPercentage((java.lang.Integer) variable);
        }
        else if (56 == variableId) {
            setIsCharging((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setShowBatteryIcon((java.lang.Boolean) variable);
        }
        else if (161 == variableId) {
            setImageResource((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setAppBarColor((java.lang.Integer) variable);
        }
        else if (386 == variableId) {
            setNavigationClickListener((android.view.View.OnClickListener) variable);
        }
        else if (208 == variableId) {
            setHideBattery((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppBarColor(Integer AppBarColor) {
        this.mAppBarColor = AppBarColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShowBatteryIcon(Boolean ShowBatteryIcon) {
        this.mShowBatteryIcon = ShowBatteryIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsCharging(Boolean IsCharging) {
        this.mIsCharging = IsCharging;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setPercentage(Integer Percentage) {
        this.mPercentage = Percentage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHideBattery(Boolean HideBattery) {
        this.mHideBattery = HideBattery;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setImageResource(Integer ImageResource) {
        this.mImageResource = ImageResource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setNavigationClickListener(android.view.View.OnClickListener NavigationClickListener) {
        this.mNavigationClickListener = NavigationClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the battery binding; any other local field id reports no
                // change.
                return onBatteryBindingChanged((com.pg.oralb.oralbapp.databinding.ComponentBatteryPercentageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBatteryBindingChanged(com.pg.oralb.oralbapp.databinding.ComponentBatteryPercentageBinding BatteryBinding, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change. It sets 0x1, which no mask in
            // executeBindings() tests, so its only effect is that a pass runs and ends by
            // executing the nested binding. Other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the nested binding observe lifecycle-aware data with the
        // same owner.
        this.batteryIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hideBattery = mHideBattery;
        java.lang.Integer imageResource = mImageResource;
        java.lang.Boolean showBatteryIcon = mShowBatteryIcon;
        java.lang.Integer percentage = mPercentage;
        java.lang.Integer appBarColor = mAppBarColor;
        android.view.View.OnClickListener navigationClickListener = mNavigationClickListener;
        java.lang.Boolean isCharging = mIsCharging;

        // Example: setIsCharging(true) alone leaves dirtyFlags at 0x80; only 0x80 & 0x180 is
        // nonzero, so only setCharging() on the nested binding runs and the other six blocks are
        // skipped.
        if ((dirtyFlags & 0x180L) != 0) {

            this.batteryIndicator.setCharging(isCharging);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.batteryIndicator.setVisible(showBatteryIcon);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.batteryIndicator.setLevel(percentage);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // safeUnbox turns a null hideBattery into false, so null or false passes true to
            // ViewAdapters.setVisible, and true passes false.
            com.pg.oralb.oralbapp.util.databinding.ViewAdapters.setVisible(this.batteryIndicator.getRoot(), ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(hideBattery))));
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // A null colour unboxes to 0, which as an ARGB int is fully transparent; the app bar
            // and the divider each get their own ColorDrawable of the same colour.
            int appBarColorValue = ViewDataBinding.safeUnbox(appBarColor);

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appBar, androidx.databinding.adapters.Converters.convertColorToDrawable(appBarColorValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbarDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(appBarColorValue));
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // A null imageResource reaches the adapter as 0.
            com.pg.oralb.oralbapp.util.databinding.ImageViewAdapters.setImageResourceId(this.logoImage, ViewDataBinding.safeUnbox(imageResource));
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Passing null removes the previous listener.
            this.navigationButton.setOnClickListener(navigationClickListener);
        }
        // Runs last, after the values above were pushed into the nested binding, so those values
        // are applied in this same pass instead of waiting for a later one.
        ViewDataBinding.executeBindingsOn(batteryIndicator);
    }
}
