/*
 * Keeps a Bluetooth test screen's views in step with a TestBluetoothViewModel, re-reading only the
 * view-model properties that changed. Change callbacks arrive through onFieldChange and
 * onChangeViewModel, which set bits in mDirtyFlags, one bit per property. executeBindings takes
 * and clears those bits under the object's lock, calls the matching getters, and sets text,
 * visibility, enabled state and button tint. Bit 0x80000, set by invalidateAll, is in every mask.
 * Bit 0x1, for a new or wholly changed view model, is in every mask that reads the view model, so
 * either bit refreshes every view it touches. The connect button's only click action is the view
 * model's cycleColor.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.util.databinding.ButtonViewAdapter;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

/**
 * Implements OnClickListener.Listener so the single click callback built in the constructor is
 * delivered to onViewClick.
 */
public class FragmentTestBluetoothBindingImpl extends FragmentTestBluetoothBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by id instead of by binding tag; here the two layouts go in slots 17 and
     * 18 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.movement_layout, 17);
        sViewsWithIds.put(R.id.rotation_layout, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * One shared listener with callback id 1; it forwards every click to onViewClick.
     */
    private final android.view.View.OnClickListener clickListener;

    public FragmentTestBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the length of the bindings array: the root in slot 0, tagged views in slots 1 to
        // 16, and the two id-mapped layouts in slots 17 and 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTestBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one, slot 0, is the view model
        // registered in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        // mapBindings has already located these views, so their tags are reset to null.
        this.characteristicText.setTag(null);
        this.connectButton.setTag(null);
        this.deviceText.setTag(null);
        this.fourthValue.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.firstValue.setTag(null);
        this.nameText.setTag(null);
        this.firstLabel.setTag(null);
        this.secondValue.setTag(null);
        this.thirdValue.setTag(null);
        this.addressText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rssiText.setTag(null);
        this.serviceText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        clickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        // Ensures the first binding pass writes every view, including the one-time click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the initial all-ones value is replaced by the
                // single bit 0x80000, which every mask in executeBindings contains.
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 413 is the id of the viewModel variable
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.test.TestBluetoothViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.test.TestBluetoothViewModel ViewModel) {
        // Moves observation of slot 0 to the new view model and drops the listener on the previous
        // one; notifications for slot 0 then reach onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask that reads the view model, so swapping the view model
            // re-reads every property.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable (id 413) changed.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model, is the only observed field; any other slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.test.TestBluetoothViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId is the generated id of the changed view model property, 0 meaning all of them
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.test.TestBluetoothViewModel ViewModel, int fieldId) {
        // A change reported for id 0 sets the whole-view-model bit, so every getter runs on the
        // next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    // Each branch maps one property id to one bit, and each bit has one mask group
                    // in executeBindings. For example, 103 sets 0x2, which appears only in mask
                    // 0x80003, so only the status message shown in serviceText is re-read.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    // 0x8 drives the brushing mode name shown in characteristicText.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    // 0x20 drives a single visibility flag shared by secondLabel, thirdLabel,
                    // fourthLabel and firstValue.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    // 0x80 re-reads only motion Y, shown in fourthLabel.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    // 0x200 re-reads getShowPressure, which sets the visibility of firstLabel,
                    // secondValue, thirdValue and addressText.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    // 0x8000 re-reads the colour used for the connect button's tint.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    // 0x10000 re-reads the ready flag that enables the connect button.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 375) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 376) {
            synchronized(this) {
                    // 0x40000 is the highest per-property bit; only 0x80000, the invalidate-all
                    // bit, is above it.
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // Any other property id leaves the flags unchanged and returns false, so no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass uses a single view model even if setViewModel
        // runs at the same time.
        com.pg.oralb.oralbapp.ui.test.TestBluetoothViewModel viewModel = mViewModel;
        // These defaults still reach the views when the view model is null: texts become null,
        // flags become false, and numbers become 0.
        java.lang.String viewModelBrushingModeName = null;
        java.lang.String viewModelSecondsString = null;
        int viewModelColor = 0;
        boolean viewModelIsReady = false;
        java.lang.String viewModelDeviceStateName = null;
        java.lang.String viewModelStatusMessage = null;
        boolean viewModelIsPressureOk = false;
        boolean viewModelIsPressureHigh = false;
        boolean viewModelIsShowMotion = false;
        java.lang.String motionXText = null;
        java.lang.String motionYText = null;
        java.lang.String motionZText = null;
        boolean viewModelIsShowGyro = false;
        java.lang.String gyroXText = null;
        java.lang.String gyroYText = null;
        java.lang.String gyroZText = null;
        java.lang.String viewModelSmileyFace = null;
        boolean viewModelIsSmileyVisible = false;

        // 0xfffff covers bits 0 through 19, so all reads are skipped when no bit is set.
        if ((dirtyFlags & 0xfffffL) != 0) {
            if (((dirtyFlags & 0x80009L) != 0) && viewModel != null) {
                viewModelBrushingModeName = viewModel.getBrushingModeName();
            }
            if (((dirtyFlags & 0xc0001L) != 0) && viewModel != null) {
                viewModelIsSmileyVisible = viewModel.getSmileyVisible();
            }
            if ((dirtyFlags & 0x80401L) != 0) {
                // With no view model, gyro X falls back to 0. That 0 is still passed to
                // $InternalALPlugin.f with secondValue's resources and R.string.X_format, and the
                // result is shown in secondValue.
                int viewModelGyroX = viewModel != null ? viewModel.getGyroX() : 0;
                gyroXText = $InternalALPlugin.f(secondValue.getResources(), R.string.X_format, viewModelGyroX);
            }
            if (((dirtyFlags & 0xa0001L) != 0) && viewModel != null) {
                viewModelSmileyFace = viewModel.getSmileyFace();
            }
            if ((dirtyFlags & 0x80801L) != 0) {
                int viewModelGyroY = viewModel != null ? viewModel.getGyroY() : 0;
                gyroYText = $InternalALPlugin.f(thirdValue.getResources(), R.string.Y_format, viewModelGyroY);
            }
            if ((dirtyFlags & 0x81001L) != 0) {
                int viewModelGyroZ = viewModel != null ? viewModel.getGyroZ() : 0;
                gyroZText = $InternalALPlugin.f(addressText.getResources(), R.string.Z_format, viewModelGyroZ);
            }
            if (((dirtyFlags & 0x80021L) != 0) && viewModel != null) {
                viewModelIsShowMotion = viewModel.getShowMotion();
            }
            if (((dirtyFlags & 0x90001L) != 0) && viewModel != null) {
                viewModelIsReady = viewModel.getReady();
            }
            if (((dirtyFlags & 0x82001L) != 0) && viewModel != null) {
                viewModelIsPressureOk = viewModel.getPressureOk();
            }
            if (((dirtyFlags & 0x88001L) != 0) && viewModel != null) {
                viewModelColor = viewModel.getColor();
            }
            if (((dirtyFlags & 0x80003L) != 0) && viewModel != null) {
                viewModelStatusMessage = viewModel.getStatusMessage();
            }
            if (((dirtyFlags & 0x80201L) != 0) && viewModel != null) {
                // The flag named for gyro comes from getShowPressure and is applied to four views
                // below.
                viewModelIsShowGyro = viewModel.getShowPressure();
            }
            if (((dirtyFlags & 0x84001L) != 0) && viewModel != null) {
                viewModelIsPressureHigh = viewModel.getPressureHigh();
            }
            if (((dirtyFlags & 0x80011L) != 0) && viewModel != null) {
                viewModelDeviceStateName = viewModel.getDeviceStateName();
            }
            if ((dirtyFlags & 0x80081L) != 0) {
                int viewModelMotionY = viewModel != null ? viewModel.getMotionY() : 0;
                motionYText = $InternalALPlugin.f(fourthLabel.getResources(), R.string.Y_format, viewModelMotionY);
            }
            if ((dirtyFlags & 0x80101L) != 0) {
                int viewModelMotionZ = viewModel != null ? viewModel.getMotionZ() : 0;
                motionZText = $InternalALPlugin.f(firstValue.getResources(), R.string.Z_format, viewModelMotionZ);
            }
            if ((dirtyFlags & 0x80041L) != 0) {
                int viewModelMotionX = viewModel != null ? viewModel.getMotionX() : 0;
                motionXText = $InternalALPlugin.f(thirdLabel.getResources(), R.string.X_format, viewModelMotionX);
            }
            // Seconds become plain decimal text, for example 42 gives "42". With no view model the
            // text is "0" rather than empty.
            if ((dirtyFlags & 0x80005L) != 0) {
                int viewModelSeconds = 0;
                if (viewModel != null) {
                    // read viewModel.seconds
                    viewModelSeconds = viewModel.getSeconds();
                }

                // read Integer.toString(viewModel.seconds)
                viewModelSecondsString = java.lang.Integer.toString(viewModelSeconds);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80009L) != 0) {
            // Each setter runs only when its own mask matches. For example, a change to id 219
            // sets 0x80, which matches 0x80081 but not 0x80041 or 0x80101, so only fourthLabel's
            // text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.characteristicText, viewModelBrushingModeName);
        }
        if ((dirtyFlags & 0x80005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceText, viewModelSecondsString);
        }
        // setBackgroundTintList exists only from API 21, so the tint is skipped on older devices.
        if ((dirtyFlags & 0x88001L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.connectButton.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelColor));
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // The listener is attached only on invalidateAll. It does not need re-attaching after
            // setViewModel, because onViewClick reads mViewModel at click time.
            this.connectButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x90001L) != 0) {
            // The ready flag, false when there is no view model, is passed to
            // ButtonViewAdapter.setEnabled.
            ButtonViewAdapter.setEnabled(this.connectButton, viewModelIsReady);
        }
        if ((dirtyFlags & 0x80011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelDeviceStateName);
        }
        if ((dirtyFlags & 0x80003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceText, viewModelStatusMessage);
        }
        if ((dirtyFlags & 0x82001L) != 0) {
            // rssiText follows pressureOk and statusText follows pressureHigh. These are separate
            // bits read separately, so each view can be visible on its own.
            ViewAdapters.setVisible(this.rssiText, viewModelIsPressureOk);
        }
        if ((dirtyFlags & 0x84001L) != 0) {
            ViewAdapters.setVisible(this.statusText, viewModelIsPressureHigh);
        }
        if ((dirtyFlags & 0x80021L) != 0) {
            ViewAdapters.setVisible(this.secondLabel, viewModelIsShowMotion);
            ViewAdapters.setVisible(this.thirdLabel, viewModelIsShowMotion);
            ViewAdapters.setVisible(this.fourthLabel, viewModelIsShowMotion);
            ViewAdapters.setVisible(this.firstValue, viewModelIsShowMotion);
        }
        if ((dirtyFlags & 0x80041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, motionXText);
        }
        if ((dirtyFlags & 0x80081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthLabel, motionYText);
        }
        if ((dirtyFlags & 0x80101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstValue, motionZText);
        }
        if ((dirtyFlags & 0x80201L) != 0) {
            ViewAdapters.setVisible(this.firstLabel, viewModelIsShowGyro);
            ViewAdapters.setVisible(this.secondValue, viewModelIsShowGyro);
            ViewAdapters.setVisible(this.thirdValue, viewModelIsShowGyro);
            ViewAdapters.setVisible(this.addressText, viewModelIsShowGyro);
        }
        if ((dirtyFlags & 0x80401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondValue, gyroXText);
        }
        if ((dirtyFlags & 0x80801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdValue, gyroYText);
        }
        if ((dirtyFlags & 0x81001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, gyroZText);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthValue, viewModelSmileyFace);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            // fourthValue's text (0x20000) and its visibility (0x40000) have separate bits, so a
            // new smiley face leaves its visibility untouched.
            ViewAdapters.setVisible(this.fourthValue, viewModelIsSmileyVisible);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pg.oralb.oralbapp.ui.test.TestBluetoothViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // sourceId is not checked because the constructor creates only one callback, id 1.
            viewModel.cycleColor();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
