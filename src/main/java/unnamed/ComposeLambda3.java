/*
 * Composable content lambda whose layout is picked by kind. Kind 0 emits a row holding an indexed
 * image next to a column of two text lines. Any other kind builds a constraint-style layout from
 * remembered measurer state and delegates its content to a lambda that captures the same three
 * indices. index, firstIndex and secondIndex are read on every call, so they must be set before
 * the lambda is invoked. Both branches skip their whole group when the changed bits and the
 * composer allow it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda3 implements Function3 {
    /**
     * Chooses the branch in invoke: 0 selects the row layout and any other value selects the
     * measured layout.
     */
    public final int kind;
    public int firstIndex;
    public int index;
    public int secondIndex;

    public ComposeLambda3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                int index = this.index;
                int firstIndex = this.firstIndex;
                int secondIndex = this.secondIndex;
                // Arguments are the layout scope, the composer, and the changed bitmask boxed as
                // Integer.
                ColumnLayoutScope column = (ColumnLayoutScope) obj;
                ComposeScope scope = (ComposeScope) obj1;
                int changed = (Integer) obj2;
                column.getClass();
                // The result is false only when bit 0x10 is set and bit 0x1 is clear. For example,
                // changed=16 gives false, while 17 or 0 gives true.
                boolean shouldRender = (changed & 0x11) != 16;
                int changedLowBit = changed & 1;
                ComposerImpl composer = (ComposerImpl) scope;
                if (composer.shouldExecute(changedLowBit, shouldRender)) {
                    MeasurePolicy rowMeasurePolicy = MiscUtils2.rowMeasurePolicy(ArrangementHolder.start, AlignmentValues.top, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap2 localMap = composer.currentCompositionLocalMap();
                    ModifierCompanion companion = ModifierCompanion.companion;
                    Modifier2 materializedModifier = Modifiers.materialize(composer, companion);
                    ComposeNode.companion.getClass();
                    FallbackLambda factory = ComposeNodeKeys.factory;
                    // Opens the row node, creating it on first insertion and reusing the existing
                    // node on recomposition.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ViewLambda setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                    Utils.set(composer, setMeasurePolicy, rowMeasurePolicy);
                    ViewLambda setLocalMap = ComposeNodeKeys.setCompositionLocals;
                    Utils.set(composer, setLocalMap, localMap);
                    CommonConstants setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, which avoids redundant updates.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        CompositeKeys.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    CommonConstants setModifier = ComposeNodeKeys.setModifier;
                    Utils.set(composer, setModifier, materializedModifier);
                    // The painter is loaded from index, and the index string is attached to the
                    // padded, sized image modifier.
                    AppUtils2.image(DiffCallbackBase.loadPainter(index, composer, 0), "Targeted Clean brush head image",
                            androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.a.p(companion,
                            10.0F, 10.0F, 0.0F, 0.0F, 12), 100.0F), String.valueOf(index)), AlignmentValues.center, null, 0.0F, null, composer,
                            3072, 112);
                    // Padding for the text column. It is applied to a second node nested inside
                    // the row.
                    Modifier2 paddedModifier = androidx.compose.foundation.layout.a.o(companion, 12.0F, 20.0F, 23.0F, 20.0F);
                    AlignmentState columnMeasurePolicy = AlignmentHolder.columnMeasurePolicy(ArrangementHolder.top, AlignmentValues.start, composer, 0);
                    int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap2 localMap2 = composer.currentCompositionLocalMap();
                    Modifier2 materializedModifier2 = Modifiers.materialize(composer, paddedModifier);
                    // Opens the inner column node, using the same create-or-reuse rule as the row.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Utils.set(composer, setMeasurePolicy, columnMeasurePolicy);
                    Utils.set(composer, setLocalMap, localMap2);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                        CompositeKeys.update(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
                    }
                    Utils.set(composer, setModifier, materializedModifier2);
                    String firstText = ThrowableUtils.toText(firstIndex);
                    FontFamilyRef fontFamily = TextStyleFactory.defaultFont;
                    FontFamilyHolder heavy = FontFamilyHolder.heavy;
                    long fontSize = TextUnits.sp(14);
                    // A heavy 14sp style for the first line. The regular-weight second line below
                    // uses the same font family and color.
                    TextStyle3 firstStyle = new TextStyle3(0L, fontSize, heavy, null, fontFamily, 0L, 0, 0L, 16777177);
                    long textColor = ColorPalette2.primaryText;
                    TextComposable.text(firstText, androidx.compose.foundation.layout.a.p(companion, 0.0F, 0.0F, 0.0F, 30.0F, 7), textColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, firstStyle, composer, 48, 0, 131064);
                    String secondText = ThrowableUtils.toText(secondIndex);
                    FontFamilyHolder regular = FontFamilyHolder.regular;
                    long fontSize2 = TextUnits.sp(14);
                    TextComposable.text(secondText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new TextStyle3(0L, fontSize2, regular, null, fontFamily, 0L, 0, 0L, 16777177), composer, 0, 0, 131066);
                    // The two end calls close the column and then the row, in reverse order of
                    // opening. Dropping either one leaves the groups unbalanced.
                    composer.end(true);
                    composer.end(true);
                } else {
                    // Nothing changed, so the previously emitted content is kept as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int index = this.index;
                int firstIndex = this.firstIndex;
                int secondIndex = this.secondIndex;
                ColumnLayoutScope column = (ColumnLayoutScope) obj;
                ComposeScope scope = (ComposeScope) obj1;
                int changed = (Integer) obj2;
                column.getClass();
                boolean shouldRender = (changed & 0x11) != 16;
                int changedLowBit = changed & 1;
                ComposerImpl composer = (ComposerImpl) scope;
                if (composer.shouldExecute(changedLowBit, shouldRender)) {
                    Modifier2 paddedModifier = androidx.compose.foundation.layout.a.l(ModifierCompanion.companion, 8.0F);
                    // Opens an outer replace group that is closed by the end(false) after the
                    // layout call. The inner group is opened and closed immediately.
                    composer.startReplaceGroup(-1003410150);
                    composer.startReplaceGroup(212064437);
                    composer.end(false);
                    ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.localDensity);
                    Object rememberedMeasurer = composer.rememberedValue();
                    EmptyMarker empty = ComposerMarkers.empty;
                    // Each rememberedValue call reads the next slot, and the empty marker means
                    // first composition, so a new value is created. These reads must keep the same
                    // order on every composition.
                    LayoutMeasurer measurer = (LayoutMeasurer) (rememberedMeasurer == empty ? RememberHelpers.rememberMeasurer(density, composer) : rememberedMeasurer);
                    Object rememberedScope = composer.rememberedValue();
                    LayoutScopeState layoutScope = (LayoutScopeState) (rememberedScope == empty ? RememberHelpers.rememberScope(composer) : rememberedScope);
                    Object rememberedFlag = composer.rememberedValue();
                    // The remeasure flag starts out false and is stored explicitly so later
                    // compositions read back the same state object.
                    if (rememberedFlag == empty) {
                        rememberedFlag = StateFactory.mutableState(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedFlag);
                    }
                    MutableStateRef remeasureRequested = (MutableStateRef) rememberedFlag;
                    Object rememberedSet = composer.rememberedValue();
                    InlineConstraintSet constraintSet = (InlineConstraintSet) (rememberedSet == empty ? RememberHelpers.rememberConstraintSet(layoutScope, composer) : rememberedSet);
                    Object rememberedTracker = composer.rememberedValue();
                    // The content tracker is remembered with a policy named never, holding Unit.
                    MutableStateRef contentTracker = (MutableStateRef) (rememberedTracker == empty ? RememberHelpers.rememberState(unit, EqualityPolicies.never, composer) : rememberedTracker);
                    // The measure policy is rebuilt when the measurer changes, when the 257 check
                    // reports a change, or on first composition.
                    boolean measurerChanged = composer.changed(measurer) | composer.changedInt(257);
                    Object rememberedPolicy = composer.rememberedValue();
                    if (measurerChanged || rememberedPolicy == empty) {
                        MeasurePolicyLambda policy = new MeasurePolicyLambda(13);
                        rememberedPolicy = policy;
                        policy.tracker = contentTracker;
                        policy.measurer = measurer;
                        policy.constraintSet = constraintSet;
                        policy.remeasureRequested = remeasureRequested;
                        // The fence makes the policy's fields visible before the policy is stored
                        // as a remembered value.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedPolicy);
                    }
                    LayoutPolicy layoutPolicy = (LayoutPolicy) rememberedPolicy;
                    Object rememberedCallback = composer.rememberedValue();
                    if (rememberedCallback == empty) {
                        // The constraints callback is created only once and captures the remeasure
                        // flag and the constraint set.
                        rememberedCallback = new StateLambda(remeasureRequested, constraintSet, 13);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    Function0 onConstraintsChanged = (Function0) rememberedCallback;
                    boolean measurerChanged2 = composer.changed(measurer);
                    Object rememberedSemantics = composer.rememberedValue();
                    if (measurerChanged2 || rememberedSemantics == empty) {
                        // The semantics transform is recreated whenever the measurer changes so it
                        // always wraps the current one.
                        rememberedSemantics = new MeasurerLambda(measurer, 13);
                        composer.updateRememberedValue(rememberedSemantics);
                    }
                    // Lays out the padded, semantics-bearing modifier. The content is a keyed
                    // composable lambda that receives the tracker, scope, callback and all three
                    // indices.
                    LayoutComposables.layout(SemanticsModifiers.semantics(paddedModifier, false, (ValueTransform) rememberedSemantics),
                            ComposableLambdas.create(1200550679, new ConstraintContentLambda(contentTracker, layoutScope, onConstraintsChanged, index, firstIndex, secondIndex), composer),
                            layoutPolicy, composer, 48);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
