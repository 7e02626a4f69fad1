/*
 * A Function0 whose invoke runs one of sixteen actions, chosen by caseIndex, which is fixed at
 * construction. Each action uses the receiver field, which callers must set before invoking. Each
 * case casts receiver to the type it needs, so a receiver of the wrong type throws
 * ClassCastException. The actions range from parsing a hex byte and draining a tracker's queue
 * under a lock to fragment, dialog, clipboard and transition work. Any caseIndex outside 0 to 14
 * falls through to the default branch.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.os.Bundle;

import com.pg.oralb.oralbapp.StartActivity;
import com.pg.oralb.oralbapp.ui.brushing.TongueCleanCelebrationFragment;
import com.pg.oralb.oralbapp.ui.onboarding.StatePrivacyFragment;
import com.pg.oralb.oralbapp.ui.onboarding.TermsAndDataUseFragment;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingFunction implements Function0 {

    public final int caseIndex;
    public Object receiver;
    public SwitchingFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                jna node = (jna) receiver;
                return bc1.G(node, node.k);
            }
            case 1: {
                // Takes the text of a from index 2 up to one past u06(2, 3, 1).b; substring throws
                // when that end lies past the string's length.
                String hex = ((hva) receiver).a.substring(2, new u06(2, 3, 1).b + 1);
                pw9.m(16);
                // Parsed in base 16 and then narrowed to a byte, so "ff" gives 255 and then -1; a
                // string that is not hex throws NumberFormatException.
                return (byte) Integer.parseInt(hex, 16);
            }
            case 2: {
                AwaitBase continuation = ((d2b) receiver).b;
                // Resumes the continuation with Dismissed only when its t() is a w98; TRUE is
                // returned either way.
                if (continuation.t() instanceof w98) {
                    continuation.resumeWith(p2b.Dismissed);
                }
                return Boolean.TRUE;
            }
            case 3: {
                s3b tracker = (s3b) receiver;
                do {
                    // Flag c is read and set under tracker.g, so a nested call on the same thread
                    // skips the drain instead of running it again; another thread waits on the
                    // lock and finds c cleared by the finally, even when a callback threw.
                    synchronized (tracker.g) {
                        if (!tracker.c) {
                            tracker.c = true;
                            try {
                                v18 queue = tracker.f;
                                java.lang.Object[] values = queue.a;
                                int size = queue.c;
                                // Visits the first queue.c entries of queue.a; for each one, its
                                // function is applied to the value of every filled slot in its g,
                                // and then g.b() is called.
                                for (int i = 0; i < size; i++) {
                                    r3b element = (r3b) values[i];
                                    m18 viewportState = element.g;
                                    ValueTransform function = element.a;
                                    java.lang.Object[] objects = viewportState.b;
                                    long[] statuses = viewportState.a;
                                    // Only words 0 through statuses.length - 2 are scanned, so an
                                    // array of fewer than two words visits nothing.
                                    int statusesSize = statuses.length - 2;
                                    if (statusesSize >= 0) {
                                        // Walk the occupied slots of the packed hash set, eight per status word.
                                        int wordIndex = 0;
                                        while (true) {
                                            long status = statuses[wordIndex];
                                            // A word for which this test equals the mask is
                                            // skipped without reading any of its bytes.
                                            if ((((~status) << 7) & status & -9187201950435737472L) != -9187201950435737472L) {
                                                // For earlier words the shift gives 0, so all 8
                                                // bytes are read. On the last word wordIndex equals
                                                // statusesSize, the shift gives 1, and only 7 bytes
                                                // are read.
                                                int bitCount = 8 - ((~(wordIndex - statusesSize)) >>> 31);
                                                for (int j = 0; j < bitCount; j++) {
                                                    // A byte below 128 marks a filled slot whose value
                                                    // sits at wordIndex * 8 + j, so byte 3 of word 2
                                                    // reads objects[19].
                                                    if ((status & 255) < 128) {
                                                        int index = (wordIndex << 3) + j;
                                                        java.lang.Object value = objects[index];
                                                        function.invoke(value);
                                                    }
                                                    status >>= 8;
                                                }
                                                // A count below 8 only occurs on the last word, so
                                                // the scan stops there.
                                                if (bitCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (wordIndex == statusesSize) {
                                                break;
                                            }
                                            wordIndex++;
                                        }
                                    }
                                    viewportState.b();
                                }
                            } finally {
                                tracker.c = false;
                            }
                        }
                    }
                } while (tracker.b());
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                StartActivity startActivity = (StartActivity) receiver;
                int index = StartActivity.INITIAL_INDEX;
                startActivity.finish();
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                StatePrivacyFragment statePrivacyFragment = (StatePrivacyFragment) receiver;
                jq6 viewModelLazy = statePrivacyFragment.viewModel$delegate;
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) viewModelLazy.getValue();
                AppPreferences appPreferences = onboardingViewModel.appPreferences;
                UsState selectedState = (UsState) onboardingViewModel.selectedState.d();
                // When no state is selected, an empty string is stored both in
                // appPreferences.selectedState and in preferences under "SELECTED_STATE".
                String fullName = selectedState != null ? selectedState.getFullName() : null;
                if (fullName == null) {
                    fullName = "";
                }
                appPreferences.selectedState = fullName;
                DateTimeUtilsKt.B(appPreferences.preferences, "SELECTED_STATE", fullName);
                // When the args report that the screen is shown outside the coordinator, the
                // fragment is only paused. Otherwise the coordinator is sent a StatePrivacyResult
                // that carries the current privacy flag and the onboarding-completed flag.
                if (((StatePrivacyFragmentArgs) statePrivacyFragment.viewModelProvider.getValue()).getIsShownOutsideOOBECoordinator()) {
                    ComposeAppUtils.setFragmentStatePaused(statePrivacyFragment);
                } else {
                    EventBus2 coordinatorViewModel = statePrivacyFragment.findNavCoordinator();
                    OnboardingViewModel onboardingViewModel1 = (OnboardingViewModel) viewModelLazy.getValue();
                    boolean privacyEnabled = onboardingViewModel1.privacyManager.a();
                    boolean isOnboardingCompleted = onboardingViewModel1.appPreferences.isOnboardingCompleted();
                    StatePrivacyResult event = new StatePrivacyResult();
                    event.privacyEnabled = privacyEnabled;
                    event.onboardingCompleted = isOnboardingCompleted;
                    // Orders the two flag writes before the event is placed into the payload and
                    // sent.
                    VarHandle.storeStoreFence();
                    EventPayload writingDnaEvent = new EventPayload();
                    writingDnaEvent.result = event;
                    coordinatorViewModel.send(writingDnaEvent);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Dialog dialog = ((TermsAndDataUseFragment) receiver).termsModal;
                if (dialog != null) {
                    dialog.show();
                    return kotlin.Unit.INSTANCE;
                }
                // When termsModal is unset, e0 receives the field name, and throw null raises a
                // NullPointerException if e0 returns.
                CoroutineLauncher.e0("termsModal");
                throw null;
            }
            case 7: {
                PendingIntent actionIntent = ((RemoteAction) receiver).getActionIntent();
                try {
                    // From API 34 (UPSIDE_DOWN_CAKE) onward the intent goes through m6.t; earlier
                    // versions call send() directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        m6.t(actionIntent);
                    } else {
                        actionIntent.send();
                    }
                } catch (Throwable e) {
                    // Any failure, such as PendingIntent.CanceledException from send(), propagates
                    // unwrapped even though invoke declares no checked exceptions.
                    throw sneakyThrow(e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                float tonalElevation = ((FloatStateFunction) receiver).getFloatValue();
                // Passes 24, 16 and the elevation to CollectionUtils.W, and FloatValueHelper.a
                // wraps the float it returns.
                return FloatValueHelper.a(CollectionUtils.W(24.0f, 16.0f, tonalElevation));
            }
            case 9: {
                frb alt = (frb) receiver;
                // Boxed to Boolean: true only when a.f() is strictly less than b.f(), so a tie
                // gives false.
                return alt.a.f() < alt.b.f();
            }
            case 10: {
                ClipboardViewModel clipboardViewModel = (ClipboardViewModel) receiver;
                // Builds a copy result over the whole text, from 0 to its length. It is reported
                // through callback c, and its b then updates w and u before e(true) is called.
                CopyResult copyResult = ClipboardViewModel.b(clipboardViewModel.j().a, ComposeUtils3.packTextRange(0, clipboardViewModel.j().a.b.length()));
                clipboardViewModel.c.invoke(copyResult);
                long asClipData = copyResult.b;
                clipboardViewModel.w = ClipboardFlagsKt.a(asClipData);
                clipboardViewModel.u = CopyResult.a(clipboardViewModel.u, null, asClipData, 5);
                clipboardViewModel.e(true);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                qtb mItem = (qtb) receiver;
                // y is cleared first, so the three helper calls that follow see it as null.
                mItem.y = null;
                MutableStateKt.m(mItem);
                Dimensions.p0(mItem);
                UiUtils2.R(mItem);
                return Boolean.TRUE;
            }
            case 12: {
                ComposeFragment3 fragment = (ComposeFragment3) receiver;
                Bundle bundle = new Bundle();
                // Sends the SECONDARY button value under "buttonClickValue" with the request key
                // "tierDialogRequestKey", and then calls c(false, false) on the fragment.
                bundle.putInt("buttonClickValue", xub.SECONDARY.getButtonClickValue());
                ComposableLambdaFactory.T(bundle, fragment, "tierDialogRequestKey");
                fragment.c(false, false);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                ComposeAppUtils.moveParentToPaused((TongueCleanCelebrationFragment) receiver);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                Transition2 transition = (Transition2) receiver;
                // True when the current state differs from the current value, or the transition
                // has started, or isComplete is true. It is false only when the states match, the
                // transition has not started and isComplete is false.
                return !(Intrinsics.areEqual(transition.currentState.getValue(), transition.getCurrentValue()) && !transition.isStarted() && !((Boolean) transition.isComplete.getValue()).booleanValue());
            }
            default: {
                // Every caseIndex not in 0 to 14, negative values included, ends here.
                return ((UserManagementInteractor) receiver).getProviderType();
            }
        }
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the given throwable itself is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
