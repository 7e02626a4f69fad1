/*
 * Declares the binding for the self-assessment brushing screen. It exposes the included
 * self-assessment layout binding and the BrushingSummaryViewModel, and leaves setViewModel to the
 * implementing class.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel;

public abstract class FragmentLiveBrushingSelfAssessBinding extends ViewDataBinding {
    public final SelfAccessLayoutBinding selfAccessLayout;

    protected BrushingSummaryViewModel mViewModel;

    protected FragmentLiveBrushingSelfAssessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SelfAccessLayoutBinding selfAccessLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selfAccessLayout = selfAccessLayout;
    }

    /**
     * The implementation stores the model in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(BrushingSummaryViewModel viewModel);

    @Nullable
    public BrushingSummaryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Binds a view already inflated from the self-assess layout, using the default binding
     * component.
     */
    public static FragmentLiveBrushingSelfAssessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLiveBrushingSelfAssessBinding bind(View view, Object component) {
        return (FragmentLiveBrushingSelfAssessBinding) ViewDataBinding.bind(component, view, R.layout.fragment_live_brushing_self_assess);
    }

}
