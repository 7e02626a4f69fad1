/*
 * Declares the typed view references and the GoalsViewModel slot for the fragment_awards layout,
 * and offers static helpers returning the binding for an inflated view. A subclass passes in all
 * ten views through the constructor and implements setViewModel, while getViewModel simply returns
 * the stored field.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.ExtendedScrollView;
import com.pg.oralb.oralbapp.ui.components.FlutterTrophyBank;
import com.pg.oralb.oralbapp.ui.home.GoalsViewModel;

public abstract class FragmentAwardsBinding extends ViewDataBinding {

    public final ImageView badgeExpandButton;

    public final ImageView badgeIcon;

    public final RecyclerView badgeRecyclerView;

    public final View badgeListDivider;

    public final TextView badgeTitle;

    public final TextView badgeListTitle;

    public final ExtendedScrollView scrollView;

    /**
     * Filled from the constructor's constraintLayout1 parameter.
     */
    public final ConstraintLayout constraintLayout;

    public final FlutterTrophyBank trophyBankView;

    /**
     * A separate field from constraintLayout; the two are distinct views.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Null until a subclass's setViewModel stores a model.
     */
    protected GoalsViewModel viewModel;

    protected FragmentAwardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView badgeExpandButton, ImageView badgeIcon, RecyclerView badgeRecyclerView,
        View badgeListDivider, TextView badgeTitle, TextView badgeListTitle,
        ExtendedScrollView scrollView, ConstraintLayout constraintLayout1,
        FlutterTrophyBank trophyBankView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeExpandButton = badgeExpandButton;
        this.badgeIcon = badgeIcon;
        this.badgeRecyclerView = badgeRecyclerView;
        this.badgeListDivider = badgeListDivider;
        this.badgeTitle = badgeTitle;
        this.badgeListTitle = badgeListTitle;
        this.scrollView = scrollView;
        this.constraintLayout = constraintLayout1;
        this.trophyBankView = trophyBankView;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(GoalsViewModel viewModel);

    @Nullable
    public GoalsViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentAwardsBinding bind(View view) {
        // Uses the default DataBindingComponent, so callers without their own component can bind
        // directly.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAwardsBinding bindWithComponent(View view, Object component) {
        // The layout id selects which binding class ViewDataBinding.bind builds; the result is
        // cast to this type.
        return (FragmentAwardsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_awards);
    }
}
