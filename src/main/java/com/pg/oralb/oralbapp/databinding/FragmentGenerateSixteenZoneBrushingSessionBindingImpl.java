/*
 * Binds a form of 32 zone inputs, two session inputs and four output labels to a
 * GenerateBrushingSessionViewModel in both directions. Each of the view model's 36 LiveData values
 * is observed under a local id from 0 to 36; id 3 is the view model itself. A change sets the
 * dirty bit with the same number in mDirtyFlags. executeBindings then reads only the sources whose
 * bit, bit 3 or bit 37 is set and pushes their values into the views. Edits flow back through 34
 * InverseBindingListener fields, each calling setValue on one MutableLiveData. setViewModel and
 * invalidateAll are the calls that mark everything dirty and request a rebind.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionViewModel;

/**
 * Views are changed in one place only, executeBindings. Every read or write of mDirtyFlags happens
 * inside synchronized(this), so observer callbacks and the binding pass never see a half-updated
 * bit set.
 */
public class FragmentGenerateSixteenZoneBrushingSessionBindingImpl extends FragmentGenerateSixteenZoneBrushingSessionBinding  {

    /**
     * This layout has no included layouts, so mapBindings gets null here and every view comes from
     * this layout's own tags and ids.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 39 to 62 of the 63-slot array that mapBindings fills. These views
     * have no binding expression; they are looked up by id only so that the superclass constructor
     * can receive them. Slots 0 to 38 are filled from binding tags instead, which is why exactly
     * those 39 views get setTag(null) in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is a slot in the bindings array, so it must stay below the 63 passed to
        // mapBindings. Two ids sharing a slot would make one view overwrite the other in that
        // array.
        sViewsWithIds.put(R.id.score, 39);
        sViewsWithIds.put(R.id.coverage, 40);
        sViewsWithIds.put(R.id.pressure, 41);
        sViewsWithIds.put(R.id.coaching, 42);
        sViewsWithIds.put(R.id.duration_text, 43);
        sViewsWithIds.put(R.id.out_of_mouth_pressure, 44);
        sViewsWithIds.put(R.id.brush_time, 45);
        sViewsWithIds.put(R.id.pressure_label, 46);
        sViewsWithIds.put(R.id.top_right_outside_text, 47);
        sViewsWithIds.put(R.id.top_right_onside_text, 48);
        sViewsWithIds.put(R.id.top_right_inside_text, 49);
        sViewsWithIds.put(R.id.bottom_right_outside_text, 50);
        sViewsWithIds.put(R.id.bottom_right_onside_text, 51);
        sViewsWithIds.put(R.id.bottom_right_inside_text, 52);
        sViewsWithIds.put(R.id.bottom_left_outside_text, 53);
        sViewsWithIds.put(R.id.bottom_left_onside_text, 54);
        sViewsWithIds.put(R.id.bottom_left_inside_text, 55);
        sViewsWithIds.put(R.id.top_left_outside_text, 56);
        sViewsWithIds.put(R.id.top_left_onside_text, 57);
        sViewsWithIds.put(R.id.top_left_inside_text, 58);
        sViewsWithIds.put(R.id.top_center_outside_text, 59);
        sViewsWithIds.put(R.id.top_center_inside_text, 60);
        sViewsWithIds.put(R.id.bottom_center_outside_text, 61);
        sViewsWithIds.put(R.id.bottom_center_inside_text, 62);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener zone1FirstInputListener = new androidx.databinding.InverseBindingListener() {
        // Reads zone1FirstInput as a Double and hands it to p on viewModel.zone16Coverage. The view
        // model is read when the listener fires, so it follows setViewModel without being
        // reinstalled. With no view model, or a null LiveData, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone16Coverage
            final java.lang.Double zone16CoverageJavaLangDoubleViewModelZone16CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone1FirstInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone16Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone16Coverage = (viewModel != null) ? viewModel.getZone16Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone16Coverage != null
            boolean viewModelZone16CoverageJavaLangObjectNull = false;



            // viewModel is a local copy of mViewModel, so the null check and the setValue below
            // act on the same object even if setViewModel replaces the field between them.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The getter result was taken once above. A view model whose getter returns null
                // drops the edit here, just as a missing view model does.
                viewModelZone16CoverageJavaLangObjectNull = (viewModelZone16Coverage) != (null);
                if (viewModelZone16CoverageJavaLangObjectNull) {




                    // The observer under local id 29 receives this setValue, and
                    // onChangeViewModelZone16Coverage sets bit 29 (0x20000000). The next
                    // executeBindings then rewrites zone1FirstInput through mask 0x2020000008.
                    // LiveData does not compare old and new values, so even retyping the same
                    // number causes this round trip back into the EditText.
                    viewModelZone16Coverage.setValue(zone16CoverageJavaLangDoubleViewModelZone16CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone2FirstInput and writes to zone32Coverage; zone2FirstInput is refreshed from the same
     * LiveData under mask 0x2000040008.
     */
    private androidx.databinding.InverseBindingListener zone2FirstInputListener = new androidx.databinding.InverseBindingListener() {
        // Trace for zone2FirstInput: setValue on zone32Coverage reaches the observer under local
        // id 18. onChangeViewModelZone32Coverage sets bit 18 (0x40000). The next pass re-reads
        // zone32Coverage and calls setDoubleValue on zone2FirstInput, the same view that produced
        // the value. Bit 18 sits in no other write mask, so no other view is redrawn by this edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone32Coverage
            final java.lang.Double zone32CoverageJavaLangDoubleViewModelZone32CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone2FirstInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone32Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone32Coverage = (viewModel != null) ? viewModel.getZone32Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone32Coverage != null
            boolean viewModelZone32CoverageJavaLangObjectNull = false;



            // getDoubleValue has already read the EditText at this point; the checks below only
            // decide whether the result is stored. An edit made while no view model is set is
            // lost. The typed text stays in the field until a bit 3 or bit 37 pass overwrites it
            // with the LiveData's value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // A null LiveData from getZone32Coverage drops the edit. Because executeBindings
                // calls the same getter, that pass also registers null under id 18, so the field
                // then shows whatever setDoubleValue does with null.
                viewModelZone32CoverageJavaLangObjectNull = (viewModelZone32Coverage) != (null);
                if (viewModelZone32CoverageJavaLangObjectNull) {




                    // setValue is LiveData's main-thread setter and notifies observers during the
                    // call. This onChange must therefore run on the main thread.
                    viewModelZone32Coverage.setValue(zone32CoverageJavaLangDoubleViewModelZone32CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone3FirstInput and writes to zone15Coverage, which is read back under mask
     * 0x2200000008.
     */
    private androidx.databinding.InverseBindingListener zone3FirstInputListener = new androidx.databinding.InverseBindingListener() {
        // Edits go to zone15Coverage, which is observed under local id 33. That bit lies above bit
        // 31, so onChangeViewModelZone15Coverage uses the long literal 0x200000000L; an int
        // literal cannot hold bit 33. On the following pass only zone3FirstInput is refreshed,
        // because bit 33 appears in one write mask.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone15Coverage
            final java.lang.Double zone15CoverageJavaLangDoubleViewModelZone15CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone3FirstInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone15Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone15Coverage = (viewModel != null) ? viewModel.getZone15Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone15Coverage != null
            boolean viewModelZone15CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone15CoverageJavaLangObjectNull = (viewModelZone15Coverage) != (null);
                if (viewModelZone15CoverageJavaLangObjectNull) {




                    // Whatever Double getDoubleValue returned is stored as is, null included. The
                    // next pass hands that same value back to setDoubleValue for zone3FirstInput.
                    viewModelZone15Coverage.setValue(zone15CoverageJavaLangDoubleViewModelZone15CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone4FirstInput and writes to zone31Coverage, read back under mask 0x2040000008.
     */
    private androidx.databinding.InverseBindingListener zone4FirstInputListener = new androidx.databinding.InverseBindingListener() {
        // Edits go to zone31Coverage, observed under local id 30. onChangeViewModelZone31Coverage
        // marks 0x40000000. Bit 30 appears in exactly one write mask, so only zone4FirstInput is
        // rewritten on the next pass. Values typed elsewhere are not disturbed.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone31Coverage
            final java.lang.Double zone31CoverageJavaLangDoubleViewModelZone31CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone4FirstInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone31Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone31Coverage = (viewModel != null) ? viewModel.getZone31Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone31Coverage != null
            boolean viewModelZone31CoverageJavaLangObjectNull = false;



            // With no view model the method ends here without touching zone31Coverage. No dirty
            // bit is set either, so nothing rewrites zone4FirstInput until a later bit 3 or bit 37
            // pass.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone31CoverageJavaLangObjectNull = (viewModelZone31Coverage) != (null);
                if (viewModelZone31CoverageJavaLangObjectNull) {




                    viewModelZone31Coverage.setValue(zone31CoverageJavaLangDoubleViewModelZone31CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone5FirstInput and writes to zone9Coverage, read back under mask 0x2000000808.
     */
    private androidx.databinding.InverseBindingListener zone5FirstInputListener = new androidx.databinding.InverseBindingListener() {
        // The input's number and the LiveData's number differ here: zone5FirstInput writes
        // zone9Coverage. When a wrong value turns up in a field, follow the getter called below
        // rather than the input's name. The change comes back through local id 11 and bit 11
        // (0x800).
        @Override
        public void onChange() {
            // Inverse of viewModel.zone9Coverage
            final java.lang.Double zone9CoverageJavaLangDoubleViewModelZone9CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone5FirstInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone9Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone9Coverage = (viewModel != null) ? viewModel.getZone9Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone9Coverage != null
            boolean viewModelZone9CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone9CoverageJavaLangObjectNull = (viewModelZone9Coverage) != (null);
                if (viewModelZone9CoverageJavaLangObjectNull) {




                    // Storing to zone9Coverage notifies the observer registered under id 11 in
                    // executeBindings. That observer exists only after a pass with bit 11, 3 or 37
                    // set has run with a non-null view model.
                    viewModelZone9Coverage.setValue(zone9CoverageJavaLangDoubleViewModelZone9CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone6FirstInput and writes to zone25Coverage, read back under mask 0x2000001008.
     */
    private androidx.databinding.InverseBindingListener zone6FirstInputListener = new androidx.databinding.InverseBindingListener() {
        // Edits go to zone25Coverage, observed under local id 12. onChangeViewModelZone25Coverage
        // sets 0x1000, and the following pass rewrites only zone6FirstInput through mask
        // 0x2000001008.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone25Coverage
            final java.lang.Double zone25CoverageJavaLangDoubleViewModelZone25CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone6FirstInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone25Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone25Coverage = (viewModel != null) ? viewModel.getZone25Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone25Coverage != null
            boolean viewModelZone25CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // A null from getZone25Coverage ends the method without storing. The edit is then
                // kept only in the EditText's text.
                viewModelZone25CoverageJavaLangObjectNull = (viewModelZone25Coverage) != (null);
                if (viewModelZone25CoverageJavaLangObjectNull) {




                    viewModelZone25Coverage.setValue(zone25CoverageJavaLangDoubleViewModelZone25CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone7FirstInput and writes to zone8Coverage, read back under mask 0x2000020008.
     */
    private androidx.databinding.InverseBindingListener zone7FirstInputListener = new androidx.databinding.InverseBindingListener() {
        // zone7FirstInput writes zone8Coverage. The change returns under local id 17, where
        // onChangeViewModelZone8Coverage sets 0x20000. The next pass sets zone7FirstInput from the
        // stored value through mask 0x2000020008, so the field shows the value as setDoubleValue
        // renders it, not necessarily as typed.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone8Coverage
            final java.lang.Double zone8CoverageJavaLangDoubleViewModelZone8CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone7FirstInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone8Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone8Coverage = (viewModel != null) ? viewModel.getZone8Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone8Coverage != null
            boolean viewModelZone8CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone8CoverageJavaLangObjectNull = (viewModelZone8Coverage) != (null);
                if (viewModelZone8CoverageJavaLangObjectNull) {




                    viewModelZone8Coverage.setValue(zone8CoverageJavaLangDoubleViewModelZone8CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone8FirstInput and writes to zone24Coverage, read back under mask 0x2000004008.
     */
    private androidx.databinding.InverseBindingListener zone8FirstInputListener = new androidx.databinding.InverseBindingListener() {
        // zone8FirstInput writes zone24Coverage. The change returns under local id 14 as bit
        // 0x4000, and the next pass rewrites zone8FirstInput alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone24Coverage
            final java.lang.Double zone24CoverageJavaLangDoubleViewModelZone24CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone8FirstInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone24Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone24Coverage = (viewModel != null) ? viewModel.getZone24Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone24Coverage != null
            boolean viewModelZone24CoverageJavaLangObjectNull = false;



            // The guard order matters only for the getter call. The getter itself is skipped when
            // viewModel is null, because the local above was already set to null in that case.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone24CoverageJavaLangObjectNull = (viewModelZone24Coverage) != (null);
                if (viewModelZone24CoverageJavaLangObjectNull) {




                    viewModelZone24Coverage.setValue(zone24CoverageJavaLangDoubleViewModelZone24CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone9FirstInput and writes to zone7Coverage. The zone2SecondInput listener
     * writes to the same LiveData.
     */
    private androidx.databinding.InverseBindingListener zone9FirstInputListener = new androidx.databinding.InverseBindingListener() {
        // zone7Coverage is observed under local id 31, and onChangeViewModelZone7Coverage sets
        // 0x80000000L. That literal needs the L suffix: as an int, 0x80000000 is negative and
        // would sign-extend to set bits 31 through 63. On the next pass both zone9FirstInput and
        // zone2SecondInput are rewritten with this value. Text that was typed in zone2SecondInput
        // but not yet stored is therefore replaced.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone7Coverage
            final java.lang.Double zone7CoverageJavaLangDoubleViewModelZone7CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone9FirstInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone7Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone7Coverage = (viewModel != null) ? viewModel.getZone7Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone7Coverage != null
            boolean viewModelZone7CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone7CoverageJavaLangObjectNull = (viewModelZone7Coverage) != (null);
                if (viewModelZone7CoverageJavaLangObjectNull) {




                    // Example: zone9FirstInput stores a value, then zone2SecondInput stores a
                    // different one before the rebind. Both setValue calls set the same bit 31.
                    // The pass shows the later value in both fields.
                    viewModelZone7Coverage.setValue(zone7CoverageJavaLangDoubleViewModelZone7CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone10FirstInput and writes to zone23Coverage. The zone3SecondInput listener
     * writes to the same LiveData.
     */
    private androidx.databinding.InverseBindingListener zone10FirstInputListener = new androidx.databinding.InverseBindingListener() {
        // zone23Coverage is observed under local id 13 (0x2000). The zone3SecondInput listener
        // writes the same LiveData, so whichever of the two fires last decides the value. The next
        // pass copies that value into both inputs.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone23Coverage
            final java.lang.Double zone23CoverageJavaLangDoubleViewModelZone23CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone10FirstInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone23Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone23Coverage = (viewModel != null) ? viewModel.getZone23Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone23Coverage != null
            boolean viewModelZone23CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone23CoverageJavaLangObjectNull = (viewModelZone23Coverage) != (null);
                if (viewModelZone23CoverageJavaLangObjectNull) {




                    viewModelZone23Coverage.setValue(zone23CoverageJavaLangDoubleViewModelZone23CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone11FirstInput and writes to zone6Coverage, read back under mask 0x200000000a.
     */
    private androidx.databinding.InverseBindingListener zone11FirstInputListener = new androidx.databinding.InverseBindingListener() {
        // zone11FirstInput writes zone6Coverage, which is observed under local id 1.
        // onChangeViewModelZone6Coverage sets 0x2. Mask 0x200000000a joins that bit with bits 3
        // and 37, so only zone11FirstInput follows this change.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone6Coverage
            final java.lang.Double zone6CoverageJavaLangDoubleViewModelZone6CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone11FirstInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone6Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone6Coverage = (viewModel != null) ? viewModel.getZone6Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone6Coverage != null
            boolean viewModelZone6CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone6CoverageJavaLangObjectNull = (viewModelZone6Coverage) != (null);
                if (viewModelZone6CoverageJavaLangObjectNull) {




                    viewModelZone6Coverage.setValue(zone6CoverageJavaLangDoubleViewModelZone6CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone12FirstInput and writes to zone22Coverage, read back under mask 0x2000000208.
     */
    private androidx.databinding.InverseBindingListener zone12FirstInputListener = new androidx.databinding.InverseBindingListener() {
        // zone12FirstInput writes zone22Coverage under local id 9. onChangeViewModelZone22Coverage
        // sets 0x200, and the next pass rewrites zone12FirstInput only.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone22Coverage
            final java.lang.Double zone22CoverageJavaLangDoubleViewModelZone22CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone12FirstInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone22Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone22Coverage = (viewModel != null) ? viewModel.getZone22Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone22Coverage != null
            boolean viewModelZone22CoverageJavaLangObjectNull = false;



            // An edit that arrives before setViewModel or after setViewModel(null) is discarded
            // here. The listener stays attached, so the same input writes through normally once a
            // view model is set again.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone22CoverageJavaLangObjectNull = (viewModelZone22Coverage) != (null);
                if (viewModelZone22CoverageJavaLangObjectNull) {




                    viewModelZone22Coverage.setValue(zone22CoverageJavaLangDoubleViewModelZone22CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone13FirstInput and writes to zone5Coverage, read back under mask 0x2000010008.
     */
    private androidx.databinding.InverseBindingListener zone13FirstInputListener = new androidx.databinding.InverseBindingListener() {
        // zone13FirstInput writes zone5Coverage under local id 16. onChangeViewModelZone5Coverage
        // sets 0x10000, and mask 0x2000010008 sends the value back to zone13FirstInput alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone5Coverage
            final java.lang.Double zone5CoverageJavaLangDoubleViewModelZone5CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone13FirstInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone5Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone5Coverage = (viewModel != null) ? viewModel.getZone5Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone5Coverage != null
            boolean viewModelZone5CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone5CoverageJavaLangObjectNull = (viewModelZone5Coverage) != (null);
                if (viewModelZone5CoverageJavaLangObjectNull) {




                    viewModelZone5Coverage.setValue(zone5CoverageJavaLangDoubleViewModelZone5CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone14FirstInput and writes to zone21Coverage, read back under mask 0x2010000008.
     */
    private androidx.databinding.InverseBindingListener zone14FirstInputListener = new androidx.databinding.InverseBindingListener() {
        // zone14FirstInput writes zone21Coverage under local id 28.
        // onChangeViewModelZone21Coverage sets 0x10000000. Its handler appears after the zone16
        // handler in the file, but the bit still equals the local id, 28.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone21Coverage
            final java.lang.Double zone21CoverageJavaLangDoubleViewModelZone21CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone14FirstInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone21Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone21Coverage = (viewModel != null) ? viewModel.getZone21Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone21Coverage != null
            boolean viewModelZone21CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone21CoverageJavaLangObjectNull = (viewModelZone21Coverage) != (null);
                if (viewModelZone21CoverageJavaLangObjectNull) {




                    viewModelZone21Coverage.setValue(zone21CoverageJavaLangDoubleViewModelZone21CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone15FirstInput and writes to zone4Coverage, read back under mask 0x2000000088.
     */
    private androidx.databinding.InverseBindingListener zone15FirstInputListener = new androidx.databinding.InverseBindingListener() {
        // zone15FirstInput writes zone4Coverage under local id 7. onChangeViewModelZone4Coverage
        // sets 0x80, and only zone15FirstInput is refreshed on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone4Coverage
            final java.lang.Double zone4CoverageJavaLangDoubleViewModelZone4CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone15FirstInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone4Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone4Coverage = (viewModel != null) ? viewModel.getZone4Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone4Coverage != null
            boolean viewModelZone4CoverageJavaLangObjectNull = false;



            // Nothing here checks the value itself. Range or format limits on the number, if any
            // exist, must come from getDoubleValue or from the view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone4CoverageJavaLangObjectNull = (viewModelZone4Coverage) != (null);
                if (viewModelZone4CoverageJavaLangObjectNull) {




                    viewModelZone4Coverage.setValue(zone4CoverageJavaLangDoubleViewModelZone4CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone16FirstInput and writes to zone20Coverage, read back under mask 0x2000080008.
     */
    private androidx.databinding.InverseBindingListener zone16FirstInputListener = new androidx.databinding.InverseBindingListener() {
        // zone16FirstInput writes zone20Coverage under local id 19.
        // onChangeViewModelZone20Coverage sets 0x80000, and the next pass rewrites
        // zone16FirstInput through mask 0x2000080008.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone20Coverage
            final java.lang.Double zone20CoverageJavaLangDoubleViewModelZone20CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone16FirstInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone20Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone20Coverage = (viewModel != null) ? viewModel.getZone20Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone20Coverage != null
            boolean viewModelZone20CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone20CoverageJavaLangObjectNull = (viewModelZone20Coverage) != (null);
                if (viewModelZone20CoverageJavaLangObjectNull) {




                    viewModelZone20Coverage.setValue(zone20CoverageJavaLangDoubleViewModelZone20CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on sessionInput2. It reads the input with getIntValue into timerSeconds, the only
     * Integer field written from an input.
     */
    private androidx.databinding.InverseBindingListener sessionInput2Listener = new androidx.databinding.InverseBindingListener() {
        // The value comes from getIntValue and goes into a MutableLiveData of Integer under local
        // id 35. onChangeViewModelTimerSeconds sets 0x800000000L. The next pass writes it back
        // with setIntValue through mask 0x2800000008, keeping the whole round trip in Integer.
        @Override
        public void onChange() {
            // Inverse of viewModel.timerSeconds
            final java.lang.Integer timerSecondsJavaLangIntegerViewModelTimerSecondsGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getIntValue(sessionInput2);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.timerSeconds
            final androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTimerSeconds = (viewModel != null) ? viewModel.getTimerSeconds() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.timerSeconds != null
            boolean viewModelTimerSecondsJavaLangObjectNull = false;



            // Without a view model the Integer read above is discarded, and sessionInput2 keeps
            // its text until the next bit 3 or bit 37 pass.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTimerSecondsJavaLangObjectNull = (viewModelTimerSeconds) != (null);
                if (viewModelTimerSecondsJavaLangObjectNull) {




                    viewModelTimerSeconds.setValue(timerSecondsJavaLangIntegerViewModelTimerSecondsGetValue);
                }
            }
        }
    };
    /**
     * Installed on sessionInput1 and writes to sixZone13Coverage.
     */
    private androidx.databinding.InverseBindingListener sessionInput1Listener = new androidx.databinding.InverseBindingListener() {
        // sessionInput1 writes sixZone13Coverage, observed under local id 8.
        // onChangeViewModelSixZone13Coverage sets 0x100. The next pass sends the stored Double
        // back to sessionInput1 with setDoubleValue through mask 0x2000000108.
        @Override
        public void onChange() {
            // Inverse of viewModel.sixZone13Coverage
            final java.lang.Double sixZone13CoverageJavaLangDoubleViewModelSixZone13CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(sessionInput1);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.sixZone13Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelSixZone13Coverage = (viewModel != null) ? viewModel.getSixZone13Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sixZone13Coverage != null
            boolean viewModelSixZone13CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSixZone13CoverageJavaLangObjectNull = (viewModelSixZone13Coverage) != (null);
                if (viewModelSixZone13CoverageJavaLangObjectNull) {




                    viewModelSixZone13Coverage.setValue(sixZone13CoverageJavaLangDoubleViewModelSixZone13CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone10SecondInput and writes to zone14Coverage, read back under mask 0x2000100008.
     */
    private androidx.databinding.InverseBindingListener zone10SecondInputListener = new androidx.databinding.InverseBindingListener() {
        // zone10SecondInput writes zone14Coverage under local id 20.
        // onChangeViewModelZone14Coverage sets 0x100000, and only zone10SecondInput is rewritten
        // on the following pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone14Coverage
            final java.lang.Double zone14CoverageJavaLangDoubleViewModelZone14CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone10SecondInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone14Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone14Coverage = (viewModel != null) ? viewModel.getZone14Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone14Coverage != null
            boolean viewModelZone14CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone14CoverageJavaLangObjectNull = (viewModelZone14Coverage) != (null);
                if (viewModelZone14CoverageJavaLangObjectNull) {




                    viewModelZone14Coverage.setValue(zone14CoverageJavaLangDoubleViewModelZone14CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone11SecondInput and writes to zone30Coverage, read back under mask 0x2000400008.
     */
    private androidx.databinding.InverseBindingListener zone11SecondInputListener = new androidx.databinding.InverseBindingListener() {
        // zone11SecondInput writes zone30Coverage under local id 22.
        // onChangeViewModelZone30Coverage sets 0x400000, and the next pass rewrites
        // zone11SecondInput alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone30Coverage
            final java.lang.Double zone30CoverageJavaLangDoubleViewModelZone30CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone11SecondInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone30Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone30Coverage = (viewModel != null) ? viewModel.getZone30Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone30Coverage != null
            boolean viewModelZone30CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone30CoverageJavaLangObjectNull = (viewModelZone30Coverage) != (null);
                if (viewModelZone30CoverageJavaLangObjectNull) {




                    viewModelZone30Coverage.setValue(zone30CoverageJavaLangDoubleViewModelZone30CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone12SecondInput and writes to zone13Coverage, read back under mask 0x2000000408.
     */
    private androidx.databinding.InverseBindingListener zone12SecondInputListener = new androidx.databinding.InverseBindingListener() {
        // zone12SecondInput writes zone13Coverage under local id 10.
        // onChangeViewModelZone13Coverage sets 0x400, and mask 0x2000000408 sends the value back
        // only to zone12SecondInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone13Coverage
            final java.lang.Double zone13CoverageJavaLangDoubleViewModelZone13CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone12SecondInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone13Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone13Coverage = (viewModel != null) ? viewModel.getZone13Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone13Coverage != null
            boolean viewModelZone13CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone13CoverageJavaLangObjectNull = (viewModelZone13Coverage) != (null);
                if (viewModelZone13CoverageJavaLangObjectNull) {




                    viewModelZone13Coverage.setValue(zone13CoverageJavaLangDoubleViewModelZone13CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone13SecondInput and writes to zone29Coverage, read back under mask 0x2400000008.
     */
    private androidx.databinding.InverseBindingListener zone13SecondInputListener = new androidx.databinding.InverseBindingListener() {
        // zone13SecondInput writes zone29Coverage under local id 34. As with every bit above 31,
        // onChangeViewModelZone29Coverage uses a long literal, 0x400000000L. The next pass
        // refreshes zone13SecondInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone29Coverage
            final java.lang.Double zone29CoverageJavaLangDoubleViewModelZone29CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone13SecondInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone29Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone29Coverage = (viewModel != null) ? viewModel.getZone29Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone29Coverage != null
            boolean viewModelZone29CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone29CoverageJavaLangObjectNull = (viewModelZone29Coverage) != (null);
                if (viewModelZone29CoverageJavaLangObjectNull) {




                    viewModelZone29Coverage.setValue(zone29CoverageJavaLangDoubleViewModelZone29CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone14SecondInput and writes to zone12Coverage, read back under mask 0x2000000009.
     */
    private androidx.databinding.InverseBindingListener zone14SecondInputListener = new androidx.databinding.InverseBindingListener() {
        // zone14SecondInput writes zone12Coverage, the source registered first, under local id 0.
        // onChangeViewModelZone12Coverage sets 0x1. On the next pass mask 0x2000000009 is the only
        // mask containing bit 0, so zone14SecondInput is the only view redrawn.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone12Coverage
            final java.lang.Double zone12CoverageJavaLangDoubleViewModelZone12CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone14SecondInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone12Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone12Coverage = (viewModel != null) ? viewModel.getZone12Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone12Coverage != null
            boolean viewModelZone12CoverageJavaLangObjectNull = false;



            // If the view model is gone, zone12Coverage is not written. The later bit 3 pass from
            // setViewModel(null) also leaves zone12CoverageGet null for this input.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone12CoverageJavaLangObjectNull = (viewModelZone12Coverage) != (null);
                if (viewModelZone12CoverageJavaLangObjectNull) {




                    viewModelZone12Coverage.setValue(zone12CoverageJavaLangDoubleViewModelZone12CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone15SecondInput and writes to zone28Coverage, read back under mask 0x200000000c.
     */
    private androidx.databinding.InverseBindingListener zone15SecondInputListener = new androidx.databinding.InverseBindingListener() {
        // zone15SecondInput writes zone28Coverage under local id 2.
        // onChangeViewModelZone28Coverage sets 0x4, and mask 0x200000000c sends the value back to
        // zone15SecondInput only.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone28Coverage
            final java.lang.Double zone28CoverageJavaLangDoubleViewModelZone28CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone15SecondInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone28Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone28Coverage = (viewModel != null) ? viewModel.getZone28Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone28Coverage != null
            boolean viewModelZone28CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone28CoverageJavaLangObjectNull = (viewModelZone28Coverage) != (null);
                if (viewModelZone28CoverageJavaLangObjectNull) {




                    viewModelZone28Coverage.setValue(zone28CoverageJavaLangDoubleViewModelZone28CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone16SecondInput and writes to zone26Coverage, read back under mask 0x2002000008.
     */
    private androidx.databinding.InverseBindingListener zone16SecondInputListener = new androidx.databinding.InverseBindingListener() {
        // zone16SecondInput writes zone26Coverage under local id 25.
        // onChangeViewModelZone26Coverage sets 0x2000000, and the next pass rewrites
        // zone16SecondInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone26Coverage
            final java.lang.Double zone26CoverageJavaLangDoubleViewModelZone26CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone16SecondInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone26Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone26Coverage = (viewModel != null) ? viewModel.getZone26Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone26Coverage != null
            boolean viewModelZone26CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone26CoverageJavaLangObjectNull = (viewModelZone26Coverage) != (null);
                if (viewModelZone26CoverageJavaLangObjectNull) {




                    viewModelZone26Coverage.setValue(zone26CoverageJavaLangDoubleViewModelZone26CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone1SecondInput and writes to zone27Coverage, read back under mask 0x2004000008.
     */
    private androidx.databinding.InverseBindingListener zone1SecondInputListener = new androidx.databinding.InverseBindingListener() {
        // zone1SecondInput writes zone27Coverage under local id 26.
        // onChangeViewModelZone27Coverage sets 0x4000000, and the next pass rewrites
        // zone1SecondInput through mask 0x2004000008.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone27Coverage
            final java.lang.Double zone27CoverageJavaLangDoubleViewModelZone27CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone1SecondInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone27Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone27Coverage = (viewModel != null) ? viewModel.getZone27Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone27Coverage != null
            boolean viewModelZone27CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone27CoverageJavaLangObjectNull = (viewModelZone27Coverage) != (null);
                if (viewModelZone27CoverageJavaLangObjectNull) {




                    viewModelZone27Coverage.setValue(zone27CoverageJavaLangDoubleViewModelZone27CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone2SecondInput and writes to zone7Coverage, the same LiveData that
     * zone9FirstInputListener writes from zone9FirstInput. Bit 31 refreshes both inputs together.
     */
    private androidx.databinding.InverseBindingListener zone2SecondInputListener = new androidx.databinding.InverseBindingListener() {
        // This listener and zone9FirstInputListener both call setValue on zone7Coverage. Each call
        // sets bit 31 through onChangeViewModelZone7Coverage, and a pass rewrites both fields with
        // the last stored value.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone7Coverage
            final java.lang.Double zone7CoverageJavaLangDoubleViewModelZone7CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone2SecondInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone7Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone7Coverage = (viewModel != null) ? viewModel.getZone7Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone7Coverage != null
            boolean viewModelZone7CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone7CoverageJavaLangObjectNull = (viewModelZone7Coverage) != (null);
                if (viewModelZone7CoverageJavaLangObjectNull) {




                    // If zone7Coverage holds an equal value, LiveData still notifies. Leaving this
                    // field therefore still redraws zone9FirstInput as well.
                    viewModelZone7Coverage.setValue(zone7CoverageJavaLangDoubleViewModelZone7CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone3SecondInput and writes to zone23Coverage, the same LiveData that
     * zone10FirstInputListener writes from zone10FirstInput. Bit 13 refreshes both inputs together.
     */
    private androidx.databinding.InverseBindingListener zone3SecondInputListener = new androidx.databinding.InverseBindingListener() {
        // This listener and zone10FirstInputListener both call setValue on zone23Coverage. Each
        // call sets bit 13 (0x2000) through onChangeViewModelZone23Coverage. A pass then writes
        // the last stored value into both zone10FirstInput and zone3SecondInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone23Coverage
            final java.lang.Double zone23CoverageJavaLangDoubleViewModelZone23CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone3SecondInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone23Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone23Coverage = (viewModel != null) ? viewModel.getZone23Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone23Coverage != null
            boolean viewModelZone23CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone23CoverageJavaLangObjectNull = (viewModelZone23Coverage) != (null);
                if (viewModelZone23CoverageJavaLangObjectNull) {




                    viewModelZone23Coverage.setValue(zone23CoverageJavaLangDoubleViewModelZone23CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone4SecondInput and writes to zone3Coverage, read back under mask 0x2000800008.
     */
    private androidx.databinding.InverseBindingListener zone4SecondInputListener = new androidx.databinding.InverseBindingListener() {
        // zone4SecondInput writes zone3Coverage under local id 23. onChangeViewModelZone3Coverage
        // sets 0x800000, and the next pass rewrites zone4SecondInput only.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone3Coverage
            final java.lang.Double zone3CoverageJavaLangDoubleViewModelZone3CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone4SecondInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone3Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone3Coverage = (viewModel != null) ? viewModel.getZone3Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone3Coverage != null
            boolean viewModelZone3CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone3CoverageJavaLangObjectNull = (viewModelZone3Coverage) != (null);
                if (viewModelZone3CoverageJavaLangObjectNull) {




                    viewModelZone3Coverage.setValue(zone3CoverageJavaLangDoubleViewModelZone3CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone5SecondInput and writes to zone19Coverage, read back under mask 0x2001000008.
     */
    private androidx.databinding.InverseBindingListener zone5SecondInputListener = new androidx.databinding.InverseBindingListener() {
        // zone5SecondInput writes zone19Coverage under local id 24.
        // onChangeViewModelZone19Coverage sets 0x1000000, and mask 0x2001000008 sends the value
        // back to zone5SecondInput alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone19Coverage
            final java.lang.Double zone19CoverageJavaLangDoubleViewModelZone19CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone5SecondInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone19Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone19Coverage = (viewModel != null) ? viewModel.getZone19Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone19Coverage != null
            boolean viewModelZone19CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone19CoverageJavaLangObjectNull = (viewModelZone19Coverage) != (null);
                if (viewModelZone19CoverageJavaLangObjectNull) {




                    viewModelZone19Coverage.setValue(zone19CoverageJavaLangDoubleViewModelZone19CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone6SecondInput and writes to zone2Coverage, read back under mask 0x2000000048.
     */
    private androidx.databinding.InverseBindingListener zone6SecondInputListener = new androidx.databinding.InverseBindingListener() {
        // zone6SecondInput writes zone2Coverage under local id 6. onChangeViewModelZone2Coverage
        // sets 0x40, and the next pass rewrites zone6SecondInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone2Coverage
            final java.lang.Double zone2CoverageJavaLangDoubleViewModelZone2CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone6SecondInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone2Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone2Coverage = (viewModel != null) ? viewModel.getZone2Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone2Coverage != null
            boolean viewModelZone2CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone2CoverageJavaLangObjectNull = (viewModelZone2Coverage) != (null);
                if (viewModelZone2CoverageJavaLangObjectNull) {




                    viewModelZone2Coverage.setValue(zone2CoverageJavaLangDoubleViewModelZone2CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone7SecondInput and writes to zone18Coverage, read back under mask 0x2000008008.
     */
    private androidx.databinding.InverseBindingListener zone7SecondInputListener = new androidx.databinding.InverseBindingListener() {
        // zone7SecondInput writes zone18Coverage under local id 15.
        // onChangeViewModelZone18Coverage sets 0x8000, and the next pass refreshes
        // zone7SecondInput through mask 0x2000008008.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone18Coverage
            final java.lang.Double zone18CoverageJavaLangDoubleViewModelZone18CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone7SecondInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone18Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone18Coverage = (viewModel != null) ? viewModel.getZone18Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone18Coverage != null
            boolean viewModelZone18CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone18CoverageJavaLangObjectNull = (viewModelZone18Coverage) != (null);
                if (viewModelZone18CoverageJavaLangObjectNull) {




                    viewModelZone18Coverage.setValue(zone18CoverageJavaLangDoubleViewModelZone18CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone8SecondInput and writes to zone1Coverage, read back under mask 0x2000000028.
     */
    private androidx.databinding.InverseBindingListener zone8SecondInputListener = new androidx.databinding.InverseBindingListener() {
        // zone8SecondInput writes zone1Coverage under local id 5. onChangeViewModelZone1Coverage
        // sets 0x20, and the value returns only to zone8SecondInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone1Coverage
            final java.lang.Double zone1CoverageJavaLangDoubleViewModelZone1CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone8SecondInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone1Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone1Coverage = (viewModel != null) ? viewModel.getZone1Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone1Coverage != null
            boolean viewModelZone1CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone1CoverageJavaLangObjectNull = (viewModelZone1Coverage) != (null);
                if (viewModelZone1CoverageJavaLangObjectNull) {




                    viewModelZone1Coverage.setValue(zone1CoverageJavaLangDoubleViewModelZone1CoverageGetValue);
                }
            }
        }
    };
    /**
     * Installed on zone9SecondInput and writes to zone17Coverage, read back under mask 0x3000000008.
     */
    private androidx.databinding.InverseBindingListener zone9SecondInputListener = new androidx.databinding.InverseBindingListener() {
        // zone9SecondInput writes zone17Coverage, the highest observed source, under local id 36.
        // onChangeViewModelZone17Coverage sets 0x1000000000L, so its mask 0x3000000008 has the two
        // top bits, 36 and 37, plus bit 3.
        @Override
        public void onChange() {
            // Inverse of viewModel.zone17Coverage
            final java.lang.Double zone17CoverageJavaLangDoubleViewModelZone17CoverageGetValue = com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.getDoubleValue(zone9SecondInput);
            // viewModel
            final GenerateBrushingSessionViewModel viewModel = mViewModel;
            // viewModel.zone17Coverage
            final androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone17Coverage = (viewModel != null) ? viewModel.getZone17Coverage() : null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zone17Coverage != null
            boolean viewModelZone17CoverageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZone17CoverageJavaLangObjectNull = (viewModelZone17Coverage) != (null);
                if (viewModelZone17CoverageJavaLangObjectNull) {




                    viewModelZone17Coverage.setValue(zone17CoverageJavaLangDoubleViewModelZone17CoverageGetValue);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 63-slot array. Slot 0 holds the root
     * ConstraintLayout, slots 1 to 38 hold the tagged views and slots 39 to 62 come from
     * sViewsWithIds. The private constructor below then takes every view from that array.
     */
    public FragmentGenerateSixteenZoneBrushingSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands the views to the superclass. Each view is cast from its
     * slot, so a slot holding a different widget type fails here with ClassCastException.
     */
    private FragmentGenerateSixteenZoneBrushingSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 37 is the number of local observer ids, 0 to 36, that onFieldChange dispatches on. It
        // has to grow if another LiveData or observable gets its own id.
        super(bindingComponent, root, 37
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[38]
            , (android.widget.TextView) bindings[62]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[36]
            , (android.widget.TextView) bindings[61]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[55]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[54]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[53]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[52]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[51]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[34]
            , (android.widget.TextView) bindings[60]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[59]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[58]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[57]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[56]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[49]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[48]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[47]
            );
        // Clears the binding tags that mapBindings used to place these views, so no tag is left on
        // them once they are bound. The 38 calls plus the root's cover slots 0 to 38.
        this.zone1FirstInput.setTag(null);
        this.zone2FirstInput.setTag(null);
        this.zone3FirstInput.setTag(null);
        this.zone4FirstInput.setTag(null);
        this.zone5FirstInput.setTag(null);
        this.zone6FirstInput.setTag(null);
        this.zone7FirstInput.setTag(null);
        this.zone8FirstInput.setTag(null);
        this.zone9FirstInput.setTag(null);
        this.zone10FirstInput.setTag(null);
        this.zone11FirstInput.setTag(null);
        this.zone12FirstInput.setTag(null);
        this.zone13FirstInput.setTag(null);
        this.zone14FirstInput.setTag(null);
        this.zone15FirstInput.setTag(null);
        this.zone16FirstInput.setTag(null);
        this.zone11Label.setTag(null);
        this.zone13Label.setTag(null);
        this.sessionInput2.setTag(null);
        // The root has no superclass field and is kept here. Its tag is cleared like the other
        // tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sessionInput1.setTag(null);
        this.zone8Label.setTag(null);
        this.zone9Label.setTag(null);
        this.zone10SecondInput.setTag(null);
        this.zone11SecondInput.setTag(null);
        this.zone12SecondInput.setTag(null);
        this.zone13SecondInput.setTag(null);
        this.zone14SecondInput.setTag(null);
        this.zone15SecondInput.setTag(null);
        this.zone16SecondInput.setTag(null);
        this.zone1SecondInput.setTag(null);
        this.zone2SecondInput.setTag(null);
        this.zone3SecondInput.setTag(null);
        this.zone4SecondInput.setTag(null);
        this.zone5SecondInput.setTag(null);
        this.zone6SecondInput.setTag(null);
        this.zone7SecondInput.setTag(null);
        this.zone8SecondInput.setTag(null);
        this.zone9SecondInput.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Sets only bit 37 and requests a rebind. The first executeBindings then attaches all 34
        // inverse listeners and writes every bound view, with nulls when no view model has been
        // set yet.
        invalidateAll();
    }

    /**
     * Replaces mDirtyFlags instead of OR-ing into it. Bit 37 alone is enough, because every read
     * and write mask in executeBindings contains it, so any bits pending before this call are
     * covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constant is bit 37 only. Because bit 37 is set, the pass that follows also
                // reattaches the inverse listeners.
                mDirtyFlags = 0x2000000000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass are handled in one pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including bits left by observers that
     * executeBindings has not consumed yet. executeBindings clears mDirtyFlags at its start, so
     * during a pass this already answers false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 419 is the only variable id this method accepts; it is the same id setViewModel reports
     * through notifyPropertyChanged. Any other id returns false and changes nothing. A non-null
     * argument of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (419 == variableId) {
            setViewModel((GenerateBrushingSessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(3, ...) observes the new view model under id 3 and drops the old
     * registration. Bit 3 (0x8) is then set, and every read mask contains 0x8. The next pass
     * therefore fetches all 36 LiveData from the new object, registers them under their ids and
     * rewrites every view. A null view model unregisters them all and writes nulls.
     */
    @Override
    public void setViewModel(GenerateBrushingSessionViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        // The inverse listeners read mViewModel each time they fire. Bit 37 is not set here, so
        // they are not reattached, yet their writes still go to the view model assigned on this
        // line.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells callbacks observing this binding that its view model variable changed. It does not
        // touch mDirtyFlags; bit 3 above is what drives the rebind.
        notifyPropertyChanged(419);
        super.requestRebind();
    }

    /**
     * Dispatches an observer callback by the local id under which its source was registered. Each
     * case's id equals the first argument of the matching updateRegistration or
     * updateLiveDataRegistration call, and each handler sets the bit with that same number. The
     * casts to MutableLiveData are unchecked and do not verify the element type.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZone12Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelZone6Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelZone28Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelBrushingScore((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelZone1Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeViewModelZone2Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeViewModelZone4Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 8 :
                return onChangeViewModelSixZone13Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 9 :
                return onChangeViewModelZone22Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 10 :
                return onChangeViewModelZone13Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 11 :
                return onChangeViewModelZone9Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 12 :
                return onChangeViewModelZone25Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 13 :
                return onChangeViewModelZone23Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 14 :
                return onChangeViewModelZone24Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 15 :
                return onChangeViewModelZone18Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 16 :
                return onChangeViewModelZone5Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 17 :
                return onChangeViewModelZone8Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 18 :
                return onChangeViewModelZone32Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 19 :
                return onChangeViewModelZone20Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 20 :
                return onChangeViewModelZone14Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 21 :
                return onChangeViewModelCoveragePercent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelZone30Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 23 :
                return onChangeViewModelZone3Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 24 :
                return onChangeViewModelZone19Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 25 :
                return onChangeViewModelZone26Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 26 :
                return onChangeViewModelZone27Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 27 :
                return onChangeViewModelQualityScore((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 28 :
                return onChangeViewModelZone21Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 29 :
                return onChangeViewModelZone16Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 30 :
                return onChangeViewModelZone31Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 31 :
                return onChangeViewModelZone7Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 32 :
                return onChangeViewModelCoachingMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelZone15Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 34 :
                return onChangeViewModelZone29Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 35 :
                return onChangeViewModelTimerSeconds((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 36 :
                return onChangeViewModelZone17Coverage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        // An id outside 0 to 36 returns false, which tells the caller that no rebind is needed.
        return false;
    }
    /**
     * Only fieldId 0 sets the bit; any other id returns false. Bit 0 (0x1) lies in mask
     * 0x2000000009 alone, so a change to zone12Coverage redraws only zone14SecondInput.
     */
    private boolean onChangeViewModelZone12Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone12Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) for zone6Coverage. Its only mask, 0x200000000a, redraws zone11FirstInput.
     */
    private boolean onChangeViewModelZone6Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone6Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) for zone28Coverage. It redraws zone15SecondInput through mask 0x200000000c.
     */
    private boolean onChangeViewModelZone28Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone28Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through the registration made in setViewModel. Only fieldId 0 sets bit 3, which
     * makes the next pass re-fetch every LiveData and rewrite every view. A change reported under
     * any other property id returns false and leaves the views as they are.
     */
    private boolean onChangeViewModel(GenerateBrushingSessionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) for brushingScore. The next pass converts the value to a String and sets it on
     * zone9Label.
     */
    private boolean onChangeViewModelBrushingScore(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBrushingScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) for zone1Coverage, which feeds zone8SecondInput.
     */
    private boolean onChangeViewModelZone1Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone1Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) for zone2Coverage, which feeds zone6SecondInput.
     */
    private boolean onChangeViewModelZone2Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone2Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) for zone4Coverage, which feeds zone15FirstInput.
     */
    private boolean onChangeViewModelZone4Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone4Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) for sixZone13Coverage, which feeds sessionInput1.
     */
    private boolean onChangeViewModelSixZone13Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelSixZone13Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) for zone22Coverage, which feeds zone12FirstInput.
     */
    private boolean onChangeViewModelZone22Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone22Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) for zone13Coverage, which feeds zone12SecondInput.
     */
    private boolean onChangeViewModelZone13Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone13Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) for zone9Coverage, which feeds zone5FirstInput.
     */
    private boolean onChangeViewModelZone9Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone9Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) for zone25Coverage, which feeds zone6FirstInput.
     */
    private boolean onChangeViewModelZone25Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone25Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) for zone23Coverage. Its mask 0x2000002008 drives two views, zone10FirstInput
     * and zone3SecondInput, so one change redraws both.
     */
    private boolean onChangeViewModelZone23Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone23Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) for zone24Coverage, which feeds zone8FirstInput.
     */
    private boolean onChangeViewModelZone24Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone24Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) for zone18Coverage, which feeds zone7SecondInput.
     */
    private boolean onChangeViewModelZone18Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone18Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) for zone5Coverage, which feeds zone13FirstInput.
     */
    private boolean onChangeViewModelZone5Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone5Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) for zone8Coverage, which feeds zone7FirstInput.
     */
    private boolean onChangeViewModelZone8Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone8Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) for zone32Coverage, which feeds zone2FirstInput.
     */
    private boolean onChangeViewModelZone32Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone32Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) for zone20Coverage, which feeds zone16FirstInput.
     */
    private boolean onChangeViewModelZone20Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone20Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) for zone14Coverage, which feeds zone10SecondInput.
     */
    private boolean onChangeViewModelZone14Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone14Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) for coveragePercent. The next pass turns the Integer into text for
     * zone13Label; no input writes this source.
     */
    private boolean onChangeViewModelCoveragePercent(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCoveragePercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) for zone30Coverage, which feeds zone11SecondInput.
     */
    private boolean onChangeViewModelZone30Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone30Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) for zone3Coverage, which feeds zone4SecondInput.
     */
    private boolean onChangeViewModelZone3Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone3Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) for zone19Coverage, which feeds zone5SecondInput.
     */
    private boolean onChangeViewModelZone19Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone19Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) for zone26Coverage, which feeds zone16SecondInput.
     */
    private boolean onChangeViewModelZone26Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone26Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000) for zone27Coverage, which feeds zone1SecondInput.
     */
    private boolean onChangeViewModelZone27Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone27Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 29 sets bit 29 (0x20000000), which feeds zone1FirstInput. This handler appears
     * before the one for id 28, but the id and the bit still match.
     */
    private boolean onChangeViewModelZone16Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone16Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 28 sets bit 28 (0x10000000), which feeds zone14FirstInput.
     */
    private boolean onChangeViewModelZone21Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone21Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 (0x40000000) for zone31Coverage, which feeds zone4FirstInput.
     */
    private boolean onChangeViewModelZone31Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone31Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 (0x80000000L) for zone7Coverage; the L suffix keeps the literal positive. Mask
     * 0x2080000008 redraws both zone9FirstInput and zone2SecondInput.
     */
    private boolean onChangeViewModelZone7Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone7Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 33 sets bit 33 (0x200000000L) for zone15Coverage, which feeds zone3FirstInput.
     */
    private boolean onChangeViewModelZone15Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone15Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 32 sets bit 32 (0x100000000L). The next pass hands the coaching message String to
     * zone11Label unchanged.
     */
    private boolean onChangeViewModelCoachingMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoachingMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 (0x8000000) for qualityScore. Its value is rendered as text on zone8Label.
     */
    private boolean onChangeViewModelQualityScore(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQualityScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 (0x400000000L) for zone29Coverage, which feeds zone13SecondInput.
     */
    private boolean onChangeViewModelZone29Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone29Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 (0x800000000L) for timerSeconds. It makes the next pass call setIntValue on
     * sessionInput2.
     */
    private boolean onChangeViewModelTimerSeconds(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTimerSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36 (0x1000000000L) for zone17Coverage, the highest source bit below the invalidate-all
     * bit 37. It feeds zone9SecondInput.
     */
    private boolean onChangeViewModelZone17Coverage(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelZone17Coverage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. Under the masks, it first fetches each LiveData from the current view
     * model, registers it under its id and reads its value into a local. Then, under the same
     * masks, it pushes those locals into the views. Each read mask must equal the write mask of
     * the views it feeds: a local left null by a skipped read would otherwise blank a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. Bits that observers set after
            // this point stay in mDirtyFlags and cause a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once; every branch uses this local. A setViewModel that runs during
        // the pass is handled by the pass its own bit 3 schedules.
        com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone12Coverage = null;
        java.lang.Double viewModelZone12CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone6Coverage = null;
        java.lang.Double viewModelZone6CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone28Coverage = null;
        java.lang.Double viewModelZone28CoverageGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBrushingScore = null;
        java.lang.Integer viewModelBrushingScoreGetValue = null;
        java.lang.String viewModelBrushingScoreToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone1Coverage = null;
        java.lang.Double viewModelZone1CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone2Coverage = null;
        java.lang.Double viewModelZone2CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone4Coverage = null;
        java.lang.Double viewModelZone4CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelSixZone13Coverage = null;
        java.lang.Double viewModelSixZone13CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone22Coverage = null;
        java.lang.Double viewModelZone22CoverageGet1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone13Coverage = null;
        java.lang.Double viewModelZone13CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone9Coverage = null;
        java.lang.Double viewModelZone9CoverageGet1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone25Coverage = null;
        java.lang.Double viewModelZone25CoverageGet1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone23Coverage = null;
        java.lang.Double viewModelZone23CoverageGet1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone24Coverage = null;
        java.lang.Double viewModelZone24CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone18Coverage = null;
        java.lang.Double viewModelZone18CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone5Coverage = null;
        java.lang.Double viewModelZone5CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone8Coverage = null;
        java.lang.Double viewModelZone8CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone32Coverage = null;
        java.lang.Double viewModelZone32CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone20Coverage = null;
        java.lang.Double viewModelZone20CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone14Coverage = null;
        java.lang.Double viewModelZone14CoverageGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCoveragePercent = null;
        java.lang.Integer viewModelCoveragePercentGetValue = null;
        java.lang.String viewModelCoveragePercentToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone30Coverage = null;
        java.lang.Double viewModelZone30CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone3Coverage = null;
        java.lang.Double viewModelZone3CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone19Coverage = null;
        java.lang.Double viewModelZone19CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone26Coverage = null;
        java.lang.Double viewModelZone26CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone27Coverage = null;
        java.lang.Double viewModelZone27CoverageGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelQualityScore = null;
        java.lang.Integer viewModelQualityScoreGetValue = null;
        java.lang.String viewModelQualityScoreToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone21Coverage = null;
        java.lang.Double viewModelZone21CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone16Coverage = null;
        java.lang.Double viewModelZone16CoverageGet1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone31Coverage = null;
        java.lang.Double viewModelZone31CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone7Coverage = null;
        java.lang.Double viewModelZone7CoverageGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCoachingMessage = null;
        java.lang.String viewModelCoachingMessageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone15Coverage = null;
        java.lang.Double viewModelZone15CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone29Coverage = null;
        java.lang.Double viewModelZone29CoverageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTimerSeconds = null;
        java.lang.Integer viewModelTimerSecondsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelZone17Coverage = null;
        java.lang.Double viewModelZone17CoverageGet = null;

        // 0x3fffffffff covers bits 0 to 37, every bit this class sets. If none is set, every local
        // stays null, and since each write mask lies inside this range, no view is touched either.
        if ((dirtyFlags & 0x3fffffffffL) != 0) {


            // Example: zone12Coverage is set to a new value, so onChangeViewModelZone12Coverage
            // leaves mDirtyFlags at 0x1. Here 0x1 & 0x2000000009 is nonzero, while every other
            // read test fails. Only this LiveData is re-read, and only zone14SecondInput is
            // rewritten.
            if (((dirtyFlags & 0x2000000009L) != 0)) {

                    // read viewModel.zone12Coverage
                    viewModelZone12Coverage = null;
                    // With no view model the LiveData stays null, and the value stays null for the
                    // view.
                    if ((viewModel != null)) {
                        viewModelZone12Coverage = viewModel.getZone12Coverage();
                    }
                    // Runs on every qualifying pass. If the getter returns a different LiveData
                    // instance, the old one stops being observed under id 0 and the new one takes
                    // its place; with null, nothing remains observed under id 0.
                    updateLiveDataRegistration(0, viewModelZone12Coverage);





                    // If either the LiveData or its value is null, viewModelZone12CoverageGet
                    // stays null, and null is what reaches zone14SecondInput.
                    if (viewModelZone12Coverage != null) {
                        // read viewModel.zone12Coverage.getValue()
                        viewModelZone12CoverageGet = viewModelZone12Coverage.getValue();
                    }
            }
            // 0x200000000a is bit 37, bit 3 and bit 1 (zone6Coverage). The value feeds
            // zone11FirstInput.
            if (((dirtyFlags & 0x200000000aL) != 0)) {

                    // read viewModel.zone6Coverage
                    viewModelZone6Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone6Coverage = viewModel.getZone6Coverage();
                    }
                    // Registration comes before getValue, so later changes to zone6Coverage reach
                    // id 1 even when the value read here is null.
                    updateLiveDataRegistration(1, viewModelZone6Coverage);





                    // A LiveData that has never been set returns null from getValue, and that null
                    // goes to zone11FirstInput.
                    if (viewModelZone6Coverage != null) {
                        // read viewModel.zone6Coverage.getValue()
                        viewModelZone6CoverageGet = viewModelZone6Coverage.getValue();
                    }
            }
            // 0x200000000c is bit 37, bit 3 and bit 2 (zone28Coverage). The value feeds
            // zone15SecondInput.
            if (((dirtyFlags & 0x200000000cL) != 0)) {

                    // read viewModel.zone28Coverage
                    viewModelZone28Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone28Coverage = viewModel.getZone28Coverage();
                    }
                    // Ids 0, 1 and 2 are registered in these first three branches, but
                    // registration follows the mask tests, not the order of the ids. A pass with
                    // only bit 2 registers id 2 alone.
                    updateLiveDataRegistration(2, viewModelZone28Coverage);





                    if (viewModelZone28Coverage != null) {
                        // read viewModel.zone28Coverage.getValue()
                        viewModelZone28CoverageGet = viewModelZone28Coverage.getValue();
                    }
            }
            // 0x2000000018 is bit 37, bit 4 (brushingScore) and bit 3. The value feeds zone9Label
            // as text.
            if (((dirtyFlags & 0x2000000018L) != 0)) {

                    // read viewModel.brushingScore
                    viewModelBrushingScore = null;
                    if ((viewModel != null)) {
                        viewModelBrushingScore = viewModel.getBrushingScore();
                    }
                    // brushingScore is typed as plain LiveData here: the binding only reads it and
                    // never calls setValue on it.
                    updateLiveDataRegistration(4, viewModelBrushingScore);




                    // read viewModel.brushingScore.getValue()
                    viewModelBrushingScoreGetValue = null;
                    if (viewModelBrushingScore != null) {
                        viewModelBrushingScoreGetValue = viewModelBrushingScore.getValue();
                    }


                    // String.valueOf on an Integer variable resolves to String.valueOf(Object),
                    // which turns null into the text "null". The explicit null branch keeps null
                    // instead. Example: a score of 87 becomes "87"; a missing score stays null for
                    // zone9Label.
                    viewModelBrushingScoreToString = null;
                    if ((viewModelBrushingScoreGetValue) == (null)) {
                        viewModelBrushingScoreToString = null;
                    }
                    else {
                        viewModelBrushingScoreToString = java.lang.String.valueOf(viewModelBrushingScoreGetValue);
                    }
            }
            // 0x2000000028 is bit 37, bit 5 (zone1Coverage) and bit 3. The value feeds
            // zone8SecondInput.
            if (((dirtyFlags & 0x2000000028L) != 0)) {

                    // read viewModel.zone1Coverage
                    viewModelZone1Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone1Coverage = viewModel.getZone1Coverage();
                    }
                    // Each registration uses the same number as the bit set by its onChange
                    // handler. Here that is 5, matching 0x20 in onChangeViewModelZone1Coverage.
                    updateLiveDataRegistration(5, viewModelZone1Coverage);





                    if (viewModelZone1Coverage != null) {
                        // read viewModel.zone1Coverage.getValue()
                        viewModelZone1CoverageGet = viewModelZone1Coverage.getValue();
                    }
            }
            // 0x2000000048 is bit 37, bit 6 (zone2Coverage) and bit 3. The value feeds
            // zone6SecondInput.
            if (((dirtyFlags & 0x2000000048L) != 0)) {

                    // read viewModel.zone2Coverage
                    viewModelZone2Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone2Coverage = viewModel.getZone2Coverage();
                    }
                    updateLiveDataRegistration(6, viewModelZone2Coverage);





                    if (viewModelZone2Coverage != null) {
                        // read viewModel.zone2Coverage.getValue()
                        viewModelZone2CoverageGet = viewModelZone2Coverage.getValue();
                    }
            }
            // 0x2000000088 is bit 37, bit 7 (zone4Coverage) and bit 3. The value feeds
            // zone15FirstInput.
            if (((dirtyFlags & 0x2000000088L) != 0)) {

                    // read viewModel.zone4Coverage
                    viewModelZone4Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone4Coverage = viewModel.getZone4Coverage();
                    }
                    updateLiveDataRegistration(7, viewModelZone4Coverage);





                    if (viewModelZone4Coverage != null) {
                        // read viewModel.zone4Coverage.getValue()
                        viewModelZone4CoverageGet = viewModelZone4Coverage.getValue();
                    }
            }
            // 0x2000000108 is bit 37, bit 8 (sixZone13Coverage) and bit 3. The value feeds
            // sessionInput1.
            if (((dirtyFlags & 0x2000000108L) != 0)) {

                    // read viewModel.sixZone13Coverage
                    viewModelSixZone13Coverage = null;
                    if ((viewModel != null)) {
                        viewModelSixZone13Coverage = viewModel.getSixZone13Coverage();
                    }
                    // id 8 holds sixZone13Coverage, the only six-zone source in this layout. It is
                    // observed like the zone sources.
                    updateLiveDataRegistration(8, viewModelSixZone13Coverage);





                    if (viewModelSixZone13Coverage != null) {
                        // read viewModel.sixZone13Coverage.getValue()
                        viewModelSixZone13CoverageGet = viewModelSixZone13Coverage.getValue();
                    }
            }
            // 0x2000000208 is bit 37, bit 9 (zone22Coverage) and bit 3. The value feeds
            // zone12FirstInput.
            if (((dirtyFlags & 0x2000000208L) != 0)) {

                    // read viewModel.zone22Coverage
                    viewModelZone22Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone22Coverage = viewModel.getZone22Coverage();
                    }
                    updateLiveDataRegistration(9, viewModelZone22Coverage);





                    if (viewModelZone22Coverage != null) {
                        // read viewModel.zone22Coverage.getValue()
                        viewModelZone22CoverageGet1 = viewModelZone22Coverage.getValue();
                    }
            }
            // 0x2000000408 is bit 37, bit 10 (zone13Coverage) and bit 3. The value feeds
            // zone12SecondInput.
            if (((dirtyFlags & 0x2000000408L) != 0)) {

                    // read viewModel.zone13Coverage
                    viewModelZone13Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone13Coverage = viewModel.getZone13Coverage();
                    }
                    updateLiveDataRegistration(10, viewModelZone13Coverage);





                    if (viewModelZone13Coverage != null) {
                        // read viewModel.zone13Coverage.getValue()
                        viewModelZone13CoverageGet = viewModelZone13Coverage.getValue();
                    }
            }
            // 0x2000000808 is bit 37, bit 11 (zone9Coverage) and bit 3. The value feeds
            // zone5FirstInput.
            if (((dirtyFlags & 0x2000000808L) != 0)) {

                    // read viewModel.zone9Coverage
                    viewModelZone9Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone9Coverage = viewModel.getZone9Coverage();
                    }
                    updateLiveDataRegistration(11, viewModelZone9Coverage);





                    if (viewModelZone9Coverage != null) {
                        // read viewModel.zone9Coverage.getValue()
                        viewModelZone9CoverageGet1 = viewModelZone9Coverage.getValue();
                    }
            }
            // 0x2000001008 is bit 37, bit 12 (zone25Coverage) and bit 3. The value feeds
            // zone6FirstInput.
            if (((dirtyFlags & 0x2000001008L) != 0)) {

                    // read viewModel.zone25Coverage
                    viewModelZone25Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone25Coverage = viewModel.getZone25Coverage();
                    }
                    updateLiveDataRegistration(12, viewModelZone25Coverage);





                    if (viewModelZone25Coverage != null) {
                        // read viewModel.zone25Coverage.getValue()
                        viewModelZone25CoverageGet1 = viewModelZone25Coverage.getValue();
                    }
            }
            // 0x2000002008 is bit 37, bit 13 (zone23Coverage) and bit 3. The one value feeds both
            // zone10FirstInput and zone3SecondInput.
            if (((dirtyFlags & 0x2000002008L) != 0)) {

                    // read viewModel.zone23Coverage
                    viewModelZone23Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone23Coverage = viewModel.getZone23Coverage();
                    }
                    // Only one observer is kept for zone23Coverage, under id 13, even though two
                    // inputs show its value.
                    updateLiveDataRegistration(13, viewModelZone23Coverage);





                    if (viewModelZone23Coverage != null) {
                        // read viewModel.zone23Coverage.getValue()
                        viewModelZone23CoverageGet1 = viewModelZone23Coverage.getValue();
                    }
            }
            // 0x2000004008 is bit 37, bit 14 (zone24Coverage) and bit 3. The value feeds
            // zone8FirstInput.
            if (((dirtyFlags & 0x2000004008L) != 0)) {

                    // read viewModel.zone24Coverage
                    viewModelZone24Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone24Coverage = viewModel.getZone24Coverage();
                    }
                    updateLiveDataRegistration(14, viewModelZone24Coverage);





                    if (viewModelZone24Coverage != null) {
                        // read viewModel.zone24Coverage.getValue()
                        viewModelZone24CoverageGet = viewModelZone24Coverage.getValue();
                    }
            }
            // 0x2000008008 is bit 37, bit 15 (zone18Coverage) and bit 3. The value feeds
            // zone7SecondInput.
            if (((dirtyFlags & 0x2000008008L) != 0)) {

                    // read viewModel.zone18Coverage
                    viewModelZone18Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone18Coverage = viewModel.getZone18Coverage();
                    }
                    updateLiveDataRegistration(15, viewModelZone18Coverage);





                    if (viewModelZone18Coverage != null) {
                        // read viewModel.zone18Coverage.getValue()
                        viewModelZone18CoverageGet = viewModelZone18Coverage.getValue();
                    }
            }
            // 0x2000010008 is bit 37, bit 16 (zone5Coverage) and bit 3. The value feeds
            // zone13FirstInput.
            if (((dirtyFlags & 0x2000010008L) != 0)) {

                    // read viewModel.zone5Coverage
                    viewModelZone5Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone5Coverage = viewModel.getZone5Coverage();
                    }
                    updateLiveDataRegistration(16, viewModelZone5Coverage);





                    if (viewModelZone5Coverage != null) {
                        // read viewModel.zone5Coverage.getValue()
                        viewModelZone5CoverageGet = viewModelZone5Coverage.getValue();
                    }
            }
            // 0x2000020008 is bit 37, bit 17 (zone8Coverage) and bit 3. The value feeds
            // zone7FirstInput.
            if (((dirtyFlags & 0x2000020008L) != 0)) {

                    // read viewModel.zone8Coverage
                    viewModelZone8Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone8Coverage = viewModel.getZone8Coverage();
                    }
                    updateLiveDataRegistration(17, viewModelZone8Coverage);





                    if (viewModelZone8Coverage != null) {
                        // read viewModel.zone8Coverage.getValue()
                        viewModelZone8CoverageGet = viewModelZone8Coverage.getValue();
                    }
            }
            // 0x2000040008 is bit 37, bit 18 (zone32Coverage) and bit 3. The value feeds
            // zone2FirstInput.
            if (((dirtyFlags & 0x2000040008L) != 0)) {

                    // read viewModel.zone32Coverage
                    viewModelZone32Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone32Coverage = viewModel.getZone32Coverage();
                    }
                    updateLiveDataRegistration(18, viewModelZone32Coverage);





                    if (viewModelZone32Coverage != null) {
                        // read viewModel.zone32Coverage.getValue()
                        viewModelZone32CoverageGet = viewModelZone32Coverage.getValue();
                    }
            }
            // 0x2000080008 is bit 37, bit 19 (zone20Coverage) and bit 3. The value feeds
            // zone16FirstInput.
            if (((dirtyFlags & 0x2000080008L) != 0)) {

                    // read viewModel.zone20Coverage
                    viewModelZone20Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone20Coverage = viewModel.getZone20Coverage();
                    }
                    updateLiveDataRegistration(19, viewModelZone20Coverage);





                    if (viewModelZone20Coverage != null) {
                        // read viewModel.zone20Coverage.getValue()
                        viewModelZone20CoverageGet = viewModelZone20Coverage.getValue();
                    }
            }
            // 0x2000100008 is bit 37, bit 20 (zone14Coverage) and bit 3. The value feeds
            // zone10SecondInput.
            if (((dirtyFlags & 0x2000100008L) != 0)) {

                    // read viewModel.zone14Coverage
                    viewModelZone14Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone14Coverage = viewModel.getZone14Coverage();
                    }
                    updateLiveDataRegistration(20, viewModelZone14Coverage);





                    if (viewModelZone14Coverage != null) {
                        // read viewModel.zone14Coverage.getValue()
                        viewModelZone14CoverageGet = viewModelZone14Coverage.getValue();
                    }
            }
            // 0x2000200008 is bit 37, bit 21 (coveragePercent) and bit 3. The value feeds
            // zone13Label as text and is only read, never written back.
            if (((dirtyFlags & 0x2000200008L) != 0)) {

                    // read viewModel.coveragePercent
                    viewModelCoveragePercent = null;
                    if ((viewModel != null)) {
                        viewModelCoveragePercent = viewModel.getCoveragePercent();
                    }
                    // coveragePercent is observed under id 21 like the editable sources, but no
                    // listener writes it. It changes only from the view model's side.
                    updateLiveDataRegistration(21, viewModelCoveragePercent);




                    // read viewModel.coveragePercent.getValue()
                    viewModelCoveragePercentGetValue = null;
                    if (viewModelCoveragePercent != null) {
                        viewModelCoveragePercentGetValue = viewModelCoveragePercent.getValue();
                    }


                    // Same null handling as brushingScore. Example: 75 becomes "75" for
                    // zone13Label, and null stays null instead of becoming the text "null".
                    viewModelCoveragePercentToString = null;
                    if ((viewModelCoveragePercentGetValue) == (null)) {
                        viewModelCoveragePercentToString = null;
                    }
                    else {
                        viewModelCoveragePercentToString = java.lang.String.valueOf(viewModelCoveragePercentGetValue);
                    }
            }
            // 0x2000400008 is bit 37, bit 22 (zone30Coverage) and bit 3. The value feeds
            // zone11SecondInput.
            if (((dirtyFlags & 0x2000400008L) != 0)) {

                    // read viewModel.zone30Coverage
                    viewModelZone30Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone30Coverage = viewModel.getZone30Coverage();
                    }
                    updateLiveDataRegistration(22, viewModelZone30Coverage);





                    if (viewModelZone30Coverage != null) {
                        // read viewModel.zone30Coverage.getValue()
                        viewModelZone30CoverageGet = viewModelZone30Coverage.getValue();
                    }
            }
            // 0x2000800008 is bit 37, bit 23 (zone3Coverage) and bit 3. The value feeds
            // zone4SecondInput.
            if (((dirtyFlags & 0x2000800008L) != 0)) {

                    // read viewModel.zone3Coverage
                    viewModelZone3Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone3Coverage = viewModel.getZone3Coverage();
                    }
                    updateLiveDataRegistration(23, viewModelZone3Coverage);





                    if (viewModelZone3Coverage != null) {
                        // read viewModel.zone3Coverage.getValue()
                        viewModelZone3CoverageGet = viewModelZone3Coverage.getValue();
                    }
            }
            // 0x2001000008 is bit 37, bit 24 (zone19Coverage) and bit 3. The value feeds
            // zone5SecondInput.
            if (((dirtyFlags & 0x2001000008L) != 0)) {

                    // read viewModel.zone19Coverage
                    viewModelZone19Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone19Coverage = viewModel.getZone19Coverage();
                    }
                    updateLiveDataRegistration(24, viewModelZone19Coverage);





                    if (viewModelZone19Coverage != null) {
                        // read viewModel.zone19Coverage.getValue()
                        viewModelZone19CoverageGet = viewModelZone19Coverage.getValue();
                    }
            }
            // 0x2002000008 is bit 37, bit 25 (zone26Coverage) and bit 3. The value feeds
            // zone16SecondInput.
            if (((dirtyFlags & 0x2002000008L) != 0)) {

                    // read viewModel.zone26Coverage
                    viewModelZone26Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone26Coverage = viewModel.getZone26Coverage();
                    }
                    updateLiveDataRegistration(25, viewModelZone26Coverage);





                    if (viewModelZone26Coverage != null) {
                        // read viewModel.zone26Coverage.getValue()
                        viewModelZone26CoverageGet = viewModelZone26Coverage.getValue();
                    }
            }
            // 0x2004000008 is bit 37, bit 26 (zone27Coverage) and bit 3. The value feeds
            // zone1SecondInput.
            if (((dirtyFlags & 0x2004000008L) != 0)) {

                    // read viewModel.zone27Coverage
                    viewModelZone27Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone27Coverage = viewModel.getZone27Coverage();
                    }
                    updateLiveDataRegistration(26, viewModelZone27Coverage);





                    if (viewModelZone27Coverage != null) {
                        // read viewModel.zone27Coverage.getValue()
                        viewModelZone27CoverageGet = viewModelZone27Coverage.getValue();
                    }
            }
            // 0x2008000008 is bit 37, bit 27 (qualityScore) and bit 3. The value feeds zone8Label
            // as text.
            if (((dirtyFlags & 0x2008000008L) != 0)) {

                    // read viewModel.qualityScore
                    viewModelQualityScore = null;
                    if ((viewModel != null)) {
                        viewModelQualityScore = viewModel.getQualityScore();
                    }
                    // qualityScore is registered under id 27; its handler sets 0x8000000.
                    updateLiveDataRegistration(27, viewModelQualityScore);




                    // read viewModel.qualityScore.getValue()
                    viewModelQualityScoreGetValue = null;
                    if (viewModelQualityScore != null) {
                        viewModelQualityScoreGetValue = viewModelQualityScore.getValue();
                    }


                    // Example: a quality score of 3 becomes "3". Without a value, zone8Label
                    // receives null.
                    viewModelQualityScoreToString = null;
                    if ((viewModelQualityScoreGetValue) == (null)) {
                        viewModelQualityScoreToString = null;
                    }
                    else {
                        viewModelQualityScoreToString = java.lang.String.valueOf(viewModelQualityScoreGetValue);
                    }
            }
            // 0x2010000008 is bit 37, bit 28 (zone21Coverage) and bit 3. The value feeds
            // zone14FirstInput.
            if (((dirtyFlags & 0x2010000008L) != 0)) {

                    // read viewModel.zone21Coverage
                    viewModelZone21Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone21Coverage = viewModel.getZone21Coverage();
                    }
                    updateLiveDataRegistration(28, viewModelZone21Coverage);





                    if (viewModelZone21Coverage != null) {
                        // read viewModel.zone21Coverage.getValue()
                        viewModelZone21CoverageGet = viewModelZone21Coverage.getValue();
                    }
            }
            // 0x2020000008 is bit 37, bit 29 (zone16Coverage) and bit 3. The value feeds
            // zone1FirstInput.
            if (((dirtyFlags & 0x2020000008L) != 0)) {

                    // read viewModel.zone16Coverage
                    viewModelZone16Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone16Coverage = viewModel.getZone16Coverage();
                    }
                    updateLiveDataRegistration(29, viewModelZone16Coverage);





                    if (viewModelZone16Coverage != null) {
                        // read viewModel.zone16Coverage.getValue()
                        viewModelZone16CoverageGet1 = viewModelZone16Coverage.getValue();
                    }
            }
            // 0x2040000008 is bit 37, bit 30 (zone31Coverage) and bit 3. The value feeds
            // zone4FirstInput.
            if (((dirtyFlags & 0x2040000008L) != 0)) {

                    // read viewModel.zone31Coverage
                    viewModelZone31Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone31Coverage = viewModel.getZone31Coverage();
                    }
                    updateLiveDataRegistration(30, viewModelZone31Coverage);





                    if (viewModelZone31Coverage != null) {
                        // read viewModel.zone31Coverage.getValue()
                        viewModelZone31CoverageGet = viewModelZone31Coverage.getValue();
                    }
            }
            // 0x2080000008 is bit 37, bit 31 (zone7Coverage) and bit 3. The one value feeds both
            // zone9FirstInput and zone2SecondInput.
            if (((dirtyFlags & 0x2080000008L) != 0)) {

                    // read viewModel.zone7Coverage
                    viewModelZone7Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone7Coverage = viewModel.getZone7Coverage();
                    }
                    // One registration under id 31 serves both inputs that show zone7Coverage. A
                    // second registration of the same LiveData is not needed.
                    updateLiveDataRegistration(31, viewModelZone7Coverage);





                    if (viewModelZone7Coverage != null) {
                        // read viewModel.zone7Coverage.getValue()
                        viewModelZone7CoverageGet = viewModelZone7Coverage.getValue();
                    }
            }
            // 0x2100000008 is bit 37, bit 32 (coachingMessage) and bit 3. The string goes to
            // zone11Label unchanged, null included.
            if (((dirtyFlags & 0x2100000008L) != 0)) {

                    // read viewModel.coachingMessage
                    viewModelCoachingMessage = null;
                    if ((viewModel != null)) {
                        viewModelCoachingMessage = viewModel.getCoachingMessage();
                    }
                    // coachingMessage is the only String source. It is registered under id 32, and
                    // its value is not converted.
                    updateLiveDataRegistration(32, viewModelCoachingMessage);





                    if (viewModelCoachingMessage != null) {
                        // read viewModel.coachingMessage.getValue()
                        viewModelCoachingMessageGet = viewModelCoachingMessage.getValue();
                    }
            }
            // 0x2200000008 is bit 37, bit 33 (zone15Coverage) and bit 3. The value feeds
            // zone3FirstInput.
            if (((dirtyFlags & 0x2200000008L) != 0)) {

                    // read viewModel.zone15Coverage
                    viewModelZone15Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone15Coverage = viewModel.getZone15Coverage();
                    }
                    updateLiveDataRegistration(33, viewModelZone15Coverage);





                    if (viewModelZone15Coverage != null) {
                        // read viewModel.zone15Coverage.getValue()
                        viewModelZone15CoverageGet = viewModelZone15Coverage.getValue();
                    }
            }
            // 0x2400000008 is bit 37, bit 34 (zone29Coverage) and bit 3. The value feeds
            // zone13SecondInput.
            if (((dirtyFlags & 0x2400000008L) != 0)) {

                    // read viewModel.zone29Coverage
                    viewModelZone29Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone29Coverage = viewModel.getZone29Coverage();
                    }
                    updateLiveDataRegistration(34, viewModelZone29Coverage);





                    if (viewModelZone29Coverage != null) {
                        // read viewModel.zone29Coverage.getValue()
                        viewModelZone29CoverageGet = viewModelZone29Coverage.getValue();
                    }
            }
            // 0x2800000008 is bit 37, bit 35 (timerSeconds) and bit 3. The Integer is passed to
            // sessionInput2 without conversion.
            if (((dirtyFlags & 0x2800000008L) != 0)) {

                    // read viewModel.timerSeconds
                    viewModelTimerSeconds = null;
                    if ((viewModel != null)) {
                        viewModelTimerSeconds = viewModel.getTimerSeconds();
                    }
                    // timerSeconds is the only MutableLiveData of Integer. Its value stays an
                    // Integer and skips the String conversion used for the scores.
                    updateLiveDataRegistration(35, viewModelTimerSeconds);




                    // read viewModel.timerSeconds.getValue()
                    viewModelTimerSecondsGetValue = null;
                    if (viewModelTimerSeconds != null) {
                        viewModelTimerSecondsGetValue = viewModelTimerSeconds.getValue();
                    }
            }
            // 0x3000000008 is bit 37, bit 36 (zone17Coverage) and bit 3. The value feeds
            // zone9SecondInput.
            if (((dirtyFlags & 0x3000000008L) != 0)) {

                    // read viewModel.zone17Coverage
                    viewModelZone17Coverage = null;
                    if ((viewModel != null)) {
                        viewModelZone17Coverage = viewModel.getZone17Coverage();
                    }
                    // id 36 is the last local id, the 37th counting from 0. That total matches the
                    // 37 passed to the superclass constructor.
                    updateLiveDataRegistration(36, viewModelZone17Coverage);





                    if (viewModelZone17Coverage != null) {
                        // read viewModel.zone17Coverage.getValue()
                        viewModelZone17CoverageGet = viewModelZone17Coverage.getValue();
                    }
            }
        }
        // The write phase begins. Each block's mask repeats the mask of the read that filled its
        // local, so the view gets a value actually read in this pass.
        if ((dirtyFlags & 0x2020000008L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone1FirstInput, viewModelZone16CoverageGet1);
        }
        // Only bit 37 attaches the inverse listeners. invalidateAll, including the call in the
        // constructor, is therefore what installs them; setViewModel and LiveData changes never
        // do. The listener objects are fields created with this binding, so a later invalidateAll
        // hands the same instances over again.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            // Attaching comes after zone1FirstInput's value is set above, so that first value is
            // written before the listener is handed over.
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone1FirstInput, zone1FirstInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone2FirstInput, zone2FirstInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone3FirstInput, zone3FirstInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone4FirstInput, zone4FirstInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone5FirstInput, zone5FirstInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone6FirstInput, zone6FirstInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone7FirstInput, zone7FirstInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone8FirstInput, zone8FirstInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone9FirstInput, zone9FirstInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone10FirstInput, zone10FirstInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone11FirstInput, zone11FirstInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone12FirstInput, zone12FirstInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone13FirstInput, zone13FirstInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone14FirstInput, zone14FirstInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone15FirstInput, zone15FirstInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone16FirstInput, zone16FirstInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleFocusListener(this.sessionInput2, sessionInput2Listener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.sessionInput1, sessionInput1Listener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone10SecondInput, zone10SecondInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone11SecondInput, zone11SecondInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone12SecondInput, zone12SecondInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone13SecondInput, zone13SecondInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone14SecondInput, zone14SecondInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone15SecondInput, zone15SecondInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone16SecondInput, zone16SecondInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone1SecondInput, zone1SecondInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone2SecondInput, zone2SecondInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone3SecondInput, zone3SecondInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone4SecondInput, zone4SecondInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone5SecondInput, zone5SecondInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone6SecondInput, zone6SecondInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone7SecondInput, zone7SecondInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone8SecondInput, zone8SecondInputListener);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntFocusListener(this.zone9SecondInput, zone9SecondInputListener);
        }
        // Every remaining setDoubleValue call gets a Double local that may be null. Nulls arise
        // from a missing view model, a null getter result or an unset LiveData.
        if ((dirtyFlags & 0x2000040008L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone2FirstInput, viewModelZone32CoverageGet);
        }
        if ((dirtyFlags & 0x2200000008L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone3FirstInput, viewModelZone15CoverageGet);
        }
        if ((dirtyFlags & 0x2040000008L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone4FirstInput, viewModelZone31CoverageGet);
        }
        if ((dirtyFlags & 0x2000000808L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone5FirstInput, viewModelZone9CoverageGet1);
        }
        if ((dirtyFlags & 0x2000001008L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone6FirstInput, viewModelZone25CoverageGet1);
        }
        if ((dirtyFlags & 0x2000020008L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone7FirstInput, viewModelZone8CoverageGet);
        }
        if ((dirtyFlags & 0x2000004008L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone8FirstInput, viewModelZone24CoverageGet);
        }
        if ((dirtyFlags & 0x2080000008L) != 0) {
            // zone9FirstInput and zone2SecondInput share one LiveData and one mask, so both are rewritten in
            // the same pass.
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone9FirstInput, viewModelZone7CoverageGet);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone2SecondInput, viewModelZone7CoverageGet);
        }
        if ((dirtyFlags & 0x2000002008L) != 0) {
            // zone10FirstInput and zone3SecondInput both show zone23Coverage and are rewritten together
            // whenever bit 13 is set.
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone10FirstInput, viewModelZone23CoverageGet1);
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone3SecondInput, viewModelZone23CoverageGet1);
        }
        if ((dirtyFlags & 0x200000000aL) != 0) {
            // The mask 0x200000000a is the one zone6Coverage's read used, bits 37, 3 and 1.
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone11FirstInput, viewModelZone6CoverageGet);
        }
        if ((dirtyFlags & 0x2000000208L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone12FirstInput, viewModelZone22CoverageGet1);
        }
        if ((dirtyFlags & 0x2000010008L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone13FirstInput, viewModelZone5CoverageGet);
        }
        if ((dirtyFlags & 0x2010000008L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone14FirstInput, viewModelZone21CoverageGet);
        }
        if ((dirtyFlags & 0x2000000088L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone15FirstInput, viewModelZone4CoverageGet);
        }
        if ((dirtyFlags & 0x2000080008L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone16FirstInput, viewModelZone20CoverageGet);
        }
        // The coaching String goes straight to TextViewBindingAdapter.setText. A null message is
        // passed on as null.
        if ((dirtyFlags & 0x2100000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zone11Label, viewModelCoachingMessageGet);
        }
        // Receives the text prepared in the read phase, or null when coveragePercent has no value.
        if ((dirtyFlags & 0x2000200008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zone13Label, viewModelCoveragePercentToString);
        }
        // The only setIntValue call in this pass. It pairs with getIntValue in
        // sessionInput2Listener.
        if ((dirtyFlags & 0x2800000008L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setIntValue(this.sessionInput2, viewModelTimerSecondsGetValue);
        }
        // sessionInput1 shows sixZone13Coverage as a Double, refreshed on bits 8, 3 and 37.
        if ((dirtyFlags & 0x2000000108L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.sessionInput1, viewModelSixZone13CoverageGet);
        }
        if ((dirtyFlags & 0x2008000008L) != 0) {
            // Same mask as the qualityScore read, so zone8Label changes only when bit 27, 3 or 37
            // is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zone8Label, viewModelQualityScoreToString);
        }
        if ((dirtyFlags & 0x2000000018L) != 0) {
            // Same mask as the brushingScore read, so zone9Label changes only when bit 4, 3 or 37
            // is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zone9Label, viewModelBrushingScoreToString);
        }
        if ((dirtyFlags & 0x2000100008L) != 0) {
            // From here on, the write blocks for the second inputs follow no numeric order of
            // bits. Each block stands alone, so moving a block changes nothing as long as its mask
            // stays with it.
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone10SecondInput, viewModelZone14CoverageGet);
        }
        if ((dirtyFlags & 0x2000400008L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone11SecondInput, viewModelZone30CoverageGet);
        }
        if ((dirtyFlags & 0x2000000408L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone12SecondInput, viewModelZone13CoverageGet);
        }
        if ((dirtyFlags & 0x2400000008L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone13SecondInput, viewModelZone29CoverageGet);
        }
        // Same mask as the zone12Coverage read. zone14SecondInput gets null if the view model or
        // LiveData is missing.
        if ((dirtyFlags & 0x2000000009L) != 0) {
            // A pass with bit 3 and a null view model leaves zone12CoverageGet null, so this block
            // then passes null to setDoubleValue.
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone14SecondInput, viewModelZone12CoverageGet);
        }
        if ((dirtyFlags & 0x200000000cL) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone15SecondInput, viewModelZone28CoverageGet);
        }
        if ((dirtyFlags & 0x2002000008L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone16SecondInput, viewModelZone26CoverageGet);
        }
        if ((dirtyFlags & 0x2004000008L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone1SecondInput, viewModelZone27CoverageGet);
        }
        if ((dirtyFlags & 0x2000800008L) != 0) {
            // zone4SecondInput shows zone3Coverage, refreshed on bit 23 (0x800000).
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone4SecondInput, viewModelZone3CoverageGet);
        }
        if ((dirtyFlags & 0x2001000008L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone5SecondInput, viewModelZone19CoverageGet);
        }
        if ((dirtyFlags & 0x2000000048L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone6SecondInput, viewModelZone2CoverageGet);
        }
        if ((dirtyFlags & 0x2000008008L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone7SecondInput, viewModelZone18CoverageGet);
        }
        if ((dirtyFlags & 0x2000000028L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone8SecondInput, viewModelZone1CoverageGet);
        }
        // The last write, driven by bit 36 together with bits 3 and 37. After this block every
        // view whose mask met the snapshot holds the value read in this pass.
        if ((dirtyFlags & 0x3000000008L) != 0) {
            com.pg.oralb.oralbapp.util.databinding.EditTextAdapters.setDoubleValue(this.zone9SecondInput, viewModelZone17CoverageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.zone12Coverage
        flag 1 (0x2L): viewModel.zone6Coverage
        flag 2 (0x4L): viewModel.zone28Coverage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.brushingScore
        flag 5 (0x20L): viewModel.zone1Coverage
        flag 6 (0x40L): viewModel.zone2Coverage
        flag 7 (0x80L): viewModel.zone4Coverage
        flag 8 (0x100L): viewModel.sixZone13Coverage
        flag 9 (0x200L): viewModel.zone22Coverage
        flag 10 (0x400L): viewModel.zone13Coverage
        flag 11 (0x800L): viewModel.zone9Coverage
        flag 12 (0x1000L): viewModel.zone25Coverage
        flag 13 (0x2000L): viewModel.zone23Coverage
        flag 14 (0x4000L): viewModel.zone24Coverage
        flag 15 (0x8000L): viewModel.zone18Coverage
        flag 16 (0x10000L): viewModel.zone5Coverage
        flag 17 (0x20000L): viewModel.zone8Coverage
        flag 18 (0x40000L): viewModel.zone32Coverage
        flag 19 (0x80000L): viewModel.zone20Coverage
        flag 20 (0x100000L): viewModel.zone14Coverage
        flag 21 (0x200000L): viewModel.coveragePercent
        flag 22 (0x400000L): viewModel.zone30Coverage
        flag 23 (0x800000L): viewModel.zone3Coverage
        flag 24 (0x1000000L): viewModel.zone19Coverage
        flag 25 (0x2000000L): viewModel.zone26Coverage
        flag 26 (0x4000000L): viewModel.zone27Coverage
        flag 27 (0x8000000L): viewModel.qualityScore
        flag 28 (0x10000000L): viewModel.zone21Coverage
        flag 29 (0x20000000L): viewModel.zone16Coverage
        flag 30 (0x40000000L): viewModel.zone31Coverage
        flag 31 (0x80000000L): viewModel.zone7Coverage
        flag 32 (0x100000000L): viewModel.coachingMessage
        flag 33 (0x200000000L): viewModel.zone15Coverage
        flag 34 (0x400000000L): viewModel.zone29Coverage
        flag 35 (0x800000000L): viewModel.timerSeconds
        flag 36 (0x1000000000L): viewModel.zone17Coverage
        flag 37 (0x2000000000L): invalidate all
    flag mapping end*/
}
