/*
 * Binds a session-summary screen's views to a StargateViewModel. mapBindings finds the views once
 * and places them in a 31-slot array, which the constructor casts into typed fields, including a
 * nested AdditionalRoutinesBinding. A long of dirty bits records what changed: setViewModel and
 * onFieldChange set bits, and executeBindings takes and clears them under the lock, then reapplies
 * only the view groups whose bits are set. The app bar gets mCallback as its navigation listener,
 * and onClick emits a clicked event on the view model's channel.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.tabs.TabLayout;
import com.pg.oralb.oralbapp.ui.components.Appbar;

public final class SessionSummaryBinding extends BindingBase implements ClickHandler2 {
    /**
     * Registers a single include, the additional-routines layout, which the constructor reads from
     * slot 18 as a nested binding.
     */
    public static final LayoutIncludes sIncludes = new LayoutIncludes(31);
    /**
     * Pairs each resource view id with the array slot, 19 to 30, that the constructor reads it
     * from.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits, always read and written under synchronized(this). 1 is the image LiveValue, 2 is
     * the nested binding, 4 is a replaced view model or its field 0, 8 is field 257 (session
     * details), 16 is field 101 (primary visibility), 32 is field 79 (brush mode), and 64 is a
     * full rebind.
     */
    public long mDirtyFlags;
    /**
     * Click callback with id 1, installed on the app bar as its navigation listener during a full
     * rebind.
     */
    public final PositionClickListener mCallback;

    static {
        String[] strArr = {"session_summary_additional_routines"};
        sIncludes.setArrays(2, new int[]{18}, new int[]{R.layout.session_summary_additional_routines}, strArr);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362949, 19);
        sViewsWithIds.put(2131363683, 20);
        sViewsWithIds.put(2131362769, 21);
        sViewsWithIds.put(2131362950, 22);
        sViewsWithIds.put(2131362951, 23);
        sViewsWithIds.put(2131362577, 24);
        sViewsWithIds.put(2131362773, 25);
        sViewsWithIds.put(2131363682, 26);
        sViewsWithIds.put(2131363684, 27);
        sViewsWithIds.put(2131363681, 28);
        sViewsWithIds.put(2131362206, 29);
        sViewsWithIds.put(2131363569, 30);
    }

    /**
     * Finds the views for all 31 slots, then delegates to the private constructor, which casts
     * them by slot.
     */
    public SessionSummaryBinding(View view) {
        this(view, BindingCore.mapBindings(view, 31, sIncludes, sViewsWithIds));
    }

    private SessionSummaryBinding(View view, Object[] objArr) {
        super(3, view, null);
        ImageView imageView = (ImageView) objArr[29];
        View view2 = (View) objArr[24];
        Barrier barrier = (Barrier) objArr[21];
        Guideline guideline = (Guideline) objArr[25];
        Appbar appbar = (Appbar) objArr[1];
        ImageView imageView2 = (ImageView) objArr[4];
        ImageView imageView3 = (ImageView) objArr[6];
        ImageView imageView4 = (ImageView) objArr[12];
        ImageView imageView5 = (ImageView) objArr[15];
        AdditionalRoutinesBinding routinesBinding = (AdditionalRoutinesBinding) objArr[18];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[19];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[22];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) objArr[23];
        ProgressBar progressBar = (ProgressBar) objArr[10];
        ProgressBar progressBar2 = (ProgressBar) objArr[11];
        TabLayout tabLayout = (TabLayout) objArr[30];
        TextView textView = (TextView) objArr[8];
        TextView textView2 = (TextView) objArr[5];
        TextView textView3 = (TextView) objArr[14];
        TextView textView4 = (TextView) objArr[13];
        TextView textView5 = (TextView) objArr[16];
        TextView textView6 = (TextView) objArr[17];
        TextView textView7 = (TextView) objArr[9];
        TextView textView8 = (TextView) objArr[3];
        TextView textView9 = (TextView) objArr[28];
        TextView textView10 = (TextView) objArr[26];
        TextView textView11 = (TextView) objArr[20];
        TextView textView12 = (TextView) objArr[27];
        TextView textView13 = (TextView) objArr[7];
        this.divider = view2;
        this.appbar = appbar;
        this.leftIcon = imageView2;
        this.rightIcon = imageView3;
        this.coverageIcon = imageView4;
        this.pressureIcon = imageView5;
        this.additionalRoutines = routinesBinding;
        this.coverageProgress = progressBar;
        this.pressureProgress = progressBar2;
        this.tabLayout = tabLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.coverageLabel = textView3;
        this.coverageValue = textView4;
        this.pressureValue = textView5;
        this.pressureLabel = textView6;
        this.detailText = textView7;
        this.timeText = textView8;
        this.summaryText = textView13;
        // Replaced by the full-rebind bit alone when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        appbar.setTag(null);
        imageView2.setTag(null);
        imageView3.setTag(null);
        imageView4.setTag(null);
        imageView5.setTag(null);
        // The nested binding may be null; when it is present, it is linked back to this binding as
        // its container.
        if (routinesBinding != null) {
            routinesBinding.containingBinding = this;
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[2]).setTag(null);
        progressBar.setTag(null);
        progressBar2.setTag(null);
        textView.setTag(null);
        textView2.setTag(null);
        textView3.setTag(null);
        textView4.setTag(null);
        textView5.setTag(null);
        textView6.setTag(null);
        textView7.setTag(null);
        textView8.setTag(null);
        textView13.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the first pass, which installs the app bar listener
        // under bit 64, gets a non-null callback.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Ignores sourceId; with no view model set, a click does nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        StargateViewModel stargateViewModel = this.viewModel;
        if (stargateViewModel != null) {
            stargateViewModel.eventChannel.emit(TutorialEvent.CLICKED);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them inside one lock, so any change flagged while the rest of
        // this pass runs stays set for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StargateViewModel stargateViewModel = this.viewModel;
        boolean showPrimary;
        boolean showSecondary;
        String pressureDescription;
        String coverageDescription;
        String coverageText;
        int pressurePercent;
        String pressureText;
        int coveragePercent;
        String appbarTitle;
        String coverageValueText;
        Integer imageResource;
        boolean coverageMode;
        boolean pressureMode;
        // 0x7d covers every bit except 2; when none of them is set, all values keep their defaults
        // and none of the view groups below runs, because each group's mask lies inside 0x7d.
        if ((dirtyFlags & 0x7dL) != 0L) {
            // Bits 4, 16 and 64 select this group. A null view model gives showPrimary false and
            // showSecondary true, so the secondary-side views are shown.
            if ((dirtyFlags & 0x54L) != 0L) {
                showPrimary = stargateViewModel != null ? stargateViewModel.primaryVisible : false;
                showSecondary = !showPrimary;
            } else {
                showPrimary = false;
                showSecondary = false;
            }
            // Bits 4, 8 and 64 select this group. Null details leave every text null and both
            // progress values at 0.
            if ((dirtyFlags & 0x4cL) != 0L) {
                SessionDetails sessionDetails = stargateViewModel != null ? stargateViewModel.sessionDetails : null;
                if (sessionDetails != null) {
                    pressureDescription = sessionDetails.pressureDescription;
                    coverageDescription = sessionDetails.coverageDescription;
                    coverageText = sessionDetails.coverageText;
                    pressurePercent = sessionDetails.pressureProgress;
                    pressureText = sessionDetails.pressureText;
                    coveragePercent = sessionDetails.coverageProgress;
                    appbarTitle = sessionDetails.title;
                } else {
                    appbarTitle = null;
                    pressureDescription = null;
                    coverageDescription = null;
                    coverageText = null;
                    pressureText = null;
                    pressurePercent = 0;
                    coveragePercent = 0;
                }
                // Formats coverageText with coverageValue's resources; when no details exist, it
                // runs with a null argument.
                coverageValueText = SydalioStrings.getString(2132018435, this.coverageValue.getResources(), coverageText);
            } else {
                coverageValueText = null;
                appbarTitle = null;
                pressureDescription = null;
                coverageDescription = null;
                coverageText = null;
                pressureText = null;
                pressurePercent = 0;
                coveragePercent = 0;
            }
            // Bits 1, 4 and 64 select this group. The LiveValue is registered under id 0, the same
            // id that onFieldChange's first case turns into bit 1, so a new image value reruns
            // only this group and the two groups that share bit 4 or 64.
            if ((dirtyFlags & 0x45L) != 0L) {
                LiveValue imageResourceData = stargateViewModel != null ? stargateViewModel.imageResource : null;
                updateRegistration(0, imageResourceData);
                if (imageResourceData != null) {
                    imageResource = (Integer) imageResourceData.getValue();
                } else {
                    imageResource = null;
                }
            } else {
                imageResource = null;
            }
            // Bits 4, 32 and 64 select this group. Only COVERAGE or PRESSURE sets a flag, so a
            // null or other brush mode leaves both false.
            if ((dirtyFlags & 0x64L) != 0L) {
                BrushMode brushMode = stargateViewModel != null ? stargateViewModel.brushMode : null;
                coverageMode = brushMode == BrushMode.COVERAGE;
                pressureMode = brushMode == BrushMode.PRESSURE;
            } else {
                pressureMode = false;
                coverageMode = false;
            }
        } else {
            coverageValueText = null;
            appbarTitle = null;
            pressureDescription = null;
            coverageDescription = null;
            coverageText = null;
            pressureText = null;
            imageResource = null;
            pressureMode = false;
            showPrimary = false;
            showSecondary = false;
            pressurePercent = 0;
            coveragePercent = 0;
            coverageMode = false;
        }
        // Runs only on bit 64, which only invalidateAll sets here, so the app bar listener and
        // theme are applied on a full rebind and not on later property changes.
        if ((dirtyFlags & 0x40L) != 0L) {
            BindingAdapters.setNavigationClickListener(this.appbar, this.mCallback);
            BindingAdapters.setDarkTheme(this.appbar, true);
            BindingAdapters.setTransparent(this.appbar, false);
            Appbar appbar = this.appbar;
            appbar.setUseDarkTheme(true);
        }
        // titleText and timeText both show coverageText and take coverageDescription;
        // pressureValue and detailText both show pressureText and take pressureDescription.
        if ((dirtyFlags & 0x4cL) != 0L) {
            BindingAdapters.setTitle(this.appbar, appbarTitle);
            this.coverageProgress.setProgress(coveragePercent);
            this.pressureProgress.setProgress(pressurePercent);
            TextBinder.bindText(this.titleText, coverageText);
            TextBinder.bindText(this.coverageValue, coverageValueText);
            TextBinder.bindText(this.pressureValue, pressureText);
            TextBinder.bindText(this.detailText, pressureText);
            TextBinder.bindText(this.timeText, coverageText);
            if (BindingCore.SDK_INT >= 4) {
                this.titleText.setContentDescription(coverageDescription);
                this.coverageValue.setContentDescription(coverageDescription);
                this.pressureValue.setContentDescription(pressureDescription);
                this.detailText.setContentDescription(pressureDescription);
                this.timeText.setContentDescription(coverageDescription);
            }
        }
        // The left and right icons always receive the same image resource.
        if ((dirtyFlags & 0x45L) != 0L) {
            ValueAdapter.setImageResourceIfSet(this.leftIcon, imageResource);
            ValueAdapter.setImageResourceIfSet(this.rightIcon, imageResource);
        }
        // On this path showSecondary is the negation of showPrimary, so in each pair (left and
        // right icon, subtitle and summary) exactly one view is visible.
        if ((dirtyFlags & 0x54L) != 0L) {
            VisibilityBindings.setVisible(this.leftIcon, showPrimary);
            VisibilityBindings.setVisible(this.rightIcon, showSecondary);
            VisibilityBindings.setVisible(this.subtitleText, showPrimary);
            VisibilityBindings.setVisible(this.summaryText, showSecondary);
        }
        // Coverage-side views are visible only in COVERAGE mode and pressure-side views only in
        // PRESSURE mode; any other mode hides both sides. The progress bars go through
        // BleFormatter.setVisible instead of VisibilityBindings.
        if ((dirtyFlags & 0x64L) != 0L) {
            VisibilityBindings.setVisible(this.coverageIcon, coverageMode);
            VisibilityBindings.setVisible(this.pressureIcon, pressureMode);
            BleFormatter.setVisible(this.coverageProgress, coverageMode);
            BleFormatter.setVisible(this.pressureProgress, pressureMode);
            VisibilityBindings.setVisible(this.coverageLabel, coverageMode);
            VisibilityBindings.setVisible(this.coverageValue, coverageMode);
            VisibilityBindings.setVisible(this.pressureValue, pressureMode);
            VisibilityBindings.setVisible(this.pressureLabel, pressureMode);
        }
        // The nested binding is flushed on every pass, even when no bit of this binding was set.
        this.additionalRoutines.executePendingBindings();
    }

    /**
     * Pending when this binding holds any dirty bit or the nested binding reports pending work;
     * the nested check runs outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.additionalRoutines.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 64 lies in every group mask, so the next pass reruns every group. The nested binding is
     * invalidated as well, and a rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.additionalRoutines.invalidateAll();
        requestRebind();
    }

    /**
     * Turns a change notification into a dirty bit and returns whether it was handled; an unknown
     * local id or field id sets nothing and returns false. For example, field 101 on the view
     * model sets bit 16, so the next pass refreshes only the visibility pairs. Field 0 sets bit 4,
     * which every view-model group shares, so all of them rerun.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            case 0:
                DataHolder dataHolder = (DataHolder) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 1:
                AdditionalRoutinesBinding routinesBinding = (AdditionalRoutinesBinding) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 2:
                StargateViewModel stargateViewModel = (StargateViewModel) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                } else if (fieldId == 257) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                } else if (fieldId == 101) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                    return true;
                } else if (fieldId == 79) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                    return true;
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    /**
     * The nested binding gets the same lifecycle owner as this one.
     */
    @Override
    public final void setLifecycleOwner(LifecycleProvider lifecycleProvider) {
        super.setLifecycleOwner(lifecycleProvider);
        this.additionalRoutines.setLifecycleOwner(lifecycleProvider);
    }

    /**
     * Every variable id is taken as the view model, and true is always returned; a value of
     * another type throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object obj) {
        setViewModel((StargateViewModel) obj);
        return true;
    }

    /**
     * Registers the view model under id 2, the id whose field changes onFieldChange maps to bits 4
     * to 32. It then sets bit 4, notifies property 343 and schedules a rebind.
     */
    @Override
    public final void setViewModel(StargateViewModel stargateViewModel) {
        updateViewModelRegistration(stargateViewModel, 2);
        this.viewModel = stargateViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(343);
        requestRebind();
    }
}
