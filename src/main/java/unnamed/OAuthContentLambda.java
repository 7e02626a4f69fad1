/*
 * Compose content function whose kind picks one of three screens. Kind 0 draws optional markdown
 * text from target. Kind 1 draws the OAuth GDPR screen, and any other kind draws the OAuth
 * get-started account screen, each from the fragment held in target and the flag. Kinds other than
 * 0 first ask the composer whether to run, then remember three callbacks bound to the fragment and
 * hand them to the screen composable. target and flag must be set before invoke, since the
 * constructor fills only kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import com.pg.oralb.oralbapp.ui.onboarding.oauth.OAuthGdprFragment;
import com.pg.oralb.oralbapp.ui.onboarding.oauth.OAuthGetStartedAccountFragment;

import java.lang.invoke.VarHandle;

public final class OAuthContentLambda implements Function2 {

    public Object target;

    public boolean flag;

    public final int kind;

    public OAuthContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object changedArg) {
        EmptyMarker empty = ComposeScopeDefaults.EMPTY;
        switch (this.kind) {
            case 0:
                // Kind 0 ignores changedArg and runs without any skip check.
                boolean markdownFlag = this.flag;
                ChallengeComposables.OptionalMarkdownText(markdownFlag, (String) this.target, (ComposeScope) scopeArg, BindingAdapterUtil.toChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1: {
                OAuthGdprFragment oAuthGdprFragment = (OAuthGdprFragment) this.target;
                boolean gdprFlag = this.flag;
                ComposeScope scope = (ComposeScope) scopeArg;
                int changedFlags = (Integer) changedArg;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                // Only bit 0 of changedFlags, and whether its low two bits differ from 2, reach
                // shouldExecute. For example, 3 gives 1 and true, while 6 gives 0 and false
                // because 6 & 3 is 2.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ComposableContent composableContent = oAuthGdprFragment.setPreferredDarkLogo();
                    // Each changed and rememberedValue pair reads the next remembered slot, so the
                    // three pairs must keep this order on every run to line each slot up with its
                    // callback. A new lambda is built only when the fragment changed or the slot
                    // still holds the empty marker.
                    boolean invalid = composer.changed(oAuthGdprFragment);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        OAuthGdprLambda startLambda = new OAuthGdprLambda(0);
                        cached = startLambda;
                        startLambda.target = oAuthGdprFragment;
                        // The fence keeps the write of target ordered before the lambda is stored
                        // where other code can read it.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onStart = (Function0) cached;
                    boolean invalidTrack = composer.changed(oAuthGdprFragment);
                    Object cachedTrack = composer.rememberedValue();
                    if (invalidTrack || cachedTrack == empty) {
                        DispatchTask trackTask = new DispatchTask(15);
                        cachedTrack = trackTask;
                        trackTask.target = oAuthGdprFragment;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(cachedTrack);
                    }
                    Function0 onTrackScreen = (Function0) cachedTrack;
                    boolean invalidLast = composer.changed(oAuthGdprFragment);
                    Object cachedLast = composer.rememberedValue();
                    if (invalidLast || cachedLast == empty) {
                        OAuthGdprLambda lastLambda = new OAuthGdprLambda(1);
                        cachedLast = lastLambda;
                        lastLambda.target = oAuthGdprFragment;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(cachedLast);
                    }
                    // Callbacks go in start, track, last order; the literal arguments are passed
                    // as they stand.
                    ComposeUtils4.LoadingOverlay(composableContent, gdprFlag, 2132018200, 2132019626, false, onStart, onTrackScreen, (Function0) cachedLast, null, composer, 28032);
                } else {
                    // When skipped, no callbacks are built and the remembered slots keep their old
                    // values.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                OAuthGetStartedAccountFragment oAuthGetStartedAccountFragment = (OAuthGetStartedAccountFragment) this.target;
                boolean accountFlag = this.flag;
                ComposeScope scope2 = (ComposeScope) scopeArg;
                int changedFlags2 = (Integer) changedArg;
                ComposeScopeImpl composer2 = (ComposeScopeImpl) scope2;
                if (composer2.shouldExecute(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    ComposableContent composableContent2 = oAuthGetStartedAccountFragment.setPreferredDarkLogo();
                    AccountMode accountMode = oAuthGetStartedAccountFragment.accountMode;
                    // A null accountMode ends this run with an exception before any remembered
                    // slot is read or written.
                    if (accountMode == null) {
                        ObjectUtils.throwUninitialized("accountMode");
                        throw null;
                    }
                    boolean invalid2 = composer2.changed(oAuthGetStartedAccountFragment);
                    Object cached2 = composer2.rememberedValue();
                    if (invalid2 || cached2 == empty) {
                        OAuthAccountLambda startLambda2 = new OAuthAccountLambda(0);
                        cached2 = startLambda2;
                        startLambda2.target = oAuthGetStartedAccountFragment;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(cached2);
                    }
                    Function0 onStart2 = (Function0) cached2;
                    boolean invalidTrack2 = composer2.changed(oAuthGetStartedAccountFragment);
                    Object cachedTrack2 = composer2.rememberedValue();
                    // Same remember pattern as kind 1, with account lambdas and a task built with
                    // 16 instead of 15.
                    if (invalidTrack2 || cachedTrack2 == empty) {
                        DispatchTask trackTask2 = new DispatchTask(16);
                        cachedTrack2 = trackTask2;
                        trackTask2.target = oAuthGetStartedAccountFragment;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(cachedTrack2);
                    }
                    Function0 onTrackScreen2 = (Function0) cachedTrack2;
                    boolean invalidLast2 = composer2.changed(oAuthGetStartedAccountFragment);
                    Object cachedLast2 = composer2.rememberedValue();
                    if (invalidLast2 || cachedLast2 == empty) {
                        OAuthAccountLambda lastLambda2 = new OAuthAccountLambda(1);
                        cachedLast2 = lastLambda2;
                        lastLambda2.target = oAuthGetStartedAccountFragment;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(cachedLast2);
                    }
                    // Argument order differs from LoadingOverlay: accountMode sits between the
                    // null and the last callback.
                    BleFormatter.GetStartedAccountContent(composableContent2, accountFlag, onStart2, onTrackScreen2, null, accountMode, (Function0) cachedLast2, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
