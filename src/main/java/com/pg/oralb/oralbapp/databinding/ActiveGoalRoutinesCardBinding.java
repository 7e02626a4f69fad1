/*
 * Abstract binding holder for the active-goal routines card. Its constructor sets the card's
 * layouts, separators, title text and three nested bindings (cleaning modes, evening and
 * self-assessment) once as public fields. Subclasses implement setViewModel, which supplies the
 * JourneySetupViewModel that getViewModel returns.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel;

public abstract class ActiveGoalRoutinesCardBinding extends ViewDataBinding {

    /**
     * Nested binding for the cleaning-modes panel; its badges and visibility flags are driven
     * through that binding's own setters.
     */
    public final ActiveGoalCleaningModesBinding cleaningModesBinding;

    public final ConstraintLayout eveningContainer;

    public final ActiveGoalEveningBinding eveningBinding;

    public final View middleSeparator;

    public final ConstraintLayout morningLayout;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout eveningLayout;

    public final ConstraintLayout selfAssessmentLayout;

    public final View topSeparator;

    public final View bottomSeparator;

    public final TextView titleText;

    protected JourneySetupViewModel viewModel;

    public final ActiveGoalSelfAssessmentBinding selfAssessmentBinding;

    /**
     * The parameter order differs from the field order. Subclasses must pass each view
     * positionally, in exactly this sequence, because the types of several arguments are the same.
     */
    protected ActiveGoalRoutinesCardBinding(Object bindingComponent, View view, int localFieldCount, ActiveGoalCleaningModesBinding cleaningModesBinding, ConstraintLayout morningLayout, ConstraintLayout eveningLayout, ConstraintLayout selfAssessmentLayout, ActiveGoalSelfAssessmentBinding selfAssessmentBinding, View topSeparator, TextView titleText, ConstraintLayout eveningContainer, ActiveGoalEveningBinding eveningBinding, View middleSeparator, View bottomSeparator, ConstraintLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.cleaningModesBinding = cleaningModesBinding;
        this.morningLayout = morningLayout;
        this.eveningLayout = eveningLayout;
        this.selfAssessmentLayout = selfAssessmentLayout;
        this.selfAssessmentBinding = selfAssessmentBinding;
        this.topSeparator = topSeparator;
        this.titleText = titleText;
        this.eveningContainer = eveningContainer;
        this.eveningBinding = eveningBinding;
        this.middleSeparator = middleSeparator;
        this.bottomSeparator = bottomSeparator;
        this.rootLayout = rootLayout;
    }

    /**
     * Subclasses store the model in the protected viewModel field; getViewModel returns null until
     * this has been called.
     */
    public abstract void setViewModel(JourneySetupViewModel viewModel);

    @Nullable
    public JourneySetupViewModel getViewModel() {
        return viewModel;
    }
}
