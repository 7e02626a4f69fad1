/*
 * Holds every argument of the challenge-details content as public fields. invoke forwards them,
 * together with a ComposeScope and an Integer, to
 * ChallengeDetailsScreenKt.challengeDetailsContent. All fields must be filled before invoke runs,
 * because it reads them as they stand.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.challenges.ChallengeDetailsScreenKt;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeInformation;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChallengeDetailsContent implements Function2 {
    public MutableValue2 navState;
    public CoroutineScope3 scope;
    public boolean enabled;
    public Function0 onDismiss;
    public Function0 onConfirm;
    public SyncController uiState;
    public String label;
    public int progress;
    public boolean completed;
    public boolean locked;
    public Function0 onAction;
    public int count;
    public ChallengeInformation information;
    public ChallengeProgressBarInfo details;
    public int tierIndex;
    public ChallengeManager.ChallengeTier tier;

    @Override public Object invoke(final Object obj, final Object o) {
        // The first argument is cast to ComposeScope and the second to Integer, and other types
        // raise ClassCastException. The order of the arguments must match the callee's parameters,
        // which differs from the field order: onDismiss and onConfirm come before scope.
        return ChallengeDetailsScreenKt.challengeDetailsContent(this.navState, this.onDismiss, this.onConfirm, this.scope, this.uiState, this.enabled, this.information, this.details, this.tierIndex, this.tier, this.label, this.progress, this.completed, this.locked, this.onAction, this.count, (ComposeScope)obj, (Integer)o);
    }
}
