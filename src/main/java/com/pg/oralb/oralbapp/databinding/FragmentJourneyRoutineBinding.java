/*
 * Declares the views, the nested layout bindings and the view-model slot for the
 * fragment_journey_routine layout. It leaves watching and view updates to a subclass that
 * implements setViewModel. The constructor only stores what it is given. The static bind methods
 * get a binding for an existing view through ViewDataBinding.bind, using the layout id.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel;

public abstract class FragmentJourneyRoutineBinding extends ViewDataBinding {

    @NonNull
    public final com.pg.oralb.oralbapp.databinding.ActiveJourneyRowBinding activeJourneyRow;

    @NonNull
    public final com.pg.oralb.oralbapp.ui.components.Appbar appbar;

    @NonNull
    public final View divider;

    @NonNull
    public final com.pg.oralb.oralbapp.databinding.JourneyRoutineCleaningModesBinding
            JourneyRoutineCleaningModeLayout;

    @Nullable
    public final Button continueButton;

    @Nullable
    public final com.pg.oralb.oralbapp.databinding.JourneyRoutineEveningBinding eveningLayout;

    @Nullable
    public final com.pg.oralb.oralbapp.ui.components.ExpandableView expandableView;

    @Nullable
    public final com.pg.oralb.oralbapp.databinding.JourneyRoutineMorningBinding morningLayout;

    @Nullable
    public final com.pg.oralb.oralbapp.databinding.JourneyRoutineSelfAssessBinding selfAssessLayout;

    @Nullable
    public final Button showResult;

    /**
     * Written by setViewModel implementations; getViewModel returns it, which is null until a
     * model is stored.
     */
    protected JourneySetupViewModel mViewModel;

    protected FragmentJourneyRoutineBinding(Object _bindingComponent, View _root,
            int _localFieldCount, com.pg.oralb.oralbapp.databinding.ActiveJourneyRowBinding activeJourneyRow,
                                            com.pg.oralb.oralbapp.ui.components.Appbar appbar, View divider,
            com.pg.oralb.oralbapp.databinding.JourneyRoutineCleaningModesBinding journeyRoutineCleaningModeLayout,
                                            Button continueButton,
            com.pg.oralb.oralbapp.databinding.JourneyRoutineEveningBinding eveningLayout,
                                            com.pg.oralb.oralbapp.ui.components.ExpandableView expandableView,
            com.pg.oralb.oralbapp.databinding.JourneyRoutineMorningBinding morningLayout,
            com.pg.oralb.oralbapp.databinding.JourneyRoutineSelfAssessBinding selfAssessLayout,
                                            Button showResult) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.activeJourneyRow = activeJourneyRow;
        this.appbar = appbar;
        this.divider = divider;
        this.JourneyRoutineCleaningModeLayout = journeyRoutineCleaningModeLayout;
        this.continueButton = continueButton;
        this.eveningLayout = eveningLayout;
        this.expandableView = expandableView;
        this.morningLayout = morningLayout;
        this.selfAssessLayout = selfAssessLayout;
        this.showResult = showResult;
    }

    public abstract void setViewModel(@Nullable JourneySetupViewModel viewModel);

    @Nullable
    public JourneySetupViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentJourneyRoutineBinding bind(@NonNull View view) {
        // Uses whatever default DataBindingComponent DataBindingUtil currently holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJourneyRoutineBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast needs view to come from fragment_journey_routine; the layout id lets the base
        // class build the matching binding.
        return (FragmentJourneyRoutineBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.fragment_journey_routine);
    }
}
