/*
 * Compose content callbacks for GoalsFragment's challenge section, chosen by kind. Kind 2 and any
 * other kind above 1 wrap a fresh ChallengeSectionLambda of kind 0 or 1, bound to the same
 * fragment, in a composableLambda with a fixed key. They pass it to SharedHelpers.setContent. Kind
 * 0 renders a ChallengeProgressIndicator from the view model's progressFlow. Kind 1 renders
 * ChallengeCards from dayCountFlow and tierFlow plus a click callback. Each branch runs its body
 * only when composerData.shouldExecute allows it, and otherwise skips to the group end.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;
import com.pg.oralb.oralbapp.ui.challenges.thirtydc.ThirtyDayChallengeTier;

import java.lang.invoke.VarHandle;

public final class ChallengeSectionLambda implements Function2 {

    /**
     * Must be set before invoke; the rendering branches read it, and the wrapping branches pass it
     * on to the new lambda.
     */
    public GoalsFragment fragment;

    public final int kind;

    public ChallengeSectionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        GoalsFragment goalsFragment = this.fragment;
        ComposerHandle composer = (ComposerHandle) obj;
        int changed = (Integer) obj1;
        switch (kind) {
            case 0: {
                bi6[] delegates = GoalsFragment.bindingDelegates;
                // changed & 3 equal to 2 clears shouldRun; e.g. changed 6 gives 2 and false, while
                // changed 7 gives 3 and true.
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerData composerData = (ComposerData) composer;
                if (composerData.shouldExecute(skipBit, shouldRun)) {
                    MergeSourceBase totalDurationState = goalsFragment.getViewModel().progressFlow;
                    ChallengeProgressBarInfo initial = new ChallengeProgressBarInfo(null);
                    int stable = ChallengeProgressBarInfo.$stable;
                    ChallengeProgressIndicator.render((ChallengeProgressBarInfo) UiUtils2.rememberStateHolder(totalDurationState, initial, composerData, stable << 3).getValue(), null, composerData, stable);
                } else {
                    composerData.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                bi6[] delegates = GoalsFragment.bindingDelegates;
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerData composerData = (ComposerData) composer;
                if (composerData.shouldExecute(skipBit, shouldRun)) {
                    kbb state = UiUtils2.rememberStateHolder(goalsFragment.getViewModel().dayCountFlow, 0, composerData, 48);
                    kbb state1 = UiUtils2.rememberStateHolder(goalsFragment.getViewModel().tierFlow, ThirtyDayChallengeTier.NONE.INSTANCE, composerData, 48);
                    int stableInt = ((Number) state.getValue()).intValue();
                    ChallengeManager.ChallengeTier stableTier = (ChallengeManager.ChallengeTier) state1.getValue();
                    boolean stabilized = composerData.changed(goalsFragment);
                    Object remembered = composerData.rememberedValue();
                    // The callback is rebuilt only when composerData.changed reports the fragment
                    // as changed or the remembered slot holds ComposeConstants.EMPTY; otherwise
                    // the stored Function0 is reused.
                    if (stabilized || remembered == ComposeConstants.EMPTY) {
                        nf2 onClick = new nf2(14);
                        remembered = onClick;
                        onClick.b = goalsFragment;
                        // Orders the store into onClick.b before the callback is saved as the
                        // remembered value.
                        VarHandle.storeStoreFence();
                        composerData.updateRememberedValue(remembered);
                    }
                    ChallengeCards.Show(stableInt, stableTier, (Function0) remembered, null, composerData, ChallengeManager.ChallengeTier.$stable << 3);
                } else {
                    composerData.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                bi6[] delegates = GoalsFragment.bindingDelegates;
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerData composerData = (ComposerData) composer;
                if (composerData.shouldExecute(skipBit, shouldRun)) {
                    ChallengeSectionLambda content = new ChallengeSectionLambda(0);
                    content.fragment = goalsFragment;
                    // Orders the write of content.fragment before the lambda is handed to
                    // composableLambda, so it is not seen without its fragment.
                    VarHandle.storeStoreFence();
                    SharedHelpers.setContent(ComposableLambdaFactory.composableLambda(1764556040, content, composerData), composerData, 6);
                } else {
                    composerData.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                bi6[] delegates = GoalsFragment.bindingDelegates;
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerData composerData = (ComposerData) composer;
                if (composerData.shouldExecute(skipBit, shouldRun)) {
                    ChallengeSectionLambda content = new ChallengeSectionLambda(1);
                    content.fragment = goalsFragment;
                    VarHandle.storeStoreFence();
                    SharedHelpers.setContent(ComposableLambdaFactory.composableLambda(1793302133, content, composerData), composerData, 6);
                } else {
                    composerData.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
