/*
 * Bundles several unrelated three-argument bodies behind one Function3: invoke reads $compute as
 * the captured object and runs the body picked by $id, with ids 0 to 10 handled by explicit cases
 * and every other id falling to the measuring default. Cases 0 and 6 turn an ssid, password and
 * security into a WifiNetwork for a fragment's view model, and case 7 maps a connection state to a
 * WifiStatusModel. Cases 1, 2, 4, 5, 8 and 10 emit UI through a ga2 and share one pattern: a bit
 * check on the changed flags decides whether they emit content or only call Q. Case 3 updates a
 * selection and returns whether it changed it, and case 9 resets a slot on an i28. The only state
 * kept between calls is $observedOwner, used by case 0.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.contentful.java.cda.CDAField;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeInformation;
import com.pg.oralb.oralbapp.ui.devices.DevicesAddOtherNetworkFragment;
import com.pg.oralb.oralbapp.ui.home.HistoryFragment;
import com.pg.oralb.oralbapp.ui.onboarding.AddOtherNetworkFragment;
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork;

import java.lang.invoke.VarHandle;
import java.util.List;

/* Several merged three-argument lambdas; $id selects which body runs. */
public final class ContentLambda2 implements Function3 {
    /**
     * Captured input for the chosen body, read once per invoke and cast to a different type in
     * each case (a fragment in 0, a List of CDAField in 2, an ao2 in 3, and so on), so it must
     * match $id or the cast throws ClassCastException.
     */
    public Object $compute;
    /**
     * Final, so one instance runs the same body on every call; any value outside 0 to 10 selects
     * the default branch.
     */
    public final int $id;
    /**
     * Last view lifecycle owner for which case 0 registered an observer, compared by reference;
     * only the most recent owner is remembered.
     */
    private Object $observedOwner;

    public ContentLambda2(int id) {
        $id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int id = this.$id;
        // Value ORed into the changed flags in cases 1 and 2 when f(scope) returns true; 2 is used
        // when it returns false.
        int changedFlag = 4;
        // Starting modifier value fed into scope.a, d.m, l and bc1.N in the UI cases.
        fr7 modifier = fr7.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Starts at 0 and is reassigned only in case 7; cases 8 and 10 use it as the zero operand
        // of their run check, so there shouldRun is always 1 or 0.
        int messageRes = 0;
        Object captured = this.$compute;
        switch (id) {
            case 0:
                {
                    // Builds a WifiNetwork from the ssid, 0 and the security's encryption, asks
                    // the view model to connect with true as the extra flag, then wires
                    // connectionResult to a callback bound to this fragment.
                    AddOtherNetworkFragment fragment = (AddOtherNetworkFragment) captured;
                    String ssid = (String) p1;
                    String password = (String) p2;
                    NetworkSecurity security = (NetworkSecurity) p3;
                    int stableFlags = AddOtherNetworkFragment.stableFlags;
                    // The three getClass calls make a null ssid, password or security throw
                    // NullPointerException before anything reaches the view model.
                    ssid.getClass();
                    password.getClass();
                    security.getClass();
                    WifiNetwork network = new WifiNetwork(ssid, 0, security.getEncryption());
                    fragment.getViewModel().connectToNetwork(network, password, true);
                    i37 connectionResult = fragment.getViewModel().connectionResult;
                    gx6 viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    FragmentLambda onResult = new FragmentLambda(2);
                    onResult.target = fragment;
                    // Orders the store of onResult.target before the later stores that hand
                    // onResult to the observer; the fence after observer.target does the same for
                    // the observer.
                    VarHandle.storeStoreFence();
                    // The callback and the observer are built on every call, even when the owner
                    // check below skips registration.
                    ObserverLambda observer = new ObserverLambda(0);
                    observer.target = onResult;
                    VarHandle.storeStoreFence();
                    // One observer is added on connectionResult per view lifecycle owner.
                    if (viewLifecycleOwner != $observedOwner) {
                        // Example: owners A, A, B, A lead to registrations on calls 1, 3 and 4,
                        // because only the previous owner is stored and the second A matches it
                        // while the last A does not.
                        $observedOwner = viewLifecycleOwner;
                        connectionResult.e(viewLifecycleOwner, observer);
                    }
                    return unit;
                }
            case 1:
                {
                    // Emits a challenge header from three translated strings of the captured
                    // ChallengeInformation.
                    ChallengeInformation information = (ChallengeInformation) captured;
                    m9a scope = (m9a) p1;
                    y92 composerArg = (y92) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // The bits under mask 6 are filled only when the caller left them at 0:
                    // f(scope) true adds 4, false adds 2; example: changed 0 with f false becomes
                    // 2.
                    if ((changed & 6) == 0) {
                        changed |= !((ga2) composerArg).f(scope) ? 2 : changedFlag;
                    }
                    // shouldRun is false only when bits 0x13 read exactly 18, that is bits 1 and 4
                    // set with bit 0 clear; example: changed 2 gives 2 & 0x13 = 2, so shouldRun is
                    // true.
                    boolean shouldRun = (changed & 0x13) != 18;
                    ga2 composer = (ga2) composerArg;
                    // N receives bit 0 of changed and shouldRun; when it returns false only Q is
                    // called and no header is produced.
                    if (composer.N(changed & 1, shouldRun)) {
                        ir7 weighted = scope.a(modifier, 1.0F);
                        // The strings go in as subline, then title, then description, together
                        // with the result of scope.a(modifier, 1.0F) and false.
                        UiHelpers.challengeHeader(Translations.get(information.getChallengeDetailsHeaderSubline()),
                                Translations.get(information.getChallengeDetailsHeaderTitle()),
                                Translations.get(information.getChallengeDescription()), weighted, false, composer, 0, 16);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 2:
                {
                    // Emits a "fields" label, an xhd.F call, and then a column with one fieldText
                    // per CDAField in the captured list, keyed by each field's id.
                    List fields = (List) captured;
                    m9a scope = (m9a) p1;
                    y92 composerArg = (y92) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // Same flag update and 0x13 check as case 1.
                    if ((changed & 6) == 0) {
                        changed |= !((ga2) composerArg).f(scope) ? 2 : changedFlag;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    ga2 composer = (ga2) composerArg;
                    if (composer.N(changed & 1, shouldRun)) {
                        // The label uses scope.a(modifier, 1.0F) while the column below uses
                        // scope.a(modifier, 2.0F).
                        FieldTexts.fieldText(6, 0, composer, scope.a(modifier, 1.0F), "fields");
                        xhd.F(androidx.compose.foundation.layout.d.c(modifier, 1.0F), 0.0F, ye8.m, composer, 6, 2);
                        ir7 weighted = scope.a(modifier, 2.0F);
                        a32 columnPolicy = y22.a(wg6.c, ev9.n, composer, 0);
                        // keyHash is taken from composer.T before the node is set up and is
                        // compared against K() further down.
                        int keyHash = Long.hashCode(composer.T);
                        z69 locals = composer.l();
                        ir7 materialized = bc1.N(composer, weighted);
                        v92.Q3.getClass();
                        ik4 constructor = u92.b;
                        composer.a0();
                        // Every node set up in this file follows this order: a0, then
                        // k(constructor) when S is true or k0 otherwise, then s65.k for the policy
                        // and the locals, a conditional do2.v for the key hash, and s65.k for the
                        // modifier.
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        s65.k(composer, u92.f, columnPolicy);
                        s65.k(composer, u92.e, locals);
                        bu setKeyHash = u92.g;
                        // do2.v runs when S is true or when K() does not match keyHash per
                        // UiHelpers.keyEquals; example: S false and K() already equal to keyHash
                        // skips it.
                        if (composer.S || !UiHelpers.keyEquals(composer.K(), keyHash)) {
                            do2.v(keyHash, composer, keyHash, setKeyHash);
                        }
                        s65.k(composer, u92.d, materialized);
                        // This W call is matched by the p(false) after the loop, and p(true) then
                        // follows to end the column node started above.
                        composer.W(1173403386);
                        // An empty list yields the column with no children; the cast to
                        // List<CDAField> makes an element of another type fail with
                        // ClassCastException inside the loop.
                        for (CDAField field : (List<CDAField>) fields) {
                            String fieldId = field.id();
                            // A null id throws NullPointerException here and stops the loop
                            // partway through the list.
                            fieldId.getClass();
                            FieldTexts.fieldText(0, 2, composer, null, fieldId);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 3:
                {
                    // Updates the selection held by the captured ao2 and returns true only when
                    // state.u is set, the new range differs from the current one, and both ends
                    // lie between 0 and the text length.
                    ao2 state = (ao2) captured;
                    int start = (Integer) p1;
                    int end = (Integer) p2;
                    boolean relativeToOriginal = (Boolean) p3;
                    // When relativeToOriginal is false, both offsets are mapped through state.w.a
                    // first, so every later check uses the mapped values.
                    if (!relativeToOriginal) {
                        start = state.w.a(start);
                    }
                    if (!relativeToOriginal) {
                        end = state.w.a(end);
                    }
                    boolean changedSelection;
                    if (state.u) {
                        // state.r.b packs the current start in its high 32 bits and the end in its
                        // low 32 bits; example: (3L << 32) | 7 means 3 to 7, and a request for 3,
                        // 7 returns false without touching anything.
                        long currentSelection = state.r.b;
                        int rangeFlags = itb.c;
                        if (start != (int) (currentSelection >> 32) || end != (int) (0xffffffffL & currentSelection)) {
                            // Either order of the ends is accepted; for text length 5, (4, 1)
                            // passes, while (2, 9) or (-1, 2) fails and takes the reset branch
                            // below.
                            if (Math.min(start, end) >= 0 && Math.max(start, end) <= state.r.a.b.length()) {
                                // e(true) is used only for a non-collapsed range in mapped
                                // coordinates; a collapsed range, or one given relative to the
                                // original, calls t(false) and q(None) instead.
                                if (!relativeToOriginal && start != end) {
                                    state.x.e(true);
                                } else {
                                    nrb manager = state.x;
                                    manager.t(false);
                                    manager.q(si5.None);
                                }
                                // The new value keeps state.r.a and replaces only the range, built
                                // by s6a.f(start, end), before it is handed to state.s.v.
                                state.s.v.invoke(new vrb(state.r.a, s6a.f(start, end), null));
                                changedSelection = true;
                            } else {
                                // Out-of-range requests still call t(false) and q(None) on state.x
                                // but never reach state.s.v.
                                nrb manager = state.x;
                                manager.t(false);
                                manager.q(si5.None);
                                changedSelection = false;
                            }
                        } else {
                            changedSelection = false;
                        }
                    } else {
                        changedSelection = false;
                    }
                    return changedSelection;
                }
            case 4:
                {
                    // Unlike cases 1 and 2, the flags are not updated first; shouldRun is false
                    // only when bits 0x11 read 16, and a null content passes null to vd3.a.
                    xec content = (xec) captured;
                    oq6 scope = (oq6) p1;
                    y92 composerArg = (y92) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    ga2 composer = (ga2) composerArg;
                    if (composer.N(1 & changed, shouldRun)) {
                        vd3.a(content != null ? content.a : null, composer, 0);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 5:
                {
                    // Lays out a reward row from the captured RewardItem: an image given 70.0
                    // through d.m inside a box, a text column with the title, a status icon row
                    // and the subtitle, then an optional badge and an optional checkmark.
                    RewardItem item = (RewardItem) captured;
                    b32 scope = (b32) p1;
                    y92 composerArg = (y92) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // shouldRun is false only when bits 0x11 read 16; example: changed 16 skips
                    // and only Q runs, while 17 runs the row.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    ga2 composer = (ga2) composerArg;
                    if (composer.N(skipBit, shouldRun)) {
                        zq0 startAlignment = ev9.n;
                        n60 spacing = wg6.Q0(10.0F, startAlignment);
                        ar0 verticalAlignment = ev9.l;
                        ir7 padded = androidx.compose.foundation.layout.a.l(modifier, 10.0F);
                        l9a rowPolicy = k9a.a(spacing, verticalAlignment, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        z69 locals = composer.l();
                        ir7 materialized = bc1.N(composer, padded);
                        v92.Q3.getClass();
                        ik4 constructor = u92.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        cu setMeasurePolicy = u92.f;
                        s65.k(composer, setMeasurePolicy, rowPolicy);
                        cu setLocals = u92.e;
                        s65.k(composer, setLocals, locals);
                        bu setKeyHash = u92.g;
                        if (composer.S || !UiHelpers.keyEquals(composer.K(), keyHash)) {
                            do2.v(keyHash, composer, keyHash, setKeyHash);
                        }
                        bu setModifier = u92.d;
                        s65.k(composer, setModifier, materialized);
                        ii7 boxPolicy = uz0.c(ev9.b, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        z69 boxLocals = composer.l();
                        ir7 boxModifier = bc1.N(composer, modifier);
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        s65.k(composer, setMeasurePolicy, boxPolicy);
                        s65.k(composer, setLocals, boxLocals);
                        if (composer.S || !UiHelpers.keyEquals(composer.K(), boxKeyHash)) {
                            do2.v(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        s65.k(composer, setModifier, boxModifier);
                        float imageAlpha = item.imageAlpha;
                        Integer badgeIconRes = item.badgeIconRes;
                        Integer statusIconRes = item.statusIconRes;
                        // A partly transparent image gets a circular backdrop behind it.
                        if (imageAlpha < 1.0F) {
                            // Both branches make one W call and one p(false) call, so the same
                            // number of calls happens whichever branch runs; only the W constants
                            // differ.
                            composer.W(164749800);
                            uz0.a(androidx.compose.foundation.a.b(jq2.s(androidx.compose.foundation.layout.d.m(modifier,
                                    70.0F), q8a.a), ye8.f, fjd.h), composer, 0);
                            composer.p(false);
                        } else {
                            composer.W(165001582);
                            composer.p(false);
                        }
                        // The image is emitted after the optional backdrop, with the same 70.0
                        // passed to d.m and item.imageAlpha passed through.
                        d6c.i(eyc.O(item.imageRes, composer, 0), null, androidx.compose.foundation.layout.d.m(modifier, 70.0F), null, null,
                                item.imageAlpha, null, composer, 432, 88);
                        composer.p(true);
                        // Weight 1.0 with fill true, so the text column takes the row width left
                        // after the image box.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        a32 columnPolicy = y22.a(wg6.c, startAlignment, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        z69 columnLocals = composer.l();
                        ir7 columnModifier = bc1.N(composer, element);
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        s65.k(composer, setMeasurePolicy, columnPolicy);
                        s65.k(composer, setLocals, columnLocals);
                        if (composer.S || !UiHelpers.keyEquals(composer.K(), columnKeyHash)) {
                            do2.v(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        s65.k(composer, setModifier, columnModifier);
                        String title = item.title;
                        // title takes priority over titleRes; example: title null with titleRes
                        // set gives the translated text, while both null makes titleRes.getClass
                        // throw NullPointerException.
                        if (title == null) {
                            composer.W(-829753617);
                            Integer titleRes = item.titleRes;
                            titleRes.getClass();
                            title = Translations.get(titleRes);
                        } else {
                            composer.W(-829754268);
                        }
                        composer.p(false);
                        ssb.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mi8.c, composer,
                                0, 0, 131070);
                        l9a statusRowPolicy = k9a.a(wg6.a_3, verticalAlignment, composer, 48);
                        int statusKeyHash = Long.hashCode(composer.T);
                        z69 statusLocals = composer.l();
                        ir7 statusModifier = bc1.N(composer, modifier);
                        composer.a0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.k0();
                        }
                        s65.k(composer, setMeasurePolicy, statusRowPolicy);
                        s65.k(composer, setLocals, statusLocals);
                        if (composer.S || !UiHelpers.keyEquals(composer.K(), statusKeyHash)) {
                            do2.v(statusKeyHash, composer, statusKeyHash, setKeyHash);
                        }
                        s65.k(composer, setModifier, statusModifier);
                        composer.W(-1797696529);
                        w19 statusIcon = eyc.O(statusIconRes, composer, 0);
                        Number statusDescriptionRes = item.statusIconDescriptionRes;
                        String statusDescription;
                        // A null statusIconDescriptionRes gives a null description, not an empty
                        // string.
                        if (statusDescriptionRes == null) {
                            composer.W(-367564592);
                            composer.p(false);
                            statusDescription = null;
                        } else {
                            composer.W(-367564591);
                            statusDescription = Translations.get(statusDescriptionRes.intValue());
                            composer.p(false);
                        }
                        mr5.b(statusIcon, statusDescription, null, c22.g, composer, 3072, 4);
                        composer.p(false);
                        s3a.e(composer, androidx.compose.foundation.layout.d.m(modifier, 4.0F));
                        // subtitleRes has no null check, so intValue on a null value throws
                        // NullPointerException.
                        Number subtitleRes = item.subtitleRes;
                        composer.W(-1797199909);
                        String subtitle = Translations.get(subtitleRes.intValue());
                        rtb subtitleStyle = mi8.k;
                        ssb.b(subtitle, null, ye8.j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0,
                                0, 131066);
                        ky7.A(composer, false, true, true);
                        // Nothing is drawn when badgeIconRes is null; for a ChallengeRewardItem
                        // that is not claimed and is available or in progress, d6c.b gets
                        // badgeAnimation and the available flag; otherwise a static badge icon
                        // with 20.0 and an optional translated description is drawn.
                        if (badgeIconRes == null) {
                            composer.W(1562693410);
                            composer.p(false);
                        } else {
                            composer.W(1562693411);
                            if (item instanceof ChallengeRewardItem) {
                                composer.W(-1276390125);
                                ChallengeRewardItem rewardItem = (ChallengeRewardItem) item;
                                boolean available = rewardItem.available;
                                // Example: claimed false, available false and inProgress true
                                // gives the animation with false; claimed true always falls to the
                                // static badge.
                                if (!rewardItem.claimed && (available || rewardItem.inProgress)) {
                                    composer.W(-1276292413);
                                    d6c.b(rewardItem.badgeAnimation, available, null, composer, 0);
                                    composer.p(false);
                                } else {
                                    composer.W(-1276042925);
                                    w19 badgeIcon = eyc.O(item.badgeIconRes, composer, 0);
                                    Number badgeDescriptionRes = item.badgeIconDescriptionRes;
                                    String badgeDescription;
                                    if (badgeDescriptionRes == null) {
                                        composer.W(-1275828530);
                                        composer.p(false);
                                        badgeDescription = null;
                                    } else {
                                        composer.W(-1275828529);
                                        badgeDescription = Translations.get(badgeDescriptionRes.intValue());
                                        composer.p(false);
                                    }
                                    d6c.i(badgeIcon, badgeDescription, androidx.compose.foundation.layout.d.m(modifier, 20.0F), null, null, 0.0F,
                                            null, composer, 384, 120);
                                    composer.p(false);
                                }
                                composer.p(false);
                            } else {
                                composer.W(-1275549901);
                                w19 badgeIcon = eyc.O(badgeIconRes, composer, 0);
                                Number badgeDescriptionRes = item.badgeIconDescriptionRes;
                                String badgeDescription;
                                if (badgeDescriptionRes == null) {
                                    composer.W(-1275346666);
                                    composer.p(false);
                                    badgeDescription = null;
                                } else {
                                    composer.W(-1275346665);
                                    badgeDescription = Translations.get(badgeDescriptionRes.intValue());
                                    composer.p(false);
                                }
                                d6c.i(badgeIcon, badgeDescription, androidx.compose.foundation.layout.d.m(modifier, 20.0F), null, null, 0.0F, null,
                                        composer, 384, 120);
                                composer.p(false);
                            }
                            composer.p(false);
                        }
                        // The checkmark uses a fixed icon constant and no description, and it does
                        // not depend on the badge choice.
                        if (item.showCheckmark) {
                            composer.W(1564098610);
                            mr5.b(eyc.O(2131235126, composer, 6), null, null, 0L, composer, 48, 12);
                            composer.p(false);
                        } else {
                            composer.W(1564273512);
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 6:
                {
                    // Same null checks and WifiNetwork construction as case 0, but it calls the
                    // two-argument connectToNetwork and registers no observer, so $observedOwner
                    // is left as it was.
                    DevicesAddOtherNetworkFragment fragment = (DevicesAddOtherNetworkFragment) captured;
                    String ssid = (String) p1;
                    String password = (String) p2;
                    NetworkSecurity security = (NetworkSecurity) p3;
                    int stableFlags = DevicesAddOtherNetworkFragment.stableFlags;
                    ssid.getClass();
                    password.getClass();
                    security.getClass();
                    WifiNetwork network = new WifiNetwork(ssid, 0, security.getEncryption());
                    fragment.getViewModel().connectToNetwork(network, password);
                    return unit;
                }
            case 7:
                {
                    // Maps a connection state, a network name and a signal to a WifiStatusModel;
                    // each per-state choice goes through WifiConnectionStateMapping.ordinalIndex,
                    // and a null state counts as index -1, which falls to the last option of every
                    // choice.
                    DeviceWifiViewModel viewModel = (DeviceWifiViewModel) captured;
                    WifiConnectionState state = (WifiConnectionState) p1;
                    String networkName = (String) p2;
                    Integer signal = (Integer) p3;
                    int signalStrength;
                    // A missing signal counts as 100, which lies outside both signal tiers below
                    // and so selects the last signal icon.
                    if (signal != null) {
                        signalStrength = signal;
                    } else {
                        signalStrength = 100;
                    }
                    int statusIndex = -1;
                    int iconIndex;
                    if (state == null) {
                        iconIndex = -1;
                    } else {
                        iconIndex = WifiConnectionStateMapping.ordinalIndex[state.ordinal()];
                    }
                    // Index 1 picks by signal: -67 to 67 gives the first icon, -70 to -68 or 68 to
                    // 70 the second, and anything else the third; index 2 and every other index
                    // give fixed icons. Example: -50 gives the first, -69 the second, -80 the
                    // third.
                    int iconRes = iconIndex != 1 ? iconIndex != 2 ? 2131235585 : 2131235587
                            : -67 <= signalStrength && signalStrength < 68 ? 2131235578
                            : -70 <= signalStrength && signalStrength < -67 || 68 <= signalStrength && signalStrength < 71 ? 2131235576
                            : 2131235574;
                    int colorIndex;
                    if (state == null) {
                        colorIndex = -1;
                    } else {
                        colorIndex = WifiConnectionStateMapping.ordinalIndex[state.ordinal()];
                    }
                    int colorRes = colorIndex != 1 ? colorIndex != 2 ? 2131235243 : 2131235189 : 2131235419;
                    // The name is kept only when state is CONNECTED_WITH_INTERNET, the name is
                    // non-null and ydb.U returns false for it; otherwise the model receives null.
                    String connectedName = networkName != null && !ydb.U(networkName) && state == WifiConnectionState.CONNECTED_WITH_INTERNET ? networkName : null;
                    int messageIndex;
                    if (state == null) {
                        messageIndex = -1;
                    } else {
                        messageIndex = WifiConnectionStateMapping.ordinalIndex[state.ordinal()];
                    }
                    // For index 1 with a non-null name for which ydb.U returns false, messageRes
                    // keeps its initial 0; a null name or ydb.U true selects the other index-1
                    // message.
                    if (messageIndex != 1) {
                        if (messageIndex != 2) {
                            messageRes = 2132017713;
                        } else {
                            messageRes = 2132018095;
                        }
                    } else if (networkName == null || ydb.U(networkName)) {
                        messageRes = 2132019936;
                    }
                    if (state != null) {
                        statusIndex = WifiConnectionStateMapping.ordinalIndex[state.ordinal()];
                    }
                    // The status text makes its own three-way choice on the same index: 1, 2, or
                    // anything else, including a null state.
                    int statusRes = statusIndex != 1 ? statusIndex != 2 ? 2132019867 : 2132019865 : 2132019866;
                    WifiStatusAction action = viewModel.statusAction;
                    // connectedName may be null and messageRes may be 0 at this point;
                    // statusAction is read from the view model at call time.
                    return new WifiStatusModel(iconRes, connectedName, messageRes, colorRes, statusRes, action, 32);
                }
            case 8:
                {
                    // Builds the history shortcut tiles for the captured fragment from five
                    // navigation callbacks bound to its view model plus the supported and hasData
                    // flags, followed by s3a.e with 24.0 and an xhd.n call.
                    HistoryFragment fragment = (HistoryFragment) captured;
                    oq6 scope = (oq6) p1;
                    y92 composerArg = (y92) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // messageRes is still 0 here, so this is 1 unless bits 0x11 read 16.
                    int shouldRun = (changed & 0x11) != 16 ? 1 : messageRes;
                    int skipBit = changed & 1;
                    ga2 composer = (ga2) composerArg;
                    if (composer.N(skipBit, shouldRun != 0)) {
                        // deviceState, capabilities and the view model are dereferenced without
                        // null checks, so a null in that chain throws NullPointerException.
                        boolean supported = fragment.getViewModel().deviceState.capabilities.isSupported();
                        boolean hasData = fragment.getViewModel().hasData;
                        HistoryViewModel coverageTarget = fragment.getViewModel();
                        // The five callbacks all follow one pattern: check h(target) and K(); only
                        // when h returns true or K() returns x92.a is a new bound reference to the
                        // named HistoryViewModel method made and stored with h0, and otherwise the
                        // object from K() is reused.
                        boolean coverageChanged = composer.h(coverageTarget);
                        Object coverageAction = composer.K();
                        fm8 empty = x92.a;
                        if (coverageChanged || coverageAction == empty) {
                            coverageAction = new BoundFunctionReference(0, coverageTarget, HistoryViewModel.class, "navigateToCoverage", "navigateToCoverage()V", 0, 18);
                            composer.h0(coverageAction);
                        }
                        ch6 onCoverage = (ch6) coverageAction;
                        HistoryViewModel timeTarget = fragment.getViewModel();
                        boolean timeChanged = composer.h(timeTarget);
                        Object timeAction = composer.K();
                        if (timeChanged || timeAction == empty) {
                            timeAction = new BoundMethodReference(0, timeTarget, HistoryViewModel.class, "navigateToTime", "navigateToTime()V", 0, 17);
                            composer.h0(timeAction);
                        }
                        ch6 onTime = (ch6) timeAction;
                        HistoryViewModel pressureTarget = fragment.getViewModel();
                        boolean pressureChanged = composer.h(pressureTarget);
                        Object pressureAction = composer.K();
                        if (pressureChanged || pressureAction == empty) {
                            pressureAction = new BoundFunctionReference(0, pressureTarget, HistoryViewModel.class, "navigateToPressure", "navigateToPressure()V", 0, 19);
                            composer.h0(pressureAction);
                        }
                        ch6 onPressure = (ch6) pressureAction;
                        HistoryViewModel gumGuardTarget = fragment.getViewModel();
                        boolean gumGuardChanged = composer.h(gumGuardTarget);
                        Object gumGuardAction = composer.K();
                        if (gumGuardChanged || gumGuardAction == empty) {
                            gumGuardAction = new BoundMethodReference(0, gumGuardTarget, HistoryViewModel.class, "navigateToGumGuard", "navigateToGumGuard()V", 0, 18);
                            composer.h0(gumGuardAction);
                        }
                        ch6 onGumGuard = (ch6) gumGuardAction;
                        HistoryViewModel routinesTarget = fragment.getViewModel();
                        boolean routinesChanged = composer.h(routinesTarget);
                        Object routinesAction = composer.K();
                        if (routinesChanged || routinesAction == empty) {
                            routinesAction = new BoundFunctionReference(0, routinesTarget, HistoryViewModel.class, "navigateToRoutines", "navigateToRoutines()V", 0, 20);
                            composer.h0(routinesAction);
                        }
                        ch6 onRoutines = (ch6) routinesAction;
                        // The callbacks go in by position as coverage, time, pressure, gum guard
                        // and routines, followed by supported and hasData.
                        HistoryComposables.shortcutTiles((Function0) onCoverage, (Function0) onTime, (Function0) onPressure, (Function0) onGumGuard, (Function0) onRoutines, supported, hasData, composer, 0);
                        s3a.e(composer, androidx.compose.foundation.layout.d.m(modifier, 24.0F));
                        xhd.n(null, 1.0F, ye8.a, composer, 48, 1);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 9:
                {
                    // Acts only on the captured i28: it sets the i28.i slot of that object to null
                    // through i28.i.set, then calls g(null); the cause, the Unit and the context
                    // do not affect the outcome, and the result is always Unit.
                    i28 mutex = (i28) captured;
                    Throwable cause = (Throwable) p1;
                    kotlin.Unit ignored = (kotlin.Unit) p2;
                    go2 context = (go2) p3;
                    i28.i.set(mutex, null);
                    mutex.g(null);
                    return unit;
                }
            case 10:
                {
                    // The captured r18 is read through kbb.getValue and must hold a Boolean: true
                    // shows "Hide" and false shows "Show", while a null value throws
                    // NullPointerException at booleanValue.
                    kbb visible = (r18) captured;
                    m9a scope = (m9a) p1;
                    y92 composerArg = (y92) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    int shouldRun = (changed & 0x11) != 16 ? 1 : messageRes;
                    int skipBit = changed & 1;
                    ga2 composer = (ga2) composerArg;
                    if (composer.N(skipBit, shouldRun != 0)) {
                        ssb.b(((Boolean) visible.getValue()).booleanValue() ? "Hide" : "Show", null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w7c) composer.j(a8c.a)).o, composer, 0, 0, 131070);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    // Any id other than 0 to 10 lands here: it measures the child against
                    // constraints derived from layoutState.f, reports the placeable's a and b as
                    // the layout size, and places it through an ni2(6) that holds the placeable.
                    trb layoutState = (trb) captured;
                    ki7 measureScope = (ki7) p1;
                    bi7 measurable = (bi7) p2;
                    ji2 constraints = (ji2) p3;
                    // layoutState.f packs one value in its high 32 bits and another in its low 32
                    // bits; example: (200L << 32) | 80 yields 200 and 80 below.
                    long size = layoutState.f;
                    long packedConstraints = constraints.a;
                    int minWidth = ji2.k(packedConstraints);
                    long currentConstraints = constraints.a;
                    // The high value is passed to yq9.u with ji2.k and ji2.i of the constraints,
                    // the low value with ji2.j and ji2.h, and ji2.b builds the child's constraints
                    // from those two results.
                    e89 placeable = measurable.r(ji2.b(packedConstraints, yq9.u((int) (size >> 32), minWidth, ji2.i(currentConstraints)), 0,
                            yq9.u((int) (size & 0xffffffffL), ji2.j(currentConstraints), ji2.h(currentConstraints)), 0, 10));
                    int width = placeable.a;
                    int height = placeable.b;
                    ni2 placement = new ni2(6);
                    placement.b = placeable;
                    // Orders the store of placement.b before placement is passed to f0.
                    VarHandle.storeStoreFence();
                    return measureScope.f0(width, height, t74.a, placement);
                }
        }
    }
}
