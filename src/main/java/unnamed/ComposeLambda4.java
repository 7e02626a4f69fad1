/*
 * Runs one of thirty two-argument bodies, chosen by classId: cases 0 to 28 plus a default. Each
 * body casts the shared receiver field to its own type. Most bodies take a ComposeScope and an
 * Integer flag word, derive a run test from the flag's low bits, and either build a screen or call
 * Q on the composer. Callbacks handed to those screens are reused: each is rebuilt and passed to
 * h0 only when h reports a change or the value read into nextSlot is the composerKt object. Cases
 * 1, 3, 4, 9 and 14 are plain callbacks instead, and case 27's body lives in renderPresetInfo.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.pg.oralb.oralbapp.DetailsActivity;
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.OAuthTenantConfig;
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.OAuthTenantConfigPreset;
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingFragment;
import com.pg.oralb.oralbapp.ui.challenges.MedalCelebrationFragment;
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import com.pg.oralb.oralbapp.ui.home.MoreFragment;
import com.pg.oralb.oralbapp.ui.migration.MigrationWebAccountCheckFragment;
import com.pg.oralb.oralbapp.ui.more.LibraryMenuFragment;
import com.pg.oralb.oralbapp.ui.more.MoreAppPrivacySettingsFragment;
import com.pg.oralb.oralbapp.ui.more.MoreChangePasswordFragment;
import com.pg.oralb.oralbapp.ui.more.MoreNotificationsFragment;
import com.pg.oralb.oralbapp.ui.more.MoreOAuthDeleteAccountFragment;
import com.pg.oralb.oralbapp.ui.more.MoreOAuthResetPasswordFragment;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordNewPasswordFragment;
import com.pg.oralb.oralbapp.ui.onboarding.GetNotificationsFragment;
import com.pg.oralb.oralbapp.ui.onboarding.LocationPermissionFragment;
import com.pg.oralb.oralbapp.ui.onboarding.LoginFragment;
import com.pg.oralb.oralbapp.ui.onboarding.OOBEWelcomeFragment;
import com.pg.oralb.oralbapp.ui.onboarding.oauth.OAuthProviderRegistrationFragment;
import com.pg.oralb.usermanagement.data.User;
import com.pg.oralb.usermanagement.state.UserLoginState;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single Function2 holding many two-argument bodies, one per classId. The receiver must hold the type
 * that the chosen case casts it to, or invoke throws ClassCastException.
 */
public final class ComposeLambda4 implements Function2 {

    /**
     * Fixed at construction and read only by the switch in invoke. Values 0 to 28 reach their own
     * case. Every other value, negative ones included, falls to the default body, which expects an
     * OOBEWelcomeFragment.
     */
    public final int classId;
    /**
     * The constructor never sets this field, so it stays null until assigned. Each case casts it
     * to a different type, for example LoginUseCase in case 1, a plain Function2 in case 9 and
     * OAuthTenantConfigPreset in renderPresetInfo. A wrong type throws ClassCastException at the
     * cast. A null receiver passes the cast but throws NullPointerException at the first member
     * access on it.
     */
    public Object receiver;

    /**
     * Only classId is set here and it can't change later; receiver is left null.
     */
    public ComposeLambda4(int classId) {
        this.classId = classId;
    }

    /**
     * In the composable cases obj2 is the Integer flag word. Most cases return kotlin.Unit.INSTANCE; case 3
     * returns a list, case 9 a list or null, and case 15 whatever it delegates to.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Holds the run test for the composable cases. Each of those cases assigns it from the
        // flag word before passing it to N, so no value carries over between calls.
        boolean z;
        // Fallback list shared by two cases. Case 3 returns it when its list argument is null.
        // Case 22 keeps it as the category list when channels can't be read, which yields no
        // entries.
        List list = EmptyList2.instance;
        // Base modifier used as is by case 11 and as the start of the background modifier in case
        // 25.
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        // Returned by every case except 3, 9 and 15, which return their own results.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Compared by identity with each value read into a nextSlot local. A match, or a true
        // result from h, makes the case build a fresh callback and pass it to h0. Otherwise the
        // callback already in nextSlot is reused unchanged.
        ServiceFactory composerKt = ComposerHolder.instance;
        // classId selects which captured lambda body runs
        switch (this.classId) {
            case 0:
                ForgotPasswordNewPasswordFragment forgotPasswordNewPasswordFragment = (ForgotPasswordNewPasswordFragment) this.receiver;
                jq6 lazy = forgotPasswordNewPasswordFragment.viewModel;
                ComposeScope composeScope = (ComposeScope) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bits 0 and 1 of the flag word decide z, which is false only when those two bits
                // equal 2. For example, a flag of 6 (binary 110) gives 6 & 3 = 2, so z is false,
                // while 7 gives 3 and 0 gives 0, both making z true.
                z = (intValue & 3) != 2;
                ga2 composer = (ga2) composeScope;
                // the body runs unless the composer can skip this group
                if (composer.N(intValue & 1, z)) {
                    AuthViewModel authViewModel = (AuthViewModel) lazy.getValue();
                    ComposableContent preferredDarkLogo = forgotPasswordNewPasswordFragment.setPreferredDarkLogo();
                    AuthViewModel authViewModel2 = (AuthViewModel) lazy.getValue();
                    boolean changed = composer.h(authViewModel2);
                    Object nextSlot = composer.K();
                    // A fresh reference to onNewPasswordBackClicked is made only when h reports
                    // authViewModel2 as changed or the slot held composerKt. Otherwise the stored
                    // one is reused, so the screen keeps the same callback object across calls
                    // while the view model stays the same.
                    if (changed || nextSlot == composerKt) {
                        Object functionReferenceAdapter = new FunctionReferenceAdapter(0, authViewModel2, AuthViewModel.class, "onNewPasswordBackClicked", "onNewPasswordBackClicked()V", 0, 17);
                        nextSlot = functionReferenceAdapter;
                        composer.h0(functionReferenceAdapter);
                    }
                    // Whatever was stored in this slot must be both a ch6 and an Function0, since it is
                    // cast to each.
                    Function0 receiverFunction = (Function0) ((ch6) nextSlot);
                    // The second callback gets its own h-then-K pair, run after the first pair.
                    // The same order is kept on every run of this case.
                    boolean changedInstance = composer.h(forgotPasswordNewPasswordFragment);
                    Object nextSlot2 = composer.K();
                    if (changedInstance || nextSlot2 == composerKt) {
                        CapturedLambda capturedLambda = new CapturedLambda(17);
                        nextSlot2 = capturedLambda;
                        capturedLambda.receiver = forgotPasswordNewPasswordFragment;
                        // The receiver store comes before storeStoreFence, so it can't be
                        // reordered past later stores, including the one made when capturedLambda
                        // is handed to h0. The same assign, fence, hand-off order repeats in every
                        // case below that builds a lambda.
                        VarHandle.storeStoreFence();
                        composer.h0(capturedLambda);
                    }
                    // Both callbacks are the ones chosen above, fresh or reused. The first
                    // argument was read through lazy before the change check, and the second comes
                    // from setPreferredDarkLogo.
                    CollectionUtils.NewPasswordScreen(authViewModel, preferredDarkLogo, receiverFunction, (Function0) nextSlot2, null, composer, 8);
                } else {
                    // Q runs in place of the body whenever N returns false. The case still returns
                    // Unit.
                    composer.Q();
                }
                return unit;
            case 1:
                UserStateListener userStateListener = (LoginUseCase) this.receiver;
                UserLoginState userLoginState = (UserLoginState) obj;
                User user = (User) obj2;
                // getClass() acts as a null check here. A null state throws NullPointerException
                // before the listener is told of it.
                userLoginState.getClass();
                userStateListener.onStateChanged(userLoginState);
                return unit;
            case 2:
                GetNotificationsFragment getNotificationsFragment = (GetNotificationsFragment) this.receiver;
                ComposeScope composeScope20 = (ComposeScope) obj;
                int intValue2 = ((Integer) obj2).intValue();
                z = (intValue2 & 3) != 2;
                ga2 composer20 = (ga2) composeScope20;
                if (composer20.N(intValue2 & 1, z)) {
                    ComposableContent preferredDarkLogo2 = getNotificationsFragment.setPreferredDarkLogo();
                    // The content lambda is built anew on every run of this body, unlike the
                    // remembered callbacks in case 0. Both captured fields are set and fenced
                    // before composableLambda receives it under a fixed integer key.
                    SwitchLambda3 contentLambda = new SwitchLambda3(14);
                    contentLambda.captured = preferredDarkLogo2;
                    contentLambda.capturedSecond = getNotificationsFragment;
                    VarHandle.storeStoreFence();
                    ComposableLambdaFactory.setContent(OrientationLock.composableLambda(-1939831091, contentLambda, composer20), composer20, 6);
                } else {
                    composer20.Q();
                }
                return unit;
            case 3:
                HistoryViewModel historyViewModel = (HistoryViewModel) this.receiver;
                List list2 = (List) obj;
                Boolean bool = (Boolean) obj2;
                boolean empty;
                // The view is empty only when there are no items and bool isn't FALSE. For
                // example, a null list with TRUE gives true, a null list with null gives true, and
                // an empty list with FALSE gives false. Any non-empty list gives false regardless
                // of bool.
                if (list2 != null && !list2.isEmpty() || Intrinsics.areEqual(bool, Boolean.FALSE)) {
                    empty = false;
                } else {
                    empty = true;
                }
                // notifyPropertyChanged fires only when the flag flips. Repeated calls with the
                // same inputs raise no change event.
                if (historyViewModel.empty != empty) {
                    historyViewModel.empty = empty;
                    historyViewModel.notifyPropertyChanged(276);
                }
                // Never returns null: a null input list is replaced by the shared empty list.
                return list2 != null ? list2 : list;
            case 4:
                CapturedLambda capturedLambda2 = (CapturedLambda) this.receiver;
                String str = (String) obj;
                PlatformState platformState = (PlatformState) obj2;
                // Both arguments are null-checked with getClass() before the supplier runs. A null
                // session id or state throws NullPointerException here.
                str.getClass();
                platformState.getClass();
                // The captured lambda is run to get the host. A null result skips navigation, so
                // no activity starts when no fragment is available.
                FragmentSupplier fragmentSupplier = (FragmentSupplier) capturedLambda2.invoke();
                if (fragmentSupplier != null) {
                    // The supplier must be a BottomNavigationFragment, or this cast throws
                    // ClassCastException.
                    BottomNavigationFragment bottomNavigationFragment = (BottomNavigationFragment) fragmentSupplier;
                    Context context = bottomNavigationFragment.getContext();
                    // The intent carries the summary screen choice, str as session_id and
                    // platformState as session_type. It is started from the fragment, with the
                    // fragment's context as the source.
                    Intent intent = new Intent(context, DetailsActivity.class);
                    intent.putExtra("screen", DetailsActivity.DetailsScreen.SESSION_SUMMARY);
                    intent.putExtra("session_id", str);
                    intent.putExtra("session_type", platformState);
                    bottomNavigationFragment.startActivity(intent);
                }
                return unit;
            case 5:
                ViewModelBinder viewModelBinder = (ViewModelBinder) this.receiver;
                ComposeScope composeScope21 = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                viewModelBinder.bind(composeScope21, BindingAdapterUtil.argument(1));
                return unit;
            case 6:
                ComposeFragment2 composeFragment2 = (ComposeFragment2) this.receiver;
                ComposeScope composeScope2 = (ComposeScope) obj;
                int intValue3 = ((Integer) obj2).intValue();
                z = (intValue3 & 3) != 2;
                ga2 composer2 = (ga2) composeScope2;
                if (composer2.N(intValue3 & 1, z)) {
                    // Both callbacks here are keyed on composeFragment2 alone. They are rebuilt
                    // together whenever h reports the fragment changed.
                    boolean changedInstance2 = composer2.h(composeFragment2);
                    Object nextSlot3 = composer2.K();
                    if (changedInstance2 || nextSlot3 == composerKt) {
                        CapturedLambda capturedLambda3 = new CapturedLambda(25);
                        nextSlot3 = capturedLambda3;
                        capturedLambda3.receiver = composeFragment2;
                        VarHandle.storeStoreFence();
                        composer2.h0(capturedLambda3);
                    }
                    Function0 function0 = (Function0) nextSlot3;
                    boolean changedInstance3 = composer2.h(composeFragment2);
                    Object nextSlot4 = composer2.K();
                    if (changedInstance3 || nextSlot4 == composerKt) {
                        ChallengeFetcher challengeFetcher = new ChallengeFetcher(20);
                        nextSlot4 = challengeFetcher;
                        challengeFetcher.receiver = composeFragment2;
                        VarHandle.storeStoreFence();
                        composer2.h0(challengeFetcher);
                    }
                    // The six leading values are fixed integers. function0 and the
                    // ChallengeFetcher come last before the composer, in that order.
                    TableInfoReader.showDialog(2131235684, 2132019917, 2132019164, 2132019915, 2132019916, null, function0, (Function0) nextSlot4, composer2, 224694);
                } else {
                    composer2.Q();
                }
                return unit;
            case 7:
                PropertyOwner propertyOwner = (PropertyOwner) this.receiver;
                ComposeScope composeScope3 = (ComposeScope) obj;
                int intValue4 = ((Integer) obj2).intValue();
                PropertyDescriptor[] propertyDescriptorArr = PropertyOwner.delegatedProperties;
                z = (intValue4 & 3) != 2;
                ga2 composer3 = (ga2) composeScope3;
                if (composer3.N(intValue4 & 1, z)) {
                    // One remembered callback: MultiCaseLambda2 with classId 7 targets
                    // propertyOwner and is passed to ShowHelpContent as a Function1.
                    boolean changedInstance4 = composer3.h(propertyOwner);
                    Object nextSlot5 = composer3.K();
                    if (changedInstance4 || nextSlot5 == composerKt) {
                        MultiCaseLambda2 multiCaseLambda2 = new MultiCaseLambda2(7);
                        nextSlot5 = multiCaseLambda2;
                        multiCaseLambda2.target = propertyOwner;
                        VarHandle.storeStoreFence();
                        composer3.h0(multiCaseLambda2);
                    }
                    MiscUtils.ShowHelpContent(0, composer3, (Function1) nextSlot5, null);
                } else {
                    composer3.Q();
                }
                return unit;
            case 8:
                LibraryMenuFragment libraryMenuFragment = (LibraryMenuFragment) this.receiver;
                ComposeScope composeScope4 = (ComposeScope) obj;
                int intValue5 = ((Integer) obj2).intValue();
                PropertyDescriptor[] propertyDescriptorArr2 = LibraryMenuFragment.delegatedProperties;
                z = (intValue5 & 3) != 2;
                ga2 composer4 = (ga2) composeScope4;
                if (composer4.N(intValue5 & 1, z)) {
                    // tertiaryAction is read through rememberSnapshotState and its value cast to
                    // Result2. A null value draws nothing.
                    Result2 result2 = (Result2) ThrowableUtils.rememberSnapshotState(((ProfileState) libraryMenuFragment.viewModel.getValue()).tertiaryAction, composer4).getValue();
                    if (result2 != null) {
                        // Each branch passes a different key to W, and both end with p(false), so
                        // the calls stay paired whichever branch runs.
                        composer4.W(-1570198414);
                        Object obj3 = result2.value;
                        boolean changedInstance5 = composer4.h(libraryMenuFragment);
                        Object nextSlot6 = composer4.K();
                        if (changedInstance5 || nextSlot6 == composerKt) {
                            MultiCaseLambda2 multiCaseLambda22 = new MultiCaseLambda2(8);
                            nextSlot6 = multiCaseLambda22;
                            multiCaseLambda22.target = libraryMenuFragment;
                            VarHandle.storeStoreFence();
                            composer4.h0(multiCaseLambda22);
                        }
                        // The wrapped value and the remembered MultiCaseLambda2 (classId 8) are
                        // the only inputs to the screen.
                        BrushingTipsScreen.ShowScreen(obj3, (Function1) nextSlot6, null, composer4, 0);
                        composer4.p(false);
                    } else {
                        composer4.W(-1570198415);
                        composer4.p(false);
                    }
                } else {
                    composer4.Q();
                }
                return unit;
            case 9:
                Function2 function2 = (Function2) this.receiver;
                ValueContext valueContext = (ValueContext) obj;
                // The wrapped Function2 produces the list to save; this case only validates and copies
                // what it returns.
                List savedList = (List) function2.invoke(valueContext, obj2);
                // The cast to Collection supplies size() and isEmpty(). A null list from function2
                // throws NullPointerException at size().
                Collection collection = (Collection) savedList;
                int size = collection.size();
                // Null items are skipped. Each other item is offered to saveChecker, and the first
                // rejected one aborts the call. For example, a list of a, null, b whose checker
                // refuses b throws "item at index 2 can't be saved: b".
                for (int i3 = 0; i3 < size; i3++) {
                    Object next = savedList.get(i3);
                    if (next != null) {
                        SaveChecker saveChecker = valueContext.saveChecker;
                        // With no saveChecker, every item is accepted.
                        if (saveChecker != null && !saveChecker.canBeSaved(next)) {
                            throw new IllegalArgumentException(("item at index " + i3 + " can't be saved: " + next).toString());
                        }
                    }
                }
                // A non-empty list is copied into a new ArrayList, so later changes to the
                // returned list don't reach function2's list. An empty list yields null rather
                // than a copy.
                return !collection.isEmpty() ? new ArrayList(collection) : null;
            case 10:
                LiveBrushingFragment liveBrushingFragment = (LiveBrushingFragment) this.receiver;
                ComposeScope composeScope5 = (ComposeScope) obj;
                int intValue6 = ((Integer) obj2).intValue();
                z = (intValue6 & 3) != 2;
                ga2 composer5 = (ga2) composeScope5;
                if (composer5.N(intValue6 & 1, z)) {
                    // Each view model flow is paired with a value given as the second argument:
                    // FALSE for the Boolean flows, null for the session and handle flows,
                    // EmptyState.instance for stateSource, 30 for idleTimeoutFlow and 0 for
                    // coachingFlow. These match the casts applied when the values are read below.
                    // brushFlowB goes through rememberSnapshotState without such a value.
                    MutableValue2 rememberStateHolder = ThrowableUtils.rememberStateHolder(liveBrushingFragment.getLiveBrushingViewModel().batteryFlow, Boolean.FALSE, composer5, 48);
                    MutableValue2 rememberSnapshotState = ThrowableUtils.rememberSnapshotState(liveBrushingFragment.getLiveBrushingViewModel().brushFlowB, composer5);
                    MutableValue2 rememberStateHolder2 = ThrowableUtils.rememberStateHolder(liveBrushingFragment.getLiveBrushingViewModel().sessionFlowA, null, composer5, 48);
                    MutableValue2 rememberStateHolder3 = ThrowableUtils.rememberStateHolder(liveBrushingFragment.getLiveBrushingViewModel().handleFlow, null, composer5, 48);
                    ValueSupplier3 collectAsState = BindingAdapters.collectAsState(liveBrushingFragment.getLiveBrushingViewModel().modeFlow, composer5);
                    ValueSupplier3 rememberStateHolder4 = ThrowableUtils.rememberStateHolder(liveBrushingFragment.getLiveBrushingViewModel().stateSource, EmptyState.instance, composer5, 48);
                    ValueSupplier3 rememberStateHolder5 = ThrowableUtils.rememberStateHolder(liveBrushingFragment.getLiveBrushingViewModel().batteryFlow, Boolean.FALSE, composer5, 48);
                    ValueSupplier3 rememberStateHolder6 = ThrowableUtils.rememberStateHolder(liveBrushingFragment.getLiveBrushingViewModel().pressureThreshold, Boolean.FALSE, composer5, 48);
                    ValueSupplier3 rememberStateHolder7 = ThrowableUtils.rememberStateHolder(liveBrushingFragment.getLiveBrushingViewModel().timerFlow, Boolean.FALSE, composer5, 48);
                    ValueSupplier3 rememberStateHolder8 = ThrowableUtils.rememberStateHolder(liveBrushingFragment.getLiveBrushingViewModel().idleTimeoutFlow, 30, composer5, 48);
                    ValueSupplier3 rememberStateHolder9 = ThrowableUtils.rememberStateHolder(liveBrushingFragment.getLiveBrushingViewModel().coachingFlow, 0, composer5, 48);
                    // The mode flow's value must be a LiveBrushingData, or this cast throws
                    // ClassCastException.
                    LiveBrushingData liveBrushingData = (LiveBrushingData) collectAsState.getValue();
                    LiveBrushingViewModel liveBrushingViewModel = liveBrushingFragment.getLiveBrushingViewModel();
                    boolean changed2 = composer5.h(liveBrushingViewModel);
                    Object nextSlot7 = composer5.K();
                    // Four method references are built the same way: endSession, startManualTimer,
                    // hideCoverageWarning and startPauseTimer. Each is rebuilt only when h sees a
                    // changed view model or the slot held composerKt, and the view model is
                    // fetched afresh for each check.
                    if (changed2 || nextSlot7 == composerKt) {
                        Object functionReference2 = new FunctionReference2(0, liveBrushingViewModel, LiveBrushingViewModel.class, "endSession", "endSession()V", 0, 20);
                        nextSlot7 = functionReference2;
                        composer5.h0(functionReference2);
                    }
                    ch6 functionRef = (ch6) nextSlot7;
                    ModeHolder modeHolder = (ModeHolder) rememberStateHolder4.getValue();
                    LiveBrushingViewModel liveBrushingViewModel2 = liveBrushingFragment.getLiveBrushingViewModel();
                    boolean changed3 = composer5.h(liveBrushingViewModel2);
                    Object nextSlot8 = composer5.K();
                    if (changed3 || nextSlot8 == composerKt) {
                        Object functionReferenceAdapter2 = new FunctionReferenceAdapter(0, liveBrushingViewModel2, LiveBrushingViewModel.class, "startManualTimer", "startManualTimer()V", 0, 21);
                        nextSlot8 = functionReferenceAdapter2;
                        composer5.h0(functionReferenceAdapter2);
                    }
                    ch6 functionRef2 = (ch6) nextSlot8;
                    // The casts to Boolean and Number here match the second arguments given above.
                    // A holder yielding another type throws ClassCastException.
                    boolean booleanValue = ((Boolean) rememberStateHolder5.getValue()).booleanValue();
                    boolean booleanValue2 = ((Boolean) rememberStateHolder7.getValue()).booleanValue();
                    LiveBrushingViewModel liveBrushingViewModel3 = liveBrushingFragment.getLiveBrushingViewModel();
                    boolean changed4 = composer5.h(liveBrushingViewModel3);
                    Object nextSlot9 = composer5.K();
                    if (changed4 || nextSlot9 == composerKt) {
                        Object functionReference3 = new FunctionReference2(0, liveBrushingViewModel3, LiveBrushingViewModel.class, "hideCoverageWarning", "hideCoverageWarning()V", 0, 21);
                        nextSlot9 = functionReference3;
                        composer5.h0(functionReference3);
                    }
                    ch6 functionRef3 = (ch6) nextSlot9;
                    boolean booleanValue3 = ((Boolean) rememberStateHolder6.getValue()).booleanValue();
                    int intValue7 = ((Number) rememberStateHolder8.getValue()).intValue();
                    int intValue8 = ((Number) rememberStateHolder9.getValue()).intValue();
                    LiveBrushingViewModel liveBrushingViewModel4 = liveBrushingFragment.getLiveBrushingViewModel();
                    boolean changed5 = composer5.h(liveBrushingViewModel4);
                    Object nextSlot10 = composer5.K();
                    if (changed5 || nextSlot10 == composerKt) {
                        Object functionReferenceAdapter3 = new FunctionReferenceAdapter(0, liveBrushingViewModel4, LiveBrushingViewModel.class, "startPauseTimer", "startPauseTimer()V", 0, 22);
                        nextSlot10 = functionReferenceAdapter3;
                        composer5.h0(functionReferenceAdapter3);
                    }
                    ch6 functionRef4 = (ch6) nextSlot10;
                    // Rebuilt on every run. It captures the fragment and four holders (session,
                    // handle, brush and the first battery holder) and is fenced before it is
                    // wrapped under a fixed key.
                    ScreenContentLambda screenContentLambda = new ScreenContentLambda(7);
                    screenContentLambda.first = liveBrushingFragment;
                    screenContentLambda.third = rememberStateHolder2;
                    screenContentLambda.fourth = rememberStateHolder3;
                    screenContentLambda.second = rememberSnapshotState;
                    screenContentLambda.fifth = rememberStateHolder;
                    VarHandle.storeStoreFence();
                    // The Function0 arguments share a type, so only their position tells them
                    // apart. endSession goes fourth, startManualTimer fifth, startPauseTimer
                    // sixth, and hideCoverageWarning tenth after the battery flag. Swapping two
                    // would wire the wrong view model method.
                    ComposeUtils4.ScaffoldContent(liveBrushingData, modeHolder, OrientationLock.composableLambda(-2072629128, screenContentLambda, composer5), (Function0) functionRef, (Function0) functionRef2, (Function0) functionRef4, intValue7, intValue8, booleanValue, (Function0) functionRef3, booleanValue2, booleanValue3, null, composer5, 456);
                } else {
                    composer5.Q();
                }
                return unit;
            case 11:
                DispatcherHolder dispatcherHolder = (DispatcherHolder) this.receiver;
                ComposeScope composeScope6 = (ComposeScope) obj;
                int intValue9 = ((Integer) obj2).intValue();
                z = (intValue9 & 3) != 2;
                ga2 composer14 = (ga2) composeScope6;
                if (composer14.N(intValue9 & 1, z)) {
                    ArrangementValue arrangementValue = MediaDecoderFactory.VERTICAL_CENTER;
                    // Built from MiscUtils2.center and VERTICAL_CENTER with fixed arguments. The
                    // node set up below uses it as its measure policy.
                    a32 rememberState = SharedStateHolder3.rememberState(MiscUtils2.center, arrangementValue, composer14, 54);
                    // Long.hashCode folds the two halves of T with XOR. For example, T = 5 gives
                    // 5, and T = 4294967296 (2^32) gives 1.
                    int hashCode = Long.hashCode(composer14.T);
                    PersistentHashMap2 currentCompositionLocalMap = composer14.l();
                    Modifier2 materialize = Modifiers.materialize(composer14, modifierCompanion);
                    ComposeNode.Companion.getClass();
                    FallbackLambda fallbackLambda = ComposeNodeKeys.constructor;
                    composer14.a0();
                    // When S is set, k receives the node constructor; otherwise k0 runs. The
                    // setter calls that follow run in either case.
                    if (composer14.S) {
                        composer14.k(fallbackLambda);
                    } else {
                        composer14.k0();
                    }
                    ViewUtilsKt.setIfChanged(composer14, ComposeNodeKeys.measurePolicy, rememberState);
                    ViewUtilsKt.setIfChanged(composer14, ComposeNodeKeys.localMap, currentCompositionLocalMap);
                    CommonConstants commonConstants = ComposeNodeKeys.keyHash;
                    // The compound key is rewritten only when S is set or the value from K differs
                    // from the boxed hash. Equal values skip the update.
                    if (composer14.S || !Intrinsics.areEqual(composer14.K(), Integer.valueOf(hashCode))) {
                        SqlStrings.updateCompoundKey(hashCode, composer14, hashCode, commonConstants);
                    }
                    ViewUtilsKt.setIfChanged(composer14, ComposeNodeKeys.modifier, materialize);
                    // The two children come between the setter calls and p(true). The holder from
                    // dispatcherHolder is passed to DecimalFormatter.format.
                    ComposeUtils4.SectionTitle(null, composer14, 0);
                    DecimalFormatter.format(null, composer14, dispatcherHolder.holder, 0);
                    composer14.p(true);
                } else {
                    composer14.Q();
                }
                return unit;
            case 12:
                LocationPermissionFragment locationPermissionFragment = (LocationPermissionFragment) this.receiver;
                ComposeScope composeScope7 = (ComposeScope) obj;
                int intValue10 = ((Integer) obj2).intValue();
                z = (intValue10 & 3) != 2;
                ga2 composer6 = (ga2) composeScope7;
                if (composer6.N(intValue10 & 1, z)) {
                    ComposableContent preferredDarkLogo3 = locationPermissionFragment.setPreferredDarkLogo();
                    // Two callbacks keyed on the fragment, DispatchTask (0) and ChallengeFetcher
                    // (23), are passed to AlertDialog with the preferred logo. They are rebuilt
                    // together when h reports a change.
                    boolean changedInstance6 = composer6.h(locationPermissionFragment);
                    Object nextSlot11 = composer6.K();
                    if (changedInstance6 || nextSlot11 == composerKt) {
                        DispatchTask dispatchTask = new DispatchTask(0);
                        nextSlot11 = dispatchTask;
                        dispatchTask.target = locationPermissionFragment;
                        VarHandle.storeStoreFence();
                        composer6.h0(dispatchTask);
                    }
                    Function0 function02 = (Function0) nextSlot11;
                    boolean changedInstance7 = composer6.h(locationPermissionFragment);
                    Object nextSlot12 = composer6.K();
                    if (changedInstance7 || nextSlot12 == composerKt) {
                        ChallengeFetcher challengeFetcher2 = new ChallengeFetcher(23);
                        nextSlot12 = challengeFetcher2;
                        challengeFetcher2.receiver = locationPermissionFragment;
                        VarHandle.storeStoreFence();
                        composer6.h0(challengeFetcher2);
                    }
                    Dimensions.AlertDialog(0, composer6, function02, (Function0) nextSlot12, preferredDarkLogo3, null);
                } else {
                    composer6.Q();
                }
                return unit;
            case 13:
                LoginFragment loginFragment = (LoginFragment) this.receiver;
                ComposeScope composeScope8 = (ComposeScope) obj;
                int intValue11 = ((Integer) obj2).intValue();
                PropertyDescriptor[] propertyDescriptorArr5 = LoginFragment.delegatedProperties;
                z = (intValue11 & 3) != 2;
                ga2 composer7 = (ga2) composeScope8;
                if (composer7.N(intValue11 & 1, z)) {
                    boolean changedInstance8 = composer7.h(loginFragment);
                    Object nextSlot13 = composer7.K();
                    if (changedInstance8 || nextSlot13 == composerKt) {
                        // The handler receives the fragment through its fragment field, not a
                        // receiver field, before the fence.
                        LoginStateHandler loginStateHandler = new LoginStateHandler(0);
                        nextSlot13 = loginStateHandler;
                        loginStateHandler.fragment = loginFragment;
                        VarHandle.storeStoreFence();
                        composer7.h0(loginStateHandler);
                    }
                    // Only the Function1 is supplied. The other leading arguments are null or
                    // false.
                    FocusUtils.LoginContent(null, null, false, (Function1) nextSlot13, null, null, null, null, composer7, 0, 247);
                } else {
                    composer7.Q();
                }
                return unit;
            case 14:
                AuthTarget authTarget = AuthTargets.HOME_LANDING;
                RegistrationViewModel registrationViewModel = (RegistrationViewModel) this.receiver;
                UserLoginState userLoginState2 = (UserLoginState) obj;
                User user2 = (User) obj2;
                userLoginState2.getClass();
                // Loading is cleared first, whatever the outcome.
                registrationViewModel.loadingState.set(Boolean.FALSE);
                UserLoginState.Companion companion = UserLoginState.Companion;
                // A logged-in state always sends HOME_LANDING. Otherwise the target depends on
                // flow: REGISTRATION also sends HOME_LANDING, and any other flow sends
                // UnitMarker.INSTANCE.
                if (companion.isLoggedIn(userLoginState2)) {
                    registrationViewModel.navigationEvents.set(authTarget);
                } else {
                    registrationViewModel.navigationEvents.set(registrationViewModel.flow != AuthFlow.REGISTRATION ? UnitMarker.INSTANCE : authTarget);
                }
                return unit;
            case 15:
                // Returns whatever renderContent returns, which need not be Unit.
                return MedalCelebrationFragment.renderContent((MedalCelebrationFragment) this.receiver, (ComposeScope) obj, ((Integer) obj2).intValue());
            case 16:
                MigrationWebAccountCheckFragment migrationWebAccountCheckFragment = (MigrationWebAccountCheckFragment) this.receiver;
                ComposeScope composeScope9 = (ComposeScope) obj;
                int intValue12 = ((Integer) obj2).intValue();
                z = (intValue12 & 3) != 2;
                ga2 composer8 = (ga2) composeScope9;
                if (composer8.N(intValue12 & 1, z)) {
                    // Both holders start from FALSE. Their values are passed as Boolean objects,
                    // not unboxed, so a null value reaches showMigrationDialog as null.
                    ValueSupplier3 rememberStateHolder10 = ThrowableUtils.rememberStateHolder(migrationWebAccountCheckFragment.getViewModel().loadingFlow, Boolean.FALSE, composer8, 48);
                    ValueSupplier3 rememberStateHolder11 = ThrowableUtils.rememberStateHolder(migrationWebAccountCheckFragment.getViewModel().accountExistsFlow, Boolean.FALSE, composer8, 48);
                    ComposableContent preferredDarkLogo4 = migrationWebAccountCheckFragment.setPreferredDarkLogo();
                    boolean changedInstance9 = composer8.h(migrationWebAccountCheckFragment);
                    Object nextSlot14 = composer8.K();
                    if (changedInstance9 || nextSlot14 == composerKt) {
                        // Three callbacks follow in a fixed order: ProviderLambda (0),
                        // ChallengeFetcher (28) and ProviderLambda (1). They fill the second to
                        // fourth arguments of showMigrationDialog.
                        ProviderLambda providerLambda = new ProviderLambda(0);
                        nextSlot14 = providerLambda;
                        providerLambda.receiver = migrationWebAccountCheckFragment;
                        VarHandle.storeStoreFence();
                        composer8.h0(providerLambda);
                    }
                    Function0 function03 = (Function0) nextSlot14;
                    boolean changedInstance10 = composer8.h(migrationWebAccountCheckFragment);
                    Object nextSlot15 = composer8.K();
                    if (changedInstance10 || nextSlot15 == composerKt) {
                        ChallengeFetcher challengeFetcher3 = new ChallengeFetcher(28);
                        nextSlot15 = challengeFetcher3;
                        challengeFetcher3.receiver = migrationWebAccountCheckFragment;
                        VarHandle.storeStoreFence();
                        composer8.h0(challengeFetcher3);
                    }
                    Function0 function04 = (Function0) nextSlot15;
                    boolean changedInstance11 = composer8.h(migrationWebAccountCheckFragment);
                    Object nextSlot16 = composer8.K();
                    if (changedInstance11 || nextSlot16 == composerKt) {
                        ProviderLambda providerLambda2 = new ProviderLambda(1);
                        nextSlot16 = providerLambda2;
                        providerLambda2.receiver = migrationWebAccountCheckFragment;
                        VarHandle.storeStoreFence();
                        composer8.h0(providerLambda2);
                    }
                    MathUtils.showMigrationDialog(preferredDarkLogo4, function03, function04, (Function0) nextSlot16, null, (Boolean) rememberStateHolder10.getValue(), (Boolean) rememberStateHolder11.getValue(), composer8, 0);
                } else {
                    composer8.Q();
                }
                return unit;
            case 17:
                MoreAppPrivacySettingsFragment moreAppPrivacySettingsFragment = (MoreAppPrivacySettingsFragment) this.receiver;
                ComposeScope composeScope10 = (ComposeScope) obj;
                int intValue13 = ((Integer) obj2).intValue();
                // Same run test as the other cases, written as an if/else.
                if ((intValue13 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ga2 composer15 = (ga2) composeScope10;
                if (composer15.N(intValue13 & 1, z)) {
                    // ComposeLambda is a separate class with its own classId, here 17. It is built
                    // anew on each run and wrapped under a fixed key.
                    ComposeLambda composeLambda = new ComposeLambda(17);
                    composeLambda.receiver = moreAppPrivacySettingsFragment;
                    VarHandle.storeStoreFence();
                    ComposableLambdaFactory.setContent(OrientationLock.composableLambda(2008461241, composeLambda, composer15), composer15, 6);
                } else {
                    composer15.Q();
                }
                return unit;
            case 18:
                MoreChangePasswordFragment moreChangePasswordFragment = (MoreChangePasswordFragment) this.receiver;
                ComposeScope composeScope11 = (ComposeScope) obj;
                int intValue14 = ((Integer) obj2).intValue();
                PropertyDescriptor[] propertyDescriptorArr3 = MoreChangePasswordFragment.delegatedProperties;
                if ((intValue14 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ga2 composer16 = (ga2) composeScope11;
                if (composer16.N(intValue14 & 1, z)) {
                    ComposeLambda composeLambda2 = new ComposeLambda(19);
                    composeLambda2.receiver = moreChangePasswordFragment;
                    VarHandle.storeStoreFence();
                    ComposableLambdaFactory.setContent(OrientationLock.composableLambda(1861271066, composeLambda2, composer16), composer16, 6);
                } else {
                    composer16.Q();
                }
                return unit;
            case 19:
                ValueSupplier3 valueSupplier3 = (ValueSupplier3) this.receiver;
                ComposeScope composeScope12 = (ComposeScope) obj;
                int intValue15 = ((Integer) obj2).intValue();
                DevFragmentCompanion devFragmentCompanion = MoreDevFragment.Companion;
                z = (intValue15 & 3) != 2;
                ga2 composer9 = (ga2) composeScope12;
                if (composer9.N(intValue15 & 1, z)) {
                    // The supplier's value must be a List, or this cast throws ClassCastException.
                    DevSettingsContent.EntryList((List) valueSupplier3.getValue(), null, composer9, 0);
                } else {
                    composer9.Q();
                }
                return unit;
            case 20:
                MoreDevFragment moreDevFragment = (MoreDevFragment) this.receiver;
                ComposeScope composeScope13 = (ComposeScope) obj;
                int intValue16 = ((Integer) obj2).intValue();
                DevFragmentCompanion devFragmentCompanion2 = MoreDevFragment.Companion;
                if ((intValue16 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ga2 composer10 = (ga2) composeScope13;
                if (composer10.N(intValue16 & 1, z)) {
                    Context requireContext = moreDevFragment.requireContext();
                    // Null check on the context before it is passed to showDialog.
                    requireContext.getClass();
                    ConfigRepository configRepository = moreDevFragment.getDevSettings().repository;
                    boolean changedInstance12 = composer10.h(moreDevFragment);
                    Object nextSlot17 = composer10.K();
                    if (changedInstance12 || nextSlot17 == composerKt) {
                        // Only the dialog callback is remembered. The context and repository are
                        // fetched again on every run.
                        DialogLambda dialogLambda = new DialogLambda(4);
                        nextSlot17 = dialogLambda;
                        dialogLambda.receiver = moreDevFragment;
                        VarHandle.storeStoreFence();
                        composer10.h0(dialogLambda);
                    }
                    Dimensions.showDialog(requireContext, configRepository, (Function0) nextSlot17, null, composer10, 0);
                } else {
                    composer10.Q();
                }
                return unit;
            case 21:
                MoreFragment moreFragment = (MoreFragment) this.receiver;
                ComposeScope composeScope14 = (ComposeScope) obj;
                int intValue17 = ((Integer) obj2).intValue();
                PropertyDescriptor[] propertyDescriptorArr4 = MoreFragment.delegatedProperties;
                if ((intValue17 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ga2 composer17 = (ga2) composeScope14;
                if (composer17.N(intValue17 & 1, z)) {
                    // The holder itself, not its value, is captured by SwitchLambda3 (22), so the
                    // content reads the flag when it runs.
                    MutableValue2 rememberStateHolder12 = ThrowableUtils.rememberStateHolder(moreFragment.getViewModel().flag, Boolean.FALSE, composer17, 48);
                    SwitchLambda3 switchLambda3 = new SwitchLambda3(22);
                    switchLambda3.captured = moreFragment;
                    switchLambda3.capturedSecond = rememberStateHolder12;
                    VarHandle.storeStoreFence();
                    ComposableLambdaFactory.setContent(OrientationLock.composableLambda(630655950, switchLambda3, composer17), composer17, 6);
                } else {
                    composer17.Q();
                }
                return unit;
            case 22:
                MoreNotificationsFragment moreNotificationsFragment = (MoreNotificationsFragment) this.receiver;
                ComposeScope composeScope22 = (ComposeScope) obj;
                int intValue18 = ((Integer) obj2).intValue();
                PropertyDescriptor[] propertyDescriptorArr6 = MoreNotificationsFragment.delegatedProperties;
                z = (intValue18 & 3) != 2;
                ga2 composer11 = (ga2) composeScope22;
                if (composer11.N(intValue18 & 1, z)) {
                    // Collects one TrackEntry per category, in the order of the category list.
                    ArrayList arrayList = new ArrayList();
                    NotificationChannelManager notificationChannelManager = moreNotificationsFragment.getViewModel().channelManager;
                    // With channel support, categories come from the manager's channels. If the
                    // manager or its channel list is null, list stays the shared empty list and no
                    // entries result. Without channel support, REFILL_REMINDER is the only
                    // category.
                    if (notificationChannelManager.channelSupported) {
                        NotificationManager notificationManager = notificationChannelManager.notificationManager;
                        if (notificationManager != null) {
                            List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
                            if (notificationChannels != null) {
                                Iterable<NotificationChannel> iterable2 = notificationChannels;
                                ArrayList arrayList2 = new ArrayList();
                                // list is rebound to the new ArrayList before it is filled, so the
                                // loop below sees whatever categories were added.
                                list = arrayList2;
                                for (NotificationChannel notificationChannel : iterable2) {
                                    NotificationTypeLookup notificationTypeLookup = NotificationCategory.Companion;
                                    String channelName = notificationChannel.getName().toString();
                                    Application application = notificationChannelManager.application;
                                    notificationTypeLookup.getClass();
                                    // Channels whose name fromName can't match yield null and are
                                    // skipped. For example, three channels with two recognised
                                    // names give two categories.
                                    NotificationCategory fromName = NotificationTypeLookup.fromName(channelName, application);
                                    if (fromName != null) {
                                        arrayList2.add(fromName);
                                    }
                                }
                            }
                        }
                    } else {
                        list = AppUtils4.listOf(NotificationCategory.REFILL_REMINDER);
                    }
                    for (NotificationCategory notificationCategory : (List<NotificationCategory>) list) {
                        // Name and description strings come from each category's resources and are
                        // null-checked with getClass().
                        String string = SydalioStrings.getString(notificationCategory.getNameResource(), moreNotificationsFragment);
                        string.getClass();
                        String string2 = SydalioStrings.getString(notificationCategory.getDescriptionResource(), moreNotificationsFragment);
                        string2.getClass();
                        LinkType linkType = LinkType.LINK;
                        DispatchFunction dispatchFunction = new DispatchFunction(13);
                        linkType.getClass();
                        // Every entry gets LinkType.LINK, a new DispatchFunction (13), false for
                        // lifecycle and the category itself. The fence follows these stores before
                        // the entry is added to the list.
                        TrackEntry trackEntry = new TrackEntry();
                        trackEntry.defaultCacheKey = string;
                        trackEntry.mainViewModel = string2;
                        trackEntry.sigStats = dispatchFunction;
                        trackEntry.ui = linkType;
                        trackEntry.lifecycle = false;
                        trackEntry.playbackUrl = notificationCategory;
                        VarHandle.storeStoreFence();
                        arrayList.add(trackEntry);
                    }
                    e39 mutableState = moreNotificationsFragment.notificationsEnabled;
                    // The throw null keeps this branch from falling through even if the call
                    // returns, since throwing null raises NullPointerException.
                    if (mutableState == null) {
                        CoroutineLauncher.throwUninitializedProperty("isNotificationsEnabled");
                        throw null;
                    }
                    // Three callbacks keyed on the fragment follow: DispatchTask (11),
                    // StateChangeListener (7) and NotificationSettingsLambda (1). The last is
                    // passed as a Function2.
                    boolean changedInstance13 = composer11.h(moreNotificationsFragment);
                    Object nextSlot18 = composer11.K();
                    if (changedInstance13 || nextSlot18 == composerKt) {
                        DispatchTask dispatchTask2 = new DispatchTask(11);
                        nextSlot18 = dispatchTask2;
                        dispatchTask2.target = moreNotificationsFragment;
                        VarHandle.storeStoreFence();
                        composer11.h0(dispatchTask2);
                    }
                    Function0 function05 = (Function0) nextSlot18;
                    boolean changedInstance14 = composer11.h(moreNotificationsFragment);
                    Object nextSlot19 = composer11.K();
                    if (changedInstance14 || nextSlot19 == composerKt) {
                        StateChangeListener stateChangeListener = new StateChangeListener(7);
                        nextSlot19 = stateChangeListener;
                        stateChangeListener.receiver = moreNotificationsFragment;
                        VarHandle.storeStoreFence();
                        composer11.h0(stateChangeListener);
                    }
                    Function0 function06 = (Function0) nextSlot19;
                    boolean changedInstance15 = composer11.h(moreNotificationsFragment);
                    Object nextSlot20 = composer11.K();
                    if (changedInstance15 || nextSlot20 == composerKt) {
                        NotificationSettingsLambda notificationSettingsLambda = new NotificationSettingsLambda(1);
                        nextSlot20 = notificationSettingsLambda;
                        notificationSettingsLambda.fragment = moreNotificationsFragment;
                        VarHandle.storeStoreFence();
                        composer11.h0(notificationSettingsLambda);
                    }
                    BackPressedBinder.bindSettings(arrayList, mutableState, null, function05, function06, (Function2) nextSlot20, composer11, 0);
                } else {
                    composer11.Q();
                }
                return unit;
            case 23:
                MoreOAuthDeleteAccountFragment moreOAuthDeleteAccountFragment = (MoreOAuthDeleteAccountFragment) this.receiver;
                ComposeScope composeScope15 = (ComposeScope) obj;
                int intValue19 = ((Integer) obj2).intValue();
                z = (intValue19 & 3) != 2;
                ga2 composer12 = (ga2) composeScope15;
                if (composer12.N(intValue19 & 1, z)) {
                    // Two callbacks keyed on the fragment, DispatchTask (12) then
                    // StateChangeListener (8), fill the first two arguments of TitledContent.
                    boolean changedInstance16 = composer12.h(moreOAuthDeleteAccountFragment);
                    Object nextSlot21 = composer12.K();
                    if (changedInstance16 || nextSlot21 == composerKt) {
                        DispatchTask dispatchTask3 = new DispatchTask(12);
                        nextSlot21 = dispatchTask3;
                        dispatchTask3.target = moreOAuthDeleteAccountFragment;
                        VarHandle.storeStoreFence();
                        composer12.h0(dispatchTask3);
                    }
                    Function0 function07 = (Function0) nextSlot21;
                    boolean changedInstance17 = composer12.h(moreOAuthDeleteAccountFragment);
                    Object nextSlot22 = composer12.K();
                    if (changedInstance17 || nextSlot22 == composerKt) {
                        StateChangeListener stateChangeListener2 = new StateChangeListener(8);
                        nextSlot22 = stateChangeListener2;
                        stateChangeListener2.receiver = moreOAuthDeleteAccountFragment;
                        VarHandle.storeStoreFence();
                        composer12.h0(stateChangeListener2);
                    }
                    ComposeUtils.TitledContent(function07, (Function0) nextSlot22, null, composer12, 0);
                } else {
                    composer12.Q();
                }
                return unit;
            case 24:
                MoreOAuthResetPasswordFragment moreOAuthResetPasswordFragment = (MoreOAuthResetPasswordFragment) this.receiver;
                ComposeScope composeScope16 = (ComposeScope) obj;
                int intValue20 = ((Integer) obj2).intValue();
                z = (intValue20 & 3) != 2;
                ga2 composer13 = (ga2) composeScope16;
                if (composer13.N(intValue20 & 1, z)) {
                    // The current event is read from the view model's eventFlow through
                    // collectAsState and cast to SignInEvent.
                    SignInEvent signInEvent = (SignInEvent) BindingAdapters.collectAsState(((PasswordResetOwner) moreOAuthResetPasswordFragment.viewModel.getValue()).eventFlow, composer13).getValue();
                    boolean changedInstance18 = composer13.h(moreOAuthResetPasswordFragment);
                    Object nextSlot23 = composer13.K();
                    if (changedInstance18 || nextSlot23 == composerKt) {
                        // Four callbacks follow, alternating ResetPasswordLambda and
                        // ResetPasswordAction with classIds 0, 0, 1, 1. Their order matches the
                        // four Function0 arguments of ResetPasswordScreen.
                        ResetPasswordLambda resetPasswordLambda = new ResetPasswordLambda(0);
                        nextSlot23 = resetPasswordLambda;
                        resetPasswordLambda.receiver = moreOAuthResetPasswordFragment;
                        VarHandle.storeStoreFence();
                        composer13.h0(resetPasswordLambda);
                    }
                    Function0 receiverFunction2 = (Function0) nextSlot23;
                    boolean changedInstance19 = composer13.h(moreOAuthResetPasswordFragment);
                    Object nextSlot24 = composer13.K();
                    if (changedInstance19 || nextSlot24 == composerKt) {
                        ResetPasswordAction resetPasswordAction = new ResetPasswordAction(0);
                        nextSlot24 = resetPasswordAction;
                        resetPasswordAction.fragment = moreOAuthResetPasswordFragment;
                        VarHandle.storeStoreFence();
                        composer13.h0(resetPasswordAction);
                    }
                    Function0 receiverFunction3 = (Function0) nextSlot24;
                    boolean changedInstance20 = composer13.h(moreOAuthResetPasswordFragment);
                    Object nextSlot25 = composer13.K();
                    if (changedInstance20 || nextSlot25 == composerKt) {
                        ResetPasswordLambda resetPasswordLambda2 = new ResetPasswordLambda(1);
                        nextSlot25 = resetPasswordLambda2;
                        resetPasswordLambda2.receiver = moreOAuthResetPasswordFragment;
                        VarHandle.storeStoreFence();
                        composer13.h0(resetPasswordLambda2);
                    }
                    Function0 receiverFunction4 = (Function0) nextSlot25;
                    boolean changedInstance21 = composer13.h(moreOAuthResetPasswordFragment);
                    Object nextSlot26 = composer13.K();
                    if (changedInstance21 || nextSlot26 == composerKt) {
                        ResetPasswordAction resetPasswordAction2 = new ResetPasswordAction(1);
                        nextSlot26 = resetPasswordAction2;
                        resetPasswordAction2.fragment = moreOAuthResetPasswordFragment;
                        VarHandle.storeStoreFence();
                        composer13.h0(resetPasswordAction2);
                    }
                    OrientationLock.ResetPasswordScreen(signInEvent, receiverFunction2, receiverFunction3, receiverFunction4, (Function0) nextSlot26, null, null, null, composer13, 8, 224);
                } else {
                    composer13.Q();
                }
                return unit;
            case 25:
                p19 paddingValues = (p19) this.receiver;
                ComposeScope composeScope17 = (ComposeScope) obj;
                int intValue21 = ((Integer) obj2).intValue();
                z = (intValue21 & 3) != 2;
                ga2 composer18 = (ga2) composeScope17;
                if (composer18.N(intValue21 & 1, z)) {
                    // paddingValues from receiver enters only here, through a.k, after a.b has
                    // applied a resource color and DEFAULT_CORNERS to the base modifier.
                    Modifier2 backgroundModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(modifierCompanion, m7a.y(composer18, 2131100654), ShapeCorners.DEFAULT_CORNERS), paddingValues);
                    AlignmentValue alignmentValue = MediaDecoderFactory.HORIZONTAL_CENTER;
                    // Built from MiscUtils2.start and HORIZONTAL_CENTER. It becomes the node's
                    // measure policy below.
                    BoxState remember = RememberedValues.remember(MiscUtils2.start, alignmentValue, composer18, 48);
                    int hashCode2 = Long.hashCode(composer18.T);
                    PersistentHashMap2 currentCompositionLocalMap2 = composer18.l();
                    Modifier2 materialize2 = Modifiers.materialize(composer18, backgroundModifier);
                    ComposeNode.Companion.getClass();
                    FallbackLambda fallbackLambda2 = ComposeNodeKeys.constructor;
                    composer18.a0();
                    if (composer18.S) {
                        composer18.k(fallbackLambda2);
                    } else {
                        composer18.k0();
                    }
                    ViewUtilsKt.setIfChanged(composer18, ComposeNodeKeys.measurePolicy, remember);
                    ViewUtilsKt.setIfChanged(composer18, ComposeNodeKeys.localMap, currentCompositionLocalMap2);
                    CommonConstants commonConstants2 = ComposeNodeKeys.keyHash;
                    if (composer18.S || !Intrinsics.areEqual(composer18.K(), Integer.valueOf(hashCode2))) {
                        SqlStrings.updateCompoundKey(hashCode2, composer18, hashCode2, commonConstants2);
                    }
                    ViewUtilsKt.setIfChanged(composer18, ComposeNodeKeys.modifier, materialize2);
                    // Children in order: a label string in labelStyle with ColorValues.instance, a
                    // spacer sized through d.q with 10.0f, then a painter resource sized through
                    // d.m with 24.0f.
                    String string3 = SydalioStrings.getString(2132019225);
                    TextStyle3 textStyle3 = MaterialTheme2.labelStyle;
                    ComposeHelpersKt.renderLayout(string3, null, ColorValues.instance, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer18, 0, 0, 131066);
                    ComposeRuntime.Spacer(composer18, androidx.compose.foundation.layout.d.q(modifierCompanion, 10.0f));
                    AppUtils2.IconWithLabel(DiffCallbackBase.painterResource(2131235119, composer18, 0), null, androidx.compose.foundation.layout.d.m(modifierCompanion, 24.0f), null, null, 0.0f, null, composer18, 432, 120);
                    // Ends the node sequence begun with a0.
                    composer18.p(true);
                } else {
                    composer18.Q();
                }
                return unit;
            case 26:
                OAuthProviderRegistrationFragment oAuthProviderRegistrationFragment = (OAuthProviderRegistrationFragment) this.receiver;
                ComposeScope composeScope18 = (ComposeScope) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if ((intValue22 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ga2 composer19 = (ga2) composeScope18;
                if (composer19.N(intValue22 & 1, z)) {
                    ComposeLambda composeLambda3 = new ComposeLambda(24);
                    composeLambda3.receiver = oAuthProviderRegistrationFragment;
                    VarHandle.storeStoreFence();
                    ComposableLambdaFactory.setContent(OrientationLock.composableLambda(1659415854, composeLambda3, composer19), composer19, 6);
                } else {
                    composer19.Q();
                }
                return unit;
            case 27:
                return renderPresetInfo(obj, obj2);
            case 28:
                OAuthTenantConfig oAuthTenantConfig = (OAuthTenantConfig) this.receiver;
                ComposeScope composeScope23 = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                // As in case 5, the flag is only null-checked. bindConfig gets
                // BindingAdapterUtil.argument(1).
                Dimensions.bindConfig(oAuthTenantConfig, composeScope23, BindingAdapterUtil.argument(1));
                return unit;
            default:
                // Reached for any classId outside 0 to 28, so a stray id runs this body and
                // expects an OOBEWelcomeFragment receiver.
                OOBEWelcomeFragment oOBEWelcomeFragment = (OOBEWelcomeFragment) this.receiver;
                ComposeScope composeScope19 = (ComposeScope) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if ((intValue23 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                ga2 composer21 = (ga2) composeScope19;
                if (composer21.N(intValue23 & 1, z)) {
                    ComposeLambda composeLambda4 = new ComposeLambda(26);
                    composeLambda4.receiver = oOBEWelcomeFragment;
                    VarHandle.storeStoreFence();
                    ComposableLambdaFactory.setContent(OrientationLock.composableLambda(-492775291, composeLambda4, composer21), composer21, 6);
                } else {
                    composer21.Q();
                }
                return unit;
        }
    }

    /**
     * Body of case 27. It draws the preset's name and, when one exists, its description, using the
     * same run test and node set-up as case 11 but with MiscUtils2.top and START. It returns
     * kotlin.Unit.INSTANCE directly rather than a shared local.
     */
    private final Object renderPresetInfo(Object obj, Object obj2) {
        OAuthTenantConfigPreset oAuthTenantConfigPreset = (OAuthTenantConfigPreset) this.receiver;
        ComposeScope composeScope = (ComposeScope) obj;
        int intValue = ((Integer) obj2).intValue();
        // Starts true and turns false only when the flag's low two bits equal 2.
        boolean z = true;
        if ((intValue & 3) == 2) {
            z = false;
        }
        ga2 composer = (ga2) composeScope;
        if (composer.N(intValue & 1, z)) {
            a32 remember = SharedStateHolder3.rememberState(MiscUtils2.top, MediaDecoderFactory.START, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            PersistentHashMap2 currentCompositionLocalMap = composer.l();
            Modifier2 materialize = Modifiers.materialize(composer, ModifierCompanion.instance);
            ComposeNode.Companion.getClass();
            FallbackLambda fallbackLambda = ComposeNodeKeys.constructor;
            composer.a0();
            if (composer.S) {
                composer.k(fallbackLambda);
            } else {
                composer.k0();
            }
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.measurePolicy, remember);
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.localMap, currentCompositionLocalMap);
            CommonConstants commonConstants = ComposeNodeKeys.keyHash;
            if (composer.S || !Intrinsics.areEqual(composer.K(), Integer.valueOf(hashCode))) {
                SqlStrings.updateCompoundKey(hashCode, composer, hashCode, commonConstants);
            }
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.modifier, materialize);
            // The name is drawn on every run of the body, with default styling.
            ComposeHelpersKt.renderLayout(oAuthTenantConfigPreset.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            String description = oAuthTenantConfigPreset.getDescription();
            // A null description still makes a W call with its own key followed by p(false), so
            // both branches stay paired. Only the non-null branch draws text, styled with the
            // descriptionStyle read through composer.j.
            if (description == null) {
                composer.W(718774037);
                composer.p(false);
            } else {
                composer.W(718774038);
                ComposeHelpersKt.renderLayout(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) composer.j(a8c.typographyKey)).descriptionStyle, composer, 0, 0, 131070);
                composer.p(false);
            }
            // Ends the node sequence begun with a0, after both children.
            composer.p(true);
        } else {
            composer.Q();
        }
        return kotlin.Unit.INSTANCE;
    }
}
