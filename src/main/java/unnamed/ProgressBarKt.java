/*
 * Compose UI for a progress display and for text labels that show a duration, a number of seconds
 * or a percentage. Each composable follows the same steps: open a group with a fixed key, merge
 * the caller's change flags, skip the body when nothing changed, and at the end register a restart
 * lambda holding its arguments so the runtime can run it again. Labels get a fixed width from
 * measureLabelWidth, which measures with a remembered measurer and layout cache. ProgressBar also
 * remembers several state objects across recompositions and passes them to a custom layout.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ProgressBarKt {

    /**
     * Every label here, and measureText too, use this one style, so a measured width matches the
     * drawn text.
     */
    public static final TextStyle3 defaultTextStyle = TextStyle3.create(AbstractSpecGroup.labelSpec, ColorValues.labelValue, 0L, null, null, null, 0L, 0L, null, 0, 16777214);

    /**
     * style must be non-null, because getClass throws on null before any group work. Renders
     * progress out of max as a fraction, with the title from the style's accessibility resource.
     */
    public static final void ProgressBar(OverviewStat style, int progress, int max, Modifier2 _modifier, ComposeScope _composer, int _changed) {
        style.getClass();
        Composer composer = (Composer) _composer;
        composer.startReplaceableGroup(314124789);
        // Adds 32 when progress changed and 16 when it did not, and 256 or 128 in the same way for
        // max. 0xc00 is always added.
        int dirty = _changed | (composer.changed(progress) ? 32 : 16) | (composer.changed(max) ? 256 : 128) | 0xc00;
        Modifier2 modifier;
        // 0x493 selects bits 0, 1, 4, 7 and 10, and 1170 is 0x492. The body may be skipped only
        // when bit 0 is clear and bits 1, 4, 7 and 10 are set, that is, when progress added 16 and
        // max added 128. If progress changed it adds 32 instead, bit 4 stays clear, and the body
        // runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Float division: 3 of 4 gives 0.75. A max of 0 gives Infinity, or NaN when progress
            // is also 0.
            float fraction = (float) progress / max;
            String title = SydalioStrings.getString(style.getAccessibilityTitleRes());
            modifier = ModifierCompanion.INSTANCE;
            Modifier2 fullWidth = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            SpacingScale spacing = SpacingValues.DEFAULT;
            // The row fills the width and has 16 of padding; then(modifier) appends the empty
            // companion.
            Modifier2 padded = androidx.compose.foundation.layout.a.l(fullWidth, 16.0F).then(modifier);
            // The group opened here is closed at the endGroup after customLayout. The inner group
            // 212064437 opens and closes at once, with nothing in it.
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endGroup(false);
            DensityScope density = (DensityScope) composer.consume(LocalDensityKey.density);
            // Every rememberedValue call reads the next slot in order. These reads must keep the
            // same order and number on each composition, or values would land in the wrong
            // variables.
            Object scrollValue = composer.rememberedValue();
            ServiceFactory empty = ComposerHolder.EMPTY;
            // A slot holding EMPTY means first composition, so a new scroll state is created.
            // Otherwise the stored one is reused. The coroutine scope, dirty flag and state below
            // follow the same pattern.
            ScrollState4 scrollState = (ScrollState4) (scrollValue == empty ? AppUtils.createScrollState(density, composer) : scrollValue);
            Object scopeValue = composer.rememberedValue();
            ComposeCoroutineScope coroutineScope = (ComposeCoroutineScope) (scopeValue == empty ? AppUtils.createCoroutineScope(composer) : scopeValue);
            Object pressedValue = composer.rememberedValue();
            // The pressed flag starts false and is stored at once, so later compositions reuse the
            // same state object.
            if (pressedValue == empty) {
                pressedValue = MutableStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pressedValue);
            }
            MutableValue2 pressed = (MutableValue2) pressedValue;
            Object flagValue = composer.rememberedValue();
            DirtyFlag dirtyFlag = (DirtyFlag) (flagValue == empty ? AppUtils.createDirtyFlag(coroutineScope, composer) : flagValue);
            Object stateValue = composer.rememberedValue();
            MutableValue2 state = (MutableValue2) (stateValue == empty ? AppUtils.createMutableValue(UnitValue.INSTANCE, StatePolicies.DEFAULT, composer) : stateValue);
            boolean scrollChanged = composer.changedInstance(scrollState);
            boolean invalid = composer.changed(257) | scrollChanged;
            Object measureValue = composer.rememberedValue();
            // The measure block is rebuilt only when scrollState is a different instance or the
            // slot is empty. The other captured values come from remembered slots and are not
            // checked.
            if (invalid || measureValue == empty) {
                ParamsLambda params = new ParamsLambda(6);
                measureValue = params;
                params.first = state;
                params.second = scrollState;
                params.third = dirtyFlag;
                params.fourth = pressed;
                // Publishes the four captured fields before the block is stored and shared.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(measureValue);
            }
            MeasureBlock measureBlock = (MeasureBlock) measureValue;
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                // Built once from pressed and dirtyFlag and never rebuilt, because those two come
                // from remembered slots.
                dismissValue = new DismissLambda(pressed, dirtyFlag, 6);
                composer.updateRememberedValue(dismissValue);
            }
            Thunk dismiss = (Thunk) dismissValue;
            boolean scrollStateChanged = composer.changedInstance(scrollState);
            Object semanticsValue = composer.rememberedValue();
            // The semantics transform is rebuilt whenever the scroll state instance changes.
            if (scrollStateChanged || semanticsValue == empty) {
                semanticsValue = new PickerLambda(scrollState, 6);
                composer.updateRememberedValue(semanticsValue);
            }
            // Merged semantics wrap the padded modifier. The content lambda gets state, scope,
            // dismiss, style, title, fraction and the raw progress, and measureBlock measures the
            // result; 48 is passed as customLayout's changed flags.
            UiUtils2.customLayout(SelectableModifier.applyMergedSemantics(padded, false, (ValueTransform) semanticsValue),
                    ComposableLambdas.create(1200550679, new ProgressBarContent(state, coroutineScope, dismiss, style, title, fraction, progress), composer),
                    measureBlock, composer, 48);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
            // When the body ran, the restart lambda receives the empty companion modifier; when it
            // was skipped, it receives the caller's modifier.
            modifier = _modifier;
        }
        RestartGroupHandle handle = composer.endRestartGroup();
        // A null handle means there is nothing to restart. Otherwise the lambda keeps all four
        // arguments so ProgressBar can be called again with them.
        if (handle != null) {
            LambdaWrapper restart = new LambdaWrapper(1);
            restart.fourth = style;
            restart.first = progress;
            restart.second = max;
            restart.third = modifier;
            VarHandle.storeStoreFence();
            handle.updateBlock = restart;
        }
    }

    public static final void DurationText(Modifier2 _modifier, ComposeScope _composer, int seconds, int _changed) {
        Composer composer = (Composer) _composer;
        composer.startReplaceableGroup(607131344);
        // Adds 4 when seconds changed and 2 when not; 0x30 is always set. The body is skipped only
        // when the masked value equals 18 (0x12): bit 1 set, meaning seconds is unchanged, bit 4
        // set from 0x30, and bit 0 clear.
        int dirty = _changed | (composer.changed(seconds) ? 4 : 2) | 0x30;
        Modifier2 resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // For example, 125 seconds gives minutes 2 and remainder 5, and 120 gives 2 and 0. A
            // zero remainder uses the minutes-only description; any other remainder uses the
            // minutes-and-seconds one.
            int minutes = seconds / 60;
            int remainder = seconds % 60;
            String description;
            if (remainder == 0) {
                // Each branch has its own group key, so the composer can tell which description
                // branch ran last time.
                composer.startReplaceGroup(942840129);
                description = SydalioStrings.getFormattedString(R.string.duration_minute, new Object[]{minutes});
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(942990355);
                description = SydalioStrings.getFormattedString(R.string.duration_minutes_seconds, new Object[]{minutes, remainder});
                composer.endGroup(false);
            }
            // Minutes, a colon, then the remainder padded to two characters by padStart.
            String label = minutes + ":" + StringUtils.padStart(2, String.valueOf(remainder));
            // The width is at least that of "100%", so short labels keep a steady width.
            float width = measureLabelWidth(label, composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 sized = androidx.compose.foundation.layout.d.q(companion, width);
            boolean descriptionChanged = composer.changedValue(description);
            Object semanticsValue = composer.rememberedValue();
            // Semantics are rebuilt only when the description text changes or on first
            // composition. The label is drawn with the description as its semantics, not the raw
            // "m:ss" text.
            if (descriptionChanged || semanticsValue == ComposerHolder.EMPTY) {
                DurationSemantics semantics = new DurationSemantics(5);
                semanticsValue = semantics;
                semantics.description = description;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(semanticsValue);
            }
            ComposeHelpersKt.text(label, SelectableModifier.applySemantics(sized, (ValueTransform) semanticsValue).then(companion), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    defaultTextStyle, composer, 0, 12582912, 131068);
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = _modifier;
        }
        RestartGroupHandle handle = composer.endRestartGroup();
        if (handle != null) {
            IntModifierLambda restart = new IntModifierLambda(3);
            restart.value = seconds;
            restart.modifier = resultModifier;
            VarHandle.storeStoreFence();
            handle.updateBlock = restart;
        }
    }

    public static final void PercentText(Modifier2 _modifier, ComposeScope _composer, int progress, int _changed) {
        Composer composer = (Composer) _composer;
        composer.startReplaceableGroup(-1002747877);
        // Uses the same flag scheme as DurationText: 4 or 2 for progress, and 0x30 always set.
        int dirty = _changed | (composer.changed(progress) ? 4 : 2) | 0x30;
        Modifier2 resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // For example, 42 becomes "42%". This label has no separate semantics description.
            String label = progress + "%";
            // The width is the larger of "100%" and this label, so the width stays the same up to
            // three digits.
            float width = measureLabelWidth(label, composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ComposeHelpersKt.text(label, androidx.compose.foundation.layout.d.q(companion, width).then(companion), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, defaultTextStyle, composer, 0, 12582912, 131068);
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = _modifier;
        }
        RestartGroupHandle handle = composer.endRestartGroup();
        if (handle != null) {
            // Uses index 0, while SecondsText uses index 1 with the same lambda class.
            PercentLambda restart = new PercentLambda(0);
            restart.value = progress;
            restart.modifier = resultModifier;
            VarHandle.storeStoreFence();
            handle.updateBlock = restart;
        }
    }

    public static final void SecondsText(Modifier2 _modifier, ComposeScope _composer, int seconds, int _changed) {
        Composer composer = (Composer) _composer;
        composer.startReplaceableGroup(-1945939551);
        int dirty = _changed | (composer.changed(seconds) ? 4 : 2) | 0x30;
        Modifier2 resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String description;
            // Exactly 1 picks the first string resource; every other value, including 0 and
            // negatives, picks the second.
            if (seconds == 1) {
                composer.startReplaceGroup(1983530001);
                description = SydalioStrings.getFormattedString(2132017325, new Object[]{seconds});
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1983615344);
                description = SydalioStrings.getFormattedString(2132017326, new Object[]{seconds});
                composer.endGroup(false);
            }
            // For example, 1 becomes "1s" and 30 becomes "30s".
            String label = seconds + "s";
            float width = measureLabelWidth(label, composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 sized = androidx.compose.foundation.layout.d.q(companion, width);
            boolean descriptionChanged = composer.changedValue(description);
            Object semanticsValue = composer.rememberedValue();
            // Like DurationText, semantics are rebuilt only when the description changes.
            if (descriptionChanged || semanticsValue == ComposerHolder.EMPTY) {
                SecondsSemantics semantics = new SecondsSemantics(3);
                semanticsValue = semantics;
                semantics.description = description;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(semanticsValue);
            }
            ComposeHelpersKt.text(label, SelectableModifier.applySemantics(sized, (ValueTransform) semanticsValue).then(companion), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    defaultTextStyle, composer, 0, 12582912, 131068);
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = _modifier;
        }
        RestartGroupHandle handle = composer.endRestartGroup();
        if (handle != null) {
            PercentLambda restart = new PercentLambda(1);
            restart.value = seconds;
            restart.modifier = resultModifier;
            VarHandle.storeStoreFence();
            handle.updateBlock = restart;
        }
    }

    // Width wide enough for "100%" and for the given label.
    public static final float measureLabelWidth(String label, ComposeScope _composer) {
        // Each measureText call reads its own remembered slot, so this method always takes two
        // slots, in the same order.
        return Math.max(measureText("100%", _composer), measureText(label, _composer));
    }

    /**
     * Returns the width in dp of str drawn in defaultTextStyle, plus 8. It reads the font loader,
     * density and layout direction from the composition.
     */
    public static final float measureText(String str, ComposeScope _composer) {
        ProviderKey fontLoaderKey = LocalDensityKey.fontLoader;
        Composer composer = (Composer) _composer;
        FontLoader fontLoader = (FontLoader) composer.consume(fontLoaderKey);
        ProviderKey densityKey = LocalDensityKey.density;
        DensityScope density = (DensityScope) composer.consume(densityKey);
        LayoutDirection2 direction = (LayoutDirection2) composer.consume(LocalDensityKey.layoutDirection);
        // The remembered measurer is rebuilt when the font loader, density or layout direction
        // changes. The constant 8 passed to changed is the same number passed to LruCacheMap
        // below.
        boolean invalid = composer.changedValue(fontLoader) | composer.changedValue(density) | composer.changed(direction.ordinal()) | composer.changed(8);
        Object measurerValue = composer.rememberedValue();
        if (invalid || measurerValue == ComposerHolder.EMPTY) {
            TypeHolder newMeasurer = new TypeHolder();
            measurerValue = newMeasurer;
            newMeasurer.fontLoader = fontLoader;
            newMeasurer.density = density;
            newMeasurer.layoutDirection = direction;
            // Each new measurer gets a new cache, so layouts made with an old density or font
            // loader go away with the old measurer.
            IncludedLayouts newCache = new IncludedLayouts(9, (byte) 0);
            newCache.lruCache = new LruCacheMap(8);
            // The first fence publishes the cache's map before the cache is attached. The second
            // publishes the measurer's fields before the measurer is stored in the slot.
            VarHandle.storeStoreFence();
            newMeasurer.cache = newCache;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(measurerValue);
        }
        TypeHolder measurer = (TypeHolder) measurerValue;
        long constraints = ConstraintsUtils.create(0, 0, 15);
        LayoutDirection2 layoutDirection = measurer.layoutDirection;
        DensityScope measurerDensity = measurer.density;
        FontLoader measurerFontLoader = measurer.fontLoader;
        PathKey text = new PathKey(str);
        IncludedLayouts cache = measurer.cache;
        TextStyle3 style = defaultTextStyle;
        EmptyPlaceholders placeholders = EmptyPlaceholders.INSTANCE;
        // The same request is used to build the CacheKey for both lookup and store, so two calls
        // with equal text and settings share one entry.
        TextRequest request = new TextRequest(text, style, placeholders, Integer.MAX_VALUE, true, 1, measurerDensity, layoutDirection, measurerFontLoader, constraints);
        ParagraphInfo cached = null;
        // Reuse a previous layout for the same request if it is still valid.
        lookup: {
            // The LRU map is used when present; otherwise a single lastKey/lastValue pair is used,
            // and a key mismatch leaves cached null. A hit whose layout spec reports invalid is
            // thrown away and measured again.
            if (cache != null) {
                CacheKey key = new CacheKey(request);
                LruCacheMap lruCache = (LruCacheMap) cache.lruCache;
                ParagraphInfo found;
                if (lruCache != null) {
                    found = (ParagraphInfo) lruCache.get(key);
                } else {
                    if (!CoroutineLauncher.equalsValue((CacheKey) cache.lastKey, key)) {
                        break lookup;
                    }
                    found = (ParagraphInfo) cache.lastValue;
                }
                if (found != null && !found.layout.spec.isInvalid()) {
                    cached = found;
                }
            }
        }
        ParagraphInfo result;
        if (cached != null) {
            MultiParagraphLayout layout = cached.layout;
            // A hit reuses the layout. Width and height are rounded up and packed into a long,
            // width in the high 32 bits and height in the low 32. For example, 41.2 by 18.5
            // becomes 42 << 32 | 19, which is then fitted to the constraints.
            long size = ConstraintsUtils.constrain(constraints, (long) (int) (float) Math.ceil(layout.width) << 32 | (int) (float) Math.ceil(layout.height) & 0xffffffffL);
            result = new ParagraphInfo(request, layout, size);
        } else {
            TextStyle3 resolvedStyle = MathUtils2.resolveStyle(style, layoutDirection);
            ParagraphSpec spec = new ParagraphSpec(text, resolvedStyle, placeholders, measurerDensity, measurerFontLoader);
            int minWidth = DimensionUtils.minWidth(constraints);
            int maxWidth;
            if (DimensionUtils.hasBoundedWidth(constraints)) {
                maxWidth = DimensionUtils.maxWidth(constraints);
            } else {
                maxWidth = Integer.MAX_VALUE;
            }
            // On a miss, the width is the intrinsic width rounded up and clamped to the range from
            // min to max when the two differ; otherwise it is the max width. Height is bounded by
            // the max height.
            long layoutConstraints = ConstraintsFactory.create(0, minWidth != maxWidth ? MathRanges.coerceIn((int) (float) Math.ceil(spec.intrinsicWidth()), minWidth, maxWidth) : maxWidth, 0, DimensionUtils.maxHeight(constraints));
            MultiParagraphLayout layout = new MultiParagraphLayout(spec, layoutConstraints, Integer.MAX_VALUE, 1);
            int layoutWidth = (int) (float) Math.ceil(layout.width);
            long size = ConstraintsUtils.constrain(constraints, (int) (float) Math.ceil(layout.height) & 0xffffffffL | (long) layoutWidth << 32);
            result = new ParagraphInfo(request, layout, size);
            // The new result goes into the LRU map, or replaces the single last entry.
            if (cache != null) {
                LruCacheMap lruCache = (LruCacheMap) cache.lruCache;
                if (lruCache != null) {
                    lruCache.put(new CacheKey(request), result);
                } else {
                    cache.lastKey = new CacheKey(request);
                    cache.lastValue = result;
                }
            }
        }
        // The high 32 bits hold the pixel width. It goes through the current density's toDp, and 8
        // is added to that.
        int width = (int) (result.size >> 32);
        return ((DensityScope) composer.consume(densityKey)).toDp(width) + 8.0F;
    }
}
