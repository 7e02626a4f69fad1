/*
 * Binds a brush head tracker screen: it pulls state from a BrushHeadViewModel into an app bar,
 * title, subtitle, image, status text, icon and button, and sends app bar clicks back to that view
 * model. Each observed input sets one bit in mDirtyFlags, through bindState or onFieldChange, and
 * invalidateAll sets the one bit that every update mask contains. executeBindings snapshots and
 * clears those bits under the lock, recomputes only the values whose mask overlaps the snapshot,
 * writes them to the matching views and then runs the two included bindings. The included calendar
 * and refill bindings share this object's lifecycle owner, invalidation and pending-binding
 * checks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pg.oralb.oralbapp.ui.components.Appbar;

import java.lang.invoke.VarHandle;
import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadType;

public final class BrushHeadTrackerBinding2
extends ScreenBinding implements ClickHandler2 {

    /**
     * Sized for the 19 binding slots the layout maps; the static block marks which of those slots
     * hold included layouts.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(19);
    /**
     * Maps view id resources to binding slots 14 through 18, which get no field in this class.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * mCallback1 and mCallback2 are created with ids 1 and 2; the app bar receives them in
     * executeBindings, and onAction tells them apart by that id.
     */
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback1;
    /**
     * Bits: 0x1 calendar value, 0x2 refill binding, 0x4 calendar binding, 0x8 remaining count,
     * 0x10 the state variable, 0x40 to 0x400 single state properties, 0x800 full rebind. Read and
     * written only while holding this object's monitor.
     */
    public long mDirtyFlags;
    public final TextView statusText;

    public BrushHeadTrackerBinding2(View view) {
        // mapBindings fills an array of 19 entries indexed by binding slot, which the private
        // constructor casts by position.
        this(view, BaseBinding.mapBindings(view, 19, sIncludes, sViewsWithIds));
    }

    private BrushHeadTrackerBinding2(View view, Object[] bindings) {
        // The 5 matches the local field ids 0 to 4 that onFieldChange handles.
        super(5, view, null);
        // All bits start set; invalidateAll at the end of the constructor replaces them with
        // 0x800.
        this.mDirtyFlags = -1L;
        Button button = (Button) bindings[11];
        this.actionButton = button;
        button.setTag(null);
        DdiCalendarActiveBinding calendarBinding = (DdiCalendarActiveBinding) bindings[12];
        this.adapter = calendarBinding;
        if (calendarBinding != null) {
            // The included binding gets a back reference to this one; a null slot skips that step.
            calendarBinding.containingBinding = this;
        }
        ((ConstraintLayout) bindings[7]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        TextView subtitle = (TextView) bindings[8];
        this.subtitleView = subtitle;
        subtitle.setTag(null);
        this.iconView = (ImageView) bindings[9];
        this.iconView.setTag(null);
        this.backIcon = (AppCompatImageView) bindings[3];
        this.backIcon.setTag(null);
        this.descriptionView = (TextView) bindings[6];
        this.descriptionView.setTag(null);
        AppCompatImageView close = (AppCompatImageView) bindings[5];
        this.closeIcon = close;
        close.setTag(null);
        Appbar appbar = (Appbar) bindings[1];
        this.appBar = appbar;
        appbar.setTag(null);
        TextView title = (TextView) bindings[4];
        this.titleView = title;
        title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView status = (TextView) bindings[10];
        this.statusText = status;
        status.setTag(null);
        BrushHeadTrackerRefillRecommendationBinding refillBinding = (BrushHeadTrackerRefillRecommendationBinding) bindings[13];
        this.viewModel = refillBinding;
        if (refillBinding != null) {
            refillBinding.containingBinding = this;
        }
        this.setRootTag(view);
        // Both callbacks exist before invalidateAll, so the first pass of executeBindings can hand
        // them to the app bar.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    /**
     * Id 1 comes from mCallback1 and calls onStartClick, id 2 from mCallback2 and calls
     * onEndClick; any other id, or a null state, does nothing.
     */
    @Override
    public void onAction(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                BrushHeadViewModel endState = this.state;
                if (endState != null) {
                    endState.onEndClick();
                }
            }
        }
        else {
            BrushHeadViewModel startState = this.state;
            if (startState != null) {
                startState.onStartClick();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrushHeadViewModel brushHeadState = this.state;
        Integer remainingCount = null;
        String statusString = null;
        ClickDispatcher iconListener;
        ViewModelClickListener buttonListener;
        int imageRes;
        boolean startIconVisible;
        boolean endIconVisible;
        boolean deviceAvailable;
        String subtitle;
        Integer calendarValue;
        ViewModelClickListener closeListener;
        int titleRes;
        // 0xFD9 is the union of every bit a computed value depends on. When none is set, all
        // values keep their defaults, and no view block below runs either, because each of their
        // masks includes 0x800; only the included bindings are executed.
        if ((0xFD9L & dirtyFlags) != 0L) {
            // Device present means the repository's active device LiveData holds a non-null value;
            // that flag then shows or hides the icon, description and close icon.
            if ((dirtyFlags & 0x810L) != 0L && brushHeadState != null) {
                if (brushHeadState.repository.activeDevice.getValue() != null) {
                    deviceAvailable = true;
                } else {
                    deviceAvailable = false;
                }
                closeListener = brushHeadState.closeClickListener;
                iconListener = brushHeadState.iconClickListener;
                buttonListener = new ViewModelClickListener(1);
                buttonListener.target = brushHeadState;
                // The store-store fence keeps the write to target ordered before later stores that
                // publish the listener, so another thread that sees the listener also sees its
                // target.
                VarHandle.storeStoreFence();
            } else {
                deviceAvailable = false;
                closeListener = null;
                iconListener = null;
                buttonListener = null;
            }
            if ((dirtyFlags & 0x811L) != 0L) {
                ObservableValue calendarSource;
                if (brushHeadState != null) {
                    calendarSource = brushHeadState.calendarValue;
                } else {
                    calendarSource = null;
                }
                // Registers the current calendar source as local field 0, so changes to its value
                // come back through onFieldChange as bit 0x1.
                updateLiveDataRegistration(0, calendarSource);
                if (calendarSource != null) {
                    calendarValue = (Integer) calendarSource.getValue();
                } else {
                    calendarValue = null;
                }
            } else {
                calendarValue = null;
            }
            if ((dirtyFlags & 0xA10L) != 0L && brushHeadState != null) {
                BrushHeadType type = brushHeadState.brushHeadType;
                // The lookup table turns the enum ordinal into a case index; a null type yields -1
                // and so reaches the default title.
                int switchIndex = type == null ? -1 : g71.$SwitchMap$unnamed$n51[type.ordinal()];
                // Cases 9 and 17 keep this initial value.
                titleRes = 2132017540;
                switch (switchIndex) {
                    case 2: {
                        titleRes = 2132017533;
                        break;
                    }
                    case 3: {
                        titleRes = 2132017534;
                        break;
                    }
                    case 4: {
                        titleRes = 2132017535;
                        break;
                    }
                    case 5: {
                        titleRes = 2132017536;
                        break;
                    }
                    case 6: {
                        titleRes = 2132017537;
                        break;
                    }
                    case 7: {
                        titleRes = 2132017538;
                        break;
                    }
                    case 8: {
                        titleRes = 2132017539;
                        break;
                    }
                    case 9:
                    case 17: {
                        break;
                    }
                    case 10: {
                        titleRes = 2132017541;
                        break;
                    }
                    case 11: {
                        titleRes = 2132017542;
                        break;
                    }
                    case 12: {
                        titleRes = 2132017553;
                        break;
                    }
                    case 13: {
                        titleRes = 2132017554;
                        break;
                    }
                    case 14: {
                        titleRes = 2132017546;
                        break;
                    }
                    case 15: {
                        titleRes = 2132017547;
                        break;
                    }
                    case 16: {
                        titleRes = 2132017545;
                        break;
                    }
                    default: {
                        titleRes = 2132017634;
                        break;
                    }
                }
            } else {
                // A null state leaves 0, and that 0 is still passed to the title view when bit
                // 0xA10 is set.
                titleRes = 0;
            }
            if ((dirtyFlags & 0x890L) != 0L && brushHeadState != null) {
                endIconVisible = brushHeadState.endIconVisible;
            } else {
                endIconVisible = false;
            }
            if ((dirtyFlags & 0xC10L) != 0L && brushHeadState != null) {
                subtitle = brushHeadState.subtitle;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x818L) != 0L) {
                ObservableValue remainingSource;
                if (brushHeadState != null) {
                    remainingSource = brushHeadState.remainingCount;
                } else {
                    remainingSource = null;
                }
                // Local field 3 tracks the remaining-count source, so its changes set bit 0x8.
                updateLiveDataRegistration(3, remainingSource);
                if (remainingSource != null) {
                    remainingCount = (Integer) remainingSource.getValue();
                }
                SydalioStrings.getPluralString(this.statusText.getResources(), 2131886081, remainingCount, remainingCount);
                // The count serves as both the quantity that picks the plural form and its format
                // argument; it stays null when the state or the source's value is null.
                statusString = SydalioStrings.getPluralString(this.statusText.getResources(), 2131886081, remainingCount, remainingCount);
            }
            if ((dirtyFlags & 0x910L) != 0L && brushHeadState != null) {
                BrushHeadType type = brushHeadState.brushHeadType;
                boolean alternateImage = brushHeadState.settings.useAlternateImage();
                // A null type is treated as UNKNOWN, so the switch never gets null.
                BrushHeadType imageType = type == null ? BrushHeadType.UNKNOWN : type;
                switch (imageType) {
                    case CROSS_ACTION: {
                        imageRes = 2131235020;
                        break;
                    }
                    case PRECISION_CLEAN: {
                        imageRes = 2131235076;
                        break;
                    }
                    case WHITE_3D: {
                        imageRes = 2131235016;
                        break;
                    }
                    case GUM_CARE: {
                        imageRes = 2131235080;
                        break;
                    }
                    case DUAL_CLEAN: {
                        imageRes = 2131235026;
                        break;
                    }
                    case FLOSS_ACTION: {
                        imageRes = 2131235029;
                        break;
                    }
                    case SENSITIVE_CLEAN: {
                        imageRes = 2131235082;
                        break;
                    }
                    case DEEP_SWEEP: {
                        imageRes = 2131235023;
                        break;
                    }
                    case ORTHO: {
                        imageRes = 2131235071;
                        break;
                    }
                    case KIDS: {
                        imageRes = 2131235068;
                        break;
                    }
                    case IO_CLEAN: {
                        imageRes = 2131235059;
                        break;
                    }
                    case IO_SENSI: {
                        imageRes = 2131235044;
                        break;
                    }
                    case IO_TARGETED: {
                        imageRes = 2131235049;
                        break;
                    }
                    case IO_WHITEN: {
                        imageRes = 2131235062;
                        break;
                    }
                    case INTERPROXIMAL_CLEAN: {
                        imageRes = 2131235034;
                        break;
                    }
                    case TRI_ZONE: {
                        imageRes = 2131235085;
                        break;
                    }
                    case UNKNOWN: {
                        // UNKNOWN picks one of two images according to the settings flag.
                        imageRes = alternateImage ? 2131235375 : 2131235366;
                        break;
                    }
                    default: {
                        // Any enum constant not listed above reports the value and returns before
                        // any view or included binding is updated in this pass, with the dirty
                        // bits already cleared.
                        ErrorReporter2.unexpectedValue();
                        return;
                    }
                }
            } else {
                imageRes = 0;
            }
            if ((dirtyFlags & 0x850L) != 0L && brushHeadState != null) {
                startIconVisible = brushHeadState.startIconVisible;
            } else {
                startIconVisible = false;
            }
        } else {
            iconListener = null;
            buttonListener = null;
            closeListener = null;
            calendarValue = null;
            subtitle = null;
            statusString = null;
            startIconVisible = false;
            deviceAvailable = false;
            endIconVisible = false;
            titleRes = 0;
            imageRes = 0;
        }
        // Each apply block tests the same mask as the computation of its value, so a view is
        // written only when one of its inputs changed.
        if ((dirtyFlags & 0x810L) != 0L) {
            this.actionButton.setOnClickListener(buttonListener);
            this.iconView.setOnClickListener(iconListener);
            SpanFactory.setVisible(this.iconView, deviceAvailable);
            SpanFactory.setVisible(this.descriptionView, deviceAvailable);
            SpanFactory.setVisible(this.closeIcon, deviceAvailable);
            this.closeIcon.setOnClickListener(closeListener);
        }
        if ((dirtyFlags & 0x811L) != 0L) {
            this.adapter.setCalendarValue(calendarValue);
        }
        if ((dirtyFlags & 0xC10L) != 0L) {
            TextBinder.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x910L) != 0L) {
            ValueAdapter.setImageRes(this.backIcon, imageRes);
        }
        // Runs only when bit 0x800 is set, that is after invalidateAll: the app bar style, both
        // click callbacks and title visibility are applied once per full rebind.
        if ((dirtyFlags & 0x800L) != 0L) {
            BindingAdapters.applyAppbarStyle(this.appBar);
            BindingAdapters.setStartClickListener(this.appBar, this.mCallback1);
            BindingAdapters.setEndClickListener(this.appBar, this.mCallback2);
            BindingAdapters.setTitleVisible(this.appBar, true);
        }
        if ((dirtyFlags & 0x850L) != 0L) {
            BindingAdapters.setStartIconVisible(this.appBar, startIconVisible);
        }
        if ((dirtyFlags & 0x890L) != 0L) {
            BindingAdapters.setEndIconVisible(this.appBar, endIconVisible);
        }
        if ((dirtyFlags & 0xA10L) != 0L) {
            SydalioStrings.setTextFromResource(this.titleView, titleRes);
        }
        if ((dirtyFlags & 0x818L) != 0L) {
            TextBinder.setText(this.statusText, statusString);
        }
        // The included bindings run on every pass, even when this binding had no dirty bits.
        this.adapter.executePendingBindings();
        this.viewModel.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means any own dirty bit, or pending work in either included binding.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.adapter.hasPendingBindings()) {
            return true;
        }
        return this.viewModel.hasPendingBindings() ? true : false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x800 is part of every mask, so this single bit forces
            // every block to run.
            this.mDirtyFlags = 0x800L;
        }
        this.adapter.invalidateAll();
        this.viewModel.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                WrappedObject calendarSource = (WrappedObject) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                BrushHeadTrackerRefillRecommendationBinding refillBinding = (BrushHeadTrackerRefillRecommendationBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                DdiCalendarActiveBinding calendarBinding = (DdiCalendarActiveBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                WrappedObject remainingSource = (WrappedObject) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                BrushHeadViewModel changedState = (BrushHeadViewModel) object;
                // Field 0 sets 0x10, which feeds every computed value; fields 11, 50, 19, 22 and
                // 89 set the bits for the start icon, end icon, image, title and subtitle.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                        return true;
                    }
                }
                if (fieldId == 11) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                if (fieldId == 50) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                if (fieldId == 19) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                        return true;
                    }
                }
                if (fieldId == 22) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                        return true;
                    }
                }
                if (fieldId == 89) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleProvider lifecycleProvider) {
        // Passing the owner to both included bindings makes their LiveData observers follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleProvider);
        this.adapter.setLifecycleOwner(lifecycleProvider);
        this.viewModel.setLifecycleOwner(lifecycleProvider);
    }

    @Override
    public boolean setVariableValue(int variableId, Object value) {
        // variableId is ignored and any value is cast to BrushHeadViewModel, so a non-null value
        // of another type throws ClassCastException; otherwise the result is always true.
        this.bindState(((BrushHeadViewModel) value));
        return true;
    }

    @Override
    public void bindState(BrushHeadViewModel brushHeadState) {
        // Registers the new state as local field 4 so that its property changes reach
        // onFieldChange. Bit 0x10 is in every mask except the app bar setup mask, so all values
        // are recomputed on the next pass.
        this.updateVariableRegistration(brushHeadState, 4);
        this.state = brushHeadState;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.dispatchPropertyChanged(343);
        this.requestRebind();
    }

    static {
        String[] refillLayouts = {"brush_head_tracker_refill_recommendation"};
        // Slot 2 holds the refill layout at binding index 13, and slot 7 holds the calendar layout
        // at index 12. Each layout is given by its name and resource id.
        BrushHeadTrackerBinding2.sIncludes.setArrays(2, new int[]{13}, new int[]{2131558455}, refillLayouts);
        String[] calendarLayouts = {"ddi_calendar_active"};
        BrushHeadTrackerBinding2.sIncludes.setArrays(7, new int[]{12}, new int[]{2131558475}, calendarLayouts);
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131362789, 14);
        BrushHeadTrackerBinding2.sViewsWithIds.put(2131362398, 15);
        BrushHeadTrackerBinding2.sViewsWithIds.put(2131363555, 16);
        BrushHeadTrackerBinding2.sViewsWithIds.put(2131363324, 17);
        BrushHeadTrackerBinding2.sViewsWithIds.put(2131363325, 18);
    }
}
