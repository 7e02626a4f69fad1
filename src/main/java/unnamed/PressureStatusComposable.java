/*
 * Composable body, run inside a Box scope, that draws a pressure dashboard scaled to fit the box.
 * It draws a background image chosen by two flags, a fixed overlay image, an icon for each
 * non-default mouth-position and tooth-position status, and two labeled chips at the start and end
 * edges. Its inputs come from five fields set before the call; the Box scope, composer and change
 * mask arrive as invoke arguments. When the change mask shows nothing changed and the composer
 * allows skipping, the whole group is skipped instead.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function3;

public final class PressureStatusComposable implements Function3 {
    /**
     * Together with showPressureIcons it picks the background, and it is passed to each
     * non-pressure icon.
     */
    public boolean showWarningState;
    public boolean showPressureIcons;
    /**
     * Status per mouth position, drawn as corner icons; null skips that section.
     */
    public EnumMap originalProperties;
    /**
     * Status per tooth position, drawn as detailed icons; null skips that section.
     */
    public EnumMap rawJson;
    /**
     * Passed to both chips as their prompt flag.
     */
    public boolean showStartPrompt;

    @Override
    public final Object invoke(Object boxScopeArg, Object composerArg, Object changedArg) {
        boolean showWarningState = this.showWarningState;
        boolean showPressureIcons = this.showPressureIcons;
        EnumMap originalProperties = this.originalProperties;
        EnumMap rawJson = this.rawJson;
        boolean showStartPrompt = this.showStartPrompt;
        androidx.compose.foundation.layout.c boxScope = (androidx.compose.foundation.layout.c) boxScopeArg;
        ComposeScope composerScope = (ComposeScope) composerArg;
        int dirty = (Integer) changedArg;
        boxScope.getClass();
        // When bits 0b110 are clear the box scope's state is unknown, so the composer is asked and
        // 4 (changed) or 2 (unchanged) is recorded.
        if ((6 & dirty) == 0) {
            dirty |= ((ComposeScopeImpl) composerScope).changed(boxScope) ? 4 : 2;
        }

        // Masking with 0x13 keeps bits 0, 1 and 4, and 18 means bits 1 and 4 set without the force
        // bit; that is the only value that allows skipping. Example: dirty 18 gives false, while
        // dirty 20 (scope changed) masks to 16 and gives true.
        boolean shouldRender = (dirty & 0x13) != 18;
        int forceFlag = dirty & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) composerScope;
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            // Scale the 240x351 dashboard artwork to fit the available constraints.
            float scaleFactor = Math.min(boxScope.d() / 240.0F, boxScope.c() / 351.0F);
            // Example: if d() is 480 and c() is 351, the factor is min(2, 1) = 1 and the dashboard
            // stays 240 by 351; the smaller ratio wins, so neither side exceeds its bound.
            float dashboardWidth = 240.0F * scaleFactor;
            float dashboardHeight = 351.0F * scaleFactor;
            // Both chip insets scale with the artwork and are 34 and 13 units at factor 1.
            float sideMargin = 34.0F * scaleFactor;
            float availableHeight = 13.0F * scaleFactor;
            // One background when both flags are false, the other when either is true.
            int backgroundResourceId = !showWarningState && !showPressureIcons ? 2131234533 : 2131234532;

            BiasAlignment boxAlignment = MediaDecoderFactory.CENTER_ALIGNMENT;
            ModifierCompanion dashboardContainerModifier = ModifierCompanion.INSTANCE;
            Modifier2 containerModifier = androidx.compose.foundation.layout.d.n(dashboardContainerModifier, dashboardWidth, dashboardHeight);
            MeasurePolicy boxMeasurePolicy = BoxMeasure.measure(boxAlignment, false);
            int boxViewToken = Long.hashCode(composer.stateKey);
            CompositionLocalMap boxCompositionLocalMap = composer.getCompositionLocalMap();
            Modifier2 boxComposedModifier = Modifiers.columnScoped(composer, containerModifier);
            ComposeNode.Companion.getClass();
            NodeConstructor boxConstructor = ComposeNodeKeys.Constructor;
            // Reuses the existing layout node on recomposition; a node is created only while the
            // composer is inserting.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SetMeasurePolicy, boxMeasurePolicy);
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SetLocalMap, boxCompositionLocalMap);
            CommonConstants boxHashSetter = ComposeNodeKeys.SetCompositeKeyHash;
            // The composite key hash, derived from the composer's stateKey, is written when
            // inserting or when the remembered value differs.
            if (composer.inserting || !CoroutineLauncher.isEqual(composer.getRememberedValue(), boxViewToken)) {
                SqlStrings.setCompositeKeyHash(boxViewToken, composer, boxViewToken, boxHashSetter);
            }

            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SetModifier, boxComposedModifier);
            // Drawn in this order, the overlay image paints over the chosen background, since
            // later Box children draw on top.
            AppUtils2.IconWithLabel(DiffCallbackBase.painterResource(backgroundResourceId, composer, 0), null, androidx.compose.foundation.layout.d.d(dashboardContainerModifier, 1.0F), null, null, 0.0F, null, composer, 432, 120);
            AppUtils2.IconWithLabel(DiffCallbackBase.painterResource(2131234534, composer, 6), null, androidx.compose.foundation.layout.d.d(dashboardContainerModifier, 1.0F), null, null, 0.0F, null, composer, 432, 120);
            if (originalProperties == null) {
                // Each branch opens a group with its own key, so the composer can tell on
                // recomposition whether the map was present last time.
                composer.startReplaceableGroup(-1167534390);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1167534389);
                composer.startReplaceableGroup(-1423134030);
                // EnumMap iterates in key declaration order, so icons are emitted in a stable
                // order.
                Set entrySet = originalProperties.entrySet();
                entrySet.getClass();
                Iterator iterator = entrySet.iterator();

                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // HIGH_PRESSURE and LOW_PRESSURE get the slot variant, other non-default
                    // statuses get a plain corner icon that also sees showWarningState, and
                    // DEFAULT draws nothing but still opens an empty group.
                    if (entry.getValue() == DentitionStatus.HIGH_PRESSURE || entry.getValue() == DentitionStatus.LOW_PRESSURE) {
                        composer.startReplaceableGroup(-425323536);
                        Object key = entry.getKey();
                        key.getClass();
                        MouthPosition mouthPosition = (MouthPosition) key;
                        Object value = entry.getValue();
                        value.getClass();
                        IconResourceMaps.CornerIconSlot(mouthPosition, (DentitionStatus) value, null, composer, 0);
                        composer.endGroup(false);
                    } else if (entry.getValue() != DentitionStatus.DEFAULT) {
                        composer.startReplaceableGroup(-425189740);
                        Object key = entry.getKey();
                        key.getClass();
                        MouthPosition mouthPosition = (MouthPosition) key;
                        Object value = entry.getValue();
                        value.getClass();
                        IconResourceMaps.CornerIcon(mouthPosition, (DentitionStatus) value, showWarningState, null, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-425073459);
                        composer.endGroup(false);
                    }
                }

                // Closes the loop group and then the branch group, matching the two starts above.
                composer.endGroup(false);
                composer.endGroup(false);
            }

            if (rawJson == null) {
                composer.startReplaceableGroup(-1167054262);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1167054261);
                composer.startReplaceableGroup(-1423118542);
                Set entrySet = rawJson.entrySet();
                entrySet.getClass();
                Iterator iterator = entrySet.iterator();

                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // Same three-way split as the mouth positions, using tooth positions and the
                    // detailed icon variants.
                    if (entry.getValue() == DentitionStatus.HIGH_PRESSURE || entry.getValue() == DentitionStatus.LOW_PRESSURE) {
                        composer.startReplaceableGroup(1453252505);
                        Object key = entry.getKey();
                        key.getClass();
                        ToothPosition toothPosition = (ToothPosition) key;
                        Object status = entry.getValue();
                        status.getClass();
                        IconResourceMaps.DetailedIconSlot(toothPosition, (DentitionStatus) status, null, composer, 0);
                        composer.endGroup(false);
                    } else if (entry.getValue() != DentitionStatus.DEFAULT) {
                        composer.startReplaceableGroup(1453386301);
                        Object key = entry.getKey();
                        key.getClass();
                        ToothPosition toothPosition = (ToothPosition) key;
                        Object status = entry.getValue();
                        status.getClass();
                        IconResourceMaps.DetailedIcon(toothPosition, (DentitionStatus) status, showWarningState, null, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1453502582);
                        composer.endGroup(false);
                    }
                }

                composer.endGroup(false);
                composer.endGroup(false);
            }

            String statusTitleText = SydalioStrings.getString(2132018661);
            String statusBodyText = SydalioStrings.getString(2132017253);
            // The start chip gets sideMargin and availableHeight as its first two padding values
            // and center-start alignment; the end chip mirrors it with sideMargin in the third
            // slot and center-end alignment.
            Modifier2 startChipPadding = androidx.compose.foundation.layout.a.p(dashboardContainerModifier, sideMargin, availableHeight, 0.0F, 0.0F, 12);
            BiasAlignment chipHorizontalAlignment = MediaDecoderFactory.CENTER_START;
            androidx.compose.foundation.layout.b boxScopeInstance = androidx.compose.foundation.layout.b.a;
            // Both chips get the same 0.7164179 factor and showStartPrompt, so the flag toggles
            // them together.
            AppUtils3.ChipLabel(statusTitleText, statusBodyText, boxScopeInstance.a(startChipPadding, chipHorizontalAlignment), showStartPrompt, 0.7164179F, composer, 24576, 0);
            statusTitleText = SydalioStrings.getString(2132019684);
            statusBodyText = SydalioStrings.getString(2132017254);
            Modifier2 endChipPadding = androidx.compose.foundation.layout.a.p(dashboardContainerModifier, 0.0F, availableHeight, sideMargin, 0.0F, 9);
            BiasAlignment chipHorizontalAlignment2 = MediaDecoderFactory.CENTER_END;
            AppUtils3.ChipLabel(statusTitleText, statusBodyText, boxScopeInstance.a(endChipPadding, chipHorizontalAlignment2), showStartPrompt, 0.7164179F, composer, 24576, 0);
            // Closes this body's group; the skip branch instead jumps to the group end without
            // emitting anything.
            composer.endGroup(true);
            return Unit.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
