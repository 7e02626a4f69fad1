/*
 * Binds the terms-of-use layout, which has no variables and no observed fields, so its only work
 * is a single app bar setup. invalidateAll sets the one dirty bit, and executeBindings then sets
 * the back button, the label, the close button and the title from R.string.more_legal_title. After
 * that pass nothing sets the bit again unless invalidateAll is called.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;

public class FragmentMoreTermsOfUseBindingImpl extends FragmentMoreTermsOfUseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are placed by id into slots 2 to 5, next to the root
        // at 0 and the app bar at 1.
        sViewsWithIds.put(R.id.legalList, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.termsOfUseTitle, 4);
        sViewsWithIds.put(R.id.termsOfUseText, 5);
    }
    // views
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public FragmentMoreTermsOfUseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root, the app bar and the four views placed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMoreTermsOfUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.pg.oralb.oralbapp.ui.components.Appbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags used to locate the bound views, then tags the root with this
        // binding.
        this.appbar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; the initial -1 keeps hasPendingBindings true
            // until this runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so the value is ignored whatever the id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are registered, so no property change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The app bar is configured only on a pass that follows invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            AppbarAdapter.bindShowBackButton(this.appbar, true);
            AppbarAdapter.bindShowBackLabel(this.appbar, false);
            AppbarAdapter.bindShowCloseButton(this.appbar, false);
            AppbarAdapter.bindTitleText(this.appbar,
                $InternalALPlugin.e(appbar.getResources(),R.string.more_legal_title));
        }
    }
}
