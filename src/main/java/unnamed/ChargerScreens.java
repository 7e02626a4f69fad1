/*
 * Jetpack Compose screens for a charger flow, written directly against the Composer API. Every
 * function opens a restart group and folds its arguments into a dirty bitmask. It then either
 * emits layout nodes or skips to the group end, and finally stores a restart block. ChargerScreen
 * reads the orientation, draws an app bar, instruction text and StateContent, and in landscape
 * also places BodyColorImage beside them. StateContent maps each of four state types to a
 * ChargerStatusCard, which stacks TitleText, an optional BodyColorImage and an action column
 * ending in StatusMessage (a progress indicator or one or two ActionButtons).
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Holds only static composables; being abstract, it cannot be instantiated.
 */
public abstract class ChargerScreens {

    static {
        new ComposableContent(2131235334, 2132017283);
    }

    /**
     * Bit 0 of changed is a force flag, and each parameter owns a three-bit slot from bit 1:
     * hideImage 1-3, bodyColor 4-6, loading 7-9, up to content at 22-24. A slot the caller leaves
     * at zero is filled here with 4 if the composer reports a change, or 2 if not. Bit n of
     * defaults asks for parameter n's default: loading becomes false, and the texts, callbacks and
     * content become null. A null bodyColor throws once ordinal() is reached.
     */
    public static final void ChargerStatusCard(boolean hideImage, Charger.BodyColor bodyColor, boolean loading,
            String primaryText, Function0 onPrimaryClick, String secondaryText, Function0 onSecondaryClick,
            Function2 content, ComposeScope scope, int changed, int defaults) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(1142794676);
        int dirty;
        // A non-zero slot means the caller already knows this argument's status, so the composer
        // comparison is skipped and the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(hideImage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The enum is compared by ordinal, so two colors with the same ordinal count as
            // unchanged.
            dirty |= composer.changed(bodyColor.ordinal()) ? 32 : 16;
        }
        int loadingDefault = defaults & 4;
        if (loadingDefault != 0) {
            // A defaulted parameter gets slot value 6, the same pattern callers pass for constant
            // arguments. Because it carries the "unchanged" bit, it never forces the body to run.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(loading) ? 256 : 128;
        }
        int primaryTextDefault = defaults & 8;
        // The current* locals hold the value that is both rendered and stored in the restart
        // block. They start as the argument and become null only when the body runs with that
        // parameter's default bit set.
        String currentPrimaryText;
        if (primaryTextDefault != 0) {
            dirty |= 0xc00;
            currentPrimaryText = primaryText;
        } else if ((changed & 0xc00) == 0) {
            currentPrimaryText = primaryText;
            dirty |= composer.changed(primaryText) ? 2048 : 1024;
        } else {
            currentPrimaryText = primaryText;
        }
        int onPrimaryClickDefault = defaults & 0x10;
        Function0 currentOnPrimaryClick;
        if (onPrimaryClickDefault != 0) {
            dirty |= 0x6000;
            currentOnPrimaryClick = onPrimaryClick;
        } else if ((changed & 0x6000) == 0) {
            currentOnPrimaryClick = onPrimaryClick;
            // Callbacks use changedInstance, so a new lambda object counts as a change even if it
            // behaves the same.
            dirty |= composer.changedInstance(onPrimaryClick) ? 16384 : 8192;
        } else {
            currentOnPrimaryClick = onPrimaryClick;
        }
        int secondaryTextDefault = defaults & 0x20;
        String currentSecondaryText;
        if (secondaryTextDefault != 0) {
            dirty |= 0x30000;
            currentSecondaryText = secondaryText;
        } else if ((0x30000 & changed) == 0) {
            currentSecondaryText = secondaryText;
            dirty |= composer.changed(secondaryText) ? 131072 : 65536;
        } else {
            currentSecondaryText = secondaryText;
        }
        int onSecondaryClickDefault = defaults & 0x40;
        Function0 currentOnSecondaryClick;
        if (onSecondaryClickDefault != 0) {
            dirty |= 0x180000;
            currentOnSecondaryClick = onSecondaryClick;
        } else if ((0x180000 & changed) == 0) {
            currentOnSecondaryClick = onSecondaryClick;
            dirty |= composer.changedInstance(onSecondaryClick) ? 1048576 : 524288;
        } else {
            currentOnSecondaryClick = onSecondaryClick;
        }
        int contentDefault = defaults & 0x80;
        if (contentDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        Function2 currentContent;
        // The mask 0x492493 keeps bit 0 and the "unchanged" bit of each of the eight slots. For
        // example, with changed 0 and every comparison reporting no change, dirty is
        // 2|0x10|0x80|0x400|0x2000|0x10000|0x80000|0x400000 = 4793490. That matches, so
        // skipToGroupEnd keeps the previous output. A single slot of 4 breaks the match and the
        // body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            loading = loadingDefault != 0 ? false : loading;
            // currentContent stays null when bit 7 of defaults is set, so a defaulted content
            // renders nothing in the action column.
            currentContent = null;
            if (primaryTextDefault != 0) {
                currentPrimaryText = null;
            }
            if (onPrimaryClickDefault != 0) {
                currentOnPrimaryClick = null;
            }
            if (secondaryTextDefault != 0) {
                currentSecondaryText = null;
            }
            if (onSecondaryClickDefault != 0) {
                currentOnSecondaryClick = null;
            }
            if (contentDefault == 0) {
                currentContent = content;
            }
            ModifierCompanion companion = ModifierCompanion.companion;
            Modifier fillSize = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // Outer column: children stacked from the top and centered horizontally, holding the
            // title, the image box and the action column in that order.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, centerHorizontally,
                    composer, 48);
            // Before startNode this captures the key hash, the composition locals and the modifier
            // from Modifiers.materialize. The node is then created when inserting, or reused
            // otherwise, and its measure policy, locals, key hash and modifier are written. The
            // key hash is written only on insertion or when the remembered value differs. The same
            // sequence repeats for every layout node in this class.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Modifiers.materialize(composer, fillSize);
            ComposeNode.Companion.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            PropertyUpdater setMeasurePolicy = ComposeNodeKeys.measurePolicy;
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
            PropertyUpdater setLocalMap = ComposeNodeKeys.localMap;
            NodeUpdates.set(composer, setLocalMap, localMap);
            NodeUpdater setCompositeKeyHash = ComposeNodeKeys.hash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                KeyHashUpdates.update(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            NodeUpdater setModifier = ComposeNodeKeys.modifier;
            NodeUpdates.set(composer, setModifier, materialized);
            // The title is always shown, whatever the other arguments are.
            TitleText(SydalioStrings.getString(2132017784), composer, 0);
            // Image area takes the remaining height
            Modifier imageArea = androidx.compose.foundation.layout.d.e(new LayoutWeightElement(1.0F, true), 1.0F);
            // The box centers its single child, the charger image.
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false);
            int boxHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composer.currentLocalMap();
            Modifier boxModifier = Modifiers.materialize(composer, imageArea);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdates.set(composer, setLocalMap, boxLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHashCode)) {
                KeyHashUpdates.update(boxHashCode, composer, boxHashCode, setCompositeKeyHash);
            }
            NodeUpdates.set(composer, setModifier, boxModifier);
            // Each branch opens its own replaceable group key, even the empty one, so switching
            // hideImage replaces the group instead of mismatching the slot table.
            if (!hideImage) {
                composer.startReplaceableGroup(825678671);
                // dirty >> 3 & 0xe moves bodyColor's slot (bits 4-6) into BodyColorImage's first
                // slot. 0x30 marks the literal false for faded as constant, so only the color is
                // compared there.
                BodyColorImage(bodyColor, false, composer, dirty >> 3 & 0xe | 0x30);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(825766122);
                composer.endGroup(false);
            }
            // Closes the box node; the outer column stays open until both ends at the close of the
            // body.
            composer.endGroup(true);
            Modifier actionArea = androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.e(companion, 1.0F), 240.0F);
            // Action column: children spaced 24 apart and pushed to the bottom, centered
            // horizontally.
            ColumnMeasurePolicy actionPolicy = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.spacedByVertical(24.0F, Alignments.BOTTOM), centerHorizontally, composer, 54);
            int actionHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap actionLocalMap = composer.currentLocalMap();
            Modifier actionModifier = Modifiers.materialize(composer, actionArea);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setMeasurePolicy, actionPolicy);
            NodeUpdates.set(composer, setLocalMap, actionLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), actionHashCode)) {
                KeyHashUpdates.update(actionHashCode, composer, actionHashCode, setCompositeKeyHash);
            }
            NodeUpdates.set(composer, setModifier, actionModifier);
            // The two different group keys keep the null and non-null content cases in separate
            // slot-table groups, both closed by the endGroup right after.
            if (currentContent == null) {
                composer.startReplaceableGroup(-620893455);
            } else {
                composer.startReplaceableGroup(1226897168);
                // dirty >> 21 & 0xe moves content's slot (bits 22-24) down to bits 1-3, the first
                // slot of the two-argument content function.
                currentContent.invoke(composer, dirty >> 21 & 0xe);
            }
            composer.endGroup(false);
            // StatusMessage is left out only when not loading and without primary text. Loading
            // with a null text still shows it, with the text replaced by an empty string.
            if (!loading && currentPrimaryText == null) {
                composer.startReplaceableGroup(-620459206);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-620816698);
                String text = currentPrimaryText == null ? "" : currentPrimaryText;
                Function0 onClick;
                // Without a primary callback, a FallbackValueProvider is created on the first
                // composition, saved with updateRememberedValue and read back on later passes.
                // StatusMessage therefore receives the same instance each time.
                if (currentOnPrimaryClick == null) {
                    composer.startReplaceableGroup(-620623816);
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerHolder.EMPTY) {
                        remembered = new FallbackValueProvider(9);
                        composer.updateRememberedValue(remembered);
                    }
                    onClick = (Function0) remembered;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1226905122);
                    composer.endGroup(false);
                    onClick = currentOnPrimaryClick;
                }
                // dirty >> 6 moves loading (bits 7-9) to 1-3, and mask 0xfc0e keeps that slot plus
                // secondaryText and onSecondaryClick (now 10-15). It zeroes the text and onClick
                // slots, because those values may have been substituted here, so StatusMessage
                // compares them itself.
                StatusMessage(loading, text, onClick, currentSecondaryText, currentOnSecondaryClick, composer,
                        dirty >> 6 & 0xfc0e);
                composer.endGroup(false);
            }
            // Closes the action column, then the outer column opened at the top of the body.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // On a skip no defaults are applied, so the restart block stores the arguments exactly
            // as given.
            currentContent = content;
        }
        // endRestartGroup returns a scope only when one is needed. The block gets the resolved
        // arguments but the caller's original changed and defaults bits.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            ChargerStatusCardBlock block = new ChargerStatusCardBlock();
            block.hideImage = hideImage;
            block.bodyColor = bodyColor;
            block.loading = loading;
            block.primaryText = currentPrimaryText;
            block.onPrimaryClick = currentOnPrimaryClick;
            block.secondaryText = currentSecondaryText;
            block.onSecondaryClick = currentOnSecondaryClick;
            block.content = currentContent;
            block.changed = changed;
            block.defaults = defaults;
            // storeStoreFence keeps the field stores above from being reordered after the store
            // that puts the block on the scope.
            VarHandle.storeStoreFence();
            recomposeScope.block = block;
        }
    }

    /**
     * Slots are loading 1-3, text 4-6, onClick 7-9, secondaryText 10-12 and onSecondaryClick
     * 13-15. The secondary button appears only when secondaryText is non-null, and
     * onSecondaryClick must then be non-null.
     */
    public static final void StatusMessage(boolean loading, String text, Function0 onClick, String secondaryText,
            Function0 onSecondaryClick, ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(1284606599);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(loading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(secondaryText) ? 2048 : 1024;
        }
        // The fifth slot is folded into a separate fullDirty, which every check below uses.
        int fullDirty = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onSecondaryClick) ? 16384 : 8192)
                : dirty;
        // With changed 0 and no argument changed, fullDirty is 2|16|128|1024|8192 = 9362, equal to
        // the masked value, so composition is skipped.
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x2493) != 9362)) {
            IntrinsicSize max = IntrinsicSize.Max;
            ModifierCompanion companion = ModifierCompanion.companion;
            Modifier intrinsicHeight = androidx.compose.foundation.layout.a.r(companion, max);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Modifiers.materialize(composer, intrinsicHeight);
            ComposeNode.Companion.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeNodeKeys.measurePolicy, columnPolicy);
            NodeUpdates.set(composer, ComposeNodeKeys.localMap, localMap);
            NodeUpdater setCompositeKeyHash = ComposeNodeKeys.hash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                KeyHashUpdates.update(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            NodeUpdates.set(composer, ComposeNodeKeys.modifier, materialized);
            // While loading, only the progress indicator is emitted, and neither callback can be
            // reached.
            if (loading) {
                composer.startReplaceableGroup(1294923778);
                Arrangements.CircularProgress(null, 0.0F, composer, 0, 3);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1294982368);
                Modifier fillWidth = androidx.compose.foundation.layout.d.e(companion, 1.0F);
                // shifted & 0xe brings text's slot (bits 4-6) to the first slot, and shifted &
                // 0x70 brings onClick's (7-9) to the second. 0x180 marks the fixed modifier
                // argument as constant. Defaults value 24 sets bits 3 and 4, the null config and
                // false arguments.
                int shifted = fullDirty >> 3;
                Buttons.ActionButton(text, onClick, fillWidth, null, false, composer,
                        shifted & 0xe | 0x180 | shifted & 0x70, 24);
                // The empty group in the other branch gives the no-secondary case its own key,
                // mirroring the pattern used for optional children elsewhere in this class.
                if (secondaryText != null) {
                    composer.startReplaceableGroup(1295220913);
                    // getClass() throws NullPointerException on a null callback, so a secondary
                    // text without a secondary callback fails here.
                    onSecondaryClick.getClass();
                    ButtonRole role = ButtonRole.SECONDARY;
                    role.getClass();
                    // The config marks the button with the SECONDARY role. The fence orders its
                    // field stores before the object is handed to ActionButton.
                    ButtonConfig config = new ButtonConfig();
                    config.role = role;
                    config.flag = false;
                    VarHandle.storeStoreFence();
                    // fullDirty >> 9 & 0xe moves secondaryText's slot (bits 10-12) to the first
                    // slot. The callback's slot is passed as zero, so ActionButton compares it,
                    // and defaults 16 covers the false argument.
                    Buttons.ActionButton(secondaryText, onSecondaryClick,
                            androidx.compose.foundation.layout.a.p(
                                    androidx.compose.foundation.layout.d.e(companion, 1.0F),
                                    0.0F, 12.0F, 0.0F, 0.0F, 13),
                            config, false, composer, fullDirty >> 9 & 0xe, 16);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1295561541);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // Closes the column node opened for this message.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            StatusMessageBlock block = new StatusMessageBlock(1);
            block.loading = loading;
            block.text = text;
            block.onClick = onClick;
            block.secondaryText = secondaryText;
            block.onSecondaryClick = onSecondaryClick;
            block.changed = changed;
            VarHandle.storeStoreFence();
            recomposeScope.block = block;
        }
    }

    /**
     * Slots are state 1-3, nextButton 4-6, onContactSupport 7-9, onClearSession 10-12, onContinue
     * 13-15 and modifier 16-18. The five getClass() calls throw on null, so those arguments must
     * be non-null.
     */
    public static final void ChargerScreen(BodyColorProvider state, ComposableContent nextButton,
            Function0 onContactSupport, Function0 onClearSession, Function0 onContinue, Modifier modifier,
            ComposeScope scope, int changed) {
        HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
        state.getClass();
        nextButton.getClass();
        onContactSupport.getClass();
        onClearSession.getClass();
        onContinue.getClass();
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-1752694186);
        // state and nextButton are always compared, regardless of what the caller put in their
        // slots.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(nextButton) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onContactSupport) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClearSession) ? 2048 : 1024;
        }
        // The modifier slot is forced to 6 (0x30000), so only the first five arguments decide
        // whether to recompose.
        int fullDirty = ((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onContinue) ? 16384 : 8192)
                : dirty) | 0x30000;
        Modifier currentModifier;
        // Example: with changed 0 and nothing changed, fullDirty is 2|16|128|1024|8192|0x30000 =
        // 74898, matching the masked value, so the screen is skipped.
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x12493) != 74898)) {
            // An orientation of 2 is Configuration.ORIENTATION_LANDSCAPE; every other value,
            // including square or undefined, takes the portrait branch.
            int landscape = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).orientation == 2
                    ? 1 : 0;
            ModifierCompanion companion = ModifierCompanion.companion;
            Modifier fillSize = androidx.compose.foundation.layout.d.d(companion, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Modifiers.materialize(composer, fillSize);
            ComposeNode.Companion.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            PropertyUpdater setMeasurePolicy = ComposeNodeKeys.measurePolicy;
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
            PropertyUpdater setLocalMap = ComposeNodeKeys.localMap;
            NodeUpdates.set(composer, setLocalMap, localMap);
            NodeUpdater setCompositeKeyHash = ComposeNodeKeys.hash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                KeyHashUpdates.update(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            NodeUpdater setModifier = ComposeNodeKeys.modifier;
            NodeUpdates.set(composer, setModifier, materialized);
            // fullDirty << 6 & 0x1c00 moves nextButton's slot (bits 4-6) to bits 10-12, the slot
            // of AppBar's fourth parameter, where nextButton is passed.
            AppBars.AppBar(null, null, false, nextButton, null, null, null, null, false, null, null, null, false,
                    false, true, composer, fullDirty << 6 & 0x1c00, 1572864, 65527);
            if (landscape != 0) {
                // Landscape: the charger image sits beside the content column
                composer.startReplaceableGroup(1199248864);
                // The row spaces the image and content column 24 apart, centers them horizontally
                // and aligns them vertically on center.
                Modifier rowArea = androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.layout.d.e(ScopeModifiers.fillRemaining(companion), 1.0F), 24.0F);
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                        Arrangements.spacedByHorizontal(24.0F, centerHorizontally), Alignments.CENTER_VERTICALLY,
                        composer, 54);
                int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                Modifier rowModifier = Modifiers.materialize(composer, rowArea);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
                NodeUpdates.set(composer, setLocalMap, rowLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHashCode)) {
                    KeyHashUpdates.update(rowHashCode, composer, rowHashCode, setCompositeKeyHash);
                }
                NodeUpdates.set(composer, setModifier, rowModifier);
                // The image here is drawn with faded true (48 marks that literal as constant).
                // Only the color comes from state, and it is compared by BodyColorImage itself.
                BodyColorImage(state.getBodyColor(), true, composer, 48);
                // On this path the restart block later receives the companion modifier, not the
                // modifier argument.
                currentModifier = companion;
                Modifier contentArea = androidx.compose.foundation.layout.d.c(
                        androidx.compose.foundation.layout.d.q(currentModifier, 280.0F), 1.0F);
                ColumnMeasurePolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(24.0F),
                        centerHorizontally, composer, 54);
                int contentHashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap contentLocalMap = composer.currentLocalMap();
                Modifier contentModifier = Modifiers.materialize(composer, contentArea);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, setMeasurePolicy, contentPolicy);
                NodeUpdates.set(composer, setLocalMap, contentLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), contentHashCode)) {
                    KeyHashUpdates.update(contentHashCode, composer, contentHashCode, setCompositeKeyHash);
                }
                NodeUpdates.set(composer, setModifier, contentModifier);
                // Instruction text sits above the state-specific card in both orientations.
                InstructionText(composer, 0);
                Modifier stateModifier = ScopeModifiers.fillRemaining(currentModifier);
                // The callbacks map positionally: onContactSupport to onPrimaryAction,
                // onClearSession to onBack, onContinue to onAppSettings, each slot shifted down by
                // 3 bits. 0x6000 marks the literal landscape flag constant, and the modifier slot
                // is left zero, so StateContent compares it.
                int shifted = fullDirty >> 3;
                StateContent(state, onContactSupport, onClearSession, onContinue, true, stateModifier, composer,
                        fullDirty & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
                // Closes the content column, the row and the replaceable group opened for the
                // landscape branch, matching the two nodes and one group started there.
                GroupEnds.endGroups(composer, true, true, false);
            } else {
                currentModifier = companion;
                // Portrait draws no image outside the card; StateContent receives false, so
                // ChargerStatusCard shows its own image instead.
                composer.startReplaceableGroup(1200490910);
                Modifier contentArea = androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.layout.d.e(ScopeModifiers.fillRemaining(currentModifier), 1.0F),
                        24.0F);
                ColumnMeasurePolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(24.0F),
                        centerHorizontally, composer, 54);
                int contentHashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap contentLocalMap = composer.currentLocalMap();
                Modifier contentModifier = Modifiers.materialize(composer, contentArea);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, setMeasurePolicy, contentPolicy);
                NodeUpdates.set(composer, setLocalMap, contentLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), contentHashCode)) {
                    KeyHashUpdates.update(contentHashCode, composer, contentHashCode, setCompositeKeyHash);
                }
                NodeUpdates.set(composer, setModifier, contentModifier);
                InstructionText(composer, 0);
                Modifier stateModifier = ScopeModifiers.fillRemaining(currentModifier);
                int shifted = fullDirty >> 3;
                StateContent(state, onContactSupport, onClearSession, onContinue, false, stateModifier, composer,
                        fullDirty & 0xe | 0x6000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
                // Closes the content column node, then the portrait replaceable group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the outer column that holds the app bar and the branch content.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the modifier argument as passed is what the restart block stores.
            currentModifier = modifier;
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            ResponsiveLayoutBlock block = new ResponsiveLayoutBlock(0);
            block.state = state;
            block.nextButton = nextButton;
            block.onContactSupport = onContactSupport;
            block.onClearSession = onClearSession;
            block.onContinue = onContinue;
            block.modifier = currentModifier;
            block.changed = changed;
            VarHandle.storeStoreFence();
            recomposeScope.block = block;
        }
    }

    /**
     * Takes no arguments, so the body runs whenever changed has any bit set and is skipped when it
     * is zero.
     */
    public static final void ChargingImageWithLabel(ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-1481485483);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // Column centering an image above a label with 8 between them.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(8.0F),
                    centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            ModifierCompanion companion = ModifierCompanion.companion;
            Modifier materialized = Modifiers.materialize(composer, companion);
            ComposeNode.Companion.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeNodeKeys.measurePolicy, columnPolicy);
            NodeUpdates.set(composer, ComposeNodeKeys.localMap, localMap);
            NodeUpdater setCompositeKeyHash = ComposeNodeKeys.hash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                KeyHashUpdates.update(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            NodeUpdates.set(composer, ComposeNodeKeys.modifier, materialized);
            Images.Image(PainterResources.painterResource(2131235129, composer, 6), null,
                    androidx.compose.foundation.layout.d.m(companion, 36.0F), null, null, 0.0F, null, composer, 432,
                    120);
            String label = SydalioStrings.getString(2132017782);
            TextStyle bodyStyle = Typography.bodyStyle;
            long textColor = ColorValues.textColor;
            // The semantics lambda is created once and remembered, so the semantics modifier gets
            // the same instance on every recomposition.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerHolder.EMPTY) {
                remembered = new SemanticsLambda(8);
                composer.updateRememberedValue(remembered);
            }
            Texts.Text(label, SemanticsModifiers.semantics(companion, false, (Function1) remembered), textColor, 0L,
                    null, null, null, 0L, null, TextAlign.of(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                    130040);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block carries no arguments, since this function has none.
            StaticRestartBlock block = new StaticRestartBlock(5);
            VarHandle.storeStoreFence();
            recomposeScope.block = block;
        }
    }

    /**
     * The single text parameter owns slot bits 1-3; the second slot is always marked constant with
     * 0x30.
     */
    public static final void TitleText(String text, ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(575849470);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x30;
        // Example: unchanged text gives dirty 2|0x30 = 0x32, and 0x32 & 0x13 = 18, so the text is
        // skipped. Changed text gives 4|0x30, masked to 16, so it is redrawn.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            TextStyle titleStyle = Typography.titleStyle;
            long textColor = ColorValues.textColor;
            ModifierCompanion companion = ModifierCompanion.companion;
            Modifier fillWidth = androidx.compose.foundation.layout.d.e(companion, 1.0F);
            // An empty replaceable group is opened and closed just before the Text call.
            composer.startReplaceableGroup(1032601652);
            composer.endGroup(false);
            // dirty & 0xe forwards only the text slot to Texts.Text; the modifier and style
            // arguments are left for it to compare.
            Texts.Text(text, fillWidth.then(companion), textColor, 0L, null, null, null, 0L, null, TextAlign.of(3), 0L,
                    0, false, 0, 0, null, titleStyle, composer, dirty & 0xe, 0, 130040);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            TitleTextBlock block = new TitleTextBlock(1);
            block.text = text;
            VarHandle.storeStoreFence();
            recomposeScope.block = block;
        }
    }

    /**
     * No arguments: the info row is composed only when changed is non-zero, otherwise skipped.
     */
    public static final void LocationReminder(ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-1097499902);
        if (composer.shouldExecute(1 & changed, changed != 0)) {
            InfoRows.InfoRow(new ImageSource(2131235565, null), 2132018083, null, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            SimpleRestartBlock block = new SimpleRestartBlock(2);
            VarHandle.storeStoreFence();
            recomposeScope.block = block;
        }
    }

    /**
     * Slots are bodyColor 1-3 (compared by ordinal) and faded 4-6. The body runs unless both
     * report unchanged and bit 0 is clear.
     */
    public static final void BodyColorImage(Charger.BodyColor bodyColor, boolean faded, ComposeScope scope,
            int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-1346552790);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(bodyColor.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(faded) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int drawableId;
            // Only BLACK selects the first drawable; every other color, present or added later,
            // falls to the default drawable.
            switch (bodyColor) {
                case BLACK:
                    drawableId = 2131235600;
                    break;
                default:
                    drawableId = 2131235603;
                    break;
            }
            Painter painter = PainterResources.painterResource(drawableId, composer, 0);
            // faded halves the value passed to the modifier helper: 0.5 for the landscape image
            // beside the content, 1.0 inside the card.
            float fraction = faded ? 0.5F : 1.0F;
            Images.Image(painter, null, androidx.compose.foundation.layout.d.e(ModifierCompanion.companion, fraction),
                    null, null, 0.0F, null, composer, 48, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            BodyColorImageBlock block = new BodyColorImageBlock(1);
            block.bodyColor = bodyColor;
            block.faded = faded;
            block.changed = changed;
            VarHandle.storeStoreFence();
            recomposeScope.block = block;
        }
    }

    /**
     * Slots are state 1-3, the three callbacks 4-12, landscape 13-15 and modifier 16-18. Bit 3 of
     * the state slot selects changedInstance over changed when comparing state.
     */
    public static final void StateContent(BodyColorProvider state, Function0 onPrimaryAction, Function0 onBack,
            Function0 onAppSettings, boolean landscape, Modifier modifier, ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(2101820542);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onPrimaryAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAppSettings) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(landscape) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The caller's modifier is the base that the column's own sizing is applied to.
            Modifier fillSize = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, centerHorizontally,
                    composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Modifiers.materialize(composer, fillSize);
            ComposeNode.Companion.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeNodeKeys.measurePolicy, columnPolicy);
            NodeUpdates.set(composer, ComposeNodeKeys.localMap, localMap);
            NodeUpdater setCompositeKeyHash = ComposeNodeKeys.hash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                KeyHashUpdates.update(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            NodeUpdates.set(composer, ComposeNodeKeys.modifier, materialized);
            // The state's runtime type picks the card. landscape is passed as hideImage, because
            // in landscape ChargerScreen already shows the image beside the content.
            if (state instanceof LoadingState) {
                composer.startReplaceableGroup(-1644030557);
                // dirty >> 12 & 0xe moves landscape (bits 13-15) into hideImage's slot, and dirty
                // << 9 & 0xe000 moves onPrimaryAction (4-6) into onPrimaryClick's slot (13-15).
                // Defaults 228 sets bits 2, 5, 6 and 7: loading, secondary text, secondary click
                // and content.
                ChargerStatusCard(landscape, ((LoadingState) state).bodyColor, false,
                        SydalioStrings.getString(2132017995), onPrimaryAction, null, null, null, composer,
                        dirty >> 12 & 0xe | dirty << 9 & 0xe000, 228);
                composer.endGroup(false);
            } else if (state instanceof WaitingState) {
                composer.startReplaceableGroup(-1643672941);
                // Waiting shows a spinner with no primary text. 0xc00180 marks the literal true
                // for loading and the singleton content as constant, and defaults 120 covers the
                // four null text and callback arguments.
                ChargerStatusCard(landscape, ((WaitingState) state).bodyColor, true, null, null, null, null,
                        ChargerScreenSingletons.waitingContent, composer, dirty >> 12 & 0xe | 0xc00180, 120);
                composer.endGroup(false);
            } else if (state instanceof ErrorState) {
                composer.startReplaceableGroup(-1642952904);
                // Error offers two buttons: onBack moves from bits 7-9 to 13-15 (<< 6) as the
                // primary click, and onAppSettings from 10-12 to 19-21 (<< 9) as the secondary
                // click. Defaults 4 leaves loading false.
                ChargerStatusCard(landscape, ((ErrorState) state).bodyColor, false,
                        SydalioStrings.getString(2132018009), onBack, SydalioStrings.getString(2132018006),
                        onAppSettings, ChargerScreenSingletons.errorContent, composer,
                        0xc00000 | dirty >> 12 & 0xe | 0xe000 & dirty << 6 | dirty << 9 & 0x380000, 4);
                composer.endGroup(false);
            } else {
                // The four types above are treated as the full set; any other state goes to
                // ExhaustiveWhen.fail() and returns without reaching the restart handling below.
                if (!(state instanceof CompleteState)) {
                    composer.startReplaceableGroup(-1299959660);
                    composer.endGroup(false);
                    ExhaustiveWhen.fail();
                    return;
                }
                composer.startReplaceableGroup(-1642431546);
                // Complete shows only the singleton content in the action column. Defaults 124
                // covers loading and the four text and callback arguments.
                ChargerStatusCard(landscape, ((CompleteState) state).bodyColor, false, null, null, null, null,
                        ChargerScreenSingletons.completeContent, composer, dirty >> 12 & 0xe | 0xc00000, 124);
                composer.endGroup(false);
            }
            // Closes the column node that wraps whichever card was chosen.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            StateContentBlock block = new StateContentBlock(1);
            block.state = state;
            block.onPrimaryAction = onPrimaryAction;
            block.onBack = onBack;
            block.onAppSettings = onAppSettings;
            block.landscape = landscape;
            block.modifier = modifier;
            block.changed = changed;
            VarHandle.storeStoreFence();
            recomposeScope.block = block;
        }
    }

    /**
     * Renders one fixed string through BodyText; composed only when changed is non-zero.
     */
    public static final void InstructionText(ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-1000538958);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            BodyText(SydalioStrings.getString(2132017785), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            SimpleRestartBlock block = new SimpleRestartBlock(1);
            VarHandle.storeStoreFence();
            recomposeScope.block = block;
        }
    }

    /**
     * The body runs when text changed or bit 0 is set. Unchanged text gives dirty 2, and 2 & 3 =
     * 2, so it is skipped.
     */
    public static final void BodyText(String text, ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-1800834186);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TextStyle subtitleStyle = Typography.subtitleStyle;
            long textColor = ColorValues.textColor;
            // dirty & 0xe forwards the text slot, and 0x30 marks the fixed modifier argument
            // constant for Texts.Text.
            Texts.Text(text, androidx.compose.foundation.layout.d.e(ModifierCompanion.companion, 1.0F), textColor, 0L,
                    null, null, null, 0L, null, TextAlign.of(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                    dirty & 0xe | 0x30, 0, 130040);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            BodyTextBlock block = new BodyTextBlock(0);
            block.text = text;
            VarHandle.storeStoreFence();
            recomposeScope.block = block;
        }
    }
}
