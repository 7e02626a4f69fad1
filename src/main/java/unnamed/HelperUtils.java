/*
 * Groups unrelated static helpers: a composable that draws a clickable switch icon, checks and
 * accessors for header lists kept as flat name/value string arrays, wrapping of reflection types,
 * packing of floats into longs with bit 32 set, geometric hit tests, style merging by selector
 * names, and setters that configure a toast view or a ViewPager2. The header helpers share one
 * layout, with entry i's name at index 2i and its value at 2i+1, both in a builder's list and in a
 * Headers array. The class keeps no state of its own.
 */
package unnamed;

import android.graphics.Path;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView;

import java.lang.invoke.VarHandle;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class HelperUtils {
    /**
     * Draws a clickable switch icon for state checked that reports taps to onChange. Bit pairs in changed
     * carry change state: mask 6 for checked, 48 for onChange, 384 for modifier.
     */
    public static final void DrawToastContent(final int changed, ComposeScope composeScope, final UnaryFunction onChange, final UiModifier modifier, final boolean checked) {
        Painter3 painter;
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-2147280119);
        // When the caller leaves the checked bits (mask 6) at zero, the composer compares checked
        // itself and records 4 for changed or 2 for unchanged, so changed = 0 with a new checked
        // value gives dirty = 4. onChange uses 32/16 and modifier uses 256/128 in the same way.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // The second argument is false only when bits 2, 16 and 128 are all set and bit 1 is
        // clear, since 147 is 1+2+16+128 and 146 is 2+16+128.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            UiModifier other = androidx.compose.foundation.layout.d.m(modifier, 20.0f);
            int checkedBits = dirty & 14;
            // changedAny is 1 when onChange was reported changed (bits 112 equal 32) or checked
            // was (bits 14 equal 4).
            int changedAny = ((dirty & 112) == 32 ? 1 : 0) | (checkedBits == 4 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            ComposeBaseScope composeBaseScope = ComposerHolder.EMPTY;
            // The click handler captures onChange and checked, so it is rebuilt when either one changes
            // or when the slot is still empty.
            if (changedAny != 0 || remembered == composeBaseScope) {
                ClickableSingleLamda onClick = new ClickableSingleLamda(5);
                remembered = onClick;
                onClick.callback = onChange;
                onClick.value = checked;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            // The remembered value here is either the newly built handler or the one cached from
            // an earlier pass, so the handler that taps reach carries the current onChange and
            // checked.
            UiModifier clickable = androidx.compose.foundation.a.d(other, false, null, null, (NoArgFunction) remembered, 15);
            int checkedChanged = checkedBits == 4 ? 1 : 0;
            Object remembered2 = composer.rememberedValue();
            // The semantics setter captures only checked, so only a change of checked rebuilds it.
            if (checkedChanged != 0 || remembered2 == composeBaseScope) {
                PowerStateSetter setter = new PowerStateSetter();
                remembered2 = setter;
                setter.checked = checked;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered2);
            }
            final UiModifier other2 = SelectableModifier.applySemantics(clickable, (UnaryFunction) remembered2);
            final LayoutMeasurePolicy measurePolicy = BoxMeasure.measurePolicyOf(MediaDecoderFactory.DEFAULT_ALIGNMENT, false);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValuesMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = Modifiers.materialize(composer, other2);
            ComposeNode.KEYS.getClass();
            NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
            // Node setup follows a fixed order: start the reusable node, create it on first
            // insertion or reuse the existing one, then push measure policy, local values,
            // composite key hash and modifier before the icon content.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            FPSTracker.setIfChanged(composer, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy);
            FPSTracker.setIfChanged(composer, ComposeNodeKeys.SET_LOCAL_VALUES, localMap);
            CommonConstants setIfChanged = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            // The key hash is applied only when inserting or when the remembered value differs
            // from keyHash, so an unchanged hash is not written again.
            if (composer.inserting || !MethodCall2.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                AppUtils.applyCompositeKeyHash(keyHash, composer, keyHash, setIfChanged);
            }
            FPSTracker.setIfChanged(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            // Separate replace groups keep the checked and unchecked painters in distinct slots
            // when checked flips.
            if (checked) {
                composer.startReplaceGroup(2016624071);
                painter = DiffCallbackBase.painterResource(R.drawable.switch_checked, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2016705477);
                painter = DiffCallbackBase.painterResource(R.drawable.switch_unchecked, composer, 6);
                composer.endGroup(false);
            }
            AppUtils2.IconWithLabel(painter, null, null, null, null, 0.0f, null, composer, 48, 124);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ExecutionKey scope = composer.endRestartGroup();
        // A null scope means nothing can restart this call. Otherwise the restarter keeps the same
        // arguments and the original change flags.
        if (scope != null) {
            ComposableRestarter restarter = new ComposableRestarter(3);
            restarter.flag = checked;
            restarter.callback = onChange;
            restarter.modifier = modifier;
            restarter.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope = restarter;
        }
    }

    /**
     * Throws when bits 32 through 39 of j are all zero. Values packed with 4294967296L, which is
     * bit 32, pass this check.
     */
    public static final void requireSpecifiedType(long j) {
        UnitType[] types = DefaultDimension.TYPES;
        if ((j & 0xff00000000L) == 0L) {
            ErrorHelper.throwIllegalArgument("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * Appends name as given and the value after StringUtils.trim, with no character checks, and
     * keeps the list in name, value order. A null argument fails at getClass with
     * NullPointerException.
     */
    public static final void addLenient(HeaderListBuilder builder, String name, String value) {
        builder.getClass();
        name.getClass();
        value.getClass();
        ArrayList collection = builder.namesAndValues;
        collection.add(name);
        collection.add(StringUtils.trim(value).toString());
    }

    /**
     * Copies the builder's list into a fresh String array, so later additions to the builder do
     * not reach the returned Headers.
     */
    public static final Headers buildHeaders(HeaderListBuilder builder) {
        builder.getClass();
        return new Headers((String[]) builder.namesAndValues.toArray(new String[0]));
    }

    /**
     * Entry i's name is at index 2i, so i = 1 reads slot 2. A null from ArrayUtil.getOrNull
     * becomes IndexOutOfBoundsException with the message name[i].
     */
    public static final String headerName(Headers headers, int i) {
        headers.getClass();
        String name = (String) ArrayUtil.getOrNull(i * 2, headers.namesAndValues);
        if (name == null) {
            throw new IndexOutOfBoundsException("name[" + i + ']');
        }
        return name;
    }

    /**
     * The new builder's list holds a copy of every name and value of headers in the same order.
     * Later edits to that list leave the headers array as it is.
     */
    public static final HeaderListBuilder newBuilder(Headers headers) {
        headers.getClass();
        HeaderListBuilder builder = new HeaderListBuilder(2, false);
        Collection collection = builder.namesAndValues;
        String[] strArr = headers.namesAndValues;
        strArr.getClass();
        List asList = Arrays.asList(strArr);
        asList.getClass();
        collection.addAll(asList);
        return builder;
    }

    /**
     * Entry i's value is at 2i+1, so i = 1 reads slot 3. A null result raises
     * IndexOutOfBoundsException with value[i].
     */
    public static final String headerValue(Headers headers, int i) {
        headers.getClass();
        String value = (String) ArrayUtil.getOrNull(i * 2 + 1, headers.namesAndValues);
        if (value == null) {
            throw new IndexOutOfBoundsException("value[" + i + ']');
        }
        return value;
    }

    /**
     * Primitive classes become ClassTypeWrapper and wildcards become WildcardTypeWrapper. Arrays
     * and generic arrays become a ReflectedTypeProvider whose componentType is converted
     * recursively, and any other type becomes a ReflectTypeToken. For int[][] the result is a
     * provider holding a provider holding a ClassTypeWrapper for int.
     */
    public static ReflectTypeBase reflectTypeOf(Type type) {
        type.getClass();
        boolean isClass = type instanceof Class;
        if (isClass) {
            Class cls = (Class) type;
            if (cls.isPrimitive()) {
                ClassTypeWrapper wrapper = new ClassTypeWrapper();
                wrapper.primitiveClass = cls;
                // The store-store fence keeps the field write ordered before the wrapper is handed
                // out, and the same pattern follows each later field write in this class.
                VarHandle.storeStoreFence();
                return wrapper;
            }
        }
        boolean isGenericArray = type instanceof GenericArrayType;
        if (!isGenericArray && (!isClass || !((Class) type).isArray())) {
            if (type instanceof WildcardType) {
                WildcardTypeWrapper wildcard = new WildcardTypeWrapper();
                wildcard.wildcardType = (WildcardType) type;
                VarHandle.storeStoreFence();
                return wildcard;
            }
            return new ReflectTypeToken(type);
        }
        // Reaching here means type is either a generic array or an array Class.
        ReflectedTypeProvider provider = new ReflectedTypeProvider();
        provider.arrayType = type;
        ReflectTypeBase component;
        if (!isGenericArray) {
            if (!isClass) {
                ArgumentErrors.raise("Not an array type (", type.getClass(), "): ", type);
                return null;
            }
            Class cls = (Class) type;
            if (!cls.isArray()) {
                ArgumentErrors.raise("Not an array type (", type.getClass(), "): ", type);
                return null;
            }
            Class componentType = cls.getComponentType();
            componentType.getClass();
            component = reflectTypeOf(componentType);
        } else {
            Type genericComponentType = ((GenericArrayType) type).getGenericComponentType();
            genericComponentType.getClass();
            component = reflectTypeOf(genericComponentType);
        }
        provider.componentType = component;
        VarHandle.storeStoreFence();
        return provider;
    }

    /**
     * The double is narrowed to float first, so precision beyond float is lost before packing.
     */
    public static final long packDoubleAsLong(double d) {
        return packFloatBits((float) d, 4294967296L);
    }

    /**
     * The int is converted to float, so magnitudes above 2^24 may round. 3 packs the bits of 3.0f.
     */
    public static final long packIntAsLong(int i) {
        return packFloatBits(i, 4294967296L);
    }

    /**
     * A non-empty name passes only when every char is in '!' (0x21) through '~' (0x7E), which
     * excludes space, tab and non-ASCII. The first bad char throws IllegalArgumentException with
     * its code in hex, padded to at least two digits, so a tab at index 3 gives "Unexpected char
     * 0x09 at 3 in header name: …".
     */
    public static final void checkHeaderName(String name) {
        name.getClass();
        if (name.length() > 0) {
            int length = name.length();
            int index = 0;
            while (index < length) {
                char charAt = name.charAt(index);
                if ('!' <= charAt && charAt < 127) {
                    index++;
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Unexpected char 0x");
                    Companion.checkRadix(16);
                    String num = Integer.toString(charAt, 16);
                    num.getClass();
                    if (num.length() < 2) {
                        num = "0".concat(num);
                    }
                    sb.append(num);
                    sb.append(" at ");
                    sb.append(index);
                    sb.append(" in header name: ");
                    sb.append(name);
                    throw new IllegalArgumentException(sb.toString());
                }
            }
            return;
        }
        // An empty name goes to Logger2.throwInvalidArgument with "name is empty".
        Logger2.throwInvalidArgument("name is empty");
    }

    public static final void checkHeaderValue(String value, String name) {
        value.getClass();
        name.getClass();
        int length = value.length();
        for (int i = 0; i < length; i++) {
            int charAt = value.charAt(i);
            // Values allow tab and 0x20–0x7E, and an empty value passes. name is the header name
            // and is used only in the message.
            if (charAt != 9 && (32 > charAt || charAt >= 127)) {
                StringBuilder sb = new StringBuilder();
                sb.append("Unexpected char 0x");
                Companion.checkRadix(16);
                String num = Integer.toString(charAt, 16);
                num.getClass();
                if (num.length() < 2) {
                    num = "0".concat(num);
                }
                sb.append(num);
                sb.append(" at ");
                sb.append(i);
                sb.append(" in ");
                sb.append(name);
                sb.append(" value");
                // For names where ResourceUtils.isSensitiveHeader is true, the value is left out
                // of the message so it is not echoed into the exception.
                sb.append(ResourceUtils.isSensitiveHeader(name) ? "" : ": ".concat(value));
                throw new IllegalArgumentException(sb.toString());
            }
        }
    }

    /**
     * Builds a 0.01 by 0.01 square centred on (f, f2) as a probe path and combines it with
     * pathHolder by op mode 1 into a fresh path. A non-empty result gives true.
     */
    public static final boolean isPointOnPath(float f, float f2, PathHolder pathHolder) {
        FloatRect bounds = new FloatRect(f - 0.005f, f2 - 0.005f, f + 0.005f, f2 + 0.005f);
        PathHolder probe = PathFactory.create();
        PathHolder.addRect(probe, bounds);
        PathHolder intersection = PathFactory.create();
        intersection.op(pathHolder, probe, 1);
        Path path = intersection.path;
        // isEmpty has to be read before the reset below, because reset empties the path. Both
        // temporary paths are reset after use.
        boolean isEmpty = path.isEmpty();
        path.reset();
        probe.path.reset();
        return !isEmpty;
    }

    /**
     * Returns true for signed values -64 through 127, that is unsigned 0x00–0x7F and 0xC0–0xFF,
     * and false for 0x80–0xBF.
     */
    public static boolean isContinuationByte(byte b) {
        return b > (byte) -65;
    }

    /**
     * (f, f2) is the point and (f3, f4) the centre. j carries the x radius as float bits in its
     * high 32 bits and the y radius in its low 32, and points on the border count as inside. With
     * radii 2 and 1, the offset (1, 0) gives 1/4 and is inside, while (0, 2) gives 4 and is
     * outside.
     */
    public static final boolean isPointInEllipse(float f, float f2, float f3, float f4, long j) {
        float f5 = f - f3;
        float f6 = f2 - f4;
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        return ((f6 * f6) / (intBitsToFloat2 * intBitsToFloat2)) + ((f5 * f5) / (intBitsToFloat * intBitsToFloat)) <= 1.0f;
    }

    /**
     * The raw float bits go in the low 32 bits and j is ORed over them, so j should set only high
     * bits. For f = 1.0f and j = 4294967296L the result is 0x13F800000.
     */
    public static final long packFloatBits(float f, long j) {
        long floatToRawIntBits = j | (Float.floatToRawIntBits(f) & 4294967295L);
        UnitType[] types = DefaultDimension.TYPES;
        return floatToRawIntBits;
    }

    /**
     * With no style, a null array returns null, one name returns the mapped style object itself,
     * and several names build a new TextStyle2 that inherits from each mapped style in array
     * order. With a given style, the mapped styles are inherited into it in place and it is
     * returned. An empty array returns the style as passed, which is null when none was given.
     */
    public static TextStyle2 mergeSelectors(TextStyle2 TextStyle2, String[] strArr, Map map) {
        if (TextStyle2 == null) {
            if (strArr == null) {
                return null;
            }
            if (strArr.length == 1) {
                // No copy is made, so later changes to the returned style also change the map's
                // entry.
                return (TextStyle2) map.get(strArr[0]);
            }
            if (strArr.length > 1) {
                TextStyle2 TextStyle2Var = new TextStyle2();
                for (String str : strArr) {
                    TextStyle2Var.inheritFrom((TextStyle2) map.get(str));
                }
                return TextStyle2Var;
            }
        } else {
            if (strArr != null && strArr.length == 1) {
                TextStyle2.inheritFrom((TextStyle2) map.get(strArr[0]));
                return TextStyle2;
            }
            if (strArr != null && strArr.length > 1) {
                for (String str2 : strArr) {
                    TextStyle2.inheritFrom((TextStyle2) map.get(str2));
                }
            }
        }
        return TextStyle2;
    }

    /**
     * A value of 0 returns modifier unchanged instead of wrapping it. Any other value is passed as
     * the fourth float argument.
     */
    public static final UiModifier withAlpha(UiModifier modifier, float f) {
        if (f == 0.0f) {
            return modifier;
        }
        return androidx.compose.ui.graphics.a.d(modifier, 0.0f, 0.0f, 0.0f, f, null, 524031);
    }

    /**
     * The same indexedInvoker becomes both the view's dismiss action and the close icon's click
     * action, and the icon is then made visible.
     */
    public static final void setDismissListener(SwipeToDismissToastView swipeToDismissToastView, IndexedInvoker indexedInvoker) {
        swipeToDismissToastView.getClass();
        indexedInvoker.getClass();
        swipeToDismissToastView.setDismissAction(indexedInvoker);
        View closeDialogIcon = swipeToDismissToastView.getCloseDialogIcon();
        ClickDispatcher dispatcher = new ClickDispatcher(23);
        dispatcher.action = indexedInvoker;
        VarHandle.storeStoreFence();
        closeDialogIcon.setOnClickListener(dispatcher);
        swipeToDismissToastView.getCloseDialogIcon().setVisibility(View.VISIBLE);
    }

    /**
     * Resolves string resource i with the view's own resources and sets it as the dialog text.
     */
    public static final void setDialogTextRes(SwipeToDismissToastView swipeToDismissToastView, int i) {
        swipeToDismissToastView.getClass();
        SydalioStrings.setTextValue(swipeToDismissToastView.getDialogText(), SydalioStrings.getString(i, swipeToDismissToastView.getContext().getResources()));
    }

    public static final void setToastImageRes(SwipeToDismissToastView swipeToDismissToastView, int i) {
        swipeToDismissToastView.getClass();
        swipeToDismissToastView.getToastImage().setImageResource(i);
        swipeToDismissToastView.getToastImage().setVisibility(View.VISIBLE);
    }

    /**
     * Density is read once here, so the transformer keeps the value from the moment it was
     * installed.
     */
    public static final void setupPageTransformer(ViewPager2 viewPager2) {
        viewPager2.getClass();
        float f = viewPager2.getContext().getResources().getDisplayMetrics().density;
        DensityPageTransformer transformer = new DensityPageTransformer();
        transformer.density = f;
        transformer.viewPager = viewPager2;
        VarHandle.storeStoreFence();
        viewPager2.setPageTransformer(transformer);
    }

    /**
     * Showing the primary button also shows the divider.
     */
    public static final void setPrimaryButtonListener(SwipeToDismissToastView swipeToDismissToastView, IndexedInvoker indexedInvoker) {
        swipeToDismissToastView.getClass();
        indexedInvoker.getClass();
        View primaryButton = swipeToDismissToastView.getPrimaryButton();
        ButtonClickListener listener = new ButtonClickListener(0);
        listener.action = indexedInvoker;
        VarHandle.storeStoreFence();
        primaryButton.setOnClickListener(listener);
        swipeToDismissToastView.getPrimaryButton().setVisibility(View.VISIBLE);
        swipeToDismissToastView.getDivider().setVisibility(View.VISIBLE);
    }

    public static final void setDialogTitleRes(SwipeToDismissToastView swipeToDismissToastView, int i) {
        swipeToDismissToastView.getClass();
        SydalioStrings.setTextValue(swipeToDismissToastView.getDialogTitle(), SydalioStrings.getString(i, swipeToDismissToastView.getContext().getResources()));
    }

    /**
     * When z2 is false the view is set to GONE whatever z is. Otherwise z true shows a view that
     * is not VISIBLE, and z false calls fadeOut on a view that is not already GONE. A visible view
     * with z true and a GONE view with z false are left as they are.
     */
    public static final void updateVisibility(SwipeToDismissToastView swipeToDismissToastView, boolean z, boolean z2) {
        swipeToDismissToastView.getClass();
        if (!z2) {
            swipeToDismissToastView.setVisibility(View.GONE);
            return;
        }
        if (z && swipeToDismissToastView.getVisibility() != 0) {
            swipeToDismissToastView.setVisibility(View.VISIBLE);
        } else {
            if (z || swipeToDismissToastView.getVisibility() == 8) {
                return;
            }
            swipeToDismissToastView.fadeOut();
        }
    }

    /**
     * Wraps compareTarget in a new CompareTargetHolder.
     */
    public static final CompareTargetHolder create(CompareTarget compareTarget) {
        CompareTargetHolder holder = new CompareTargetHolder();
        holder.target = compareTarget;
        VarHandle.storeStoreFence();
        return holder;
    }
}
