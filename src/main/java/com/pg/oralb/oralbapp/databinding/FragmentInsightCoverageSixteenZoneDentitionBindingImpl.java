/*
 * Binds an InsightCoverageViewModel to a sixteen-zone coverage screen that shows three included
 * statistic rows and a DataDentition view. Changes from the view model and from the three included
 * bindings set bits in mDirtyFlags. executeBindings reads the view model's InsightDisplay
 * percentages and sixteen-zone map only when the relevant bits are set, writes them to the rows
 * and the dentition, then runs each included binding's own pass. hasPendingBindings and
 * invalidateAll also reach the included bindings, so the screen and its rows are refreshed
 * together.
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
import com.pg.oralb.oralbapp.ui.history.InsightCoverageViewModel;
import com.pg.oralb.oralbapp.util.StringConstants;
import com.pg.oralb.oralbapp.util.databinding.DataDentitionViewAdapters;

import java.util.EnumMap;

public class FragmentInsightCoverageSixteenZoneDentitionBindingImpl extends FragmentInsightCoverageSixteenZoneDentitionBinding  {

    /**
     * 7 is the bindings array size. The three insight_statistic includes live under the
     * LinearLayout in slot 2 and fill slots 3, 4 and 5.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray viewIds;
    static {
        includedLayouts.setIncludes(
            2,
            new String[] {
                "insight_statistic",
                "insight_statistic",
                "insight_statistic"},
            new int[] {
                3,
                4,
                5},
            new int[] {
                R.layout.insight_statistic,
                R.layout.insight_statistic,
                R.layout.insight_statistic});
        viewIds = new SparseIntArray();
        // The hero view carries no expression, so it is mapped by id into slot 6.
        viewIds.put(R.id.insight_coverage_display_hero, 6);
    }
    // Bit 6 (0x40) requests a full rebind; lower bits track the included bindings and the view model.
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final DataDentition mboundView1;

    public FragmentInsightCoverageSixteenZoneDentitionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    /**
     * Each included binding's change uses its own bit: top 0x1, inside 0x2, outside 0x8. None of
     * these bits is in a mask that executeBindings tests, so they only mark the binding as
     * pending. The rows refresh through executeBindingsOn.
     */
    private boolean onChangeInsightcoveragehero1insidestatistic(InsightStatisticBinding insightCoverageHero1InsideStatistic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInsightcoveragehero2outsidestatistic(InsightStatisticBinding insightCoverageHero2OutsideStatistic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInsightcoveragehero0topstatistic(InsightStatisticBinding insightCoverageHero0TopStatistic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 0 (new model) sets 0x4, field 367 sets 0x10, and field 165 sets 0x20. In
     * executeBindings, 0x10 only reaches the map mask 0x54, and 0x20 only reaches the text mask
     * 0x64.
     */
    private boolean onChangeViewModel(InsightCoverageViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 367) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 165) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own bits are checked first, under the lock. The included bindings are
        // asked afterwards, outside it.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (insightcoveragehero2outsidestatistic.hasPendingBindings()) {
            return true;
        }
        if (insightcoveragehero0topstatistic.hasPendingBindings()) {
            return true;
        }
        if (insightcoveragehero1insidestatistic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is inside every mask in executeBindings. The rows are invalidated too, so a
            // full rebind also redraws them.
            mDirtyFlags = 0x40L;
        }
        insightcoveragehero2outsidestatistic.invalidateAll();
        insightcoveragehero0topstatistic.invalidateAll();
        insightcoveragehero1insidestatistic.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 is the top row, 1 the inside row, 2 the view model, and 3 the outside row.
        // Id 2 must match the updateRegistration call in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeInsightcoveragehero0topstatistic((InsightStatisticBinding) object, fieldId);
            case 1 :
                return onChangeInsightcoveragehero1insidestatistic((InsightStatisticBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((InsightCoverageViewModel) object, fieldId);
            case 3 :
                return onChangeInsightcoveragehero2outsidestatistic((InsightStatisticBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(InsightCoverageViewModel viewModel) {
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InsightCoverageViewModel currentViewModel = mViewModel;
        String onsideText = null;
        String outsideText;
        String insideText;
        EnumMap currentViewModelZone;
        // 0x74 is bits 2, 4, 5 and 6: a new model, field 367, field 165, or a full rebind.
        if ((0x74L & dirtyFlags) != 0L) {
            // Example: if only field 367 changed, dirtyFlags is 0x10. 0x10 & 0x64 is zero, so the
            // three percentages keep their last values. 0x10 & 0x54 is nonzero, so the map is read
            // again.
            if ((dirtyFlags & 0x64L) != 0L) {
                InsightDisplay currentViewModelInsightDisplay;
                if (currentViewModel != null) {
                    currentViewModelInsightDisplay = currentViewModel.getInsightDisplay();
                } else {
                    currentViewModelInsightDisplay = null;
                }
                double onside;
                double outside;
                double inside;
                if (currentViewModelInsightDisplay != null) {
                    onside = currentViewModelInsightDisplay.getTeethPercentageOnside();
                    outside = currentViewModelInsightDisplay.getTeethPercentageOutside();
                    inside = currentViewModelInsightDisplay.getTeethPercentageInside();
                } else {
                    // Without a view model or a display, all three rows show the formatted 0.0.
                    onside = 0.0;
                    outside = 0.0;
                    inside = 0.0;
                }
                onsideText = StringConstants.formatPercentage(onside);
                outsideText = StringConstants.formatPercentage(outside);
                insideText = StringConstants.formatPercentage(inside);
            } else {
                onsideText = null;
                outsideText = null;
                insideText = null;
            }
            // 0x54 is bits 2, 4 and 6. The map is null when the view model is null, and the
            // adapter receives that null.
            currentViewModelZone = (dirtyFlags & 0x54L) != 0L && currentViewModel != null
                    ? currentViewModel.getSixteenZoneMap() : null;
        } else {
            currentViewModelZone = null;
            outsideText = null;
            insideText = null;
        }
        // Icons and titles never depend on the view model, so they are set only on a full rebind.
        if ((0x40L & dirtyFlags) != 0L) {
            this.insightcoveragehero0topstatistic.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_surface_top_coverage_grey4));
            this.insightcoveragehero0topstatistic.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.chewing));
            this.insightcoveragehero1insidestatistic.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_surface_inside_coverage_grey4));
            this.insightcoveragehero1insidestatistic.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.inside));
            this.insightcoveragehero2outsidestatistic.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_surface_outside_coverage_grey4));
            this.insightcoveragehero2outsidestatistic.setTitle($InternalALPlugin.e(getRoot().getResources(), R.string.outside));
        }
        // The values go into the rows before their passes run at the end of this method, so each
        // row shows the new text in this same pass.
        if ((0x64L & dirtyFlags) != 0L) {
            this.insightcoveragehero0topstatistic.setValue(onsideText);
            this.insightcoveragehero1insidestatistic.setValue(insideText);
            this.insightcoveragehero2outsidestatistic.setValue(outsideText);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            DataDentitionViewAdapters.bindSixteenZoneStates(this.mboundView1, currentViewModelZone);
        }
        // Each row's pending bindings are flushed here, so values set above and changes to the
        // rows themselves are applied before this pass returns.
        executeBindingsOn(this.insightcoveragehero2outsidestatistic);
        executeBindingsOn(this.insightcoveragehero0topstatistic);
        executeBindingsOn(this.insightcoveragehero1insidestatistic);
    }

    private FragmentInsightCoverageSixteenZoneDentitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observed ids. The top row comes from slot 4, the inside row from
        // slot 5, and the outside row from slot 3.
        super(bindingComponent, root, 4
            , (InsightStatisticBinding) bindings[4]
            , (InsightStatisticBinding) bindings[5]
            , (InsightStatisticBinding) bindings[3]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[6]
            );
        // Each row is marked as contained in this binding, so its rebinding is driven from this
        // binding's pass.
        setContainedBinding(this.insightcoveragehero0topstatistic);
        setContainedBinding(this.insightcoveragehero1insidestatistic);
        setContainedBinding(this.insightcoveragehero2outsidestatistic);
        this.mboundView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DataDentition) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This sets 0x40 and invalidates the rows, so the first pass sets icons, titles, values
        // and the map.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 413 is accepted. Any other id is left unset and reports false.
        if (413 == variableId) {
            setViewModel((InsightCoverageViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
