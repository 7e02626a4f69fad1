package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PointF;
import android.util.Base64;
import android.util.Xml;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.core.R;

import com.pg.oralb.oralbapp.application.MainApplication;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.time.format.DateTimeFormatter;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function9;

public abstract class AppUtils2 {

    public static boolean isEnabled = true;
    public static final PreferencesSerializer DEFAULT_SERIALIZER = new PreferencesSerializer(21);
    public static final ComposableBlock DEFAULT_CONTENT;
    public static final SharedState SHARED_STATE;
    /**
     * Shared zero-length arrays; EMPTY_TYPES also serves as the empty lower-bounds array when
     * resolveTypeVariable rebuilds an upper-bounded wildcard.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final Type[] EMPTY_TYPES;

    static {
        DefaultContentLambda contentLambda = new DefaultContentLambda(21);
        DEFAULT_CONTENT = new ComposableBlock(-1851159546, contentLambda, false);
        SHARED_STATE = new SharedState();
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        EMPTY_TYPES = new Type[0];
    }

    /**
     * Rethrows only three fatal families: VirtualMachineError (such as OutOfMemoryError),
     * ThreadDeath and LinkageError, each cast to its own type so the original object propagates
     * unchanged. Any other throwable, including ordinary exceptions and other errors such as
     * AssertionError, makes the method return normally, leaving the caller to decide what to do
     * with it.
     */
    public static void rethrowFatal(Throwable throwable) {
        if (!(throwable instanceof VirtualMachineError)) {
            if (throwable instanceof ThreadDeath) {
                throw ((ThreadDeath) throwable);
            } else if (throwable instanceof LinkageError) {
                throw ((LinkageError) throwable);
            }
        } else {
            throw ((VirtualMachineError) throwable);
        }
    }

    /**
     * Returns true when an overriding member and the member it overrides disagree, parameter by
     * parameter, on whether resolveRemoveReturnType maps the parameter to a VoidType. Only the
     * pairing of a ClassDescriptorRef as the overridden side with a CallableMember as the
     * descriptor is examined; any other combination yields false. The first differing pair ends
     * the scan with true.
     */
    public static boolean hasTypeMismatch(CallableDescriptor descriptor, CallableDescriptor overridden) {
        // The getClass calls act as null checks: a null argument throws NullPointerException
        // before any work is done.
        descriptor.getClass();
        overridden.getClass();
        if (overridden instanceof ClassDescriptorRef && descriptor instanceof CallableMember) {
            ClassDescriptorRef ref = (ClassDescriptorRef) overridden;
            ref.getValueParameters().size();
            CallableMember member = (CallableMember) descriptor;
            member.getValueParameters().size();
            List refParameters = ref.getOriginalDescriptor().getValueParameters();
            refParameters.getClass();
            Iterable iterable = (Iterable) refParameters;
            List memberParameters = member.getOriginal().getValueParameters();
            memberParameters.getClass();
            // Each pair holds a parameter from the overridden original in first and the matching
            // parameter from the member's original in second, paired by CollectionUtils2.zip.
            for (ColorStop pair : (ArrayList<ColorStop>) CollectionUtils2.zip(iterable, (Iterable) memberParameters)) {
                ValueParameterDescriptor first = (ValueParameterDescriptor) pair.first;
                ValueParameterDescriptor second = (ValueParameterDescriptor) pair.second;
                CallableMember overriddenMember = (CallableMember) overridden;
                first.getClass();
                // The overridden side is mapped with the overridden member as context, while the
                // descriptor side below uses the overriding member, so each parameter is judged
                // against its own declaration.
                boolean isPrimitive = resolveRemoveReturnType(overriddenMember, first) instanceof VoidType;
                second.getClass();
                if (isPrimitive != resolveRemoveReturnType(member, second) instanceof VoidType) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Wraps the two-argument function in a StateCopySuspendLambda and hands it to the producer's
     * collect together with the caller's continuation; the result of collect is passed straight
     * back.
     */
    public static final Object collectFlow(FlowProducer tx, Function2 d1, kotlin.coroutines.Continuation gm) {
        return tx.collect(new StateCopySuspendLambda(d1, null, 1), gm);
    }

    /**
     * Checks for the equality of two objects (even if either or both is null).
     */
    public static boolean equalsNullable(Object obj, Object obj2) {
        return obj == obj2 || ((obj != null) && obj.equals(obj2));
    }

    /**
     * Structural equality for reflection types, working across different Type implementations.
     * Classes use equals; parameterized types need equal owners, raw types and argument arrays;
     * generic arrays recurse on their component types; wildcards compare both bound arrays; type
     * variables need the same declaring GenericDeclaration by identity and the same name.
     * Mismatched kinds give false: List<String> against List.class is false because a
     * ParameterizedType is never compared with a Class.
     */
    public static boolean typesEqual(Type type, Type type2) {
        if (type == type2) {
            return true;
        }
        if (type instanceof Class) {
            return type.equals(type2);
        }
        if (type instanceof ParameterizedType) {
            if (!(type2 instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType parameterizedType = (ParameterizedType) type;
            ParameterizedType parameterizedType2 = (ParameterizedType) type2;
            Type ownerType = parameterizedType.getOwnerType();
            Type ownerType2 = parameterizedType2.getOwnerType();
            boolean result = true;
            // Null-tolerant owner check: top-level types have a null owner on both sides and still
            // match.
            boolean ownersEqual = ownerType == ownerType2 || (ownerType != null && ownerType.equals(ownerType2));
            boolean rawTypesEqual = parameterizedType.getRawType().equals(parameterizedType2.getRawType());
            // Arrays.equals calls equals on each argument, so nested arguments are compared by
            // their own Type implementations rather than by this method.
            boolean argumentsEqual = Arrays.equals(parameterizedType.getActualTypeArguments(), parameterizedType2.getActualTypeArguments());
            if (!ownersEqual || !rawTypesEqual || !argumentsEqual) {
                result = false;
            }
            return result;
        } else if (type instanceof GenericArrayType) {
            if (!(type2 instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType genericArrayType = (GenericArrayType) type;
            GenericArrayType genericArrayType2 = (GenericArrayType) type2;
            return typesEqual(genericArrayType.getGenericComponentType(), genericArrayType2.getGenericComponentType());
        } else if (type instanceof WildcardType) {
            if (!(type2 instanceof WildcardType)) {
                return false;
            }
            WildcardType wildcardType = (WildcardType) type;
            WildcardType wildcardType2 = (WildcardType) type2;
            return Arrays.equals(wildcardType.getUpperBounds(), wildcardType2.getUpperBounds()) && Arrays.equals(wildcardType.getLowerBounds(), wildcardType2.getLowerBounds());
        } else if (!(type instanceof TypeVariable)) {
            return false;
        } else {
            if (!(type2 instanceof TypeVariable)) {
                return false;
            }
            TypeVariable typeVariable = (TypeVariable) type;
            TypeVariable typeVariable2 = (TypeVariable) type2;
            return typeVariable.getGenericDeclaration() == typeVariable2.getGenericDeclaration() && typeVariable.getName().equals(typeVariable2.getName());
        }
    }

    /**
     * Compares by entry sets, so the map classes need not match: a HashMap and a TreeMap both
     * holding {a=1} are equal, while any object that is not a Map is unequal.
     */
    public static boolean mapsEqual(Map<?, ?> map, Object obj) {
        if (map == obj) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        return map.entrySet().equals(((Map) obj).entrySet());
    }

    /**
     * Linear search of the index for the first TypeDescriptor whose class id equals classId via
     * Intrinsics.areEqual. Non-matching candidates loop back through continue; the single return
     * handles both the hit and the exhausted case, giving null when no descriptor matches.
     */
    public static TypeDescriptor findFirstMatch(DescriptorIndex index, ClassIdentifier classId) {
        classId.getClass();
        Iterator iterator = index.iterator();
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (!Intrinsics.areEqual(((TypeDescriptor) candidate).getClassId(), classId)) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (TypeDescriptor) candidate;
        }
    }

    /**
     * Returns a TextLayoutCache for the given direction, style, density and font resolver, trying
     * the caller's cache first, then the shared TextLayoutCache.last, and only then building a new
     * one that replaces last. A match needs the same direction and resolver instance, an equal
     * density value and a style equal to the style resolved for that direction, because cached
     * entries store resolved styles.
     */
    public static TextLayoutCache getCachedTextLayout(TextLayoutCache cache, LayoutDirection2 layoutDirection, TextStyle3 textStyle,
                                                      DensityScope density, FontLoader fontFamilyResolver) {
        if (cache != null && layoutDirection == cache.layoutDirection && UiHelpers.resolveDefaults(textStyle, layoutDirection).equals(cache.style)
                && density.getDensity() == cache.density.density && fontFamilyResolver == cache.fontFamilyResolver) {
            return cache;
        }
        // Second chance: the most recently built cache, shared through the static field, so
        // separate callers with the same inputs reuse one object.
        TextLayoutCache currentCache = TextLayoutCache.last;
        if (currentCache != null && layoutDirection == currentCache.layoutDirection && UiHelpers.resolveDefaults(textStyle, layoutDirection).equals(currentCache.style)
                && density.getDensity() == currentCache.density.density && fontFamilyResolver == currentCache.fontFamilyResolver) {
            return currentCache;
        }
        TextStyle3 resolvedStyle = UiHelpers.resolveDefaults(textStyle, layoutDirection);
        DensityValue densityValue = DensityFactory.create(density.getDensity(), density.getFontScale());
        TextLayoutCache newCache = new TextLayoutCache();
        newCache.layoutDirection = layoutDirection;
        newCache.style = resolvedStyle;
        newCache.density = densityValue;
        newCache.fontFamilyResolver = fontFamilyResolver;
        newCache.resolvedStyle = UiHelpers.resolveDefaults(resolvedStyle, layoutDirection);
        // Both height caches start as NaN rather than zero.
        newCache.heightCache = Float.NaN;
        newCache.minHeightCache = Float.NaN;
        // The fence keeps the field stores above ordered before the store that publishes the new
        // cache in the static field.
        VarHandle.storeStoreFence();
        TextLayoutCache.last = newCache;
        return newCache;
    }

    /**
     * Finds how contextRawType refers to supertype in its generic declarations, returning the
     * generic interface or superclass entry that names supertype and recursing into the branch
     * that leads to it when supertype sits further up. Interfaces are searched first, and only
     * when supertype is an interface; then the superclass chain. If nothing declares it, the raw
     * supertype class itself is returned. Example: for ArrayList<String> asking for List,
     * ArrayList lists List among its interfaces, so its generic interface List<E> is returned, and
     * E is later resolved by resolveTypeVariable.
     */
    public static Type getSupertypeType(Type context, Class<?> contextRawType, Class<?> supertype) {
        // Same class: the context type already is the answer, type arguments included.
        if (supertype == contextRawType) {
            return context;
        }
        if (supertype.isInterface()) {
            Class<?>[] interfaces = contextRawType.getInterfaces();
            int length = interfaces.length;
            for (int i = 0; i < length; i++) {
                Class<?> iface = interfaces[i];
                if (iface == supertype) {
                    return contextRawType.getGenericInterfaces()[i];
                }
                // Indirect interface: recurse with that interface's generic form as the new
                // context, so the recursion ends at the declaration that names supertype directly.
                if (supertype.isAssignableFrom(iface)) {
                    return getSupertypeType(contextRawType.getGenericInterfaces()[i], interfaces[i], supertype);
                }
            }
        }
        // A class is walked up to Object, where the loop stops; an interface context skips this
        // walk because it has no superclass chain.
        if (!contextRawType.isInterface()) {
            while (contextRawType != Object.class) {
                Class<?> rawSupertype = contextRawType.getSuperclass();
                if (rawSupertype == supertype) {
                    return contextRawType.getGenericSuperclass();
                }
                if (supertype.isAssignableFrom(rawSupertype)) {
                    return getSupertypeType(contextRawType.getGenericSuperclass(), rawSupertype, supertype);
                }
                contextRawType = rawSupertype;
            }
        }
        return supertype;
    }

    /**
     * Hit-tests a packed position against the layout: x is the float in the high 32 bits and y the
     * float in the low 32 bits, the layout packPointF produces. The line chosen for y is accepted
     * only if y lies within that line's top and bottom and x within 0..width, each range widened
     * by the slop; otherwise -1. Example: slop 4, a line spanning 40..60 and width 300: y=62 with
     * x=-3 is accepted, while y=65 is rejected.
     */
    public static final int findLineAt(MultiParagraphLayout layoutResult, long offset, HitTestSlop slopStrategy) {
        // A null slop strategy means zero tolerance.
        float tolerancePx = slopStrategy != null ? slopStrategy.getSlop() : 0.0f;
        int lineIndex = layoutResult.getLineForVerticalPosition(Float.intBitsToFloat((int) (offset & 4294967295L)));
        // The position must lie within the line's vertical bounds and the layout's width, widened by the slop
        if (Float.intBitsToFloat((int) (offset & 4294967295L)) < layoutResult.getLineTop(lineIndex) - tolerancePx
                || Float.intBitsToFloat((int) (offset & 4294967295L)) > layoutResult.getLineBottom(lineIndex) + tolerancePx
                || Float.intBitsToFloat((int) (offset >> 32)) < -tolerancePx
                || Float.intBitsToFloat((int) (offset >> 32)) > layoutResult.width + tolerancePx) {
            return -1;
        }
        return lineIndex;
    }

    /**
     * Maps a pixel position to a character offset in the pending target's text, or -1 when there
     * is no pending target, no active session, or the point misses every line. The position is
     * converted with the session's toWorldOffset, checked by findLineAt with the slop, and then
     * resolved through getOffsetForPosition on a point that AuthToken.offsetAt builds from the
     * converted offset and the hit line's vertical midpoint.
     */
    public static final int findOffsetAt(ScreenState pu, long pixelOffset, HitTestSlop slopStrategy) {
        PlaybackTrack track = pu.getPendingTarget();
        if (track != null) {
            MultiParagraphLayout layout = track.result.multiParagraph;
            Transform coord = pu.getActiveSession();
            if (coord != null) {
                long textOffset = coord.toWorldOffset(pixelOffset);
                int lineIndex = AppUtils2.findLineAt(layout, textOffset, slopStrategy);
                if (lineIndex != -1) {
                    // Vertical midpoint of the line
                    float lineTop = layout.getLineTop(lineIndex);
                    // Example: a line from top 40 to bottom 60 gives a midpoint of 50.
                    float midY = (layout.getLineBottom(lineIndex) + lineTop) / 2f;
                    long targetPoint = AuthToken.offsetAt(
                            textOffset,
                            midY,
                            1);
                    return layout.getOffsetForPosition(targetPoint);
                }
            }
        }
        return -1;
    }

    /**
     * Returns the i-th actual type argument, replacing a wildcard by its first upper bound: for
     * Map<String, ? extends Number>, i=1 yields Number, and for ? super Integer it yields Object,
     * the implicit upper bound. An index outside 0..length-1 throws IllegalArgumentException whose
     * message names the index, the valid range and the type.
     */
    public static Type getTypeArgument(int i, ParameterizedType parameterizedType) {
        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
        if (i >= 0 && i < actualTypeArguments.length) {
            Type result = actualTypeArguments[i];
            return result instanceof WildcardType ? ((WildcardType) result).getUpperBounds()[0] : result;
        }
        throw new IllegalArgumentException(StringFormatter.startMessage("Index ", i, " not in range [0,").append(actualTypeArguments.length).append(") for ").append(parameterizedType).toString());
    }

    /**
     * Asks the pending target's layout for the text range covered by rect kt on the given line,
     * after translating the rect by the packed offset that the session returns for position 0.
     * ClipboardFlagsKt.EMPTY comes back when the layout or the session is missing; the range
     * strategy is always PreferencesSerializer.emptyDecoder.
     */
    public static final long measureLineStart(ScreenState pu, FloatRect kt, int lineIndex) {
        DecoderType strategy = PreferencesSerializer.emptyDecoder;
        PlaybackTrack track = pu.getPendingTarget();
        MultiParagraphLayout layout = track != null ? track.result.multiParagraph : null;
        Transform coord = pu.getActiveSession();
        if (layout == null || coord == null) {
            return ClipboardFlagsKt.EMPTY;
        }
        long firstOffset = coord.toWorldOffset(0L);
        return layout.getRangeForRect(kt.translatePacked(firstOffset), lineIndex, strategy);
    }

    /**
     * Measures both rects on the same line and joins them: the start comes from the high 32 bits
     * of the first range and the end from the low 32 bits of the second, packed again with
     * ComposeUtils3.textRange. If either measurement is empty, the whole result is EMPTY.
     */
    public static final long measureLineRange(ScreenState pu, FloatRect kt, FloatRect kt2, int lineIndex) {
        long range1 = measureLineStart(pu, kt, lineIndex);
        if (ClipboardFlagsKt.isEmpty(range1)) {
            return ClipboardFlagsKt.EMPTY;
        }
        long range2 = measureLineStart(pu, kt2, lineIndex);
        if (ClipboardFlagsKt.isEmpty(range2)) {
            return ClipboardFlagsKt.EMPTY;
        }
        int min = Math.min((int) (range1 >> 32), (int) (range1 >> 32));
        int max = Math.max((int) (range2 & 4294967295L), (int) (range2 & 4294967295L));
        return ComposeUtils3.textRange(min, max);
    }

    /**
     * Reduces a reflection Type to the Class used at run time. A ParameterizedType gives its raw
     * type (a raw type that is not a Class goes to ThrowHelper.throwIllegalArgument), a generic
     * array becomes the array class of its component's raw class by allocating an empty array, a
     * type variable becomes Object, and a wildcard uses its first upper bound. Example:
     * List<String>[] gives the class of List[], and ? super Integer gives Object. Other Type kinds
     * are reported through DecoderType.appendAndThrow with their class name.
     */
    public static Class<?> getRawClass(Type type) {
        Objects.requireNonNull(type, "type == null");
        if (type instanceof Class) {
            return (Class) type;
        } else {
            if (type instanceof ParameterizedType) {
                Type rawType = ((ParameterizedType) type).getRawType();
                if (rawType instanceof Class) {
                    return (Class) rawType;
                }
                ThrowHelper.throwIllegalArgument();
                return null;
            } else if (type instanceof GenericArrayType) {
                return Array.newInstance(getRawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
            } else if (type instanceof TypeVariable) {
                return Object.class;
            } else {
                if (type instanceof WildcardType) {
                    return getRawClass(((WildcardType) type).getUpperBounds()[0]);
                }
                StringBuilder builder = new StringBuilder("Expected a Class, ParameterizedType, or GenericArrayType, but <")
                        .append(type);
                DecoderType.appendAndThrow("> is of type ", type.getClass().getName(), builder);
                return null;
            }
        }
    }

    /**
     * Looks up string i through SydalioStrings, using the Resources held by
     * MainApplication.resourcesRef. Both the Resources object and the resulting string are
     * null-checked with getClass, so an unset reference or a null lookup throws
     * NullPointerException instead of returning null.
     */
    public static String getStringResource(int i) {
        Object resources = MainApplication.resourcesRef.get();
        resources.getClass();
        String string = SydalioStrings.getString(i, (Resources) resources);
        string.getClass();
        return string;
    }

    /**
     * Accepts only raw types assignable to Map; anything else goes to
     * ThrowHelper.throwIllegalArgument. For a map it finds the generic Map supertype of mapType
     * through getSupertypeType and resolves its type variables in mapType's context. Example: for
     * class Props extends HashMap<String, Integer>, the search reaches HashMap's generic interface
     * Map<K, V>, and resolution returns Map<String, Integer>.
     */
    public static Type getMapValueType(Type mapType, Class<?> mapRawType) {
        if (Map.class.isAssignableFrom(mapRawType)) {
            return resolveTypeVariable(mapType, mapRawType, getSupertypeType(mapType, mapRawType, Map.class));
        }
        ThrowHelper.throwIllegalArgument();
        return null;
    }

    /**
     * The id is null-checked first; a match is any non-null entry the index returns for it.
     */
    public static boolean containsMatch(DescriptorIndex index, ClassIdentifier ix) {
        ix.getClass();
        return index.get(ix) != null;
    }

    /**
     * Reports whether a type still has unresolved parts. Classes never do; a parameterized type
     * does if any actual argument does (its owner type is not inspected); a generic array checks
     * its component; a type variable or any wildcard counts as unresolved, even ? extends Number.
     * Example: Map<String, List<T>> returns true through the nested T. Null and unknown kinds are
     * reported through AssertionHelper.fail, with the class name or the text null.
     */
    public static boolean containsTypeVariable(Type type) {
        if (type instanceof Class) {
            return false;
        }
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            int arrLen = types.length;
            for (int i = 0; i < arrLen; i++) {
                if (containsTypeVariable(types[i])) {
                    return true;
                }
            }
            return false;
        } else if (type instanceof GenericArrayType) {
            return containsTypeVariable(((GenericArrayType) type).getGenericComponentType());
        } else {
            if (type instanceof TypeVariable) {
                return true;
            }
            if (type instanceof WildcardType) {
                return true;
            }
            AssertionHelper.fail("Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ", type == null ? "null" : type.getClass().getName());
            return false;
        }
    }

    /**
     * Builds a RegistryRoot around one CallResult owner and its helpers: a scope holder with a
     * single root scope registered under the root qualifier and under the key _root_, a
     * ParamsHolder, a LiveState and a NavigationEventListener in Mode.NONE. Each helper receives
     * its back reference to the owner and its own collections before it is attached, and the root
     * is marked initialized last.
     */
    public static RegistryRoot createDefaultRegistry() {
        RegistryRoot rl = new RegistryRoot();
        CallResult er = new CallResult(12);
        ScopeConstants rootScopeProvider = new ScopeConstants();
        HashSet qualifiers = rootScopeProvider.qualifiers = new HashSet<>();
        ConcurrentHashMap scopes = new ConcurrentHashMap<>();
        DefinitionName rootQualifier = ScopeConstants.ROOT_QUALIFIER;
        Scope2 rootScope = new Scope2();
        rootScope.owner = er;
        rootScope.links = new ArrayList<>();
        new ArrayList<>();
        // The root scope gets a fresh ThreadLocal for its parameter stack, so each thread sees its
        // own stack.
        rootScope.parameterStack = new ThreadLocal<>();
        // Each fence keeps the stores that fill an object ordered before the store that attaches
        // it to its owner; the final fence does the same for root and the initialized flag before
        // the registry is returned.
        VarHandle.storeStoreFence();
        rootScopeProvider.rootScope = rootScope;
        qualifiers.add(rootQualifier);
        scopes.put("_root_", rootScope);
        VarHandle.storeStoreFence();
        er.scopes = rootScopeProvider;
        ParamsHolder paramsHolder = new ParamsHolder(18);
        paramsHolder.owner = er;
        paramsHolder.instances = new ConcurrentHashMap<>();
        paramsHolder.pending = new HashMap<>();
        VarHandle.storeStoreFence();
        er.params = paramsHolder;
        LiveState resolutionContext = new LiveState(19);
        resolutionContext.owner = er;
        resolutionContext.values = new ConcurrentHashMap<>();
        VarHandle.storeStoreFence();
        er.liveState = resolutionContext;
        new HashMap<>();
        Mode mode = Mode.NONE;
        mode.getClass();
        NavigationEventListener listener = new NavigationEventListener(5);
        listener.mode = mode;
        er.eventListener = listener;
        VarHandle.storeStoreFence();
        rl.root = er;
        rl.initialized = true;
        VarHandle.storeStoreFence();
        return rl;
    }

    /**
     * Inverts a 3x3 matrix stored column-major, so a, b and c form the first row. A, B and C are
     * the cofactors of the first row, det is expanded along that row, and each entry of the
     * adjugate is divided by det. Example: the identity gives A=1, B=C=0 and det=1, so the
     * identity comes back. With det 0 the float divisions yield infinite or NaN entries. The
     * result has the input's length, so indexes past 8 of a longer array stay zero.
     */
    public static final float[] invertMatrix3x3(float[] matrix) {
        float a = matrix[0], b = matrix[3], c = matrix[6];
        float d = matrix[1], e = matrix[4], f = matrix[7];
        float g = matrix[2], h = matrix[5], i = matrix[8];
        float A = e * i - f * h, B = f * g - d * i, C = d * h - e * g;
        float det = c * C + (b * B + a * A);
        float[] result = new float[matrix.length];
        result[0] = A / det;
        result[1] = B / det;
        result[2] = C / det;
        result[3] = (c * h - b * i) / det;
        result[4] = (i * a - c * g) / det;
        result[5] = (g * b - h * a) / det;
        result[6] = (b * f - c * e) / det;
        result[7] = (c * d - f * a) / det;
        result[8] = (a * e - b * d) / det;
        return result;
    }

    /**
     * Linear scan with Class.isInstance, so an annotation matches when it is an instance of cls;
     * an empty array gives false.
     */
    public static boolean hasAnnotation(Annotation[] annotations, Class<?> cls) {
        int length = annotations.length;
        for (int i = 0; i < length; i++) {
            if (cls.isInstance(annotations[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Detects a change of text direction at index. At the start or end of its line, the paragraph
     * direction is compared with the bidi run direction at index; inside a line, the run
     * directions at index and index-1 are compared. Example: in a left-to-right paragraph with an
     * embedded right-to-left word, the first character of that word has a different run direction
     * from the character before it, so the result is true.
     */
    public static final boolean isLineBoundary(SliceModel slice, int index) {
        MultiParagraphLayout layout = slice.multiParagraph;
        int lineIndex = layout.getLineForOffset(index);
        if (index == slice.getLineStart(lineIndex) || index == layout.getLineEnd(lineIndex, false)) {
            return slice.getParagraphDirection(index) != slice.getBidiRunDirection(index);
        }
        return slice.getBidiRunDirection(index) != slice.getBidiRunDirection(index - 1);
    }

    /**
     * Null-checks both arguments, then defers to canHandle.
     */
    public static final boolean matchesFilter(TreeLayoutDelegate h, ClassIdentifier ix) {
        h.getClass();
        ix.getClass();
        return h.canHandle(ix);
    }

    /**
     * Decides whether obj is a function object of the given arity. Only Function1Base instances
     * qualify. An object reporting its arity through ArityAware is believed first, before any
     * interface test; otherwise the first interface in the chain that obj implements fixes the
     * arity, and an object matching none gets -1. Example: an object implementing Function2 but
     * not ArityAware returns true for arity 2 and false for 3.
     */
    public static boolean isFunctionOfArity(int arity, Object obj) {
        if (!(obj instanceof Function1Base)) {
            return false;
        }
        int functionArity;
        if (obj instanceof ArityAware) {
            functionArity = ((ArityAware) obj).getArity();
        } else if (obj instanceof Function0) {
            functionArity = 0;
        } else if (obj instanceof ValueTransform) {
            functionArity = 1;
        } else if (obj instanceof Function2) {
            functionArity = 2;
        } else if (obj instanceof Function3) {
            functionArity = 3;
        } else if (obj instanceof Function4) {
            functionArity = 4;
        } else if (obj instanceof Function5) {
            functionArity = 5;
        } else if (obj instanceof Function6) {
            functionArity = 6;
        } else if (obj instanceof ViewStateListener) {
            functionArity = 7;
        } else if (obj instanceof EightArgFunction) {
            functionArity = 8;
        } else if (obj instanceof Function9) {
            functionArity = 9;
        } else if (obj instanceof Function10) {
            functionArity = 10;
        } else if (obj instanceof Function11) {
            functionArity = 11;
        } else if (obj instanceof MultiCallbackInterface) {
            functionArity = 12;
        } else if (obj instanceof Function13) {
            functionArity = 13;
        } else if (obj instanceof Function14) {
            functionArity = 14;
        } else if (obj instanceof Function15) {
            functionArity = 15;
        } else if (obj instanceof Function16) {
            functionArity = 16;
        } else if (obj instanceof Function17) {
            functionArity = 17;
        } else if (obj instanceof Function18) {
            functionArity = 18;
        } else if (obj instanceof Function19) {
            functionArity = 19;
        } else if (obj instanceof DescriptorMarker) {
            functionArity = 20;
        } else if (obj instanceof Function21) {
            functionArity = 21;
        } else if (obj instanceof Function22) {
            functionArity = 22;
        } else {
            functionArity = -1;
        }
        if (functionArity == arity) {
            return true;
        }
        return false;
    }

    /**
     * True for the seven Unicode punctuation categories listed; symbols such as '+' (a math
     * symbol) and currency signs are not included.
     */
    public static final boolean isPunctuation(int codePoint) {
        switch (Character.getType(codePoint)) {
            case 20: // DASH_PUNCTUATION
            case 21: // START_PUNCTUATION
            case 22: // END_PUNCTUATION
            case 23: // CONNECTOR_PUNCTUATION
            case 24: // OTHER_PUNCTUATION
            case 29: // INITIAL_QUOTE_PUNCTUATION
            case 30: // FINAL_QUOTE_PUNCTUATION
                return true;
            default:
                return false;
        }
    }

    /**
     * Widens Character.isWhitespace, which leaves out no-break spaces, with U+00A0.
     */
    public static final boolean isWhitespaceOrNbsp(int cp) {
        return Character.isWhitespace(cp) || cp == 0x00A0;    // non-breaking space
    }

    /** Whitespace other than line and paragraph separators and '\n'. */
    public static final boolean isInlineWhitespace(int cp) {
        // Examples: space, tab and U+00A0 count; '\n', U+2028 and U+2029 do not. '\r' passes,
        // because only '\n' is singled out among control characters.
        return isWhitespaceOrNbsp(cp) &&
                Character.getType(cp) != Character.PARAGRAPH_SEPARATOR &&
                Character.getType(cp) != Character.LINE_SEPARATOR &&
                cp != '\n';
    }

    /**
     * Composable that lays out a centred row holding the battery icon from ToggleIcon, a spacer
     * and a percentage label in the theme colour with the small text style. Dirty fields: level in
     * bits 1-3, charging in bits 4-6, theme in bits 7-9. A defaulted theme (bit 4 of defaults) is
     * marked settled and replaced by ThemeColor.DEFAULT inside the body.
     */
    public static final void BatteryLevel(int level, boolean charging, ThemeColor theme, ComposeScope2 scope, int changed, int defaults) {
        ComposeContext composer = (ComposeContext) scope;
        composer.startRestartGroup(1595374764);
        // Each argument contributes 4 when the composer reports it changed and 2 otherwise, in its
        // own field; the caller's changed bits are ORed in alongside.
        int dirty = (composer.changedInt(level) ? 4 : 2) | changed | (composer.changedBoolean(charging) ? 32 : 16);
        int themeDefault = defaults & 4;
        if (themeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // A null theme is compared as -1 and any other by ordinal, so switching themes counts
            // as a change.
            dirty |= composer.changedInt(theme == null ? -1 : theme.ordinal()) ? 256 : 128;
        }
        ThemeColor theme1;
        // The second argument is false only when bit 0 is clear and all three fields carry just
        // their unchanged bit: level unchanged (2), charging unchanged (16) and theme unchanged
        // (128) sum to 0x92 = 146. Any change bit, 4, 32 or 256, drops the matching unchanged bit
        // and makes the masked value differ.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            theme1 = themeDefault != 0 ? ThemeColor.DEFAULT : theme;
            // Example: level 42 gives "42%"; -1, other negative values and anything above 100 give
            // "--%".
            String label = level != -1 && level >= 0 && level < 101 ? level + "%" : "--%";
            CenteredArrangement arrangement = AlignmentKey.CENTER;
            VerticalAlign alignment = AlignmentValues.CENTER_VERTICALLY;
            // The semantics block is created once and stored through updateRememberedValue; later
            // passes read it back instead of allocating.
            Object o = composer.rememberedValue();
            if (o == ComposerSentinel.EMPTY) {
                o = new SemanticsBlock(11);
                composer.updateRememberedValue(o);
            }
            ValueTransform semantics = (ValueTransform) o;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 rowModifier = SemanticsModifier.semantics(companion, true, semantics);
            RowMeasurePolicy policy = RowLayout.measurePolicy(arrangement, alignment, composer, 54);
            // The compound key hash, the current locals and the materialized modifier are captured
            // before the node opens and written onto it below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalValueMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused and only its properties are set again.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, policy);
            ComposerSetter.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, locals);
            NodeUpdater setHash = ComposeNodeKeys.SET_KEY_HASH;
            // The key hash is written when the node is new or the stored hash differs, so an
            // unchanged node is left alone.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                FieldFormatter.applyKeyHash(hashCode, composer, hashCode, setHash);
            }
            ComposerSetter.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            // dirty & 0x3fe forwards the level, charging and theme fields at the same positions
            // ToggleIcon reads them, with bit 0 cleared; ToggleIcon's modifier argument is passed
            // as null.
            ToggleIcon(level, charging, theme1, null, composer, dirty & 0x3fe);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.m(companion, 2.0F));
            TextStyle3 style = TextStyles.SMALL;
            TextComposable.text(label, null, theme1.getColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 131066);
            // Closes the row node opened above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            theme1 = theme;
        }
        // After the group closes, a non-null scope receives a restart block holding this call's
        // arguments, with the theme already resolved from its default.
        RecomposeScope2 recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            BatteryLevelRestart restart = new BatteryLevelRestart();
            restart.level = level;
            restart.charging = charging;
            restart.theme = theme1;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            recomposeScope.block = restart;
        }
    }

    /**
     * Draws the battery status icon chosen by BatteryIconSpec, with a content description and an
     * optional tint, through IconWithLabel. The modifier field (bits 7-9) is forced to 0x180, so
     * only level and charging take part in the skip test, and the icon is built from
     * ModifierCompanion.INSTANCE.
     */
    public static final void StatusIcon(int level, boolean charging, Modifier2 modifier, ComposeScope2 scope, int changed) {
        ComposeContext composer = (ComposeContext) scope;
        composer.startRestartGroup(68819249);
        int dirty = changed | (composer.changedInt(level) ? 4 : 2) | (composer.changedBoolean(charging) ? 32 : 16) | 0x180;
        Modifier2 modifier1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            BatteryIconSpec spec = new BatteryIconSpec(level, charging);
            Number description;
            // Description choice: charging wins; otherwise 0..15 and 16..100 pick two other
            // strings, and any other level, such as -1, has no description, so IconWithLabel adds
            // no semantics for it.
            if (charging) {
                description = 2132017291;
            } else if (level >= 0 && level < 16) {
                description = 2132017293;
            } else if (16 <= level && level < 101) {
                description = 2132017292;
            } else {
                description = null;
            }
            int iconRes = spec.getIconRes();
            modifier1 = ModifierCompanion.INSTANCE;
            Modifier2 sized = androidx.compose.foundation.layout.d.f(modifier1, 32.0F);
            Painter3 painter = PainterLoader.load(iconRes, composer, 0);
            BlendModeColorFilterValue colorFilter;
            // The tint is applied only above 15 while not charging, for example level 40 on
            // battery; charging or a low level leaves the filter null.
            if (level > 15 && !charging) {
                long color = ColorValues.TINT;
                int argb = MathUtils2.toArgb(color);
                // The blend mode value 5 is converted for the platform filter and also kept raw in
                // the wrapper, next to the colour.
                BlendMode mode = BlendModes.toAndroid(5);
                BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
                colorFilter = new BlendModeColorFilterValue();
                colorFilter.filter = filter;
                colorFilter.color = color;
                colorFilter.blendMode = 5;
                VarHandle.storeStoreFence();
            } else {
                colorFilter = null;
            }
            String contentDescription;
            // The two branches open replace groups with different keys, and only the branch with a
            // description reads the string.
            if (description == null) {
                composer.startReplaceGroup(1495431025);
                composer.endGroup(false);
                contentDescription = null;
            } else {
                composer.startReplaceGroup(1495431026);
                contentDescription = SydalioStrings.getText(description.intValue());
                composer.endGroup(false);
            }
            IconWithLabel(painter, contentDescription, sized, null, null, 0.0F, colorFilter, composer, 0, 56);
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        RecomposeScope2 recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            StatusIconRestart restart = new StatusIconRestart(2);
            restart.level = level;
            restart.charging = charging;
            restart.modifier = modifier1;
            VarHandle.storeStoreFence();
            recomposeScope.block = restart;
        }
    }

    /**
     * Maps a value parameter's Kotlin type to its JVM Type2, making it nullable in two special
     * cases. First, a one-parameter member named remove, not declared directly inside a
     * ModuleDescriptor and not excluded, whose own parameter maps to primitive int and whose
     * member found by BuiltinOverrides.findOverridden belongs to BuiltinTypes.COLLECTION with a
     * java/lang/Object parameter. Second, a one-parameter member of a class with a supertype whose
     * parameter's class has the same class name as that owner. Everything else maps the declared
     * type directly.
     */
    public static Type2 resolveRemoveReturnType(CallableMember member, ValueParameterDescriptor parameter) {
        TypeMappingContext context = TypeMappingContext.DEFAULT;
        boolean isRemove = Intrinsics.areEqual(((Named) member).getName().asString(), "remove");
        ClassDescriptor parameterClass = null;
        if (isRemove && member.getValueParameters().size() == 1
                && !(DescriptorUtilsKt.getDeclaration(member).getContainingDeclaration() instanceof ModuleDescriptor)
                && !DescriptorUtils.isExcluded(member)) {
            List parameters = member.getOriginal().getValueParameters();
            parameters.getClass();
            KotlinType2 type = ((ValueParameterDescriptor) CollectionUtils2.single(parameters)).getType();
            type.getClass();
            TypeMapper typeMappingMode = TypeMapper.DEFAULT_MODE;
            Type2 mapped = (Type2) TypeMapping.mapType(type, typeMappingMode, context);
            VoidType primitive;
            if (mapped instanceof VoidType) {
                primitive = (VoidType) mapped;
            } else {
                primitive = null;
            }
            // Only a VoidType result carrying JvmPrimitiveType.INT continues; any other mapping
            // falls through to the general rules below.
            if ((primitive != null ? primitive.primitiveType : null) == JvmPrimitiveType.INT) {
                CallableMember callable = BuiltinOverrides.findOverridden(member);
                if (callable != null) {
                    List overriddenParameters = callable.getOriginal().getValueParameters();
                    overriddenParameters.getClass();
                    KotlinType2 overriddenType = ((ValueParameterDescriptor) CollectionUtils2.single(overriddenParameters)).getType();
                    overriddenType.getClass();
                    Type2 newTypeParam = (Type2) TypeMapping.mapType(overriddenType, typeMappingMode, context);
                    DeclarationRef container = callable.getContainingDeclaration();
                    container.getClass();
                    DottedName fqName = ClassIdUtils.getFqName(container);
                    fqName.getClass();
                    if (fqName.equals(BuiltinTypes.COLLECTION.fqName) && newTypeParam instanceof ObjectType
                            && ((ObjectType) newTypeParam).internalName.equals("java/lang/Object")) {
                        KotlinType2 parameterType = parameter.getType();
                        parameterType.getClass();
                        return (Type2) TypeMapping.mapType(TypeUtilsKt.makeNullable(parameterType), TypeMapper.DEFAULT_MODE, context);
                    }
                }
            }
        }
        KotlinType2 type;
        // Members with zero or several parameters, and members not owned by a class, map the
        // parameter's declared type unchanged.
        if (member.getValueParameters().size() != 1) {
            type = parameter.getType();
            type.getClass();
            return (Type2) TypeMapping.mapType(type, TypeMapper.DEFAULT_MODE, context);
        }
        DeclarationRef ownerDesc = member.getContainingDeclaration();
        ClassDescriptor ownerClass;
        if (ownerDesc instanceof ClassDescriptor) {
            ownerClass = (ClassDescriptor) ownerDesc;
        } else {
            ownerClass = null;
        }
        if (ownerClass == null) {
            type = parameter.getType();
            type.getClass();
            return (Type2) TypeMapping.mapType(type, TypeMapper.DEFAULT_MODE, context);
        }
        List parameters = member.getValueParameters();
        parameters.getClass();
        StatefulComponent classifier = ((ValueParameterDescriptor) CollectionUtils2.single(parameters)).getType().getConstructor().getDeclarationDescriptor();
        if (classifier instanceof ClassDescriptor) {
            parameterClass = (ClassDescriptor) classifier;
        }
        // Any missing piece, or differing class names, falls back to the declared type.
        if (parameterClass == null || DescriptorUtils.findSupertype(ownerClass) == null
                || !DescriptorUtilsKt.getClassName(ownerClass).equals(DescriptorUtilsKt.getClassName(parameterClass))) {
            type = parameter.getType();
            type.getClass();
            return (Type2) TypeMapping.mapType(type, TypeMapper.DEFAULT_MODE, context);
        }
        KotlinType2 parameterType = parameter.getType();
        parameterType.getClass();
        return (Type2) TypeMapping.mapType(TypeUtilsKt.makeNullable(parameterType), TypeMapper.DEFAULT_MODE, context);
    }

    /**
     * Draws the battery icon for a theme through IconWithLabel: DEFAULT picks among three
     * drawables by charging and level, while LIVE picks among two by level only, ignoring
     * charging. The description follows the same charging, 0..15 and 16..100 split as StatusIcon.
     * theme must be non-null, and the icon is built from ModifierCompanion.INSTANCE.
     */
    public static final void ToggleIcon(int level, boolean charging, ThemeColor theme, Modifier2 modifier, ComposeScope2 scope, int changed) {
        theme.getClass();
        ComposeContext composer = (ComposeContext) scope;
        composer.startRestartGroup(264152683);
        int dirty;
        // A field the caller already set in changed is kept as passed; only fields left at zero
        // are compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(level) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(charging) ? 32 : 16;
        }
        // 0xc00 marks the modifier field as settled, so the 0x493 mask covers bit 0 and four
        // fields; 1170 (0x492) means every field reports unchanged.
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.changedInt(theme.ordinal()) ? 256 : 128) : dirty) | 0xc00;
        Modifier2 modifier1;
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x493) != 1170)) {
            String contentDescription = null;
            Number description;
            if (charging) {
                description = 2132017291;
            } else if (level >= 0 && level < 16) {
                description = 2132017293;
            } else if (16 <= level && level < 101) {
                description = 2132017292;
            } else {
                description = null;
            }
            int iconRes;
            switch (theme) {
                case DEFAULT:
                    // Example under DEFAULT: charging picks the first drawable even at 5; not
                    // charging, 5 picks the low drawable and 60 the normal one, as does -1, which
                    // fails the 0..15 test.
                    iconRes = charging ? 2131234627 : level >= 0 && level < 16 ? 2131234630 : 2131234628;
                    break;
                case LIVE:
                    iconRes = level >= 0 && level < 16 ? 2131234631 : 2131234629;
                    break;
                default:
                    WhenHelper.noBranchMatched();
                    return;
            }
            modifier1 = ModifierCompanion.INSTANCE;
            Modifier2 sized = androidx.compose.foundation.layout.d.f(modifier1, 32.0F);
            Painter3 painter = PainterLoader.load(iconRes, composer, 0);
            // The replace-group key depends on whether a description exists; the single endGroup
            // below closes whichever group was opened.
            if (description == null) {
                composer.startReplaceGroup(993117911);
            } else {
                composer.startReplaceGroup(993117912);
                contentDescription = SydalioStrings.getText(description.intValue());
            }
            composer.endGroup(false);
            IconWithLabel(painter, contentDescription, sized, null, null, 0.0F, null, composer, 0, 120);
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        RecomposeScope2 recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            ToggleIconRestart restart = new ToggleIconRestart(0);
            restart.level = level;
            restart.charging = charging;
            restart.theme = theme;
            restart.modifier = modifier1;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            recomposeScope.block = restart;
        }
    }

    /**
     * True when any destination produced by SequencesUtil.filter over destination with
     * NavDestinationFilter has the given id; the scan stops at the first hit and an empty sequence
     * gives false.
     */
    public static final boolean hasNodeWithId(int id, NavDestinationInfo destination) {
        destination.getClass();
        int defaultId = NavDestinationInfo.DEFAULT_ID;
        Iterator it = SequencesUtil.filter(destination, new NavDestinationFilter(9)).iterator();
        while (it.hasNext()) {
            if (((NavDestinationInfo) it.next()).destination.id == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shared surface composable: resolves defaults for modifier, enabled, shape, colours,
     * elevation, border and padding, animates elevation from the latest interaction, and renders
     * through SurfaceImpl.render with a block carrying content colour, padding and the caller's
     * content. Bits of defaults mark omitted arguments: 2 modifier, 4 enabled, 8 shape, 0x10
     * colours, 0x20 elevation, 0x40 border, 0x80 padding, 0x100 an extra slot compared as null.
     * Dirty fields follow argument order three bits apiece, the null slot at bits 25-27 and
     * content at 28-30.
     */
    public static final void ElevatedSurface(Function0 onClick, Modifier2 modifier, boolean enabled, BrushSpec shape, TimingRecord colors,
            CornerDefaults elevation, BorderStyle border, FloatProvider padding, Function3 content, ComposeScope2 scope, int changed,
            int defaults) {
        ComposeContext composer = (ComposeContext) scope;
        composer.startRestartGroup(-1310015664);
        int dirty;
        // Bits 1-3 hold the onClick field; it is compared by instance only when the caller left
        // that field at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier2 modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        BrushSpec shape1;
        // Shape, colours and elevation are compared only when passed; a defaulted one is
        // provisionally marked unchanged (1024, 8192, 65536), and its field is cleared again once
        // the default is computed.
        if ((changed & 0xc00) == 0) {
            int bits;
            if ((defaults & 8) == 0) {
                shape1 = shape;
                if (composer.changed(shape)) {
                    bits = 2048;
                } else {
                    bits = 1024;
                }
            } else {
                shape1 = shape;
                bits = 1024;
            }
            dirty |= bits;
        } else {
            shape1 = shape;
        }
        TimingRecord colors1;
        if ((changed & 0x6000) == 0) {
            int bits;
            if ((defaults & 0x10) == 0) {
                colors1 = colors;
                if (composer.changed(colors)) {
                    bits = 16384;
                } else {
                    bits = 8192;
                }
            } else {
                colors1 = colors;
                bits = 8192;
            }
            dirty |= bits;
        } else {
            colors1 = colors;
        }
        CornerDefaults elevation1;
        if ((0x30000 & changed) == 0) {
            int bits;
            if ((defaults & 0x20) == 0) {
                elevation1 = elevation;
                if (composer.changed(elevation)) {
                    bits = 131072;
                } else {
                    bits = 65536;
                }
            } else {
                elevation1 = elevation;
                bits = 65536;
            }
            dirty |= bits;
        } else {
            elevation1 = elevation;
        }
        int borderDefault = defaults & 0x40;
        BorderStyle border1;
        if (borderDefault != 0) {
            dirty |= 0x180000;
            border1 = border;
        } else {
            border1 = border;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(border) ? 1048576 : 524288;
            }
        }
        int paddingDefault = defaults & 0x80;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(padding) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        FloatProvider padding1;
        // With ten fields, 0x12492493 keeps bit 0 and each field's low bit, and 306783378
        // (0x12492492) is the value where every field reports unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            // When bit 0 of changed says the caller's values are already valid and the composer
            // agrees, the defaults group is skipped and the passed values are used, yet the fields
            // of defaulted parameters are still cleared so they carry no change information
            // downstream.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                padding1 = padding;
            } else {
                // Otherwise each omitted argument gets its default: ModifierCompanion.INSTANCE,
                // enabled true, the token shape, colours from the local colour scheme,
                // SurfaceDefaults.elevation(31), no border and SurfaceDefaults.PADDING.
                if (modifierDefault != 0) {
                    modifier1 = ModifierCompanion.INSTANCE;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    FloatPadding defaultPadding = SurfaceDefaults.PADDING;
                    shape1 = ShapeResolver.resolve(SurfaceTokens.SHAPE, composer);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    FloatPadding defaultPadding = SurfaceDefaults.PADDING;
                    colors1 = SurfaceDefaults.defaultColors((ColorScheme2) composer.consume(ColorSchemes.LOCAL));
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    elevation1 = SurfaceDefaults.elevation(31);
                    dirty = ~0x70000 & dirty;
                }
                if (borderDefault != 0) {
                    border1 = null;
                }
                padding1 = paddingDefault != 0 ? SurfaceDefaults.PADDING : padding;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1691738187);
            // One interaction source is remembered and kept across recompositions.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinel.EMPTY;
            if (remembered == empty) {
                remembered = InteractionSources.create();
                composer.updateRememberedValue(remembered);
            }
            InteractionSource2 interactions = (InteractionSource2) remembered;
            composer.endGroup(false);
            // A disabled surface uses the disabled container and content colours from the same
            // record.
            long containerColor = enabled ? colors1.containerColor : colors1.disabledContainerColor;
            long contentColor;
            if (enabled) {
                contentColor = colors1.contentColor;
            } else {
                contentColor = colors1.disabledContentColor;
            }
            AnimationState2 elevationState;
            // Without an elevation spec no animation runs and the elevation handed to render is 0.
            if (elevation1 == null) {
                composer.startReplaceGroup(1691921830);
                composer.endGroup(false);
                elevationState = null;
            } else {
                composer.startReplaceGroup(-499611205);
                // dirty2 moves the enabled field (bits 7-9) down to bits 1-3 and the elevation
                // field (bits 16-18) down to bits 7-9, where the comparisons below read them.
                int dirty2 = dirty >> 6 & 0xe | dirty >> 9 & 0x380;
                Object listValue = composer.rememberedValue();
                if (listValue == empty) {
                    listValue = new SnapshotList();
                    composer.updateRememberedValue(listValue);
                }
                SnapshotList events = (SnapshotList) listValue;
                boolean sourceChanged = composer.changed(interactions);
                Object collector = composer.rememberedValue();
                // A new collector is built when the interaction source changes or none is
                // remembered; it receives the source and the remembered event list and is launched
                // as an effect keyed on the source.
                if (sourceChanged || collector == empty) {
                    collector = new InteractionCollector(interactions, events, null, 0);
                    composer.updateRememberedValue(collector);
                }
                ObjectUtils.launchedEffect(composer, (Function2) collector, interactions);
                // The last recorded event picks the target: press, focus and default elevations
                // come from the spec, a drag gives 0, and a disabled surface is always 0. With no
                // events yet lastOrNull gives null, so the default elevation applies.
                InteractionEvent lastEvent = (InteractionEvent) CollectionUtils2.lastOrNull(events);
                float target;
                if (enabled) {
                    if (lastEvent instanceof PressedState) {
                        target = elevation1.pressedElevation;
                    } else if (lastEvent instanceof FocusedState) {
                        target = elevation1.focusedElevation;
                    } else if (!(lastEvent instanceof DraggedState)) {
                        target = elevation1.defaultElevation;
                    } else {
                        target = 0.0F;
                    }
                } else {
                    target = 0.0F;
                }
                Object animatableValue = composer.rememberedValue();
                if (animatableValue == empty) {
                    // The animatable is created once, starting at the first computed target in Dp.
                    animatableValue = new Animatable2(Dp2.of(target), Converters.DP, null, 12);
                    composer.updateRememberedValue(animatableValue);
                }
                Animatable2 animatable = (Animatable2) animatableValue;
                Dp2 targetDp = Dp2.of(target);
                // The animator is rebuilt when the animatable, target, enabled flag, elevation
                // spec or last event changes. For enabled and elevation, a field value of 4 or 256
                // counts as changed without comparing, and the xor test selects the field values,
                // such as 0, where the value is compared directly. The outer | operators evaluate
                // every group.
                boolean invalid = composer.changedInstance(animatable) | composer.changedFloat(target)
                        | ((dirty2 & 0xe ^ 6) > 4 && composer.changedBoolean(enabled) || (dirty2 & 6) == 4)
                        | ((dirty2 & 0x380 ^ 0x180) > 256 && composer.changed(elevation1) || (dirty2 & 0x180) == 256)
                        | composer.changedInstance(lastEvent);
                Object animator = composer.rememberedValue();
                Animatable2 animatable1;
                if (!invalid && animator != empty) {
                    animatable1 = animatable;
                } else {
                    ElevationAnimator newAnimator = new ElevationAnimator(animatable1 = animatable, target, enabled, elevation1, lastEvent, null, 0);
                    composer.updateRememberedValue(newAnimator);
                    animator = newAnimator;
                }
                // The animator is launched as an effect keyed on the target elevation.
                ObjectUtils.launchedEffect(composer, (Function2) animator, targetDp);
                elevationState = animatable1.animationState;
                composer.endGroup(false);
            }
            // The current animated Dp value is read from the animatable's state; without a spec, 0
            // is used.
            float elevationValue = elevationState != null ? ((Dp2) elevationState.valueState.getValue()).value : 0.0F;
            Object semantics = composer.rememberedValue();
            if (semantics == empty) {
                semantics = new RoleSemantics(1);
                composer.updateRememberedValue(semantics);
            }
            Modifier2 surfaceModifier = SemanticsModifier.semantics(modifier1, false, (ValueTransform) semantics);
            SurfaceContent surfaceContent = new SurfaceContent();
            surfaceContent.contentColor = contentColor;
            surfaceContent.padding = padding1;
            surfaceContent.content = content;
            VarHandle.storeStoreFence();
            // The mask passed to render keeps the fields at bits 1-3 and 7-12 in place and moves
            // the field at bits 19-21 up to bits 25-27; the content block is wrapped with
            // composableLambda under a fixed key.
            SurfaceImpl.render(onClick, surfaceModifier, enabled, shape1, containerColor, contentColor, elevationValue, border1, interactions,
                    ComposableFactory.composableLambda(-535639973, surfaceContent, composer), composer, dirty << 6 & 0xe000000 | dirty & 0x1f8e);
        } else {
            composer.skipToGroupEnd();
            padding1 = padding;
        }
        RecomposeScope2 recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block stores the resolved values, defaults included, plus the original
            // changed and defaults masks.
            ElevatedSurfaceRestart restart = new ElevatedSurfaceRestart(0);
            restart.onClick = onClick;
            restart.modifier = modifier1;
            restart.enabled = enabled;
            restart.shape = shape1;
            restart.colors = colors1;
            restart.elevation = elevation1;
            restart.border = border1;
            restart.padding = padding1;
            restart.content = content;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            recomposeScope.block = restart;
        }
    }

    /**
     * Formats the message with String.format, then appends the declaring class's simple name and
     * the method name on a new indented line. Example: fmt "Missing %s" with arg "id" for method
     * get of class Api gives "Missing id" followed by a line reading "    for method Api.get".
     */
    public static IllegalArgumentException newMethodArgumentException(Method method, Exception cause, String fmt, Object... args) {
        fmt = String.format(fmt, args);
        fmt = fmt + "\n    for method " + method.getDeclaringClass().getSimpleName() + "." + method.getName();
        return new IllegalArgumentException(fmt, cause);
    }

    /**
     * The value is stored and fenced before the holder is returned.
     */
    public static final IntHolder createIntHolder(int value) {
        IntHolder intHolder = new IntHolder();
        intHolder.value = value;
        VarHandle.storeStoreFence();
        return intHolder;
    }

    /**
     * Multiplies two column-major 3x3 matrices, m1 × m2: the entry at row r, column c sits at
     * c*3+r and is the dot product of m1's row r with m2's column c. Applying the result to a
     * vector equals applying m2 first and then m1. If either array is shorter than 9, the zero
     * matrix is returned.
     */
    public static final float[] multiplyMatrix3x3(float[] m1, float[] m2) {
        float[] result = new float[9];
        if (m1.length < 9 || m2.length < 9) return result;
        result[0] = m1[0] * m2[0] + m1[3] * m2[1] + m1[6] * m2[2];
        result[1] = m1[1] * m2[0] + m1[4] * m2[1] + m1[7] * m2[2];
        result[2] = m1[2] * m2[0] + m1[5] * m2[1] + m1[8] * m2[2];
        result[3] = m1[0] * m2[3] + m1[3] * m2[4] + m1[6] * m2[5];
        result[4] = m1[1] * m2[3] + m1[4] * m2[4] + m1[7] * m2[5];
        result[5] = m1[2] * m2[3] + m1[5] * m2[4] + m1[8] * m2[5];
        result[6] = m1[0] * m2[6] + m1[3] * m2[7] + m1[6] * m2[8];
        result[7] = m1[1] * m2[6] + m1[4] * m2[7] + m1[7] * m2[8];
        result[8] = m1[2] * m2[6] + m1[5] * m2[7] + m1[8] * m2[8];
        return result;
    }

    /**
     * Clickable labelled row built on ElevatedSurface with no elevation or border: colours come
     * from contentColor with a TRANSPARENT container when selected and SURFACE otherwise, a
     * rounded shape of radius 0, and a LabelContent block carrying label and the emphasized flag.
     * Defaults: emphasized false, enabled true, selected false, padding 15 on every side. The
     * restart block stores ModifierCompanion.INSTANCE as extraModifier after a full pass.
     */
    public static final void LabeledRow(String label, long contentColor, Modifier2 modifier, Modifier2 extraModifier, boolean emphasized,
            boolean enabled, boolean selected, Function0 onClick, FloatProvider padding, ComposeScope2 scope, int changed, int defaults) {
        label.getClass();
        ComposeContext composer = (ComposeContext) scope;
        composer.startRestartGroup(-490669898);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(contentColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 0xc00 marks the extraModifier field as settled; a defaulted emphasized adds 0x6000 on
        // top.
        int dirty1 = dirty | 0xc00;
        int emphasizedDefault = defaults & 0x10;
        if (emphasizedDefault != 0) {
            dirty1 = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirty1 |= composer.changedBoolean(emphasized) ? 16384 : 8192;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty1 |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        int selectedDefault = defaults & 0x40;
        if (selectedDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty1 |= composer.changedBoolean(selected) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty1 |= composer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        int paddingDefault = defaults & 0x100;
        if (paddingDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty1 |= composer.changed(padding) ? 67108864 : 33554432;
        }
        boolean selected1 = false;
        FloatProvider padding1;
        Modifier2 extraModifier1;
        // Nine fields: 0x2492493 keeps bit 0 plus each field's low bit, and 38347922 (0x2492492)
        // means every field reports unchanged.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x2492493) != 38347922)) {
            boolean emphasized1 = emphasizedDefault != 0 ? false : emphasized;
            enabled = enabledDefault != 0 ? true : enabled;
            if (selectedDefault == 0) {
                selected1 = selected;
            }
            padding1 = paddingDefault != 0 ? new FloatPadding(15.0F, 15.0F, 15.0F, 15.0F) : padding;
            // Selected rows get a transparent container; the disabled container colour is always
            // SURFACE.
            long containerColor = selected1 ? ColorUtils2.TRANSPARENT : ColorValues.SURFACE;
            FloatPadding defaultPadding = SurfaceDefaults.PADDING;
            long disabledContainerColor = ColorValues.SURFACE;
            boolean emphasized2;
            emphasized = emphasized2 = emphasized1;
            TimingRecord colors = SurfaceDefaults.surfaceColors(containerColor, contentColor, disabledContainerColor, 0L, composer, 8);
            RoundedShape shape = RoundedShapes.of(0.0F);
            LabelContent labelContent = new LabelContent(1);
            labelContent.emphasized = emphasized2;
            labelContent.label = label;
            VarHandle.storeStoreFence();
            ComposableBlock content = ComposableFactory.composableLambda(-366468954, labelContent, composer);
            int shifted = dirty1 >> 3;
            // The changed mask remaps fields to ElevatedSurface's order: onClick from bits 22-24
            // down to 1-3 (>>21), modifier from 7-9 to 4-6 (>>3), enabled from 16-18 to 7-9 (>>9),
            // padding from 25-27 to 22-24 (>>3), and 0x30000000 sets both bits of the content
            // field. Defaults 352 (0x160) mark elevation, border and the extra null slot as
            // omitted.
            ElevatedSurface(onClick, modifier, enabled, shape, colors, null, null, padding1, content, composer,
                    dirty1 >> 21 & 0xe | 0x30000000 | shifted & 0x70 | dirty1 >> 9 & 0x380 | shifted & 0x1c00000, 352);
            extraModifier1 = ModifierCompanion.INSTANCE;
            selected = selected1;
        } else {
            composer.skipToGroupEnd();
            extraModifier1 = extraModifier;
            padding1 = padding;
        }
        RecomposeScope2 recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            LabeledRowRestart restart = new LabeledRowRestart();
            restart.label = label;
            restart.contentColor = contentColor;
            restart.modifier = modifier;
            restart.extraModifier = extraModifier1;
            restart.emphasized = emphasized;
            restart.enabled = enabled;
            restart.selected = selected;
            restart.onClick = onClick;
            restart.padding = padding1;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            recomposeScope.block = restart;
        }
    }

    public static final float[] transformVector3(float[] m, float[] v) {
        // Short inputs come back untouched. x, y and z are copied first because v is overwritten
        // while the products are still being formed; with the identity as m, v comes back
        // unchanged.
        if (m.length < 9 || v.length < 3) return v;
        float x = v[0], y = v[1], z = v[2];
        // Matrix-vector multiplication with a 3x3 column-major matrix, in place.
        v[0] = m[0] * x + m[3] * y + m[6] * z;
        v[1] = m[1] * x + m[4] * y + m[7] * z;
        v[2] = m[2] * x + m[5] * y + m[8] * z;
        return v;
    }

    /**
     * Expandable entry for one analytics event: a row whose column holds a header with the event
     * time, its name at 16 sp, a weighted spacer and an expand icon, followed, when expanded, by
     * one row per parameter with the key at 8 sp and the value in bold at 16 sp. A null parameter
     * map shows "No Parameters"; an empty map shows no rows. Taps reach onToggle through a
     * remembered ClickLambda.
     */
    public static final void DetailsPanel(AnalyticsEvent event, boolean expanded, Function0 onToggle, ComposeScope2 scope, int changed) {
        VerticalAlign centerVertically = AlignmentValues.CENTER_VERTICALLY;
        ComposeContext composer = (ComposeContext) scope;
        composer.startRestartGroup(-1558888858);
        int dirty = changed | (composer.changedInstance(event) ? 4 : 2) | (composer.changedBoolean(expanded) ? 32 : 16)
                | (composer.changedInstance(onToggle) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The click wrapper is rebuilt only when the onToggle field (bits 7-9) equals 256, a
            // reported change, or nothing is remembered yet.
            int toggleChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (toggleChanged != 0 || remembered == ComposerSentinel.EMPTY) {
                ClickLambda click = new ClickLambda(3);
                remembered = click;
                click.onClick = onToggle;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 rowModifier = androidx.compose.foundation.layout.d.e(androidx.compose.foundation.a.d(companion, false, null, null, onClick,
                    15), 1.0F);
            RowMeasurePolicy outerPolicy = RowLayout.measurePolicy(AlignmentKey.START, AlignmentValues.TOP, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalValueMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
            // Three nodes open in turn: the outer row, the column and the header row; each
            // startNode is matched by an endGroup(true) further down, innermost first.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposerSetter.set(composer, setPolicy, outerPolicy);
            NodeSetter setLocals = ComposeNodeKeys.SET_LOCAL_MAP;
            ComposerSetter.set(composer, setLocals, locals);
            NodeUpdater setHash = ComposeNodeKeys.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                FieldFormatter.applyKeyHash(hashCode, composer, hashCode, setHash);
            }
            NodeUpdater setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposerSetter.set(composer, setModifier, materialized);
            BoxState columnPolicy = BoxLayout.measurePolicy(AlignmentKey.TOP, AlignmentValues.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocals = composer.currentLocalValueMap();
            Modifier2 columnModifier = ModifierMaterializer.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setPolicy, columnPolicy);
            ComposerSetter.set(composer, setLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                FieldFormatter.applyKeyHash(columnHash, composer, columnHash, setHash);
            }
            ComposerSetter.set(composer, setModifier, columnModifier);
            Modifier2 headerModifier = androidx.compose.foundation.layout.d.e(companion, 1.0F);
            RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(AlignmentKey.spacedBy(8.0F), centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap headerLocals = composer.currentLocalValueMap();
            Modifier2 headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setPolicy, headerPolicy);
            ComposerSetter.set(composer, setLocals, headerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                FieldFormatter.applyKeyHash(headerHash, composer, headerHash, setHash);
            }
            ComposerSetter.set(composer, setModifier, headerMaterialized);
            event.getClass();
            Map parameters = event.parameters;
            // Pattern h:mm:ss a renders 15:07:45 as 3:07:45 PM.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("h:mm:ss a");
            String time = event.timestamp.format(formatter);
            time.getClass();
            long textColor;
            TextComposable.text(time, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle3(textColor = ColorValues.TEXT_PRIMARY, 0L, FontFamilyArg.BOLD, null, null, 0L, 0, 0L, 16777210), composer, 0, 0, 131070);
            TextComposable.text(event.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle3(textColor, TextUnits.sp(16), null, null, null, 0L, 0, 0L, 16777212), composer, 0, 0, 131070);
            Spacers.spacer(composer, new LayoutWeightElement(1.0F, true));
            // The drawable depends on expanded; the fixed description "Open" goes with changed 48,
            // which sets both bits of that argument's field.
            IconWithLabel(PainterLoader.load(expanded ? 2131235121 : 2131235126, composer, 0), "Open", null, null, null, 0.0F, null, composer, 48, 124);
            composer.endGroup(true);
            // Distinct replace-group keys separate the expanded, parameter and empty-map branches
            // from each other.
            if (expanded) {
                composer.startReplaceGroup(1141302920);
                if (parameters != null) {
                    composer.startReplaceGroup(1141346537);
                    // Each entry opens its own row node; String.valueOf turns a null value into
                    // the text null.
                    for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
                        RowMeasurePolicy entryPolicy = RowLayout.measurePolicy(AlignmentKey.spacedBy(10.0F), centerVertically, composer, 54);
                        int entryHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap entryLocals = composer.currentLocalValueMap();
                        Modifier2 entryModifier = ModifierMaterializer.materialize(composer, companion);
                        UiNode.COMPANION.getClass();
                        NodeFactory entryFactory = ComposeNodeKeys.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(entryFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, entryPolicy);
                        ComposerSetter.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, entryLocals);
                        NodeUpdater entrySetHash = ComposeNodeKeys.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), entryHash)) {
                            FieldFormatter.applyKeyHash(entryHash, composer, entryHash, entrySetHash);
                        }
                        ComposerSetter.set(composer, ComposeNodeKeys.SET_MODIFIER, entryModifier);
                        TextComposable.text((String) entry.getKey(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, new TextStyle3(0L, TextUnits.sp(8), null, null, null, 0L, 0, 0L, 16777213), composer, 0, 12582912,
                                131070);
                        TextComposable.text(String.valueOf(entry.getValue()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, new TextStyle3(0L, TextUnits.sp(16), FontFamilyArg.BOLD, null, null, 0L, 0, 0L, 16777209), composer,
                                0, 12582912, 131070);
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1141951161);
                    TextComposable.text("No Parameters", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 262142);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1142023670);
                composer.endGroup(false);
            }
            // These two calls close the column and then the outer row.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope2 recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            DetailsPanelRestart restart = new DetailsPanelRestart(6);
            restart.event = event;
            restart.expanded = expanded;
            restart.onToggle = onToggle;
            VarHandle.storeStoreFence();
            recomposeScope.block = restart;
        }
    }

    public static IllegalArgumentException newMethodArgumentErrorAt(Method method, int index, String fmt, Object... args) {
        // Appends the parameter description from ParameterNameResolver.DEFAULT in parentheses to
        // the format before formatting, so that text becomes part of the format string passed to
        // String.format.
        return newMethodArgumentException(method, null, fmt + " (" + ParameterNameResolver.DEFAULT.describe(method, index) + ")", args);
    }

    /**
     * Column with a monospace note about analytics, a spacer and a lazy list of the events spaced
     * 10 apart. A mutable state starting at null is remembered once and handed to the list content
     * as its selection. The modifier field is forced to 0x30, so only the events field and bit 0
     * decide skipping, and the restart block stores ModifierCompanion.INSTANCE after a full pass.
     */
    public static final void EventsNote(List events, Modifier2 modifier, ComposeScope2 scope, int changed) {
        events.getClass();
        ComposeContext composer = (ComposeContext) scope;
        composer.startRestartGroup(-1666509337);
        int dirty = changed | (composer.changed(events) ? 4 : 2) | 0x30;
        Modifier2 modifier1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinel.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue2 selection = (MutableValue2) remembered;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 columnModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.a.l(companion,
                    20.0F), 1.0F), 1.0F);
            BoxState columnPolicy = BoxLayout.measurePolicy(AlignmentKey.TOP, AlignmentValues.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalValueMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, columnModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, columnPolicy);
            ComposerSetter.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, locals);
            NodeUpdater setHash = ComposeNodeKeys.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                FieldFormatter.applyKeyHash(hashCode, composer, hashCode, setHash);
            }
            ComposerSetter.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            long textColor = ColorValues.TEXT_PRIMARY;
            FontFamilyArg monoFontFamily = FontFamilyArg.MONO;
            modifier1 = companion;
            TextComposable.text("Note: Events will show up here even if Analytics are turned off in Privacy Settings", null, textColor, 0L,
                    null, monoFontFamily, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074);
            Spacers.spacer(composer, androidx.compose.foundation.layout.d.m(modifier1, 10.0F));
            SpacedArrangement verticalArrangement = AlignmentKey.spacedBy(10.0F);
            // The list content is rebuilt only when the events field reports a change (value 4) or
            // nothing is remembered yet; otherwise the remembered block, with the same selection
            // state, is reused.
            int eventsChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object listContent = composer.rememberedValue();
            if (eventsChanged != 0 || listContent == empty) {
                EventListContent content = new EventListContent(1);
                listContent = content;
                content.events = events;
                content.selection = selection;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(listContent);
            }
            LazyLists.column(null, null, null, verticalArrangement, null, null, false, null, (ValueTransform) listContent, composer, 24576, 495);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        RecomposeScope2 recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            EventsNoteRestart restart = new EventsNoteRestart(1);
            restart.events = events;
            restart.modifier = modifier1;
            VarHandle.storeStoreFence();
            recomposeScope.block = restart;
        }
    }

    public static IllegalArgumentException newMethodArgumentErrorWithCause(Method method, Exception cause, int index, String fmt, Object... args) {
        // Same as newMethodArgumentErrorAt, but the causing exception is kept on the result.
        return newMethodArgumentException(method, cause, fmt + " (" + ParameterNameResolver.DEFAULT.describe(method, index) + ")", args);
    }

    /**
     * Draws a painter in a box node with optional content-description semantics. Defaults by bit:
     * 4 modifier, 8 alignment CENTER, 0x10 contentScale FIT, 0x20 alpha 1, 0x40 no colour filter.
     * The painter and description are compared when the caller leaves their fields at zero; the
     * rest also only when not defaulted.
     */
    public static final void IconWithLabel(Painter3 painter, String contentDescription, Modifier2 modifier, ContentAlignment alignment,
            ScaleMode contentScale, float alpha, BlendModeColorFilterValue colorFilter, ComposeScope2 scope, int changed, int defaults) {
        ComposeContext composer = (ComposeContext) scope;
        composer.startRestartGroup(1142754848);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier2 modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        int alignmentDefault = defaults & 8;
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        int scaleDefault = defaults & 0x10;
        ScaleMode contentScale1;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
            contentScale1 = contentScale;
        } else if ((changed & 0x6000) == 0) {
            contentScale1 = contentScale;
            dirty |= composer.changed(contentScale) ? 16384 : 8192;
        } else {
            contentScale1 = contentScale;
        }
        int alphaDefault = defaults & 0x20;
        if (alphaDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedFloat(alpha) ? 131072 : 65536;
        }
        int filterDefault = defaults & 0x40;
        if (filterDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(colorFilter) ? 1048576 : 524288;
        }
        BlendModeColorFilterValue colorFilter1;
        ContentAlignment alignment1;
        // Seven fields: 0x92493 and 599186 (0x92492) form the skip test, as in the other
        // composables here.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            Modifier2 semantics = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier1 = semantics;
            }
            if (alignmentDefault != 0) {
                alignment1 = AlignmentValues.CENTER;
            } else {
                alignment1 = alignment;
            }
            if (scaleDefault != 0) {
                ScaleMode.COMPANION.getClass();
                contentScale1 = ScaleModes.FIT;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            if (filterDefault != 0) {
                colorFilter1 = null;
            } else {
                colorFilter1 = colorFilter;
            }
            EmptyMarker empty = ComposerSentinel.EMPTY;
            // Semantics exist only for a non-null description; the remembered block is rebuilt
            // when the description field is 32, a reported change.
            if (contentDescription != null) {
                composer.startReplaceGroup(1899234820);
                int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (descriptionChanged != 0 || remembered == empty) {
                    DescriptionSemantics description = new DescriptionSemantics(5);
                    remembered = description;
                    description.description = contentDescription;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                semantics = SemanticsModifier.semantics(semantics, false, (ValueTransform) remembered);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1899393602);
                composer.endGroup(false);
            }
            // The description semantics are chained after the caller's modifier, and the result is
            // passed to a.d with the painter, alignment, scale, alpha and filter.
            Modifier2 painted = androidx.compose.ui.draw.a.d(InteractionSources.clipBounds(modifier1.then(semantics)), painter, alignment1, contentScale1, alpha, colorFilter1, 2);
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The measure policy is the shared MeasurePolicies.EMPTY_BOX, remembered once.
                remembered = MeasurePolicies.EMPTY_BOX;
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy2 policy = (MeasurePolicy2) remembered;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Modifier2 materialized = ModifierMaterializer.materialize(composer, painted);
            LocalValueMap locals = composer.currentLocalValueMap();
            UiNode.COMPANION.getClass();
            NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, policy);
            ComposerSetter.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, locals);
            ComposerSetter.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            NodeUpdater setHash = ComposeNodeKeys.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                FieldFormatter.applyKeyHash(hashCode, composer, hashCode, setHash);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            alignment1 = alignment;
            colorFilter1 = colorFilter;
        }
        RecomposeScope2 recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            IconWithLabelRestart restart = new IconWithLabelRestart();
            restart.painter = painter;
            restart.contentDescription = contentDescription;
            restart.modifier = modifier1;
            restart.alignment = alignment1;
            restart.contentScale = contentScale1;
            restart.alpha = alpha;
            restart.colorFilter = colorFilter1;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            recomposeScope.block = restart;
        }
    }

    /**
     * Parses a font-family XML resource into either a provider request (RangeKey) or a list of
     * bundled fonts (FontFamilyArray). After the first start tag the provider attributes are read;
     * with authority, package and query all present, the children are skipped and a request is
     * built with certificates and an optional fallback query, otherwise each font child becomes a
     * FontFileEntry. Returns null when no font entries are found.
     */
    public static FontFamilyResult parseFontFamily(XmlResourceParser parser, Resources res) throws
            IOException, XmlPullParserException {
        int type;
        // Event 2 is XmlPullParser.START_TAG and 1 is END_DOCUMENT: leading text and comments are
        // skipped, and a document without any element fails.
        do {
            type = parser.next();
        } while (type != 2 && type != 1);

        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }

        // require throws unless the current event is a START_TAG named font-family.
        parser.require(2, null, "font-family");

        String tag = parser.getName();
        if (!tag.equals("font-family")) {
            AppUtils2.skipSubtree(parser);
            return null;
        }

        // Attributes are read through the FontFamily styleable, and the TypedArray is recycled as
        // soon as the values are copied out.
        TypedArray obtainAttributes = res.obtainAttributes(Xml.asAttributeSet(parser), R.styleable.FontFamily);

        String authority =
                obtainAttributes.getString(R.styleable.FontFamily_fontProviderAuthority);
        String providerPackage =
                obtainAttributes.getString(R.styleable.FontFamily_fontProviderPackage);
        String query = obtainAttributes.getString(R.styleable.FontFamily_fontProviderQuery);
        String fallbackQuery =
                obtainAttributes.getString(R.styleable.FontFamily_fontProviderFallbackQuery);
        int certsId = obtainAttributes.getResourceId(R.styleable.FontFamily_fontProviderCerts, 0);
        // Missing values fall back to fetch strategy 1 and a timeout of 500.
        int strategy =
                obtainAttributes.getInteger(R.styleable.FontFamily_fontProviderFetchStrategy,
                        1);
        int timeout =
                obtainAttributes.getInteger(R.styleable.FontFamily_fontProviderFetchTimeout, 500);
        String systemFallback =
                obtainAttributes.getString(R.styleable.FontFamily_fontProviderSystemFontFamily);

        obtainAttributes.recycle();

        if (authority == null || providerPackage == null || query == null) {
            List fileEntries = new ArrayList();

            // Event 3 is END_TAG: the loop consumes the family's children up to its closing tag
            // and acts only on start tags.
            while (parser.next() != 3) {
                if (parser.getEventType() != 2) {
                    continue;
                }

                if (parser.getName().equals("font")) {
                    TypedArray attrs = res.obtainAttributes(Xml.asAttributeSet(parser),
                            R.styleable.FontFamilyFont);
                    // Each attribute prefers the app-namespace form and falls back to the android:
                    // form; weight defaults to 400, style to 0 and the ttc index to 0.
                    int weight =
                            attrs.getInt(
                                    attrs.hasValue(R.styleable.FontFamilyFont_fontWeight) ?
                                            R.styleable.FontFamilyFont_fontWeight :
                                            R.styleable.FontFamilyFont_android_fontWeight, 400);

                    int italic =
                            attrs.getInt(
                                    attrs.hasValue(R.styleable.FontFamilyFont_fontStyle) ?
                                            R.styleable.FontFamilyFont_fontStyle :
                                            R.styleable.FontFamilyFont_android_fontStyle, 0);

                    // Style value 1 marks italic; a font declared with style 1 and weight 700
                    // becomes an italic entry of weight 700.
                    boolean isItalic = 1 == italic;

                    int ttcIndex =
                            attrs.getInt(
                                    attrs.hasValue(R.styleable.FontFamilyFont_ttcIndex) ?
                                            R.styleable.FontFamilyFont_ttcIndex :
                                            R.styleable.FontFamilyFont_android_ttcIndex, 0);

                    String variationSettings =
                            attrs.getString(
                                    attrs.hasValue(R.styleable.FontFamilyFont_fontVariationSettings) ?
                                            R.styleable.FontFamilyFont_fontVariationSettings :
                                            R.styleable.FontFamilyFont_android_fontVariationSettings);
                    int resourceId =
                            attrs.hasValue(R.styleable.FontFamilyFont_font) ?
                                    R.styleable.FontFamilyFont_font :
                                    R.styleable.FontFamilyFont_android_font;
                    int resId = attrs.getResourceId(resourceId, 0);
                    attrs.getString(resourceId);
                    attrs.recycle();
                    // Any children of the font element are skipped up to its own END_TAG.
                    while (parser.next() != 3) {
                        skipSubtree(parser);
                    }
                    FontFileEntry entry = new FontFileEntry();
                    entry.weight = weight;
                    entry.italic = isItalic;
                    entry.variationSettings = variationSettings;
                    entry.ttcIndex = ttcIndex;
                    entry.resourceId = resId;
                    VarHandle.storeStoreFence();
                    fileEntries.add(entry);

                } else {
                    // Unknown child elements are skipped whole.
                    skipSubtree(parser);
                }
            }
            if (fileEntries.isEmpty()) {
                return null;
            }

            FontFileEntry[] fonts = (FontFileEntry[]) fileEntries.toArray(new FontFileEntry[0]);
            FontFamilyArray finalized = new FontFamilyArray();
            finalized.fonts = fonts;

            VarHandle.storeStoreFence();
            return finalized;
        }

        // Provider families ignore their children; everything up to the closing tag is skipped.
        while (parser.next() != 3) {
            skipSubtree(parser);
        }

        List certificates = loadCertificates(res, certsId);
        ProviderFamily fallbackFamily = null;
        if (fallbackQuery != null) {
            // The fallback request shares authority, package and certificates and differs only in
            // its query.
            fallbackFamily = new ProviderFamily(authority, certificates, providerPackage, fallbackQuery);
        }

        ProviderFamily family = new ProviderFamily(authority, certificates, providerPackage, query);
        RangeKey fontConfig = new RangeKey();
        fontConfig.request = family;
        fontConfig.fallbackRequest = fallbackFamily;
        fontConfig.fetchStrategy = strategy;
        fontConfig.timeout = timeout;
        fontConfig.systemFontFamily = systemFallback;
        VarHandle.storeStoreFence();
        return fontConfig;
    }

    /**
     * Outlined surface variant: fills defaults from the outlined tokens and renders through
     * ElevatedSurface with no elevation. Its dirty layout mirrors ElevatedSurface's slots, with
     * the elevation and extra slots fixed at 0x30000 and 0x6000000, so dirty2 can be forwarded
     * with only bits 0 and 31 cleared.
     */
    public static final void ShadowedSurface(Function0 onClick, Modifier2 modifier, boolean enabled, BrushSpec shape, TimingRecord colors,
            BorderStyle border, FloatProvider padding, ComposableBlock content, ComposeScope2 scope, int changed, int defaults) {
        ComposeContext composer = (ComposeContext) scope;
        composer.startRestartGroup(399974542);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Shape is compared only when passed; a defaulted shape is provisionally marked
            // unchanged (1024).
            dirty |= (defaults & 8) == 0 && composer.changed(shape) ? 2048 : 1024;
        }
        TimingRecord colors1;
        if ((changed & 0x6000) == 0) {
            int bits;
            if ((defaults & 0x10) == 0) {
                colors1 = colors;
                if (composer.changed(colors)) {
                    bits = 16384;
                } else {
                    bits = 8192;
                }
            } else {
                colors1 = colors;
                bits = 8192;
            }
            dirty |= bits;
        } else {
            colors1 = colors;
        }
        int dirty1 = dirty | 0x30000;
        BorderStyle border1;
        if ((0x180000 & changed) == 0) {
            int bits;
            if ((defaults & 0x40) == 0) {
                border1 = border;
                if (composer.changed(border)) {
                    bits = 1048576;
                } else {
                    bits = 524288;
                }
            } else {
                border1 = border;
                bits = 524288;
            }
            dirty1 |= bits;
        } else {
            border1 = border;
        }
        int paddingDefault = defaults & 0x80;
        FloatProvider padding1;
        if (paddingDefault != 0) {
            dirty1 |= 0xc00000;
            padding1 = padding;
        } else if ((0xc00000 & changed) == 0) {
            padding1 = padding;
            dirty1 |= composer.changed(padding) ? 8388608 : 4194304;
        } else {
            padding1 = padding;
        }
        int dirty2 = dirty1 | 0x6000000;
        if ((0x30000000 & changed) == 0) {
            dirty2 |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        BrushSpec shape1;
        if (composer.shouldExecute(dirty2 & 1, (0x12492493 & dirty2) != 306783378)) {
            composer.startDefaults();
            // Same defaults protocol as ElevatedSurface: a valid caller skips computing defaults,
            // but fields of defaulted shape, colours and border are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty2 &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty2 &= ~0xe000;
                }
                shape1 = shape;
                dirty2 = (defaults & 0x40) != 0 ? dirty2 & ~0x380000 : dirty2;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    FloatPadding defaultPadding = SurfaceDefaults.PADDING;
                    shape1 = ShapeResolver.resolve(SurfaceTokens.SHAPE, composer);
                    dirty2 &= ~0x1c00;
                } else {
                    shape1 = shape;
                }
                if ((defaults & 0x10) != 0) {
                    FloatPadding defaultPadding = SurfaceDefaults.PADDING;
                    ColorScheme2 scheme = (ColorScheme2) composer.consume(ColorSchemes.LOCAL);
                    // Outlined colours are built once per colour scheme and cached in
                    // scheme.outlinedColors. The container is transparent in both states, and the
                    // disabled content colour is the disabled token colour at DISABLED_ALPHA.
                    colors1 = scheme.outlinedColors;
                    if (colors1 == null) {
                        long transparent = ColorUtils2.TRANSPARENT;
                        long contentColor = ColorSchemes.fromToken(scheme, OutlinedTokens.CONTENT_COLOR);
                        long disabledColor = ColorSchemes.fromToken(scheme, OutlinedTokens.DISABLED_COLOR);
                        long disabledContentColor = ColorUtils2.withAlpha(OutlinedTokens.DISABLED_ALPHA, disabledColor);
                        colors1 = scheme.outlinedColors = new TimingRecord(transparent, contentColor, transparent, disabledContentColor);
                    }
                    dirty2 &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    FloatPadding defaultPadding = SurfaceDefaults.PADDING;
                    float borderWidth = SurfaceTokens.BORDER_WIDTH;
                    long borderColor;
                    // Default border: the token width with the border token colour, or that colour
                    // at alpha 0.1 when disabled; each lookup sits in its own replace group.
                    if (enabled) {
                        composer.startReplaceGroup(-112346942);
                        borderColor = ColorSchemes.value(OutlinedTokens.BORDER_COLOR, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-112259336);
                        borderColor = ColorUtils2.withAlpha(0.1F, ColorSchemes.value(OutlinedTokens.BORDER_COLOR, composer));
                        composer.endGroup(false);
                    }
                    border1 = ComposableFactory.border(borderWidth, borderColor);
                    dirty2 &= ~0x380000;
                }
                if (paddingDefault != 0) {
                    padding1 = SurfaceDefaults.PADDING;
                }
            }
            composer.endDefaults();
            // Bit 0 and bit 31 are cleared; every other field passes through unchanged because the
            // slots already match ElevatedSurface's argument order.
            ElevatedSurface(onClick, modifier, enabled, shape1, colors1, null, border1, padding1, content, composer, dirty2 & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            shape1 = shape;
        }
        RecomposeScope2 recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            ShadowedSurfaceRestart restart = new ShadowedSurfaceRestart(1);
            restart.onClick = onClick;
            restart.modifier = modifier;
            restart.enabled = enabled;
            restart.shape = shape1;
            restart.colors = colors1;
            restart.border = border1;
            restart.padding = padding1;
            restart.content = content;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            recomposeScope.block = restart;
        }
    }

    /**
     * Reads certificate sets from an array resource and returns a list of lists of Base64-decoded
     * byte arrays. resId 0 or an empty array gives an empty list. If the first item has type 1
     * (TypedValue.TYPE_REFERENCE), each item names its own string array forming one set, and items
     * with id 0 are skipped; otherwise the resource itself is read as one string array forming a
     * single set.
     */
    public static List loadCertificates(Resources resources, int resId) {
        if (resId == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray array = resources.obtainTypedArray(resId);
        ArrayList certificates;
        try {
            if (array.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            certificates = new ArrayList<>();
            if (array.getType(0) == 1) {
                for (int i = 0; i < array.length(); i++) {
                    int certsId = array.getResourceId(i, 0);
                    if (certsId != 0) {
                        String[] encoded = resources.getStringArray(certsId);
                        ArrayList decoded = new ArrayList<>();
                        for (String s : encoded) {
                            decoded.add(Base64.decode(s, 0));
                        }
                        certificates.add(decoded);
                    }
                }
            } else {
                String[] encoded = resources.getStringArray(resId);
                ArrayList decoded = new ArrayList<>();
                for (String s : encoded) {
                    decoded.add(Base64.decode(s, 0));
                }
                certificates.add(decoded);
            }
        } finally {
            // The TypedArray is recycled on every path, including the early empty return and any
            // decoding exception.
            array.recycle();
        }
        return certificates;
    }

    /**
     * Tonal surface variant with no elevation and no border: colours use the Primary role as
     * content with a transparent container, and SurfaceDefaults.COMPACT_PADDING is the default
     * padding. Like ShadowedSurface, it lines its dirty fields up with ElevatedSurface's slots and
     * forwards them with bits 0 and 31 cleared.
     */
    public static final void TonalSurface(Function0 onClick, Modifier2 modifier, boolean enabled, BrushSpec shape, TimingRecord colors,
            FloatProvider padding, Function3 content, ComposeScope2 scope, int changed, int defaults) {
        ComposeContext composer = (ComposeContext) scope;
        composer.startRestartGroup(-1061374109);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier2 modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        BrushSpec shape1;
        if ((changed & 0xc00) == 0) {
            int bits;
            if ((defaults & 8) == 0) {
                shape1 = shape;
                if (composer.changed(shape)) {
                    bits = 2048;
                } else {
                    bits = 1024;
                }
            } else {
                shape1 = shape;
                bits = 1024;
            }
            dirty |= bits;
        } else {
            shape1 = shape;
        }
        TimingRecord colors1;
        if ((changed & 0x6000) == 0) {
            int bits;
            if ((defaults & 0x10) == 0) {
                colors1 = colors;
                if (composer.changed(colors)) {
                    bits = 16384;
                } else {
                    bits = 8192;
                }
            } else {
                colors1 = colors;
                bits = 8192;
            }
            dirty |= bits;
        } else {
            colors1 = colors;
        }
        // 0x1b0000 settles the elevation and border fields that this variant never passes; a
        // defaulted padding adds 0xc00000.
        int dirty1 = 0x1b0000 | dirty;
        int paddingDefault = defaults & 0x80;
        FloatProvider padding1;
        if (paddingDefault != 0) {
            dirty1 = 0xdb0000 | dirty;
            padding1 = padding;
        } else if ((0xc00000 & changed) == 0) {
            padding1 = padding;
            dirty1 |= composer.changed(padding) ? 8388608 : 4194304;
        } else {
            padding1 = padding;
        }
        int dirty2 = dirty1 | 0x6000000;
        if ((0x30000000 & changed) == 0) {
            dirty2 |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        if (composer.shouldExecute(dirty2 & 1, (0x12492493 & dirty2) != 306783378)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty2 &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty2 &= ~0xe000;
                }
            } else {
                modifier1 = modifierDefault != 0 ? ModifierCompanion.INSTANCE : modifier1;
                enabled = enabledDefault != 0 ? true : enabled;
                if ((defaults & 8) != 0) {
                    FloatPadding defaultPadding = SurfaceDefaults.PADDING;
                    shape1 = ShapeResolver.resolve(SurfaceTokens.SHAPE, composer);
                    dirty2 &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    FloatPadding defaultPadding = SurfaceDefaults.PADDING;
                    ColorScheme2 scheme = (ColorScheme2) composer.consume(ColorSchemes.LOCAL);
                    // Tonal colours are built once per colour scheme and cached in
                    // scheme.tonalColors; the disabled content colour is the disabled token colour
                    // at DISABLED_ALPHA.
                    colors1 = scheme.tonalColors;
                    if (colors1 == null) {
                        long transparent = ColorUtils2.TRANSPARENT;
                        long contentColor = ColorSchemes.fromToken(scheme, ColorRole.Primary);
                        long disabledColor = ColorSchemes.fromToken(scheme, TonalTokens.DISABLED_COLOR);
                        long disabledContentColor = ColorUtils2.withAlpha(TonalTokens.DISABLED_ALPHA, disabledColor);
                        colors1 = scheme.tonalColors = new TimingRecord(transparent, contentColor, transparent, disabledContentColor);
                    }
                    dirty2 &= ~0xe000;
                }
                padding1 = paddingDefault != 0 ? SurfaceDefaults.COMPACT_PADDING : padding1;
            }
            composer.endDefaults();
            ElevatedSurface(onClick, modifier1, enabled, shape1, colors1, null, null, padding1, content, composer, dirty2 & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope2 recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            TonalSurfaceRestart restart = new TonalSurfaceRestart(1);
            restart.onClick = onClick;
            restart.modifier = modifier1;
            restart.enabled = enabled;
            restart.shape = shape1;
            restart.colors = colors1;
            restart.padding = padding1;
            restart.content = content;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            recomposeScope.block = restart;
        }
    }

    /**
     * Substitutes type variables in toResolve with the arguments they receive in context. A
     * class-declared variable is looked up through getSupertypeType and replaced by the matching
     * actual argument; method variables, or classes reached only as raw types, stay as they are.
     * Arrays, parameterized types and wildcards are rebuilt only when a component changed, else
     * the original object is returned, so identity signals change to recursive callers. Example:
     * context ArrayList<String> and toResolve List<E>, with E declared by ArrayList, give
     * List<String>.
     */
    public static Type resolveTypeVariable(Type context, Class<?> contextRawType, Type toResolve) {
        // A variable may resolve to another variable, which is resolved in turn until a
        // non-variable or an unresolvable variable is reached.
        while (toResolve instanceof TypeVariable) {
            TypeVariable typeVariable = (TypeVariable) toResolve;
            GenericDeclaration genericDeclaration = typeVariable.getGenericDeclaration();
            Class<?> enclosingClass;
            if (genericDeclaration instanceof Class) {
                enclosingClass = (Class) genericDeclaration;
            } else {
                enclosingClass = null;
            }
            Type type;
            resolve: {
                if (enclosingClass != null) {
                    Type superTypeToken = getSupertypeType(context, contextRawType, enclosingClass);
                    if (superTypeToken instanceof ParameterizedType) {
                        TypeVariable[] typeParameters = enclosingClass.getTypeParameters();
                        for (int i = 0; i < typeParameters.length; i++) {
                            if (typeVariable.equals(typeParameters[i])) {
                                type = ((ParameterizedType) superTypeToken).getActualTypeArguments()[i];
                                break resolve;
                            }
                        }
                        // A class variable missing from its declaring class's type parameters is
                        // reported through AssertionHelper.unreachable.
                        AssertionHelper.unreachable();
                        return null;
                    }
                }
                type = typeVariable;
            }
            // Unresolved: the variable itself is returned.
            if (type == typeVariable) {
                return type;
            }
            toResolve = type;
        }
        if (toResolve instanceof Class) {
            Class<?> original = (Class<?>) toResolve;
            if (original.isArray()) {
                Class<?> componentType = original.getComponentType();
                Type resolvedComponent = resolveTypeVariable(context, contextRawType, componentType);
                if (componentType == resolvedComponent) {
                    return original;
                }
                return new GenericArrayTypeImpl(resolvedComponent);
            }
        }
        if (toResolve instanceof GenericArrayType) {
            GenericArrayType original2 = (GenericArrayType) toResolve;
            Type componentType2 = original2.getGenericComponentType();
            Type resolvedComponent2 = resolveTypeVariable(context, contextRawType, componentType2);
            if (componentType2 == resolvedComponent2) {
                return original2;
            }
            return new GenericArrayTypeImpl(resolvedComponent2);
        }
        if (toResolve instanceof ParameterizedType) {
            ParameterizedType original3 = (ParameterizedType) toResolve;
            Type ownerType = original3.getOwnerType();
            Type resolvedOwner = resolveTypeVariable(context, contextRawType, ownerType);
            boolean changed = resolvedOwner != ownerType;
            Type[] args = original3.getActualTypeArguments();
            int length = args.length;
            for (int i = 0; i < length; i++) {
                Type resolvedTypeArgument = resolveTypeVariable(context, contextRawType, args[i]);
                if (resolvedTypeArgument != args[i]) {
                    if (!changed) {
                        // The argument array is cloned on the first change, so the original type's
                        // array is never written.
                        args = args.clone();
                        changed = true;
                    }
                    args[i] = resolvedTypeArgument;
                }
            }
            return changed ? new ParameterizedTypeImpl(resolvedOwner, original3.getRawType(), args) : original3;
        }
        if (toResolve instanceof WildcardType) {
            WildcardType original4 = (WildcardType) toResolve;
            Type[] lowerBounds = original4.getLowerBounds();
            Type[] upperBounds = original4.getUpperBounds();
            // A wildcard with one lower bound becomes ? super X with Object as upper bound;
            // otherwise a single upper bound is resolved and the lower bounds are empty. Example:
            // ? extends T, with T bound to Number, becomes ? extends Number.
            if (lowerBounds.length == 1) {
                Type lowerBound = resolveTypeVariable(context, contextRawType, lowerBounds[0]);
                if (lowerBound != lowerBounds[0]) {
                    return new WildcardTypeImpl(new Type[]{Object.class}, new Type[]{lowerBound});
                }
            } else if (upperBounds.length == 1) {
                Type upperBound = resolveTypeVariable(context, contextRawType, upperBounds[0]);
                if (upperBound != upperBounds[0]) {
                    return new WildcardTypeImpl(new Type[]{upperBound}, EMPTY_TYPES);
                }
            }
        }
        return toResolve;
    }

    /** Re-targets an RGB space onto the reference white point, adapting its XYZ transform. */
    public static PaintStyle adaptToReference(PaintStyle space) {
        WhitePoint reference = WhitePoints.REFERENCE;
        PreferenceStorage adaptation = PreferenceStorage.DEFAULT_ADAPTATION;
        // Only a space whose model compares equal to the model constant is cast to
        // AnimationProgress; any other space, and one already at the reference white point within
        // isWhitePointEqual's tolerance, is returned unchanged.
        if (MathUtils.modelEquals(space.model, 12884901888L)) {
            AnimationProgress rgb = (AnimationProgress) space;
            WhitePoint whitePoint = rgb.whitePoint;
            if (!isWhitePointEqual(whitePoint, reference)) {
                float[] referenceXyz = reference.toXyz();
                // The new XYZ transform is the adaptation matrix × the original transform, so
                // colours go to XYZ under the old white point and are then adapted to the
                // reference white. computeAdaptation overwrites both XYZ arrays passed to it.
                float[] transform = multiplyMatrix3x3(computeAdaptation((float[]) adaptation.transform, whitePoint.toXyz(), referenceXyz), rgb.transform);
                AnimationProgress source;
                // The copy keeps name, primaries, transfer functions, value range and transfer
                // parameters, is created with id -1, and takes the reference as its white point.
                return new AnimationProgress((source = rgb).name, source.primaries, reference, transform, source.oetf, source.eotf, source.minValue,
                        source.maxValue, source.transferParameters, -1);
            }
        }
        return space;
    }

    /**
     * Gives every recompose scope found at the given anchors a new owner. For each anchor, the
     * group's first slot is read when the group has any slots, that is when its slot start lies
     * before the next group's slot end; a RecomposeScope2 there gets the new owner, while anything
     * else, or a group without slots, is left alone. An empty anchor list does nothing.
     */
    public static void reassignScopes(SlotReader2 table, List anchors, CompositionOwner owner) {
        Collection collection = (Collection) anchors;
        if (!collection.isEmpty()) {
            int size = collection.size();
            for (int i = 0; i < size; i++) {
                int index = table.anchorIndex((Anchor2) anchors.get(i));
                int address = table.groupAddress(index);
                int slot = table.slotStart(table.groups, address);
                Object o;
                if (slot < table.slotEnd(table.groups, table.groupAddress(index + 1))) {
                    int dataIndex = table.dataIndex(slot);
                    o = table.slots[dataIndex];
                } else {
                    o = ComposerSentinel.EMPTY;
                }
                RecomposeScope2 scope;
                if (o instanceof RecomposeScope2) {
                    scope = (RecomposeScope2) o;
                } else {
                    scope = null;
                }
                if (scope != null) {
                    scope.owner = owner;
                }
            }
        }
    }

    /**
     * Skips the element whose START_TAG was just read by counting depth: each START_TAG (2) adds
     * one, each END_TAG (3) removes one, and other events are ignored. Example for <a><b>x</b></a>
     * entered after <a>: <b> makes 2, </b> makes 1 and </a> makes 0, leaving the parser on </a>.
     */
    public static void skipSubtree(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int next = parser.next();
            if (next != 2) {
                if (next != 3) {
                    continue;
                }
                depth--;
                continue;
            }
            depth++;
        }
    }

    /**
     * Compares two simple types through the type-system context: argument counts, nullability, the
     * definitely-not-null flag and type constructors must all match, or the result is false.
     */
    public static boolean simpleTypesEqual(TypeSystemContext2 context, SimpleType2 first, SimpleType2 second) {
        if (context.argumentsCount(first) == context.argumentsCount(second) && context.isMarkedNullable(first) == context.isMarkedNullable(second)
                && context.isDefinitelyNotNull(first) == context.isDefinitelyNotNull(second)
                && context.constructorsEqual(context.typeConstructor(first), context.typeConstructor(second))) {
            // identical short-circuits the argument checks; otherwise each argument pair must
            // agree on star projection and, for non-star arguments, on variance and structurally
            // equal types, recursing through typesStructurallyEqual.
            if (!context.identical(first, second)) {
                int count = context.argumentsCount(first);
                for (int i = 0; i < count; i++) {
                    TypeArgument2 argument = context.getArgument(first, i);
                    TypeArgument2 argument1 = context.getArgument(second, i);
                    if (context.isStarProjection(argument) != context.isStarProjection(argument1)) {
                        return false;
                    }
                    if (!context.isStarProjection(argument)) {
                        if (context.getVariance(argument) != context.getVariance(argument1)) {
                            return false;
                        }
                        KotlinTypeMarker2 type = context.getType(argument);
                        type.getClass();
                        KotlinTypeMarker2 type1 = context.getType(argument1);
                        type1.getClass();
                        if (!typesStructurallyEqual(context, type, type1)) {
                            return false;
                        }
                    }
                }
                return true;
            }
            return true;
        }
        return false;
    }

    public static Collection asMutableCollection(AbstractCollection abstractCollection) {
        // A kotlin.jvm.internal.markers.KMappedMarker object is rejected unless it also carries MutableCollectionMarker.
        // throwClassCast always throws, so the following throw null is never reached.
        if (abstractCollection instanceof kotlin.jvm.internal.markers.KMappedMarker && !(abstractCollection instanceof MutableCollectionMarker)) {
            AppUtils2.throwClassCast(abstractCollection, "kotlin.collections.MutableCollection");
            throw null;
        }
        // Collections without KMappedMarker, or carrying MutableCollectionMarker as well, come
        // back as they are.
        return abstractCollection;
    }

    /**
     * The same reference is equal. Two simple types go to simpleTypesEqual; otherwise both must
     * have a flexible form whose lower and upper bounds are each equal. If either side yields no
     * flexible form, the result is false.
     */
    public static boolean typesStructurallyEqual(TypeSystemContext2 context, KotlinTypeMarker2 first, KotlinTypeMarker2 second) {
        if (first != second) {
            SimpleType2 simple = context.asSimpleType(first);
            SimpleType2 simple1 = context.asSimpleType(second);
            if (simple != null && simple1 != null) {
                return simpleTypesEqual(context, simple, simple1);
            }
            FlexibleType2 flexible = context.asFlexibleType(first);
            FlexibleType2 flexible1 = context.asFlexibleType(second);
            if (flexible == null || flexible1 == null
                    || !simpleTypesEqual(context, context.lowerBound(flexible), context.lowerBound(flexible1))
                    || !simpleTypesEqual(context, context.upperBound(flexible), context.upperBound(flexible1))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Objects carrying KMappedMarker without IndexedCollectionMarker are rejected with a
     * ClassCastException naming MutableList; anything else is cast to List. A failing cast has its
     * stack trace passed through ObjectUtils.sanitizeStackTrace with this class's name before
     * being rethrown.
     */
    public static List asMutableList(Object obj) {
        if (obj instanceof kotlin.jvm.internal.markers.KMappedMarker && !(obj instanceof IndexedCollectionMarker)) {
            AppUtils2.throwClassCast(obj, "kotlin.collections.MutableList");
            throw null;
        }
        try {
            return (List) obj;
        } catch (ClassCastException e) {
            ObjectUtils.sanitizeStackTrace(e, AppUtils2.class.getName());
            throw e;
        }
    }

    /**
     * Ends by throwing: the message joins the object's class name, or null, with " cannot be cast
     * to " and the target name, for example "Foo cannot be cast to
     * kotlin.collections.MutableList", and the trace is passed through sanitizeStackTrace first.
     */
    public static void throwClassCast(Object obj, String str) {
        String message = FieldFormatter.concat(obj == null ? "null" : obj.getClass().getName(), " cannot be cast to ", str);
        ClassCastException e = new ClassCastException(message);
        ObjectUtils.sanitizeStackTrace(e, AppUtils2.class.getName());
        throw e;
    }

    /**
     * Same rule as asMutableList, with MapKeyMarker as the required marker and MutableMap named in
     * the error.
     */
    public static Map asMutableMap(Object obj) {
        if (obj instanceof kotlin.jvm.internal.markers.KMappedMarker && !(obj instanceof MapKeyMarker)) {
            AppUtils2.throwClassCast(obj, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            return (Map) obj;
        } catch (ClassCastException e) {
            ObjectUtils.sanitizeStackTrace(e, AppUtils2.class.getName());
            throw e;
        }
    }

    /**
     * Same rule as asMutableList, with SetMarker2 as the required marker and MutableSet named in
     * the error.
     */
    public static Set asMutableSet(Object obj) {
        if (obj instanceof kotlin.jvm.internal.markers.KMappedMarker && !(obj instanceof SetMarker2)) {
            AppUtils2.throwClassCast(obj, "kotlin.collections.MutableSet");
            throw null;
        }
        try {
            return (Set) obj;
        } catch (ClassCastException e) {
            ObjectUtils.sanitizeStackTrace(e, AppUtils2.class.getName());
            throw e;
        }
    }

    /**
     * Packs x into the high 32 bits and y into the low 32 bits as raw float bits, the layout
     * findLineAt unpacks. Example: x=1.0f (0x3F800000) and y=2.0f (0x40000000) give
     * 0x3F80000040000000. The mask on y stops a negative y's sign extension from overwriting the
     * high half.
     */
    public static final long packPointF(PointF pointF) {
        float x = pointF.x;
        float y = pointF.y;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static void checkFunctionArity(int arity, Object obj) {
        // A null object passes the check, as does any object whose resolved arity equals the given one.
        if (obj == null || AppUtils2.isFunctionOfArity(arity, obj)) {
            return;
        }
        // The failure names the expected interface, for example kotlin.jvm.functions.Function3 for
        // arity 3.
        AppUtils2.throwClassCast(obj, "kotlin.jvm.functions.Function" + arity);
        throw null;
    }

    public static ListHolder newListHolder(Object value) {
        ListHolder holder = new ListHolder(13);
        holder.value = value;
        holder.items = new ArrayList<>();
        VarHandle.storeStoreFence();
        return holder;
    }

    /** Encodes each byte as a Latin-1 code point in UTF-8 and decodes the result. */
    public static final String bytesToUtf8(byte[] src) {
        // Allocate worst-case (2 bytes per input byte)
        byte[] out = new byte[src.length * 2];
        int j = 0;

        // Example: bytes 0x41 and 0xE9 give c=65, copied as is, and c=233, split into 0xC3 and
        // 0xA9; j ends at 3 and only those three bytes are decoded. An empty input yields an empty
        // string.
        for (byte b : src) {
            int c = b & 0xFF;

            if (c < 128) {
                // Single-byte UTF-8
                out[j++] = (byte) c;
            } else {
                // Two-byte UTF-8
                out[j++] = (byte) ((c >> 6) | 0xC0);
                out[j++] = (byte) ((c & 0x3F) | 0x80);
            }
        }

        return new String(Arrays.copyOf(out, j), TextCharsets.DEFAULT);
    }

    /**
     * Rejects primitive classes such as int.class through ThrowHelper.throwIllegalArgument; boxed
     * types, other classes and every Type that is not a Class pass.
     */
    public static void checkNotPrimitive(Type type) {
        if ((type instanceof Class) && ((Class) type).isPrimitive()) {
            ThrowHelper.throwIllegalArgument();
        }
    }

    public static String typeName(Type type) {
        if (type instanceof Class) {
            return ((Class) type).getName();
        } else {
            return type.toString();
        }
    }

    /**
     * Fails through StateChecks.fail when the maximum along the scroll axis equals
     * Integer.MAX_VALUE: height for Vertical, width for every other orientation. The cross axis is
     * not checked.
     */
    public static final void checkScrollConstraints(long constraints, ScrollOrientation orientation) {
        if (orientation == ScrollOrientation.Vertical) {
            if (SizeUtils.maxHeight(constraints) == Integer.MAX_VALUE) {
                StateChecks.fail("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
        } else if (SizeUtils.maxWidth(constraints) == Integer.MAX_VALUE) {
            StateChecks.fail("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            return;
        }
    }

    /** Builds a chromatic adaptation matrix; transforms both white points in place. */
    public static final float[] computeAdaptation(final float[] xyzToCone, final float[] srcWhitePointXyz, final float[] dstWhitePointXyz) {
        transformVector3(xyzToCone, srcWhitePointXyz);
        transformVector3(xyzToCone, dstWhitePointXyz);
        // Per-axis ratio of destination white to source white, both already in cone space.
        float[] scale = {dstWhitePointXyz[0] / srcWhitePointXyz[0], dstWhitePointXyz[1] / srcWhitePointXyz[1], dstWhitePointXyz[2] / srcWhitePointXyz[2]};
        float[] inverse = invertMatrix3x3(xyzToCone);
        float s0 = scale[0];
        float s1 = scale[1];
        float s2 = scale[2];
        // The literal is diag(scale) × xyzToCone in column-major order, each column's row r
        // multiplied by scale[r], so the result is inverse × diag(scale) × xyzToCone. Example:
        // with xyzToCone the identity and white points (1, 1, 1) and (2, 1, 0.5), the result is
        // diag(2, 1, 0.5).
        return multiplyMatrix3x3(inverse, new float[]{
                xyzToCone[0] * s0, xyzToCone[1] * s1, xyzToCone[2] * s2,
                xyzToCone[3] * s0, xyzToCone[4] * s1, xyzToCone[5] * s2,
                s0 * xyzToCone[6], s1 * xyzToCone[7], s2 * xyzToCone[8]
        });
    }

    /**
     * Null-checks both arguments, then lets h add the matches for id into dst.
     */
    public static final void collectMatches(final TreeLayoutDelegate h, final ClassIdentifier id, final ArrayList dst) {
        h.getClass();
        id.getClass();
        h.collect(id, dst);
    }

    public static final boolean isWhitePointEqual(WhitePoint a, WhitePoint b) {
        // Compare white points with a tolerance in xy to avoid exact float mismatch.
        if (a == b) return true;
        // Example: (0.5000, 0.4000) and (0.5004, 0.3995) match; a difference of 0.001 or more on
        // either coordinate does not.
        float epsilon = 0.001f;
        return Math.abs(a.x - b.x) < epsilon && Math.abs(a.y - b.y) < epsilon;
    }

    /**
     * Builds a colour transform from src to dst. The same object on both sides gives an
     * IdentityTransform; two spaces that pass the model check get one combined 3x3 matrix; any
     * other pair gets a generic ColorTransform.
     */
    public static final ColorTransform createTransform(PaintStyle src, PaintStyle dst) {
        if (src == dst) {
            return new IdentityTransform(src, src, 1);
        }
        // Both spaces are RGB: combine the XYZ transforms, adapting white points where they differ.
        if (MathUtils.modelEquals(src.model, 12884901888L) && MathUtils.modelEquals(dst.model, 12884901888L)) {
            AnimationProgress srcRgb = (AnimationProgress) src;
            AnimationProgress dstRgb = (AnimationProgress) dst;
            ColorTransformImpl transform = new ColorTransformImpl(dstRgb, srcRgb, dstRgb, null);
            transform.source = srcRgb;
            transform.destination = dstRgb;
            float[] adaptation = (float[]) PreferenceStorage.DEFAULT_ADAPTATION.transform;
            WhitePoint srcWhite = srcRgb.whitePoint;
            float[] srcToXyz = srcRgb.transform;
            WhitePoint dstWhite = dstRgb.whitePoint;
            float[] dstFromXyz = dstRgb.inverseTransform;
            float[] matrix;
            // Equal white points: the matrix is the destination's inverse transform × the source
            // transform. Otherwise each side not at the reference white is first adapted to the
            // fixed white vector in the literal, and the destination's adapted forward transform
            // is inverted.
            if (isWhitePointEqual(srcWhite, dstWhite)) {
                matrix = multiplyMatrix3x3(dstFromXyz, srcToXyz);
            } else {
                float[] srcXyz = srcWhite.toXyz();
                float[] dstXyz = dstWhite.toXyz();
                WhitePoint reference = WhitePoints.REFERENCE;
                float[] srcAdapted = !isWhitePointEqual(srcWhite, reference)
                        ? multiplyMatrix3x3(computeAdaptation(adaptation, srcXyz, new float[]{0.964212F, 1.0F, 0.825188F}), srcToXyz)
                        : srcToXyz;
                matrix = multiplyMatrix3x3(!isWhitePointEqual(dstWhite, reference)
                        ? invertMatrix3x3(multiplyMatrix3x3(computeAdaptation(adaptation, dstXyz, new float[]{0.964212F, 1.0F, 0.825188F}), dstRgb.transform))
                        : dstFromXyz, srcAdapted);
            }
            transform.matrix = matrix;
            VarHandle.storeStoreFence();
            return transform;
        }
        // Any other model pair falls back to the generic ColorTransform.
        return new ColorTransform(src, dst, 0);
    }

    /**
     * Empty hook; a subclass can override it to receive event arguments.
     */
    public void onEventReceived(Object eventArguments) {
    }

    public abstract Object createValue();

    public abstract boolean test(Object value);
}
