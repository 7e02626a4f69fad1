/*
 * Collects static helpers for several layers of an Android app. Most of the code is Compose UI for
 * a countdown screen. countdownScreen works out whether the window width is compact and passes
 * that, with seconds and onClick, to a body lambda. portraitLayout and landscapeLayout each stack
 * illustration, countdownInfo and actionButton, and forward their own change bits so each child
 * can run its own skip test. Every composable ends by storing a lambda with its arguments on the
 * scope that composer.r() returns. The rest are standalone utilities: semantics-node lookup, float
 * packing, SQL execution and errors, read-only file mapping, alpha scaling, insets wrappers, and
 * GraphQL request building, where buildRequest makes the HttpRequest2 that buildBody and
 * buildGetBody turn into a map.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.SQLException;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.google.android.gms.common.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppUtils {
    /**
     * Walks the modifier chain reached through layoutNode.E.g along child links and stops at the
     * first SemanticsModifierNode, found either directly or inside DelegatingNode delegates. It
     * then builds a SemanticsNode from that node's node field, the layout node and a
     * configuration. Bit 8 of kindSet marks a node to inspect, and the outer loop goes past a node
     * only while that node's aggregateChildKindSet still has bit 8.
     */
    public static final SemanticsNode createSemanticsNode(LayoutNode layoutNode, boolean mergingEnabled) {
        ModifierNode node = (ModifierNode) layoutNode.E.g;
        ModifierNode semanticsNode = null;
        // Finds the first semantics node (kind bit 8) in the chain, descending into delegating nodes.
        if ((node.aggregateChildKindSet & 8) != 0) {
            // The label lets a match found deep inside nested delegates leave both loops at once.
            search:
            for (; node != null; node = node.child) {
                if ((node.kindSet & 8) != 0) {
                    ModifierNode delegate = node;
                    // A lazily created stack holds delegates still to visit once a node has two or
                    // more bit-8 children; with zero or one such child it stays null.
                    InputEventQueue mutableVector = null;
                    while (delegate != null) {
                        if (delegate instanceof SemanticsModifierNode) {
                            semanticsNode = delegate;
                            break search;
                        }
                        if ((delegate.kindSet & 8) != 0 && delegate instanceof DelegatingNode) {
                            // Counts the delegate's bit-8 children. The first is held in delegate;
                            // on the second, the held one and the new one both go to the stack, so
                            // delegate becomes null. Example: bit-8 children A and B leave
                            // delegate null and push A, then B.
                            int count = 0;
                            for (ModifierNode child = ((DelegatingNode) delegate).delegate; child != null; child = child.child) {
                                if ((child.kindSet & 8) != 0) {
                                    count++;
                                    if (count == 1) {
                                        delegate = child;
                                    } else {
                                        if (mutableVector == null) {
                                            mutableVector = new InputEventQueue(new ModifierNode[16]);
                                        }
                                        if (delegate != null) {
                                            mutableVector.add(delegate);
                                            delegate = null;
                                        }
                                        mutableVector.add(child);
                                    }
                                }
                            }
                            // A single matching child is followed directly, without touching the
                            // stack.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Zero matches, several matches or a non-delegating node all fall through
                        // to taking the next pending delegate; the inner loop ends once this
                        // yields null.
                        delegate = BlendModeHelper.popNode(mutableVector);
                    }
                }
                // Ends the outer walk as soon as this node's aggregateChildKindSet lacks bit 8.
                if ((node.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        ModifierNode outerNode = semanticsNode.node;
        Toothbrush config = layoutNode.y();
        // When the layout node supplies no configuration, a fresh Toothbrush is used, so the
        // SemanticsNode always receives one.
        if (config == null) {
            config = new Toothbrush();
        }
        return new SemanticsNode(outerNode, mergingEnabled, layoutNode, config);
    }

    /**
     * Draws a tertiary, non-compact button whose label comes from a string resource, and passes
     * action to ButtonLayoutKt.button. The bits of changed come in groups, one per parameter:
     * action uses bits 1–2 (mask 6) and modifier uses bits 4–5 (mask 48). Bit 0 is passed
     * separately to the skip test.
     */
    public static final void actionButton(int changed, int defaults, ComposeScope2 composeScope2, Action action, Modifier2 modifier) {
        int dirty;
        ComposerImpl composer = (ComposerImpl) composeScope2;
        composer.Y(-2139730452);
        // If the caller left action's group empty, the group is filled from composer.h(action): 4
        // when it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.h(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 1 of defaults means EmptyModifier replaces the modifier argument, so the modifier
        // group is set to 48 and the argument itself is never compared.
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        // The second argument is false only when, among bits 0, 1 and 4, exactly bits 1 and 4 are
        // set. The body runs only when this call returns true.
        if (composer.N(dirty & 1, (dirty & 19) != 18)) {
            if (defaultModifier != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            String string = SydalioStrings.getString(2132017837);
            ButtonVariant buttonVariant = ButtonVariant.TERTIARY;
            ButtonStyle buttonStyle = new ButtonStyle();
            buttonStyle.variant = buttonVariant;
            buttonStyle.compact = false;
            VarHandle.storeStoreFence();
            // Shifting left by 3 and masking with 1008 moves action's bits 1–2 to 4–5 and
            // modifier's bits 4–5 to 7–8, which are their second and third slots in button's
            // flags. For example, dirty 18 becomes 144.
            ButtonLayoutKt.button(string, action, modifier, buttonStyle, false, composer, (dirty << 3) & 1008, 16);
        } else {
            composer.Q();
        }
        ScopeUpdateScope updateScope = composer.r();
        if (updateScope != null) {
            // The stored CountedInvoker captures the same action, changed and defaults this call
            // received, with modifier already replaced by EmptyModifier when defaulted.
            CountedInvoker countedInvoker = new CountedInvoker(1);
            countedInvoker.action = action;
            countedInvoker.scope = modifier;
            countedInvoker.flags = changed;
            countedInvoker.mask = defaults;
            VarHandle.storeStoreFence();
            updateScope.d = countedInvoker;
        }
    }

    /**
     * Lays out a vertically scrolling column centered on both axes. It holds, in order, the
     * illustration, a spacer, countdownInfo and actionButton, with 200, 24 and 40 passed as size
     * values through the layout helpers.
     */
    public static final void portraitLayout(int seconds, int changed, ComposeScope2 composeScope2, Action action, Modifier2 modifier) {
        ComposerImpl composer = (ComposerImpl) composeScope2;
        composer.Y(-557860297);
        // seconds takes bits 1–2 and action takes bits 4–5, each set to 4 or 2 from the composer's
        // checks. 384 fills the modifier group at bits 7–8 unconditionally.
        int dirty = changed | (composer.d(seconds) ? 4 : 2) | (composer.h(action) ? 32 : 16) | 384;
        Modifier2 resultModifier;
        // 147 covers bits 0, 1, 4 and 7. The argument is false only when exactly bits 1, 4 and 7
        // of those are set.
        if (composer.N(dirty & 1, (dirty & 147) != 146)) {
            HorizontalAlignment centerHorizontally = AlignmentDefaults.centerHorizontally;
            VerticalArrangement center = Arrangements.center;
            ScrollState scrollState = ScrollModifiers.rememberScrollState(composer);
            resultModifier = EmptyModifier.INSTANCE;
            Modifier2 columnModifier = androidx.compose.foundation.layout.a.n(ScrollModifiers.verticalScroll(resultModifier, scrollState, 14), 20.0f, 0.0f, 2);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(center, centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            LocalValueMap localMap = composer.l();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            NodeUpdates.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdates.set(composer, UiNodeSetters.setLocalMap, localMap);
            NodeUpdater setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The hash is applied only when composer.S is set or composer.K() no longer equals it,
            // so an unchanged value is not written again.
            if (composer.S || !Intrinsics.areEqual(composer.K(), hashCode)) {
                FieldFormatter.applyCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            NodeUpdates.set(composer, UiNodeSetters.setModifier, materialized);
            illustration(androidx.compose.foundation.layout.d.m(resultModifier, 200.0f), composer, 6);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.m(resultModifier, 24.0f));
            // dirty & 14 hands seconds' own change bits to countdownInfo's matching group.
            countdownInfo(null, composer, seconds, dirty & 14);
            // Shifting right by 3 moves action's bits 4–5 down to actionButton's action slot at
            // 1–2, and 48 fills its modifier group. With defaults 0, the padded modifier built
            // here is kept.
            actionButton(((dirty >> 3) & 14) | 48, 0, composer, action, androidx.compose.foundation.layout.a.p(resultModifier, 0.0f, 40.0f, 0.0f, 0.0f, 13));
            composer.p(true);
        } else {
            composer.Q();
            // When the body is skipped, the caller's modifier is what the stored lambda captures.
            resultModifier = modifier;
        }
        ScopeUpdateScope updateScope = composer.r();
        if (updateScope != null) {
            ComposeLambdaDispatcher3 composeLambdaDispatcher3 = new ComposeLambdaDispatcher3(3);
            composeLambdaDispatcher3.seconds = seconds;
            composeLambdaDispatcher3.action = action;
            composeLambdaDispatcher3.modifier = resultModifier;
            VarHandle.storeStoreFence();
            updateScope.d = composeLambdaDispatcher3;
        }
    }

    /**
     * Calls ViewDragCallback.buildSelectionRow with three things: a top-bar lambda wrapping
     * content, the background color, and a body lambda. The body lambda carries seconds, onClick
     * and whether the window width class is COMPACT.
     */
    public static final void countdownScreen(int seconds, ComposableContent content, Action onClick, ContentSlot contentSlot, ComposeScope2 composeScope2, int changed) {
        ComposerImpl composer = (ComposerImpl) composeScope2;
        composer.Y(379434725);
        // The groups are seconds at bits 1–2, content at 4–5 and onClick at 7–8. 1024 fills
        // contentSlot's group at bits 10–11 unconditionally. The skip test with 1171 and 1170
        // checks bits 0, 1, 4, 7 and 10 in the same way as the other composables.
        int dirty = changed | (composer.d(seconds) ? 4 : 2) | (composer.f(content) ? 32 : 16) | (composer.h(onClick) ? 256 : 128) | 1024;
        ContentSlot contentSlot2;
        if (composer.N(dirty & 1, (dirty & 1171) != 1170)) {
            composer.S();
            // The caller's contentSlot is kept when bit 0 of changed is set and composer.x() is
            // false. Otherwise the slot comes from WindowInfoProvider.current, and the stored
            // lambda captures that value.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                contentSlot2 = contentSlot;
            } else {
                contentSlot2 = WindowInfoProvider.current(composer);
            }
            composer.q();
            // Only COMPACT counts as compact; any other width class gives false.
            boolean compact = contentSlot2.windowInfo.widthSizeClass().equals(WindowSizeClass.COMPACT);
            long background = ColorPalette2.background;
            ComposeContentLambda2 composeContentLambda2 = new ComposeContentLambda2(3);
            composeContentLambda2.content = content;
            VarHandle.storeStoreFence();
            ComposableLambda topBar = ComposableLambdaFactory.create(-179125087, composeContentLambda2, composer);
            ScreenBodyLambda body = new ScreenBodyLambda();
            body.compact = compact;
            body.seconds = seconds;
            body.onClick = onClick;
            VarHandle.storeStoreFence();
            ViewDragCallback.buildSelectionRow(null, topBar, null, null, null, 0, background, 0L, null, ComposableLambdaFactory.create(-1360420170, body, composer), composer, 805306416, 445);
        } else {
            composer.Q();
            contentSlot2 = contentSlot;
        }
        ScopeUpdateScope updateScope = composer.r();
        if (updateScope != null) {
            ViewBindingParams viewBindingParams = new ViewBindingParams(13);
            viewBindingParams.seconds = seconds;
            viewBindingParams.content = content;
            viewBindingParams.onClick = onClick;
            viewBindingParams.slot = contentSlot2;
            VarHandle.storeStoreFence();
            updateScope.d = viewBindingParams;
        }
    }

    /**
     * Places the illustration and a scrolling column side by side in a row, each with weight 1.0
     * and fill, so they split the row's width equally. The column holds countdownInfo, a 24 spacer
     * and actionButton.
     */
    public static final void landscapeLayout(int seconds, int changed, ComposeScope2 composeScope2, Action action, Modifier2 modifier) {
        ComposerImpl composer = (ComposerImpl) composeScope2;
        composer.Y(-1098341743);
        int dirty = changed | (composer.d(seconds) ? 4 : 2) | (composer.h(action) ? 32 : 16) | 384;
        Modifier2 resultModifier;
        if (composer.N(dirty & 1, (dirty & 147) != 146)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            float weight = 1.0f;
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.d(emptyModifier, 1.0f), 48.0f,
                    0.0f, 2);
            VerticalAlignment centerVertically = AlignmentDefaults.centerVertically;
            HorizontalAlignment centerHorizontally = AlignmentDefaults.centerHorizontally;
            // Children are spaced 48 apart horizontally with the group centered, and each is
            // centered vertically within the row.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedByHorizontal(48.0f, centerHorizontally), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            LocalValueMap localMap = composer.l();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            NodePropertySetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdates.set(composer, setMeasurePolicy, rowPolicy);
            NodePropertySetter setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdates.set(composer, setLocalMap, localMap);
            NodeUpdater setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.S || !Intrinsics.areEqual(composer.K(), hashCode)) {
                FieldFormatter.applyCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            NodeUpdater setModifier = UiNodeSetters.setModifier;
            NodeUpdates.set(composer, setModifier, materialized);
            if (!(1.0f > 0.0)) {
                Checks.invalidArgument("invalid weight; must be greater than zero");
            }
            // The illustration takes weight 1.0 with fill enabled, and 300 is passed to the layout
            // helper as a size value.
            illustration(androidx.compose.foundation.layout.d.h(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE
                    : 1.0f, true), 0.0f, 300.0f, 1), composer, 0);
            if (!(1.0f > 0.0)) {
                Checks.invalidArgument("invalid weight; must be greater than zero");
            }
            // The right column gets the same 1.0 weight and scrolls vertically with its own
            // remembered scroll state.
            Modifier2 columnModifier = ScrollModifiers.verticalScroll(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), ScrollModifiers.rememberScrollState(composer), 14);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int columnHashCode = Long.hashCode(composer.T);
            LocalValueMap columnLocalMap = composer.l();
            Modifier2 columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            NodeUpdates.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdates.set(composer, setLocalMap, columnLocalMap);
            if (composer.S || !Intrinsics.areEqual(composer.K(), columnHashCode)) {
                FieldFormatter.applyCompositeKeyHash(columnHashCode, composer, columnHashCode, setCompositeKeyHash);
            }
            NodeUpdates.set(composer, setModifier, columnMaterialized);
            // dirty & 14 forwards seconds' change bits unchanged.
            countdownInfo(null, composer, seconds, dirty & 14);
            resultModifier = emptyModifier;
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.m(resultModifier, 24.0f));
            // Shifting right by 3 moves action's change bits into actionButton's action slot.
            // defaults 2 makes actionButton substitute EmptyModifier, so null is passed for the
            // modifier.
            actionButton((dirty >> 3) & 14, 2, composer, action, null);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        ScopeUpdateScope updateScope = composer.r();
        if (updateScope != null) {
            ComposeRecomposeWrapper composeRecomposeWrapper = new ComposeRecomposeWrapper(2);
            composeRecomposeWrapper.seconds = seconds;
            composeRecomposeWrapper.action = action;
            composeRecomposeWrapper.modifier = resultModifier;
            VarHandle.storeStoreFence();
            updateScope.d = composeRecomposeWrapper;
        }
    }

    /**
     * Shows a column of three texts spaced 16 apart: an uppercase label, the seconds value such as
     * "5s" in a large display style, and a footer. The seconds text carries a semantics lambda
     * built from a formatted, count-dependent description.
     */
    public static final void countdownInfo(Modifier2 modifier, ComposeScope2 composeScope2, int seconds, int changed) {
        ComposerImpl composer = (ComposerImpl) composeScope2;
        composer.Y(177103132);
        // seconds' group at bits 1–2 is filled only if the caller left it empty; 48 fills the
        // modifier group unconditionally.
        int dirty = ((changed & 6) == 0 ? changed | (composer.d(seconds) ? 4 : 2) : changed) | 48;
        Modifier2 resultModifier;
        if (composer.N(dirty & 1, (dirty & 19) != 18)) {
            // The first resource is chosen only for exactly 1; 0, negatives and every other count
            // use the second. Example: 1 picks the first, 5 the second. The count is also the
            // format argument.
            String description = ResourceStrings.formatString(seconds == 1 ? 2132017325 : 2132017326, new Object[]{seconds});
            HorizontalAlignment centerHorizontally = AlignmentDefaults.centerHorizontally;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.spacedByVertical(16.0f, AlignmentDefaults.centerVertically), centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            LocalValueMap localMap = composer.l();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier2 materialized = ModifierMaterializer.materialize(composer, emptyModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            NodeUpdates.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdates.set(composer, UiNodeSetters.setLocalMap, localMap);
            NodeUpdater setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.S || !Intrinsics.areEqual(composer.K(), hashCode)) {
                FieldFormatter.applyCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            NodeUpdates.set(composer, UiNodeSetters.setModifier, materialized);
            // Locale.ROOT keeps the uppercase mapping the same on every device locale, which
            // matters for letters such as the Turkish dotted i.
            String upperCase = SydalioStrings.getString(2132019900).toUpperCase(Locale.ROOT);
            TextStyleSpec labelStyle = ColorPalette.labelStyle;
            long accent = ColorPalette2.accent;
            Texts.text(upperCase, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
            // For example, 5 becomes "5s".
            String secondsText = seconds + "s";
            TextStyleSpec displayStyle = ColorPalette.displayStyle;
            long lineHeight = TextUnits.sp(90);
            long letterSpacing = TextUnits.sp(8);
            // The semantics lambda is remembered. A new ContentDescriptionLambda is built and
            // stored only when description changed or nothing has been remembered yet, so reruns
            // with the same text reuse one instance.
            boolean descriptionChanged = composer.f(description);
            Object remembered = composer.K();
            if (descriptionChanged || remembered == ComposeConstants.EMPTY) {
                ContentDescriptionLambda descriptionLambda = new ContentDescriptionLambda(22);
                remembered = descriptionLambda;
                descriptionLambda.description = description;
                VarHandle.storeStoreFence();
                composer.h0(remembered);
            }
            // On top of the display style, the seconds text uses sp(8) letter spacing and sp(90)
            // line height.
            Texts.text(secondsText, SemanticsModifiers.semantics(emptyModifier, false, (ValueTransform) remembered), accent, 0L, null, null, null, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, displayStyle,
                    composer, 100663296, 48, 128760);
            String footer = SydalioStrings.getString(2132019899);
            TextStyleSpec bodyStyle = ColorPalette.bodyStyle;
            long onSurface = ColorPalette2.onSurface;
            long footerLineHeight = TextUnits.sp(24);
            Texts.text(footer, null, onSurface, 0L, null, null, null, 0L, null, TextAlignment.of(3), footerLineHeight, 0, false, 0, 0, null, bodyStyle, composer, 0, 48,
                    127994);
            composer.p(true);
            resultModifier = emptyModifier;
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        ScopeUpdateScope updateScope = composer.r();
        if (updateScope != null) {
            CountdownInfoRecompose countdownInfoRecompose = new CountdownInfoRecompose();
            countdownInfoRecompose.seconds = seconds;
            countdownInfoRecompose.modifier = resultModifier;
            countdownInfoRecompose.changed = changed;
            VarHandle.storeStoreFence();
            updateScope.d = countdownInfoRecompose;
        }
    }

    /**
     * Draws a box, sized by the given modifier and centering its content, that holds one drawable
     * resource painted with ContentScales.fit and no content description.
     */
    public static final void illustration(Modifier2 modifier, ComposeScope2 composeScope2, int changed) {
        int dirty;
        ComposerImpl composer = (ComposerImpl) composeScope2;
        composer.Y(746078205);
        // Only modifier's group at bits 1–2 is tracked, so the skip test reduces to whether dirty
        // & 3 equals 2.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            LayoutPolicy measurePolicy = BoxMeasure.measurePolicy(AlignmentDefaults.center, false);
            int hashCode = Long.hashCode(composer.T);
            LocalValueMap localMap = composer.l();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            NodeUpdates.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdates.set(composer, UiNodeSetters.setLocalMap, localMap);
            NodeUpdater setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.S || !Intrinsics.areEqual(composer.K(), hashCode)) {
                FieldFormatter.applyCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            NodeUpdates.set(composer, UiNodeSetters.setModifier, materialized);
            ImagePainter painter = PainterResources.load(2131235308, composer, 6);
            Images.image(painter, null, androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE, 1.0f), null, ContentScales.fit, 0.0f, null, composer, 25008, 104);
            composer.p(true);
        } else {
            composer.Q();
        }
        ScopeUpdateScope updateScope = composer.r();
        if (updateScope != null) {
            IllustrationRecompose illustrationRecompose = new IllustrationRecompose(5);
            illustrationRecompose.modifier = modifier;
            illustrationRecompose.changed = changed;
            VarHandle.storeStoreFence();
            updateScope.d = illustrationRecompose;
        }
    }

    // Packs two floats into one long, the first in the high 32 bits.
    public static final long packFloats(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        // Masking f2's bits with 4294967295L stops sign extension. For packFloats(1.0f, -0.0f),
        // high is 0x3F800000 and the low bits are 0x80000000, giving 0x3F80000080000000 rather
        // than all ones in the upper half.
        return (Float.floatToRawIntBits(f2) & 4294967295L) | (high << 32);
    }

    /**
     * Appends one value. A non-null valueTransform wins, and its result is appended as a
     * CharSequence. Otherwise CharSequence and null go through append(CharSequence), which writes
     * null as "null" per Appendable; a Character is appended as a single char, and anything else
     * via toString().
     */
    public static void appendElement(Appendable appendable, Object obj, ValueTransform valueTransform) throws IOException {
        if (valueTransform != null) {
            appendable.append((CharSequence) valueTransform.invoke(obj));
            return;
        }
        if (obj == null ? true : obj instanceof CharSequence) {
            appendable.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
        } else {
            appendable.append(obj.toString());
        }
    }

    /**
     * Prepares str on connection, steps it once and closes the statement on both paths. If step
     * throws, the closer runs with that throwable before it propagates.
     */
    public static final void execSql(SqlConnection connection, String str) {
        SqlStatement statement = connection.prepare(str);
        try {
            statement.step();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ResourceCloser.closeFinally(statement, th);
            }
        }
        // Reached only after step succeeds, so no throwable is passed.
        ResourceCloser.closeFinally(statement, null);
    }

    /**
     * Maps the whole content behind uri into memory read-only, through a file descriptor from the
     * ContentResolver. Returns null when the descriptor is null or any IOException occurs. Closing
     * the descriptor and stream afterwards leaves the buffer usable, because a Java mapping does
     * not depend on its channel staying open.
     */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (openFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                // The mapping spans from 0 to the channel size read just before.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException unused) {
            return null;
        }
    }

    /**
     * Multiplies color's alpha by f: for alpha 0.8 and f 0.5 the result carries alpha 0.4. NaN,
     * and any f of 1 or more, return color as it is.
     */
    public static final long scaleAlpha(float f, long color) {
        if (Float.isNaN(f) || f >= 1.0f) {
            return color;
        }
        return ColorValues.withAlpha(ColorValues.alpha(color) * f, color);
    }

    /**
     * Wraps insets2 and sides in a new LimitedInsets. The store-store fence keeps both field
     * writes ordered before the object is returned.
     */
    public static final LimitedInsets limit(Insets2 insets2, int sides) {
        LimitedInsets limitedInsets = new LimitedInsets();
        limitedInsets.insets = insets2;
        limitedInsets.sides = sides;
        VarHandle.storeStoreFence();
        return limitedInsets;
    }

    /**
     * Always throws android.database.SQLException. Its message joins the code text from
     * StringHelpers.concat with ", message: " and str.
     */
    public static final void throwSqlError(int code, String str) {
        String message = new StringBuilder(StringHelpers.concat("Error code: ", code)).append(", message: ".concat(str)).toString();
        throw new SQLException(message);
    }

    /**
     * Builds the body for GET requests and subscriptions. Only a request with no uploads goes on
     * to buildBody. Otherwise ErrorReporter.illegalState is called with the message, and null is
     * returned if that call comes back.
     */
    public static final MutableMapBuilder buildGetBody(HttpRequest2 httpRequest2) {
        if (((LinkedHashMap) httpRequest2.uploads).isEmpty()) {
            return buildBody(httpRequest2);
        }
        ErrorReporter.illegalState("Apollo: sending uploads in this context is an error. Uploads are not supported by default for GET requests or subscriptions.");
        return null;
    }

    /**
     * Turns an HttpRequest2 into a GraphQL body map. query is added only when non-null, which is
     * the case when buildRequest left the document out. operationName is always added; variables
     * and extensions are added only when non-empty.
     */
    public static final MutableMapBuilder buildBody(HttpRequest2 httpRequest2) {
        Map map = (LinkedHashMap) httpRequest2.extensions;
        Map map2 = (Map) httpRequest2.variables;
        MutableMapBuilder mapBuilder = new MutableMapBuilder();
        String str = (String) httpRequest2.query;
        if (str != null) {
            mapBuilder.put("query", str);
        }
        mapBuilder.put("operationName", (String) httpRequest2.operationName);
        if (!map2.isEmpty()) {
            mapBuilder.put("variables", map2);
        }
        if (!map.isEmpty()) {
            mapBuilder.put("extensions", map);
        }
        return mapBuilder.build();
    }

    /**
     * Builds an HttpRequest2 from paramsBuilder. The operation's variables are serialized through
     * a MapJsonWriter into a map, then extensions, the document, the operation name and the upload
     * entries are filled in. A missing autoPersistedQueries flag counts as false, a missing
     * sendDocument as true, and missing scalar adapters fall back to ScalarAdapters.EMPTY.
     */
    public static final HttpRequest2 buildRequest(ParamsBuilder paramsBuilder) {
        final CoroutineScopeHolder coroutineScopeHolder = paramsBuilder.operation;
        Boolean bool = paramsBuilder.autoPersistedQueries;
        boolean autoPersistedQueries = bool != null ? bool.booleanValue() : false;
        boolean sendClientLibrary = paramsBuilder.sendClientLibrary;
        Boolean bool2 = paramsBuilder.sendDocument;
        boolean sendDocument = bool2 != null ? bool2.booleanValue() : true;
        ScalarAdapters adapters = (ScalarAdapters) paramsBuilder.executionContext.get(ScalarAdapters.KEY);
        ScalarAdapters scalarAdapters = adapters == null ? ScalarAdapters.EMPTY : adapters;
        JsonValueHolder holder = new JsonValueHolder();
        MapJsonWriter writer = new MapJsonWriter();
        writer.holder = holder;
        LinkedHashMap uploads = new LinkedHashMap();
        VarHandle.storeStoreFence();
        // The begin, serialize, end order wraps the variables in one JSON object, so the holder's
        // value can be cast to a Map below.
        writer.beginObject();
        coroutineScopeHolder.serializeVariables(writer, scalarAdapters, false);
        writer.endObject();
        HttpRequest2 httpRequest2 = null;
        if (holder.hasValue) {
            Object obj = holder.value;
            obj.getClass();
            Map map = (Map) obj;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // With persisted queries enabled, the extensions carry a persistedQuery entry holding
            // version 1 and the operation's id() as sha256Hash.
            if (autoPersistedQueries) {
                Integer version = 1;
                linkedHashMap.put("persistedQuery", MapUtils.mapOf(new ColorStop("version", version), new ColorStop("sha256Hash", coroutineScopeHolder.id())));
            }
            if (sendClientLibrary) {
                linkedHashMap.put("clientLibrary", MapUtils.mapOf(new ColorStop("name", "apollo-kotlin"), new ColorStop("version", "5.2.0")));
            }
            // When sendDocument is false, query stays null and buildBody leaves the query key out.
            String document = sendDocument ? coroutineScopeHolder.document() : null;
            String name = coroutineScopeHolder.name();
            LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapUtils.capacity(uploads.size()));
            // Each upload key gets a "variables." prefix, so "file" becomes "variables.file". The
            // target map is presized from the upload count.
            for (Map.Entry entry : (Iterable<Map.Entry>) uploads.entrySet()) {
                linkedHashMap2.put("variables." + ((String) entry.getKey()), entry.getValue());
            }
            HttpRequest2 request = new HttpRequest2(6);
            request.query = document;
            request.operationName = name;
            request.variables = map;
            request.extensions = linkedHashMap;
            request.uploads = linkedHashMap2;
            VarHandle.storeStoreFence();
            httpRequest2 = request;
        } else {
            // If the writer produced no value, illegalState is reported, and null is returned if
            // that call comes back.
            ErrorReporter.illegalState("Check failed.");
        }
        return httpRequest2;
    }

    /**
     * Pairs two insets into an InsetsUnion, with first and second in argument order, fenced the
     * same way as limit.
     */
    public static final InsetsUnion union(Insets2 insets2, Insets2 insets22) {
        InsetsUnion insetsUnion = new InsetsUnion();
        insetsUnion.first = insets2;
        insetsUnion.second = insets22;
        VarHandle.storeStoreFence();
        return insetsUnion;
    }

    /**
     * Always throws UnsupportedOperationException with no message.
     */
    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the package name that owns a string resource from the Play services common library.
     * If that resource cannot be found, the app's own package name is returned instead.
     */
    public static String resourcePackageName(Context context) {
        try {
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException unused) {
            return context.getPackageName();
        }
    }
}
