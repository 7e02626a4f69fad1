/*
 * Declares the gum-guard insight binding: the Appbar view, the view model slot, and static bind
 * methods that attach a binding to an already inflated fragment_insight_gum_guard view. The
 * subclass implements setViewModel and stores the model in mViewModel, which getViewModel returns.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.history.InsightGumGuardViewModel;

public abstract class FragmentInsightGumGuardBinding extends ViewDataBinding {

    protected InsightGumGuardViewModel mViewModel;
    public final Appbar appbar;

    protected FragmentInsightGumGuardBinding(Object bindingComponent, View root, int localFieldCount, Appbar appbar
) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
    }

    /**
     * This uses the component installed as default on DataBindingUtil.
     */
    public static FragmentInsightGumGuardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view was inflated from fragment_insight_gum_guard, since the
     * library picks the binding class by that layout id.
     */
    public static FragmentInsightGumGuardBinding bind(View view, Object bindingComponent) {
        return (FragmentInsightGumGuardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_insight_gum_guard);
    }

    public abstract void setViewModel(InsightGumGuardViewModel viewModel);

    @Nullable
    public InsightGumGuardViewModel getViewModel() {
        return mViewModel;
    }
}
