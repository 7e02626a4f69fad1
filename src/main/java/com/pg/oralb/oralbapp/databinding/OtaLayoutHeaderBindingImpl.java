/*
 * Binds the update header to a BrushOTAUpdateViewModel: the view model's title resource is passed
 * to the included logo binding, and a tap on the back button calls cancelUpdate. The view model is
 * observed in slot 0, so its property changes set dirty bits through onFieldChange. The logo
 * binding is a contained child: invalidateAll, hasPendingBindings and executeBindings here also
 * invalidate, check and run it.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.ota.BrushOTAUpdateViewModel;

public class OtaLayoutHeaderBindingImpl extends OtaLayoutHeaderBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the six binding slots includes the logo_dynamic layout, and that layout's
        // binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"logo_dynamic"},
            new int[] {3},
            new int[] {R.layout.logo_dynamic});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbarFragmentOTA, 5);
    }
    // views
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;

    public OtaLayoutHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OtaLayoutHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 for the view model and 1 for the logo binding.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[4]
            , (ImageView) bindings[2]
            , (LogoDynamicBinding) bindings[3]
            , (Toolbar) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.backButton.setTag(null);
        setContainedBinding(this.logoBinding);
        setRootTag(root);
        // The click wrapper forwards to onViewClick with source id 1. It is created once and
        // attached only on a full rebind.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind also redraws the logo views.
        logoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child runs only from this
        // binding's executeBindings.
        if (logoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((BrushOTAUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BrushOTAUpdateViewModel ViewModel) {
        // Moves the slot 0 observation to the new view model, so property changes in the previous
        // view model no longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                return onChangeViewModel((BrushOTAUpdateViewModel) object, fieldId);
            case 1 :
                return onChangeLogoBinding((LogoDynamicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BrushOTAUpdateViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model dirty (0x1) and id 238 sets 0x4; any other
        // property is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogoBinding(LogoDynamicBinding LogoBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        // The view model is read at click time, so a click before any view model is set does
        // nothing.
        BrushOTAUpdateViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.cancelUpdate();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrushOTAUpdateViewModel viewModel = mViewModel;
        int titleRes = 0;

        // 0xd is the view model (0x1), its property 238 (0x4) or a full rebind (0x8). With no view
        // model the logo gets resource id 0.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    titleRes = viewModel.getTitleRes();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.logoBinding.setLogoResId(titleRes);
        }
        // Runs the child's pending bindings on every pass, including when only the child is dirty
        // (0x2), a bit that no mask above covers.
        executeBindingsOn(logoBinding);
    }
    // dirty flags: 0x1 viewModel, 0x2 logoBinding, 0x4 viewModel property 238, 0x8 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
