/*
 * Compose UI for a locale-dependent section. LocaleBanner draws a full-width image, adds a
 * gradient overlay only for Locale.CHINA, and then lays out a padded column with a caption, a
 * title and a tertiary button wired to the content action. LocaleBackdrop wraps content in a
 * surface, and LocaleBadge pairs a locale-chosen image with content. Each function folds its
 * parameter changes into a bit mask, skips its body when nothing relevant changed, and on exit
 * registers a callback that reruns it with the same arguments. SectionTitle and SectionCaption
 * render fixed strings with an optional default color.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class LocaleSectionComposables {
    // Color stops of the gradient overlay shown for Locale.CHINA
    public static final ValuePair[] GRADIENT_STOPS;

    static {
        // The three stops share one base color with rising alpha: 0 at offset 0, 0.15 at offset
        // 0.75 and 0.25 at offset 1.0.
        ValuePair[] stops = new ValuePair[3];
        Float start = 0.0F;
        long base = PackedColor.baseColor;
        PackedColor startColor = PackedColor.box(PackedColor.withAlpha(0.0F, base));
        stops[0] = new ValuePair(start, startColor);
        Float middle = 0.75F;
        PackedColor middleColor = PackedColor.box(PackedColor.withAlpha(0.15F, base));
        stops[1] = new ValuePair(middle, middleColor);
        Float end = 1.0F;
        PackedColor endColor = PackedColor.box(PackedColor.withAlpha(0.25F, base));
        stops[2] = new ValuePair(end, endColor);
        GRADIENT_STOPS = stops;
    }

    public static final void LocaleBanner(final ActionHandler content, final Locale locale, Modifier2 modifier,
            ComposeScope composer, int changed) {
        ComposeScopeImpl scope = (ComposeScopeImpl)composer;
        // Every path, the skip branch included, must pair this start with endRestartGroup below.
        scope.startRestartGroup(570431531);
        // Each parameter has a three-bit slot starting at bit 1: content sets 4 when changed and 2
        // when unchanged, locale sets 32 or 16, and 384 sets the third slot's bits.
        int bits = changed | (scope.changedInstance(content) ? 4 : 2) | (scope.changedValue(locale) ? 32 : 16) | 384;
        Modifier2 resultModifier;
        // The mask 147 keeps bit 0 and the unchanged bits 2, 16 and 128, and 146 means all three
        // are unchanged; for example, if content and locale are unchanged, bits & 147 is 2+16+128
        // = 146, so the body may be skipped, but if content changed, 4 replaces 2, giving 144, and
        // the body runs.
        if (scope.shouldExecute(bits & 1, (bits & 147) != 146)) {
            Locale china = Locale.CHINA;
            // Only a locale equal to Locale.CHINA gets the first image resource; every other
            // locale gets the second.
            int imageRes = locale.equals(china) ? 2131234715 : 2131235935;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 boxModifier = androidx.compose.foundation.layout.d.d(companion, 1.0f);
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(AlignmentValues.boxAlignment, false);
            int keyHash = Long.hashCode(scope.compoundKeyHash);
            LocalValueMap locals = scope.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(scope, boxModifier);
            UiNodeDefaults.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            // The box node is created on first insertion and reused otherwise; then its policy,
            // locals, key hash and modifier are set.
            scope.startNode();
            if (scope.inserting) {
                scope.createNode(constructor);
            }
            else {
                scope.useNode();
            }
            NodeUpdater.set(scope, UiNodeSetters.setPolicy, boxPolicy);
            NodeUpdater.set(scope, UiNodeSetters.setLocals, locals);
            KeySetter keySetter = UiNodeSetters.setKeyHash;
            // The key hash is reapplied only on insertion or when it differs from the remembered
            // value.
            if (scope.inserting || !ValueComparisons.equal(scope.rememberedValue(), keyHash)) {
                KeyHashApplier.apply(keyHash, scope, keyHash, keySetter);
            }
            NodeUpdater.set(scope, UiNodeSetters.setModifier, materialized);
            ImagePainter painter = ResourcePainters.load(imageRes, scope, 0);
            ScaleDefaults.COMPANION.getClass();
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            AppUtils2.image(painter, null, boxScope.b(), null, ScaleModes.imageScale, 0.0F, null, scope, 24624, 104);
            // The two branches open replace groups with distinct keys, and the non-CHINA branch
            // opens an empty one, so the group structure differs clearly between the overlay and
            // no-overlay cases.
            if (locale.equals(china)) {
                scope.startReplaceGroup(-885797426);
                Modifier2 overlayModifier = boxScope.b();
                ValuePair[] gradientStops = LocaleSectionComposables.GRADIENT_STOPS;
                // The stops are split into parallel lists for the brush, so the color at index i
                // pairs with the offset at index i.
                ValuePair[] stops = Arrays.copyOf(gradientStops, gradientStops.length);
                int length = stops.length;
                ArrayList colors = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    colors.add(PackedColor.box(((PackedColor) stops[i].second).value));
                }
                int length1 = stops.length;
                ArrayList offsets = new ArrayList<>(length1);
                for (int i = 0; i < length1; i++) {
                    offsets.add(Float.valueOf(((Number) stops[i].first).floatValue()));
                }
                BoxLayouts.box(androidx.compose.foundation.a.a(overlayModifier,
                        new GradientBrush(colors, offsets, 9205357640488583168L, Float.POSITIVE_INFINITY), null, 6), scope, 0);
                scope.endGroup(false);
            }
            else {
                scope.startReplaceGroup(-885487023);
                scope.endGroup(false);
            }
            HorizontalAlignment alignment = AlignmentValues.columnAlignment;
            Modifier2 padded = androidx.compose.foundation.layout.a.n(companion, 48.0F, 0.0F, 2);
            WeakHashMap insetsCache = InsetsHolders.cache;
            // The horizontal padding of 48 is combined with the current insets before the column
            // is measured.
            Modifier2 insetModifier = InsetsPadding.apply(padded, InsetsHolderAccess.current(scope).insets);
            ColumnPolicy columnPolicy = ColumnPolicies.create(ArrangementValues.columnArrangement, alignment, scope, 48);
            int columnKeyHash = Long.hashCode(scope.compoundKeyHash);
            LocalValueMap columnLocals = scope.currentLocalMap();
            Modifier2 columnMaterialized = ModifierMaterializer.materialize(scope, insetModifier);
            UiNodeDefaults.COMPANION.getClass();
            NodeConstructor columnConstructor = UiNodeSetters.constructor;
            scope.startNode();
            if (scope.inserting) {
                scope.createNode(columnConstructor);
            }
            else {
                scope.useNode();
            }
            NodeUpdater.set(scope, UiNodeSetters.setPolicy, columnPolicy);
            NodeUpdater.set(scope, UiNodeSetters.setLocals, columnLocals);
            KeySetter columnKeySetter = UiNodeSetters.setKeyHash;
            if (scope.inserting || !ValueComparisons.equal(scope.rememberedValue(), columnKeyHash)) {
                KeyHashApplier.apply(columnKeyHash, scope, columnKeyHash, columnKeySetter);
            }
            NodeUpdater.set(scope, UiNodeSetters.setModifier, columnMaterialized);
            Spacers.space(scope, androidx.compose.foundation.layout.d.c(companion, 0.6F));
            // The caption, title and button follow, in column order, a spacer built with 0.6.
            SectionCaption(0, 1, 0L, scope);
            // resultModifier becomes the companion modifier, which the restart callback passes
            // back on the next rerun.
            resultModifier = companion;
            SectionTitle(0, 0L, scope, 0, 3);
            Spacers.space(scope, androidx.compose.foundation.layout.d.m(resultModifier, 24.0F));
            String label = SydalioStrings.getString(2132019274);
            ButtonTone tone = ButtonTone.TERTIARY;
            tone.getClass();
            ButtonStyle style = new ButtonStyle();
            style.tone = tone;
            style.emphasized = false;
            VarHandle.storeStoreFence();
            // bits << 3 & 0x70 moves content's slot from bits 1–3 to bits 4–6, the button's
            // second-argument slot; for example, a changed content flag of 4 becomes 32.
            ActionButtons.button(label, content, null, style, false, scope, bits << 3 & 0x70, 20);
            // The two endGroup calls close the column node and then the box node, the reverse of
            // the order they were started.
            scope.endGroup(true);
            scope.endGroup(true);
        }
        else {
            scope.skipToGroupEnd();
            resultModifier = modifier;
        }
        // When a restart scope is returned, the callback captures the arguments so this function
        // can be rerun on its own.
        final ExecutionKey scopeUpdateScope = scope.endRestartGroup();
        if (scopeUpdateScope != null) {
            final RestartCallback restartCallback = new RestartCallback(1);
            restartCallback.content = content;
            restartCallback.locale = locale;
            restartCallback.modifier = resultModifier;
            VarHandle.storeStoreFence();
            scopeUpdateScope.block = restartCallback;
        }
    }

    public static final void LocaleBackdrop(final ActionHandler content, final Locale locale, Modifier2
            modifier, ComposeScope composer, int changed) {
        content.getClass();
        ComposeScopeImpl scope = (ComposeScopeImpl)composer;
        scope.startRestartGroup(-255068101);
        // Uses the same change-mask scheme as LocaleBanner: 4 or 2 for content, 32 or 16 for
        // locale, and 384 for the third slot.
        changed = changed | (scope.changedInstance(content) ? 4 : 2) | (scope.changedValue(locale) ? 32 : 16) | 384;
        if (scope.shouldExecute(changed & 1, (changed & 147) != 146)) {
            boolean darkTheme = CountryCodes.isDarkTheme(scope);
            // The surface content lambda captures the dark-theme flag, content and locale, and the
            // fence publishes these fields before the lambda is handed on.
            ComposeDialogLambda dialogLambda = new ComposeDialogLambda(7);
            dialogLambda.flag = darkTheme;
            dialogLambda.second = content;
            dialogLambda.first = locale;
            VarHandle.storeStoreFence();
            ComposableLambda4 composableLambda = ComposableLambdaFactory.composableLambda(-2077600192, dialogLambda, scope);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ComposeSurfaces.surface(companion, null, 0L, 0L, 0.0f, null, composableLambda, scope, 12582918, 126);
            modifier = companion;
        }
        else {
            scope.skipToGroupEnd();
        }
        final ExecutionKey scopeUpdateScope = scope.endRestartGroup();
        if (scopeUpdateScope != null) {
            final RestartCallback restartCallback = new RestartCallback(0);
            restartCallback.content = content;
            restartCallback.locale = locale;
            restartCallback.modifier = modifier;
            VarHandle.storeStoreFence();
            scopeUpdateScope.block = restartCallback;
        }
    }

    public static final void LocaleBadge(final ActionHandler content, final Locale locale, Modifier2 modifier, ComposeScope composer, int changed) {
        ComposeScopeImpl scope = (ComposeScopeImpl)composer;
        scope.startRestartGroup(-121601775);
        changed = (scope.changedInstance(content) ? 4 : 2) | changed | (scope.changedValue(locale) ? 32 : 16) | 384;
        if (scope.shouldExecute(changed & 1, (changed & 147) != 146)) {
            // The badge image uses the same CHINA test with its own pair of resources.
            final int imageRes = locale.equals(Locale.CHINA) ? 2131235827 : 2131235828;
            final ModifierCompanion companion = ModifierCompanion.INSTANCE;
            final Modifier2 fullWidth = androidx.compose.foundation.layout.d.d((Modifier2)companion, 1.0f);
            final ComposeLambdaHolder imageLambda = new ComposeLambdaHolder(0);
            imageLambda.value = imageRes;
            VarHandle.storeStoreFence();
            final ComposableLambda4 composableLambda = ComposableLambdaFactory.composableLambda(-45020844, imageLambda, scope);
            final ContentHolder contentLambda = new ContentHolder(1);
            contentLambda.content = content;
            VarHandle.storeStoreFence();
            // The image lambda and the content lambda are each wrapped under a fixed key and then
            // bound together with the full-width modifier.
            TextBinder.bind(composableLambda, fullWidth, false, false, ComposableLambdaFactory.composableLambda(674206808, contentLambda, scope), scope, 24966, 8);
            modifier = companion;
        }
        else {
            scope.skipToGroupEnd();
        }
        final ExecutionKey scopeUpdateScope = scope.endRestartGroup();
        if (scopeUpdateScope != null) {
            final ComposeContentLambda6 restartLambda = new ComposeContentLambda6(14);
            restartLambda.firstArg = content;
            restartLambda.thirdArg = locale;
            restartLambda.secondArg = modifier;
            VarHandle.storeStoreFence();
            scopeUpdateScope.block = restartLambda;
        }
    }

    public static final void SectionTitle(int lineSpec, long color, ComposeScope composer, int changed, int defaults) {
        ComposeScopeImpl scope = (ComposeScopeImpl)composer;
        scope.startRestartGroup(-872254765);
        // lineSpec's slot is always marked unchanged with 2, so only color (32 when changed, 16
        // otherwise) can force the body to run, and only when defaults bit 0x2 is clear.
        int bits = changed | 0x2;
        int colorBits;
        if ((defaults & 0x2) == 0 && scope.changed(color)) {
            colorBits = 32;
        }
        else {
            colorBits = 16;
        }
        int dirty = bits | colorBits;
        // 0x13 keeps bits 0, 1 and 4, and 0x12 means both slots are unchanged; a changed color
        // sets 32 instead of 16, so the test passes and the body runs.
        if (scope.shouldExecute(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            scope.startDefaults();
            int masked;
            // If the caller set bit 0 of changed and the composer is not skipping, current values
            // are kept; otherwise lineSpec becomes 3, and color becomes DEFAULT_COLOR when
            // defaults bit 0x2 is set.
            if ((changed & 0x1) != 0x0 && !scope.getSkipping()) {
                scope.skipToGroupEnd();
                // 0xFFFFFFF1 clears bits 1–3 (the lineSpec slot), and 0xFFFFFF81 also clears bits
                // 4–6 (the color slot) when color is defaulted.
                masked = (dirty & 0xFFFFFFF1);
                if ((defaults & 0x2) != 0x0) {
                    masked = (dirty & 0xFFFFFF81);
                }
            }
            else {
                masked = (dirty & 0xFFFFFFF1);
                if ((defaults & 0x2) != 0x0) {
                    color = ColorValues.DEFAULT_COLOR;
                    masked = (dirty & 0xFFFFFF81);
                }
                lineSpec = 3;
            }
            scope.endDefaults();
            final String string = SydalioStrings.getString(2132019275);
            final TextStyle3 bodyStyle = MaterialTheme2.bodyStyle;
            // (masked & 0x7F) << 3 & 0x380 moves color's bits 4–6 to bits 7–9, renderLayout's slot
            // for its third argument; for example, 32 becomes 256.
            ComposeHelpersKt.renderLayout(string, null, color, 0L, null, null, null, 0L, null, LineHeightSpec.of(lineSpec), 0L, 0, false, 0, 0, null, bodyStyle, scope, (masked & 0x7F) << 3 & 0x380, 0, 130042);
        }
        else {
            scope.skipToGroupEnd();
        }
        final ExecutionKey scopeUpdateScope = scope.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The callback stores lineSpec, color and defaults for a rerun; changed is not kept.
            final TimedCallback callback = new TimedCallback(1);
            callback.flags = lineSpec;
            callback.timeUs = color;
            callback.mask = defaults;
            VarHandle.storeStoreFence();
            scopeUpdateScope.block = callback;
        }
    }



    public static final void SectionCaption(int changed, int defaults, long color, ComposeScope composer) {
        ComposeScopeImpl scope = (ComposeScopeImpl)composer;
        scope.startRestartGroup(1465942051);
        int colorBits;
        // Color is the only tracked parameter here and occupies bits 1–2: 4 when changed and 2
        // otherwise, and it always counts as unchanged when defaults bit 0x1 is set.
        if ((defaults & 0x1) == 0x0 && scope.changed(color)) {
            colorBits = 4;
        }
        else {
            colorBits = 2;
        }
        int bits = changed | colorBits;
        // (bits & 3) != 2 runs the body when color changed or bit 0 is set.
        if (scope.shouldExecute(bits & 0x1, (bits & 0x3) != 0x2)) {
            scope.startDefaults();
            if ((changed & 0x1) != 0x0 && !scope.getSkipping()) {
                scope.skipToGroupEnd();
                if ((defaults & 0x1) != 0x0) {
                    bits &= 0xFFFFFFF1;
                }
            }
            else if ((defaults & 0x1) != 0x0) {
                color = ColorValues.DEFAULT_COLOR;
                // Once color is replaced by the fixed default, its change bits are cleared.
                bits &= 0xFFFFFFF1;
            }
            scope.endDefaults();
            final String string = SydalioStrings.getString(2132019276);
            final TextStyle3 captionStyle = MaterialTheme2.captionStyle;
            // bits << 6 & 0x380 shifts color's slot from bits 1–3 to bits 7–9 for renderLayout's
            // third argument; for example, 4 becomes 256.
            ComposeHelpersKt.renderLayout(string, null, color, 0L, null, null, null, 0L, null, LineHeightSpec.of(3), 0L, 0, false, 0, 0, null, captionStyle, scope, bits << 6 & 0x380, 0, 130042);
        }
        else {
            scope.skipToGroupEnd();
        }
        final ExecutionKey scopeUpdateScope = scope.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart consumer keeps color and defaults, which is enough to rerun with the
            // same color choice.
            final ParameterizedConsumer restartConsumer = new ParameterizedConsumer(1);
            restartConsumer.timestamp = color;
            restartConsumer.count = defaults;
            VarHandle.storeStoreFence();
            scopeUpdateScope.block = restartConsumer;
        }
    }
}
