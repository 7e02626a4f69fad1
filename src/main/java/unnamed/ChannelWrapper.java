/*
 * Bundles thirteen numbered two-argument callbacks and a default behind one Function2. The
 * variant, fixed at construction, chooses the body, and the receiver, assigned afterwards,
 * supplies the object that body works on. Six branches (0, 3, 6, 7, 10, 11) share one guard: when
 * composer.N(...) is true they build content, reusing stored values through K() and h0(...) where
 * needed, and otherwise they call Q(). The other branches copy brush and metadata values into
 * view-model fields, record changed elements into a recomposer's invalidations under its lock,
 * notify an observer, search a CharSequence with a char array, or compute aligned offsets. The
 * receiver must be set before invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.os.BaseBundle;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.pg.oralb.oralbapp.ui.brushing.TrophyUnlockedFragment;
import com.pg.oralb.oralbapp.ui.history.SessionSummaryFragment;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterPasswordFragment;
import com.pg.oralb.oralbapp.ui.onboarding.oauth.OktaVerifyEmailFragment;
import com.pg.oralb.oralbapp.ui.web.SimpleWebPageFragment;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ChannelWrapper implements Function2 {
    /**
     * Picks the switch branch in invoke; any value other than 0 to 12 falls to the default.
     */
    public final int variant;
    /**
     * Every branch reads this field but casts it to a different type, so it must hold the type the
     * chosen variant expects; a non-null value of another type makes invoke throw
     * ClassCastException.
     */
    public Object receiver;

    /**
     * Leaves receiver null; callers assign it before the function is invoked.
     */
    public ChannelWrapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only case 0 assigns and reads this.
        String string;
        switch (this.variant) {
            case 0:
                OktaVerifyEmailFragment oktaVerifyEmailFragment = (OktaVerifyEmailFragment) this.receiver;
                ga2 composer = (ga2) obj;
                int intValue = (Integer) obj2;
                fm8 empty = x92.a;
                // Bit 0 of the int, and whether its low two bits differ from 2, are passed to N.
                // For example, 2 gives N(0, false) and 3 gives N(1, true). When N returns false,
                // the branch skips all work and calls Q().
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    BaseBundle arguments = oktaVerifyEmailFragment.getArguments();
                    // Missing arguments and a missing userEmail key both fall back to the empty
                    // string, so the screen always gets a non-null email.
                    if (arguments == null || (string = arguments.getString("userEmail")) == null) {
                        string = "";
                    }
                    ComposableContent darkLogo = oktaVerifyEmailFragment.setPreferredDarkLogo();
                    // The back callback is rebuilt when h reports the fragment changed or K()
                    // returns the x92.a sentinel; otherwise the object stored on an earlier pass
                    // is reused.
                    boolean changed = composer.h(oktaVerifyEmailFragment);
                    Object rememberedValue = composer.K();
                    if (changed || rememberedValue == empty) {
                        DispatchTask task = new DispatchTask(18);
                        rememberedValue = task;
                        task.target = oktaVerifyEmailFragment;
                        // The fence orders the write of target before h0 stores the task, so a
                        // reader that sees the task also sees its fragment.
                        VarHandle.storeStoreFence();
                        composer.h0(rememberedValue);
                    }
                    Function0 backActionListener = (Function0) rememberedValue;
                    // The second callback follows the same rebuild rule with its own K()/h0 pair.
                    boolean changed2 = composer.h(oktaVerifyEmailFragment);
                    Object rememberedValue2 = composer.K();
                    if (changed2 || rememberedValue2 == empty) {
                        StateChangeListener listener = new StateChangeListener(18);
                        rememberedValue2 = listener;
                        listener.receiver = oktaVerifyEmailFragment;
                        VarHandle.storeStoreFence();
                        composer.h0(rememberedValue2);
                    }
                    DateComposables.OktaVerifyScreen(darkLogo, string, backActionListener, (Function0) rememberedValue2, null, composer, 0);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                RingSettingsViewModel ringSettingsViewModel = (RingSettingsViewModel) this.receiver;
                Brush brush = (Brush) obj;
                SonosMetadata sonosMetadata = (SonosMetadata) obj2;
                // Brush-derived fields refresh only when a brush is given and its device type
                // differs from the stored one. Each assignment is followed by its own
                // notifyPropertyChanged id.
                if (brush != null && brush.getDeviceType() != ringSettingsViewModel.deviceType) {
                    ringSettingsViewModel.deviceType = brush.getDeviceType();
                    ringSettingsViewModel.notifyPropertyChanged(17);
                    ringSettingsViewModel.isSonos = brush.isSonos();
                    ringSettingsViewModel.notifyPropertyChanged(145);
                    ringSettingsViewModel.isGalaxy = brush.isGalaxy();
                    ringSettingsViewModel.notifyPropertyChanged(138);
                }
                // Metadata fields are rewritten for every non-null metadata, even when the values
                // are unchanged.
                if (sonosMetadata != null) {
                    ringSettingsViewModel.sonosColor = sonosMetadata.getColor();
                    ringSettingsViewModel.notifyPropertyChanged(316);
                    ringSettingsViewModel.sonosModel = sonosMetadata.getModel();
                    ringSettingsViewModel.notifyPropertyChanged(317);
                    // True only when the model is SonosMetadata.Model.M10.
                    ringSettingsViewModel.isM10 = sonosMetadata.getModel() == SonosMetadata.Model.M10;
                    ringSettingsViewModel.notifyPropertyChanged(146);
                }
                // Returns 0 rather than kotlin.Unit.INSTANCE, unlike the other branches.
                return 0;
            case 2:
                et9 recomposer = (et9) this.receiver;
                Set set = (Set) obj;
                Object continuation = null;
                // Both the state check and every addition to invalidations happen while holding
                // recomposer.b.
                synchronized (recomposer.b) {
                    // Elements are recorded only when the value of t compares at or above
                    // bt9.Idle. Below that, the set is ignored and continuation stays null.
                    if (((bt9) recomposer.t.getValue()).compareTo(bt9.Idle) >= 0) {
                        m18 invalidations = recomposer.g;
                        // Fast path for the scatter-backed set: its metadata and elements arrays
                        // are read directly instead of through an iterator.
                        if (set instanceof zfa) {
                            m18 scatterSet = ((zfa) set).a;
                            Object[] elements = scatterSet.b;
                            long[] metadata = scatterSet.a;
                            // lastIndex is length minus 2, so the final long of metadata is never
                            // read as a group, and an array shorter than 2 skips the walk
                            // entirely.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int i = 0;
                                // Walks the control bytes group by group; a byte below 0x80 marks an occupied slot
                                while (true) {
                                    long slot = metadata[i];
                                    // Skips a whole group when every one of its eight bytes has
                                    // the high bit set and the low bit clear, since then none of
                                    // them is below 0x80.
                                    if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                        // count is 8 for every group before the last and 7 for the
                                        // group at lastIndex. With lastIndex 1, i = 0 gives ~(-1)
                                        // >>> 31 = 0 and so 8, while i = 1 gives ~0 >>> 31 = 1 and
                                        // so 7.
                                        int count = 8 - (~(i - lastIndex) >>> 31);
                                        for (int j = 0; j < count; j++) {
                                            if ((slot & 0xffL) < 128L) {
                                                // Group i, byte j maps to elements[i * 8 + j]; group
                                                // 1, byte 2 is element 10.
                                                Object element = elements[(i << 3) + j];
                                                // Elements that are not xbb are always recorded; xbb
                                                // elements are recorded only when d(1) returns true.
                                                if (!(element instanceof xbb) || ((xbb) element).d(1)) {
                                                    invalidations.a(element);
                                                }
                                            }
                                            // Moves the next control byte into the low eight bits
                                            // checked above.
                                            slot >>= 8;
                                        }
                                        // A short count only occurs at lastIndex, so this exit and
                                        // the check below both end the walk after the final group.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            // Any other Set is iterated directly with the same filter.
                            for (Object element : set) {
                                if (element instanceof xbb && !((xbb) element).d(1)) {
                                    continue;
                                }
                                invalidations.a(element);
                            }
                        }
                        // w() is called under the lock, after all additions.
                        continuation = recomposer.w();
                    }
                }
                // Resumption happens after the synchronized block, so code run by resumeWith does
                // not execute while holding recomposer.b. When the state check failed or w()
                // returned null, nothing is resumed.
                if (continuation != null) {
                    ((ji1) continuation).resumeWith(kotlin.Unit.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                RegisterPasswordFragment registerPasswordFragment = (RegisterPasswordFragment) this.receiver;
                ga2 composer2 = (ga2) obj;
                int intValue2 = (Integer) obj2;
                bi6[] properties = RegisterPasswordFragment.delegatedProperties;
                fm8 empty2 = x92.a;
                if (composer2.N(intValue2 & 1, (intValue2 & 3) != 2)) {
                    zk1 policyFlow = registerPasswordFragment.getViewModel().passwordPolicy.getState();
                    bub passwordFlow = registerPasswordFragment.getViewModel().passwordFlow;
                    DeviceState viewModel = registerPasswordFragment.getViewModel();
                    // Each of the three adapters is stored once and rebuilt only when h reports
                    // that its view model changed or the sentinel is read.
                    boolean changed3 = composer2.h(viewModel);
                    Object rememberedValue3 = composer2.K();
                    if (changed3 || rememberedValue3 == empty2) {
                        // Adapters name a view-model method and its JVM descriptor, here
                        // setPassword taking a String and returning void.
                        ReferenceAdapter passwordAdapter = new ReferenceAdapter(1, viewModel, DeviceState.class, "setPassword", "setPassword(Ljava/lang/String;)V", 0, 1);
                        composer2.h0(passwordAdapter);
                        rememberedValue3 = passwordAdapter;
                    }
                    Function1 onPasswordFieldValueChange = (Function1) (ch6) rememberedValue3;
                    DeviceState viewModel2 = registerPasswordFragment.getViewModel();
                    boolean changed4 = composer2.h(viewModel2);
                    Object rememberedValue4 = composer2.K();
                    if (changed4 || rememberedValue4 == empty2) {
                        ViewModelCallback confirmCallback = new ViewModelCallback(1, viewModel2, DeviceState.class, "setConfirmPassword",
                                "setConfirmPassword(Ljava/lang/String;)V", 0, 28);
                        composer2.h0(confirmCallback);
                        rememberedValue4 = confirmCallback;
                    }
                    Function1 onConfirmFieldValueChange = (Function1) (ch6) rememberedValue4;
                    DeviceState viewModel3 = registerPasswordFragment.getViewModel();
                    boolean changed5 = composer2.h(viewModel3);
                    Object rememberedValue5 = composer2.K();
                    if (changed5 || rememberedValue5 == empty2) {
                        ReferenceAdapter focusAdapter = new ReferenceAdapter(1, viewModel3, DeviceState.class, "onPasswordFieldFocusChanged",
                                "onPasswordFieldFocusChanged(Z)V", 0, 2);
                        composer2.h0(focusAdapter);
                        rememberedValue5 = focusAdapter;
                    }
                    // The third stored adapter, bound to onPasswordFieldFocusChanged with a
                    // boolean argument, is passed as the last callback.
                    AlignmentKey.RegisterPasswordContent(policyFlow, passwordFlow, onPasswordFieldValueChange, onConfirmFieldValueChange, (Function1) (ch6) rememberedValue5, null, composer2, 0);
                } else {
                    composer2.Q();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                NotificationCategory category = (NotificationCategory) this.receiver;
                y92 composer4 = (y92) obj;
                // Runs without the N guard, passing the category, the composer and v7c.P(1)
                // straight to present.
                NotificationCategoryContent.present(category, composer4, v7c.P(1));
                return kotlin.Unit.INSTANCE;
            case 5:
                hja node = (hja) this.receiver;
                float f = (Float) obj;
                float f2 = (Float) obj2;
                // Builds a gja from the node and both floats, then passes it to b36.P with
                // node.D0() and the int 3.
                b36.P(node.D0(), null, null, new gja(node, f, f2, null), 3);
                // Always returns Boolean.TRUE.
                return Boolean.TRUE;
            case 6:
                SessionSummaryFragment sessionSummaryFragment = (SessionSummaryFragment) this.receiver;
                ga2 composer6 = (ga2) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.N(intValue6 & 1, (intValue6 & 3) != 2)) {
                    r08 answerOne = sessionSummaryFragment.getViewModel().answerOne;
                    Answer answer = Answer.UNANSWERED;
                    // Each of the four answer flows is read with Answer.UNANSWERED as its starting
                    // value.
                    r18 answerOneState = ya0.W(answerOne, answer, composer6, 48);
                    r18 answerTwoState = ya0.W(sessionSummaryFragment.getViewModel().answerTwo, answer, composer6, 48);
                    r18 answerThreeState = ya0.W(sessionSummaryFragment.getViewModel().answerThree, answer, composer6, 48);
                    r18 answerFourState = ya0.W(sessionSummaryFragment.getViewModel().answerFour, answer, composer6, 48);
                    // The fragment and the four states are stored on the lambda, fenced, and
                    // wrapped by g52.P before setContent.
                    ScreenContentLambda screenContent = new ScreenContentLambda(12);
                    screenContent.receiver = sessionSummaryFragment;
                    screenContent.answerOneState = answerOneState;
                    screenContent.answerTwoState = answerTwoState;
                    screenContent.answerThreeState = answerThreeState;
                    screenContent.answerFourState = answerFourState;
                    VarHandle.storeStoreFence();
                    ByteArrayFormatter.setContent(g52.P(-624658911, screenContent, composer6), composer6, 6);
                } else {
                    composer6.Q();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                SimpleWebPageFragment simpleWebPageFragment = (SimpleWebPageFragment) this.receiver;
                ga2 composer7 = (ga2) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.N(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // Only the fragment is handed to the page content, followed by the same fence
                    // and setContent call.
                    DispatchFunction2 pageContent = new DispatchFunction2(1);
                    pageContent.receiver = simpleWebPageFragment;
                    VarHandle.storeStoreFence();
                    ByteArrayFormatter.setContent(g52.P(1260271898, pageContent, composer7), composer7, 6);
                } else {
                    composer7.Q();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                mma observer = (jb1) this.receiver;
                Set set2 = (Set) obj;
                // Same slot walk as case 2, but one qualifying element is enough: the first one
                // makes observer.d receive the whole set, and the method returns at once.
                if (set2 instanceof zfa) {
                    m18 scatterSet = ((zfa) set2).a;
                    Object[] elements = scatterSet.b;
                    long[] metadata = scatterSet.a;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int i = 0;
                        // Same slot walk as above; stops at the first changed state read by an observer
                        while (true) {
                            long slot = metadata[i];
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(i - lastIndex) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((slot & 0xffL) < 128L) {
                                        Object element = elements[(i << 3) + j];
                                        // This filter uses d(4) where case 2 uses d(1).
                                        if (!(element instanceof xbb) || ((xbb) element).d(4)) {
                                            observer.d(set2);
                                            return kotlin.Unit.INSTANCE;
                                        }
                                    }
                                    slot >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    // Reaching here means no element qualified, so observer.d is not called.
                    return kotlin.Unit.INSTANCE;
                }
                Iterable iterable = (Iterable) set2;
                // An empty collection returns before an iterator is created.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return kotlin.Unit.INSTANCE;
                }
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        // Filtered xbb elements are skipped. The first qualifying element breaks
                        // out to the single observer.d call, and exhausting the iterator returns
                        // without it.
                        if (element instanceof xbb && !((xbb) element).d(4)) {
                            continue;
                        }
                        break;
                    }
                    return kotlin.Unit.INSTANCE;
                }
                observer.d(set2);
                return kotlin.Unit.INSTANCE;
            case 9:
                char[] chars = (char[]) this.receiver;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                int index = ydb.T(sequence, chars, startIndex, false);
                // A non-negative index from ydb.T is wrapped with 1 in a y19, and a negative one
                // yields null; for example, a match at 4 gives y19(4, 1).
                return index >= 0 ? new y19(Integer.valueOf(index), 1) : null;
            case 10:
                TrophyUnlockedFragment trophyUnlockedFragment = (TrophyUnlockedFragment) this.receiver;
                ga2 composer10 = (ga2) obj;
                int intValue10 = (Integer) obj2;
                if (composer10.N(intValue10 & 1, (intValue10 & 3) != 2)) {
                    Object rememberedValue6 = composer10.K();
                    // Compared only against the sentinel, with no change check, so
                    // setPreferredLightLogo runs on the first pass and its stored result is reused
                    // afterwards.
                    if (rememberedValue6 == x92.a) {
                        rememberedValue6 = trophyUnlockedFragment.setPreferredLightLogo();
                        composer10.h0(rememberedValue6);
                    }
                    ComposableContent previewLogo = (ComposableContent) rememberedValue6;
                    // medalChannel is read through ya0.V into a state that the content lambda
                    // holds along with the logo and the fragment.
                    r18 medalFlow = ya0.V(((TrophyUnlockedViewModel) trophyUnlockedFragment.viewModel.getValue()).medalChannel, composer10);
                    ComposableSlotLambda trophyContent = new ComposableSlotLambda(20);
                    trophyContent.medalState = medalFlow;
                    trophyContent.logo = previewLogo;
                    trophyContent.receiver = trophyUnlockedFragment;
                    VarHandle.storeStoreFence();
                    ByteArrayFormatter.setContent(g52.P(-1979397090, trophyContent, composer10), composer10, 6);
                } else {
                    composer10.Q();
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                OwnerHolder ownerHolder = (OwnerHolder) this.receiver;
                ga2 composer11 = (ga2) obj;
                int intValue11 = (Integer) obj2;
                if (composer11.N(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // Delegates the whole screen to Tasks.run with the holder and the composer.
                    Tasks.run(ownerHolder, null, null, composer11, 6);
                } else {
                    composer11.Q();
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                se alignment = (se) this.receiver;
                z06 parentSize = (z06) obj;
                yo6 layoutDirection = (yo6) obj2;
                // Takes the high 32 bits of parentSize.a, passes them to alignment.a with 0 and
                // the layout direction, and shifts the result back into the high half, leaving the
                // low half zero. For example, a high half of 100 and a returned 50 give 50L << 32.
                return r06.a((long) alignment.a(0, (int) (parentSize.a >> 32), layoutDirection) << 32);
            default:
                ue biasAlignment = (ue) this.receiver;
                z06 parentSize2 = (z06) obj;
                yo6 layoutDirection2 = (yo6) obj2;
                // Passes 0L and the whole packed parentSize.a to the bias alignment and wraps its
                // packed result unchanged.
                return r06.a(biasAlignment.a(0L, parentSize2.a, layoutDirection2));
        }
    }
}
