/*
 * Connects the brush head tracker setup screen's app bar and connect button to a
 * BrushHeadTrackerSetupViewModel. Property notifications from the view model set bits in
 * mDirtyFlags. executeBindings then turns timeSynced into the app bar's back-enabled state and
 * nextEnabled into its close-enabled state. Only the full-rebind bit set by invalidateAll makes
 * the back and close buttons visible and attaches the three click listeners, which route clicks
 * through onViewClick to the view model.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;

public class FragmentBrushHeadTrackerConnectBindingImpl extends FragmentBrushHeadTrackerConnectBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The three ids place the image, title and description
        // views, which carry no bound values, into slots 3 to 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 3);
        sViewsWithIds.put(R.id.more_brush_connect_title, 4);
        sViewsWithIds.put(R.id.more_brush_connect_description, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener closeClickListener;
    /**
     * The listener ids are 1 for back, 2 for close and 3 for connect. They are created once and
     * attached only on the full rebind.
     */
    @Nullable
    private final View.OnClickListener connectClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;

    public FragmentBrushHeadTrackerConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root, 1 the app bar, 2 the connect button and 3 to 5 the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBrushHeadTrackerConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed: the view model in slot 0.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (Appbar) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.connectButton.setTag(null);
        this.appbar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new OnClickListener(this, 2);
        connectClickListener = new OnClickListener(this, 3);
        backClickListener = new OnClickListener(this, 1);
        // The initial full bind is what wires the listeners and sets the app bar visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the full-rebind bit that belongs to both read masks, so every
                // value is re-read and the fixed app bar setup runs again.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 413 is recognised; other ids return false.
        if (413 == variableId) {
            setViewModel((BrushHeadTrackerSetupViewModel) variable); 
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrushHeadTrackerSetupViewModel ViewModel) {
        // Moves property observation from the old view model to the new one under local field 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((BrushHeadTrackerSetupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(BrushHeadTrackerSetupViewModel ViewModel, int fieldId) {
        // fieldId 0 (all properties) marks 0x1, which is in both read masks. Id 13 marks 0x2 and
        // id 63 marks 0x4, and each of those feeds one app bar setter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so notifications that arrive mid-bind
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNextEnabled = false;
        BrushHeadTrackerSetupViewModel viewModel = this.viewModel;
        boolean viewModelTimeSynced = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb is 0x8 | 0x2 | 0x1, so a full rebind, property 13 or a new view model
            // re-reads timeSynced. Mask 0xd swaps 0x2 for 0x4 and re-reads nextEnabled.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timeSynced
                        viewModelTimeSynced = viewModel.getTimeSynced();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextEnabled
                        viewModelNextEnabled = viewModel.getNextEnabled();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.connectButton.setOnClickListener(connectClickListener);
            // Back and close are always visible on this screen; only their enabled states change.
            AppbarAdapter.setBackVisible(this.appbar, true);
            AppbarAdapter.setOnBackClick(this.appbar, backClickListener);
            AppbarAdapter.setOnCloseClick(this.appbar, closeClickListener);
            AppbarAdapter.setCloseVisible(this.appbar, true);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no view model the value stays false, so back is disabled until a view model
            // reports timeSynced as true.
            AppbarAdapter.setBackEnabled(this.appbar, viewModelTimeSynced);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Close is enabled by nextEnabled, not by timeSynced. For example, timeSynced true
            // with nextEnabled false leaves back usable and close disabled.
            AppbarAdapter.setCloseEnabled(this.appbar, viewModelNextEnabled);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int callbackId, View view) {
        BrushHeadTrackerSetupViewModel viewModel = this.viewModel;

        // The view model is read once at click time, and a null one makes every click a no-op. Id
        // 3, the connect button, makes the same call as id 2, the close button.
        switch(callbackId) {
            case 1: {
                if (viewModel != null) {
                    // viewModel.onBackClicked()
                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // viewModel.onCloseClicked()
                    viewModel.onCloseClicked();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    // viewModel.onCloseClicked()
                    viewModel.onCloseClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
