/*
 * Binds a HistoryViewModel to the history tab header layout. The constructor maps the 32 view
 * slots, wires eleven click listeners and the nested row, placeholder and banner bindings, then
 * marks everything dirty. Changes arrive through setViewModel, or through onFieldChange for
 * registered slot 0 (the locked banner) and slot 1 (the view model), and each sets bits in
 * dirtyFlags. executeBindings reads and clears those bits, recomputes only the values whose mask
 * is hit, updates the views, and then runs the nested bindings. Taps come back through onViewClick
 * with the id given to each listener and are forwarded to the view model.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.home.HistoryViewModel;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor calls
 * back into onViewClick with its own source id.
 */
public class HistoryTabHeaderBindingImpl extends HistoryTabHeaderBinding implements com.pg.oralb.oralbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Included layouts are listed per parent slot. Slot 0 holds locked_banner_dark at slot 24,
        // and slot 10 holds five history_insights_row bindings at 14 to 18. Slot 11 holds three
        // more rows at 19 to 21, and slot 12 holds two placeholders at 22 and 23. mapBindings
        // fills these slots with child bindings rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"locked_banner_dark"},
            new int[] {24},
            new int[] {com.pg.oralb.oralbapp.R.layout.locked_banner_dark});
        sIncludes.setIncludes(10, 
            new String[] {"history_insights_row", "history_insights_row", "history_insights_row", "history_insights_row", "history_insights_row"},
            new int[] {14, 15, 16, 17, 18},
            new int[] {com.pg.oralb.oralbapp.R.layout.history_insights_row, com.pg.oralb.oralbapp.R.layout.history_insights_row, com.pg.oralb.oralbapp.R.layout.history_insights_row, com.pg.oralb.oralbapp.R.layout.history_insights_row, com.pg.oralb.oralbapp.R.layout.history_insights_row});
        sIncludes.setIncludes(11, 
            new String[] {"history_insights_row", "history_insights_row", "history_insights_row"},
            new int[] {19, 20, 21},
            new int[] {com.pg.oralb.oralbapp.R.layout.history_insights_row, com.pg.oralb.oralbapp.R.layout.history_insights_row, com.pg.oralb.oralbapp.R.layout.history_insights_row});
        sIncludes.setIncludes(12, 
            new String[] {"row_item_history_placeholder", "row_item_history_placeholder"},
            new int[] {22, 23},
            new int[] {com.pg.oralb.oralbapp.R.layout.row_item_history_placeholder, com.pg.oralb.oralbapp.R.layout.row_item_history_placeholder});
        // Views without binding expressions are found by resource id, and each id maps to one of
        // the slots 25 to 31 that the constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout4, 25);
        sViewsWithIds.put(R.id.brushScoreChartTitle, 26);
        sViewsWithIds.put(R.id.brushScoreChart, 27);
        sViewsWithIds.put(R.id.historyInsightsTitle, 28);
        sViewsWithIds.put(R.id.history_insights_list, 29);
        sViewsWithIds.put(R.id.historySessionDivider, 30);
        sViewsWithIds.put(R.id.brushingSessionsTitle, 31);
    }
    /**
     * Bit set of pending work. 0x1 marks a locked banner change, 0x2 a new or wholly changed view
     * model, 0x4 to 0x100 single view model properties, and 0x200 the full refresh set by
     * invalidateAll. The initial -1 is replaced by invalidateAll in the constructor before any
     * binding pass runs.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout insightsRowsContainer;
    /**
     * Row bindings from slots 14 to 21. executeBindings gives each its icon, title, listener and
     * locked state, and each row runs its own pending bindings at the end of this binding's pass.
     */
    @NonNull
    private final com.pg.oralb.oralbapp.databinding.HistoryInsightsRowBinding coverageRow;
    @NonNull
    private final com.pg.oralb.oralbapp.databinding.HistoryInsightsRowBinding pressureRow;
    @NonNull
    private final com.pg.oralb.oralbapp.databinding.HistoryInsightsRowBinding timeRow;
    @NonNull
    private final com.pg.oralb.oralbapp.databinding.HistoryInsightsRowBinding gumGuardRow;
    @NonNull
    private final com.pg.oralb.oralbapp.databinding.HistoryInsightsRowBinding routinesRow;
    @NonNull
    private final com.pg.oralb.oralbapp.databinding.HistoryInsightsRowBinding secondTimeRow;
    @NonNull
    private final android.widget.LinearLayout secondInsightsContainer;
    @NonNull
    private final com.pg.oralb.oralbapp.databinding.HistoryInsightsRowBinding secondPressureRow;
    @NonNull
    private final com.pg.oralb.oralbapp.databinding.HistoryInsightsRowBinding secondRoutinesRow;
    /**
     * Placeholder rows from slots 22 and 23; they receive only fixed corner text and icons, and
     * only during a full refresh.
     */
    @NonNull
    private final com.pg.oralb.oralbapp.databinding.RowItemHistoryPlaceholderBinding topPlaceholder;
    @NonNull
    private final com.pg.oralb.oralbapp.databinding.RowItemHistoryPlaceholderBinding bottomPlaceholder;
    @NonNull
    private final android.widget.TextView scoreText;
    /**
     * Slot 3 view, separate from the superclass infoIcon at slot 1; it receives only the click
     * listener with source id 1.
     */
    @NonNull
    private final android.widget.ImageView infoIcon2;
    @NonNull
    private final android.widget.LinearLayout emptyStateContainer;
    @NonNull
    private final android.widget.TextView emptyTitle;
    @NonNull
    private final android.widget.TextView emptySubtitle;
    @NonNull
    private final android.widget.LinearLayout emptyActionContainer;
    @NonNull
    private final android.widget.TextView actionText;
    @NonNull
    private final android.widget.TextView actionSubtitle;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener pressureClickListener;
    @Nullable
    private final android.view.View.OnClickListener infoIconClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondTimeClickListener;
    @Nullable
    private final android.view.View.OnClickListener timeClickListener;
    @Nullable
    private final android.view.View.OnClickListener emptyStateClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondPressureClickListener;
    @Nullable
    private final android.view.View.OnClickListener emptyActionClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondRoutinesClickListener;
    @Nullable
    private final android.view.View.OnClickListener gumGuardClickListener;
    @Nullable
    private final android.view.View.OnClickListener coverageClickListener;
    @Nullable
    private final android.view.View.OnClickListener routinesClickListener;

    /**
     * mapBindings walks the inflated root and returns a 32-entry array indexed by the slot numbers
     * used in sIncludes and sViewsWithIds; the private constructor then casts each slot to its
     * type.
     */
    public HistoryTabHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private HistoryTabHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for lockedBanner and slot 1 for
        // the view model, matching the cases in onFieldChange. The remaining arguments are the
        // slots exposed as fields of the superclass.
        super(bindingComponent, root, 2
            , (com.pg.oralb.oralbapp.ui.components.charts.MyBarChart) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (com.pg.oralb.oralbapp.databinding.LockedBannerDarkBinding) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Bound views have their tag reset to null once they sit in the array; setRootTag below
        // then tags the root with this binding.
        this.chartContainer.setTag(null);
        this.legendLayout.setTag(null);
        // Registers the included banner as a child of this binding; every row and placeholder
        // below is registered the same way right after its cast.
        setContainedBinding(this.lockedBanner);
        this.insightsRowsContainer = (android.widget.LinearLayout) bindings[10];
        this.insightsRowsContainer.setTag(null);
        this.coverageRow = (com.pg.oralb.oralbapp.databinding.HistoryInsightsRowBinding) bindings[14];
        setContainedBinding(this.coverageRow);
        this.pressureRow = (com.pg.oralb.oralbapp.databinding.HistoryInsightsRowBinding) bindings[15];
        setContainedBinding(this.pressureRow);
        this.timeRow = (com.pg.oralb.oralbapp.databinding.HistoryInsightsRowBinding) bindings[16];
        setContainedBinding(this.timeRow);
        this.gumGuardRow = (com.pg.oralb.oralbapp.databinding.HistoryInsightsRowBinding) bindings[17];
        setContainedBinding(this.gumGuardRow);
        this.routinesRow = (com.pg.oralb.oralbapp.databinding.HistoryInsightsRowBinding) bindings[18];
        setContainedBinding(this.routinesRow);
        this.secondTimeRow = (com.pg.oralb.oralbapp.databinding.HistoryInsightsRowBinding) bindings[19];
        setContainedBinding(this.secondTimeRow);
        this.secondInsightsContainer = (android.widget.LinearLayout) bindings[11];
        this.secondInsightsContainer.setTag(null);
        this.secondPressureRow = (com.pg.oralb.oralbapp.databinding.HistoryInsightsRowBinding) bindings[20];
        setContainedBinding(this.secondPressureRow);
        this.secondRoutinesRow = (com.pg.oralb.oralbapp.databinding.HistoryInsightsRowBinding) bindings[21];
        setContainedBinding(this.secondRoutinesRow);
        this.topPlaceholder = (com.pg.oralb.oralbapp.databinding.RowItemHistoryPlaceholderBinding) bindings[22];
        setContainedBinding(this.topPlaceholder);
        this.bottomPlaceholder = (com.pg.oralb.oralbapp.databinding.RowItemHistoryPlaceholderBinding) bindings[23];
        setContainedBinding(this.bottomPlaceholder);
        this.scoreText = (android.widget.TextView) bindings[13];
        this.scoreText.setTag(null);
        this.infoIcon2 = (android.widget.ImageView) bindings[3];
        this.infoIcon2.setTag(null);
        this.emptyStateContainer = (android.widget.LinearLayout) bindings[4];
        this.emptyStateContainer.setTag(null);
        this.emptyTitle = (android.widget.TextView) bindings[5];
        this.emptyTitle.setTag(null);
        this.emptySubtitle = (android.widget.TextView) bindings[6];
        this.emptySubtitle.setTag(null);
        this.emptyActionContainer = (android.widget.LinearLayout) bindings[7];
        this.emptyActionContainer.setTag(null);
        this.actionText = (android.widget.TextView) bindings[8];
        this.actionText.setTag(null);
        this.actionSubtitle = (android.widget.TextView) bindings[9];
        this.actionSubtitle.setTag(null);
        this.loadingAnimation.setTag(null);
        this.infoIcon.setTag(null);
        setRootTag(root);
        // listeners
        pressureClickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 5);
        // Each listener carries a fixed source id that onViewClick switches on. The ids are 1 info
        // icon, 2 empty state, 3 empty action, 4 coverage, 5 pressure, 6 time, 7 gum guard and 8
        // routines. Ids 9 to 11 are the second time, pressure and routines rows. Changing an id
        // here needs the same change in onViewClick.
        infoIconClickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 1);
        secondTimeClickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 9);
        timeClickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 6);
        emptyStateClickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 2);
        secondPressureClickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 10);
        emptyActionClickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 3);
        secondRoutinesClickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 11);
        gumGuardClickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 7);
        coverageClickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 4);
        routinesClickListener = new com.pg.oralb.oralbapp.generated.callback.OnClickListener(this, 8);
        // Must come last in the constructor, because the full refresh it requests is what attaches
        // the listeners created just above to the views and rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier bits are replaced by 0x200 alone. That bit is
        // part of every mask in executeBindings, so the next pass recomputes every value and
        // reruns the one-time setup. Each nested binding is invalidated as well before a rebind is
        // requested.
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        coverageRow.invalidateAll();
        pressureRow.invalidateAll();
        timeRow.invalidateAll();
        gumGuardRow.invalidateAll();
        routinesRow.invalidateAll();
        secondTimeRow.invalidateAll();
        secondPressureRow.invalidateAll();
        secondRoutinesRow.invalidateAll();
        topPlaceholder.invalidateAll();
        bottomPlaceholder.invalidateAll();
        lockedBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first. After that, each of the eleven nested
        // bindings is asked in turn, returning at the first one with pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (coverageRow.hasPendingBindings()) {
            return true;
        }
        if (pressureRow.hasPendingBindings()) {
            return true;
        }
        if (timeRow.hasPendingBindings()) {
            return true;
        }
        if (gumGuardRow.hasPendingBindings()) {
            return true;
        }
        if (routinesRow.hasPendingBindings()) {
            return true;
        }
        if (secondTimeRow.hasPendingBindings()) {
            return true;
        }
        if (secondPressureRow.hasPendingBindings()) {
            return true;
        }
        if (secondRoutinesRow.hasPendingBindings()) {
            return true;
        }
        if (topPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (bottomPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (lockedBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 413 is accepted and applied as the view model; any other id returns
        // false, so the caller knows nothing was set. A value of another type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (413 == variableId) {
            setViewModel((com.pg.oralb.oralbapp.ui.home.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pg.oralb.oralbapp.ui.home.HistoryViewModel ViewModel) {
        // Registers the new model in local field slot 1, so its change events reach onFieldChange
        // case 1, and swaps out any earlier registration in that slot. Bit 0x2 is in every mask,
        // so a new model refreshes every view. A null model is allowed and yields the defaults
        // computed in executeBindings.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change event by the slot it was registered under. Returning true tells the
        // caller this binding marked itself dirty; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLockedBanner((com.pg.oralb.oralbapp.databinding.LockedBannerDarkBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.pg.oralb.oralbapp.ui.home.HistoryViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts. It sets bit 0x1, which none of the masks in executeBindings tests,
     * so the banner itself is refreshed by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeLockedBanner(com.pg.oralb.oralbapp.databinding.LockedBannerDarkBinding LockedBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each view model property id to the dirty bit of the views that depend on it. Field id 0
     * means the whole object changed and sets 0x2, which every section reads. For example, id 351
     * sets 0xc (bits 0x4 and 0x8), so both the brush type section (mask 0x206) and the connection
     * section (mask 0x20a) rerun. Id 336 sets only 0x4, so only the brush type section reruns.
     */
    private boolean onChangeViewModel(com.pg.oralb.oralbapp.ui.home.HistoryViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    dirtyFlags |= 0xcL;
            }
            return true;
        }
        else if (fieldId == 336) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 404) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. Bits that another thread sets while the
        // views are being updated stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so every value in this pass comes from the same object even if
        // setViewModel runs meanwhile.
        HistoryViewModel viewModel = this.viewModel;
        int emptyStateMessageRes;
        String averageScore;
        boolean brushDisconnected;
        String guidedAverageScoreText;
        boolean noSessions;
        boolean unsupportedBrushType;
        boolean supportedBrushType;
        boolean guidedScoreAvailable;
        boolean guidedScoreUnavailable;
        boolean deviceConnected;
        boolean deviceDisconnected;
        // 0x3fe covers every bit except 0x1. When only the banner bit is dirty, nothing is read
        // from the model and every local keeps its default, which no section below uses.
        if ((dirtyFlags & 0x3feL) != 0) {
            // Each value is read only when one of its mask bits is dirty, and a null model gives a
            // default: 0 for the resource id, false for flags, null for most texts.
            emptyStateMessageRes = (dirtyFlags & 0x302L) != 0 && viewModel != null ? viewModel.emptyStateMessageRes() : 0;
            // Unlike the other texts, the guided score always becomes a string: a null model gives
            // "0", and a value of 87 gives "87".
            guidedAverageScoreText = (dirtyFlags & 0x212L) != 0
                    ? Integer.toString(ViewDataBinding.safeUnbox(Integer.valueOf(viewModel != null ? viewModel.getGuidedAverageScoreValue() : 0)))
                    : null;
            // A null model counts as zero sessions, so noSessions is true and the legend is set
            // visible.
            noSessions = (dirtyFlags & 0x282L) != 0 && (viewModel != null ? viewModel.getSessionCountValue() : 0) == 0;
            // The negated flag is computed only inside the branch. When the mask bits are clear,
            // both flags stay false, but then the section that uses them is skipped as well.
            if ((dirtyFlags & 0x206L) != 0) {
                if (viewModel != null) {
                    unsupportedBrushType = viewModel.getIsUnsupportedBrushType();
                } else {
                    unsupportedBrushType = false;
                }
                supportedBrushType = !unsupportedBrushType;
            } else {
                unsupportedBrushType = false;
                supportedBrushType = false;
            }
            // The flag from isDeviceConnectedValue drives both empty state groups, and the two
            // groups always receive opposite values.
            if ((dirtyFlags & 0x20aL) != 0) {
                if (viewModel != null) {
                    guidedScoreAvailable = viewModel.isDeviceConnectedValue();
                } else {
                    guidedScoreAvailable = false;
                }
                guidedScoreUnavailable = !guidedScoreAvailable;
            } else {
                guidedScoreAvailable = false;
                guidedScoreUnavailable = false;
            }
            // checkDeviceConnected is a separate call from isDeviceConnectedValue above, and its
            // result chooses between the two insights containers.
            if ((dirtyFlags & 0x202L) != 0) {
                if (viewModel != null) {
                    deviceConnected = viewModel.checkDeviceConnected();
                } else {
                    deviceConnected = false;
                }
                deviceDisconnected = !deviceConnected;
            } else {
                deviceConnected = false;
                deviceDisconnected = false;
            }
            // With no model, the average score text is null and the disconnected flag is false, so
            // the rows unlock and the banner is set hidden.
            averageScore = (dirtyFlags & 0x222L) != 0 && viewModel != null ? viewModel.getAverageScoreTextValue() : null;
            brushDisconnected = (dirtyFlags & 0x242L) != 0 && viewModel != null ? viewModel.getIsBrushDisconnected() : false;
        } else {
            guidedAverageScoreText = null;
            averageScore = null;
            deviceConnected = false;
            deviceDisconnected = false;
            emptyStateMessageRes = 0;
            guidedScoreAvailable = false;
            noSessions = false;
            brushDisconnected = false;
            guidedScoreUnavailable = false;
            unsupportedBrushType = false;
            supportedBrushType = false;
        }
        // Legend visibility follows noSessions; it is recomputed when bit 0x80 is set or a new
        // model arrives.
        if ((dirtyFlags & 0x282L) != 0) {
            ViewAdapters.setVisible(this.legendLayout, noSessions);
        }
        // 0x200 is only set by invalidateAll: one-time setup of texts, icons and click listeners
        if ((dirtyFlags & 0x200L) != 0) {
            this.lockedBanner.setText($InternalALPlugin.e(getRoot().getResources(), R.string.toast_warning_history_manual));
            this.coverageRow.setIconResId(R.drawable.ic_history_coverage);
            this.coverageRow.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.history_insight_coverage));
            this.coverageRow.setActionClickListener(this.coverageClickListener);
            this.pressureRow.setIconResId(R.drawable.ic_high_pressure_tooth_blue);
            this.pressureRow.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.history_insight_pressure));
            this.pressureRow.setActionClickListener(this.pressureClickListener);
            this.timeRow.setIconResId(R.drawable.ic_history_timer);
            this.timeRow.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.history_insight_time));
            this.timeRow.setActionClickListener(this.timeClickListener);
            this.gumGuardRow.setIconResId(R.drawable.ic_history_gumguard);
            this.gumGuardRow.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.history_insight_gum_guard));
            this.gumGuardRow.setActionClickListener(this.gumGuardClickListener);
            this.routinesRow.setIconResId(R.drawable.ic_history_routines);
            this.routinesRow.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.history_insight_routines));
            this.routinesRow.setActionClickListener(this.routinesClickListener);
            // The second rows reuse the icon and title of their first counterparts but keep their
            // own listeners, so a tap can be told apart by source id.
            this.secondTimeRow.setIconResId(R.drawable.ic_history_timer);
            this.secondTimeRow.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.history_insight_time));
            this.secondTimeRow.setActionClickListener(this.secondTimeClickListener);
            this.secondPressureRow.setIconResId(R.drawable.ic_high_pressure_tooth_blue);
            this.secondPressureRow.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.history_insight_pressure));
            this.secondPressureRow.setActionClickListener(this.secondPressureClickListener);
            this.secondRoutinesRow.setIconResId(R.drawable.ic_history_routines);
            this.secondRoutinesRow.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.history_insight_routines));
            this.secondRoutinesRow.setActionClickListener(this.secondRoutinesClickListener);
            this.topPlaceholder.setCornersText($InternalALPlugin.e(getRoot().getResources(), R.string.top_corners_rounded));
            // AppCompatResources loads the icons through the root's context, which also inflates
            // vector drawables on older platform versions.
            this.topPlaceholder.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_evening_icon));
            this.bottomPlaceholder.setCornersText($InternalALPlugin.e(getRoot().getResources(), R.string.bottom_corners_rounded));
            this.bottomPlaceholder.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_morning_icon));
            // These three views are wired directly rather than through a row, and their source ids
            // 1, 2 and 3 all lead to showScoreDialog.
            this.infoIcon2.setOnClickListener(this.infoIconClickListener);
            this.emptyStateContainer.setOnClickListener(this.emptyStateClickListener);
            this.emptyActionContainer.setOnClickListener(this.emptyActionClickListener);
        }
        // One flag both shows the banner and locks all eight insight rows, so the banner and the
        // locked rows always change together.
        if ((dirtyFlags & 0x242L) != 0) {
            ViewAdapters.setVisible(this.lockedBanner.getRoot(), brushDisconnected);
            this.coverageRow.setLocked(brushDisconnected);
            this.pressureRow.setLocked(brushDisconnected);
            this.timeRow.setLocked(brushDisconnected);
            this.gumGuardRow.setLocked(brushDisconnected);
            this.routinesRow.setLocked(brushDisconnected);
            this.secondTimeRow.setLocked(brushDisconnected);
            this.secondPressureRow.setLocked(brushDisconnected);
            this.secondRoutinesRow.setLocked(brushDisconnected);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The five-row container and the three-row container receive opposite values, so they
            // are toggled as a pair by the connection check.
            ViewAdapters.setVisible(this.insightsRowsContainer, deviceConnected);
            ViewAdapters.setVisible(this.secondInsightsContainer, deviceDisconnected);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The message resource id is handed over together with the score text view; with no
            // model it is 0.
            $InternalALPlugin.m(this.scoreText, emptyStateMessageRes);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            // The title group shows when the connection flag is true; the action group below, with
            // its text and subtitle, shows when it is false.
            ViewAdapters.setVisible(this.emptyStateContainer, guidedScoreAvailable);
            ViewAdapters.setVisible(this.emptyTitle, guidedScoreAvailable);
            ViewAdapters.setVisible(this.emptySubtitle, guidedScoreAvailable);
            ViewAdapters.setVisible(this.emptyActionContainer, guidedScoreUnavailable);
            ViewAdapters.setVisible(this.actionText, guidedScoreUnavailable);
            ViewAdapters.setVisible(this.actionSubtitle, guidedScoreUnavailable);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            TextViewBindingAdapter.setText(this.emptyTitle, guidedAverageScoreText);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, averageScore);
        }
        // An unsupported brush type shows the loading animation and hides the info icon, and a
        // supported one does the reverse. With no model, the type counts as supported.
        if ((dirtyFlags & 0x206L) != 0) {
            ViewAdapters.setVisible(this.loadingAnimation, unsupportedBrushType);
            ViewAdapters.setVisible(this.infoIcon, supportedBrushType);
        }
        // Nested bindings run after this binding's own updates, so titles, listeners and locked
        // states set above reach the rows in this same pass.
        executeBindingsOn(this.coverageRow);
        executeBindingsOn(this.pressureRow);
        executeBindingsOn(this.timeRow);
        executeBindingsOn(this.gumGuardRow);
        executeBindingsOn(this.routinesRow);
        executeBindingsOn(this.secondTimeRow);
        executeBindingsOn(this.secondPressureRow);
        executeBindingsOn(this.secondRoutinesRow);
        executeBindingsOn(this.topPlaceholder);
        executeBindingsOn(this.bottomPlaceholder);
        executeBindingsOn(this.lockedBanner);
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the source id given to each listener in the constructor; an id outside 1
        // to 11 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.home.HistoryViewModel viewModel = this.viewModel;



                // With no model the tap is ignored. The check and the call use the same local
                // copy, so they always see the same object.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showScoreDialog();
                }
                break;
            }
            // Ids 1, 2 and 3 all open the score dialog, whether the tap came from the info icon,
            // the empty state group or the action group.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.pg.oralb.oralbapp.ui.home.HistoryViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showScoreDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.home.HistoryViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showScoreDialog();
                }
                break;
            }
            // Ids 4 to 8 come from the first set of insight rows and each opens its own screen.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.pg.oralb.oralbapp.ui.home.HistoryViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToCoverage();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.home.HistoryViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToPressure();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.home.HistoryViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToTime();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.home.HistoryViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToGumGuard();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.home.HistoryViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToRoutines();
                }
                break;
            }
            // Ids 9 to 11 come from the second rows and reach the same navigation calls as ids 6,
            // 5 and 8.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.home.HistoryViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToTime();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.home.HistoryViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToPressure();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pg.oralb.oralbapp.ui.home.HistoryViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToRoutines();
                }
                break;
            }
        }
    }
}
