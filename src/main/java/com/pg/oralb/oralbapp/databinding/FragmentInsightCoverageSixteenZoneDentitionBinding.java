/*
 * Declares the public shape of the sixteen-zone coverage binding: three included statistic
 * bindings, a LinearLayout, a RelativeLayout, and a view model slot. The subclass fills mViewModel
 * through the abstract setViewModel. Callers reach the views through the final fields and read the
 * model back through getViewModel.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.history.InsightCoverageViewModel;

public abstract class FragmentInsightCoverageSixteenZoneDentitionBinding extends ViewDataBinding {

    /**
     * This is written only by the subclass's setViewModel, so getViewModel returns null until a
     * model is set.
     */
    protected InsightCoverageViewModel mViewModel;
    public final InsightStatisticBinding insightcoveragehero0topstatistic;
    public final InsightStatisticBinding insightcoveragehero1insidestatistic;
    public final InsightStatisticBinding insightcoveragehero2outsidestatistic;
    public final LinearLayout mboundView2;
    public final RelativeLayout mboundView6;

    /**
     * localFieldCount is the number of observed fields the implementation uses. The superclass sizes
     * its listener table from it.
     */
    protected FragmentInsightCoverageSixteenZoneDentitionBinding(Object bindingComponent, View root, int localFieldCount, InsightStatisticBinding insightcoveragehero0topstatistic, InsightStatisticBinding insightcoveragehero1insidestatistic, InsightStatisticBinding insightcoveragehero2outsidestatistic, LinearLayout mboundView2, RelativeLayout mboundView6
) {
        super(bindingComponent, root, localFieldCount);
        this.insightcoveragehero0topstatistic = insightcoveragehero0topstatistic;
        this.insightcoveragehero1insidestatistic = insightcoveragehero1insidestatistic;
        this.insightcoveragehero2outsidestatistic = insightcoveragehero2outsidestatistic;
        this.mboundView2 = mboundView2;
        this.mboundView6 = mboundView6;
    }

    /**
     * The implementation must store the model, register it for change callbacks, and request a
     * rebind.
     */
    public abstract void setViewModel(InsightCoverageViewModel viewModel);

    @Nullable
    public InsightCoverageViewModel getViewModel() {
        return mViewModel;
    }
}
