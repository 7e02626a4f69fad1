/*
 * Binds the sixteen-zone pressure insight screen. The view model's primary zone entries go to the
 * dentition view. Its insight display's onside, inside and outside totals are each formatted by
 * StringConstants.formatDurationSeconds and become the titles of three included statistic cards,
 * whose icons and value texts are fixed resources. Setters and change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes those bits, rereads just the view
 * model properties they select, and then runs the three card bindings. The three cards and the
 * view model are the four observed local fields.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.InsightDisplay;
import com.pg.oralb.oralbapp.ui.components.DataDentition;
import com.pg.oralb.oralbapp.ui.history.InsightPressureViewModel;
import com.pg.oralb.oralbapp.util.StringConstants;
import com.pg.oralb.oralbapp.util.databinding.DataDentitionViewAdapters;

import java.util.EnumMap;

public class FragmentInsightPressureSixteenZoneBindingImpl extends FragmentInsightPressureSixteenZoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the LinearLayout, includes three insight_statistic layouts, which mapBindings
        // places in slots 3, 4 and 5. Seven is the total slot count: slot 0 is the root and slot 1
        // the dentition view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[] {"insight_statistic", "insight_statistic", "insight_statistic"}, new int[] {3, 4, 5}, new int[] {R.layout.insight_statistic, R.layout.insight_statistic, R.layout.insight_statistic});
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is found by id only; this class hands it to the base constructor and never binds
        // it.
        sViewsWithIds.put(R.id.insight_pressure_display_hero_image, 6);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Receives the zone states in executeBindings; it is kept here because the base constructor is
     * given no reference to slot 1.
     */
    private final DataDentition dentition;

    /**
     * Walks the inflated view tree once into the slot array, then delegates to the private
     * constructor that unpacks it.
     */
    public FragmentInsightPressureSixteenZoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInsightPressureSixteenZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching the four cases in onFieldChange: ids
        // 0 to 2 for the statistic cards and 3 for the view model.
        super(bindingComponent, root, 4
            , (RelativeLayout) bindings[6]
            , (InsightStatisticBinding) bindings[4]
            , (InsightStatisticBinding) bindings[5]
            , (InsightStatisticBinding) bindings[3]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and dentition views.
        this.rootLayout.setTag(null);
        this.dentition = (DataDentition) bindings[1];
        this.dentition.setTag(null);
        // Registers each included card as a contained binding, so a rebind the card requests is
        // routed through this parent.
        setContainedBinding(statisticBinding1);
        setContainedBinding(statisticBinding2);
        setContainedBinding(statisticBinding3);
        this.statisticsLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass runs every branch, including the fixed
        // icons and labels.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock because setters on other threads write them. The cards
        // are asked afterwards, outside the lock, and any card with pending work makes the answer
        // true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (statisticBinding3.hasPendingBindings()) {
            return true;
        }
        if (statisticBinding1.hasPendingBindings()) {
            return true;
        }
        if (statisticBinding2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-invalidate bit. Every mask tested in executeBindings includes it,
            // and it alone selects the fixed icon and label block.
            dirtyFlags = 0x40L;
        }
        // The cards are invalidated too, so a full rebind refreshes their own views as well as the
        // values this binding sets on them.
        statisticBinding3.invalidateAll();
        statisticBinding1.invalidateAll();
        statisticBinding2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 413 is the id of the view model variable
        if (413 == variableId) {
            setViewModel((InsightPressureViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the three cards and 3 is the view model; any other id returns
        // false, so no rebind is requested.
        switch(localFieldId) {
            case 0 :
                return onFirstStatisticChanged((InsightStatisticBinding) object, fieldId);
            case 1 :
                return onSecondStatisticChanged((InsightStatisticBinding) object, fieldId);
            case 2 :
                return onThirdStatisticChanged((InsightStatisticBinding) object, fieldId);
            case 3 :
                return onViewModelChanged((InsightPressureViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A card reporting field 0, a change of the whole object, sets 0x1; the second and third cards
     * use 0x2 and 0x4. No mask in executeBindings tests these three bits, so they lead only to the
     * closing executeBindingsOn calls.
     */
    private boolean onFirstStatisticChanged(InsightStatisticBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondStatisticChanged(InsightStatisticBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onThirdStatisticChanged(InsightStatisticBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 0 sets 0x8, which both view-model masks include. Property 367 sets 0x10, which only
     * the zone-entries mask 0x58 includes, and property 166 sets 0x20, which only the
     * insight-display mask 0x68 includes. Any other property id returns false.
     */
    private boolean onViewModelChanged(InsightPressureViewModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 367: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 166: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(InsightPressureViewModel ViewModel) {
        // Subscribes onFieldChange to this view model as local field 3; passing a new object
        // replaces the earlier subscription.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both view-model masks, so the next pass rereads both the insight
            // display and the zone entries.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while
            // binding runs sets a bit in the cleared field and gets its own later pass, rather
            // than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InsightPressureViewModel viewModel = this.mViewModel;
        // These locals keep their defaults when a branch is skipped or the view model is null, and
        // only views whose bits are set receive them.
        EnumMap primaryZoneEntries = null;
        double insightDisplayTotalOutsideValue = 0;
        double insightDisplayTotalInsideValue = 0;
        double insightDisplayTotalOnsideValue = 0;
        String insightDisplayTotalOutsideValueStringFormatDurationSecondsDouble = null;
        String insightDisplayTotalInsideValueStringFormatDurationSecondsDouble = null;
        String insightDisplayTotalOnsideValueStringFormatDurationSecondsDouble = null;
        InsightDisplay insightDisplay = null;

        // 0x78 is the union of the view-model bits 0x8, 0x10 and 0x20 with the invalidate bit
        // 0x40; a pass caused only by card changes skips every read.
        if ((dirtyFlags & 0x78L) != 0) {



                // Example: property 166 alone sets 0x20. 0x20 & 0x68 is nonzero, so the totals are
                // reread, while 0x20 & 0x58 is zero, so the zone entries are not.
                if ((dirtyFlags & 0x68L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.insightDisplay
                        insightDisplay = viewModel.getInsightDisplay();
                    }


                    // A null view model or insight display leaves all three totals at 0.
                    // formatDurationSeconds is still called on them, so the titles show the
                    // formatted zero rather than keeping their old text.
                    if (insightDisplay != null) {
                        // read viewModel.insightDisplay.totalOutsideValue
                        insightDisplayTotalOutsideValue = insightDisplay.getTotalOutsideValue();
                    }
                    if (insightDisplay != null) {
                        // read viewModel.insightDisplay.totalInsideValue
                        insightDisplayTotalInsideValue = insightDisplay.getTotalInsideValue();
                    }
                    if (insightDisplay != null) {
                        // read viewModel.insightDisplay.totalOnsideValue
                        insightDisplayTotalOnsideValue = insightDisplay.getTotalOnsideValue();
                    }


                    // read StringConstants.formatDurationSeconds(viewModel.insightDisplay.totalOutsideValue)
                    insightDisplayTotalOutsideValueStringFormatDurationSecondsDouble = StringConstants.formatDurationSeconds(insightDisplayTotalOutsideValue);
                    // read StringConstants.formatDurationSeconds(viewModel.insightDisplay.totalInsideValue)
                    insightDisplayTotalInsideValueStringFormatDurationSecondsDouble = StringConstants.formatDurationSeconds(insightDisplayTotalInsideValue);
                    // read StringConstants.formatDurationSeconds(viewModel.insightDisplay.totalOnsideValue)
                    insightDisplayTotalOnsideValueStringFormatDurationSecondsDouble = StringConstants.formatDurationSeconds(insightDisplayTotalOnsideValue);

                    }

                // 0x58 combines 0x8, property 367's bit 0x10 and 0x40.
                if ((dirtyFlags & 0x58L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.primaryZoneEntries
                        primaryZoneEntries = viewModel.getPrimaryZoneEntries();
                    }
                }
        }



        // With a null view model the adapter is handed null as the entries.
        if ((dirtyFlags & 0x58L) != 0) {

            DataDentitionViewAdapters.bindSixteenZoneStates(this.dentition, primaryZoneEntries);
        }
        // Runs only on a full invalidate, because these icons and labels are fixed resources that
        // never depend on the view model.
        if ((dirtyFlags & 0x40L) != 0) {

            // The first card pairs the chewing label with the onside total, the second card the
            // inside label and total, and the third the outside ones. Durations go in as titles
            // and labels as values.
            this.statisticBinding1.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_surface_top_pressure_grey4));
            this.statisticBinding1.setValue($InternalALPlugin.e(getRoot().getResources(), R.string.chewing));
            this.statisticBinding2.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_surface_inside_pressure_grey4));
            this.statisticBinding2.setValue($InternalALPlugin.e(getRoot().getResources(), R.string.inside));
            this.statisticBinding3.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_surface_outside_pressure_grey4));
            this.statisticBinding3.setValue($InternalALPlugin.e(getRoot().getResources(), R.string.outside));
        }
        // Uses the same mask as the reads above, so titles are written only in passes that
        // computed them.
        if ((dirtyFlags & 0x68L) != 0) {

            this.statisticBinding1.setTitle(insightDisplayTotalOnsideValueStringFormatDurationSecondsDouble);
            this.statisticBinding2.setTitle(insightDisplayTotalInsideValueStringFormatDurationSecondsDouble);
            this.statisticBinding3.setTitle(insightDisplayTotalOutsideValueStringFormatDurationSecondsDouble);
        }
        // The cards run last, after this pass has set their icon, value and title, so they apply
        // the new values in the same pass.
        executeBindingsOn(statisticBinding3);
        executeBindingsOn(statisticBinding1);
        executeBindingsOn(statisticBinding2);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
