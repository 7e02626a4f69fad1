/*
 * Builds the challenge screen in Jetpack Compose from hand-expanded composable functions. Each one
 * opens a restart group, merges the caller's changed word with the composer's own check of each
 * argument, and then either skips to the group end or emits its content. ChallengeScreen passes a
 * top-bar lambda and a body lambda to ScaffoldLayout.scaffold. ChallengeSection emits one layout
 * node that holds ChallengeText and ChallengeButtonRow and hands each of them a slice of its own
 * changed bits. After endRestartGroup, each function stores a lambda that captures the values it
 * was called with in the returned scope, so the runtime can call it again on recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.pg.oralb.oralbapp.ui.challenges.MarkdownTextKt;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

public abstract class ChallengeComposables {

    public static final int TIMEOUT_MILLIS;

    /**
     * Computed once when the class initializes, from 300 milliseconds through
     * CommonUtils.toDuration.
     */
    public static final long DEFAULT_DELAY;

    static {
        TIMEOUT_MILLIS = 0;
        // Loaded before the duration below is built.
        DurationCompanion durationCompanion = Durations.companion;
        DEFAULT_DELAY = CommonUtils.toDuration(300, DurationUnit.MILLISECONDS);
    }

    /**
     * Shows a secondary, non-outlined button for text and onClick, or nothing when either is null.
     * In bits, each argument has a three-bit slot above the force flag at bit 0: text uses bits
     * 1–3, onClick 4–6 and testTag 7–9. When the caller leaves a slot at zero, the composer fills
     * it with 4 if the value differs from last time and 2 if it is the same.
     */
    public static final void ChallengeButtonRow(int bits, ComposeScope scope, Action onClick, String text, String testTag) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-980706835);
        int flags = bits;
        if ((bits & 6) == 0) {
            flags |= composer.changed(text) ? 4 : 2;
        }
        if ((bits & 0x30) == 0) {
            flags |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((bits & 0x180) == 0) {
            flags |= composer.changed(testTag) ? 256 : 128;
        }
        // The body runs unless bit 0 is clear and every slot has its low status bit set. Example:
        // three unchanged arguments give 2|16|128 = 146, and 146 & 0x93 = 146, so the earlier
        // output is kept. A changed text gives 4|16|128 = 148, which masks to 144, so the button
        // is emitted again.
        if (!composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            composer.skipToGroupEnd();
        } else if (text == null || onClick == null) {
            composer.startReplaceableGroup(-1869153099);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(-1869539607);
            ButtonVariant buttonVariant = ButtonVariant.SECONDARY;
            buttonVariant.getClass();
            ButtonStyle buttonStyle = new ButtonStyle();
            buttonStyle.variant = buttonVariant;
            buttonStyle.outlined = false;
            // The fence orders the writes to variant and outlined before the style object is
            // handed on, so any thread that sees the reference also sees both fields set.
            VarHandle.storeStoreFence();
            // flags & 0x7e keeps only the text and onClick slots (bits 1–6), which line up with
            // button's first two parameters. The testTag slot is not forwarded.
            Button2.button(text, onClick,
                    androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.e(ModifierCompanion.INSTANCE,
                    1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13), testTag), buttonStyle, false, composer, flags & 0x7e, 16);
            composer.endReplaceableGroup(false);
        }
        // A non-null scope receives a block holding the same text, onClick, testTag and bits, so a
        // later recomposition can call this row again with its original inputs. The fence makes
        // those writes visible before the block is published.
        ExecutionKey recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            ButtonRowLambda block = new ButtonRowLambda(9);
            block.text = text;
            block.onClick = onClick;
            block.testTag = testTag;
            block.bits = bits;
            VarHandle.storeStoreFence();
            recomposeScope.block = block;
        }
    }

    /**
     * Composes the whole screen. The top bar is built from model, showBack, onBack, showTopAction,
     * topTitle, topActionLabel and onTopAction, and the body from the remaining text, flag and
     * callback arguments. model, title, subtitle, body and onPrimary must be non-null, because the
     * getClass calls throw NullPointerException otherwise. changed, changed1 and changed2 each
     * pack up to ten three-bit slots above bit 0, in parameter order.
     */
    public static final void ChallengeScreen(ScreenModel model, String title, String subtitle, String body,
            String detail, Action onPrimary, Modifier2 modifier, boolean showDetail, boolean markdownBody,
            boolean showDivider, String note, boolean markdownNote, String footer, ComposableContent content,
            boolean showBack, Action onBack, boolean showTopAction, String topActionLabel, String topTitle,
            Action onTopAction, String buttonText, String buttonTag, Action onButtonClick, ComposeScope scope,
            int changed, int changed1, int changed2) {
        model.getClass();
        title.getClass();
        subtitle.getClass();
        body.getClass();
        onPrimary.getClass();
        Composer composer = (Composer) scope;
        composer.startRestartGroup(931431214);
        // Each argument owns bits in the changed words that mark whether it differs from the last composition.
        int bits = changed;
        if ((changed & 6) == 0) {
            // Bit 3 of the model slot selects the comparison: when it is clear, composer.changed
            // compares by equality; when it is set, changedInstance compares by reference.
            bits |= ((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            bits |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            bits |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            bits |= composer.changed(body) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            bits |= composer.changed(detail) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            bits |= composer.changedInstance(onPrimary) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            bits |= composer.changed(modifier) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            bits |= composer.changed(showDetail) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            bits |= composer.changed(markdownBody) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            bits |= composer.changed(showDivider) ? 536870912 : 268435456;
        }
        int bits1 = changed1;
        if ((changed1 & 6) == 0) {
            bits1 |= composer.changed(note) ? 4 : 2;
        }
        if ((changed1 & 0x30) == 0) {
            bits1 |= composer.changed(markdownNote) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            bits1 |= composer.changed(footer) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            bits1 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            // These two slots are fed the constants false and null rather than parameters, so the
            // values they compare never vary between calls.
            bits1 |= composer.changed(false) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            bits1 |= composer.changedInstance(null) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            bits1 |= composer.changed(showBack) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            bits1 |= composer.changedInstance(onBack) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            bits1 |= composer.changed(showTopAction) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            bits1 |= composer.changed(topActionLabel) ? 536870912 : 268435456;
        }
        int bits2 = changed2;
        if ((changed2 & 6) == 0) {
            bits2 |= composer.changed(topTitle) ? 4 : 2;
        }
        if ((changed2 & 0x30) == 0) {
            bits2 |= composer.changedInstance(onTopAction) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            bits2 |= composer.changed(buttonText) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            bits2 |= composer.changed(buttonTag) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            bits2 |= composer.changedInstance(onButtonClick) ? 16384 : 8192;
        }
        // Skips only when bit 0 is clear in all three words and all 25 slots carry their low
        // status bit. 0x12492493 selects bit 0 plus the first bit of ten slots, and 0x2493 does
        // the same for the five slots in changed2. Each is compared with the same mask minus bit
        // 0: 306783378 and 9362.
        if (!composer.shouldExecute(bits & 1, (bits & 0x12492493) != 306783378 || (bits1 & 0x12492493) != 306783378
                || (bits2 & 0x2493) != 9362)) {
            composer.skipToGroupEnd();
        } else {
            long containerColor = ColorValues.containerColor;
            long contentColor = ColorValues.contentColor;
            // Each content lambda is filled field by field and fenced before
            // LambdaFactory.remember receives it, so the captured values are visible wherever the
            // lambda later runs.
            TopBarLambda topBar = new TopBarLambda(0);
            topBar.onTopAction = onTopAction;
            topBar.showBack = showBack;
            topBar.model = model;
            topBar.onBack = onBack;
            topBar.showTopAction = showTopAction;
            topBar.topTitle = topTitle;
            topBar.topActionLabel = topActionLabel;
            VarHandle.storeStoreFence();
            LambdaHolder topBarHolder = LambdaFactory.remember(-739747350, topBar, composer);
            // The body lambda takes every argument not used by the top bar except modifier, which
            // goes to the scaffold call itself.
            ScreenContentLambda screenContent = new ScreenContentLambda();
            screenContent.note = note;
            screenContent.markdownNote = markdownNote;
            screenContent.onButtonClick = onButtonClick;
            screenContent.title = title;
            screenContent.markdownBody = markdownBody;
            screenContent.showDetail = showDetail;
            screenContent.content = content;
            screenContent.showDivider = showDivider;
            screenContent.subtitle = subtitle;
            screenContent.footer = footer;
            screenContent.body = body;
            screenContent.onPrimary = onPrimary;
            screenContent.detail = detail;
            screenContent.buttonText = buttonText;
            screenContent.buttonTag = buttonTag;
            VarHandle.storeStoreFence();
            // bits >> 18 & 0xe moves the modifier slot (slot 6, bits 19–21 of changed) down to
            // bits 1–3, the slot of scaffold's first parameter. The remaining flags are fixed.
            ScaffoldLayout.scaffold(modifier, topBarHolder, null, null, null, 0, containerColor, contentColor, null,
                    LambdaFactory.remember(2038131903, screenContent, composer), composer,
                    bits >> 18 & 0xe | 0x30000030, 316);
        }
        // The restart block stores every argument plus the three original changed words, so a
        // recomposition repeats the call exactly as it was made.
        ExecutionKey recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            ScreenRestartLambda block = new ScreenRestartLambda();
            block.model = model;
            block.title = title;
            block.subtitle = subtitle;
            block.body = body;
            block.detail = detail;
            block.onPrimary = onPrimary;
            block.modifier = modifier;
            block.showDetail = showDetail;
            block.markdownBody = markdownBody;
            block.showDivider = showDivider;
            block.note = note;
            block.markdownNote = markdownNote;
            block.footer = footer;
            block.content = content;
            block.showBack = showBack;
            block.onBack = onBack;
            block.showTopAction = showTopAction;
            block.topActionLabel = topActionLabel;
            block.topTitle = topTitle;
            block.onTopAction = onTopAction;
            block.buttonText = buttonText;
            block.buttonTag = buttonTag;
            block.onButtonClick = onButtonClick;
            block.changed = changed;
            block.changed1 = changed1;
            block.changed2 = changed2;
            VarHandle.storeStoreFence();
            recomposeScope.block = block;
        }
    }

    /**
     * Emits one layout node that holds a ChallengeText for the title and a ChallengeButtonRow for
     * the button. The composer is asked about every argument, and the results are ORed into
     * changed, with title through buttonTag in slots 1 to 6 (bits 4–21). Slot 0 comes only from
     * the caller.
     */
    public static final void ChallengeSection(String title, Action onTitleClick, String titleTag, String buttonText, Action onButtonClick, String buttonTag, ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(671782880);
        int bits = changed | (composer.changed(title) ? 32 : 16) | (composer.changedInstance(onTitleClick) ? 256 : 128) | (composer.changed(titleTag) ? 2048 : 1024) | (composer.changed(buttonText) ? 16384 : 8192) | (composer.changedInstance(onButtonClick) ? 131072 : 65536) | (composer.changed(buttonTag) ? 1048576 : 524288);
        // 0x92493 selects bit 0 and the low status bit of slots 0 through 6. The body is skipped
        // only when the masked value equals 599186.
        if (!composer.shouldExecute(bits & 1, (0x92493 & bits) != 599186)) {
            composer.skipToGroupEnd();
        } else {
            ArrangementSpec alignment = MediaDecoderFactory.rowAlignment;
            HorizontalAlignElement element = new HorizontalAlignElement();
            element.a = alignment;
            VarHandle.storeStoreFence();
            Modifier2 modifier = androidx.compose.foundation.layout.a.r(element, SizeMode.Max);
            ColumnMeasurePolicy measurePolicy = SharedStateHolder3.rememberState(MiscUtils2.defaultArrangement, MediaDecoderFactory.columnAlignment, composer, 0);
            // The composite key hash, local map, materialized modifier and measure policy are the
            // values written into the node below.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = CommonUtils.materializeModifier(composer, modifier);
            ComposeNode.companion.getClass();
            FallbackLambda factory = ComposeNodeKeys.factory;
            // startReusableNode must come before createNode or useNode. A new node is built from
            // factory while inserting; otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setLocalMap, localMap);
            NodeUpdater block = ComposeNodeKeys.setKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash is not rewritten on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                EglQueryString.applyKeyHash(keyHash, composer, keyHash, block);
            }
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setModifier, materialized);
            // bits >> 3 & 0x3fe shifts slots 1–3 (title, onTitleClick and titleTag, in bits 4–12)
            // down to bits 1–9. These match ChallengeText's text, onClick and testTag slots, and
            // bit 0 is masked off.
            ChallengeText(bits >> 3 & 0x3fe, composer, onTitleClick, title, titleTag);
            // bits >> 12 & 0x3fe does the same for slots 4–6 (bits 13–21), which become
            // ChallengeButtonRow's buttonText, onButtonClick and buttonTag slots.
            ChallengeButtonRow(bits >> 12 & 0x3fe, composer, onButtonClick, buttonText, buttonTag);
            // In this class, true marks each end that closes a node, and false ends a plain
            // replaceable group.
            composer.endReplaceableGroup(true);
        }
        ExecutionKey recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            ComposeLambdaBlock endRestartGroup = new ComposeLambdaBlock(2);
            endRestartGroup.title = title;
            endRestartGroup.titleAction = onTitleClick;
            endRestartGroup.titleTag = titleTag;
            endRestartGroup.label = buttonText;
            endRestartGroup.labelAction = onButtonClick;
            endRestartGroup.labelTag = buttonTag;
            VarHandle.storeStoreFence();
            recomposeScope.block = endRestartGroup;
        }
    }

    /**
     * Shows text as a button with onClick and testTag and a null style. It uses the same
     * three-slot layout and skip test as ChallengeButtonRow, with 146 meaning all three arguments
     * are unchanged.
     */
    public static final void ChallengeText(int bits, ComposeScope scope, Action onClick, String text, String testTag) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-917109253);
        int flags = bits;
        if ((bits & 6) == 0) {
            flags |= composer.changed(text) ? 4 : 2;
        }
        if ((bits & 0x30) == 0) {
            flags |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((bits & 0x180) == 0) {
            flags |= composer.changed(testTag) ? 256 : 128;
        }
        if (!composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            composer.skipToGroupEnd();
        } else {
            // flags & 0x7e forwards only the text and onClick slots, matching button's first two
            // parameters.
            Button2.button(text, onClick, androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.e(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 24.0F, 0.0F, 0.0F, 13), testTag), null, false, composer, flags & 0x7e, 24);
        }
        ExecutionKey recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            ChallengeTextScope onClick2 = new ChallengeTextScope(7);
            onClick2.text = text;
            onClick2.onClick = onClick;
            onClick2.testTag = testTag;
            onClick2.bits = bits;
            VarHandle.storeStoreFence();
            recomposeScope.block = onClick2;
        }
    }

    /**
     * Draws a divider inside a box node and, when text is non-null, makes the divider clickable
     * with a handler that captures text. Only slot 0 is used. (bits & 3) != 2 runs the body when
     * the force bit is set or the text slot does not hold 2 or 6; for example, a changed text
     * gives 4, and 4 & 3 = 0.
     */
    public static final void ClickableLabel(String text, ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(407013813);
        int bits = changed | (composer.changed(text) ? 4 : 2);
        if (!composer.shouldExecute(bits & 1, (bits & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            Modifier2 dividerModifier = ModifierCompanion.INSTANCE;
            // The box node gets this modifier, while the divider gets dividerModifier.
            // dividerModifier stays the plain companion unless the clickable branch replaces it.
            Modifier2 modifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.e(dividerModifier, 1.0F), 0.0F,
                    24.0F, 0.0F, 0.0F, 13);
            MeasurePolicy measurePolicy = BoxMeasure.rememberBoxMeasurePolicy(MediaDecoderFactory.dividerAlignment, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = CommonUtils.materializeModifier(composer, modifier);
            ComposeNode.companion.getClass();
            FallbackLambda factory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setLocalMap, localMap);
            NodeUpdater block = ComposeNodeKeys.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                EglQueryString.applyKeyHash(keyHash, composer, keyHash, block);
            }
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setModifier, materialized);
            long color = ColorValues.dividerColor;
            if (text != null) {
                composer.startReplaceableGroup(-1176205246);
                // textChanged is true only when the text slot holds 4, meaning different. A slot
                // of 2 or 6 keeps the remembered handler, so 2 & 0xe = 2 reuses it and 4 & 0xe = 4
                // rebuilds it.
                boolean textChanged = (bits & 0xe) == 4;
                Object rememberedValue = composer.rememberedValue();
                // The handler is also built when nothing is remembered yet
                // (ComposeConstants.EMPTY), so the first composition stores one.
                if (textChanged || rememberedValue == ComposeConstants.EMPTY) {
                    AnnotationProcessor handler = new AnnotationProcessor(6);
                    rememberedValue = handler;
                    handler.text = text;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedValue);
                }
                dividerModifier = SelectableModifier.clickable(dividerModifier, false, (ClickCallback) rememberedValue);
                composer.endReplaceableGroup(false);
            } else {
                // Without text the divider stays plain, and the empty group keeps this branch
                // under its own key.
                composer.startReplaceableGroup(-1176100993);
                composer.endReplaceableGroup(false);
            }
            Drawing.Divider(dividerModifier, color, 0.0F, 0L, 0, 0.0F, composer, 0, 60);
            composer.endReplaceableGroup(true);
        }
        ExecutionKey recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            ClickableLabelScope onClick = new ClickableLabelScope(5);
            onClick.text = text;
            VarHandle.storeStoreFence();
            recomposeScope.block = onClick;
        }
    }

    /**
     * Hosts content in a box node under a HorizontalAlignElement, or emits an empty group when
     * content is null. content occupies slot 1 (bits 4–6), and 0x13 tests bit 0 and the low bits
     * of slots 0 and 1 against 18.
     */
    public static final void ContentSlot(ComposableContent content, ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-354050341);
        int bits = changed | (composer.changedInstance(content) ? 32 : 16);
        if (!composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            composer.skipToGroupEnd();
        } else if (content != null) {
            composer.startReplaceableGroup(926057388);
            ArrangementSpec alignment = MediaDecoderFactory.rowAlignment;
            HorizontalAlignElement element = new HorizontalAlignElement();
            element.a = alignment;
            VarHandle.storeStoreFence();
            Modifier2 modifier = androidx.compose.foundation.layout.a.p(element, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            MeasurePolicy measurePolicy = BoxMeasure.rememberBoxMeasurePolicy(MediaDecoderFactory.slotAlignment, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = CommonUtils.materializeModifier(composer, modifier);
            ComposeNode.companion.getClass();
            FallbackLambda factory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setLocalMap, localMap);
            NodeUpdater block = ComposeNodeKeys.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                EglQueryString.applyKeyHash(keyHash, composer, keyHash, block);
            }
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.setModifier, materialized);
            // bits >> 3 & 0xe moves content's slot down to slot 0, which is the only change
            // information the lambda receives.
            content.invoke(composer, bits >> 3 & 0xe);
            // The first end closes the node and the second closes the replaceable group opened for
            // the non-null branch, matching the two opens in reverse order.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(926237095);
            composer.endReplaceableGroup(false);
        }
        ExecutionKey recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            ComposeLambda endRestartGroup = new ComposeLambda(6);
            endRestartGroup.receiver = content;
            VarHandle.storeStoreFence();
            recomposeScope.block = endRestartGroup;
        }
    }

    /**
     * Shows text in titleStyle and textColor. bold selects FontWeightValue.bold, and centered
     * selects TextAlignment.of(3) together with a HorizontalAlignElement; otherwise both stay null
     * or the plain companion. Slots 1 to 3 hold text, bold and centered, and 0x493 masks bit 0
     * plus their low bits against 1170.
     */
    public static final void HeadingText(String text, boolean bold, boolean centered, ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-1217707010);
        int bits = changed | (composer.changed(text) ? 32 : 16) | (composer.changed(bold) ? 256 : 128) | (composer.changed(centered) ? 2048 : 1024);
        if (!composer.shouldExecute(bits & 1, (bits & 0x493) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            TypeStyle style = MaterialTheme2.titleStyle;
            long color = ColorValues.textColor;
            FontWeightValue weight = bold ? FontWeightValue.bold : null;
            TextAlignment textAlignment = centered ? TextAlignment.of(3) : null;
            Modifier2 modifier;
            if (centered) {
                ArrangementSpec alignment = MediaDecoderFactory.rowAlignment;
                HorizontalAlignElement element = new HorizontalAlignElement();
                modifier = element;
                element.a = alignment;
                VarHandle.storeStoreFence();
            } else {
                modifier = ModifierCompanion.INSTANCE;
            }
            // bits >> 3 & 0xe passes the text slot as slot 0 of text's changed word, matching its
            // first parameter.
            TextComposables.text(text, androidx.compose.foundation.layout.d.e(modifier, 1.0F), color, 0L, null, weight, null, 0L, null, textAlignment, 0L, 0,
                    false, 0, 0, null, style, composer, bits >> 3 & 0xe, 0, 129976);
        }
        ExecutionKey recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            HeadingLambda block = new HeadingLambda();
            block.text = text;
            block.bold = bold;
            block.centered = centered;
            VarHandle.storeStoreFence();
            recomposeScope.block = block;
        }
    }

    /**
     * Renders text through MarkdownTextKt.MarkdownText when markdown is true, and through
     * TextComposables.text in bodyStyle otherwise, each in its own replaceable group. markdown
     * sits in slot 0 and text in slot 1, with the same 0x13 against 18 skip test as ContentSlot.
     */
    public static final void OptionalMarkdownText(boolean markdown, String text, ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(708317782);
        int bits = changed | (composer.changed(markdown) ? 4 : 2) | (composer.changed(text) ? 32 : 16);
        if (!composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (markdown) {
                composer.startReplaceableGroup(320836860);
                ArrangementSpec alignment = MediaDecoderFactory.columnAlignment;
                // Both branches forward the text slot (bits 4–6) as slot 0. The markdown call also
                // ORs in fixed flags for its other arguments.
                MarkdownTextKt.MarkdownText(text, 2131100638, 2132084125, androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13), alignment, composer, ((bits >> 3) & 0xe) | 0x61b0, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(321095183);
                TypeStyle style = MaterialTheme2.bodyStyle;
                long color = ColorValues.textColor;
                TextComposables.text(text, androidx.compose.foundation.layout.a.p(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, (bits >> 3) & 0xe, 0, 131064);
                composer.endReplaceableGroup(false);
            }
        }
        // The restart block stores markdown in flag and text in captured.
        ExecutionKey recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            OAuthContentLambda endRestartGroup = new OAuthContentLambda(0);
            endRestartGroup.flag = markdown;
            endRestartGroup.captured = text;
            VarHandle.storeStoreFence();
            recomposeScope.block = endRestartGroup;
        }
    }
}
