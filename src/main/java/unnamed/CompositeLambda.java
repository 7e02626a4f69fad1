/*
 * Groups ten unrelated callbacks, each reading two captured objects from first and second plus
 * three invoke arguments. Most cases are composable bodies that take a scope, a composer and a
 * changed-flags integer. They skip to the group end when the composer reports no work, and
 * otherwise emit rows, columns, boxes, text, list items or a decorated text field. Case 2 instead
 * handles a pointer movement for a drag node, and case 8 applies a resolved typeface span to a
 * range of a Spannable. The caller must set first and second to the types the chosen case casts
 * them to.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.ui.challenges.Challenge;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;
import com.pg.oralb.usermanagement.data.User;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared lambda class; {@code caseIndex} selects which body runs.
 */
public final class CompositeLambda implements Function3 {
    /**
     * Captured value whose type depends on caseIndex, for example a challenge in case 0 or a drag
     * node in case 2.
     */
    public Object first;
    /**
     * Second captured value, for example the day-change callback in case 0 or the span context in
     * case 8.
     */
    public Object second;
    public final int caseIndex;

    public CompositeLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        EmptyMarker empty = ComposerConstants.EMPTY;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                {
                    Challenge challenge = (Challenge) this.first;
                    Function1 onDayChange = (Function1) this.second;
                    ItemScope itemScope = (ItemScope) p1;
                    ComposeScope scope = (ComposeScope) p2;
                    int changed = (Integer) p3;
                    itemScope.getClass();
                    // This is the same skip test as the other composable cases: changed 16 yields
                    // 16 & 0x11 = 16 and may skip, while 0, 1 or 17 make shouldRun true.
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        VerticalAlignment alignment = MediaDecoderFactory.rowVertical;
                        SpacedArrangement arrangement = MiscUtils2.spacedBy(30.0F);
                        Modifier2 rowModifier = androidx.compose.foundation.layout.d.e(emptyModifier, 1.0F);
                        RowPolicy policy = RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalsMap locals = composer.currentLocals();
                        Modifier2 materialized = Modifiers.materialize(composer, rowModifier);
                        ComposeNode.Companion.getClass();
                        FallbackLambda factory = ComposeNodeKeys.nodeFactory;
                        // Node emission starts here. createNode runs only while inserting and
                        // useNode otherwise, so an existing node is reused on recomposition. The
                        // measure policy, locals, key hash and modifier are then applied, and
                        // end(true) closes the node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
                        NodeUpdates.set(composer, ComposeNodeKeys.setLocals, locals);
                        NodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                        // The key hash is written only when inserting or when the value in the
                        // remembered slot differs from keyHash, so an unchanged hash is not
                        // rewritten.
                        if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdates.set(composer, ComposeNodeKeys.setModifier, materialized);
                        Texts.text("Change Challenge Day", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 6, 0, 262142);
                        // The day is how far into the challenge it is: for a duration of 30 with
                        // 12 days left, 30 - 12 = 18. The difference is truncated to int.
                        int day = (int) (challenge.getType().getDuration() - challenge.getDaysLeft());
                        Modifier2 pickerModifier = androidx.compose.foundation.layout.d.d(emptyModifier, 1.0F);
                        boolean callbackChanged = composer.changed(onDayChange);
                        Object remembered = composer.rememberedValue();
                        // The forwarding lambda is rebuilt only when onDayChange changes;
                        // otherwise the picker keeps the same callback object across passes.
                        if (callbackChanged || remembered == empty) {
                            ForwardingLambda forwarding = new ForwardingLambda(2);
                            remembered = forwarding;
                            forwarding.first = onDayChange;
                            // The fence keeps the store of first ahead of the publish through
                            // updateRememberedValue, as for every remembered lambda built in this
                            // class.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        NumberPickers.numberPicker(day, (Function1) remembered, pickerModifier, 1, 35, composer, 28032);
                        // Closes the row node started above, after its title text and number
                        // picker.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    VerificationModel model = (VerificationModel) this.first;
                    User user = (User) this.second;
                    ItemScope itemScope = (ItemScope) p1;
                    ComposeScope scope = (ComposeScope) p2;
                    int changed = (Integer) p3;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        // The email verification state is read only when a user is present; a null
                        // user passes null.
                        VerificationViews.emailVerificationBanner(model,
                                user != null ? user.getEmailVerificationState() : null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    DragNode node = (DragNode) this.first;
                    MotionTracker tracker = (MotionTracker) this.second;
                    // In this case the three arguments are the current change, the previous change
                    // and an offset, not a scope and flags.
                    PointerChange change = (PointerChange) p1;
                    PointerChange previous = (PointerChange) p2;
                    PackedOffset offset = (PackedOffset) p3;
                    // The pending offset is cleared on every call, whether or not canDrag accepts
                    // the change.
                    node.pendingOffset = 0L;
                    // A change rejected by canDrag leaves the node as it is, apart from the
                    // cleared offset.
                    if ((Boolean) node.canDrag.invoke(change)) {
                        if (!node.dragging) {
                            // The channel is created lazily on the first accepted change and kept
                            // afterwards, with Integer.MAX_VALUE passed as its capacity.
                            if (node.events == null) {
                                node.events = Channels.create(Integer.MAX_VALUE, 6, null);
                            }
                            // dragging is set before the coroutine is launched. Later changes
                            // therefore skip this block, and only one coroutine is started while
                            // dragging stays true.
                            node.dragging = true;
                            CommonUtils.launch(node.coroutineScope(), null, null, new SuspendBlock(node, null, 3), 3);
                        }
                        // The tracker records every accepted change, including the first, before
                        // its delta is sent.
                        MotionTracking.addPosition(tracker, change, 0L);
                        // The delta is derived by PackedOffset.combine from the previous change's
                        // position and the packed offset argument.
                        long delta = PackedOffset.combine(previous.position, offset.packed);
                        EventChannel events = node.events;
                        if (events != null) {
                            DragDelta event = new DragDelta();
                            event.delta = delta;
                            VarHandle.storeStoreFence();
                            // trySend does not suspend; its result is passed to
                            // ChannelResults.check.
                            ChannelResults.check(events.trySend(event));
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    ContentLambda topContent = (ContentLambda) this.first;
                    ContentLambda bottomContent = (ContentLambda) this.second;
                    AlignScope boxScope = (AlignScope) p1;
                    ComposeScope scope = (ComposeScope) p2;
                    int changed = (Integer) p3;
                    Integer zero = 0;
                    boxScope.getClass();
                    // When the bits 4 and 2 are both clear, the flags say nothing about boxScope
                    // yet, so the composer is asked: 4 if it changed, 2 if not. Example: 16
                    // becomes 16 | 2 = 18 when unchanged.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) scope).changed(boxScope) ? 4 : 2;
                    }
                    // With the scope bits added, the test uses 0x13: 18 & 0x13 = 18 may skip,
                    // while 20 (16 | 4) gives 16 and forces a run.
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        SyncController scrollState = ComposeUtils2.rememberScrollState(composer);
                        ArrangementSpec horizontal = MediaDecoderFactory.columnHorizontal;
                        // The column is aligned inside the box and made scrollable with the
                        // remembered scroll state, which the scrollbar below also receives.
                        Modifier2 columnModifier = ComposeUtils2.verticalScroll(
                                boxScope.align(emptyModifier, MediaDecoderFactory.contentAlignment), scrollState, 14);
                        AlignmentState columnPolicy = SharedStateHolder3.rememberState(MiscUtils2.top, horizontal, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalsMap locals = composer.currentLocals();
                        Modifier2 materialized = Modifiers.materialize(composer, columnModifier);
                        ComposeNode.Companion.getClass();
                        FallbackLambda factory = ComposeNodeKeys.nodeFactory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                        NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocals = ComposeNodeKeys.setLocals;
                        NodeUpdates.set(composer, setLocals, locals);
                        NodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                        if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater setModifier = ComposeNodeKeys.setModifier;
                        NodeUpdates.set(composer, setModifier, materialized);
                        BoxAlignment topStart = MediaDecoderFactory.topStart;
                        // Both inner boxes use the same top-start policy and a bare modifier, and
                        // each wraps one content lambda.
                        MeasurePolicy topPolicy = Box.measurePolicy(topStart, false);
                        int topKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalsMap topLocals = composer.currentLocals();
                        Modifier2 topModifier = Modifiers.materialize(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, setMeasurePolicy, topPolicy);
                        NodeUpdates.set(composer, setLocals, topLocals);
                        if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), topKeyHash)) {
                            ComposeOutlines.applyKeyHash(topKeyHash, composer, topKeyHash, setKeyHash);
                        }
                        NodeUpdates.set(composer, setModifier, topModifier);
                        // Each content lambda is invoked with changed value 0.
                        topContent.invoke(composer, zero);
                        composer.end(true);
                        // A spacer whose modifier is built from 24.0F sits between the two boxes
                        // inside the column.
                        ComposeRuntime.spacer(composer, androidx.compose.foundation.layout.d.m(emptyModifier, 24.0F));
                        MeasurePolicy bottomPolicy = Box.measurePolicy(topStart, false);
                        int bottomKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalsMap bottomLocals = composer.currentLocals();
                        Modifier2 bottomModifier = Modifiers.materialize(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, setMeasurePolicy, bottomPolicy);
                        NodeUpdates.set(composer, setLocals, bottomLocals);
                        if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), bottomKeyHash)) {
                            ComposeOutlines.applyKeyHash(bottomKeyHash, composer, bottomKeyHash, setKeyHash);
                        }
                        NodeUpdates.set(composer, setModifier, bottomModifier);
                        bottomContent.invoke(composer, zero);
                        // The first end(true) closes the bottom box and the second closes the
                        // column. Dropping either would leave the scrollbar emitted inside the
                        // column.
                        composer.end(true);
                        composer.end(true);
                        // The scrollbar is emitted after the column closes, so it is a sibling of
                        // the column in the box, with its own alignment.
                        ComposeHelpers.verticalScrollbar(scrollState,
                                boxScope.align(emptyModifier, MediaDecoderFactory.scrollbarAlignment), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Function0 action = (Function0) this.first;
                    List items = (List) this.second;
                    VisibilityScope visibilityScope = (VisibilityScope) p1;
                    ComposeScope scope = (ComposeScope) p2;
                    int changed = (Integer) p3;
                    visibilityScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        Modifier2 layoutModifier = androidx.compose.foundation.a.b(
                                androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.e(emptyModifier,
                                        1.0F), 1.0F), ColorValues.surface, Shapes.rectangle);
                        // The outer replace group stays open until the end(false) after layout;
                        // the inner group is opened and closed with nothing in it.
                        composer.startReplaceGroup(-1003410150);
                        composer.startReplaceGroup(212064437);
                        composer.end(false);
                        ScreenDensity density = (ScreenDensity) composer.consume(LocalKeys.density);
                        Object rememberedMeasurer = composer.rememberedValue();
                        // Each of these slots falls back to an InlineHelpers call when empty and
                        // otherwise reuses the stored object.
                        LayoutMeasurer measurer = (LayoutMeasurer) (rememberedMeasurer == empty
                                ? InlineHelpers.rememberMeasurer(density, composer) : rememberedMeasurer);
                        Object rememberedScope = composer.rememberedValue();
                        LayoutScope layoutScope = (LayoutScope) (rememberedScope == empty
                                ? InlineHelpers.rememberLayoutScope(composer) : rememberedScope);
                        Object rememberedFlag = composer.rememberedValue();
                        if (rememberedFlag == empty) {
                            // The flag starts false and is shared by the measure policy and the
                            // reset action.
                            rememberedFlag = StateFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(rememberedFlag);
                        }
                        MutableValue flag = (MutableValue) rememberedFlag;
                        Object rememberedSet = composer.rememberedValue();
                        InlineConstraintSet constraintSet = (InlineConstraintSet) (rememberedSet == empty
                                ? InlineHelpers.rememberConstraintSet(layoutScope, composer) : rememberedSet);
                        Object rememberedTrigger = composer.rememberedValue();
                        // The remeasure state is captured by both the policy lambda and the layout
                        // content.
                        MutableValue remeasure = (MutableValue) (rememberedTrigger == empty
                                ? InlineHelpers.rememberStateOf(unit, Policies.neverEqual, composer) : rememberedTrigger);
                        // The non-short-circuit | makes both checks run on every pass, so the
                        // composer sees the same sequence of comparisons whatever the first one
                        // returns.
                        boolean policyChanged = composer.changedInstance(measurer) | composer.changedInt(257);
                        Object rememberedPolicy = composer.rememberedValue();
                        if (policyChanged || rememberedPolicy == empty) {
                            // The policy lambda captures the remeasure state, measurer, constraint
                            // set and flag. It is rebuilt when the measurer instance changes.
                            PolicyLambda policyLambda = new PolicyLambda(9);
                            rememberedPolicy = policyLambda;
                            policyLambda.first = remeasure;
                            policyLambda.second = measurer;
                            policyLambda.third = constraintSet;
                            policyLambda.fourth = flag;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedPolicy);
                        }
                        MeasurePolicy policy = (MeasurePolicy) rememberedPolicy;
                        Object rememberedReset = composer.rememberedValue();
                        if (rememberedReset == empty) {
                            // The reset action is created once and not rebuilt afterwards; it
                            // holds the flag and the constraint set.
                            rememberedReset = new ResetAction(flag, constraintSet, 9);
                            composer.updateRememberedValue(rememberedReset);
                        }
                        Function0 reset = (Function0) rememberedReset;
                        boolean measurerChanged = composer.changedInstance(measurer);
                        Object rememberedSemantics = composer.rememberedValue();
                        if (measurerChanged || rememberedSemantics == empty) {
                            rememberedSemantics = new SemanticsBlock(measurer, 9);
                            composer.updateRememberedValue(rememberedSemantics);
                        }
                        // The semantics block wraps the layout modifier. The content lambda
                        // receives action and items along with the remeasure state, layout scope
                        // and reset.
                        LayoutComposables.layout(SemanticsModifiers.semantics(layoutModifier, false, (Function1) rememberedSemantics),
                                ComposableLambdas.remember(1200550679, new LayoutContent(remeasure, layoutScope, reset, action, items, 0), composer),
                                policy, composer, 48);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    MutableValue selection = (MutableValue) this.first;
                    MutableValue dialogState = (MutableValue) this.second;
                    ColumnItemScope columnScope = (ColumnItemScope) p1;
                    ComposeScope scope = (ComposeScope) p2;
                    int changed = (Integer) p3;
                    DevFragmentCompanion companion = MoreDevFragment.Companion;
                    columnScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        // One item is emitted for each DevOption constant, in declaration order.
                        DevOption[] options = DevOption.values();
                        int count = options.length;
                        for (int index = 0; index < count; index++) {
                            DevOption option = options[index];
                            Modifier2 itemModifier = androidx.compose.foundation.layout.d.e(emptyModifier, 1.0F);
                            OptionLabel label = new OptionLabel(21);
                            label.first = option;
                            VarHandle.storeStoreFence();
                            // The label lambda is built anew on each pass with the current option
                            // and passed to ComposableLambdas.remember under a fixed key.
                            ContentLambda labelContent = ComposableLambdas.remember(1152360329, label, composer);
                            // Comparing the ordinal ties the click lambda to the option at this
                            // position; it is rebuilt when that option differs from the last pass.
                            boolean optionChanged = composer.changedInt(option.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (optionChanged || remembered == empty) {
                                OptionClick click = new OptionClick(6);
                                remembered = click;
                                // The click captures the selection state, the option and the
                                // dialog state. The assignment order does not matter, since the
                                // fence comes after all three.
                                click.second = selection;
                                click.first = option;
                                click.third = dialogState;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(remembered);
                            }
                            Buttons.item(labelContent, (Function0) remembered, itemModifier, false, null, null, composer, 390, 504);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    MoreDevFragment fragment = (MoreDevFragment) this.first;
                    Charger charger = (Charger) this.second;
                    ItemScope itemScope = (ItemScope) p1;
                    ComposeScope scope = (ComposeScope) p2;
                    int changed = (Integer) p3;
                    DevFragmentCompanion companion = MoreDevFragment.Companion;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        // The image resource depends only on the body color: WHITE picks one id,
                        // and any other color picks the other.
                        int imageRes = charger.getBodyColor() == Charger.BodyColor.WHITE ? 2131234701 : 2131234700;
                        String deviceName = charger.getDeviceName();
                        String softwareVersion = charger.getSoftwareVersion();
                        // The protocol version is shown with a V prefix, joined by Strings.concat.
                        String protocolVersion = Strings.concat("V", charger.getProtocolVersion().getVersion());
                        DeviceKind kind = DeviceKind.CHARGER;
                        // The card data carries null in its fifth position and kind CHARGER.
                        fragment.deviceCard(new DeviceInfo(imageRes, deviceName, softwareVersion, protocolVersion, null, kind), composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    String text = (String) this.first;
                    TextWeight weight = (TextWeight) this.second;
                    RowItemScope rowScope = (RowItemScope) p1;
                    ComposeScope scope = (ComposeScope) p2;
                    int changed = (Integer) p3;
                    rowScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        // BOLD selects TextStyles.bold; every other weight, including null, falls
                        // back to the regular style.
                        Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                weight == TextWeight.BOLD ? TextStyles.bold : TextStyles.regular, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Spannable spannable = (Spannable) this.first;
                    TextSpanContext spanContext = (TextSpanContext) this.second;
                    // In this case the arguments are the span style and the start and end offsets
                    // of the range to style.
                    SpanStyleData style = (SpanStyleData) p1;
                    int start = (Integer) p2;
                    int end = (Integer) p3;
                    FontFamilyRef family = style.fontFamily;
                    FontWeightValue styleWeight = style.fontWeight;
                    // Missing style parts get fallbacks: weight NORMAL, font style value 0 and
                    // synthesis value 65535.
                    FontWeightValue weight = styleWeight == null ? FontWeightValue.NORMAL : styleWeight;
                    FontStyleValue styleFontStyle = style.fontStyle;
                    FontStyleValue fontStyle = FontStyleValue.of(styleFontStyle != null ? styleFontStyle.value : 0);
                    FontSynthesisValue synthesis = style.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    TextIntrinsics intrinsics = (TextIntrinsics) spanContext.intrinsics;
                    FontResolver resolver = intrinsics.fontResolver;
                    int styleValue = fontStyle.value;
                    ValueHolder resolved = ((FontResolverImpl) resolver).resolve(family, weight, styleValue, synthesisValue);
                    Typeface typeface;
                    // Only results other than ImmutableValue are recorded. A new LinkedState is
                    // pushed onto intrinsics.typefaceStates, pointing at the previous head and
                    // storing the holder together with the value read now.
                    if (!(resolved instanceof ImmutableValue)) {
                        LinkedState previousState = intrinsics.typefaceStates;
                        LinkedState state = new LinkedState(12, (byte) 0);
                        state.first = resolved;
                        state.second = previousState;
                        Object value = resolved.getValue();
                        state.third = value;
                        VarHandle.storeStoreFence();
                        intrinsics.typefaceStates = state;
                        // getClass throws NullPointerException when the resolved value is null,
                        // before the cast.
                        value.getClass();
                        typeface = (Typeface) value;
                    } else {
                        Object value = ((ImmutableValue) resolved).value;
                        value.getClass();
                        typeface = (Typeface) value;
                    }
                    CustomTypefaceSpan span = new CustomTypefaceSpan(1);
                    span.first = typeface;
                    VarHandle.storeStoreFence();
                    // The span covers start to end with flags 33.
                    spannable.setSpan(span, start, end, 33);
                    return unit;
                }
            default:
                {
                    UserProfile profile = (UserProfile) this.first;
                    InteractionTracker interactions = (InteractionTracker) this.second;
                    // The first argument is the inner text field content, which is handed to the
                    // decoration box.
                    Function2 innerField = (Function2) p1;
                    ComposeScope scope = (ComposeScope) p2;
                    int changed = (Integer) p3;
                    innerField.getClass();
                    // This fills in the flags the same way as case 3, but uses changedInstance on
                    // the inner field.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) scope).changedInstance(innerField) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        FieldDecorations decorations = FieldDecorations.INSTANCE;
                        String name = null;
                        if (profile != null) {
                            name = profile.getFullName();
                        }
                        // The string resource is used when there is no profile or the profile has
                        // no full name.
                        if (name == null) {
                            name = ComposeOutlines.stringResourceInGroup(-1633824515, 2132019715, composer, false);
                        } else {
                            // This branch opens and closes an empty group with its own key, while
                            // the other branch passes a different key to stringResourceInGroup.
                            composer.startReplaceGroup(-1633825228);
                            composer.end(false);
                        }
                        VisualTransform transform = Transforms.none;
                        long neutral = Palette.neutral;
                        long base = Palette.base;
                        // Most colors are neutral; two are base and two are 0L.
                        FieldColors colors = FieldDecorations.colors(neutral, neutral, neutral, base, base, 0L, neutral, neutral, 0L,
                                composer, 2147477448);
                        ContentLambda label = DefaultContents.label;
                        DecorationLambda decoration = new DecorationLambda(16);
                        VarHandle.storeStoreFence();
                        decorations.decorationBox(name, innerField, true, true, transform, interactions, false, label, null,
                                ComposableLambdas.remember(-467390368, decoration, composer), null, colors, null, null,
                                composer, changed << 3 & 0x70 | 0xc36d80, 100663302, 228160);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
