/*
 * Compose content lambda that lays out a box of zone items and two labels under constraints. On
 * each invoke it may skip; otherwise it opens a group and creates three layout references. It then
 * emits a box node holding one zone item per AnchorPosition entry. Finally it places two labeled
 * items whose constraints are computed from the box reference and the two captured floats. Every
 * value it uses is captured in the constructor, and the composer's start and end calls must stay
 * paired in the order shown.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecordStepsContent
extends kotlin.jvm.internal.Lambda
implements Function2 {
    public final StateHolder $stateHolder;
    public final ConstraintScope $constraintScope;
    public final float $primaryValue;
    public final float $secondaryValue;
    public final Map $zoneValues;
    public final MouthPosition $dentitionPressureZones;
    public final ToothbrushState $brushState;
    public final boolean $isFinished;
    public final Map $iconMap;
    public final boolean $hasEscalatedWarning;
    public final Map $colorMap;
    public final ToggleHandler $toggleHandler;
    public final DentitionPressureZones $pressureZones;

    // The callback parameter is accepted but not used by this lambda.
    public RecordStepsContent(StateHolder stateHolder, ConstraintScope constraintScope, Function0 callback, float primaryValue, float secondaryValue, Map zoneValues, MouthPosition mouthPosition, ToothbrushState toothbrushState, boolean isFinished, Map iconMap, boolean hasEscalatedWarning, Map colorMap, ToggleHandler toggleHandler, DentitionPressureZones pressureZones) {
        super(2);
        this.$stateHolder = stateHolder;
        this.$constraintScope = constraintScope;
        this.$primaryValue = primaryValue;
        this.$secondaryValue = secondaryValue;
        this.$zoneValues = zoneValues;
        this.$dentitionPressureZones = mouthPosition;
        this.$brushState = toothbrushState;
        this.$isFinished = isFinished;
        this.$iconMap = iconMap;
        this.$hasEscalatedWarning = hasEscalatedWarning;
        this.$colorMap = colorMap;
        this.$toggleHandler = toggleHandler;
        this.$pressureZones = pressureZones;
    }

    @Override
    public final Object invoke(Object composeScope, Object flags) {
        ComposeScope scope = (ComposeScope) composeScope;
        // Only the low two bits of flags matter. For example, 6 gives 2, which allows a skip,
        // while 5 gives 1 and always composes.
        int changed = ((Number) flags).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (changed == 2) {
            ComposeRuntime composer = (ComposeRuntime) scope;
            if (composer.isSkipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
        }
        StateHolder stateHolder = this.$stateHolder;
        ConstraintScope constraintScope = this.$constraintScope;
        AppUtils.trackChanges(stateHolder, unit, constraintScope);
        ComposeRuntime composer = (ComposeRuntime) scope;
        // This group is closed by the last endReplaceableGroup before the return.
        composer.startReplaceableGroup(361922323);
        ConstraintScope childScope = (ConstraintScope) constraintScope.getHelper().scope;
        LayoutReference contentRef = childScope.createReference();
        LayoutReference firstLabelRef = childScope.createReference();
        LayoutReference secondLabelRef = childScope.createReference();
        // On first composition the empty marker is found and the default transform is stored;
        // later passes reuse the remembered one.
        Object remembered = composer.rememberedValue();
        CompositionMarker empty = ComposeConstants.EMPTY;
        if (remembered == empty) {
            remembered = SharedLambdas.DEFAULT_TRANSFORM;
            composer.updateRememberedValue(remembered);
        }
        ValueTransform transform = (ValueTransform) remembered;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // The box is bound to contentRef, and both labels below are placed against it.
        UiModifier modifier = ConstraintScope.constrainAs(modifierCompanion, contentRef, transform);
        LayoutPolicy measurePolicy = BoxLayouts.measurePolicyFor(Alignments.TOP_START, false);
        int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalValueMap localMap = composer.currentCompositionLocalMap();
        UiModifier materialized = Modifiers.materializeModifier(composer, modifier);
        NodeFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
        composer.startReusableNode();
        // A new layout node is created while inserting; otherwise the existing one is reused.
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ViewUtilsKt.setIfChanged(composer, ComposeNodeCompanion.SET_MEASURE_POLICY, measurePolicy);
        ViewUtilsKt.setIfChanged(composer, ComposeNodeCompanion.SET_COMPOSITION_LOCAL_MAP, localMap);
        CompositeKeySetter setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
        // The composite key hash is passed to the node only when inserting or when it differs from
        // the remembered value.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        ViewUtilsKt.setIfChanged(composer, ComposeNodeCompanion.SET_MODIFIER, materialized);
        // This group wraps the zone items and is closed by the first of the two end calls below.
        // The second end call closes the node.
        composer.startReplaceableGroup(989451200);
        Iterable entries = AnchorPosition.getEntries();
        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            AnchorPosition zone = (AnchorPosition) iterator.next();
            IntPair zoneValue = (IntPair) MapUtils.getValue(this.$zoneValues, zone);
            // A zone is highlighted only while brushing runs and the session is not finished.
            boolean isActive = CollectionHelpers.asSet(this.$dentitionPressureZones).contains(zone)
                    && this.$brushState == ToothbrushState.RUN && !this.$isFinished;
            HashMap hashMap = ZoneLookup.CACHE;
            // Every zone is drawn, whether highlighted or not, and its icon is resolved from
            // iconMap by the zone's key.
            StepsWidgets.zoneItem(zoneValue, ZoneLookup.resolve(this.$iconMap, CollectionHelpers.keyOf(zone)), isActive, this.$hasEscalatedWarning, this.$isFinished, this.$colorMap, this.$toggleHandler, this.$pressureZones, null, composer, 18874368);
            list.add(unit);
        }
        composer.endReplaceableGroup(false);
        composer.endReplaceableGroup(true);
        String firstTitle = SydalioStrings.getString(2132018661);
        String firstDescription = SydalioStrings.getString(2132018660);
        // The non-short-circuit | runs every changed call on each pass, so the composer sees the
        // same sequence of checks each time.
        boolean referenceChanged = composer.changed(contentRef);
        float primaryValue = this.$primaryValue;
        boolean primaryChanged = referenceChanged | composer.changed(primaryValue);
        float secondaryValue = this.$secondaryValue;
        boolean bl = primaryChanged | composer.changed(secondaryValue);
        Object object3 = composer.rememberedValue();
        // The placement lambda is rebuilt only on first composition or when the reference or
        // either float changed; otherwise the remembered one is reused.
        if (bl || object3 == empty) {
            RecordColorLambda colorLambda = new RecordColorLambda();
            object3 = colorLambda;
            colorLambda.reference = contentRef;
            colorLambda.primaryValue = primaryValue;
            colorLambda.secondaryValue = secondaryValue;
            // Orders the three field writes before the lambda is stored in the composer.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(object3);
        }
        // The first label is positioned by the remembered lambda relative to contentRef.
        StepsWidgets.labeledItem(firstTitle, firstDescription, ConstraintScope.constrainAs(modifierCompanion, firstLabelRef, (ValueTransform) object3), false, 0.0F, composer, 0, 24);
        String secondTitle = SydalioStrings.getString(2132019684);
        String secondDescription = SydalioStrings.getString(2132019683);
        // The same three checks run in the same order, for the second label's own remembered slot.
        bl = composer.changed(contentRef) | composer.changed(primaryValue) | composer.changed(secondaryValue);
        Object object4 = composer.rememberedValue();
        if (bl || object4 == empty) {
            RecordStyleLambda styleLambda = new RecordStyleLambda();
            object4 = styleLambda;
            styleLambda.reference = contentRef;
            styleLambda.primaryValue = primaryValue;
            styleLambda.secondaryValue = secondaryValue;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(object4);
        }
        // The second label is positioned by the style lambda against contentRef.
        StepsWidgets.labeledItem(secondTitle, secondDescription, ConstraintScope.constrainAs(modifierCompanion, secondLabelRef, (ValueTransform) object4), false, 0.0F, composer, 0, 24);
        // Closes the group opened at the start of the body.
        composer.endReplaceableGroup(false);
        return unit;
    }
}
