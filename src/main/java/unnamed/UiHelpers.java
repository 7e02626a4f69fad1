/*
 * A mix of abstract value accessors for subclasses and static helpers. The helpers cover a
 * swipe-to-dismiss layout composable, database-name checks, a view-model creation-extras lookup,
 * annotation search and wrapping, a user-unlock query, transport-stream clock reading, text-style
 * default filling, and scale and shadow modifiers. Both composable helpers cast the Composer they
 * receive to ComposerImpl, so they need that implementation.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public abstract class UiHelpers {
    public abstract Object getValue();

    /**
     * Builds two rows inside one box: content goes in a background row and onDismiss in a
     * foreground row, whose modifier is built from anchorState, the horizontal orientation and a
     * cached lambda targeting state. An effect is then launched, keyed on the current swipe value.
     * index carries the caller's change bits, and bit 0x40 of prevFlags marks onSwipe as
     * defaulted.
     */
    public static final void drawBottomSheet(SwipeToDismissState state, ComposableLambda4 content, Modifier modifier,
            boolean showIcon, boolean showButton, boolean isFullWidth, ValueTransform onSwipe,
            ComposableLambda4 onDismiss, Composer callback, int index, int prevFlags) {
        Integer changedFlags = 54;
        ComposerImpl composer = (ComposerImpl) callback;
        composer.Y(-741495334);
        // State adds 4 when composer.h(state) returns true and 2 otherwise. Modifier adds 256 or
        // 128 from composer.f, so each parameter keeps its own bit slot.
        int dirty = index | (composer.h(state) ? 4 : 2) | (composer.f(modifier) ? 256 : 128);
        int dirtyWithDefaults = 0x36c00 | dirty;
        int onSwipeDefault = prevFlags & 0x40;
        int flags;
        ValueTransform swipeCallback;
        // When onSwipe is defaulted, its bits are set to a fixed pattern. Otherwise they become
        // 1048576 or 524288 from composer.h(onSwipe), and 1048576 is the value tested again before
        // the effect is rebuilt.
        if (onSwipeDefault != 0) {
            flags = dirty | 0x1b6c00;
            swipeCallback = onSwipe;
        } else {
            swipeCallback = onSwipe;
            flags = dirtyWithDefaults | (composer.h(onSwipe) ? 1048576 : 524288);
        }
        ValueTransform resolvedOnSwipe;
        // When composer.N returns false, the else branch only calls composer.Q and keeps the
        // passed callback, so none of the code below runs in that pass.
        if (composer.N(flags & 1, (0x492493 & flags) != 4793490)) {
            EmptyMarker empty = ComposeConstants.EMPTY;
            if (onSwipeDefault != 0) {
                // A new DefaultCallbacks(18) is made only when the cached slot holds the EMPTY
                // marker; otherwise the cached object is reused as the swipe callback.
                Object remembered = composer.K();
                if (remembered == empty) {
                    remembered = new DefaultCallbacks(18);
                    composer.h0(remembered);
                }
                swipeCallback = (ValueTransform) remembered;
            }
            AnchoredDraggableState anchorState = state.anchoredDraggableState;
            Orientation orientation = Orientation.Horizontal;
            boolean settled;
            // settled is true only for the Settled value and is handed to the draggable modifier
            // along with the horizontal orientation.
            if ((SwipeToDismissBoxValue) anchorState.h.getValue() == SwipeToDismissBoxValue.Settled) {
                settled = true;
            } else {
                settled = false;
            }
            FloatTweenHolder tweenHolder;
            // With no positional threshold, tweenHolder stays null. Otherwise a cached object is
            // built from the anchor state, density, threshold and default animation spec, and
            // rebuilt whenever any of the four reports a change or the slot is empty. Both
            // branches pair their composer.W call with composer.p(false).
            if (state.positionalThreshold != null) {
                composer.W(387581105);
                ValueTransform threshold = state.positionalThreshold;
                if (threshold == null) {
                    CoroutineLauncher.throwUninitialized("positionalThreshold");
                    throw null;
                }
                AnimationSpec animationSpec = AnchoredDefaults.animationSpec;
                DensityScope density = (DensityScope) composer.j(CompositionLocals.localDensity);
                boolean changed = composer.f(density) | composer.f(anchorState) | composer.f(threshold)
                        | composer.f(animationSpec);
                Object remembered = composer.K();
                if (changed || remembered == empty) {
                    remembered = androidx.compose.foundation.gestures.a.c(anchorState, density, threshold, animationSpec);
                    composer.h0(remembered);
                }
                tweenHolder = (FloatTweenHolder) remembered;
                composer.p(false);
            } else {
                composer.W(-869685853);
                composer.p(false);
                tweenHolder = null;
            }
            Modifier draggable = androidx.compose.foundation.gestures.a.b(modifier, anchorState, orientation, settled,
                    tweenHolder, 24);
            MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(AlignmentValues.boxAlignment, true);
            int keyHash = KeyHashes.current(composer);
            CompositionLocalMap localMap = composer.l();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, draggable);
            ComposeNodeLambda2 factory = ComposeNodeKeys.constructor;
            // This node setup repeats for the box and both rows. It calls composer.a0, then
            // composer.k with the factory when composer.S is true or composer.k0 otherwise, then
            // sets the measure policy, local map, key hash and modifier in that order. The key
            // hash is rewritten only when composer.S is true or the cached hash differs.
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ArgumentFactory.set(composer, setMeasurePolicy, boxPolicy);
            ComposeNodeUpdater setLocalMap = ComposeNodeKeys.setLocalMap;
            ArgumentFactory.set(composer, setLocalMap, localMap);
            ComposeNodeLambda1 updater = ComposeNodeKeys.setKeyHash;
            if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash)) {
                KeyHashUpdater.update(keyHash, composer, keyHash, updater);
            }
            ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
            ArgumentFactory.set(composer, setModifier, boxModifier);
            // Background row filling the box
            Modifier fillModifier = androidx.compose.foundation.layout.b.a.b();
            HorizontalArrangement start = WrapperAlignment.start;
            VerticalAlignment rowAlignment = AlignmentValues.rowAlignment;
            RowMeasurePolicy backgroundPolicy = BoxLayout.rowMeasurePolicy(start, rowAlignment, composer, 0);
            int backgroundKeyHash = KeyHashes.current(composer);
            CompositionLocalMap backgroundLocalMap = composer.l();
            Modifier backgroundModifier = ModifierMaterializer.materialize(composer, fillModifier);
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            ArgumentFactory.set(composer, setMeasurePolicy, backgroundPolicy);
            ArgumentFactory.set(composer, setLocalMap, backgroundLocalMap);
            if (composer.S || !Intrinsics.areEqual(composer.K(), backgroundKeyHash)) {
                KeyHashUpdater.update(backgroundKeyHash, composer, backgroundKeyHash, updater);
            }
            ArgumentFactory.set(composer, setModifier, backgroundModifier);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // content receives RowScopeInstance and the fixed mask 54. The following p(true)
            // closes the background row, matching its a0.
            content.invoke(rowScope, composer, changedFlags);
            composer.p(true);
            // Foreground row that follows the drag offset
            boolean stateChanged = composer.h(state);
            Object offsetLambda = composer.K();
            // The lambda is rebuilt when state reports a change or the slot is empty, so a new
            // state object gets a lambda that targets it.
            if (stateChanged || offsetLambda == empty) {
                DispatchFunction3 dca = new DispatchFunction3(6);
                offsetLambda = dca;
                dca.target = state;
                VarHandle.storeStoreFence();
                composer.h0(offsetLambda);
            }
            Modifier offsetModifier = androidx.compose.material3.internal.a.a(anchorState, orientation,
                    (Function2) offsetLambda);
            RowMeasurePolicy foregroundPolicy = BoxLayout.rowMeasurePolicy(start, rowAlignment, composer, 0);
            int foregroundKeyHash = KeyHashes.current(composer);
            CompositionLocalMap foregroundLocalMap = composer.l();
            Modifier foregroundModifier = ModifierMaterializer.materialize(composer, offsetModifier);
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            ArgumentFactory.set(composer, setMeasurePolicy, foregroundPolicy);
            ArgumentFactory.set(composer, setLocalMap, foregroundLocalMap);
            if (composer.S || !Intrinsics.areEqual(composer.K(), foregroundKeyHash)) {
                KeyHashUpdater.update(foregroundKeyHash, composer, foregroundKeyHash, updater);
            }
            ArgumentFactory.set(composer, setModifier, foregroundModifier);
            onDismiss.invoke(rowScope, composer, changedFlags);
            // After the body runs, showIcon, showButton and isFullWidth are set to true. Those
            // values, not the passed ones, are captured in the restart state below.
            showIcon = true;
            // These two p(true) calls close the foreground row and then the box, matching the two
            // remaining a0 calls.
            composer.p(true);
            composer.p(true);
            SwipeToDismissBoxValue currentVal = (SwipeToDismissBoxValue) anchorState.h.getValue();
            // The effect is rebuilt when state reports a change, when the onSwipe bits equal
            // 1048576 (the changed value from above), or when the slot is empty. It is launched
            // keyed on the current swipe value and the resolved callback.
            boolean swipeState = composer.h(state) | (flags & 0x380000) == 1048576;
            Object effect = composer.K();
            if (!swipeState && effect != empty) {
                resolvedOnSwipe = swipeCallback;
            } else {
                effect = new EffectTask(state, resolvedOnSwipe = swipeCallback, null, 25);
                composer.h0(effect);
            }
            CoroutineLauncher.launchedEffect(currentVal, resolvedOnSwipe, (Function2) effect, composer);
            showButton = true;
            isFullWidth = true;
        } else {
            composer.Q();
            resolvedOnSwipe = swipeCallback;
        }
        ExecutionKey endRestartGroup = composer.r();
        // When composer.r returns a non-null key, every argument except index is captured with
        // prevFlags into a RestartState and stored in its block. The fence orders those field
        // stores before the block assignment.
        if (endRestartGroup != null) {
            RestartState restartState = new RestartState();
            restartState.state = state;
            restartState.content = content;
            restartState.modifier = modifier;
            restartState.showIcon = showIcon;
            restartState.showButton = showButton;
            restartState.isFullWidth = isFullWidth;
            restartState.onSwipe = resolvedOnSwipe;
            restartState.onDismiss = onDismiss;
            restartState.defaults = prevFlags;
            VarHandle.storeStoreFence();
            endRestartGroup.block = restartState;
        }
    }

    public abstract UiHelpers withEntry(String text, ValueTransform transform);

    public abstract double secondaryValue();

    public abstract double primaryValue();

    public static final CoroutineBuilders databaseBuilder(Context context, Class klass, String str) {
        // Names that StringHelpers.isNullOrBlank flags, and the exact name ":memory:", are
        // rejected through Logger2.illegalArgument. Any other name, such as "users.db", builds a
        // CoroutineBuilders. If Logger2.illegalArgument returns, the result is null.
        if (!StringHelpers.isNullOrBlank(str)) {
            if (!str.equals(":memory:")) {
                return new CoroutineBuilders(context, klass, str);
            }
            Logger2.illegalArgument("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        Logger2.illegalArgument("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        return null;
    }

    public static final CreationExtras defaultCreationExtras(ViewModelStoreOwner owner, Composer callback) {
        ComposerImpl composer = (ComposerImpl) callback;
        // composer.X(19932612) is paired with composer.p(false) around the lookup. Owners
        // implementing HasDefaultViewModelCreationExtras supply their own extras; any other owner
        // gets EmptyCreationExtras.INSTANCE.
        composer.X(19932612);
        CreationExtras result = owner instanceof HasDefaultViewModelCreationExtras
                ? ((HasDefaultViewModelCreationExtras) owner).getDefaultViewModelCreationExtras()
                : EmptyCreationExtras.INSTANCE;
        composer.p(false);
        return result;
    }

    public static final AnnotationWrapper findAnnotation(Annotation[] annotationArr, NameType nameType) {
        int length = annotationArr.length;
        int index = 0;
        Annotation found;
        // A linear scan that stops at the first annotation whose class's fully qualified name
        // equals nameType. Later matches are ignored, and an empty array or no match returns null.
        while (true) {
            if (index >= length) {
                found = null;
                break;
            }
            found = annotationArr[index];
            if (Intrinsics.areEqual(
                    TypeUtils.classIdOf(Coroutine.javaClass(Coroutine.annotationClass(found))).asFqName(), nameType)) {
                break;
            }
            index++;
        }
        if (found != null) {
            AnnotationWrapper annotationWrapper = new AnnotationWrapper();
            annotationWrapper.annotation = found;
            VarHandle.storeStoreFence();
            return annotationWrapper;
        }
        return null;
    }

    public static final ArrayList wrapAnnotations(Annotation[] annotationArr) {
        // The list is sized to the array length up front and keeps the array order, with one
        // wrapper per annotation.
        final ArrayList arrayList = new ArrayList<>(annotationArr.length);
        for (Annotation annotation : annotationArr) {
            arrayList.add(new AnnotationWrapper(annotation));
        }
        return arrayList;
    }

    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    /**
     * Reads the 33-bit program clock reference base from an MPEG transport stream packet starting
     * at position, only for packets of the given pid. Every rejection returns Long.MIN_VALUE + 1.
     * Rejections are: parsableByteArray.a() under 5, the 0x800000 transport error bit set, a
     * different 13-bit PID in bits 8 to 20, the 0x20 adaptation-field bit clear, an adaptation
     * length under 7, a() under 7, or the 0x10 PCR flag clear.
     */
    public static long readPcrFromPacket(final ParsableByteArray parsableByteArray, final int position, final int pid) {
        parsableByteArray.I(position);
        if (parsableByteArray.a() < 5) {
            return -9223372036854775807L;
        }
        final int header = parsableByteArray.j();
        if ((0x800000 & header) != 0) {
            return -9223372036854775807L;
        }
        if ((header & 0x1FFF00) >> 8 != pid) {
            return -9223372036854775807L;
        }
        if ((header & 0x20) != 0 && parsableByteArray.w() >= 7 && parsableByteArray.a() >= 7
                && (parsableByteArray.w() & 0x10) == 16) {
            final byte[] array = new byte[6];
            parsableByteArray.h(array, 0, 6);
            // Packs 8+8+8+8+1 bits: the four bytes shifted left, plus the top bit of the fifth.
            // Worked example: bytes 00 00 00 01 80 give (1 << 1) | (0x80 >> 7) = 3.
            return (array[0] & 0xFFL) << 25 | (array[1] & 0xFFL) << 17 | (array[2] & 0xFFL) << 9
                    | (array[3] & 0xFFL) << 1 | (array[4] & 0xFFL) >> 7;
        }
        return -9223372036854775807L;
    }

    /**
     * Returns a copy of the style in which each null or unspecified attribute is replaced by a
     * default, and the text direction is resolved against the layout direction. The platform
     * style, the platform span and paragraph styles, and the line-height style pass through
     * unchanged.
     */
    public static final TextStyle3 resolveDefaults(final TextStyle3 textStyle3, final LayoutDirection2 layoutDirection2) {
        final SpanStyle spanStyle = textStyle3.spanStyle;
        final TextForegroundStyle foreground = spanStyle.a;
        final TextForegroundStyle color = foreground.equals(UnspecifiedForeground.INSTANCE)
                ? SpanStyleMerger.defaultColor
                : foreground;
        final long fontSize = spanStyle.b;
        // A packed unit whose bits 32 to 39 are all zero counts as unspecified; letter spacing and
        // line height use the same test.
        final long resolvedFontSize = (fontSize & 0xFF00000000L) == 0L ? SpanStyleMerger.defaultFontSize : fontSize;
        final FontWeight fontWeight = spanStyle.c;
        final FontWeight resolvedFontWeight = fontWeight == null ? FontWeight.g : fontWeight;
        final FontStyle fontStyle = spanStyle.d;
        final FontStyle resolvedFontStyle = FontStyle.a(fontStyle != null ? fontStyle.a : 0);
        final FontSynthesis fontSynthesis = spanStyle.e;
        final int synthesis = fontSynthesis != null ? fontSynthesis.a : 65535;
        final FontSynthesis resolvedSynthesis = new FontSynthesis();
        resolvedSynthesis.a = synthesis;
        VarHandle.storeStoreFence();
        final FontFamily fontFamily = spanStyle.f;
        final FontFamily resolvedFontFamily = fontFamily == null ? FontFamily.a : fontFamily;
        final String featureSettings = spanStyle.g;
        final String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        final long letterSpacing = spanStyle.h;
        final long resolvedLetterSpacing = (letterSpacing & 0xFF00000000L) == 0L
                ? SpanStyleMerger.defaultLetterSpacing
                : letterSpacing;
        final BaselineShift baselineShift = spanStyle.i;
        final BaselineShift resolvedBaselineShift = BaselineShift.a(baselineShift != null ? baselineShift.a : 0.0F);
        final TextGeometricTransform transform = spanStyle.j;
        final TextGeometricTransform resolvedTransform = transform == null ? TextGeometricTransform.c : transform;
        LocaleList localeList = spanStyle.k;
        if (localeList == null) {
            localeList = PlatformLocales.delegate.current();
        }
        final long background = spanStyle.l;
        // Only a background of exactly 16 is replaced with the default background; every other
        // value is kept.
        final long resolvedBackground = background == 16L ? SpanStyleMerger.defaultBackground : background;
        final TextDecoration decoration = spanStyle.m;
        final TextDecoration resolvedDecoration = decoration == null ? TextDecoration.b : decoration;
        final Shadow shadow = spanStyle.n;
        final Shadow resolvedShadow = shadow == null ? Shadow.d : shadow;
        final PlatformSpanStyle platformSpanStyle = spanStyle.o;
        final DrawStyle drawStyle = spanStyle.p;
        final DrawStyle resolvedDrawStyle = drawStyle == null ? MapViewBase.INSTANCE : drawStyle;
        final SpanStyle resolvedSpanStyle = new SpanStyle(color, resolvedFontSize, resolvedFontWeight,
                resolvedFontStyle, resolvedSynthesis, resolvedFontFamily, resolvedFeatureSettings,
                resolvedLetterSpacing, resolvedBaselineShift, resolvedTransform, localeList, resolvedBackground,
                resolvedDecoration, resolvedShadow, platformSpanStyle, resolvedDrawStyle);
        final ParagraphStyle paragraphStyle = textStyle3.paragraphStyle;
        int textAlign = paragraphStyle.a;
        int textDirection = 5;
        // Integer.MIN_VALUE marks an unset alignment, which becomes 5.
        if (textAlign == Integer.MIN_VALUE) {
            textAlign = 5;
        }
        final int direction = paragraphStyle.b;
        // Direction 3 resolves to 4 for Ltr and 5 for Rtl, and Integer.MIN_VALUE resolves to 1 for
        // Ltr and 2 for Rtl. Any other value is kept, so 7 stays 7. A layout direction outside Ltr
        // and Rtl throws NoWhenBranchMatchedException.
        if (direction == 3) {
            switch (layoutDirection2) {
                case Ltr:
                    textDirection = 4;
                    break;
                case Rtl:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (direction == Integer.MIN_VALUE) {
            switch (layoutDirection2) {
                case Ltr:
                    textDirection = 1;
                    break;
                case Rtl:
                    textDirection = 2;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            textDirection = direction;
        }
        final long lineHeight = paragraphStyle.c;
        final long resolvedLineHeight = (lineHeight & 0xFF00000000L) == 0L ? ValueDecoder.defaultLineHeight : lineHeight;
        final TextIndent textIndent = paragraphStyle.d;
        final TextIndent resolvedTextIndent = textIndent == null ? TextIndent.c : textIndent;
        final PlatformParagraphStyle platformParagraphStyle = paragraphStyle.e;
        final LineHeightStyle lineHeightStyle = paragraphStyle.f;
        final int lineBreak = paragraphStyle.g;
        // A line break of 0 becomes LineBreak.b, and unset hyphens (Integer.MIN_VALUE) become 1.
        final int resolvedLineBreak = lineBreak == 0 ? LineBreak.b : lineBreak;
        final int hyphens = paragraphStyle.h;
        final int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
        final TextMotion textMotion = paragraphStyle.i;
        final TextMotion resolvedTextMotion = textMotion == null ? TextMotion.c : textMotion;
        final ParagraphStyle resolvedParagraphStyle = new ParagraphStyle(textAlign, textDirection, resolvedLineHeight,
                resolvedTextIndent, platformParagraphStyle, lineHeightStyle, resolvedLineBreak, resolvedHyphens,
                resolvedTextMotion);
        final PlatformTextStyle platformStyle = textStyle3.platformStyle;
        return new TextStyle3(resolvedSpanStyle, resolvedParagraphStyle, platformStyle);
    }

    public static final Modifier scale(final Modifier modifier, final float scaleX, final float scaleY) {
        // When both factors are exactly 1, the same modifier is returned and nothing is added to
        // the chain.
        if (scaleX == 1.0f && scaleY == 1.0f) {
            return modifier;
        }
        return androidx.compose.ui.graphics.a.d(modifier, scaleX, scaleY, 0.0f, 0.0f, null, 524284);
    }

    public static Modifier shadow(final Modifier modifier, float elevation, final Shape shape, long ambientColor,
            long spotColor, final int defaults) {
        boolean clip;
        // Float.compare treats NaN as greater than 0, so a NaN elevation sets clip and still
        // builds the element.
        if (Float.compare(elevation, 0.0f) > 0) {
            clip = true;
        } else {
            clip = false;
        }
        // Bits 0x8 and 0x10 of defaults replace the passed ambient and spot colours with the
        // default shadow colour.
        if ((defaults & 0x8) != 0) {
            ambientColor = GraphicsDefaults.defaultShadowColor;
        }
        if ((defaults & 0x10) != 0) {
            spotColor = GraphicsDefaults.defaultShadowColor;
        }
        // clip is true exactly when elevation compares above zero, so a zero or negative
        // elevation, such as 0 or -2, returns the unchanged modifier.
        if (Float.compare(elevation, 0.0f) <= 0 && !clip) {
            return modifier;
        }
        // Elevation, shape, clip flag and both colours are stored in a new element, and the fence
        // orders those stores before it is passed to modifier.e.
        final ShadowGraphicsLayerElement element = new ShadowGraphicsLayerElement();
        element.a = elevation;
        element.b = shape;
        element.c = clip;
        element.d = ambientColor;
        element.e = spotColor;
        VarHandle.storeStoreFence();
        return modifier.e(element);
    }
}
