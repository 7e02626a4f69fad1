/*
 * Renders a challenge screen through the composer. It first checks which of four arguments
 * changed, then either builds two lambdas and passes them with a fixed background colour to l6a.a,
 * or skips that work. Last, it registers a restart update that holds every argument. The steps run
 * in this order: null checks, change flags, body, restart registration. All of them share the
 * composer cast to ga2, which Y opens with a fixed key and r closes on every path.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.pg.oralb.oralbapp.ui.challenges.ChallengeInformation;

import java.lang.invoke.VarHandle;

public abstract class ChallengeContentKt {
    public static final void ChallengeContent(ChallengeInformation challengeInformation, ComposableContent composableContent, ChallengeProgressBarInfo challengeProgressBarInfo, Function0 function0, String text, y92 composer, int changed) {
        int dirty;
        // Each getClass call throws NullPointerException at once when its argument is null; text
        // gets no such check.
        challengeInformation.getClass();
        composableContent.getClass();
        challengeProgressBarInfo.getClass();
        function0.getClass();
        ga2 composerImpl = (ga2) composer;
        composerImpl.Y(2128129917);
        // Each tracked argument owns a three-bit slot in changed. A zero slot means the caller did
        // not know, so the composer compares the value itself. The slot's top bit (8 here) picks h
        // instead of f, and the slot records 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            if ((changed & 8) == 0 ? composerImpl.f(challengeInformation) : composerImpl.h(challengeInformation)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // The next two slots repeat the pattern: composableContent uses masks 48 and 64 and yields
        // 32 or 16, and the progress bar uses 384 and 512 and yields 256 or 128.
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.f(composableContent) : composerImpl.h(composableContent)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composerImpl.f(challengeProgressBarInfo) : composerImpl.h(challengeProgressBarInfo)) ? 256 : 128;
        }
        // function0 is always compared with h; there is no flag that selects f for it.
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(function0) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus the same-bit of each slot, and 1170 means all four are unchanged
        // with bit 0 clear, so the body may be skipped. Example: only function0 changed gives
        // 2|16|128|2048, which masks to 146, so the body runs.
        if (composerImpl.N(dirty & 1, (dirty & 1171) != 1170)) {
            long backgroundColor = ColorValues.backgroundColor;
            ComposeContentLambda2 composeContentLambda2 = new ComposeContentLambda2(0);
            composeContentLambda2.content = composableContent;
            // The fence keeps the captured field write ordered before the lambda is handed to
            // g52.P.
            VarHandle.storeStoreFence();
            q82 composableLambda = g52.P(-603287751, composeContentLambda2, composerImpl);
            ChallengeContentLambda challengeContentLambda = new ChallengeContentLambda(0);
            challengeContentLambda.callback = function0;
            challengeContentLambda.challengeInformation = challengeInformation;
            challengeContentLambda.progressBarInfo = challengeProgressBarInfo;
            VarHandle.storeStoreFence();
            l6a.a(null, composableLambda, null, null, null, 0, backgroundColor, 0L, null, g52.P(684639950, challengeContentLambda, composerImpl), composerImpl, 805306416, 445);
        } else {
            // Q runs in place of the body when nothing changed.
            composerImpl.Q();
        }
        at9 endRestartGroup = composerImpl.r();
        // When r returns null, nothing is registered and the arguments are not kept.
        if (endRestartGroup != null) {
            ChallengeContentUpdate challengeContentUpdate = new ChallengeContentUpdate(1);
            challengeContentUpdate.challengeInformation = challengeInformation;
            challengeContentUpdate.content = composableContent;
            challengeContentUpdate.progressBarInfo = challengeProgressBarInfo;
            challengeContentUpdate.callback = function0;
            challengeContentUpdate.text = text;
            // Keeps the caller's original flags, not dirty, so a restart starts from the same input.
            // text is stored but never enters the flags.
            challengeContentUpdate.changedFlags = changed;
            VarHandle.storeStoreFence();
            endRestartGroup.d = challengeContentUpdate;
        }
    }
}
