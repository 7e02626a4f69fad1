/*
 * Binds a form of EditText inputs and TextView labels to a GenerateBrushingSessionViewModel, in
 * both directions. Each LiveData the view model exposes is observed under a numbered local slot. A
 * change sets that slot's bit in mDirtyFlags and asks for a rebind, and executeBindings then
 * re-reads only the dirty values and pushes them into their views through EditTextAdapters or
 * TextViewBindingAdapter. Going the other way, one InverseBindingListener per input, attached
 * during a full rebind, copies the edited text back into the matching MutableLiveData. Setting a
 * new view model marks bit 0x40, which every read mask includes, so all observed values are
 * fetched and re-registered together.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionViewModel;
import com.pg.oralb.oralbapp.util.databinding.EditTextAdapters;

public class FragmentGenerateSixZoneBrushingSessionBindingImpl extends FragmentGenerateSixZoneBrushingSessionBinding  {

    /**
     * No included layouts; mapBindings is handed null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots 19 to 33 of the 34-entry array that mapBindings fills.
     * The private constructor casts those same slots positionally, so a slot number here must
     * match the index used there; for example, R.id.score lands in slot 19, and bindings[19] is
     * passed to the superclass as a TextView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.score, 19);
        sViewsWithIds.put(R.id.coverage, 20);
        sViewsWithIds.put(R.id.pressure, 21);
        sViewsWithIds.put(R.id.coaching, 22);
        sViewsWithIds.put(R.id.content, 23);
        sViewsWithIds.put(R.id.duration_text, 24);
        sViewsWithIds.put(R.id.out_of_mouth_pressure, 25);
        sViewsWithIds.put(R.id.brush_time, 26);
        sViewsWithIds.put(R.id.pressure_label, 27);
        sViewsWithIds.put(R.id.top_right_outside_text, 28);
        sViewsWithIds.put(R.id.top_right_onside_text, 29);
        sViewsWithIds.put(R.id.top_right_inside_text, 30);
        sViewsWithIds.put(R.id.bottom_right_outside_text, 31);
        sViewsWithIds.put(R.id.bottom_right_onside_text, 32);
        sViewsWithIds.put(R.id.bottom_right_inside_text, 33);
    }
    // views
    private final ConstraintLayout rootLayout;
    // one bit per observed field; 0x80000 requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns a 34-entry array, sized to hold the highest slot
     * used, 33. The private constructor then unpacks that array.
     */
    public FragmentGenerateSixZoneBrushingSessionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentGenerateSixZoneBrushingSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the count of observable local slots, matching ids 0 to 18 handled in
        // onFieldChange. The view arguments that follow are positional, so their order must match
        // the superclass constructor's parameter order exactly.
        super(bindingComponent, root, 19
            , (EditText) bindings[17]
            , (EditText) bindings[18]
            , (TextView) bindings[33]
            , (EditText) bindings[15]
            , (EditText) bindings[16]
            , (TextView) bindings[32]
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (TextView) bindings[31]
            , (TextView) bindings[26]
            , (TextView) bindings[22]
            , (TextView) bindings[4]
            , (NestedScrollView) bindings[23]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (EditText) bindings[5]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (EditText) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[27]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[1]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (TextView) bindings[30]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (TextView) bindings[29]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (TextView) bindings[28]
            );
        // These are the views that have bindings. Once mapBindings has located them, their layout
        // tags are cleared.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        this.sixthInput.setTag(null);
        this.sixthLabel.setTag(null);
        this.eighthLabel.setTag(null);
        this.seventhInput.setTag(null);
        // Slot 0 is the layout root; the superclass constructor does not receive it, so this class
        // keeps its own reference.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.eighthInput.setTag(null);
        this.thirteenthLabel.setTag(null);
        this.fifteenthLabel.setTag(null);
        this.ninthInput.setTag(null);
        this.tenthInput.setTag(null);
        this.eleventhInput.setTag(null);
        this.twelfthInput.setTag(null);
        this.thirteenthInput.setTag(null);
        this.fourteenthInput.setTag(null);
        // Records this binding as the root view's tag, so the binding can later be found from the
        // view.
        setRootTag(root);
        // Replaces the initial all-ones flags with only the full-rebind bit and schedules the
        // first executeBindings. That first pass is the one that attaches the focus listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than OR-ing into them. This loses nothing, because every
     * view-update mask in executeBindings includes 0x80000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Asks the base class to run executeBindings; the views are not touched inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. Any set bit counts as pending, including the
        // full-rebind bit left by construction, and the method returns false only after
        // executeBindings has cleared the flags.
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
            if (419 == variableId) {
                setViewModel((GenerateBrushingSessionViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(GenerateBrushingSessionViewModel viewModel) {
        // Observes the view model itself as local slot 6, replacing whatever object slot 6 watched
        // before; passing null just drops the observation.
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 belongs to slot 6 and appears in every read mask. A new view model
            // therefore re-fetches and re-registers all 18 LiveData slots; for example, 0x80041
            // matches on 0x40 alone.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that variable 419 has changed.
        notifyPropertyChanged(419);
        // The flags are set before this call, so the scheduled pass already sees bit 0x40.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot number, and the handler for slot n sets bit 1 << n. The slot numbers
        // come from the updateLiveDataRegistration calls in executeBindings: slot 0 is the
        // LiveData from getSixZone3Coverage, slot 18 the one from getTimerSeconds, and slot 6 is
        // the view model.
        switch (localFieldId) {
            case 0 :
                return onScoreChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onInsideValueChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onCoverageTextChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onDurationChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onOutsideValueChanged((MutableLiveData) object, fieldId);
            case 5 :
                return onBrushTimeChanged((MutableLiveData) object, fieldId);
            case 6 :
                return onModelChanged((GenerateBrushingSessionViewModel) object, fieldId);
            case 7 :
                return onPressureLabelChanged((MutableLiveData) object, fieldId);
            case 8 :
                return onBrushTimeTextChanged((MutableLiveData) object, fieldId);
            case 9 :
                return onTopRightOutsideChanged((MutableLiveData) object, fieldId);
            case 10 :
                return onTopRightOnsideChanged((MutableLiveData) object, fieldId);
            case 11 :
                return onOutOfMouthChanged((MutableLiveData) object, fieldId);
            case 12 :
                return onPressureChanged((MutableLiveData) object, fieldId);
            case 13 :
                return onCoachingChanged((MutableLiveData) object, fieldId);
            case 14 :
                return onCoverageChanged((MutableLiveData) object, fieldId);
            case 15 :
                return onBottomRightInsideChanged((MutableLiveData) object, fieldId);
            case 16 :
                return onScoreTextChanged((MutableLiveData) object, fieldId);
            case 17 :
                return onBottomRightOutsideChanged((MutableLiveData) object, fieldId);
            case 18 :
                return onTopRightInsideChanged((MutableLiveData) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onScoreChanged(MutableLiveData liveData, int fieldId) {
        // Only a change reported with field id 0 marks the bit. Any other field id returns false
        // and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that something is dirty, so it schedules a
            // rebind.
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which is read by mask 0x80042 for the LiveData from
     * getSixZone6Coverage.
     */
    private boolean onInsideValueChanged(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCoverageTextChanged(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDurationChanged(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onOutsideValueChanged(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBrushTimeChanged(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the view model object rather than a LiveData. Its bit, 0x40, re-reads every value
     * on the next pass.
     */
    private boolean onModelChanged(GenerateBrushingSessionViewModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * From slot 7 upward the bits continue past the view model's 0x40. Slot 7 maps to 0x80, and so
     * on up to slot 18 at 0x40000.
     */
    private boolean onPressureLabelChanged(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onBrushTimeTextChanged(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopRightOutsideChanged(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopRightOnsideChanged(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onOutOfMouthChanged(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onPressureChanged(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCoachingChanged(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCoverageChanged(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onBottomRightInsideChanged(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onScoreTextChanged(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onBottomRightOutsideChanged(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18's bit, 0x40000, sits directly below the full-rebind bit 0x80000. Adding a slot would
     * therefore require moving the full-rebind bit and every mask that contains it.
     */
    private boolean onTopRightInsideChanged(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives while
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works from a single view model, even if
        // setViewModel runs meanwhile.
        GenerateBrushingSessionViewModel viewModel = mViewModel;
        // Every local starts as null. Each view write further down uses the same mask as the read
        // that fills its local, so a view is only written when its local was actually refreshed in
        // this pass.
        Double sixZone3Coverage = null;
        Double sixZone6Coverage = null;
        Double sixZone7Coverage = null;
        String coveragePercentText = null;
        Double sixZone12Coverage = null;
        Double sixZone9Coverage = null;
        Double sixZone1Coverage = null;
        String brushingScoreText = null;
        Double sixZone5Coverage = null;
        String qualityScoreText = null;
        Double sixZone4Coverage = null;
        Double sixZone2Coverage = null;
        Double sixZone13Coverage = null;
        String coachingMessage = null;
        Double sixZone11Coverage = null;
        Double sixZone8Coverage = null;
        Double sixZone10Coverage = null;
        Integer timerSeconds = null;

        // 0xfffff covers bits 0 to 19: the 19 slots plus the full-rebind bit.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // Example: 0x80041 is the full-rebind bit, plus the view model bit 0x40, plus slot 0's
            // bit 0x1. Any one of the three re-reads this value.
            if ((dirtyFlags & 0x80041L) != 0) {
                // With a null view model the LiveData is null as well. The slot's observation is
                // dropped and the bound view receives null.
                LiveData sixZone3CoverageData = viewModel != null ? viewModel.getSixZone3Coverage() : null;
                // Re-registering on every read keeps slot 0 pointed at the current view model's
                // LiveData. A later setValue on it then reaches onFieldChange with slot 0.
                updateLiveDataRegistration(0, sixZone3CoverageData);
                if (sixZone3CoverageData != null) {
                    // The stored value is cast to Double; a LiveData holding another type would
                    // throw ClassCastException here.
                    sixZone3Coverage = (Double) sixZone3CoverageData.getValue();
                }
            }
            if ((dirtyFlags & 0x80042L) != 0) {
                LiveData sixZone6CoverageData = viewModel != null ? viewModel.getSixZone6Coverage() : null;
                updateLiveDataRegistration(1, sixZone6CoverageData);
                if (sixZone6CoverageData != null) {
                    sixZone6Coverage = (Double) sixZone6CoverageData.getValue();
                }
            }
            if ((dirtyFlags & 0x80044L) != 0) {
                LiveData sixZone7CoverageData = viewModel != null ? viewModel.getSixZone7Coverage() : null;
                updateLiveDataRegistration(2, sixZone7CoverageData);
                if (sixZone7CoverageData != null) {
                    sixZone7Coverage = (Double) sixZone7CoverageData.getValue();
                }
            }
            if ((dirtyFlags & 0x80048L) != 0) {
                // Slot 3 holds an Integer that is shown as text rather than in an input.
                LiveData coveragePercentData = viewModel != null ? viewModel.getCoveragePercent() : null;
                updateLiveDataRegistration(3, coveragePercentData);
                Integer coveragePercent = null;
                if (coveragePercentData != null) {
                    coveragePercent = (Integer) coveragePercentData.getValue();
                }
                // A null value leaves the text null; otherwise, for example, 85 becomes "85".
                if (coveragePercent != null) {
                    coveragePercentText = coveragePercent.toString();
                }
            }
            if ((dirtyFlags & 0x80050L) != 0) {
                LiveData sixZone12CoverageData = viewModel != null ? viewModel.getSixZone12Coverage() : null;
                updateLiveDataRegistration(4, sixZone12CoverageData);
                if (sixZone12CoverageData != null) {
                    sixZone12Coverage = (Double) sixZone12CoverageData.getValue();
                }
            }
            if ((dirtyFlags & 0x80060L) != 0) {
                LiveData sixZone9CoverageData = viewModel != null ? viewModel.getSixZone9Coverage() : null;
                updateLiveDataRegistration(5, sixZone9CoverageData);
                if (sixZone9CoverageData != null) {
                    sixZone9Coverage = (Double) sixZone9CoverageData.getValue();
                }
            }
            // Slot 6 is skipped because it is the view model, so this is slot 7 with mask 0x800c0
            // = 0x80000 | 0x80 | 0x40.
            if ((dirtyFlags & 0x800c0L) != 0) {
                LiveData sixZone1CoverageData = viewModel != null ? viewModel.getSixZone1Coverage() : null;
                updateLiveDataRegistration(7, sixZone1CoverageData);
                if (sixZone1CoverageData != null) {
                    sixZone1Coverage = (Double) sixZone1CoverageData.getValue();
                }
            }
            if ((dirtyFlags & 0x80140L) != 0) {
                // Slot 8: an Integer converted to text in the same way as the coverage percentage.
                LiveData brushingScoreData = viewModel != null ? viewModel.getBrushingScore() : null;
                updateLiveDataRegistration(8, brushingScoreData);
                Integer brushingScore = null;
                if (brushingScoreData != null) {
                    brushingScore = (Integer) brushingScoreData.getValue();
                }
                if (brushingScore != null) {
                    brushingScoreText = brushingScore.toString();
                }
            }
            if ((dirtyFlags & 0x80240L) != 0) {
                LiveData sixZone5CoverageData = viewModel != null ? viewModel.getSixZone5Coverage() : null;
                updateLiveDataRegistration(9, sixZone5CoverageData);
                if (sixZone5CoverageData != null) {
                    sixZone5Coverage = (Double) sixZone5CoverageData.getValue();
                }
            }
            if ((dirtyFlags & 0x80440L) != 0) {
                // Slot 10: an Integer converted to text in the same way.
                LiveData qualityScoreData = viewModel != null ? viewModel.getQualityScore() : null;
                updateLiveDataRegistration(10, qualityScoreData);
                Integer qualityScore = null;
                if (qualityScoreData != null) {
                    qualityScore = (Integer) qualityScoreData.getValue();
                }
                if (qualityScore != null) {
                    qualityScoreText = qualityScore.toString();
                }
            }
            if ((dirtyFlags & 0x80840L) != 0) {
                LiveData sixZone4CoverageData = viewModel != null ? viewModel.getSixZone4Coverage() : null;
                updateLiveDataRegistration(11, sixZone4CoverageData);
                if (sixZone4CoverageData != null) {
                    sixZone4Coverage = (Double) sixZone4CoverageData.getValue();
                }
            }
            if ((dirtyFlags & 0x81040L) != 0) {
                LiveData sixZone2CoverageData = viewModel != null ? viewModel.getSixZone2Coverage() : null;
                updateLiveDataRegistration(12, sixZone2CoverageData);
                if (sixZone2CoverageData != null) {
                    sixZone2Coverage = (Double) sixZone2CoverageData.getValue();
                }
            }
            if ((dirtyFlags & 0x82040L) != 0) {
                LiveData sixZone13CoverageData = viewModel != null ? viewModel.getSixZone13Coverage() : null;
                updateLiveDataRegistration(13, sixZone13CoverageData);
                if (sixZone13CoverageData != null) {
                    sixZone13Coverage = (Double) sixZone13CoverageData.getValue();
                }
            }
            if ((dirtyFlags & 0x84040L) != 0) {
                // Slot 14 is already a String and goes into its label unchanged.
                LiveData coachingMessageData = viewModel != null ? viewModel.getCoachingMessage() : null;
                updateLiveDataRegistration(14, coachingMessageData);
                if (coachingMessageData != null) {
                    coachingMessage = (String) coachingMessageData.getValue();
                }
            }
            if ((dirtyFlags & 0x88040L) != 0) {
                LiveData sixZone11CoverageData = viewModel != null ? viewModel.getSixZone11Coverage() : null;
                updateLiveDataRegistration(15, sixZone11CoverageData);
                if (sixZone11CoverageData != null) {
                    sixZone11Coverage = (Double) sixZone11CoverageData.getValue();
                }
            }
            if ((dirtyFlags & 0x90040L) != 0) {
                LiveData sixZone8CoverageData = viewModel != null ? viewModel.getSixZone8Coverage() : null;
                updateLiveDataRegistration(16, sixZone8CoverageData);
                if (sixZone8CoverageData != null) {
                    sixZone8Coverage = (Double) sixZone8CoverageData.getValue();
                }
            }
            if ((dirtyFlags & 0xa0040L) != 0) {
                LiveData sixZone10CoverageData = viewModel != null ? viewModel.getSixZone10Coverage() : null;
                updateLiveDataRegistration(17, sixZone10CoverageData);
                if (sixZone10CoverageData != null) {
                    sixZone10Coverage = (Double) sixZone10CoverageData.getValue();
                }
            }
            // The last slot, 18, holds an Integer and is bound as an int value rather than a
            // double.
            if ((dirtyFlags & 0xc0040L) != 0) {
                LiveData timerSecondsData = viewModel != null ? viewModel.getTimerSeconds() : null;
                updateLiveDataRegistration(18, timerSecondsData);
                if (timerSecondsData != null) {
                    timerSeconds = (Integer) timerSecondsData.getValue();
                }
            }
        }
        // The apply phase starts here. Each write below repeats the mask of the read that produced
        // its value.
        if ((dirtyFlags & 0x80240L) != 0) {
            EditTextAdapters.setDoubleValue(this.firstInput, sixZone5Coverage);
        }
        // The listeners are only attached on a full rebind. setViewModel does not need to
        // re-attach them, because each listener reads mViewModel at the moment an edit happens.
        if ((dirtyFlags & 0x80000L) != 0) {
            EditTextAdapters.setIntFocusListener(this.firstInput, durationListener);
            EditTextAdapters.setIntFocusListener(this.secondInput, zoneTimeListener);
            EditTextAdapters.setIntFocusListener(this.thirdInput, scoreListener);
            EditTextAdapters.setIntFocusListener(this.fourthInput, coverageListener);
            EditTextAdapters.setIntFocusListener(this.fifthInput, outsidePressureListener);
            EditTextAdapters.setIntFocusListener(this.sixthInput, insidePressureListener);
            EditTextAdapters.setDoubleFocusListener(this.seventhInput, brushTimeListener);
            EditTextAdapters.setIntFocusListener(this.eighthInput, pressureListener);
            EditTextAdapters.setIntFocusListener(this.ninthInput, topRightOutsideListener);
            EditTextAdapters.setIntFocusListener(this.tenthInput, topRightOnsideListener);
            EditTextAdapters.setIntFocusListener(this.eleventhInput, topRightInsideListener);
            EditTextAdapters.setIntFocusListener(this.twelfthInput, bottomRightOutsideListener);
            EditTextAdapters.setIntFocusListener(this.thirteenthInput, bottomRightOnsideListener);
            EditTextAdapters.setIntFocusListener(this.fourteenthInput, bottomRightInsideListener);
        }
        if ((dirtyFlags & 0x88040L) != 0) {
            EditTextAdapters.setDoubleValue(this.secondInput, sixZone11Coverage);
        }
        if ((dirtyFlags & 0x80042L) != 0) {
            EditTextAdapters.setDoubleValue(this.thirdInput, sixZone6Coverage);
        }
        if ((dirtyFlags & 0x80050L) != 0) {
            EditTextAdapters.setDoubleValue(this.fourthInput, sixZone12Coverage);
        }
        if ((dirtyFlags & 0x80840L) != 0) {
            EditTextAdapters.setDoubleValue(this.fifthInput, sixZone4Coverage);
        }
        if ((dirtyFlags & 0xa0040L) != 0) {
            EditTextAdapters.setDoubleValue(this.sixthInput, sixZone10Coverage);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so a
        // repeated rebind does not disturb the label.
        if ((dirtyFlags & 0x84040L) != 0) {
            TextViewBindingAdapter.setText(this.sixthLabel, coachingMessage);
        }
        if ((dirtyFlags & 0x80048L) != 0) {
            TextViewBindingAdapter.setText(this.eighthLabel, coveragePercentText);
        }
        // Slot 18's Integer goes into seventhInput as an int value.
        if ((dirtyFlags & 0xc0040L) != 0) {
            EditTextAdapters.setIntValue(this.seventhInput, timerSeconds);
        }
        if ((dirtyFlags & 0x82040L) != 0) {
            EditTextAdapters.setDoubleValue(this.eighthInput, sixZone13Coverage);
        }
        if ((dirtyFlags & 0x80440L) != 0) {
            TextViewBindingAdapter.setText(this.thirteenthLabel, qualityScoreText);
        }
        if ((dirtyFlags & 0x80140L) != 0) {
            TextViewBindingAdapter.setText(this.fifteenthLabel, brushingScoreText);
        }
        if ((dirtyFlags & 0x80041L) != 0) {
            EditTextAdapters.setDoubleValue(this.ninthInput, sixZone3Coverage);
        }
        if ((dirtyFlags & 0x80060L) != 0) {
            EditTextAdapters.setDoubleValue(this.tenthInput, sixZone9Coverage);
        }
        if ((dirtyFlags & 0x81040L) != 0) {
            EditTextAdapters.setDoubleValue(this.eleventhInput, sixZone2Coverage);
        }
        if ((dirtyFlags & 0x90040L) != 0) {
            EditTextAdapters.setDoubleValue(this.twelfthInput, sixZone8Coverage);
        }
        if ((dirtyFlags & 0x800c0L) != 0) {
            EditTextAdapters.setDoubleValue(this.thirteenthInput, sixZone1Coverage);
        }
        // Slot 2's value is the last one written, into fourteenthInput.
        if ((dirtyFlags & 0x80044L) != 0) {
            EditTextAdapters.setDoubleValue(this.fourteenthInput, sixZone7Coverage);
        }
    }
    // Two-way binding: write the edited value back into the view model
    private  InverseBindingListener durationListener = new  InverseBindingListener(){
        // This listener's instance field is assigned after the superclass constructor returns and
        // before invalidateAll schedules the first bind. It is therefore ready when the full
        // rebind attaches it.
        @Override
        public void onChange(){
            // Whatever getDoubleValue returns for the current text, null included, is stored as it
            // is.
            Double value = EditTextAdapters.getDoubleValue(firstInput);
            // The view model is read at edit time. With no view model, or a null LiveData, the
            // edit is dropped.
            GenerateBrushingSessionViewModel fragmentViewModel = mViewModel;
            if (fragmentViewModel != null) {
                MutableLiveData data = fragmentViewModel.getSixZone5Coverage();
                if (data != null) {
                    // setValue is LiveData's main-thread setter. It wakes the slot 9 observer,
                    // which sets bit 0x200 and rebinds, and mask 0x80240 then writes the value
                    // back into firstInput.
                    data.setValue(value);
                }
            }
        }
    };
    /**
     * Writes secondInput into the LiveData from getSixZone11Coverage, which is slot 15, bit
     * 0x8000, read back through mask 0x88040.
     */
    private  InverseBindingListener zoneTimeListener = new  InverseBindingListener(){
        @Override
        public void onChange(){
            Double value = EditTextAdapters.getDoubleValue(secondInput);
            GenerateBrushingSessionViewModel fragmentViewModel = mViewModel;
            if (fragmentViewModel != null) {
                MutableLiveData data = fragmentViewModel.getSixZone11Coverage();
                if (data != null) {
                    data.setValue(value);
                }
            }
        }
    };
    /**
     * thirdInput feeds the LiveData from getSixZone6Coverage, which is slot 1, bit 0x2.
     */
    private  InverseBindingListener scoreListener = new  InverseBindingListener(){
        @Override
        public void onChange(){
            Double value = EditTextAdapters.getDoubleValue(thirdInput);
            GenerateBrushingSessionViewModel fragmentViewModel = mViewModel;
            if (fragmentViewModel != null) {
                MutableLiveData data = fragmentViewModel.getSixZone6Coverage();
                if (data != null) {
                    data.setValue(value);
                }
            }
        }
    };
    /**
     * fourthInput feeds the LiveData from getSixZone12Coverage, which is slot 4, bit 0x10.
     */
    private  InverseBindingListener coverageListener = new  InverseBindingListener(){
        @Override
        public void onChange(){
            Double value = EditTextAdapters.getDoubleValue(fourthInput);
            GenerateBrushingSessionViewModel fragmentViewModel = mViewModel;
            if (fragmentViewModel != null) {
                MutableLiveData data = fragmentViewModel.getSixZone12Coverage();
                if (data != null) {
                    data.setValue(value);
                }
            }
        }
    };
    /**
     * fifthInput feeds the LiveData from getSixZone4Coverage, which is slot 11, bit 0x800.
     */
    private  InverseBindingListener outsidePressureListener = new  InverseBindingListener(){
        @Override
        public void onChange(){
            Double value = EditTextAdapters.getDoubleValue(fifthInput);
            GenerateBrushingSessionViewModel fragmentViewModel = mViewModel;
            if (fragmentViewModel != null) {
                MutableLiveData data = fragmentViewModel.getSixZone4Coverage();
                if (data != null) {
                    data.setValue(value);
                }
            }
        }
    };
    /**
     * sixthInput feeds the LiveData from getSixZone10Coverage, which is slot 17, bit 0x20000.
     */
    private  InverseBindingListener insidePressureListener = new  InverseBindingListener(){
        @Override
        public void onChange(){
            Double value = EditTextAdapters.getDoubleValue(sixthInput);
            GenerateBrushingSessionViewModel fragmentViewModel = mViewModel;
            if (fragmentViewModel != null) {
                MutableLiveData data = fragmentViewModel.getSixZone10Coverage();
                if (data != null) {
                    data.setValue(value);
                }
            }
        }
    };
    /**
     * Unlike the others, this listener reads an Integer and writes it into the LiveData from
     * getTimerSeconds, which is slot 18, bit 0x40000.
     */
    private  InverseBindingListener brushTimeListener = new  InverseBindingListener(){
        @Override
        public void onChange(){
            Integer value = EditTextAdapters.getIntValue(seventhInput);
            GenerateBrushingSessionViewModel fragmentViewModel = mViewModel;
            if (fragmentViewModel != null) {
                MutableLiveData data = fragmentViewModel.getTimerSeconds();
                if (data != null) {
                    data.setValue(value);
                }
            }
        }
    };
    /**
     * eighthInput feeds the LiveData from getSixZone13Coverage, which is slot 13, bit 0x2000.
     */
    private  InverseBindingListener pressureListener = new  InverseBindingListener(){
        @Override
        public void onChange(){
            Double value = EditTextAdapters.getDoubleValue(eighthInput);
            GenerateBrushingSessionViewModel fragmentViewModel = mViewModel;
            if (fragmentViewModel != null) {
                MutableLiveData data = fragmentViewModel.getSixZone13Coverage();
                if (data != null) {
                    data.setValue(value);
                }
            }
        }
    };
    /**
     * ninthInput feeds the LiveData from getSixZone3Coverage, which is slot 0, bit 0x1.
     */
    private  InverseBindingListener topRightOutsideListener = new  InverseBindingListener(){
        @Override
        public void onChange(){
            Double value = EditTextAdapters.getDoubleValue(ninthInput);
            GenerateBrushingSessionViewModel fragmentViewModel = mViewModel;
            if (fragmentViewModel != null) {
                MutableLiveData data = fragmentViewModel.getSixZone3Coverage();
                if (data != null) {
                    data.setValue(value);
                }
            }
        }
    };
    /**
     * tenthInput feeds the LiveData from getSixZone9Coverage, which is slot 5, bit 0x20.
     */
    private  InverseBindingListener topRightOnsideListener = new  InverseBindingListener(){
        @Override
        public void onChange(){
            Double value = EditTextAdapters.getDoubleValue(tenthInput);
            GenerateBrushingSessionViewModel fragmentViewModel = mViewModel;
            if (fragmentViewModel != null) {
                MutableLiveData data = fragmentViewModel.getSixZone9Coverage();
                if (data != null) {
                    data.setValue(value);
                }
            }
        }
    };
    /**
     * eleventhInput feeds the LiveData from getSixZone2Coverage, which is slot 12, bit 0x1000.
     */
    private  InverseBindingListener topRightInsideListener = new  InverseBindingListener(){
        @Override
        public void onChange(){
            Double value = EditTextAdapters.getDoubleValue(eleventhInput);
            GenerateBrushingSessionViewModel fragmentViewModel = mViewModel;
            if (fragmentViewModel != null) {
                MutableLiveData data = fragmentViewModel.getSixZone2Coverage();
                if (data != null) {
                    data.setValue(value);
                }
            }
        }
    };
    /**
     * twelfthInput feeds the LiveData from getSixZone8Coverage, which is slot 16, bit 0x10000.
     */
    private  InverseBindingListener bottomRightOutsideListener = new  InverseBindingListener(){
        @Override
        public void onChange(){
            Double value = EditTextAdapters.getDoubleValue(twelfthInput);
            GenerateBrushingSessionViewModel fragmentViewModel = mViewModel;
            if (fragmentViewModel != null) {
                MutableLiveData data = fragmentViewModel.getSixZone8Coverage();
                if (data != null) {
                    data.setValue(value);
                }
            }
        }
    };
    /**
     * thirteenthInput feeds the LiveData from getSixZone1Coverage, which is slot 7, bit 0x80.
     */
    private  InverseBindingListener bottomRightOnsideListener = new  InverseBindingListener(){
        @Override
        public void onChange(){
            Double value = EditTextAdapters.getDoubleValue(thirteenthInput);
            GenerateBrushingSessionViewModel fragmentViewModel = mViewModel;
            if (fragmentViewModel != null) {
                MutableLiveData data = fragmentViewModel.getSixZone1Coverage();
                if (data != null) {
                    data.setValue(value);
                }
            }
        }
    };
    /**
     * fourteenthInput feeds the LiveData from getSixZone7Coverage, which is slot 2, bit 0x4, read
     * back through mask 0x80044.
     */
    private  InverseBindingListener bottomRightInsideListener = new  InverseBindingListener(){
        @Override
        public void onChange(){
            Double value = EditTextAdapters.getDoubleValue(fourteenthInput);
            GenerateBrushingSessionViewModel fragmentViewModel = mViewModel;
            if (fragmentViewModel != null) {
                MutableLiveData data = fragmentViewModel.getSixZone7Coverage();
                if (data != null) {
                    data.setValue(value);
                }
            }
        }
    };
}
