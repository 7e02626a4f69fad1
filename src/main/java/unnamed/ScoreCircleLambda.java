/*
 * A composable lambda whose constructor picks one of two variants. Variant 0 forwards its stored
 * modifier, state, style, text and content to androidx.compose.animation.a.d, with changed | 1
 * passed through ChangedFlags.update. Variant 1 lays out a score circle using three references
 * from one constraint scope. The first holds the AlignmentKey.animationFromRaw view, the third an
 * AlignmentKey.iconButton, and the second a shadowed, clickable column. That column shows the
 * score or the text above an uppercased label. Objects built along the way are read back through
 * K() and rebuilt only when f returns true for their inputs or K returns EMPTY.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ScoreCircleLambda extends kotlin.jvm.internal.Lambda implements Function2 {

    /**
     * In variant 1, true shows the changed number as the score and false shows the text field in
     * its place.
     */
    public final boolean enabled;
    /**
     * stateA, stateB and stateC hold a modifier, state and style in variant 0, but a
     * ChangeTracker, ScrollHolder and FontResult in variant 1; invoke casts them by variant.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final String text;
    /**
     * Holds the content lambda in variant 0 and the Action used by both the icon button and the
     * score column in variant 1.
     */
    public final Function1Base block;
    /**
     * Holds the incoming change bits in variant 0 and the score shown when enabled is true in
     * variant 1.
     */
    public final int changed;
    public final int variant;

    public ScoreCircleLambda(boolean enabled, Modifier2 modifier, ContentState state, ContentStyle style, String text, ComposableLambda content, int changed) {
        super(2);
        variant = 0;
        this.enabled = enabled;
        this.stateA = modifier;
        this.stateB = state;
        this.stateC = style;
        this.text = text;
        this.block = content;
        this.changed = changed;
    }

    /**
     * The third Action parameter is not stored, and the fifth, named state, becomes block, not
     * stateB.
     */
    public ScoreCircleLambda(ChangeTracker tracker, ScrollHolder scrollHolder, Action unused, FontResult fontResult, Action state, boolean enabled, int changed, String text) {
        super(2);
        variant = 1;
        this.stateA = tracker;
        this.stateB = scrollHolder;
        this.stateC = fontResult;
        this.block = state;
        this.enabled = enabled;
        this.changed = changed;
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object flags) {
        switch (variant) {
            case 0: {
                ((Number) flags).intValue();
                // The incoming flags are read and discarded; the stored changed value, with bit 1
                // set, goes through ChangedFlags.update instead.
                androidx.compose.animation.a.d(
                        this.enabled,
                        (Modifier2) stateA,
                        (ContentState) stateB,
                        (ContentStyle) stateC,
                        text,
                        (ComposableLambda) block,
                        (ComposeScope2) scope,
                        ChangedFlags.update(changed | 1)
                );
                return Unit.INSTANCE;
            }
            default: {
                int changedValue = ((Number) flags).intValue();
                FontResult result = (FontResult) stateC;
                ComposerImpl composer = (ComposerImpl) (ComposeScope2) scope;
                // Calls Q only when the low two bits of the flags equal 2 and z() returns true.
                // For example flags 2 with z() true skips, while flags 3 always renders.
                if ((changedValue & 3) == 2 && composer.z()) {
                    composer.Q();
                } else {
                    HashUtils.resetScope((ChangeTracker) stateA, Unit.INSTANCE, (ScrollHolder) stateB);
                    composer.W(803703091);
                    // All three references come from one createRefs scope, in the order
                    // circleRing, scoreTitle, scoreLabel; each constrainAs below ties one modifier
                    // to one of them.
                    ScrollHolder localeHolder = (ScrollHolder) ((ScrollHolder) stateB).createRefs().scope;
                    LayoutReference circleRing = localeHolder.createRef();
                    LayoutReference scoreTitle = localeHolder.createRef();
                    LayoutReference scoreLabel = localeHolder.createRef();
                    composer.W(804216016);
                    Object ringValue = composer.K();
                    // With no input check, DEFAULT_CONSTRAINTS is stored only when K() returns
                    // EMPTY, and later passes reuse whatever K() returns.
                    if (ringValue == ComposeConstants.EMPTY) {
                        ringValue = ValueSwitchFunction.DEFAULT_CONSTRAINTS;
                        composer.h0(ringValue);
                    }
                    Function1 ringModifier = (Function1) ringValue;
                    Modifier2 circleModifier =
                            ScrollHolder.constrainAs(
                                    EmptyContentSlot.INSTANCE,
                                    circleRing,
                                    ringModifier
                            );
                    // a.c receives the ring-constrained modifier and true; its result is the
                    // modifier later handed to animationFromRaw.
                    Modifier2 animatedModifier =
                            androidx.compose.foundation.layout.a.c(
                                    circleModifier,
                                    true
                            );
                    ScaleFactor scaleProperty = ProcessingDefaults.SCALE;
                    // A one-element path. Arrays.copyOf gives the new KeyPath its own array,
                    // separate from this local one.
                    String[] path = {"score-circle-2"};
                    // The FontLambda capturing result is rebuilt when f returns true for result or
                    // K() returns EMPTY, so a new FontResult yields a new path builder.
                    boolean resultChanged = composer.f(result);
                    Object builderValue = composer.K();
                    if (resultChanged || builderValue == ComposeConstants.EMPTY) {
                        FontLambda lambda = new FontLambda(5);
                        builderValue = lambda;
                        lambda.state = result;
                        VarHandle.storeStoreFence();
                        composer.h0(builderValue);
                    }
                    Function1 pathBuilder = (Function1) builderValue;
                    composer.X(1613444773);
                    composer.X(-3686930);
                    boolean pathChanged = composer.f(path);
                    Object pathValue = composer.K();
                    if (pathChanged || pathValue == ComposeConstants.EMPTY) {
                        pathValue = new KeyPath(Arrays.copyOf(path, 1));
                        composer.h0(pathValue);
                    }
                    composer.p(false);
                    KeyPath cacheBase = (KeyPath) pathValue;
                    // The dispatcher below captures this rememberUpdated wrapper rather than
                    // pathBuilder itself.
                    ChangeTracker safeBuilder =
                            PartBodyFactory.rememberUpdated(pathBuilder, composer);
                    composer.X(-3686552);
                    // Uses | so f runs on both cacheBase and scaleProperty each pass; the entry is
                    // rebuilt when either returns true or K() returns EMPTY.
                    boolean entryChanged = composer.f(cacheBase) | composer.f(scaleProperty);
                    Object entryValue = composer.K();
                    if (entryChanged || entryValue == ComposeConstants.EMPTY) {
                        DispatchLambda dispatcher = new DispatchLambda(15, safeBuilder);
                        // Each PropertyEntry pairs the SCALE value with the key path and an update
                        // dispatcher; the fence below orders these three stores before h0 receives
                        // the entry.
                        PropertyEntry safeEntry = new PropertyEntry();
                        entryValue = safeEntry;
                        safeEntry.value = scaleProperty;
                        safeEntry.keyPath = cacheBase;
                        safeEntry.update = dispatcher;
                        VarHandle.storeStoreFence();
                        composer.h0(entryValue);
                    }
                    composer.p(false);
                    // Only one entry is grouped. An entry whose value matches several of the
                    // checked types lands in each matching list, and a null value lands in none.
                    PropertyEntry[] sourceEntries = {(PropertyEntry) entryValue};
                    composer.p(false);
                    composer.X(34467792);
                    composer.X(-3686930);
                    boolean entriesChanged = composer.f(sourceEntries);
                    Object listsValue = composer.K();
                    if (entriesChanged || listsValue == ComposeConstants.EMPTY) {
                        // Group the dynamic properties by the type of value they animate.
                        Iterable items = (Iterable) ArrayUtils.asIterable(sourceEntries);
                        // Each of the eight passes scans every entry once, so entries keep their
                        // original order inside each list.
                        ArrayList ints = new ArrayList();
                        for (Object obj : items) {
                            if (((PropertyEntry) obj).value instanceof Integer) {
                                ints.add(obj);
                            }
                        }
                        ArrayList points = new ArrayList();
                        for (Object obj : items) {
                            if (((PropertyEntry) obj).value instanceof PointF) {
                                points.add(obj);
                            }
                        }
                        ArrayList floats = new ArrayList();
                        for (Object obj : items) {
                            if (((PropertyEntry) obj).value instanceof Float) {
                                floats.add(obj);
                            }
                        }
                        ArrayList scales = new ArrayList();
                        for (Object obj : items) {
                            if (((PropertyEntry) obj).value instanceof ScaleFactor) {
                                scales.add(obj);
                            }
                        }
                        ArrayList filters = new ArrayList();
                        for (Object obj : items) {
                            if (((PropertyEntry) obj).value instanceof ColorFilter) {
                                filters.add(obj);
                            }
                        }
                        ArrayList intArrays = new ArrayList();
                        for (Object obj : items) {
                            if (((PropertyEntry) obj).value instanceof int[]) {
                                intArrays.add(obj);
                            }
                        }
                        ArrayList typefaces = new ArrayList();
                        for (Object obj : items) {
                            if (((PropertyEntry) obj).value instanceof Typeface) {
                                typefaces.add(obj);
                            }
                        }
                        ArrayList bitmaps = new ArrayList();
                        for (Object obj : items) {
                            if (((PropertyEntry) obj).value instanceof Bitmap) {
                                bitmaps.add(obj);
                            }
                        }
                        // All eight lists go onto one PropertyLists object, and the fence orders
                        // those stores before the object is passed to h0.
                        PropertyLists safeLists = new PropertyLists();
                        listsValue = safeLists;
                        safeLists.ints = ints;
                        safeLists.points = points;
                        safeLists.floats = floats;
                        safeLists.scales = scales;
                        safeLists.filters = filters;
                        safeLists.intArrays = intArrays;
                        safeLists.typefaces = typefaces;
                        safeLists.bitmaps = bitmaps;
                        VarHandle.storeStoreFence();
                        composer.h0(listsValue);
                    }
                    composer.p(false);
                    PropertyLists animationLists = (PropertyLists) listsValue;
                    composer.p(false);
                    // Receives the resource id, the animated modifier and the grouped lists; the
                    // lists change only when f returns true for sourceEntries or K() returns
                    // EMPTY.
                    AlignmentKey.animationFromRaw(2131951631, animatedModifier, false, animationLists, 0.0F, composer, 4102, 20);
                    composer.p(false);
                    boolean clipChanged = composer.f(circleRing);
                    Object clipValue = composer.K();
                    // A PositionAnimator capturing circleRing is built when f returns true for
                    // circleRing or K() returns EMPTY, and it becomes the constrainAs block for
                    // scoreLabel.
                    if (clipChanged || clipValue == ComposeConstants.EMPTY) {
                        PositionAnimator clip = new PositionAnimator(7);
                        clipValue = clip;
                        clip.layout = circleRing;
                        VarHandle.storeStoreFence();
                        composer.h0(clipValue);
                    }
                    Modifier2 textGradient = ScrollHolder.constrainAs(EmptyContentSlot.INSTANCE, scoreLabel, (Function1) clipValue);
                    // block is passed here and again to a.d for the score column, so both receive
                    // the same Action.
                    AlignmentKey.iconButton((Action) block, textGradient, false, null, null, ObjectUtils.DEFAULT_CONTENT, composer, 1572864, 60);
                    VerticalArrangement verticalArrangement = AlignmentValues.VERTICAL_CENTER;
                    BiasAlignment horizontalArrangement = AlignmentKey.horizontalAlignment;
                    boolean measureChanged = composer.f(circleRing);
                    Object measureValue = composer.K();
                    // Same pattern for scoreTitle: a ConstraintLambda capturing circleRing,
                    // rebuilt when f returns true for circleRing or K() returns EMPTY.
                    if (measureChanged || measureValue == ComposeConstants.EMPTY) {
                        ConstraintLambda measure = new ConstraintLambda(6);
                        measureValue = measure;
                        measure.constraints = circleRing;
                        VarHandle.storeStoreFence();
                        composer.h0(measureValue);
                    }
                    Modifier2 scoreCircle =
                            ScrollHolder.constrainAs(
                                    EmptyContentSlot.INSTANCE,
                                    scoreTitle,
                                    (Function1) measureValue
                            );
                    // Built inside out: first shadowModifier on scoreCircle with 10.0F and
                    // DEFAULT_CORNERS, then a.b with BACKGROUND_COLOR and the same corners, then
                    // d.m with 200.0F.
                    Modifier2 isSelected =
                            androidx.compose.foundation.layout.d.m(
                                    androidx.compose.foundation.a.b(
                                            UiHelpers.shadowModifier(
                                                    scoreCircle,
                                                    10.0F,
                                                    ShapeCorners.DEFAULT_CORNERS,
                                                    0L,
                                                    0L,
                                                    28
                                            ),
                                            ColorPalette2.BACKGROUND_COLOR,
                                            ShapeCorners.DEFAULT_CORNERS
                                    ),
                                    200.0F
                            );
                    Modifier2 modifierWithClip =
                            androidx.compose.foundation.a.d(
                                    isSelected,
                                    false,
                                    null,
                                    null,
                                    (Action) block,
                                    15
                            );
                    // horizontalAlignment and VERTICAL_CENTER go into rememberState, whose result
                    // is applied below through SET_MEASURE_POLICY.
                    AlignmentState clipState =
                            Bookmark.rememberState(
                                    horizontalArrangement,
                                    verticalArrangement,
                                    composer,
                                    54
                            );
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)); that
                    // value becomes the composite key hash set below.
                    int textGradientModifier = Long.hashCode(composer.T);
                    CompositionLocalMap textColorModifier = composer.l();
                    Modifier2 isAnimEnabled =
                            ColumnScope.materialize(composer, modifierWithClip);
                    ComposeNode safeState = ComposeNodeKeys.CONSTRUCTOR;
                    composer.a0();
                    // Calls k with the CONSTRUCTOR node when S is true and k0 otherwise. The
                    // setIfChanged calls then apply the measure policy, local map, key hash and
                    // modifier in that order.
                    if (composer.S) {
                        composer.k(safeState);
                    } else {
                        composer.k0();
                    }
                    ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SET_MEASURE_POLICY, clipState);
                    ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SET_LOCAL_MAP, textColorModifier);
                    NodeKey textAlign = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
                    // The hash is set when S is true or when K() differs from it; areEqual
                    // compares against the boxed int, so a value of any other type always counts
                    // as different.
                    if (composer.S || !Intrinsics.areEqual(composer.K(), textGradientModifier)) {
                        FieldFormatter.setCompositeKeyHash(textGradientModifier, composer, textGradientModifier, textAlign);
                    }
                    ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SET_MODIFIER, isAnimEnabled);
                    // The branches differ only in the first text. When enabled it is
                    // String.valueOf(changed), so 85 shows as "85"; otherwise it is the text
                    // field. Both show the same uppercased label after it.
                    if (this.enabled) {
                        composer.W(-325868056);
                        String scoreText = String.valueOf(changed);
                        TextStyle2 scoreStyle = ColorPalette.SCORE_STYLE;
                        long textColor = ColorPalette2.TEXT_COLOR;
                        TextComposable.renderLayout(scoreText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, scoreStyle, composer, 0, 0, 131066);
                        // Locale.ROOT keeps the uppercasing the same whatever the device locale
                        // is, avoiding locale-specific mappings such as the Turkish dotted i.
                        String labelText = SydalioStrings.getString(2132018455).toUpperCase(Locale.ROOT);
                        TextComposable.renderLayout(labelText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ColorPalette.LABEL_STYLE, composer, 0, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.W(-325413782);
                        TextStyle2 scoreStyle = ColorPalette.SCORE_STYLE;
                        long textColor = ColorPalette2.TEXT_COLOR;
                        TextComposable.renderLayout(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, scoreStyle, composer, 0, 0, 131066);
                        String labelText = SydalioStrings.getString(2132018455).toUpperCase(Locale.ROOT);
                        TextComposable.renderLayout(labelText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ColorPalette.LABEL_STYLE, composer, 0, 0, 131066);
                        composer.p(false);
                    }
                    composer.p(true);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
