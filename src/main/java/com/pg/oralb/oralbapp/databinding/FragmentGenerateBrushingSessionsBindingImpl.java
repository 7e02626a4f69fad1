/*
 * Fills in the brushing-sessions screen's app bar on each full invalidation, starting with the
 * first binding pass: the back button is shown, the back label and close button are hidden, and
 * the title comes from a string resource. The view model is stored, but executeBindings never
 * reads it, so nothing on screen depends on it. The scroll view and recycler list are located by
 * id and left for other code to fill.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionsViewModel;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;

public class FragmentGenerateBrushingSessionsBindingImpl extends FragmentGenerateBrushingSessionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold the scroll view and list found by id; slot 1 is the app bar and slot
        // 0 the root.
        sViewsWithIds.put(R.id.options_scrollview, 2);
        sViewsWithIds.put(R.id.sessions_options_list, 3);
    }
    private final ConstraintLayout rootLayout;

    public FragmentGenerateBrushingSessionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGenerateBrushingSessionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (Appbar) bindings[1]
            , (NestedScrollView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.appbar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on, so invalidateAll is what reapplies
                // the app bar setup.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts the view model under variable id 413; any other id returns false.
        if (413 == variableId) {
            setViewModel((GenerateBrushingSessionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(GenerateBrushingSessionsViewModel ViewModel) {
        // Only stores the reference; no observer is registered and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((GenerateBrushingSessionsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which executeBindings clears without changing any view.
     */
    private boolean onViewModelChanged(GenerateBrushingSessionsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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

        // Runs on the initial pass and after any invalidateAll; the app bar settings are
        // constants, so there is nothing else to update.
        if ((dirtyFlags & 0x2L) != 0) {
                AppbarAdapter.bindShowBackButton(this.appbar, true);
                AppbarAdapter.bindShowBackLabel(this.appbar, false);
                AppbarAdapter.bindShowCloseButton(this.appbar, false);
                // title text resolved through Sydalio localization
                AppbarAdapter.bindTitleText(this.appbar, $InternalALPlugin.e(this.appbar.getResources(), R.string.more_generate_sessions_title));
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
