/*
 * Collects unrelated helpers in one class. It holds Compose composables for labels, lists, toggle
 * rows, cards, banners and titles, and integer arithmetic with little-endian reads. It also covers
 * identifier quoting, slugs, serializer lookups, coroutine plumbing, SEI caption extraction, JSON
 * batch assembly and a live-data mapping chain. The composables share one protocol on the
 * GroupComposer: open a restart group, fold per-argument change bits into a dirty mask, then skip
 * or emit. Remembered slots are read in a fixed order, with EMPTY meaning first composition, and a
 * restart block holding the arguments is registered at the end. drawContentBox feeds
 * drawAvatarRow, which calls rememberViewHolder, and parseSeiMessages hands matching payloads to
 * readCeaUserData.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.math.RoundingMode;
import java.net.URL;
import java.net.URLStreamHandlerFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlinx.coroutines.DispatchException;

public abstract class UiUtils {
    /**
     * Infinite bounds for one to four components: each max constant holds positive infinity in
     * every component and its min partner negative infinity, so every finite value lies between a
     * pair.
     */
    public static final FloatVector1D maxSize1D = new FloatVector1D(Float.POSITIVE_INFINITY);

    public static final FloatVector1D minSize1D = new FloatVector1D(Float.NEGATIVE_INFINITY);

    public static final FloatPair maxSize2D = new FloatPair(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    public static final FloatPair minSize2D = new FloatPair(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    public static final FloatVector3D maxSize3D = new FloatVector3D(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY
    );

    public static final FloatVector3D minSize3D = new FloatVector3D(
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY
    );

    public static final BoundsRect maxSize4D = new BoundsRect(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY
    );

    public static final BoundsRect minSize4D = new BoundsRect(
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY
    );

    /**
     * Not assigned anywhere in this class, so it holds null until other code sets it.
     */
    public static ParamsHolder defaultSpec;

    public static final ComposableLambda4 keyFactoryA = new ComposableLambda4(-820863895, new ComposableBody(17), false);

    public static final ComposableLambda4 keyFactoryB = new ComposableLambda4(1349272914, new ComposableContent(14), false);

    /**
     * isBundleSafe walks these entries with a hard-coded bound of seven, so adding or removing a
     * class here means changing that bound as well.
     */
    public static final Class[] bundleSafeClasses = new Class[] {
            Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class
    };

    public static final ParamsHolder emptyParams = new ParamsHolder(null, null, null, 22);

    public static final SpacingSpec defaultBorder = new SpacingSpec(4);

    public static final FloatLerp lerpFloatA = new FloatLerp(1);

    public static final IntLerp lerpIntA = new IntLerp(0);

    public static final FloatLerp lerpFloatB = new FloatLerp(2);

    public static final IntLerp lerpIntB = new IntLerp(1);

    public static final FloatLerp lerpFloatC = new FloatLerp(3);

    public static final IntLerp lerpIntC = new IntLerp(2);

    public static final FloatLerp lerpFloatD = new FloatLerp(4);

    public static final IntLerp lerpIntD = new IntLerp(3);

    public static final FloatLerp lerpFloatE = new FloatLerp(0);

    /**
     * Remembers one ViewHolderState per hosting View. The first remembered slot is rebuilt on
     * first composition or when the View read from the composition local differs from the last
     * one, and its three listeners each keep a reference back to the new holder. The second slot
     * caches the dispose callback and is rebuilt whenever the holder instance changes;
     * disposableEffect is keyed on the holder, so a new holder restarts the effect. Both slots are
     * positional, so their read order must stay the same on every recomposition.
     */
    public static final ViewHolderState rememberViewHolder(Callback0 onDispose, ComposeScope2 composeScope, int changed) {
        StaticLocal localView = AndroidCompositionLocals_androidKt.f;
        GroupComposer e = (GroupComposer) composeScope;
        View current = (View) e.consume(localView);
        boolean viewChanged = e.changed(current);
        Object value = e.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;
        if (viewChanged || value == empty) {
            ViewHolderState viewHolderState = new ViewHolderState();
            value = viewHolderState;
            viewHolderState.view = current;
            viewHolderState.parent = null;
            viewHolderState.onDispose = onDispose;
            viewHolderState.compositionContext = new FlingScope();
            ViewHolderListener listener = new ViewHolderListener(0);
            listener.holder = viewHolderState;
            viewHolderState.viewAttachListener = new ListenerWrapper(listener);
            ViewHolderCallback listener2 = new ViewHolderCallback(0);
            listener2.holder = viewHolderState;
            viewHolderState.viewDetachListener = listener2;
            ViewHolderListener listener3 = new ViewHolderListener(1);
            listener3.holder = viewHolderState;
            viewHolderState.observerChangeListener = listener3;
            // Storing the holder in the slot just read lets later compositions with the same View
            // reuse it instead of building new listeners.
            e.updateRememberedValue(value);
        }
        ViewHolderState holder = (ViewHolderState) value;
        boolean holderChanged = e.changedInstance(holder);
        Object value3 = e.rememberedValue();
        if (holderChanged || value3 == empty) {
            ViewHolderCallback disposeCallback = new ViewHolderCallback(1);
            value3 = disposeCallback;
            disposeCallback.holder = holder;
            e.updateRememberedValue(value3);
        }
        EffectUtils.disposableEffect(holder, (ValueTransform) value3, e);
        return holder;
    }

    /**
     * Reads one integer and accepts it only if min <= value <= max, with both ends inclusive. With
     * min 0 and max 23, a 24 throws JsonValueException naming the expected label, the value and
     * the reader's path. The read happens before the check, so the reader has already moved past
     * the value when it throws.
     */
    public static int readIntInRange(JsonTokenReader reader, String expected, int min, int max) {
        int nextInt = reader.nextInt();
        if (nextInt < min || nextInt > max) {
            throw new JsonValueException("Expected " + expected + " but was " + nextInt + " at path " + reader.getPath());
        }
        return nextInt;
    }

    /**
     * Looks the key up in the provider map and falls back to the key's default holder when the
     * lookup yields null. Either holder then reads its value with the whole map passed in.
     */
    public static final Object resolveLocal(ValueHolder2 map, NodeKey key) {
        key.getClass();
        Object orDefault = map.get(key);
        if (orDefault == null) {
            orDefault = key.defaultHolder();
        }
        return ((MapValue2) orDefault).readValue(map);
    }

    /**
     * Records the flag in UrlHandlerConfig first, then reads the currently installed URL stream
     * handler factory through reflection. URL.setURLStreamHandlerFactory refuses a second factory,
     * so an existing one is wrapped in a delegating factory and the static field is cleared before
     * installing. With none installed, the default factory is set directly. Any failure is logged,
     * a plain install of the default factory is attempted, and its failure is logged too.
     */
    public static void setUrlHandlerFactoryEnabled(boolean enabled) {
        Boolean valueOf = enabled;
        UrlHandlerConfig.enabled = valueOf;
        try {
            Object value = ReflectionHelper.factoryField().get(null);
            if (value == null) {
                URL.setURLStreamHandlerFactory(new DefaultUrlHandlerFactory());
                return;
            }
            // A factory is already installed: clear it and wrap it in a delegating one.
            URLStreamHandlerFactory factory = (URLStreamHandlerFactory) value;
            DelegatingUrlHandlerFactory delegating = new DelegatingUrlHandlerFactory();
            delegating.delegate = factory;
            delegating.enabled = valueOf;
            try {
                // Clearing the field is what lets the following setURLStreamHandlerFactory call
                // succeed instead of being rejected as a second factory.
                ReflectionHelper.factoryField().set(null, null);
            } catch (Exception e) {
                ExceptionRethrow.rethrow(e);
                throw null;
            }
            URL.setURLStreamHandlerFactory(delegating);
        } catch (Throwable e) {
            ReflectionHelper.logError(e);
            try {
                URL.setURLStreamHandlerFactory(new DefaultUrlHandlerFactory());
            } catch (Throwable th2) {
                ReflectionHelper.logError(th2);
            }
        }
    }

    /**
     * Joins the name's segments with dots and passes each through quoteIdentifier. The dot is
     * added only between segments, so a single segment gives no dot; segments my and first-name
     * give my.`first-name`.
     */
    public static final String toDottedPath(DottedName dottedName) {
        dottedName.getClass();
        StringBuilder sb = new StringBuilder();
        Iterator it = DottedName.segments(dottedName).iterator();
        while (it.hasNext()) {
            NamePart part = (NamePart) it.next();
            if (sb.length() > 0) {
                sb.append(".");
            }
            sb.append(quoteIdentifier(part));
        }
        return sb.toString();
    }

    /**
     * A name is returned unchanged only if it is outside KEYWORDS, non-empty, contains only
     * letters, digits and underscores, and starts with a Java identifier start character;
     * otherwise it is wrapped in backticks. So 1st becomes `1st`, a-b becomes `a-b`, and an empty
     * name becomes two backticks.
     */
    public static String quoteIdentifier(NamePart part) {
        part.getClass();
        String name = part.asString();
        name.getClass();
        if (!KeywordSet.KEYWORDS.contains(name)) {
            boolean plain = true;
            for (int i = 0; i < name.length(); i++) {
                char charAt = name.charAt(i);
                if (!Character.isLetterOrDigit(charAt) && charAt != '_') {
                    plain = false;
                    break;
                }
            }
            if (plain && !name.isEmpty() && Character.isJavaIdentifierStart(name.codePointAt(0))) {
                return name;
            }
        }
        return "`".concat(name).concat("`");
    }

    /**
     * Multiplies but clamps to Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping. The sum of
     * leading zeros of a, ~a, b and ~b bounds how many bits the product needs. Above 65 the
     * product surely fits; at 64 or 65 the division test and the MIN_VALUE case decide; below 64
     * it always saturates. Example a = b = 2^32: leading zeros 31, 0, 31 and 0 sum to 62, so
     * Long.MAX_VALUE is returned.
     */
    public static long saturatedMultiply(long a, long b) {
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(a);
        int numberOfLeadingZeros2 = Long.numberOfLeadingZeros(~a) + numberOfLeadingZeros;
        int numberOfLeadingZeros3 = Long.numberOfLeadingZeros(b) + numberOfLeadingZeros2;
        int numberOfLeadingZeros4 = Long.numberOfLeadingZeros(~b) + numberOfLeadingZeros3;
        if (numberOfLeadingZeros4 <= 65) {
            // Saturated result with the sign of the exact product.
            long j = ((a ^ b) >>> 63) + Long.MAX_VALUE;
            // b == Long.MIN_VALUE with a negative a always overflows, and (a * b) / a == b catches
            // the remaining overflow cases; a == 0 short-circuits so the division never divides by
            // zero.
            if ((!(numberOfLeadingZeros4 < 64) && (!(b == Long.MIN_VALUE) || !(a < 0))) && (a == 0 || (a * b) / a == b)) {
                return a * b;
            }
            return j;
        }
        // Example a = 3, b = -5: leading zeros 62, 0, 0 and 61 sum to 123, so -15 is returned
        // without further checks.
        return a * b;
    }

    /**
     * Writes the setting two ways. On API 35 and newer the platform setter is called. On every API
     * level a boolean is also stored in the editor extras under the compat key, so input methods
     * that read extras see it. Extras are created when null, and entries already in them are kept.
     */
    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewWorkarounds.setStylusHandwriting(editorInfo, enabled);
        }
        Bundle bundle = editorInfo.extras;
        if (bundle == null) {
            bundle = new Bundle();
            editorInfo.extras = bundle;
        }
        bundle.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
    }

    /**
     * Sets the field by reflection and ignores only IllegalAccessException. A value of the wrong
     * type, or a null receiver for an instance field, still throws the usual reflection runtime
     * exception.
     */
    public static final void setFieldQuietly(Field field, Object receiver, Object value) {
        field.getClass();
        try {
            field.set(receiver, value);
        } catch (IllegalAccessException illegalAccessException) {
        }
    }

    /**
     * Lower-cases with Locale.ROOT so the result does not depend on the device language. Every run
     * of characters outside a-z and 0-9, including spaces, punctuation and accented letters, then
     * becomes one hyphen. For instance hello, world! becomes hello-world- after the replace, and
     * that string is handed to trimChar with '-'.
     */
    public static final String toSlug(String str) {
        str.getClass();
        String lower = TextTrimming.trim(str).toString().toLowerCase(Locale.ROOT);
        // The pattern is compiled again on each call.
        Pattern pattern = Pattern.compile("[^a-z0-9]+");
        String replaced = pattern.matcher(lower).replaceAll("-");
        return TextTrimming.trimChar(replaced, '-');
    }

    /**
     * Combines two bytes low byte first; masking with 255 stops negative bytes from
     * sign-extending. Bytes 0x34, 0x12 give 0x1234, the result always lies in 0..65535, and offset
     * + 1 must be inside the array.
     */
    public static final int readShortLE(byte[] receiver, int offset) {
        return (receiver[offset] & 255) | ((receiver[offset + 1] & 255) << 8);
    }

    /**
     * Same scheme over four bytes. The fourth byte lands in the sign bit, so bytes 0, 0, 0, 0x80
     * give Integer.MIN_VALUE. offset + 3 must be inside the array.
     */
    public static final int readIntLE(byte[] receiver, int offset) {
        return (receiver[offset] & 255) | ((receiver[offset + 1] & 255) << 8) | ((receiver[offset + 2] & 255) << 16) | ((receiver[offset + 3] & 255) << 24);
    }

    /**
     * Builds a fresh map holding only the admitted providers: one is kept when it may override or
     * when its key is absent from current. Each kept key maps to updatedHolder called with the
     * provider and previous.get(key). Entries of current are not copied into the result, so the
     * returned map describes only what this call provides.
     */
    public static final ValueHolder2 mergeProviders(CompositionProvider[] toProvide, ValueHolder2 current, ValueHolder2 previous) {
        PersistentMapBuilder builder = new PersistentMapBuilder(ValueHolder2.EMPTY);
        for (CompositionProvider k : toProvide) {
            NodeKey key = (NodeKey) k.local;
            if (k.canOverride || !current.containsKey(key)) {
                builder.put(key, key.updatedHolder(k, (MapValue2) previous.get(key)));
            }
        }
        return builder.build();
    }

    /**
     * Wraps the caller's continuation: an empty context gets EmptyContextCompletion, any other
     * context gets ContextCompletion carrying that context. checkArity(2, x) runs before the call,
     * then x receives the receiver and the wrapper, and whatever it returns is passed back
     * unchanged.
     */
    public static Object invokeWithContinuation(Callback2 x, Object receiver0, SuspendContinuation em) {
        x.getClass();
        ExecutionContext context = em.getContext();
        SuspendLambdaBase completion = context == EmptyExecutionContext.INSTANCE ? new EmptyContextCompletion(em) : new ContextCompletion(em, context);
        ArityChecks.checkArity(2, x);
        return x.invoke(receiver0, completion);
    }

    public static AnimatableValueState createSpring(float initialValue) {
        return new AnimatableValueState(Float.valueOf(initialValue), FloatConverters.FLOAT, Float.valueOf(0.01F), 8);
    }

    /**
     * The dirty mask tracks text, style, align and weight in three-bit slots, 4 when changed and 2
     * when not, while 0x1b0000 sets the last two slots outright. The style state is seeded from
     * style only on first composition and is read back as the base style. A second state starts
     * false and is shared by the draw lambda and by the ScaleLambda, which also holds the style
     * state and 0.85. All three remembered slots are read in this order each time.
     */
    public static final void drawLabel(String text, TextStyle2 style, long color, int align, long weight, Modifier2 modifier, float scalex, ComposeScope2 composeScope, int changed) {
        text.getClass();
        style.getClass();
        GroupComposer e = (GroupComposer) composeScope;
        e.startRestartGroup(1999111613);
        int dirty = changed | (e.changed(text) ? 4 : 2) | (e.changed(style) ? 32 : 16) | (e.changedInt(align) ? 2048 : 1024) | (e.changedLong(weight) ? 16384 : 8192) | 0x1b0000;
        // 0x92493 selects bit 0 and the low bit of each slot, and 599186 is that mask minus 1. So
        // the test is false only when bit 0 is clear and every slot reads unchanged.
        if (!e.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            e.skipToGroupEnd();
        } else {
            EmptyMarker empty = ComposerConstants.EMPTY;
            Object value = e.rememberedValue();
            if (value == empty) {
                value = ProviderSource.stateOf(style);
                e.updateRememberedValue(value);
            }
            ReadableState textStateHolder = (TextStateHolder) value;
            Object value2 = e.rememberedValue();
            if (value2 == empty) {
                value2 = ProviderSource.stateOf(Boolean.FALSE);
                e.updateRememberedValue(value2);
            }
            TextStateHolder textStateHolder2 = (TextStateHolder) value2;
            Object value3 = e.rememberedValue();
            if (value3 == empty) {
                DrawLambda vt = new DrawLambda(1);
                vt.state = textStateHolder2;
                e.updateRememberedValue(vt);
                value3 = vt;
            }
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier2 labelMeasure = androidx.compose.ui.draw.a.c(root, (ValueTransform) value3);
            TextStyle2 baseStyle = (TextStyle2) textStateHolder.getValue();
            LineHeightSpec lineHeightSpec = LineHeightSpec.of(align);
            Object scaleTracking = e.rememberedValue();
            if (scaleTracking == empty) {
                float newScale = 0.85f;
                ScaleLambda vt = new ScaleLambda(1);
                vt.minScale = newScale;
                vt.styleState = textStateHolder;
                vt.flagState = textStateHolder2;
                e.updateRememberedValue(vt);
                scaleTracking = vt;
            }
            // (dirty >> 6) & 896 moves weight's slot from bits 13-15 to bits 7-9, and (dirty >> 9)
            // & 14 moves align's slot from bits 10-12 to bits 1-3 of the second mask.
            TextComposables.text(text, labelMeasure, weight, 0L, null, null, null, color, null, lineHeightSpec, 0L, 0, false, 1, 0, (ValueTransform) scaleTracking, baseStyle, e, (dirty & 14) | ((dirty >> 6) & 896) | 0x6000000, (dirty >> 9) & 14 | 27648, 39672);
            modifier = root;
            scalex = 0.85F;
        }
        // The restart object captures every argument, including the reassigned modifier and scale,
        // so the method can be called again on its own.
        RestartScope onUpdate = e.endRestartGroup();
        if (onUpdate != null) {
            LabelRestart updater = new LabelRestart(0);
            updater.text = text;
            updater.style = style;
            updater.color = color;
            updater.align = align;
            updater.weight = weight;
            updater.modifier = modifier;
            updater.scale = scalex;
            onUpdate.updateBlock = updater;
        }
    }

    /**
     * Shows options in a lazy column and re-runs a scroll effect whenever the selection moves. Bit
     * 8 of changed makes options compare by identity through changedInstance instead of by
     * equality. Bits 2 and 4 of defaults replace modifier with the root modifier and onSelect with
     * a remembered DefaultCallbacks. Such default slots are marked 48 or 384, so the later == 256
     * test on onSelect's slot is false for them.
     */
    public static final void showSelectableItems(List options, Modifier2 modifier, ValueTransform onSelect, String selectedValue, ValueTransform labelOf, ComposeScope2 composeScope, int changed, int defaults) {
        options.getClass();
        GroupComposer e = (GroupComposer) composeScope;
        e.startRestartGroup(-449788057);
        int dirty = (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? e.changed(options) : e.changedInstance(options)) ? 4 : 2) : changed;
        if ((defaults & 2) == 0) {
            dirty |= (changed & 48) == 0 ? (e.changed(modifier) ? 32 : 16) : 0;
        } else {
            dirty |= 48;
        }
        if ((defaults & 4) == 0) {
            dirty |= (changed & 384) == 0 ? (e.changedInstance(onSelect) ? 256 : 128) : 0;
        } else {
            dirty |= 384;
        }
        if ((changed & 3072) == 0) {
            dirty |= (e.changed(selectedValue) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            dirty |= (e.changedInstance(labelOf) ? 16384 : 8192);
        }
        // 9363 picks bit 0 and the low bit of the five argument slots; the body is skipped only
        // when that selection equals 9362.
        if (!e.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            e.skipToGroupEnd();
        } else {
            if ((defaults & 2) != 0) {
                modifier = ModifierRoot.INSTANCE;
            }
            EmptyMarker empty = ComposerConstants.EMPTY;
            if ((defaults & 4) != 0) {
                Object value = e.rememberedValue();
                if (value == empty) {
                    value = new DefaultCallbacks(27);
                    e.updateRememberedValue(value);
                }
                onSelect = (ValueTransform) value;
            }
            ListScrollState listState = ListStates.remember(e);
            Iterator it = options.iterator();
            // Index of the selected option, or -1 when it is not in the list.
            int selectedIndex = 0;
            // Linear search comparing each option's key with selectedValue through areEqual, where
            // the first match wins. Keys a, b, c with selectedValue b stop at 1, while a missing
            // value or an empty list runs off the end and sets -1.
            while (true) {
                if (!it.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                if (EffectUtils.areEqual(((ListOption) it.next()).key, selectedValue)) {
                    break;
                }
                selectedIndex++;
            }
            Integer num = selectedIndex;
            // The effect object is rebuilt when the index or the list state changes, and
            // launchedEffectWithKeys runs it again when selectedValue or the index changes.
            boolean indexChanged = e.changedInt(selectedIndex) | e.changed(listState);
            Object value2 = e.rememberedValue();
            if (indexChanged || value2 == empty) {
                value2 = new ScrollToIndexEffect(selectedIndex, null, listState);
                e.updateRememberedValue(value2);
            }
            EffectUtils.launchedEffectWithKeys(selectedValue, num, (Callback2) value2, e);
            // Item content is rebuilt when options changed (slot value 4, or an identity change
            // when bit 8 is set), or when onSelect, selectedValue or labelOf report their changed
            // values 256, 2048 or 16384.
            int contentChanged = ((dirty & 14) != 4 && ((dirty & 8) == 0 || !e.changedInstance(options)) ? 0 : 1)
                    | ((dirty & 896) == 256 ? 1 : 0)
                    | ((dirty & 7168) == 2048 ? 1 : 0)
                    | ((57344 & dirty) == 16384 ? 1 : 0);
            Object value4 = e.rememberedValue();
            if (contentChanged != 0 || value4 == empty) {
                SelectableListContent dropdownSelector = new SelectableListContent(6);
                value4 = dropdownSelector;
                dropdownSelector.options = options;
                dropdownSelector.onSelect = onSelect;
                dropdownSelector.selectedValue = selectedValue;
                dropdownSelector.labelOf = labelOf;
                e.updateRememberedValue(value4);
            }
            // (dirty >> 3) & 14 moves the modifier slot from bits 4-6 to bits 1-3, because
            // modifier is the column's first argument.
            LazyLists.column(modifier, listState, null, null, null, null, false, null, (ValueTransform) value4, e, (dirty >> 3) & 14, 508);
        }
        RestartScope scopeUpdateScope = e.endRestartGroup();
        if (scopeUpdateScope != null) {
            SelectableItemsRestart onUpdate = new SelectableItemsRestart(1);
            onUpdate.options = options;
            onUpdate.modifier = modifier;
            onUpdate.onSelect = onSelect;
            onUpdate.selectedValue = selectedValue;
            onUpdate.labelOf = labelOf;
            onUpdate.changed = changed;
            onUpdate.defaults = defaults;
            scopeUpdateScope.updateBlock = onUpdate;
        }
    }

    /**
     * Draws a two-label toggle: a sized box holding an offset spacer and a row with the progress
     * and goal numbers as selectable texts of weight 1 each. Only the side, progress, goal and
     * onSeek slots are compared, 0x36000 fixes the rest, and a null side is tracked as ordinal -1.
     * The side decides the label colours and the spacer's animated offset, and each label's click
     * lambda holds the side and onSeek.
     */
    public static final void drawProgressRow(SegmentSide align, int progress, int goal, ValueTransform onSeek, Modifier2 modifier, int duration, ComposeScope2 composeScope, int changed) {
        onSeek.getClass();
        GroupComposer e = (GroupComposer) composeScope;
        e.startRestartGroup(1924400699);
        int dirty = changed | (e.changedInt(align == null ? -1 : align.ordinal()) ? 4 : 2) | (e.changedInt(progress) ? 32 : 16) | (e.changedInt(goal) ? 256 : 128)
                | (e.changedInstance(onSeek) ? 2048 : 1024) | 0x36000;
        if (!e.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            e.skipToGroupEnd();
        } else {
            String progressText = NumberFormats.format(progress);
            String goalText = NumberFormats.format(goal);
            long accent = ColorValues.ACCENT;
            // The track colour is the accent at 10% alpha, passed on together with a shape whose
            // four corners are all 50 percent.
            long trackColor = ColorValue.withAlpha(0.1F, accent);
            long neutral = ColorValues.NEUTRAL;
            int alignFlag = dirty & 0xe;
            int alignChanged = alignFlag == 4 ? 1 : 0;
            Object value = e.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The pair is recomputed only on first composition or when the side's slot reads 4.
            // With START the start text gets NEUTRAL and the end text ACCENT; any other side, null
            // included, swaps them.
            if (alignChanged != 0 || value == empty) {
                // Text colors for the start and end labels; the selected side is highlighted.
                if (align == SegmentSide.START) {
                    ColorValue first = ColorValue.box(neutral);
                    ColorValue second = ColorValue.box(accent);
                    value = new ValuePair(first, second);
                } else {
                    ColorValue first = ColorValue.box(accent);
                    ColorValue second = ColorValue.box(neutral);
                    value = new ValuePair(first, second);
                }
                e.updateRememberedValue(value);
            }
            ValuePair colors = (ValuePair) value;
            long startColor = ((ColorValue) colors.first).value;
            long endColor = ((ColorValue) colors.second).value;
            SegmentSide start = SegmentSide.START;
            // The target is 0 for START and 1 for any other side, animated with a tween of 100;
            // the offset lambda given to the spacer reads this state.
            ReadableState offset = FloatAnimations.animateAsState(align == start ? 0.0F : 1.0F, AnimationSpecs.tween(100, 6, null), e, 3072, 20);
            StaticLocal densityLocal = LocalsRegistry.density;
            DensityScope density = (DensityScope) e.consume(densityLocal);
            DynamicLocal resourcesLocal = AndroidCompositionLocals_androidKt.c;
            // Dimension resources come back in pixels, so dividing by density turns them into dp
            // values for the sizing calls.
            float width = ((Resources) e.consume(resourcesLocal)).getDimension(2131166301) / density.getDensity();
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier2 sized = androidx.compose.foundation.layout.d.q(root, width);
            DensityScope density2 = (DensityScope) e.consume(densityLocal);
            Modifier2 sized2 = androidx.compose.foundation.layout.d.f(sized,
                    ((Resources) e.consume(resourcesLocal)).getDimension(2131166300) / density2.getDensity());
            CornerShape defaultShape = CornerShapes.DEFAULT;
            CornerPercent corner = CornerSizes.percent(50);
            Modifier2 background = SemanticsModifiers.semantics(androidx.compose.foundation.a.b(sized2, trackColor, new CornerShape(corner, corner, corner, corner)), false, new SemanticsLambda(7));
            LayoutPolicy boxPolicy = BoxPolicies.forAlignment(SharedKeys.boxAlignment, false);
            // The box node is emitted by hand. Take a reusable node, create it on insertion or
            // reuse the current one, then set measure policy, locals, key hash and modifier in
            // that order. The hash is written only when inserting or when it differs from the
            // remembered value.
            int hashCode = Long.hashCode(e.compoundKeyHash);
            ValueHolder2 localMap = e.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(e, background);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeConstructor factory = ComposeNodeKeys.constructor;
            e.startReusableNode();
            if (e.inserting) {
                e.createNode(factory);
            } else {
                e.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposerSetter.set(e, setPolicy, boxPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setLocalMap;
            ComposerSetter.set(e, setLocals, localMap);
            NodeUpdater setHash = ComposeNodeKeys.setCompositeKeyHash;
            if (e.inserting || !EffectUtils.areEqual(e.rememberedValue(), hashCode)) {
                KeyHashUpdater.update(hashCode, e, hashCode, setHash);
            }
            NodeUpdater setModifier = ComposeNodeKeys.setModifier;
            ComposerSetter.set(e, setModifier, materialized);
            Modifier2 halfWidth = androidx.compose.foundation.layout.d.e(root, 0.5F);
            boolean offsetChanged = e.changed(offset);
            Object value1 = e.rememberedValue();
            // The offset lambda is recreated whenever the offset state instance changes, and is
            // combined with the halfWidth modifier for the spacer.
            if (offsetChanged || value1 == empty) {
                OffsetLambda offsetBlock = new OffsetLambda(0);
                value1 = offsetBlock;
                offsetBlock.progress = offset;
                e.updateRememberedValue(value1);
            }
            Spacers.spacer(androidx.compose.foundation.layout.a.l(androidx.compose.ui.graphics.a.a(halfWidth, (ValueTransform) value1), 2.0F), e, 0);
            Modifier2 fullHeight = androidx.compose.foundation.layout.d.d(root, 1.0F);
            VerticalAlign centerAlignment = SharedKeys.centerAlignment;
            // The row holding both labels follows the same create-or-reuse sequence, nested inside
            // the box node.
            BoxState rowPolicy = RowPolicies.rowPolicy(ColorPalette.start, centerAlignment, e, 48);
            int hashCode1 = Long.hashCode(e.compoundKeyHash);
            ValueHolder2 localMap1 = e.currentLocalMap();
            Modifier2 materialized1 = ModifierMaterializer.materialize(e, fullHeight);
            e.startReusableNode();
            if (e.inserting) {
                e.createNode(factory);
            } else {
                e.useNode();
            }
            ComposerSetter.set(e, setPolicy, rowPolicy);
            ComposerSetter.set(e, setLocals, localMap1);
            if (e.inserting || !EffectUtils.areEqual(e.rememberedValue(), hashCode1)) {
                KeyHashUpdater.update(hashCode1, e, hashCode1, setHash);
            }
            ComposerSetter.set(e, setModifier, materialized1);
            TextStyle2 segmentStyle = MaterialTheme2.segmentStyle;
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // Each label keeps its own interaction source in its own remembered slot, and each
            // click lambda is rebuilt when the side's slot reads 4 or onSeek's slot reads 2048.
            boolean startSelected = align == start;
            Object value2 = e.rememberedValue();
            if (value2 == empty) {
                value2 = WidgetHelpers.newInteractionSource();
                e.updateRememberedValue(value2);
            }
            InteractionSource2 interactions = (InteractionSource2) value2;
            RoleValue role = RoleValue.of(4);
            int onSeekFlag = dirty & 0x1c00;
            int startChanged = (alignFlag == 4 ? 1 : 0) | (onSeekFlag == 2048 ? 1 : 0);
            Object value3 = e.rememberedValue();
            if (startChanged != 0 || value3 == empty) {
                SelectStartLambda selectStart = new SelectStartLambda(9);
                value3 = selectStart;
                selectStart.side = align;
                selectStart.onSelect = onSeek;
                e.updateRememberedValue(value3);
            }
            Modifier2 startModifier = androidx.compose.foundation.selection.b.a(element, startSelected, interactions, null, true, role, (Callback0) value3);
            LineHeightSpec centered = LineHeightSpec.of(3);
            TextComposables.text(progressText, startModifier, startColor, 0L, null, null, null, 0L, null, centered, 0L, 0, false, 0, 0, null, segmentStyle, e, 0, 0, 130040);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element1 = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                    true);
            boolean endSelected = align == SegmentSide.END;
            Object value4 = e.rememberedValue();
            if (value4 == empty) {
                value4 = WidgetHelpers.newInteractionSource();
                e.updateRememberedValue(value4);
            }
            InteractionSource2 interactions2 = (InteractionSource2) value4;
            RoleValue role2 = RoleValue.of(4);
            int endChanged = (alignFlag == 4 ? 1 : 0) | (onSeekFlag == 2048 ? 1 : 0);
            Object value5 = e.rememberedValue();
            if (endChanged != 0 || value5 == empty) {
                SelectEndLambda selectEnd = new SelectEndLambda(3);
                value5 = selectEnd;
                selectEnd.side = align;
                selectEnd.onSelect = onSeek;
                e.updateRememberedValue(value5);
            }
            TextComposables.text(goalText, androidx.compose.foundation.selection.b.a(element1, endSelected, interactions2, null, true, role2, (Callback0) value5), endColor, 0L,
                    null, null, null, 0L, null, LineHeightSpec.of(3), 0L, 0, false, 0, 0, null, segmentStyle, e, 0, 0, 130040);
            // The first end closes the row node and the second the box node, mirroring the two
            // startReusableNode calls; changing their order would unbalance the node tree.
            e.end(true);
            e.end(true);
            modifier = root;
            // These reassigned values are what the restart block below captures.
            duration = 100;
        }
        RestartScope scopeUpdateScope = e.endRestartGroup();
        if (scopeUpdateScope != null) {
            ProgressRowRestart onUpdate = new ProgressRowRestart();
            onUpdate.side = align;
            onUpdate.progress = progress;
            onUpdate.goal = goal;
            onUpdate.onSeek = onSeek;
            onUpdate.modifier = modifier;
            onUpdate.duration = duration;
            scopeUpdateScope.updateBlock = onUpdate;
        }
    }

    /**
     * Bit 1 of defaults selects the default modifier and bit 2 the DEFAULT style. A null trailing is
     * tracked as ordinal -1.
     */
    public static final void drawTitleBar(Modifier2 leading, BarStyle trailing, Callback0 title, ComposeScope2 composeScope, int changed, int defaults) {
        title.getClass();
        GroupComposer e = (GroupComposer) composeScope;
        e.startRestartGroup(324494407);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (e.changed(leading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= e.changedInt(trailing == null ? -1 : trailing.ordinal()) ? 32 : 16;
        }
        // title's slot is compared on every call, even when changed already carries it. The body
        // is skipped only when all three slots read unchanged and bit 0 is clear, which is (dirty
        // & 147) equal to 146.
        dirty |= (e.changedInstance(title) ? 256 : 128);
        if (!e.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            e.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                leading = ModifierRoot.INSTANCE;
            }
            if ((defaults & 2) != 0) {
                trailing = BarStyle.DEFAULT;
            }
            // A fresh content object is built each time the body runs and is handed to
            // ComposableLambdaFactory.remember under a fixed key.
            TitleBarContent content = new TitleBarContent(5);
            content.title = title;
            content.modifier = leading;
            content.style = trailing;
            ViewLambda.show(ComposableLambdaFactory.remember(-1574314116, content, e), e, 6);
        }
        RestartScope scopeUpdateScope = e.endRestartGroup();
        if (scopeUpdateScope != null) {
            TitleBarRestart onUpdate = new TitleBarRestart(3);
            onUpdate.modifier = leading;
            onUpdate.style = trailing;
            onUpdate.title = title;
            onUpdate.changed = changed;
            onUpdate.defaults = defaults;
            scopeUpdateScope.updateBlock = onUpdate;
        }
    }

    /**
     * The modifier slot is forced to 6, so bit 1 is always set and skipping depends only on bit 0
     * of changed: with bit 0 clear, dirty & 3 is 2 and the body is skipped. The divider is emitted
     * on the root modifier with 0.5 and SURFACE.
     */
    public static final void drawDivider(Modifier2 modifier, ComposeScope2 composeScope, int changed) {
        GroupComposer e = (GroupComposer) composeScope;
        e.startRestartGroup(-1238124039);
        int dirty = changed | 6;
        if (!e.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            e.skipToGroupEnd();
        } else {
            long surface = ColorValues.SURFACE;
            ModifierRoot root = ModifierRoot.INSTANCE;
            Dividers.horizontal(root, 0.5f, surface, e, 54, 0);
            modifier = root;
        }
        RestartScope scopeUpdateScope = e.endRestartGroup();
        if (scopeUpdateScope != null) {
            DividerRestart onUpdate = new DividerRestart(6);
            onUpdate.modifier = modifier;
            scopeUpdateScope.updateBlock = onUpdate;
        }
    }

    /**
     * Draws one device as a clickable layout driven by a measurer, a constraint holder and a scope
     * kept in remembered slots. Bits 4, 8 and 16 of defaults replace onClick, selected and
     * onLongClick with remembered defaults or false and mark their slots fully set, while the
     * modifier slot is fixed at 48. The colour passed with the rectangle is HIGHLIGHT when
     * selected and ACCENT otherwise. A name state and a flag state starting false are shared by
     * the click lambdas and the content.
     */
    public static final void drawDeviceCard(final ListOption device, Modifier2 modifier, ValueTransform onClick, boolean selected, ValueTransform onLongClick, ComposeScope2 composeScope, int changed, int defaults) {
        GroupComposer e = (GroupComposer) composeScope;
        e.startRestartGroup(-850282404);
        int dirty = changed | (e.changedInstance(device) ? 4 : 2) | 48;
        if ((defaults & 4) == 0 ? true : false) {
            dirty |= (e.changedInstance(onClick) ? 256 : 128);
        } else {
            dirty |= 432;
        }
        if ((defaults & 8) == 0 ? true : false) {
            dirty |= (e.changedBoolean(selected) ? 2048 : 1024);
        } else {
            dirty |= 3072;
        }
        if ((defaults & 16) == 0 ? true : false) {
            dirty |= (e.changedInstance(onLongClick) ? 16384 : 8192);
        } else {
            dirty |= 24576;
        }
        if (!e.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            e.skipToGroupEnd();
        } else {
            EmptyMarker empty = ComposerConstants.EMPTY;
            if ((defaults & 4) != 0) {
                Object value = e.rememberedValue();
                if (value == empty) {
                    value = new DefaultClickLambdas(3);
                    e.updateRememberedValue(value);
                }
                onClick = (ValueTransform) value;
            }
            if ((defaults & 8) != 0) {
                selected = false;
            }
            if ((defaults & 16) != 0) {
                Object value2 = e.rememberedValue();
                if (value2 == empty) {
                    value2 = new DefaultCallbacks(28);
                    e.updateRememberedValue(value2);
                }
                onLongClick = (ValueTransform) value2;
            }
            // Seeded from the first device's label only, so passing a different device later does
            // not reset it here.
            Object value3 = e.rememberedValue();
            if (value3 == empty) {
                value3 = ProviderSource.stateOf(device.label);
                e.updateRememberedValue(value3);
            }
            TextStateHolder textStateHolder2 = (TextStateHolder) value3;
            Object value4 = e.rememberedValue();
            if (value4 == empty) {
                value4 = ProviderSource.stateOf(Boolean.FALSE);
                e.updateRememberedValue(value4);
            }
            TextStateHolder textStateHolder3 = (TextStateHolder) value4;
            long containerColor = selected ? ColorValues.HIGHLIGHT : ColorValues.ACCENT;
            Shape2 rect = Shapes2.RECTANGLE;
            modifier = ModifierRoot.INSTANCE;
            Modifier2 modifier2 = androidx.compose.foundation.a.b(modifier, containerColor, rect);
            Object value5 = e.rememberedValue();
            if (value5 == empty) {
                LongPressLambda e7 = new LongPressLambda(15);
                value5 = e7;
                e7.state = textStateHolder3;
                e.updateRememberedValue(value5);
            }
            Callback0 fn = (Callback0) value5;
            // The card click lambda is rebuilt when the device slot reads 4 or the device instance
            // changed, or when onClick's slot reads 256.
            int cardClickChanged = ((dirty & 14) != 4 && !e.changedInstance(device) ? 0 : 1) | ((dirty & 896) == 256 ? 1 : 0);
            Object value6 = e.rememberedValue();
            if (cardClickChanged != 0 || value6 == empty) {
                CardClickLambda card = new CardClickLambda(7);
                value6 = card;
                card.device = device;
                card.nameState = textStateHolder2;
                card.onClick = onClick;
                e.updateRememberedValue(value6);
            }
            Modifier2 modifier3 = androidx.compose.foundation.layout.d.e(androidx.compose.foundation.a.f(modifier2, fn, (Callback0) value6), 1.0F);
            // Two replace groups open here; the inner one closes at once and the outer one is
            // closed by the end(false) after the layout call.
            e.startReplaceGroup(-1003410150);
            e.startReplaceGroup(212064437);
            e.end(false);
            DensityScope density = (DensityScope) e.consume(LocalsRegistry.density);
            Object value8 = e.rememberedValue();
            // Each of the following reads falls back to a ConstraintHelpers call on first
            // composition, filling slots in the order measurer, holder, invalidation state, scope,
            // layout state.
            LayoutMeasurer measurer = (LayoutMeasurer) (value8 == empty ? ConstraintHelpers.rememberMeasurer(density, e) : value8);
            Object value9 = e.rememberedValue();
            ConstraintSetHolder setHolder = (ConstraintSetHolder) (value9 == empty ? ConstraintHelpers.rememberHolder(e) : value9);
            Object value10 = e.rememberedValue();
            if (value10 == empty) {
                value10 = ProviderSource.stateOf(Boolean.FALSE);
                e.updateRememberedValue(value10);
            }
            TextStateHolder textStateHolder = (TextStateHolder) value10;
            Object value12 = e.rememberedValue();
            ConstraintScope2 scope = (ConstraintScope2) (value12 == empty ? ConstraintHelpers.rememberScope(setHolder, e) : value12);
            Object value13 = e.rememberedValue();
            TextStateHolder layoutState = (TextStateHolder) (value13 == empty ? ConstraintHelpers.rememberState(UnitValue.INSTANCE, DefaultPolicy.INSTANCE, e) : value13);
            boolean measurerChanged = e.changedInstance(measurer);
            boolean policyChanged = e.changedInt(257) | measurerChanged;
            Object value14 = e.rememberedValue();
            // The measure policy is rebuilt when the measurer instance changes, and holds the
            // layout state, measurer, scope and invalidation state.
            if (policyChanged || value14 == empty) {
                MeasurePolicyLambda foundation = new MeasurePolicyLambda(13);
                value14 = foundation;
                foundation.layoutState = layoutState;
                foundation.measurer = measurer;
                foundation.scope = scope;
                foundation.invalidation = textStateHolder;
                e.updateRememberedValue(value14);
            }
            LayoutPolicy csn = (LayoutPolicy) value14;
            Object value15 = e.rememberedValue();
            if (value15 == empty) {
                value15 = new ConstraintLambda(textStateHolder, scope, 13);
                e.updateRememberedValue(value15);
            }
            Callback0 fn2 = (Callback0) value15;
            boolean measurerChanged2 = e.changedInstance(measurer);
            Object value16 = e.rememberedValue();
            if (measurerChanged2 || value16 == empty) {
                value16 = new MeasurerSemantics(measurer, 13);
                e.updateRememberedValue(value16);
            }
            // Semantics come from a MeasurerSemantics rebuilt with the measurer. The content
            // lambda receives the layout state, holder, constraint callback, device and both text
            // states.
            CommonHelpers.layout(SemanticsModifiers.semantics(modifier3, false, (ValueTransform) value16), ComposableLambdaFactory.remember(1200550679, new DeviceCardContent(layoutState, setHolder, fn2, device, textStateHolder2, textStateHolder3, onLongClick), e), csn, e, 48);
            e.end(false);
        }
        RestartScope scopeUpdateScope = e.endRestartGroup();
        if (scopeUpdateScope != null) {
            DeviceCardRestart onUpdate = new DeviceCardRestart(1);
            onUpdate.device = device;
            onUpdate.modifier = modifier;
            onUpdate.onClick = onClick;
            onUpdate.selected = selected;
            onUpdate.onLongClick = onLongClick;
            onUpdate.defaults = defaults;
            scopeUpdateScope.updateBlock = onUpdate;
        }
    }

    /**
     * Shows a fading banner while message is non-null. The icon slot, bits 13-15, is marked 8192
     * unless the caller already set it, and is cleared later with ~0xe000. Between startDefaults
     * and endDefaults, defaults are applied on a fresh call or when they are invalid. Otherwise
     * the default group is skipped and the caller's values stay.
     */
    public static final void drawStatusBanner(String message, Modifier2 modifier, AlertLevel level, boolean loading, int retryLabelRes, ComposeScope2 composeScope, int changed, int defaults) {
        GroupComposer e = (GroupComposer) composeScope;
        e.startRestartGroup(504096462);
        int dirty = (changed & 6) == 0 ? changed | (e.changed(message) ? 4 : 2) : changed;
        if ((defaults & 2) == 0) {
            dirty |= (changed & 48) == 0 ? (e.changed(modifier) ? 32 : 16) : 0;
        } else {
            dirty |= 48;
        }
        if ((changed & 384) == 0) {
            dirty |= (e.changedInt(level == null ? -1 : level.ordinal()) ? 256 : 128);
        }
        if ((defaults & 8) == 0) {
            dirty |= (changed & 3072) == 0 ? (e.changedBoolean(loading) ? 2048 : 1024) : 0;
        } else {
            dirty |= 3072;
        }
        if ((changed & 24576) == 0) {
            dirty |= 8192;
        }
        if (e.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            e.startDefaults();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !e.getDefaultsInvalid()) {
                e.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0xe000;
            } else {
                if ((defaults & 2) != 0) {
                    modifier = ModifierRoot.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    loading = false;
                }
                // When its default bit is set, retryLabelRes is replaced by level's default, so
                // level must not be null then.
                if ((defaults & 16) != 0) {
                    retryLabelRes = level.getDefaultIconRes();
                }
                dirtyAfterDefaults = dirty & ~0xe000;
            }
            e.endDefaults();
            // The last-message state is seeded once, with an empty string when message is null.
            // The sync effect is rebuilt when message's slot reads 4, and launchedEffect keys it
            // on message.
            Object value2 = e.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (value2 == empty) {
                value2 = ProviderSource.stateOf(message == null ? "" : message);
                e.updateRememberedValue(value2);
            }
            ReadableState lastMessage = (TextStateHolder) value2;
            int messageChanged = (dirtyAfterDefaults & 14) == 4 ? 1 : 0;
            Object value3 = e.rememberedValue();
            if (messageChanged != 0 || value3 == empty) {
                value3 = new TextSyncEffect(message, lastMessage, null, 12);
                e.updateRememberedValue(value3);
            }
            EffectUtils.launchedEffect(e, (Callback2) value3, message);
            // Keeps showing the last message while the banner animates out.
            String shownText = message == null ? (String) lastMessage.getValue() : message;
            TextStyle2 style = MaterialTheme2.titleStyle;
            // The title style's font size is converted to pixels with the current density and
            // handed to the banner content.
            float fontPx = ((DensityScope) e.consume(LocalsRegistry.density)).toPxFromUnit(style.spanStyle.fontSize);
            // Example: message Saved makes the banner visible with that text; a later null hides
            // it through fades with tweens of 300, while the shown text comes from lastMessage.
            boolean visible = message != null;
            EnterAnim enterTransition = FadeTransitions.fadeIn(AnimationSpecs.tween(300, 6, null), 14);
            ExitAnim exitTransition = FadeTransitions.fadeOut(AnimationSpecs.tween(300, 6, null), 14);
            BannerContent animation = new BannerContent();
            animation.level = level;
            animation.loading = loading;
            animation.iconRes = retryLabelRes;
            animation.fontPx = fontPx;
            animation.text = shownText;
            animation.style = style;
            // dirtyAfterDefaults & 0x70 forwards modifier's slot unchanged as the callee's second
            // slot.
            androidx.compose.animation.a.e(visible, modifier, enterTransition, exitTransition, null, ComposableLambdaFactory.remember(1799020454, animation, e), e, dirtyAfterDefaults & 0x70 | 0x30d80, 16);
        } else {
            e.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = e.endRestartGroup();
        if (scopeUpdateScope != null) {
            BannerRestart onUpdate = new BannerRestart();
            onUpdate.message = message;
            onUpdate.modifier = modifier;
            onUpdate.level = level;
            onUpdate.loading = loading;
            onUpdate.iconRes = retryLabelRes;
            onUpdate.changed = changed;
            onUpdate.defaults = defaults;
            scopeUpdateScope.updateBlock = onUpdate;
        }
    }

    /**
     * None of the four arguments is compared; dirty only adds 24576 to the caller's bits, so
     * whether the body runs rests on the changed value supplied. The card uses ACCENT colours, an
     * elevation of 6 and a rectangle, and its content lambda carries size, stroke width and
     * colour.
     */
    public static final void drawLoadingRing(int size, int strokeDp, int color, Modifier2 modifier, ComposeScope2 composeScope, int changed) {
        GroupComposer e = (GroupComposer) composeScope;
        e.startRestartGroup(626725600);
        int dirty = changed | 24576;
        if (!e.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            e.skipToGroupEnd();
        } else {
            CardElevation2 elevation = CardDefaults2.elevation(6.0F, 62);
            modifier = ModifierRoot.INSTANCE;
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.p(modifier, 10.0F, 0.0F, 10.0F, 10.0F, 2);
            Shape2 rect = Shapes2.RECTANGLE;
            CardColors2 colors = CardDefaults2.colors(ColorValues.ACCENT, 0L, e, 24576, 14);
            LoadingRingContent content = new LoadingRingContent(0);
            content.color = color;
            content.size = size;
            content.strokeDp = strokeDp;
            WidgetHelpers.card(paddedModifier, rect, colors, elevation, null, ComposableLambdaFactory.remember(1057720530, content, e), e, 196656, 16);
        }
        RestartScope scopeUpdateScope = e.endRestartGroup();
        if (scopeUpdateScope != null) {
            LoadingRingRestart onUpdate = new LoadingRingRestart(0);
            onUpdate.size = size;
            onUpdate.strokeDp = strokeDp;
            onUpdate.color = color;
            onUpdate.modifier = modifier;
            scopeUpdateScope.updateBlock = onUpdate;
        }
    }

    /**
     * Merges style into the text style already provided and passes the boxed content colour and
     * the merged style to content. contentColor and style are compared on every call, while
     * content only when the caller left its slot empty. (dirty >> 3) & 112 moves content's slot
     * from bits 7-9 to bits 4-6, and 8 is added to the callee's flags.
     */
    public static final void applyThemeColor(long contentColor, TextStyle2 style, ComposableLambda4 content, ComposeScope2 composeScope, int changed) {
        GroupComposer e = (GroupComposer) composeScope;
        e.startRestartGroup(-684938728);
        int dirty = (e.changedLong(contentColor) ? 4 : 2) | changed | (e.changed(style) ? 32 : 16);
        if ((changed & 384) == 0) {
            dirty |= (e.changedInstance(content) ? 256 : 128);
        }
        if (!e.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            e.skipToGroupEnd();
        } else {
            DynamicLocal local = TextComposables.localTextStyle;
            TextStyle2 mergedStyle = ((TextStyle2) e.consume(local)).merge(style);
            RuntimeHelpers.provideValues(new CompositionProvider[] { ContentColorLocal.LOCAL.provides(ColorValue.box(contentColor)), local.provides(mergedStyle) }, content, e, ((dirty >> 3) & 112) | 8);
        }
        RestartScope scopeUpdateScope = e.endRestartGroup();
        if (scopeUpdateScope != null) {
            ThemeColorRestart onUpdate = new ThemeColorRestart();
            onUpdate.contentColor = contentColor;
            onUpdate.style = style;
            onUpdate.content = content;
            onUpdate.changed = changed;
            scopeUpdateScope.updateBlock = onUpdate;
        }
    }

    /**
     * Forwards to drawAvatarRow, reshaping the flags. dirty & 14 keeps modifier's slot, and (dirty
     * << 3) & 896 moves content's slot from bits 4-6 to bits 7-9, where drawAvatarRow tracks
     * content. The added 48 fills drawAvatarRow's second slot, which it compares against null.
     */
    public static final void drawContentBox(Modifier2 modifier, ComposableLambda4 content, ComposeScope2 composeScope, int changed) {
        GroupComposer e = (GroupComposer) composeScope;
        e.startRestartGroup(2064964257);
        int dirty = (changed & 6) == 0 ? changed | (e.changed(modifier) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= (e.changedInstance(content) ? 32 : 16);
        }
        if (!e.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            e.skipToGroupEnd();
        } else {
            drawAvatarRow(modifier, content, e, ((dirty << 3) & 896) | ((dirty & 14) | 48));
        }
        RestartScope scopeUpdateScope = e.endRestartGroup();
        if (scopeUpdateScope != null) {
            ContentBoxRestart onUpdate = new ContentBoxRestart(0);
            onUpdate.modifier = modifier;
            onUpdate.content = content;
            onUpdate.changed = changed;
            scopeUpdateScope.updateBlock = onUpdate;
        }
    }

    /**
     * Provides a remembered ViewHolderState to the row content. The size state starts null and is
     * held by SizeChangeLambda, which is passed to rememberViewHolder as its onDispose callback;
     * the same state also goes to the row content. provideValue exposes the holder through
     * ViewHolderLocals to everything composed inside.
     */
    public static final void drawAvatarRow(Modifier2 modifier, ComposableLambda4 content, ComposeScope2 composeScope, int changed) {
        GroupComposer e = (GroupComposer) composeScope;
        e.startRestartGroup(771959668);
        int dirty = (changed & 6) == 0 ? changed | (e.changed(modifier) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= (e.changedInstance(null) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (e.changedInstance(content) ? 256 : 128);
        }
        if (!e.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            e.skipToGroupEnd();
        } else {
            Object value = e.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (value == empty) {
                DefaultPolicy policy = DefaultPolicy.INSTANCE;
                MutableValueState state = new MutableValueState(null, policy);
                e.updateRememberedValue(state);
                value = state;
            }
            TextStateHolder textStateHolder = (TextStateHolder) value;
            Object value2 = e.rememberedValue();
            if (value2 == empty) {
                SizeChangeLambda e7 = new SizeChangeLambda(2);
                value2 = e7;
                e7.state = textStateHolder;
                e.updateRememberedValue(value2);
            }
            ViewHolderState viewHolder = rememberViewHolder((Callback0) value2, e, 0);
            CompositionProvider provider = ViewHolderLocals.LOCAL.provides(viewHolder);
            AvatarRowContent rowContent = new AvatarRowContent(0);
            rowContent.modifier = modifier;
            rowContent.sizeState = textStateHolder;
            rowContent.content = content;
            RuntimeHelpers.provideValue(provider, ComposableLambdaFactory.remember(-291176396, rowContent, e), e, 56);
        }
        RestartScope scopeUpdateScope = e.endRestartGroup();
        if (scopeUpdateScope != null) {
            AvatarRowRestart onUpdate = new AvatarRowRestart(0);
            onUpdate.modifier = modifier;
            onUpdate.content = content;
            onUpdate.changed = changed;
            scopeUpdateScope.updateBlock = onUpdate;
        }
    }

    /**
     * Draws title text in ACCENT inside a row node, with padding of half MoreDevFragment.PADDING,
     * on a modifier built from SURFACE and a rectangle. The modifier slot is fixed at 0x30, so
     * only title's slot and bit 0 decide skipping. The row uses the same create-or-reuse sequence
     * as drawProgressRow, and end(true) closes it.
     */
    public static final void drawSectionTitle(final String title, Modifier2 modifier, ComposeScope2 composeScope, int changed) {
        GroupComposer e = (GroupComposer) composeScope;
        e.startRestartGroup(-1159984524);
        int dirty = ((changed & 6) == 0 ? changed | (e.changed(title) ? 4 : 2) : changed) | 0x30;
        if (!e.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            e.skipToGroupEnd();
        } else {
            long surface = ColorValues.SURFACE;
            Shape2 rect = Shapes2.RECTANGLE;
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier2 drawBehindTitle = androidx.compose.foundation.layout.d.e(androidx.compose.foundation.a.b(root, surface, rect), 1.0F);
            BoxState eBox = RowPolicies.rowPolicy(ColorPalette.start, SharedKeys.topAlignment, e, 0);
            int hashCode = Long.hashCode(e.compoundKeyHash);
            ValueHolder2 localMap = e.currentLocalMap();
            Modifier2 modifier4 = ModifierMaterializer.materialize(e, drawBehindTitle);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeConstructor factory = ComposeNodeKeys.constructor;
            e.startReusableNode();
            if (e.inserting) {
                e.createNode(factory);
            } else {
                e.useNode();
            }
            ComposerSetter.set(e, ComposeNodeKeys.setMeasurePolicy, eBox);
            ComposerSetter.set(e, ComposeNodeKeys.setLocalMap, localMap);
            NodeUpdater setHash = ComposeNodeKeys.setCompositeKeyHash;
            if (e.inserting || !EffectUtils.areEqual(e.rememberedValue(), hashCode)) {
                KeyHashUpdater.update(hashCode, e, hashCode, setHash);
            }
            ComposerSetter.set(e, ComposeNodeKeys.setModifier, modifier4);
            TextStyle2 titleTextStyle = TypographyStyles.sectionTitle((Typography2) e.consume(TypographyLocals.LOCAL));
            long titleColor = ColorValues.ACCENT;
            MoreDevFragment.Companion.getClass();
            TextComposables.text(title, androidx.compose.foundation.layout.a.l(root, MoreDevFragment.PADDING / 2.0F), titleColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleTextStyle, e, dirty & 14, 0, 131064);
            e.end(true);
            modifier = root;
        }
        RestartScope scopeUpdateScope = e.endRestartGroup();
        if (scopeUpdateScope != null) {
            SectionTitleRestart onUpdate = new SectionTitleRestart(0);
            onUpdate.text = title;
            onUpdate.modifier = modifier;
            onUpdate.changed = changed;
            scopeUpdateScope.updateBlock = onUpdate;
        }
    }

    /**
     * Decides recursively whether a value can be saved. Plain values must be an instance of a
     * bundleSafeClasses entry, and a bare null fails every isInstance test and returns false.
     * State holders pass only under one of the three listed policies, and their current value is
     * then checked the same way, with a null inner value counting as safe. A state holding abc
     * under DefaultPolicy passes; one holding a plain Object does not.
     */
    public static final boolean isBundleSafe(Object value) {
        if (!(value instanceof StatefulValue)) {
            // Lambdas are only saveable when they are not serializable function objects.
            if ((value instanceof kotlin.jvm.internal.Lambda) && (value instanceof Serializable)) {
                return false;
            }
            for (int i = 0; i < 7; i++) {
                if (bundleSafeClasses[i].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        StatefulValue state = (StatefulValue) value;
        // Any other policy, including a custom one, makes the state unsaveable whatever it holds.
        if (state.getPolicy() != DefaultPolicy.INSTANCE && state.getPolicy() != EqualityPolicy.INSTANCE && state.getPolicy() != IdentityPolicy.INSTANCE) {
            return false;
        }
        Object inner = state.getValue();
        if (inner != null) {
            return isBundleSafe(inner);
        }
        return true;
    }

    /**
     * Overflow is only possible when x and y share a sign and the result's sign differs; the
     * non-short-circuit | evaluates both tests. Example Long.MAX_VALUE + 1: x ^ y >= 0 and x ^
     * result < 0, both tests are false, so it throws ArithmeticException. 5 + -7 returns -2 at
     * once because the signs differ.
     */
    public static long addExact(long x, long y) {
        long result = x + y;
        if (((x ^ y) < 0L) | ((x ^ result) >= 0L)) {
            return result;
        }
        throw new ArithmeticException(StringConcat.concatLong(y, ")", StringConcat.concat3("overflow: checkedAdd(", ", ", x)));
    }

    /**
     * The first DiscriminatorAnnotation among the descriptor's annotations wins; without one, the
     * format's configured discriminator is used.
     */
    public static final String getDiscriminator(JsonFormat2 x, DescriptorInfo serialDescriptor) {
        serialDescriptor.getClass();
        x.getClass();
        for (Annotation annotation : (List<Annotation>) serialDescriptor.getAnnotations()) {
            if (annotation instanceof DiscriminatorAnnotation) {
                return ((DiscriminatorAnnotation) annotation).discriminator();
            }
        }
        return x.config.discriminator;
    }

    /**
     * Walks SEI messages until at most one byte is left. Each payload's type and size is a sum of
     * bytes that continues while a byte is 255, so FF FF 05 gives 515, and running out of bytes
     * mid-number yields -1. A size of -1, or one larger than the bytes left, logs a warning and
     * jumps to the limit, which ends the loop on the next pass. Otherwise the position is always
     * reset to the payload's end, so partial reads inside a payload never affect the next one.
     */
    public static void parseSeiMessages(long pesTimeUs, ByteReader seiBuffer, SampleSink[] outputs) {
        while (true) {
            int bytesLeft = seiBuffer.bytesLeft();
            // Reset to 1 for every message, and cleared only when a provider 49 payload carries a
            // different user identifier.
            int ituFlag = 1;
            if (bytesLeft <= 1) {
                return;
            }
            int payloadType = 0;
            int seiByte;
            do {
                if (seiBuffer.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                seiByte = seiBuffer.readUnsignedByte();
                payloadType += seiByte;
            } while (seiByte == 255);
            int payloadSize = 0;
            int seiByte2;
            do {
                if (seiBuffer.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                seiByte2 = seiBuffer.readUnsignedByte();
                payloadSize += seiByte2;
            } while (seiByte2 == 255);
            int nextPayloadPosition = seiBuffer.position + payloadSize;
            if (payloadSize != -1 && payloadSize <= seiBuffer.bytesLeft()) {
                // User data registered by ITU-T T.35 that carries CEA-608/708 captions.
                if (payloadType == 4 && payloadSize >= 8) {
                    int countryCode = seiBuffer.readUnsignedByte();
                    int providerCode = seiBuffer.readUnsignedShort();
                    // Provider 49 carries a four-byte identifier before the type code, and
                    // provider 47 one extra byte after it; other providers read neither.
                    int userIdentifier = providerCode == 49 ? seiBuffer.readInt() : 0;
                    int userDataTypeCode = seiBuffer.readUnsignedByte();
                    if (providerCode == 47) {
                        seiBuffer.skip(1);
                    }
                    int isCea;
                    // Country, provider and type code must all match, and for provider 49 the
                    // identifier too, before the payload is passed on.
                    if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3) {
                        isCea = 1;
                    } else {
                        isCea = 0;
                    }
                    if (providerCode == 49) {
                        if (userIdentifier != 1195456820) {
                            ituFlag = 0;
                        }
                        isCea &= ituFlag;
                    }
                    if (isCea != 0) {
                        readCeaUserData(pesTimeUs, seiBuffer, outputs);
                    }
                }
            } else {
                WidgetHelpers.logWarning("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPayloadPosition = seiBuffer.limit;
            }
            seiBuffer.setPosition(nextPayloadPosition);
        }
    }

    /**
     * The first byte's bit 64 decides whether the data is processed, and its low five bits count
     * three-byte entries: 0x43 means process 3 × 3 = 9 bytes. One byte after it is skipped. Each
     * output then gets the same bytes by rewinding to the start index, followed by metadata at
     * pesTimeUs with flag 1 and that size. The check that pesTimeUs differs from
     * -9223372036854775807 runs once per output.
     */
    public static void readCeaUserData(long pesTimeUs, ByteReader seiBuffer, SampleSink[] outputs) {
        int recivedSize = seiBuffer.readUnsignedByte();
        if ((recivedSize & 64) != 0) {
            seiBuffer.skip(1);
            int ccDataSize = (recivedSize & 31) * 3;
            int ccDataStartIndex = seiBuffer.position;
            SampleSink[] array = outputs;
            int i = 0;
            int len = array.length;
            while (i < len) {
                SampleSink output = array[i];
                seiBuffer.setPosition(ccDataStartIndex);
                output.sampleData(seiBuffer, ccDataSize, 0);
                StateChecks.check(pesTimeUs != -9223372036854775807L);
                output.sampleMetadata(pesTimeUs, 1, ccDataSize, 0, null);
                i++;
            }
        }
    }

    /**
     * Callbacks derived from SuspendLambdaBase create their own continuation. Any other callback
     * is wrapped in RestrictedCreateContinuation for an empty context, or in
     * ContextCreateContinuation carrying the context.
     */
    public static SuspendContinuation createCoroutineUnintercepted(Callback2 x, Object receiver, SuspendContinuation dm) {
        x.getClass();
        dm.getClass();
        if (x instanceof SuspendLambdaBase) {
            return ((SuspendLambdaBase) x).create(receiver, dm);
        }
        ExecutionContext context = dm.getContext();
        if (context == EmptyExecutionContext.INSTANCE) {
            return new RestrictedCreateContinuation(x, receiver, dm);
        }
        return new ContextCreateContinuation(dm, context, x, receiver);
    }

    /**
     * a / b truncates toward zero, and a zero remainder returns that quotient at once, so the
     * UNNECESSARY case below throws whenever it is reached. Otherwise each mode either returns the
     * truncated quotient or breaks to step one unit away from it by sign. For 7/2, DOWN and
     * HALF_DOWN give 3, UP, HALF_UP and HALF_EVEN give 4 (3 is odd). For -7/2 the truncation is
     * -3, so FLOOR gives -4 and CEILING -3. b must be non-zero.
     */
    public static long divideRounded(long a, long b, RoundingMode mode) {
        mode.getClass();
        long div = a / b;
        long remainder = a - (b * div);
        if (remainder == 0) {
            return div;
        }
        // +1 when the exact quotient is positive, -1 when negative.
        int sign = (int) ((a ^ b) >> 63) | 1;
        switch (mode) {
            case UNNECESSARY:
                if (remainder != 0) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                return div;
            case DOWN:
                return div;
            case FLOOR:
                if (sign < 0) {
                    break;
                }
                return div;
            case UP:
                break;
            case CEILING:
                if (sign > 0) {
                    break;
                }
                return div;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                long absRemainder = Math.abs(remainder);
                // Compares |remainder| with |b| - |remainder| instead of doubling the remainder,
                // which could overflow: 0 means exactly half and a positive value means more than
                // half. For 7/2, 1 - (2 - 1) = 0, a tie.
                long cmpRemToHalfDivisor = absRemainder - (Math.abs(b) - absRemainder);
                if (cmpRemToHalfDivisor == 0L ? mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (1L & div) != 0L
                        : cmpRemToHalfDivisor > 0L) {
                    break;
                }
                return div;
            }
            default:
                throw new AssertionError();
        }
        return div + sign;
    }

    /**
     * Both arguments must be non-negative, and a zero argument returns the other, so gcd(0, 0) is
     * 0. Each pass sets b to the smaller value and a to the odd part of their difference until
     * they match, then the shared power of two is restored. gcd(12, 18): a becomes 3 with two twos
     * and b becomes 9 with one. The difference -6 sets b to 3 and a to 3, and 3 << 1 gives 6.
     */
    public static long gcd(long a, long b) {
        MathChecks.checkNonNegative(a, "a");
        MathChecks.checkNonNegative(b, "b");
        if (a == 0) {
            return b;
        }
        if (b == 0) {
            return a;
        }
        // Binary GCD: strip common powers of two, then subtract.
        int aTwos = Long.numberOfTrailingZeros(a);
        a >>= aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        long minDeltaOrZero;
        long absDelta;
        for (b >>= bTwos; a != b; b += minDeltaOrZero, a = absDelta >> Long.numberOfTrailingZeros(absDelta)) {
            long delta = a - b;
            // (delta >> 63) & delta is delta when negative and 0 otherwise, so absDelta becomes
            // |delta| without a branch.
            minDeltaOrZero = (delta >> 63) & delta;
            absDelta = delta - minDeltaOrZero - minDeltaOrZero;
        }
        return a << Math.min(aTwos, bTwos);
    }

    /**
     * Builds one JSON body from messages, where list holds the id for the message at the same
     * index. The running size starts at a.g of the header plus 2, matching the ] and } appended at
     * the end. The loop stops at the first message that brings the total to 512000 or more,
     * leaving that message and all later ones out. On success list keeps only the ids of the
     * messages handled before the stop.
     */
    public static String buildBatchPayload(List list, List batchMessages) {
        if (!list.isEmpty() && !batchMessages.isEmpty()) {
            try {
                String str;
                BatchLogger.logDebug("FlushUtils: getPayloadFromMessages: recordCount: " + batchMessages.size());
                // One timestamp is taken and written into the header and into every message.
                String sentAtTimestamp = com.rudderstack.android.sdk.core.util.a.f();
                BatchLogger.logDebug("FlushUtils: getPayloadFromMessages: sentAtTimestamp: " + sentAtTimestamp);
                ArrayList discardedMessageCounter = new ArrayList<>();
                StringBuilder builder = new StringBuilder();
                str = "{";
                builder.append(str);
                builder.append("\"sentAt\":\"");
                builder.append(sentAtTimestamp);
                builder.append("\",");
                builder.append("\"batch\": [");
                str = builder.toString();
                int i = 512000;
                int currentBatchSize = com.rudderstack.android.sdk.core.util.a.g(str) + 2;
                StringBuilder batchMessagesBuilder = new StringBuilder();
                for (int index = 0; index < batchMessages.size(); index++) {
                    String message = (String) batchMessages.get(index);
                    // The last character is replaced by the sentAt field and a closing brace
                    // followed by a comma. An empty message makes substring throw, which the catch
                    // turns into a null result.
                    String truncatedMessage = message.substring(0, message.length() - 1);
                    if (!truncatedMessage.isEmpty()) {
                        String validMessage = truncatedMessage + ",\"sentAt\":\"" + sentAtTimestamp + "\"},";
                        currentBatchSize += com.rudderstack.android.sdk.core.util.a.g(validMessage);
                        // The test runs after the size is added, so a message that exactly reaches
                        // the limit is excluded as well.
                        if (currentBatchSize >= i) {
                            Locale locale = Locale.US;
                            BatchLogger.logDebug("FlushUtils: getPayloadFromMessages: MAX_BATCH_SIZE reached at index: " + index + " | Total: " + currentBatchSize);
                            com.rudderstack.android.sdk.core.c.d(1, Collections.singletonMap("type", "batch_size_invalid"));
                            break;
                        }
                        batchMessagesBuilder.append(validMessage);
                    }
                    // An id is kept even when its message was one character long and added nothing
                    // to the body.
                    discardedMessageCounter.add((Integer) list.get(index));
                }
                if (batchMessagesBuilder.length() == 0) {
                    return null;
                }
                // Removes the comma left after the final message so the array closes validly.
                if (batchMessagesBuilder.charAt(batchMessagesBuilder.length() - 1) == ',') {
                    batchMessagesBuilder.deleteCharAt(batchMessagesBuilder.length() - 1);
                }
                if (batchMessagesBuilder.length() == 0) {
                    BatchLogger.logError("FlushUtils: getPayloadFromMessages: Payload Construction failed: batchMessagesBuilder is empty");
                    return null;
                }
                builder.append(batchMessagesBuilder);
                builder.append("]");
                builder.append("}");
                // Changes the caller's list in place so only the kept ids remain; every return of
                // null leaves the list as it was.
                list.retainAll(discardedMessageCounter);
                return builder.toString();
            } catch (Exception e) {
                com.rudderstack.android.sdk.core.c.f(e);
                BatchLogger.logErrorMessage(e.getMessage());
                return null;
            }
        }
        BatchLogger.logError("FlushUtils: getPayloadFromMessages: Payload Construction failed: no messages to send");
        return null;
    }

    /**
     * Keeps the parameters whose kind is VALUE, in their original order, in a new list; parameters
     * of every other kind are dropped.
     */
    public static final ArrayList getValueParameters(CallableInfo cg) {
        cg.getClass();
        Iterable parameters = (Iterable) cg.getParameters();
        ArrayList destination = new ArrayList<>();
        for (Object element : parameters) {
            if (((ParameterInfo) element).getKind() == ParameterKind.VALUE) {
                destination.add(element);
            }
        }
        return destination;
    }

    /**
     * Sends a coroutine failure to the context's exception handler when there is one, and
     * otherwise to handleUncaught. If the handler throws something other than the original
     * exception, a RuntimeException wrapping that throwable goes to handleUncaught instead, with
     * the original added as suppressed. If the handler rethrows the original, that exception goes
     * on unwrapped.
     */
    public static final void handleCoroutineException(ExecutionContext context, Throwable exception) {
        if (exception instanceof DispatchException) {
            exception = ((DispatchException) exception).a;
        }
        try {
            ExceptionHandlerElement handler = (ExceptionHandlerElement) context.getElement(SharedKeys.exceptionHandlerKey);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable th) {
            if (exception != th) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", th);
                CommonHelpers.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            RuntimeHelpers.handleUncaught(context, exception);
            return;
        }
        RuntimeHelpers.handleUncaught(context, exception);
    }

    /**
     * Returns the intercepted continuation when em supports interception and yields a non-null
     * one; otherwise em itself comes back.
     */
    public static SuspendContinuation intercept(SuspendContinuation em) {
        em.getClass();
        InterceptableContinuation interceptable;
        if (em instanceof InterceptableContinuation) {
            interceptable = (InterceptableContinuation) em;
        } else {
            interceptable = null;
        }
        if (interceptable != null) {
            SuspendContinuation intercepted = interceptable.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return em;
    }

    /**
     * Chains the mapping: action goes into a MapperHolder, then a SourceMapper over x, wrapped by
     * a MapObserver. An intermediate mediator observes x through a ForwardingObserver holding that
     * observer and the mediator itself. The returned object's own mediator observes the
     * intermediate one through a ResultObserver that points back at the result. x is only
     * registered as a source here and never read directly.
     */
    public static final MappedLiveData createSharedState(LiveSource x, ValueTransform action) {
        x.getClass();
        action.getClass();
        MapperHolder reducer = new MapperHolder();
        reducer.mapper = action;
        SourceMapper flow4 = new SourceMapper(5, x, reducer);
        MapObserver observer = new MapObserver(8);
        observer.mapper = flow4;
        MediatorSource mediator = new MediatorSource();
        ForwardingObserver forwarding = new ForwardingObserver();
        forwarding.observer = observer;
        forwarding.target = mediator;
        mediator.addSource(x, forwarding);
        MappedLiveData map = new MappedLiveData();
        ResultObserver resultObserver = new ResultObserver(1);
        resultObserver.result = map;
        map.mediator.addSource(mediator, resultObserver);
        return map;
    }
}
