/*
 * Runs one of two fragment actions chosen by mode. Mode 0 accepts the terms of service: it records
 * them, dispatches ACCEPTED, sets the onboarding flag to true and navigates to the TERMS_DONE
 * step. Any other mode calls f() on the fragment's nav controller.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.migration.MigrationTermsOfServiceFragment;

public final class MigrationTermsLambda implements Action {
    public final int mode;

    /**
     * Must be assigned before invoke runs, since both modes dereference it.
     */
    public MigrationTermsOfServiceFragment fragment;

    public MigrationTermsLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MigrationTermsOfServiceFragment self = this.fragment;
        switch (mode) {
            case 0:
                TermsState states = (TermsState) self.secondaryViewModel.getValue();
                states.analytics.recordTerms(states.getTermsData(), TermsType.TERMS);
                EventDispatcher emitter = states.emitter;
                // getClass() acts as a null check, throwing NullPointerException before dispatch
                // if the emitter is missing.
                emitter.getClass();
                emitter.dispatch(TermsOfServiceAccepted.ACCEPTED);

                OnboardingFlags onboardingFlag = (OnboardingFlags) self.viewModel.getValue();
                onboardingFlag.update(true);

                self.findNavCoordinator().navigate(new MigrationNavTarget(MigrationStep.TERMS_DONE));
                return unit;
            default:
                ComposableInvokerKt.findNavController(self).f();

                return unit;
        }
    }
}
