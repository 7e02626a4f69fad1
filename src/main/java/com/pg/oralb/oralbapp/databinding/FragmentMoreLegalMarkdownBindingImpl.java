/*
 * Binds the legal-markdown screen from one string variable: setMarkdownText stores the text,
 * raises 0x1 and schedules a pass, and executeBindings puts that text into the app bar title. No
 * observable fields are registered, so only setMarkdownText and invalidateAll lead to rebinding.
 * The markdownView text view is resolved here but is given no value by this binding.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;

public class FragmentMoreLegalMarkdownBindingImpl extends FragmentMoreLegalMarkdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.markdownView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMoreLegalMarkdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root LinearLayout at 0, app bar at 1, markdown text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMoreLegalMarkdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.pg.oralb.oralbapp.ui.components.Appbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.appbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 151: id of the markdownText variable
        if (151 == variableId) {
            // null is accepted; a non-String value fails the cast with ClassCastException.
            setMarkdownText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMarkdownText(@Nullable java.lang.String MarkdownText) {
        this.mMarkdownText = MarkdownText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String markdownText = mMarkdownText;
        // Fixed app-bar settings are written only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowBackButton(this.appbar, true);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowBackLabel(this.appbar, false);
            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindShowCloseButton(this.appbar, false);
        }
        // Example: setMarkdownText("Terms") leaves dirtyFlags at 0x1; 0x1 & 0x2 is zero, so the
        // fixed settings are skipped, and 0x1 & 0x3 is nonzero, so the title becomes "Terms". A
        // null text is passed to bindTitleText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            com.pg.oralb.oralbapp.util.databinding.AppbarAdapter.bindTitleText(this.appbar, markdownText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): markdownText
        flag 1 (0x2L): constant bindings (full rebind)
    flag mapping end*/
}
