/*
 * Renders one of thirteen screens per composer call. invoke casts the five object slots to the
 * types its case expects and then either forwards them to a screen function or emits the layout
 * itself. Cases 0–3, 5, 6, 10 and 11 only cast the second argument to Integer and pass a fixed
 * v7c.P value in its place. Cases 4, 7, 8, 9 and the default read its bits to choose between
 * drawing and calling Q. Slots must hold matching types before the first call, because every case
 * casts without checking; every path returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingFragment;
import com.pg.oralb.oralbapp.ui.history.SessionSummaryFragment;
import com.pg.oralb.oralbapp.ui.more.MoreLegalEUDataActFragment;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;

import java.lang.invoke.VarHandle;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Several composable content lambdas sharing one class; {@link #variant} selects which body runs
 * and the captured values are held in the five slots.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Slot types change with variant. For example, second holds the ir7 modifier in cases 0–4, 6
     * and 11, but a SettingsState in 5, a fragment in 8 and 9, a Function1 in 10 and an r18 state
     * in 7 and the default. Check every case before reusing a slot.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    /**
     * Values 0 through 11 each select their own case; 12 or any other value, negatives included,
     * runs the default session-summary body.
     */
    public final int variant;

    public ScreenContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // empty is compared by identity with values read through composer.K() to decide whether a
        // new object must be created and stored with h0. modifierCompanion is the base modifier
        // used by cases 8 and 9.
        int variant = this.variant;
        fr7 modifierCompanion = fr7.a;
        fm8 empty = x92.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            // Pure forwarding: the changed argument is cast to Integer only so that a null
            // (NullPointerException from getClass) or non-Integer argument fails here. After that
            // it is dropped in favour of the fixed v7c.P value. Cases 1–3, 5, 6, 10 and 11 follow
            // the same pattern.
            case 0:
                {
                    Function0 firstAction = (Function0) this.first;
                    Function0 secondAction = (Function0) this.third;
                    Function0 thirdAction = (Function0) this.fourth;
                    ir7 modifier = (ir7) this.second;
                    AppState state = (AppState) this.fifth;
                    y92 composer = (y92) composerObject;
                    ((Integer) changedObject).getClass();
                    ActionPanelKt.ActionPanel(firstAction, secondAction, thirdAction, modifier, state, composer,
                            v7c.P(32769));
                    return unit;
                }
            case 1:
                {
                    ComposableContent content = (ComposableContent) this.third;
                    Function0 action = (Function0) this.first;
                    ir7 modifier = (ir7) this.second;
                    ScreenConfig config = (ScreenConfig) this.fourth;
                    ContentSlot slot = (ContentSlot) this.fifth;
                    y92 composer = (y92) composerObject;
                    ((Integer) changedObject).getClass();
                    ConfigScreenKt.ConfigScreen(content, action, modifier, config, slot, composer, v7c.P(1));
                    return unit;
                }
            case 2:
                {
                    kbb state = (kbb) this.first;
                    ArrayList items = (ArrayList) this.third;
                    ItemSelection selection = (ItemSelection) this.fourth;
                    ir7 modifier = (ir7) this.second;
                    Function1 onSelect = (Function1) this.fifth;
                    y92 composer = (y92) composerObject;
                    ((Integer) changedObject).getClass();
                    // The argument order does not follow the slot order: the fixed value comes
                    // first and items last, so match ItemList's parameters when editing.
                    ItemListKt.ItemList(v7c.P(7), selection, composer, onSelect, modifier, state, items);
                    return unit;
                }
            case 3:
                {
                    // Three ZonedDateTime slots are used, and g52.b receives first, fourth and
                    // fifth in that order around onDateSelected and modifier.
                    ZonedDateTime selectedDate = (ZonedDateTime) this.first;
                    Function1 onDateSelected = (Function1) this.third;
                    ir7 modifier = (ir7) this.second;
                    ZonedDateTime startDate = (ZonedDateTime) this.fourth;
                    ZonedDateTime endDate = (ZonedDateTime) this.fifth;
                    y92 composer = (y92) composerObject;
                    ((Integer) changedObject).getClass();
                    g52.b(selectedDate, onDateSelected, modifier, startDate, endDate, composer, v7c.P(1));
                    return unit;
                }
            // Draws inline instead of forwarding: one node carrying the padded modifier, holding
            // the title drawn by ssb.b and a clickable element built by jq2.e.
            case 4:
                {
                    ir7 modifier = (ir7) this.second;
                    String title = (String) this.third;
                    Function0 onClick = (Function0) this.first;
                    String label = (String) this.fourth;
                    String value = (String) this.fifth;
                    y92 scope = (y92) composerObject;
                    int changed = (Integer) changedObject;
                    // Trace: changed = 2 gives (2 & 3) == 2, so shouldRender is false; 0, 1 or 3
                    // give true. That flag and the low bit both go to N, and when N returns false
                    // the whole body is skipped and Q is called instead.
                    boolean shouldRender = (changed & 3) != 2;
                    ga2 composer = (ga2) scope;
                    if (composer.N(changed & 1, shouldRender)) {
                        ir7 paddedModifier = androidx.compose.foundation.layout.a.p(modifier, 8.0F, 0.0F, 8.0F, 0.0F,
                                10);
                        a32 measurePolicy = y22.a(wg6.c, ev9.n, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        z69 localMap = composer.l();
                        ir7 materializedModifier = bc1.N(composer, paddedModifier);
                        v92.Q3.getClass();
                        ik4 nodeFactory = u92.b;
                        // Node setup shared with cases 8 and 9: open with a0, then call
                        // k(nodeFactory) when S is true or k0 otherwise, then set the measure
                        // policy, local map, key hash and modifier. The p(true) at the end of this
                        // branch closes it, so a0 and p(true) must stay paired.
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        s65.k(composer, u92.f, measurePolicy);
                        s65.k(composer, u92.e, localMap);
                        bu setCompositeKeyHash = u92.g;
                        // The key hash is written only when S is set or the value read by K
                        // differs from it; for example, a stored 42 against a hash of 42 skips the
                        // write.
                        if (composer.S || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                            do2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        s65.k(composer, u92.d, materializedModifier);
                        rtb textStyle = mi8.o;
                        long textColor = ye8.s;
                        fr7 baseModifier = fr7.a;
                        ssb.b(title, androidx.compose.foundation.layout.a.p(baseModifier, 4.0F, 8.0F, 0.0F, 8.0F, 4),
                                textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                                composer, 48, 0, 131064);
                        p8a shape = q8a.a(4.0F);
                        hj1 colors = xi1.n(ye8.a, 0L, composer, 24576, 14);
                        ij1 elevation = xi1.o(6.0F, 62);
                        // A new interaction source is created with jq2.g() and stored with h0 only
                        // when the read value is the empty object. Otherwise the stored instance
                        // is passed on, so the same source is reused while that slot holds it.
                        Object interactionSource = composer.K();
                        if (interactionSource == empty) {
                            interactionSource = jq2.g();
                            composer.h0(interactionSource);
                        }
                        // onClick goes into the clickable modifier and is also captured by the
                        // card content below, so both refer to the same Function0.
                        ir7 clickableModifier = androidx.compose.foundation.a.c(baseModifier, (q08) interactionSource,
                                v6a.a(0.0F, 3, ye8.f, false), false, null, null, onClick, 28);
                        // The content lambda is built on every run of this branch, unlike the
                        // objects guarded by empty checks; it captures label, onClick and value.
                        CardContentLambda cardContent = new CardContentLambda(0);
                        cardContent.second = label;
                        cardContent.first = onClick;
                        cardContent.third = value;
                        // publish the captured values before the lambda is shared
                        VarHandle.storeStoreFence();
                        jq2.e(clickableModifier, shape, colors, elevation, null,
                                g52.P(-136064377, cardContent, composer), composer, 196608, 16);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 5:
                {
                    ComposableContent content = (ComposableContent) this.fourth;
                    Function0 firstAction = (Function0) this.first;
                    Function0 secondAction = (Function0) this.third;
                    SettingsState settingsState = (SettingsState) this.second;
                    ContentSlot slot = (ContentSlot) this.fifth;
                    y92 composer = (y92) composerObject;
                    ((Integer) changedObject).getClass();
                    DiffCallbackBase.SettingsScreen(content, firstAction, secondAction, settingsState, slot, composer,
                            v7c.P(1));
                    return unit;
                }
            case 6:
                {
                    List entries = (List) this.fourth;
                    Function1 onEntryClick = (Function1) this.fifth;
                    Function0 firstAction = (Function0) this.first;
                    Function0 secondAction = (Function0) this.third;
                    ir7 modifier = (ir7) this.second;
                    y92 composer = (y92) composerObject;
                    ((Integer) changedObject).getClass();
                    EntryListKt.EntryList(entries, onEntryClick, firstAction, secondAction, modifier, composer,
                            v7c.P(1));
                    return unit;
                }
            case 7:
                {
                    // No node is opened in this case, so unlike case 4 there is no closing
                    // p(true). The displayed values are read from the four states on each run.
                    LiveBrushingFragment fragment = (LiveBrushingFragment) this.first;
                    // These slots are declared as kbb but cast to r18, so they must hold r18
                    // instances; getValue is then called through kbb.
                    kbb valueState = (r18) this.third;
                    kbb brushState = (r18) this.fourth;
                    kbb connectionState = (r18) this.second;
                    kbb flagState = (r18) this.fifth;
                    y92 scope = (y92) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRender = (changed & 3) != 2;
                    ga2 composer = (ga2) scope;
                    if (composer.N(changed & 1, shouldRender)) {
                        ComposableContent content = fragment.setPreferredLightLogo();
                        Integer value = (Integer) valueState.getValue();
                        // noBrush is true only when the brush state holds null, and connected only
                        // when the state equals GATT_CONNECTED. flag is unboxed, so a null Boolean
                        // in flagState throws NullPointerException.
                        boolean noBrush = (Brush) brushState.getValue() == null;
                        boolean connected = (GattState) connectionState.getValue() == GattState.GATT_CONNECTED;
                        boolean flag = (Boolean) flagState.getValue();
                        LiveBrushingViewModel viewModel = fragment.getViewModel();
                        // onClose is rebuilt when h(viewModel) returns true or the read value is
                        // the empty object. The rebuilt value is a MethodReferenceLambda bound to
                        // closeButtonClick on the current view model; otherwise the stored one is
                        // passed on.
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onClose = composer.K();
                        if (viewModelChanged || onClose == empty) {
                            onClose = new MethodReferenceLambda(0, viewModel, LiveBrushingViewModel.class,
                                    "closeButtonClick", "closeButtonClick()V", 0, 22);
                            composer.h0(onClose);
                        }
                        // The remembered object is cast to both ch6 and Function0, so whatever is stored
                        // in that slot must implement both.
                        LiveBrushingScreenKt.LiveBrushingScreen(content, value, noBrush, (Function0) (ch6) onClose,
                                connected, flag, composer, 3072, 0);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 8:
                {
                    String title = (String) this.third;
                    List options = (List) this.fourth;
                    MoreDevFragment fragment = (MoreDevFragment) this.second;
                    Function1 onSelect = (Function1) this.fifth;
                    Function0 onDismiss = (Function0) this.first;
                    y92 scope = (y92) composerObject;
                    int changed = (Integer) changedObject;
                    MoreDevCompanion companion = MoreDevFragment.Companion;
                    boolean shouldRender = (changed & 3) != 2;
                    ga2 composer = (ga2) scope;
                    if (composer.N(changed & 1, shouldRender)) {
                        ir7 columnModifier = androidx.compose.foundation.a.b(
                                androidx.compose.foundation.layout.d.b(modifierCompanion, 300.0F, 0.0F, 2), c22.c,
                                fjd.h);
                        a32 measurePolicy = y22.a(wg6.c, ev9.n, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        z69 localMap = composer.l();
                        ir7 materializedModifier = bc1.N(composer, columnModifier);
                        v92.Q3.getClass();
                        ik4 nodeFactory = u92.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        s65.k(composer, u92.f, measurePolicy);
                        s65.k(composer, u92.e, localMap);
                        bu setCompositeKeyHash = u92.g;
                        if (composer.S || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                            do2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        s65.k(composer, u92.d, materializedModifier);
                        // The title style comes from the value read through composer.j(a8c.a) at
                        // this point, rather than from a fixed style as in case 4.
                        rtb textStyle = z7c.e((w7c) composer.j(a8c.a));
                        long textColor = ye8.R;
                        ssb.b(title,
                                androidx.compose.foundation.layout.a.l(
                                        androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F),
                                        MoreDevFragment.TITLE_PADDING),
                                textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                                composer, 48, 0, 131064);
                        // The non-short-circuit | makes all four h and f calls run every time,
                        // even after one returns true; with || the later calls would be skipped
                        // once an earlier one reported a change.
                        boolean inputsChanged = composer.h(options) | composer.h(fragment) | composer.f(onSelect)
                                | composer.f(onDismiss);
                        Object listContent = composer.K();
                        // The options lambda is rebuilt when any of the four inputs changes or
                        // nothing is stored yet. It captures all four, and only the stored object
                        // reaches jw2.f.
                        if (inputsChanged || listContent == empty) {
                            DevOptionsLambda optionsLambda = new DevOptionsLambda(7);
                            listContent = optionsLambda;
                            optionsLambda.third = options;
                            optionsLambda.second = fragment;
                            optionsLambda.fourth = onSelect;
                            optionsLambda.first = onDismiss;
                            VarHandle.storeStoreFence();
                            composer.h0(listContent);
                        }
                        jw2.f(null, null, null, null, null, null, false, null, (Function1) listContent, composer, 0, 511);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 9:
                {
                    // Builds two nested nodes: the outer one holds the top bar and the inner one
                    // holds the rows and the xhd.n element. Because there are two a0 calls, the
                    // branch ends with two p(true) calls.
                    Function0 onBack = (Function0) this.first;
                    MoreLegalEUDataActFragment fragment = (MoreLegalEUDataActFragment) this.second;
                    Function0 onFirstClick = (Function0) this.third;
                    String secondText = (String) this.fifth;
                    Function0 onSecondClick = (Function0) this.fourth;
                    y92 scope = (y92) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRender = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    ga2 composer = (ga2) scope;
                    if (composer.N(skipFlag, shouldRender)) {
                        o60 arrangement = wg6.c;
                        zq0 alignment = ev9.n;
                        a32 outerPolicy = y22.a(arrangement, alignment, composer, 0);
                        int outerKeyHash = Long.hashCode(composer.T);
                        z69 outerLocalMap = composer.l();
                        ir7 outerModifier = bc1.N(composer, modifierCompanion);
                        v92.Q3.getClass();
                        ik4 nodeFactory = u92.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        // The setters sit in locals so that the inner node reuses the same four
                        // setters and nodeFactory as the outer one.
                        cu setMeasurePolicy = u92.f;
                        s65.k(composer, setMeasurePolicy, outerPolicy);
                        cu setLocalMap = u92.e;
                        s65.k(composer, setLocalMap, outerLocalMap);
                        bu setCompositeKeyHash = u92.g;
                        if (composer.S || !Intrinsics.areEqual(composer.K(), outerKeyHash)) {
                            do2.v(outerKeyHash, composer, outerKeyHash, setCompositeKeyHash);
                        }
                        bu setModifier = u92.d;
                        s65.k(composer, setModifier, outerModifier);
                        // onBack is the only slot the top bar receives; the other captured values
                        // go to the rows below.
                        TopBarKt.TopBar(null, 2132019046, false, null, null, null, null, null, true, onBack, null,
                                null, false, true, false, composer, 805306416, 27648, 104957);
                        a32 innerPolicy = y22.a(arrangement, alignment, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.T);
                        z69 innerLocalMap = composer.l();
                        ir7 innerModifier = bc1.N(composer, modifierCompanion);
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        s65.k(composer, setMeasurePolicy, innerPolicy);
                        s65.k(composer, setLocalMap, innerLocalMap);
                        if (composer.S || !Intrinsics.areEqual(composer.K(), innerKeyHash)) {
                            do2.v(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
                        }
                        s65.k(composer, setModifier, innerModifier);
                        // secondText only decides whether the second row appears. It is passed to
                        // neither ConsentRow call; their texts come from AppStrings.
                        fragment.ConsentRow(0, composer, onFirstClick, null, AppStrings.get(2132018201),
                                AppStrings.get(2132019043), AppStrings.get(2132019042));
                        xhd.n(null, 1.0F, ye8.a, composer, 48, 1);
                        // the second row is shown only when its text is not blank
                        if (!ydb.U(secondText)) {
                            // Each branch opens a group with its own W key and closes it with
                            // p(false), so both paths leave the composer at the same depth before
                            // the two closing p(true) calls.
                            composer.W(203154130);
                            fragment.ConsentRow(0, composer, onSecondClick, null, AppStrings.get(2132018204),
                                    AppStrings.get(2132019045), AppStrings.get(2132019044));
                            composer.p(false);
                        } else {
                            composer.W(203580814);
                            composer.p(false);
                        }
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 10:
                {
                    ComposableContent content = (ComposableContent) this.third;
                    ScreenModel model = (ScreenModel) this.fourth;
                    Function1 onEvent = (Function1) this.second;
                    Function0 action = (Function0) this.first;
                    ContentSlot slot = (ContentSlot) this.fifth;
                    y92 composer = (y92) composerObject;
                    ((Integer) changedObject).getClass();
                    ModelScreenKt.ModelScreen(content, model, onEvent, action, slot, composer, v7c.P(1));
                    return unit;
                }
            case 11:
                {
                    ArrayList items = (ArrayList) this.first;
                    ir7 modifier = (ir7) this.second;
                    Function1 firstCallback = (Function1) this.third;
                    Function1 secondCallback = (Function1) this.fourth;
                    Function1 thirdCallback = (Function1) this.fifth;
                    y92 composer = (y92) composerObject;
                    ((Integer) changedObject).getClass();
                    SelectionListKt.SelectionList(items, modifier, firstCallback, secondCallback, thirdCallback,
                            composer, v7c.P(27649));
                    return unit;
                }
            default:
                {
                    // Runs for variant 12 and every value outside 0–11. It builds a primary action
                    // and four handlers, each capturing only the fragment, and passes them with
                    // the four metric values to SessionSummary.
                    SessionSummaryFragment fragment = (SessionSummaryFragment) this.first;
                    kbb firstMetricState = (r18) this.third;
                    kbb secondMetricState = (r18) this.fourth;
                    kbb thirdMetricState = (r18) this.second;
                    kbb fourthMetricState = (r18) this.fifth;
                    y92 scope = (y92) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRender = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    ga2 composer = (ga2) scope;
                    if (composer.N(skipFlag, shouldRender)) {
                        // Each of the five callbacks is checked on its own: h(fragment) is called
                        // again before each read. A new lambda is created and stored only when
                        // that check is true or the read value is the empty object.
                        boolean fragmentChanged = composer.h(fragment);
                        Object primaryActionObject = composer.K();
                        if (fragmentChanged || primaryActionObject == empty) {
                            FragmentActionLambda fragmentAction = new FragmentActionLambda(6);
                            primaryActionObject = fragmentAction;
                            fragmentAction.first = fragment;
                            VarHandle.storeStoreFence();
                            composer.h0(primaryActionObject);
                        }
                        Function0 primaryAction = (Function0) primaryActionObject;
                        SummaryMetric firstMetric = (SummaryMetric) firstMetricState.getValue();
                        // getClass acts as a null check: a state holding null throws
                        // NullPointerException here, before SessionSummary is reached.
                        firstMetric.getClass();
                        SummaryMetric secondMetric = (SummaryMetric) secondMetricState.getValue();
                        secondMetric.getClass();
                        SummaryMetric thirdMetric = (SummaryMetric) thirdMetricState.getValue();
                        thirdMetric.getClass();
                        SummaryMetric fourthMetric = (SummaryMetric) fourthMetricState.getValue();
                        fourthMetric.getClass();
                        boolean fragmentChanged1 = composer.h(fragment);
                        Object firstHandlerObject = composer.K();
                        if (fragmentChanged1 || firstHandlerObject == empty) {
                            // SessionSummaryCollector and SessionSummaryHandler each appear with
                            // arguments 0 and 1, giving four distinct callbacks that become the
                            // first to fourth handlers in that order.
                            SessionSummaryCollector collector = new SessionSummaryCollector(0);
                            firstHandlerObject = collector;
                            collector.first = fragment;
                            VarHandle.storeStoreFence();
                            composer.h0(firstHandlerObject);
                        }
                        Function1 firstHandler = (Function1) firstHandlerObject;
                        boolean fragmentChanged2 = composer.h(fragment);
                        Object secondHandlerObject = composer.K();
                        if (fragmentChanged2 || secondHandlerObject == empty) {
                            SessionSummaryHandler handler = new SessionSummaryHandler(0);
                            secondHandlerObject = handler;
                            handler.first = fragment;
                            VarHandle.storeStoreFence();
                            composer.h0(secondHandlerObject);
                        }
                        Function1 secondHandler = (Function1) secondHandlerObject;
                        boolean fragmentChanged3 = composer.h(fragment);
                        Object thirdHandlerObject = composer.K();
                        if (fragmentChanged3 || thirdHandlerObject == empty) {
                            SessionSummaryCollector collector = new SessionSummaryCollector(1);
                            thirdHandlerObject = collector;
                            collector.first = fragment;
                            VarHandle.storeStoreFence();
                            composer.h0(thirdHandlerObject);
                        }
                        Function1 thirdHandler = (Function1) thirdHandlerObject;
                        boolean fragmentChanged4 = composer.h(fragment);
                        Object fourthHandlerObject = composer.K();
                        if (fragmentChanged4 || fourthHandlerObject == empty) {
                            SessionSummaryHandler handler = new SessionSummaryHandler(1);
                            fourthHandlerObject = handler;
                            handler.first = fragment;
                            VarHandle.storeStoreFence();
                            composer.h0(fourthHandlerObject);
                        }
                        // The fourth handler is cast inline instead of through a local. The
                        // action, the four metrics and the four handlers must keep this order to
                        // match SessionSummary's parameters.
                        SpanFactory.SessionSummary(primaryAction, firstMetric, secondMetric, thirdMetric, fourthMetric,
                                firstHandler, secondHandler, thirdHandler, (Function1) fourthHandlerObject, composer, 0);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}
