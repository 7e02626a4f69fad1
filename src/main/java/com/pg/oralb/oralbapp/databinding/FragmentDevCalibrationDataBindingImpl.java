/*
 * Shows two sets of three calibration readings (x, y, z each) from a DevCalibrationViewModel in
 * eighteen text views. Changes are recorded as bits in mDirtyFlags under a lock by setViewModel,
 * invalidateAll or property notifications from the observed view model. requestRebind later leads
 * to executeBindings, which takes and clears the flags, then rewrites only the view groups whose
 * bits are set. Both calibration lists from the view model are read at positions 0, 1 and 2, and
 * each value is shown as a decimal integer.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import codes.alchemy.oralb.blesdk.data.characteristic.model.CalibrationData;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.test.DevCalibrationViewModel;

import java.util.List;

public class FragmentDevCalibrationDataBindingImpl extends FragmentDevCalibrationDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the title view ids, which carry no binding expressions, to their slots so mapBindings
     * still hands them to the superclass; they take slots 19 to 24, after the root in slot 0 and
     * the eighteen bound views in slots 1 to 18.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    // 1: view model changed, 2: calibration data changed, 4: invalidate all
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.saved_x_title, 19);
        sViewsWithIds.put(R.id.new_x_title, 20);
        sViewsWithIds.put(R.id.saved_p2_title, 21);
        sViewsWithIds.put(R.id.new_p2_title, 22);
        sViewsWithIds.put(R.id.saved_p3_title, 23);
        sViewsWithIds.put(R.id.new_p3_title, 24);
    }

    public FragmentDevCalibrationDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the root and 24 child views into a 25-slot array, found through their binding
        // tags or through sViewsWithIds, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentDevCalibrationDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the view model, registered under local id
        // 0. The casts follow the superclass constructor's parameter order, not slot order, so
        // reordering either side breaks the view wiring.
        super(bindingComponent, root, 1, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[22],
                (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[24],
                (TextView) bindings[20], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[21],
                (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[23],
                (TextView) bindings[19]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate bound views; title views are left alone
        // because they were found by id.
        this.rootLayout.setTag(null);
        this.saveXText.setTag(null);
        this.saveYText.setTag(null);
        this.saveZText.setTag(null);
        this.savedP1Text.setTag(null);
        this.savedP1YText.setTag(null);
        this.savedP1ZText.setTag(null);
        this.savedP2YText.setTag(null);
        this.savedP3YText.setTag(null);
        this.twistText.setTag(null);
        this.twistXText.setTag(null);
        this.twistYText.setTag(null);
        this.twistZText.setTag(null);
        this.xText.setTag(null);
        this.yText.setTag(null);
        this.zText.setTag(null);
        this.zp1.setTag(null);
        this.zp2.setTag(null);
        this.zp3.setTag(null);
        this.setRootTag(root);
        // Schedules a full first bind; with no view model yet, every bound field then shows "0".
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, the view model registered in setViewModel; any
        // other id is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((DevCalibrationViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(DevCalibrationViewModel viewModel, int fieldId) {
        // Field id 0 sets bit 1, which refreshes both groups; id 47 sets bit 2, which
        // executeBindings maps to the saved group only. Returning true tells the base class a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            if (fieldId == 47) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough: bit 4 alone selects both groups, since 4 & 7
            // and 4 & 5 are both nonzero.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 419 is accepted; a value of another type passed for that id fails the
        // cast with ClassCastException.
        if (419 == variableId) {
            this.setViewModel((DevCalibrationViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(DevCalibrationViewModel viewModel) {
        // Moves the change listener from any previous view model to this one under local id 0, so
        // its later notifications reach onFieldChange.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(419);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change flagged while views are being
        // written sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DevCalibrationViewModel viewModel = this.viewModel;
        // Mask 7 (bits 1, 2, 4) selects the saved group and mask 5 (bits 1, 4) the last group. For
        // example dirtyFlags 2 gives 2 & 7 = 2 and 2 & 5 = 0, so only saved texts change;
        // dirtyFlags 1 or 4 rewrites both.
        long savedDataDirty = dirtyFlags & 7L;
        String saved0XText = null;
        String saved0YText = null;
        String saved0ZText = null;
        String saved1XText = null;
        String saved1YText = null;
        String saved1ZText = null;
        String saved2XText = null;
        String saved2YText = null;
        String saved2ZText = null;
        String last0XText = null;
        String last0YText = null;
        String last0ZText = null;
        String last1XText = null;
        String last1YText = null;
        String last1ZText = null;
        String last2XText = null;
        String last2YText = null;
        String last2ZText = null;
        // A null view model, null list or null entry leaves the matching ints at 0, so those texts
        // read "0".
        if (savedDataDirty != 0L) {
            List savedList = null;
            if (viewModel != null) {
                savedList = viewModel.getCalibrationData();
            }

            CalibrationData saved0 = null;
            CalibrationData saved1 = null;
            CalibrationData saved2 = null;
            // A non-null list must hold at least three entries; get on a shorter list throws
            // IndexOutOfBoundsException and aborts the bind.
            if (savedList != null) {
                saved1 = (CalibrationData) savedList.get(1);
                saved2 = (CalibrationData) savedList.get(2);
                saved0 = (CalibrationData) savedList.get(0);
            }

            int saved1X = 0;
            int saved1Z = 0;
            int saved1Y = 0;
            if (saved1 != null) {
                saved1X = saved1.getCalibrationX();
                saved1Z = saved1.getCalibrationZ();
                saved1Y = saved1.getCalibrationY();
            }

            int saved2Z = 0;
            int saved2X = 0;
            int saved2Y = 0;
            if (saved2 != null) {
                saved2Z = saved2.getCalibrationZ();
                saved2X = saved2.getCalibrationX();
                saved2Y = saved2.getCalibrationY();
            }

            int saved0Z = 0;
            int saved0X = 0;
            int saved0Y = 0;
            if (saved0 != null) {
                saved0Z = saved0.getCalibrationZ();
                saved0X = saved0.getCalibrationX();
                saved0Y = saved0.getCalibrationY();
            }

            saved1XText = Integer.toString(saved1X);
            saved1ZText = Integer.toString(saved1Z);
            saved1YText = Integer.toString(saved1Y);
            saved2ZText = Integer.toString(saved2Z);
            saved2XText = Integer.toString(saved2X);
            saved2YText = Integer.toString(saved2Y);
            saved0ZText = Integer.toString(saved0Z);
            saved0XText = Integer.toString(saved0X);
            saved0YText = Integer.toString(saved0Y);
            // Nested inside the saved check because bits 1 and 4 belong to both masks, so whenever
            // mask 5 matches, mask 7 matches too.
            if ((dirtyFlags & 5L) != 0L) {
                List lastList = null;
                if (viewModel != null) {
                    lastList = viewModel.getLastCalibrationData();
                }

                CalibrationData last0 = null;
                CalibrationData last1 = null;
                CalibrationData last2 = null;
                if (lastList != null) {
                    last0 = (CalibrationData) lastList.get(0);
                    last2 = (CalibrationData) lastList.get(2);
                    last1 = (CalibrationData) lastList.get(1);
                }

                int last0X = 0;
                int last0Z = 0;
                int last0Y = 0;
                if (last0 != null) {
                    last0X = last0.getCalibrationX();
                    last0Z = last0.getCalibrationZ();
                    last0Y = last0.getCalibrationY();
                }

                int last2X = 0;
                int last2Y = 0;
                int last2Z = 0;
                if (last2 != null) {
                    last2X = last2.getCalibrationX();
                    last2Y = last2.getCalibrationY();
                    last2Z = last2.getCalibrationZ();
                }

                int last1Z = 0;
                int last1X = 0;
                int last1Y = 0;
                if (last1 != null) {
                    last1Z = last1.getCalibrationZ();
                    last1X = last1.getCalibrationX();
                    last1Y = last1.getCalibrationY();
                }

                last0XText = Integer.toString(last0X);
                last0ZText = Integer.toString(last0Z);
                last0YText = Integer.toString(last0Y);
                last2XText = Integer.toString(last2X);
                last2YText = Integer.toString(last2Y);
                last2ZText = Integer.toString(last2Z);
                last1ZText = Integer.toString(last1Z);
                last1XText = Integer.toString(last1X);
                last1YText = Integer.toString(last1Y);
            }
        }

        // Only the dirty group is written, so views in the other group keep their current text.
        if (savedDataDirty != 0L) {
            TextViewBindingAdapter.setText(this.saveXText, saved0XText);
            TextViewBindingAdapter.setText(this.saveYText, saved0YText);
            TextViewBindingAdapter.setText(this.saveZText, saved0ZText);
            // Saved entry 0 fills the save texts, entry 1 the savedP1 texts, and entry 2
            // savedP2YText, savedP3YText and twistText, each in x, y, z order.
            TextViewBindingAdapter.setText(this.savedP1Text, saved1XText);
            TextViewBindingAdapter.setText(this.savedP1YText, saved1YText);
            TextViewBindingAdapter.setText(this.savedP1ZText, saved1ZText);
            TextViewBindingAdapter.setText(this.savedP2YText, saved2XText);
            TextViewBindingAdapter.setText(this.savedP3YText, saved2YText);
            TextViewBindingAdapter.setText(this.twistText, saved2ZText);
        }

        if ((dirtyFlags & 5L) != 0L) {
            // Last entry 0 fills the twist x/y/z texts, entry 1 the x/y/z texts and entry 2 zp1 to
            // zp3, each in x, y, z order.
            TextViewBindingAdapter.setText(this.twistXText, last0XText);
            TextViewBindingAdapter.setText(this.twistYText, last0YText);
            TextViewBindingAdapter.setText(this.twistZText, last0ZText);
            TextViewBindingAdapter.setText(this.xText, last1XText);
            TextViewBindingAdapter.setText(this.yText, last1YText);
            TextViewBindingAdapter.setText(this.zText, last1ZText);
            TextViewBindingAdapter.setText(this.zp1, last2XText);
            TextViewBindingAdapter.setText(this.zp2, last2YText);
            TextViewBindingAdapter.setText(this.zp3, last2ZText);
        }

    }
}
