/*
 * Writes a received SurveyAnswer into one of the fragment's view-model answer holders, converting
 * it with AlignmentKey.toPublicAnswer first. Variant 0 targets answerOne and every other value
 * targets answerThree; the fragment must be assigned before invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.pg.oralb.oralbapp.ui.history.SessionSummaryFragment;

public final class SessionSummaryCollector implements Function1 {
    public SessionSummaryFragment fragment;
    public final int variant;

    public SessionSummaryCollector(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SessionSummaryFragment fragment = this.fragment;
        // A non-null argument of another type throws ClassCastException here, before the variant
        // is checked.
        SurveyAnswer it = (SurveyAnswer) obj;
        switch (this.variant) {
            case 0:
                StargateViewModel viewModel = fragment.getViewModel();
                viewModel.answerOne.i(AlignmentKey.toPublicAnswer(it));
                return unit;
            default:
                StargateViewModel viewModel2 = fragment.getViewModel();
                viewModel2.answerThree.i(AlignmentKey.toPublicAnswer(it));
                return unit;
        }
    }
}
