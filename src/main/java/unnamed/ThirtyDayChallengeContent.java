/*
 * Renders a ThirtyDayChallengeTier with two actions. renderTier folds the incoming changed bits
 * into dirty. It then either builds a TierContentLambda capturing tier and both actions and hands
 * it to ByteArrayFormatter.setContent, or calls Q. Afterwards, if r() returns a scope, it stores a
 * ScopeUpdateLambda holding the same three arguments and the original changed value, not dirty.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.challenges.thirtydc.ThirtyDayChallengeTier;

import java.lang.invoke.VarHandle;

public abstract class ThirtyDayChallengeContent {

    public static final void renderTier(ThirtyDayChallengeTier tier, Action onPrimary, Action onSecondary, ComposeScope2 container, int changed) {
        ComposerImpl composer = (ComposerImpl) container;
        composer.Y(1914513058);
        int dirty;
        // When bits 2 and 4 are both clear, bit 8 picks h over f for tier; a true result adds 4
        // and false adds 2, and otherwise changed is taken as it is.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(tier) : composer.h(tier)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Bits 16 and 32 record onPrimary, and 128 and 256 below record onSecondary; each is
            // filled only when both of its bits were clear in changed.
            dirty |= composer.h(onPrimary) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onSecondary) ? 256 : 128;
        }
        // The second argument is false only when dirty's bits 1, 2, 16 and 128 equal exactly 146
        // (2 + 16 + 128).
        if (composer.N(dirty & 1, (dirty & 147) != 146)) {
            TierContentLambda composableLambda = new TierContentLambda(0);
            composableLambda.tier = tier;
            composableLambda.onSecondary = onSecondary;
            composableLambda.onPrimary = onPrimary;
            VarHandle.storeStoreFence();
            ByteArrayFormatter.setContent(ComposableLambdaFactory.rememberComposableLambda(-1487479411, composableLambda, composer), composer, 6);
        } else {
            composer.Q();
        }
        ScopeUpdateScope scope = composer.r();
        // r() can return null, in which case no update block is stored.
        if (scope != null) {
            ScopeUpdateLambda scopeUpdateLambda = new ScopeUpdateLambda(18);
            scopeUpdateLambda.tier = tier;
            scopeUpdateLambda.onPrimary = onPrimary;
            scopeUpdateLambda.onSecondary = onSecondary;
            scopeUpdateLambda.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = scopeUpdateLambda;
        }
    }
}
