/*
 * Composable UI pieces driven by resource ids, flags and callbacks: a title and body column, an
 * expandable list section, a scrollable settings dialog, a round icon button and a colored spacer.
 * Each function opens a restart group with its own key and folds its arguments into a dirty bit
 * mask. The body runs only when shouldExecute allows it; otherwise the function skips to the group
 * end. After endRestartGroup, each function stores its arguments in a restart block so the same
 * call can run again later.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResourceTextComposables {

    /**
     * Used in the title text's modifier and as a size in ColoredSpacer.
     */
    public static final float SPACING = 16;

    public static final MutableState valueState = MiscUtils.mutableStateOf(0);

    /**
     * Shows titleRes above bodyRes in a centered column whose inner area scrolls vertically. In
     * changed, titleRes uses bits 2 and 4 and bodyRes uses bits 16 and 32. The composer compares
     * each id only when the caller left its slot at 0.
     */
    public static final void ResourceTextRow(final int titleRes, final int bodyRes, ComposeScope composeScope, final int changed) {
        int dirty;
        ComposerImpl composer = (ComposerImpl) composeScope;
        composer.startRestartGroup(592219213);
        // (changed & 6) == 0 means the caller gave no verdict for titleRes, so the composer
        // compares it: 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(titleRes) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(bodyRes) ? 32 : 16;
        }
        // Mask 19 keeps bit 1 and the unchanged bits 2 and 16. The body is skipped only when the
        // result is 18, meaning both ids are unchanged and bit 1 is clear. For example, an
        // unchanged title and a new body give dirty 2|32 = 34, and 34 & 19 = 2, so the row renders
        // again.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            final ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            BiasAlignment biasAlignment = MiscUtils2.CENTER;
            MeasurePolicy columnPolicy = SharedStateHolder3.rememberState(biasAlignment, MediaDecoderFactory.VERTICAL_TOP, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 modifierMaterialize = Modifiers.materialize(composer, modifierCompanion);
            ComposeNode.Companion.getClass();
            FallbackLambda constructor = ComposeNodeKeys.CONSTRUCTOR;
            // A node is created only while inserting; otherwise the existing node is reused. The
            // matching composer.end(true) closes it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewLambda setCompositionLocals = ComposeNodeKeys.SET_COMPOSITION_LOCALS;
            CommonConstants setModifier = ComposeNodeKeys.SET_MODIFIER;
            CommonConstants setCompositeKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            ViewLambda setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            ViewUtilsKt.setIfChanged(composer, setMeasurePolicy, columnPolicy);
            ViewUtilsKt.setIfChanged(composer, setCompositionLocals, currentCompositionLocalMap);
            // The composite key hash is written on first insert, or when the remembered hash
            // differs from the current one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                SqlStrings.setCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ViewUtilsKt.setIfChanged(composer, setModifier, modifierMaterialize);
            // The inner area scrolls vertically and has weight 1.0 without fill, so it takes the
            // column's remaining height.
            Modifier2 scrollModifier = ComposeUtils2.verticalScroll(modifierCompanion, ComposeUtils2.rememberScrollState(composer), 14).then(new LayoutWeightElement(1.0f, false));
            // Second, nested node for the scrolling content, centered vertically. It reuses the
            // outer node's constructor and setter keys in the same order.
            MeasurePolicy contentPolicy = SharedStateHolder3.rememberState(biasAlignment, MediaDecoderFactory.VERTICAL_CENTER, composer, 48);
            int contentKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap contentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 contentModifierMaterialize = Modifiers.materialize(composer, scrollModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setIfChanged(composer, setMeasurePolicy, contentPolicy);
            ViewUtilsKt.setIfChanged(composer, setCompositionLocals, contentCompositionLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(contentKeyHash))) {
                SqlStrings.setCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setCompositeKeyHash);
            }
            ViewUtilsKt.setIfChanged(composer, setModifier, contentModifierMaterialize);
            // Strings are resolved through the Context that a composition local supplies. getClass
            // throws if the lookup returned null.
            String string = SydalioStrings.getString(titleRes, ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources());
            string.getClass();
            CompositionLocal compositionLocal = Typography.typographyKey;
            // The title uses the header style of the current typography and a modifier carrying
            // SPACING.
            ComposeHelpersKt.renderLayout(string, androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0f, 0.0f, 0.0f, SPACING, 7), ColorValues.DEFAULT_COLOR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.headerStyle((TypographySet) composer.consume(compositionLocal)), composer, 48, 0, 131064);
            String string2 = SydalioStrings.getString(bodyRes, ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources());
            string2.getClass();
            // The body below uses the footnote style of the same typography.
            ComposeHelpersKt.renderLayout(string2, androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0f), ColorValues.DEFAULT_COLOR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.footnoteStyle((TypographySet) composer.consume(compositionLocal)), composer, 48, 0, 131064);
            // The first end closes the scrolling content node and the second closes the outer
            // column. The two ends must match the two startNode calls.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null result means the group can run again later. The restart block keeps the
        // arguments needed to call ResourceTextRow again.
        ExecutionKey executionKeyEndRestartGroup = composer.endRestartGroup();
        if (executionKeyEndRestartGroup != null) {
            ResourceTextRowBlock restartBlock = new ResourceTextRowBlock();
            restartBlock.titleRes = titleRes;
            restartBlock.bodyRes = bodyRes;
            restartBlock.changedFlags = changed;
            // The fence keeps the field stores above from being reordered after the block is
            // published to the scope.
            VarHandle.storeStoreFence();
            executionKeyEndRestartGroup.restartBlock = restartBlock;
        }
    }

    /**
     * Passes an ExpandableSectionContent built from items, expanded and onToggle to
     * ContentWrapper.Wrap as a remembered composable lambda. items and onToggle must be non-null,
     * because the getClass calls throw on null.
     */
    public static final void ExpandableSection(final List items, final boolean expanded, Modifier2 modifier, final Function0 onToggle, ComposeScope composeScope, final int changed) {
        items.getClass();
        onToggle.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composeScope;
        composerImpl.startRestartGroup(346000055);
        // items is always compared by the composer, and the caller's changed bits are OR'ed on
        // top.
        int dirty = (composerImpl.changed(items) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(expanded) ? 32 : 16;
        }
        // 384 fills the modifier slot with bits 128 and 256 without comparing the modifier.
        dirty |= 384;
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onToggle) ? 2048 : 1024;
        }
        // Mask 1171 is bits 1, 2, 16, 128 and 1024. Because 128 is always set, the body is skipped
        // only when items, expanded and onToggle are all reported unchanged and bit 1 is clear.
        // For example, if expanded flips, dirty holds 32 but not 16, so the result cannot be 1170.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            ExpandableSectionContent content = new ExpandableSectionContent(2);
            content.expanded = expanded;
            content.onToggle = onToggle;
            content.items = items;
            VarHandle.storeStoreFence();
            ContentWrapper.Wrap(ComposableLambdaKt.rememberComposableLambda(-1297652884, content, composerImpl), composerImpl, 6);
            modifier = ModifierCompanion.instance;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ExecutionKey executionKeyEndRestartGroup = composerImpl.endRestartGroup();
        if (executionKeyEndRestartGroup != null) {
            ExpandableSectionBlock expandableSectionBlock = new ExpandableSectionBlock(1);
            expandableSectionBlock.items = items;
            expandableSectionBlock.expanded = expanded;
            expandableSectionBlock.modifier = modifier;
            expandableSectionBlock.onToggle = onToggle;
            expandableSectionBlock.changedFlags = changed;
            VarHandle.storeStoreFence();
            executionKeyEndRestartGroup.restartBlock = expandableSectionBlock;
        }
    }

    /**
     * Builds a scrollable box whose content shows textRes and can call onClose. It uses values
     * cached in composer slots: a scroll state, a theme, a Boolean flag, a scroll callback and a
     * Unit state. These are combined into a gesture handler and a dismiss action.
     */
    public static final void SettingsDialog(final int textRes, final Function0 onClose, ComposeScope composeScope, final int changed) {
        Object scrollStateSaver;
        ComposerImpl composerImpl = (ComposerImpl) composeScope;
        composerImpl.startRestartGroup(-1716492179);
        // Both arguments are compared whatever changed holds: textRes sets 4 or 2, and onClose
        // sets 32 or 16. The skip test then uses mask 19 the same way as in ResourceTextRow.
        int dirty = changed | (composerImpl.changed(textRes) ? 4 : 2) | (composerImpl.changedInstance(onClose) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The inner replaceable group is opened and closed at once. The outer group stays open
            // until the end(false) after ScrollableBox.
            composerImpl.startReplaceableGroup(-1003410150);
            composerImpl.startReplaceableGroup(212064437);
            composerImpl.end(false);
            DensityScope density = (DensityScope) composerImpl.consume(LocalDensityKey.densityKey);
            // Each rememberedValue call reads the next slot, and Composer.EMPTY marks a slot that
            // has not been filled. These reads must keep the same order on every composition, or
            // each one picks up another value.
            Object objRememberedValue = composerImpl.rememberedValue();
            ServiceFactory empty = Composer.EMPTY;
            if (objRememberedValue == empty) {
                scrollStateSaver = AppUtils.rememberScrollState(density, composerImpl);
            } else {
                scrollStateSaver = objRememberedValue;
            }
            ScrollState4 scrollState = (ScrollState4) scrollStateSaver;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = AppUtils.rememberTheme(composerImpl);
            }
            MaterialTheme materialTheme = (MaterialTheme) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == empty) {
                // The flag starts as false and is stored, so later compositions get the same state
                // object. Both the gesture handler and DismissAction hold it.
                objRememberedValue3 = MiscUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            MutableValue2 flagState = (MutableValue2) objRememberedValue3;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = AppUtils.rememberScrollCallback(materialTheme, composerImpl);
            }
            ScrollCallback scrollCallback = (ScrollCallback) objRememberedValue4;
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = AppUtils.rememberState(Unit.INSTANCE, StateKeys.DEFAULT, composerImpl);
            }
            MutableValue2 unitState = (MutableValue2) objRememberedValue5;
            // The gesture handler is rebuilt when the scroll state instance changes or its slot is
            // empty; otherwise the cached one is kept.
            boolean zChanged = composerImpl.changedInstance(scrollState) | composerImpl.changed(257);
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue6 == empty) {
                DialogStateHolder dialogStateHolder = new DialogStateHolder(6);
                objRememberedValue6 = dialogStateHolder;
                dialogStateHolder.unitState = unitState;
                dialogStateHolder.scrollState = scrollState;
                dialogStateHolder.scrollCallback = scrollCallback;
                dialogStateHolder.flagState = flagState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            ScrollGestureHandler gestureHandler = (ScrollGestureHandler) objRememberedValue6;
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (objRememberedValue7 == empty) {
                // The dismiss action is created only when its slot is empty. It wraps the flag and
                // the scroll callback.
                objRememberedValue7 = new DismissAction(flagState, scrollCallback, 6);
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            Function0 dismiss = (Function0) objRememberedValue7;
            boolean zChanged2 = composerImpl.changedInstance(scrollState);
            Object objRememberedValue8 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue8 == empty) {
                // The scroll transform wraps the scroll state, so it is recreated whenever that
                // instance changes.
                objRememberedValue8 = new ScrollStateLambda(scrollState, 6);
                composerImpl.updateRememberedValue(objRememberedValue8);
            }
            // The content lambda receives textRes, the theme, the dismiss action, onClose and the
            // Unit state. The gesture handler is passed alongside it to ScrollableBox.
            UiUtils2.ScrollableBox(SelectableModifier.scrollable(ModifierCompanion.instance, false, (ValueTransform) objRememberedValue8), ComposableLambdaKt.rememberComposableLambda(1200550679, new BrushIndicatorContent(textRes, materialTheme, dismiss, onClose, unitState), composerImpl), gestureHandler, composerImpl, 48);
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ExecutionKey executionKeyEndRestartGroup = composerImpl.endRestartGroup();
        if (executionKeyEndRestartGroup != null) {
            // Only textRes and onClose are kept in the restart block.
            SettingsDialogBlock settingsDialogBlock = new SettingsDialogBlock(3);
            settingsDialogBlock.textRes = textRes;
            settingsDialogBlock.onClose = onClose;
            VarHandle.storeStoreFence();
            executionKeyEndRestartGroup.restartBlock = settingsDialogBlock;
        }
    }

    /**
     * Shows iconRes inside a Surface that calls onClick. The Surface's modifier is the given one,
     * clipped with DEFAULT_CORNERS, passed through layout helpers with 0.0f and 45.0f values, and
     * given DEFAULT_COLOR with CIRCLE_SHAPE.
     */
    public static final void CircularIconButton(final int iconRes, final int changed, ComposeScope composeScope, final Function0 onClick, final Modifier2 modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composeScope;
        composerImpl.startRestartGroup(-1888117970);
        // modifier uses bits 16 and 32 and onClick uses 128 and 256. iconRes has no bits of its
        // own in dirty.
        int dirty = (composerImpl.changed(modifier) ? 32 : 16) | changed;
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // Mask 147 is bits 1, 2, 16 and 128. The body is skipped only when modifier and onClick
        // are unchanged, bit 2 arrives set in changed, and bit 1 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Modifier2 buttonModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.q(androidx.compose.foundation.layout.a.l(AppUtils4.clip(modifier, ShapeCorners.DEFAULT_CORNERS), 0.0f), 45.0f), 45.0f), ColorValues.DEFAULT_COLOR, BackPressedBinder.CIRCLE_SHAPE);
            CircularIconButtonContent content = new CircularIconButtonContent();
            content.iconRes = iconRes;
            VarHandle.storeStoreFence();
            // (dirty >> 6) & 14 moves the onClick bits into Surface's first slot: 256 becomes 4
            // and 128 becomes 2. 0x180000 is OR'ed in as fixed flags.
            MiscUtils2.Surface(onClick, buttonModifier, false, null, null, ComposableLambdaKt.rememberComposableLambda(1355139152, content, composerImpl), composerImpl, ((dirty >> 6) & 14) | 0x180000, 60);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ExecutionKey executionKeyEndRestartGroup = composerImpl.endRestartGroup();
        if (executionKeyEndRestartGroup != null) {
            LambdaWrapper lambdaWrapper = new LambdaWrapper(2);
            lambdaWrapper.iconRes = iconRes;
            lambdaWrapper.modifier = modifier;
            lambdaWrapper.onClick = onClick;
            lambdaWrapper.changedFlags = changed;
            VarHandle.storeStoreFence();
            executionKeyEndRestartGroup.restartBlock = lambdaWrapper;
        }
    }

    /**
     * Draws a spacer filled with color, sized with SPACING and 6.0f through layout helpers. The
     * draw block holding the color is cached in a composer slot.
     */
    public static final void ColoredSpacer(final long color, ComposeScope composeScope, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composeScope;
        composerImpl.startRestartGroup(-1616617703);
        int dirty = changed | (composerImpl.changed(color) ? 4 : 2);
        // Mask 3 is bits 1 and 2. The body is skipped only when the color is reported unchanged
        // and bit 1 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The color counts as changed when its dirty bits say so
            boolean colorChanged = (dirty & 14) == 4;
            // For example, changed 0 with a new color gives dirty 4, and 4 & 14 = 4, so a fresh
            // ColoredSpacerBlock replaces the cached one. An unchanged color gives 2, and the
            // cached block is reused.
            Object objRememberedValue = composerImpl.rememberedValue();
            if (colorChanged || objRememberedValue == Composer.EMPTY) {
                ColoredSpacerBlock drawBlock = new ColoredSpacerBlock(3);
                objRememberedValue = drawBlock;
                drawBlock.color = color;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            UiUtils2.DrawWithModifier(6, composerImpl, (ValueTransform) objRememberedValue, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.m(ModifierCompanion.instance, SPACING), 6.0f));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ExecutionKey executionKeyEndRestartGroup = composerImpl.endRestartGroup();
        if (executionKeyEndRestartGroup != null) {
            // The restart block records only the color; the incoming changed flags are not kept.
            SessionTimestampAction action = new SessionTimestampAction();
            action.color = color;
            VarHandle.storeStoreFence();
            executionKeyEndRestartGroup.restartBlock = action;
        }
    }
}
