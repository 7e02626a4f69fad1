/*
 * Declares the views and the JourneySetupViewModel variable shared by the journey setup-complete
 * layout binding, and leaves value binding to a concrete subclass that implements setViewModel.
 * The static bind methods attach a binding to a view already inflated from
 * fragment_journey_setup_complete.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel;

public abstract class FragmentJourneySetupCompleteBinding extends ViewDataBinding {
    public final Appbar appbar;
    public final Button actionButton;
    public final ImageView calendarImage;
    public final ComposeView tipView;
    public final RecyclerView itemsList;
    public final ProgressBar progressBar;
    public final TextView userTipText;
    public final TextView subtitleText;
    /**
     * Holds the last view model given to setViewModel; getViewModel returns null until one is set.
     */
    protected JourneySetupViewModel viewModel;

    /**
     * localFieldCount is the number of observable registration slots the subclass uses.
     */
    protected FragmentJourneySetupCompleteBinding(Object bindingComponent, View root, int localFieldCount
        , Appbar appbar
        , Button actionButton
        , ImageView calendarImage
        , ComposeView tipView
        , RecyclerView itemsList
        , ProgressBar progressBar
        , TextView userTipText
        , TextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.actionButton = actionButton;
        this.calendarImage = calendarImage;
        this.tipView = tipView;
        this.itemsList = itemsList;
        this.progressBar = progressBar;
        this.userTipText = userTipText;
        this.subtitleText = subtitleText;
    }
    public abstract void setViewModel(JourneySetupViewModel ViewModel);

    @Nullable
    public JourneySetupViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentJourneySetupCompleteBinding bind(View view) {
        // Uses the app-wide default binding component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJourneySetupCompleteBinding bindWithComponent(View view, Object component) {
        // The cast only holds for a view inflated from fragment_journey_setup_complete, since the
        // library picks the binding class by that layout id.
        return (FragmentJourneySetupCompleteBinding) ViewDataBinding.bind(component, view, R.layout.fragment_journey_setup_complete);
    }

}
