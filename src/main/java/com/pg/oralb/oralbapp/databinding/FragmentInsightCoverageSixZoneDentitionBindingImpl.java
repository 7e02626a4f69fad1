/*
 * Binds an InsightCoverageViewModel to a six-zone coverage screen: six TextViews show formatted
 * percentages for the dentition zones, and a DataDentition view is drawn from the view model's
 * six-zone map. Setters and change callbacks only set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes a snapshot of those bits, clears them, and
 * pushes only the values whose bits are set. Changes from the observed view model arrive through
 * onFieldChange, which routes local field 0 to onChangeViewModel. The constructor ends with
 * invalidateAll so the first pass writes every view.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.InsightDisplay;
import com.pg.oralb.oralbapp.ui.components.DataDentition;
import com.pg.oralb.oralbapp.ui.history.InsightCoverageViewModel;
import com.pg.oralb.oralbapp.util.StringConstants;
import com.pg.oralb.oralbapp.util.databinding.DataDentitionViewAdapters;

import java.util.EnumMap;

public class FragmentInsightCoverageSixZoneDentitionBindingImpl extends FragmentInsightCoverageSixZoneDentitionBinding  {

    /**
     * There are no included layouts, so mapBindings only needs viewIds to find views that carry no
     * binding expression.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The hero layout has an id but no expression, so it is placed in slot 8 of the bindings
        // array for the private constructor to pass to the superclass.
        viewIds.put(R.id.insight_coverage_display_hero, 8);
    }
    // Bit 3 (0x8) requests a full rebind; bits 0-2 track the view model and its observed properties.
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final DataDentition mboundView1;

    public FragmentInsightCoverageSixZoneDentitionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, slots 0 to 8, matching the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    /**
     * Field id 0 means the whole view model changed, while 363 and 165 are single properties. Each
     * gets its own bit so executeBindings can refresh only the dependent views: bit 0x2 is inside
     * the dentition mask 0xb, and bit 0x4 is inside the zone-text mask 0xd. Returning false tells
     * the caller the change needs no rebind.
     */
    private boolean onChangeViewModel(InsightCoverageViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 363) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 165) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the first pass.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x8 is inside both masks that executeBindings tests,
            // so every view is rewritten no matter which other bits were set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(InsightCoverageViewModel viewModel) {
        // Local id 0 ties the registration to onFieldChange's localFieldId 0. Registering the new
        // model replaces the listener on the old one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 413 is the same variable id that setVariable accepts.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The copy and clear happen under the lock, so a change arriving during the pass sets
            // fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InsightCoverageViewModel currentViewModel = viewModel;
        String zone1Text = null;
        String zone6Text;
        String zone5Text;
        String zone2Text;
        String zone4Text;
        String zone3Text;
        EnumMap currentViewModelZone;
        // 0xf covers all four bits. If none is set, no view model value is read.
        if ((0xfL & dirtyFlags) != 0L) {
            // Example: after only field 165 changes, dirtyFlags is 0x4. 0x4 & 0xd is nonzero, so
            // the texts are recomputed. 0x4 & 0xb is zero, so the dentition is not touched.
            if ((dirtyFlags & 0xdL) != 0L) {
                InsightDisplay currentViewModelGetDisplay;
                if (currentViewModel != null) {
                    currentViewModelGetDisplay = currentViewModel.getInsightDisplay();
                } else {
                    currentViewModelGetDisplay = null;
                }
                double zone1;
                double zone6;
                double zone5;
                double zone2;
                double zone4;
                double zone3;
                // Zones 1 to 6 follow Dentition.Zone's order: top right, bottom right, bottom
                // left, top left, top center, bottom center.
                if (currentViewModelGetDisplay != null) {
                    zone1 = currentViewModelGetDisplay.getTopRightValue();
                    zone6 = currentViewModelGetDisplay.getBottomCenterValue();
                    zone5 = currentViewModelGetDisplay.getTopCenterValue();
                    zone2 = currentViewModelGetDisplay.getBottomRightValue();
                    zone4 = currentViewModelGetDisplay.getTopLeftValue();
                    zone3 = currentViewModelGetDisplay.getBottomLeftValue();
                } else {
                    // With no view model or no display, every zone reads 0.0, so each text shows
                    // the formatted zero rather than staying empty.
                    zone1 = 0.0;
                    zone6 = 0.0;
                    zone5 = 0.0;
                    zone2 = 0.0;
                    zone4 = 0.0;
                    zone3 = 0.0;
                }
                zone1Text = StringConstants.formatPercentage(zone1);
                zone6Text = StringConstants.formatPercentage(zone6);
                zone5Text = StringConstants.formatPercentage(zone5);
                zone2Text = StringConstants.formatPercentage(zone2);
                zone4Text = StringConstants.formatPercentage(zone4);
                zone3Text = StringConstants.formatPercentage(zone3);
            } else {
                zone1Text = null;
                zone6Text = null;
                zone5Text = null;
                zone2Text = null;
                zone4Text = null;
                zone3Text = null;
            }
            // 0xb is bits 0, 1 and 3: a new view model, field 363, or a full rebind. The map is
            // null when none of these is set or the view model is null.
            currentViewModelZone = (dirtyFlags & 0xbL) != 0L && currentViewModel != null
                    ? currentViewModel.getSixZoneMap() : null;
        } else {
            zone3Text = null;
            currentViewModelZone = null;
            zone6Text = null;
            zone5Text = null;
            zone2Text = null;
            zone4Text = null;
        }
        if ((0xdL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.firstZoneText, zone1Text);
            TextViewBindingAdapter.setText(this.secondZoneText, zone2Text);
            TextViewBindingAdapter.setText(this.thirdZoneText, zone3Text);
            TextViewBindingAdapter.setText(this.fourthZoneText, zone4Text);
            TextViewBindingAdapter.setText(this.fifthZoneText, zone5Text);
            TextViewBindingAdapter.setText(this.sixthZoneText, zone6Text);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // currentViewModelZone may be null here, and the adapter receives that null as is.
            DataDentitionViewAdapters.bindSixZoneStates(this.mboundView1, currentViewModelZone);
        }
    }

    private FragmentInsightCoverageSixZoneDentitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, the view model alone. The array indices must
        // match the layout's slots: the hero is at 8, and the zone texts sit at 2 to 7, not in
        // zone order (the first zone is at 7 and the sixth at 2).
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the views are held in fields.
        this.firstZoneText.setTag(null);
        this.secondZoneText.setTag(null);
        this.thirdZoneText.setTag(null);
        this.fourthZoneText.setTag(null);
        this.fifthZoneText.setTag(null);
        this.sixthZoneText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DataDentition) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This sets the full-rebind bit so the first executeBindings pass fills every view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is ever registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((InsightCoverageViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any other variable id leaves the binding unchanged and reports false.
        if (413 == variableId) {
            setViewModel((InsightCoverageViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
