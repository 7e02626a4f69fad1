/*
 * A Compose content lambda that takes padding, a composer and flags. It lays out a full-size box
 * holding an inner box padded by the given padding. The inner box holds one of three panes chosen
 * by mode: compact, standard, or, for any other mode, a full pane built from the live brushing
 * data. After the inner box closes, it can draw bottom content offset down by the top padding and
 * aligned top center. All inputs come from fields captured before invocation, and the expanded
 * state is read on each run and also handed to the full pane's select callback.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TextPaneContent implements Function3 {
    public boolean hasBottomBar;
    public Function0 bottomContent;
    public PaneMode mode;
    public LiveBrushingData state;
    public int styleId;
    public Function0 onSelect;
    public boolean isDraggable;
    public Function0 onStart;
    public Function0 onStop;
    public boolean isAnimated;
    public boolean isExpanded;
    public int maxWidth;
    public MutableValueState expandedState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean hasBottomBar = this.hasBottomBar;
        Function0 bottomContent = this.bottomContent;
        PaneMode mode = this.mode;
        LiveBrushingData state = this.state;
        int styleId = this.styleId;
        Function0 onSelect = this.onSelect;
        boolean isDraggable = this.isDraggable;
        Function0 onStart = this.onStart;
        Function0 onStop = this.onStop;
        boolean isAnimated = this.isAnimated;
        boolean isExpanded = this.isExpanded;
        int maxWidth = this.maxWidth;
        MutableValueState expandedState = this.expandedState;
        ContentPadding padding = (ContentPadding) obj;
        ComposeScope restartGroup = (ComposeScope) obj2;
        int intValue = (Integer) obj3;
        // When the caller has not reported on the padding (bits 1-2 are zero), it is compared now:
        // 4 marks it changed, 2 marks it the same. For example, flags 0 with new padding become 4.
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) restartGroup).changed(padding) ? 4 : 2;
        }
        // Work is skipped only when the masked flags equal 18. For example, unchanged padding (2)
        // plus bit 0x10 with bit 0 clear gives 18, so changed is false.
        boolean changed = (intValue & 0x13) != 18;
        int skipFlag = intValue & 1;
        Composer composer = (Composer) restartGroup;
        if (composer.shouldExecute(skipFlag, changed)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ModifierHolder fillModifier = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            BiasAlignment topStart = MediaDecoderFactory.TOP_START;
            MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap2 currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ModifierHolder materialize = Modifiers.materialize(composer, fillModifier);
            FallbackLambda constructor = ComposeNodeKeys.CONSTRUCTOR;
            // Each box emits its node in the same order: start the node, create it when inserting
            // or reuse it otherwise, then set the measure policy, the locals, the key hash and the
            // modifier. The inner box reuses the constructor and setters fetched here.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            PropertySetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            PauseButton2.set(composer, setMeasurePolicy, measurePolicy);
            PropertySetter setDensity = ComposeNodeKeys.SET_DENSITY;
            PauseButton2.set(composer, setDensity, currentCompositionLocalMap);
            PropertyUpdater setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            // The key hash is pushed only on insertion or when it differs from the remembered
            // value, which avoids redundant updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                SqlStrings.updateIfNeeded(keyHash, composer, keyHash, setKeyHash);
            }
            PropertyUpdater setModifier = ComposeNodeKeys.SET_MODIFIER;
            PauseButton2.set(composer, setModifier, materialize);
            ModifierHolder paddedModifier = androidx.compose.foundation.layout.a.k(companion, padding);
            MeasurePolicy innerPolicy = BoxMeasure.measurePolicy(topStart, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap2 innerLocalMap = composer.currentCompositionLocalMap();
            ModifierHolder innerMaterialize = Modifiers.materialize(composer, paddedModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            PauseButton2.set(composer, setMeasurePolicy, innerPolicy);
            PauseButton2.set(composer, setDensity, innerLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                SqlStrings.updateIfNeeded(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            PauseButton2.set(composer, setModifier, innerMaterialize);
            // Modes are matched by equality with two singletons; any other value, null included,
            // takes the full-pane branch.
            if (Intrinsics.areEqual(mode, CompactMode.INSTANCE)) {
                composer.startReplaceGroup(-1716995175);
                CompactPane.show(state, styleId, androidx.compose.foundation.layout.d.d(companion, 1.0F), onSelect, composer, 392);
                composer.endGroup(false);
            } else if (Intrinsics.areEqual(mode, StandardMode.INSTANCE)) {
                composer.startReplaceGroup(-1716568336);
                int totalTime = state.totalTime;
                int targetTime = state.targetTime;
                // The standard pane gets only the target time, total time and style. The
                // highlight, coverage and width slots stay null.
                PaneConfig config = new PaneConfig(null, null, targetTime, totalTime, styleId, null);
                StandardPane.show(state.elapsedTime, config, isDraggable, onStart, onStop, onSelect, androidx.compose.foundation.layout.d.d(companion, 1.0F), isAnimated, isExpanded, composer, 1572864);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1715484359);
                ModifierHolder fullWidth = androidx.compose.foundation.layout.d.d(companion, 1.0F);
                int elapsedTime = state.elapsedTime;
                Map primaryValues = state.primaryValues;
                Map secondaryValues = state.secondaryValues;
                ZoneData zoneData = state.zoneData;
                // Zone values and timer settings are rebuilt on every run, and each fence
                // publishes the populated fields before the object is used.
                ZoneValues zoneValues = new ZoneValues();
                zoneValues.primaryValues = primaryValues;
                zoneValues.secondaryValues = secondaryValues;
                zoneValues.zoneData = zoneData;
                VarHandle.storeStoreFence();
                PressureData pressureData = state.pressureData;
                TimerData timerData = state.timerData;
                boolean showTimer = state.showTimer;
                boolean showGuide = state.showGuide;
                TimerSettings settings = new TimerSettings();
                settings.pressureData = pressureData;
                settings.timerData = timerData;
                settings.showGuide = showGuide;
                settings.showTimer = showTimer;
                VarHandle.storeStoreFence();
                SessionInfo sessionInfo = state.sessionInfo;
                // The expanded flag goes to the pane as a plain boolean read now, while the state
                // object itself goes to the select callback.
                boolean expanded = (Boolean) expandedState.getValue();
                Integer highlightIndex = state.highlightIndex;
                CoverageData coverage = state.coverage;
                int totalTime = state.totalTime;
                int targetTime = state.targetTime;
                // Unlike the standard pane, the full pane receives maxWidth boxed into the width
                // slot.
                Integer width = maxWidth;
                PaneConfig config = new PaneConfig(highlightIndex, coverage, targetTime, totalTime, styleId, width);
                // The callback is rebuilt only when onSelect changes or nothing is remembered. A
                // different expandedState alone keeps the old callback.
                boolean selectChanged = composer.changed(onSelect);
                Object remembered = composer.rememberedValue();
                if (selectChanged || remembered == ComposerHolder.EMPTY) {
                    StateCallback callback = new StateCallback(1);
                    remembered = callback;
                    callback.callback = onSelect;
                    callback.state = expandedState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                FullPane.show(mode, (Function0) remembered, isAnimated, zoneValues, settings, config, sessionInfo, elapsedTime, fullWidth, isExpanded, expanded, composer, 100696072);
                composer.endGroup(false);
            }
            // This closes the inner box node, so the bottom content below is drawn inside the
            // outer box only.
            composer.endGroup(true);
            if (hasBottomBar) {
                composer.startReplaceGroup(-1012245207);
                ModifierHolder topPadded = androidx.compose.foundation.layout.a.p(companion, 0.0F, padding.getTop(), 0.0F, 0.0F, 13);
                BiasAlignment topCenter = MediaDecoderFactory.TOP_CENTER;
                FocusTraversal.drawBottomContent(54, composer, bottomContent, androidx.compose.foundation.layout.b.a.a(topPadded, topCenter));
                composer.endGroup(false);
            } else {
                // An empty group with its own key keeps the composition structure matched when
                // hasBottomBar is false.
                composer.startReplaceGroup(-1011822367);
                composer.endGroup(false);
            }
            // This closes the outer box node opened first.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
