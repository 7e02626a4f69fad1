/*
 * Stores arguments for one of two composable calls and replays them when invoked with a y92
 * composer and an Integer change mask. Kind 0 calls ChallengeInformationCard, and any other kind
 * calls ComposeUtils4.ChipRow. The same untyped fields carry different types for each kind, so
 * whoever fills them must match the casts of the chosen kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import com.pg.oralb.oralbapp.ui.challenges.ChallengeInformation;

public final class ChallengeScreenLambda implements Function2 {
    public final int kind;
    public boolean isEnabled;
    public boolean isLoading;
    public int flags;
    public int modifierFlags;
    public Object state;
    public Object onClick;
    public Object subject;
    public Object title;
    public Object icon;

    public ChallengeScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                ChallengeInformation challengeInformation = (ChallengeInformation) this.subject;
                boolean loading = this.isLoading;
                Function0 clickAction = (Function0) this.onClick;
                String titleText = (String) this.title;
                ChallengeIcon challengeIcon = (ChallengeIcon) this.icon;
                ChallengeState challengeState = (ChallengeState) this.state;
                boolean enabled = this.isEnabled;
                int flagsValue = this.flags;
                int defaultsMask = this.modifierFlags;
                y92 scope = (y92) composerArg;
                ((Integer) changedArg).getClass();
                // flags is passed through v7c.P with bit 0 forced on; modifierFlags goes through
                // unchanged as the last argument.
                CoroutineLauncher.ChallengeInformationCard(challengeInformation, loading, clickAction, titleText, challengeIcon, challengeState, enabled, scope, v7c.P(flagsValue | 1), defaultsMask);
                break;
            default:
                // In this branch the fields hold other roles than their names say: subject is a
                // ModeHolder, onClick a BrushingProgress, title a ChipOptions, icon a
                // DispatcherHolder and state a ToothbrushState.
                ModeHolder modeState = (ModeHolder) this.subject;
                BrushingProgress brushingProgress = (BrushingProgress) this.onClick;
                ChipOptions chipOptions = (ChipOptions) this.title;
                DispatcherHolder speedParams = (DispatcherHolder) this.icon;
                int chipFlags = this.flags;
                ToothbrushState connectionState = (ToothbrushState) this.state;
                boolean loadingState = this.isLoading;
                boolean enabledState = this.isEnabled;
                int changedFlags = this.modifierFlags;
                y92 scope2 = (y92) composerArg;
                ((Integer) changedArg).getClass();
                ComposeUtils4.ChipRow(modeState, brushingProgress, chipOptions, speedParams, chipFlags, connectionState, loadingState, enabledState, scope2, v7c.P(changedFlags | 1));
                break;
        }
        return unit;
    }
}
