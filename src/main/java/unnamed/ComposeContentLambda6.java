/*
 * Runs one of twenty-six bodies chosen by caseIndex, using up to three captured objects in
 * firstArg, secondArg and thirdArg whose types depend on the case. Most cases forward the captures
 * to a separate function, usually together with a value from BindingAdapterUtil.P. Eight cases
 * inline a body that first tests the incoming flags and calls ts.Q instead when ts.N returns
 * false. Several inline bodies rebuild callback objects only when ts.h or ts.f reports a change,
 * or when ts.K returns the x92.a sentinel, and then pass the new object to ts.h0. Case 11 treats
 * its two parameters as a qc9 and a vp8 and updates drag state instead of emitting content.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;
import com.pg.oralb.oralbapp.ui.challenges.AwardsFragment;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeInformation;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;
import com.pg.oralb.oralbapp.ui.onboarding.NewToIoFragment;
import com.pg.oralb.oralbapp.ui.onboarding.StatePrivacyFragment;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Composable lambdas, selected by {@link #caseIndex}. */
public final class ComposeContentLambda6 implements Function2 {
    /**
     * The three capture fields must be set before invoke. Which type each one holds depends on the
     * case: case 6, for example, reads two strings from firstArg and thirdArg and a modifier from
     * secondArg.
     */
    public Object secondArg;
    public Object firstArg;
    public Object thirdArg;
    /**
     * Fixed at construction. Values 0 to 24 select a case; any other value, including a negative
     * one, runs the default branch.
     */
    public final int caseIndex;

    public ComposeContentLambda6(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Every case except 11 casts composer to y92 and flags to Integer or Number, so a value of
     * another type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        int caseIndex = this.caseIndex;
        // Compared by reference with results of ts.K to decide whether a cached callback must be
        // created afresh.
        fm8 sentinel = x92.a;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                {
                    Function3 new_content = (Function3) this.firstArg;
                    ir7 modifier = (ir7) this.secondArg;
                    Function1 new_container = (Function1) this.thirdArg;
                    y92 $composer = (y92) composer;
                    ((Number) flags).intValue();
                    CoroutineLauncher.launch(new_content, modifier, new_container, $composer, BindingAdapterUtil.P(55));
                    return unit;
                }
            case 1:
                // Unlike most forwarding cases, this one passes the flags Integer through
                // unchanged instead of converting it with BindingAdapterUtil.P.
                return AwardsFragment.composeRewardsChallengeCardSection((ChallengeInformation) this.firstArg, (AwardsFragment) this.secondArg, (r18) this.thirdArg, (y92) composer, (Integer) flags);
            case 2:
                {
                    BrushConnectUiState selectedUiState;
                    ComposableContent new_headerSection;
                    new_headerSection = (ComposableContent) this.firstArg;
                    selectedUiState = (BrushConnectUiState) this.secondArg;
                    Function0 onCloseClick = (Function0) this.thirdArg;
                    y92 $composer1 = (y92) composer;
                    int $force = (Integer) flags;
                    // Worked example: flags 2 gives 2 & 3 = 2, so $skipping is false; flags 3
                    // gives 3 and flags 0 gives 0, so $skipping is true in both. The low bit and
                    // $skipping are passed to ts.N, whose result chooses between drawing and
                    // calling ts.Q. Cases 3, 5, 7, 17, 20, 22 and 23 use the same test.
                    boolean $skipping = ($force & 3) != 2;
                    int $default = $force & 1;
                    ga2 ts = (ga2) $composer1;
                    if (ts.N($default, $skipping)) {
                        // Only the isSelected flag of the UI state is passed, so other fields of
                        // selectedUiState do not reach DialogHost.
                        ComposeUtils.DialogHost(new_headerSection, null, selectedUiState.isSelected, onCloseClick, ts, 0, 2);
                    } else {
                        ts.Q();
                    }
                    return unit;
                }
            case 3:
                {
                    FlagViewModel flagViewModel;
                    r18 viewModel;
                    flagViewModel = (FlagViewModel) this.firstArg;
                    viewModel = (r18) this.secondArg;
                    r18 context = (r18) this.thirdArg;
                    y92 $composer2 = (y92) composer;
                    int $force = (Integer) flags;
                    boolean $skipping = ($force & 3) != 2;
                    ga2 ts = (ga2) $composer2;
                    if (ts.N($force & 1, $skipping)) {
                        // The hint string is read from viewModel before the callbacks are built,
                        // on every pass that is not skipped.
                        String hint = (String) viewModel.getValue();
                        // The bitwise | makes both ts.h and ts.f run on every pass. If either
                        // reports true, or ts.K returns the sentinel, a new LambdaDispatcher(6)
                        // capturing flagViewModel and viewModel replaces the stored object;
                        // otherwise the object returned by ts.K is reused.
                        boolean valid = ts.h(flagViewModel) | ts.f(viewModel);
                        Object updatedValue = ts.K();
                        if (valid || updatedValue == sentinel) {
                            LambdaDispatcher dispatcher = new LambdaDispatcher(6);
                            updatedValue = dispatcher;
                            dispatcher.capturedFirst = flagViewModel;
                            dispatcher.capturedSecond = viewModel;
                            // Orders the writes to the dispatcher's capture fields before the
                            // later stores that hand it to ts.h0.
                            VarHandle.storeStoreFence();
                            ts.h0(updatedValue);
                        }
                        Function1 onValueChange = (Function1) updatedValue;
                        gj6 modifier = new gj6(onValueChange, null, 62);
                        // The second cache is keyed on viewModel, context and flagViewModel. Its
                        // StatePairLambda(0) captures context and viewModel, and it becomes the
                        // keyboard-actions argument below.
                        boolean fromState = ts.f(viewModel) | ts.f(context) | ts.h(flagViewModel);
                        Object result = ts.K();
                        if (fromState || result == sentinel) {
                            StatePairLambda pairLambda = new StatePairLambda(0);
                            result = pairLambda;
                            pairLambda.capturedFirst = context;
                            pairLambda.capturedSecond = viewModel;
                            VarHandle.storeStoreFence();
                            ts.h0(result);
                        }
                        Function1 keyboardActions = (Function1) result;
                        ClipDataFactoryKt.h(hint, null, 4, null, 2, null, false, false, null, modifier, keyboardActions, ts, 24960, 0, 490);
                    } else {
                        ts.Q();
                    }
                    return unit;
                }
            case 4:
                // Forwarded unchanged. The list, modifier and content function come from firstArg,
                // secondArg and thirdArg in that order.
                ListComposables.d((List) this.firstArg, (ir7) this.secondArg, (Function2) this.thirdArg, (y92) composer, BindingAdapterUtil.P(1));
                return unit;
            case 5:
                {
                    String trieName;
                    ThemeColors trieColor;
                    trieName = (String) this.firstArg;
                    trieColor = (ThemeColors) this.secondArg;
                    Function0 onClick = (Function0) this.thirdArg;
                    y92 $composer3 = (y92) composer;
                    int $force = (Integer) flags;
                    boolean $skipping = ($force & 3) != 2;
                    ga2 ts = (ga2) $composer3;
                    if (ts.N($force & 1, $skipping)) {
                        // The icon resource is picked from two fixed ids by testing the colour
                        // value trieColor.a.i with gx3.n. A true result selects the first id; a
                        // false result selects the second.
                        long colorLong = trieColor.a.i;
                        int resId;
                        if (gx3.n(colorLong)) {
                            resId = 2131235319;
                        } else {
                            gx3.n(colorLong);
                            resId = 2131235326;
                        }
                        int iconResId = resId;
                        ImageTitleBlock.a(trieName, iconResId, onClick, null, ts, 0);
                    } else {
                        ts.Q();
                    }
                    return unit;
                }
            case 6:
                // The arguments go out in the order firstArg, thirdArg, secondArg, so thirdArg
                // must hold the second string and secondArg the modifier.
                ComposeScope.H((String) this.firstArg, (String) this.thirdArg, (ir7) this.secondArg, (y92) composer, BindingAdapterUtil.P(3457));
                return unit;
            case 7:
                {
                    String context;
                    ox date;
                    context = (String) this.firstArg;
                    date = (ox) this.secondArg;
                    Function0 modifier = (Function0) this.thirdArg;
                    y92 $composer4 = (y92) composer;
                    int $force = (Integer) flags;
                    boolean $skipping = ($force & 3) != 2;
                    ga2 ts = (ga2) $composer4;
                    if (ts.N($force & 1, $skipping)) {
                        a32 measurePolicy;
                        ir7 materializeModifier;
                        int compoundKeyHash;
                        z69 localMap;
                        // Case 23 repeats this setup sequence. It computes the measure policy, the
                        // hash of ts.T, the value of ts.l and the modifier from bc1.N. It then
                        // calls ts.a0, followed by ts.k(factory) when ts.S is set or ts.k0
                        // otherwise. The s65.k writes come next, then the children, and ts.p(true)
                        // comes last.
                        measurePolicy = y22.a(ComposeScope.c, ev9.n, ts, 0);
                        compoundKeyHash = Long.hashCode(ts.T);
                        localMap = ts.l();
                        fr7 baseModifier = fr7.a;
                        materializeModifier = bc1.N(ts, baseModifier);
                        v92.Q3.getClass();
                        ik4 factory = u92.b;
                        ts.a0();
                        if (ts.S) {
                            ts.k(factory);
                        } else {
                            ts.k0();
                        }
                        s65.k(ts, u92.f, measurePolicy);
                        s65.k(ts, u92.e, localMap);
                        bu g = u92.g;
                        // The key hash is boxed to an Integer for Intrinsics.areEqual. If ts.S is
                        // false and ts.K already equals compoundKeyHash, CollectionArrays.v is
                        // skipped.
                        if (ts.S || !Intrinsics.areEqual(ts.K(), compoundKeyHash)) {
                            CollectionArrays.v(compoundKeyHash, ts, compoundKeyHash, g);
                        }
                        s65.k(ts, u92.d, materializeModifier);
                        // modifier2 is rebuilt from baseModifier for each row rather than chained
                        // onto the previous row's value, so rows do not inherit each other's
                        // settings.
                        ir7 modifier2 = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.e(baseModifier, 1.0F), 16.0f, 16.0f);
                        long cactusWhite = ColorPalette2.R;
                        rtb bodyStyle = ColorPalette.e;
                        // The first row shows the string captured in firstArg, drawn in
                        // ColorPalette2.R with style ColorPalette.e.
                        ssb.b(context, modifier2, cactusWhite, 0L, null, null, null, 0L, null, eob.a(3), 0L, 0, false, 0, 0, null, bodyStyle, ts, 0, 0, 130040);
                        s3a.e(ts, androidx.compose.foundation.layout.d.f(baseModifier, 16.0f));
                        modifier2 = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.e(baseModifier, 1.0F), 16.0f, 16.0f);
                        rtb placeholderStyle = ColorPalette.m;
                        // The second row takes the ox value from secondArg and uses the same
                        // colour with style ColorPalette.m.
                        ssb.c(date, modifier2, cactusWhite, 0L, 0L, eob.a(3), 0L, 0, false, 0, 0, null, null, placeholderStyle, ts, 0, 261112);
                        xhd.n(null, 0.0f, ColorPalette2.f, ts, 0, 3);
                        // This is the only place case 7 uses the Function0 from thirdArg. It is
                        // passed into the foundation modifier that wraps the link row.
                        modifier2 = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.d(androidx.compose.foundation.layout.d.e(baseModifier, 1.0F), false, null, null, modifier, 15), 0.0f, 14.0f, 1);
                        // The link label is looked up by a fixed resource id and drawn in
                        // ColorPalette2.y.
                        String linkText = ResourceStrings.b(2132018035);
                        long colorPrimaryDark = ColorPalette2.y;
                        rtb addressFieldStyle = ColorPalette.l;
                        ssb.b(linkText, modifier2, colorPrimaryDark, 0L, null, null, null, 0L, null, eob.a(3), 0L, 0, false, 0, 0, null, addressFieldStyle, ts, 0, 0, 130040);
                        ts.p(true);
                    } else {
                        ts.Q();
                    }
                    return unit;
                }
            case 8:
                IconResourceMaps.e((MouthPosition) this.firstArg, (DentitionStatus) this.thirdArg, (ir7) this.secondArg, (y92) composer,
                        BindingAdapterUtil.P(1));
                return unit;
            case 9:
                TextRowComposables.i((String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (y92) composer, BindingAdapterUtil.P(7));
                return unit;
            case 10:
                CoroutineLauncher.f((String) this.firstArg, (kbb) this.thirdArg, (ir7) this.secondArg, (y92) composer, BindingAdapterUtil.P(1));
                return unit;
            case 11:
                {
                    // In this case composer is cast to qc9 and flags to vp8, not to the composer
                    // and int types the other cases use.
                    tt3 dragState = (tt3) this.firstArg;
                    tu9 scope = (tu9) this.secondArg;
                    ukc velocityState = (ukc) this.thirdArg;
                    qc9 change = (qc9) composer;
                    vp8 bounds = (vp8) flags;
                    long pos = ComposeUtils.I(dragState).o(0L);
                    // The difference from scope.a is added to dragState.x only when vp8.c(pos,
                    // scope.a) is false. scope.a is updated in both branches, so the next call
                    // measures from this position.
                    if (!vp8.c(pos, scope.a)) {
                        long delta = vp8.e(pos, scope.a);
                        dragState.x = vp8.f(dragState.x, delta);
                    }
                    scope.a = pos;
                    // n3a.a receives the accumulated dragState.x after this call's update.
                    n3a.a(velocityState, change, dragState.x);
                    mma channel = dragState.u;
                    // No event is sent while dragState.u is null. Otherwise the et3 carries
                    // bounds.a from the second parameter, and the result of channel.d is passed to
                    // go1.a.
                    if (channel != null) {
                        long dragAmount = bounds.a;
                        et3 event = new et3();
                        event.a = dragAmount;
                        VarHandle.storeStoreFence();
                        go1.a(channel.d(event));
                    }
                    return unit;
                }
            case 12:
                AppUtils3.f(
                        (Function0) this.firstArg,
                        (Function1) this.thirdArg,
                        (List) this.secondArg,
                        (y92) composer,
                        BindingAdapterUtil.P(1));
                return unit;
            case 13:
                BindingAdapterUtil.h((FeatureFlagsAndValues) this.firstArg, (ImageSource2) this.thirdArg, (ir7) this.secondArg, (y92) composer,
                        BindingAdapterUtil.P(1));
                return unit;
            case 14:
                LocaleSectionComposables.e((Function0) this.firstArg, (Locale) this.thirdArg, (ir7) this.secondArg, (y92) composer,
                        BindingAdapterUtil.P(1));
                return unit;
            case 15:
                BrushingTipsScreen.b(this.firstArg, (Function1) this.thirdArg, (ir7) this.secondArg, (y92) composer, BindingAdapterUtil.P(1));
                return unit;
            case 16:
                BrushingTipsScreen.d((TipItem) this.firstArg, (Function1) this.thirdArg, (ir7) this.secondArg, (y92) composer, BindingAdapterUtil.P(1));
                return unit;
            case 17:
                {
                    MoreDevFragment fragment;
                    FeatureNode instance;
                    fragment = (MoreDevFragment) this.firstArg;
                    instance = (FeatureNode) this.secondArg;
                    String tag = (String) this.thirdArg;
                    y92 $composer5 = (y92) composer;
                    int $force = (Integer) flags;
                    SettingKey companion = MoreDevFragment.Companion;
                    boolean $skipping = ($force & 3) != 2;
                    ga2 ts = (ga2) $composer5;
                    if (ts.N($force & 1, $skipping)) {
                        // The view model is fetched from the fragment on each non-skipped pass and
                        // is not read from the captures. The modifier argument is null and the
                        // final argument is 512.
                        fragment.FeatureRow(instance, null, fragment.getViewModel(), tag, ts, 512);
                    } else {
                        ts.Q();
                    }
                    return unit;
                }
            case 18:
                {
                    MoreDevFragment fragment;
                    fragment = (MoreDevFragment) this.firstArg;
                    String id = (String) this.secondArg;
                    Function0 context = (Function0) this.thirdArg;
                    y92 $composer6 = (y92) composer;
                    int $force = (Integer) flags;
                    SettingKey companion = MoreDevFragment.Companion;
                    // Unlike the other fragment case, this one calls ActionRow without the flags
                    // test.
                    fragment.ActionRow(id, context, $composer6, BindingAdapterUtil.P(1));
                    return unit;
                }
            case 19:
                {
                    TrackEntry entry;
                    entry = (TrackEntry) this.firstArg;
                    Function2 content = (Function2) this.thirdArg;
                    ir7 modifier2 = (ir7) this.secondArg;
                    y92 $composer7 = (y92) composer;
                    ((Integer) flags).intValue();
                    ComposeUtils2.g(entry, content, modifier2, $composer7, BindingAdapterUtil.P(9));
                    return unit;
                }
            case 20:
                {
                    ComposableContent content;
                    kbb challengeKind;
                    NewToIoFragment fragment;
                    content = (ComposableContent) this.firstArg;
                    fragment = (NewToIoFragment) this.secondArg;
                    challengeKind = (r18) this.thirdArg;
                    y92 $composer8 = (y92) composer;
                    int $force = (Integer) flags;
                    boolean $skipping = ($force & 3) != 2;
                    ga2 ts = (ga2) $composer8;
                    if (ts.N($force & 1, $skipping)) {
                        // The captured state is read through getValue on every non-skipped pass
                        // and cast to ChallengeKind.
                        ChallengeKind selection = (ChallengeKind) challengeKind.getValue();
                        NewToIoViewModel expType = (NewToIoViewModel) fragment.viewModel.getValue();
                        // The method reference is keyed on the view model instance, so a different
                        // NewToIoViewModel yields a new reference to its
                        // setUserExperienceTypeSelection.
                        boolean changed = ts.h(expType);
                        Object result = ts.K();
                        if (changed || result == sentinel) {
                            result = new BoundMethodReference(1, expType, NewToIoViewModel.class, "setUserExperienceTypeSelection", "setUserExperienceTypeSelection(Lcom/pg/oralb/oralbapp/data/model/UserExperienceType;)V", 0,
                                    0x1B);
                            ts.h0(result);
                        }
                        Function1 onSelect = (Function1) (ch6) result;
                        // DispatchTask(14) is cached separately and keyed on the fragment. It is
                        // rebuilt only when ts.h(fragment) reports a change or ts.K returns the
                        // sentinel.
                        boolean fragmentChanged = ts.h(fragment);
                        result = ts.K();
                        if (fragmentChanged || result == sentinel) {
                            DispatchTask task = new DispatchTask(14);
                            result = task;
                            task.target = fragment;
                            VarHandle.storeStoreFence();
                            ts.h0(result);
                        }
                        ConsumerProfileSection.g(content, selection, onSelect, (Function0) result, null, ts, 0);
                    } else {
                        ts.Q();
                    }
                    unit = Unit.INSTANCE;
                    return unit;
                }
            case 21:
                {
                    String label;
                    ir7 modifier3;
                    label = (String) this.firstArg;
                    modifier3 = (ir7) this.secondArg;
                    Function0 onClick2 = (Function0) this.thirdArg;
                    y92 $composer9 = (y92) composer;
                    ((Integer) flags).intValue();
                    // The arguments are passed in reverse order to this call's parameters: the
                    // converted flags first, then the composer, the click callback, the modifier
                    // and finally the label from firstArg.
                    ClickableLabel.i(BindingAdapterUtil.P(1), $composer9, onClick2, modifier3, label);
                    return unit;
                }
            case 22:
                {
                    ComposableContent content;
                    StatePrivacyFragment fragment;
                    content = (ComposableContent) this.firstArg;
                    fragment = (StatePrivacyFragment) this.secondArg;
                    kbb usLocationState = (r18) this.thirdArg;
                    y92 $composer10 = (y92) composer;
                    int $force = (Integer) flags;
                    boolean $skipping = ($force & 3) != 2;
                    ga2 ts = (ga2) $composer10;
                    if (ts.N($force & 1, $skipping)) {
                        // Both the selected state and the view model are re-read on each
                        // non-skipped pass before the callback caches are checked.
                        UsState usLocation = (UsState) usLocationState.getValue();
                        StatePrivacyViewModel viewModel2 = (StatePrivacyViewModel) fragment.viewModel.getValue();
                        boolean locationManual = ts.h(viewModel2);
                        Object onLocationUpdate = ts.K();
                        if (locationManual || onLocationUpdate == sentinel) {
                            // The setter reference targets setLocation on the current
                            // StatePrivacyViewModel and is rebuilt when ts.h reports that instance
                            // changed.
                            onLocationUpdate = new BoundSetterReference(1, viewModel2, StatePrivacyViewModel.class, "setLocation", "setLocation(Lcom/pg/oralb/oralbapp/core/location/USLocations;)V", 0, 0);
                            ts.h0(onLocationUpdate);
                        }
                        Function1 onLocationSelected = (Function1) (ch6) onLocationUpdate;
                        // locationManual is reused to hold the fragment change test. It decides
                        // whether a new SwitchingFunction(5) receives the fragment.
                        locationManual = ts.h(fragment);
                        Object updatedValue = ts.K();
                        if (locationManual || updatedValue == sentinel) {
                            SwitchingFunction switchingFunction = new SwitchingFunction(5);
                            updatedValue = switchingFunction;
                            switchingFunction.receiver = fragment;
                            VarHandle.storeStoreFence();
                            ts.h0(updatedValue);
                        }
                        TableInfoReader.c(content, usLocation, onLocationSelected, (Function0) updatedValue, null, ts, 0);
                    } else {
                        ts.Q();
                    }
                    unit = Unit.INSTANCE;
                    return unit;
                }
            case 23:
                {
                    Function1 onLocationSelected;
                    UsState usState;
                    Function0 onShowNationalInfo;
                    onLocationSelected = (Function1) this.thirdArg;
                    usState = (UsState) this.firstArg;
                    onShowNationalInfo = (Function0) this.secondArg;
                    y92 $composer11 = (y92) composer;
                    int $force = (Integer) flags;
                    boolean $skipping = ($force & 3) != 2;
                    int $default = $force & 1;
                    ga2 ts = (ga2) $composer11;
                    if (ts.N($default, $skipping)) {
                        a32 measurePolicy;
                        ir7 materializeModifier;
                        int compoundKeyHash;
                        z69 localMap;
                        zq0 h = ev9.n;
                        // The scroll state is obtained before the modifier, because the modifier
                        // built below passes it to qx9.q.
                        wia scrollState = qx9.m(ts);
                        fr7 baseModifier = fr7.a;
                        materializeModifier = androidx.compose.foundation.layout.a.l(qx9.q(baseModifier, scrollState, 14), 20.0f);
                        measurePolicy = y22.a(ComposeScope.c, h, ts, 48);
                        compoundKeyHash = Long.hashCode(ts.T);
                        localMap = ts.l();
                        // The scrolled modifier from above is passed through bc1.N, which replaces
                        // the earlier value of materializeModifier.
                        materializeModifier = bc1.N(ts, materializeModifier);
                        v92.Q3.getClass();
                        ik4 factory = u92.b;
                        ts.a0();
                        if (ts.S) {
                            ts.k(factory);
                        } else {
                            ts.k0();
                        }
                        s65.k(ts, u92.f, measurePolicy);
                        s65.k(ts, u92.e, localMap);
                        bu g = u92.g;
                        if (ts.S || !Intrinsics.areEqual(ts.K(), compoundKeyHash)) {
                            CollectionArrays.v(compoundKeyHash, ts, compoundKeyHash, g);
                        }
                        s65.k(ts, u92.d, materializeModifier);
                        rtb boldText = ColorPalette.i;
                        long cactusWhite = ColorPalette2.R;
                        long j3 = hw9.j(36);
                        ssb.b(ResourceStrings.b(2132017936), null, cactusWhite, 0L, null, null, null, 0L, null, null, j3, 0, false, 0, 0, null, boldText, ts, 0, 48, 129018);
                        s3a.e(ts, androidx.compose.foundation.layout.d.m(baseModifier, 12.0f));
                        String disclaimer = ResourceStrings.b(2132017935);
                        rtb selectedContentText = ColorPalette.l;
                        long j4 = hw9.j(26);
                        ssb.b(disclaimer, androidx.compose.foundation.layout.a.n(baseModifier, 12.0f, 0.0f, 2), cactusWhite, 0L, null, null, null, 0L, null, null, j4, 0, false, 0, 0, null, selectedContentText, ts, 0, 48, 129016);
                        s3a.e(ts, androidx.compose.foundation.layout.d.m(baseModifier, 24.0f));
                        // This is the same call that case 24 makes on its own, here with a fixed
                        // modifier built from baseModifier.
                        TableInfoReader.d(onLocationSelected, androidx.compose.foundation.layout.a.n(baseModifier, 12.0f, 0.0f, 2), usState, ts, 0);
                        // The icon id and the label id are fixed resource ids passed together with
                        // a modifier built from baseModifier.
                        ComposeUtils2.e(new IconResource(2131235565, null), 2132019659,
                                androidx.compose.foundation.layout.a.p(baseModifier, 12.0f, 4.0f, 0.0f, 0.0f, 12), ts, 0x30);
                        s3a.e(ts, androidx.compose.foundation.layout.d.m(baseModifier, 24.0f));
                        String buttonText = ResourceStrings.b(2132017927);
                        // The button is enabled only after a state has been chosen, that is, when
                        // usState is not null.
                        boolean enabled = usState != null;
                        zq0 alignment = ev9.o;
                        // The alignment element is created on every non-skipped pass and is not
                        // cached, unlike the click forwarder below.
                        HorizontalAlignElement element = new HorizontalAlignElement();
                        element.a = alignment;
                        VarHandle.storeStoreFence();
                        boolean changed = ts.f(onShowNationalInfo);
                        Object onClick = ts.K();
                        // ClickForwarder(14) wraps the Function0 from secondArg. It is rebuilt
                        // when ts.f reports that callback changed or ts.K returns the sentinel.
                        if (changed || onClick == sentinel) {
                            ClickForwarder forwarder = new ClickForwarder(14);
                            onClick = forwarder;
                            forwarder.action = onShowNationalInfo;
                            VarHandle.storeStoreFence();
                            ts.h0(onClick);
                        }
                        ButtonLayoutKt.f(buttonText, (Function0) onClick, element, null, enabled, ts, 0, 8);
                        ts.p(true);
                    } else {
                        ts.Q();
                    }
                    unit = Unit.INSTANCE;
                    return unit;
                }
            case 24:
                // Same call as inside case 23, here using the state, modifier and callback taken
                // directly from the captures.
                TableInfoReader.d(
                        (Function1) this.thirdArg,
                        (ir7) this.secondArg,
                        (UsState) this.firstArg,
                        (y92) composer,
                        BindingAdapterUtil.P(1));
                return unit;
            default:
                // Any caseIndex outside 0 to 24 lands here. It expects a String in firstArg and a
                // Function1 in thirdArg.
                ComposeUtils3.g((String) this.firstArg, (Function1) this.thirdArg, (ir7) this.secondArg, (y92) composer, BindingAdapterUtil.P(1));
                return unit;
        }
    }
}
