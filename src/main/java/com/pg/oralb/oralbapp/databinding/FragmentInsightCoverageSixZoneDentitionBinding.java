/*
 * Abstract base for the six-zone dentition binding: it holds the RelativeLayout, one TextView per
 * zone and the InsightCoverageViewModel that a subclass stores in setViewModel.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.history.InsightCoverageViewModel;

public abstract class FragmentInsightCoverageSixZoneDentitionBinding extends ViewDataBinding {
    protected InsightCoverageViewModel viewModel;
    public final TextView firstZoneText;
    public final TextView secondZoneText;
    public final TextView thirdZoneText;
    public final TextView fifthZoneText;
    public final TextView fourthZoneText;
    public final TextView sixthZoneText;
    public final RelativeLayout layout;


    /**
     * Arguments are assigned by parameter order, zoneIOne to firstZoneText through zoneISix to
     * sixthZoneText, whatever order the fields are declared in.
     */
    protected FragmentInsightCoverageSixZoneDentitionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layout
        , TextView zoneIOne
        , TextView zoneITwo
        , TextView zoneIThree
        , TextView zoneIFour
        , TextView zoneIFive
        , TextView zoneISix
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.firstZoneText = zoneIOne;
        this.secondZoneText = zoneITwo;
        this.thirdZoneText = zoneIThree;
        this.fourthZoneText = zoneIFour;
        this.fifthZoneText = zoneIFive;
        this.sixthZoneText = zoneISix;
    }

    public abstract void setViewModel(InsightCoverageViewModel viewModel);

    /**
     * Null until setViewModel stores one; the coverage binding passes its own view model here,
     * which may itself be null.
     */
    @Nullable
    public InsightCoverageViewModel getViewModel() {
        return viewModel;
    }
}
