/*
 * Keeps three bound values and writes them into a value text view and a label text view when the
 * binding framework runs executeBindings(). Each setter stores its value, ORs its bit into
 * mDirtyFlags under the object lock, announces the change with the id that setVariable() maps to
 * it, and asks for a rebind. executeBindings() then takes and clears the flags in one locked step.
 * The constructor ends with invalidateAll(), so the first pass writes all three values.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a title, a subtitle and an icon into two text views. Each setter marks one dirty bit, and
 * executeBindings() applies only the views whose bits are set.
 */
public class SessionSummaryStatisticBindingImpl extends SessionSummaryStatisticBinding {
public SessionSummaryStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings() fills a three-slot array: slot 0 is the root LinearLayout, and slots 1 and 2
    // are the two text views handed to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
}
private SessionSummaryStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.textViewValue.setTag(null);
    this.textViewLabel.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
}
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
private static final android.util.SparseIntArray sViewsWithIds;
static {
    sIncludes = null;
    sViewsWithIds = null;
}
// views
private final android.widget.LinearLayout rootLayout;
// dirty bits: 0x1 title, 0x2 subtitle, 0x4 icon, 0x8 rebind everything
private long mDirtyFlags = -1L;

@Override
public void setIcon(android.graphics.drawable.Drawable Icon) {
    this.icon = Icon;
    // The bit is set under the same lock that executeBindings() uses to read and clear the flags.
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(158);
    super.requestRebind();
}
@Override
public void setTitle(java.lang.String Title) {
    this.title = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(411);
    super.requestRebind();
}
@Override
public void setSubtitle(java.lang.String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(422);
    super.requestRebind();
}
@Override
public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops any single-property bits, but 0x8 alone satisfies
        // every mask in executeBindings(), so nothing is skipped.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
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
public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (411 == variableId) {
        setTitle((java.lang.String) variable);
    }
    else if (422 == variableId) {
        setSubtitle((java.lang.String) variable);
    }
    else if (158 == variableId) {
        setIcon((android.graphics.drawable.Drawable) variable);
    }
    else {
        // Any other id leaves the state untouched and returns false.
        variableSet = false;
    }
    return variableSet;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the superclass is 0, so nothing registers an observable that
    // could report a change here.
    return false;
}



@Override
protected void executeBindings() {
    // dirty flag
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing inside one lock means a setter that runs during this pass sets a
        // fresh bit and causes another pass, so its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = this.title;
    java.lang.String subtitle = this.subtitle;
    android.graphics.drawable.Drawable icon = this.icon;

    // Example: after setIcon() alone, dirtyFlags is 0x4; 0x4 & 0xc is nonzero, so the icon is
    // applied, while 0x4 & 0x9 and 0x4 & 0xa are zero, so neither text is rewritten.
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.textViewValue, icon);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // The title goes into textViewValue, the same view that carries the icon as its start
        // drawable.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValue, title);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLabel, subtitle);
    }
}
}
