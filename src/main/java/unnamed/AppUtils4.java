/*
 * Static helpers for several unrelated areas sit here together: Compose routines that draw a zone
 * map from LiveBrushingData, list diffing, media-type and multipart parsing, JSON writing,
 * type-parameter substitution and synchronized logging. The drawing path runs drawSettingsPanel
 * into drawPopupLayout once per AnchorPosition, which calls drawPopupArrow, drawShadowIcon for
 * each PlacementZone, drawArrowTint and drawArrowShadow. Each composable opens a restart group,
 * packs change bits for each parameter, either draws or skips, and then stores its arguments in
 * the ExecutionKey so it can be rerun. Logging calls share the static lock, computeDiff sorts with
 * the shared pool comparator, and subclasses supply the kind that toString switches on.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EdgeEffect;

import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement;

import com.auth0.android.provider.AuthenticationActivity;

import io.embrace.android.embracesdk.Severity;

import java.lang.invoke.VarHandle;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public abstract class AppUtils4 {
    /**
     * Attribute ids for a vector root element. When an array like this is passed to
     * obtainStyledAttributes, the position of each id is the index used to read its value, so
     * reordering or inserting entries shifts every later index.
     */
    public static final int[] vectorAttrs = {
            android.R.attr.name, android.R.attr.tint,
            android.R.attr.height, android.R.attr.width,
            android.R.attr.alpha, android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight
    };

    /**
     * Attribute ids for a group element, in a fixed order; as with vectorAttrs, the position of
     * each entry is its read index, with name always at 0.
     */
    public static final int[] groupAttrs = {
            android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation,
            android.R.attr.translateX, android.R.attr.translateY
    };

    /**
     * Attribute ids for a path element, fourteen entries; name is at 0 and pathData at 2, so any
     * reader indexing this array depends on exactly this order.
     */
    public static final int[] pathAttrs = {
            android.R.attr.name, android.R.attr.fillColor,
            android.R.attr.pathData, android.R.attr.strokeColor,
            android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType
    };

    /**
     * Smallest of the attribute tables: a clip path only carries name at index 0 and pathData at
     * index 1.
     */
    public static final int[] clipPathAttrs = {
            android.R.attr.name, android.R.attr.pathData
    };

    /**
     * A single shared ComposableLambda4 built once with a fixed key and a ComposableLambda6 of
     * variant 17; the false argument is passed through to its constructor as is.
     */
    public static final ComposableLambda4 cache = new ComposableLambda4(-1934771241, new ComposableLambda6(17), false);

    /**
     * Shared comparator that computeDiff uses to order its segments before statuses are filled in;
     * it is static, so every diff call sorts with the same instance.
     */
    public static final SegmentComparator pool = new SegmentComparator(10);

    /**
     * Monitor held by every log method and by formatLogMessage while it walks a cause chain. Java
     * monitors are reentrant, so a log method can call formatLogMessage while already holding it.
     */
    public static final Object lock = new Object();

    /**
     * A LongObjectTable with size zero and empty key and value arrays, kept as one static instance
     * so callers can share it instead of allocating an empty table.
     */
    public static final LongObjectTable emptyTable = new LongObjectTable(0, new long[0], new Object[0]);

    /**
     * Builds and throws the null-check error for the substitution helpers. Codes 1 to 3 come from
     * substituteOrThrow and 6 to 8 from substituteParameters; each pair shares a parameter name.
     * Code 4 is the return-value form and is the only one that throws IllegalStateException; every
     * other code throws IllegalArgumentException.
     */
    public static void throwNullArgument(int i) {
        // Code 4 uses the two-slot message about a method returning null; all other codes use the
        // three-slot message naming a parameter, its class and its method.
        String format = i != 4 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" :
                "@NotNull method %s.%s must not return null";
        // The argument array must match the chosen format exactly: two values for code 4, three
        // otherwise, or String.format would leave a slot unfilled.
        Object[] objArr = new Object[i != 4 ? 3 : 2];
        // Codes not listed here, such as 0 or 5, fall to the default and report the parameter
        // typeParameters.
        switch (i) {
            case 1:
            case 6:
                objArr[0] = "originalSubstitution";
                break;
            case 2:
            case 7:
                objArr[0] = "newContainingDeclaration";
                break;
            case 3:
            case 8:
                objArr[0] = "result";
                break;
            case 4:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
                break;
            default:
                objArr[0] = "typeParameters";
                break;
        }
        // For parameter errors slot 1 is the class path and slot 2 the method; for code 4 the
        // class moved to slot 0, so slot 1 holds the method name.
        if (i != 4) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
        } else {
            objArr[1] = "substituteTypeParameters";
        }
        if (i != 4) {
            objArr[2] = "substituteTypeParameters";
        }
        // Example: code 2 gives "Argument for @NotNull parameter 'newContainingDeclaration' of
        // kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor.substituteTypeParameters
        // must not be null".
        String format2 = String.format(format, objArr);
        if (i != 4) {
            throw new IllegalArgumentException(format2);
        }
        throw new IllegalStateException(format2);
    }

    /**
     * Subclasses receive a single string message here; this class never calls it itself.
     */
    public abstract void onMessage(String str);

    /**
     * Returns the entry itself when its key equals mapKey and null otherwise, so a lookup on a
     * one-entry chain either finds this entry or nothing. The getClass call forces a
     * NullPointerException for a null key.
     */
    public static MapEntry filterByKey(MapEntry mapEntry, MapKey mapKey) {
        mapKey.getClass();
        if (Intrinsics.areEqual(mapEntry.getKey(), mapKey)) {
            return mapEntry;
        }
        return null;
    }

    /**
     * Removal by key on a single entry: a matching key leaves EmptyContext.INSTANCE, while any
     * other key leaves the entry untouched and returns it.
     */
    public static ContextChain getKeyOrEmpty(MapEntry mapEntry, MapKey mapKey) {
        mapKey.getClass();
        return Intrinsics.areEqual(mapEntry.getKey(), mapKey) ? EmptyContext.INSTANCE : mapEntry;
    }

    /**
     * Combines the entry with another chain. Adding an empty chain returns the entry directly;
     * otherwise the other chain is folded with a ComposeLambdaDispatcher2 starting from this entry
     * as the accumulator, and the fold result is cast back to ContextChain.
     */
    public static ContextChain foldInto(MapEntry mapEntry, ContextChain contextChain) {
        contextChain.getClass();
        return contextChain == EmptyContext.INSTANCE ? mapEntry : (ContextChain) contextChain.fold(new ComposeLambdaDispatcher2(16), mapEntry);
    }

    /**
     * Parses a media type string into lower-cased type and subtype plus a flat array of parameter
     * names and values. The type and subtype must match at index 0; parameters are then matched
     * one after another, each starting right after the previous match, until the string is used
     * up. Any text that the parameter pattern cannot match raises IllegalArgumentException.
     */
    public static ParsedMediaType parseMediaType(String mediaType) {
        mediaType.getClass();
        RegexMatch typeMatch = ParsedMediaType.TYPE_SUBTYPE.matchAt(0, mediaType);
        if (typeMatch != null) {
            String type = (String) ((GroupValueList) typeMatch.getGroupValues()).get(1);
            // Locale.ROOT keeps lower-casing independent of the device language, so a value such
            // as "TEXT" always becomes "text".
            Locale locale = Locale.ROOT;
            String lowerType = type.toLowerCase(locale);
            lowerType.getClass();
            String subtype = ((String) ((GroupValueList) typeMatch.getGroupValues()).get(2)).toLowerCase(locale);
            subtype.getClass();
            ArrayList list = new ArrayList<>();
            // end holds the last index consumed so far; each parameter match must begin at end +
            // 1, which keeps the matches contiguous.
            int end = typeMatch.getRange().last;
            while (true) {
                int start = end + 1;
                // Reaching the end of the input stops the loop; a string with only type and
                // subtype ends here on the first pass and yields an empty parameter array.
                if (start >= mediaType.length()) {
                    break;
                }
                RegexMatch paramMatch = ParsedMediaType.PARAMETER.matchAt(start, mediaType);
                // Nothing is skipped over: if the parameter pattern does not match exactly at
                // start, the whole remainder is quoted in the error message.
                if (paramMatch == null) {
                    String message = ("Parameter is not formatted correctly: \"" + mediaType.substring(start) + "\" for: \"" + mediaType + "\"")
                            .toString();
                    throw new IllegalArgumentException(message);
                }
                MatchGroups groups = paramMatch.groups;
                MatchedGroup nameGroup = groups.get(1);
                String name;
                if (nameGroup != null) {
                    name = nameGroup.value;
                } else {
                    name = null;
                }
                // A match without a name group still consumes input, so the loop advances past it
                // without adding a pair.
                if (name == null) {
                    end = paramMatch.getRange().last;
                    continue;
                }
                MatchedGroup valueGroup = groups.get(2);
                String value;
                if (valueGroup != null) {
                    value = valueGroup.value;
                } else {
                    value = null;
                }
                // When group 2 is absent the value must come from group 3; getClass makes a
                // missing group 3 fail with NullPointerException instead of adding a null value.
                if (value == null) {
                    MatchedGroup quotedGroup = groups.get(3);
                    quotedGroup.getClass();
                    value = quotedGroup.value;
                } else if (StringChecks.startsWith(value, '\'') && StringChecks.endsWith(value, '\'') && value.length() > 2) {
                    // strip the surrounding single quotes
                    value = QuoteUtils.stripEnds(value, 1, 1);
                }
                // Names and values are appended in pairs, so the final array alternates name,
                // value; a parameter that appears twice is kept twice.
                list.add(name);
                list.add(value);
                end = paramMatch.getRange().last;
            }
            // The list is copied into a String array, which is what ParsedMediaType stores as
            // parameterNamesAndValues.
            String[] parameters = (String[]) list.toArray(new String[0]);
            parameters.getClass();
            ParsedMediaType result = new ParsedMediaType();
            result.mediaType = mediaType;
            result.type = lowerType;
            result.subtype = subtype;
            result.parameterNamesAndValues = parameters;
            // storeStoreFence keeps the field stores above from being reordered after later
            // stores, so the result is fully filled before it is returned; the same step follows
            // object setup throughout this class.
            VarHandle.storeStoreFence();
            return result;
        }
        // No type and subtype at index 0: the message, which quotes the whole input, is passed to
        // Logger2.throwIllegalArgument.
        Logger2.throwIllegalArgument(StringConcat.concat('"', "No subtype found for: \"", mediaType));
        return null;
    }

    /**
     * Chosen by each subclass through the constructor; toString only gives special output when it
     * is 19.
     */
    public final int kind;

    public AppUtils4(int i) {
        this.kind = i;
    }

    /**
     * Reads a field only when the message reports it as set, so an unset field yields null instead
     * of whatever default getField would supply.
     */
    public static final Object getFieldIfSet(ProtoMessage protoMessage, FieldRef fieldRef) {
        protoMessage.getClass();
        if (protoMessage.hasField(fieldRef)) {
            return protoMessage.getField(fieldRef);
        }
        return null;
    }

    /**
     * Reads element i of a repeated field and converts it through fieldRef.convert. An index at or
     * beyond the list size returns null instead of throwing, and a field with no stored list
     * counts as size 0, so every index returns null for it.
     */
    public static final Object getRepeatedFieldAt(ProtoMessage protoMessage, FieldRef fieldRef, int i) {
        protoMessage.getClass();
        protoMessage.checkField(fieldRef);
        FieldStorage fieldStorage = protoMessage.storage;
        PrioritizedItem prioritizedItem = fieldRef.descriptor;
        fieldStorage.getClass();
        FieldMap fieldMap = fieldStorage.map;
        // The descriptor's isDefault flag is what this code accepts as marking a repeated field;
        // without it the call goes to Logger2.throwIllegalArgument with the repeated-field
        // message.
        if (prioritizedItem.isDefault) {
            Object obj = fieldMap.get(prioritizedItem);
            // Example: a stored list of 3 elements lets i = 0..2 through to the lookup, while i =
            // 3 returns null. A negative i passes this check and reaches List.get.
            if (i < (obj == null ? 0 : ((List) obj).size())) {
                protoMessage.checkField(fieldRef);
                if (prioritizedItem.isDefault) {
                    Object obj2 = fieldMap.get(prioritizedItem);
                    // The field is read a second time after checkField; if no list is stored at
                    // that point the method throws IndexOutOfBoundsException.
                    if (obj2 == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return fieldRef.convert(((List) obj2).get(i));
                }
                Logger2.throwIllegalArgument("getRepeatedField() can only be called on repeated fields.");
            }
            return null;
        }
        Logger2.throwIllegalArgument("getRepeatedField() can only be called on repeated fields.");
        return null;
    }

    /**
     * Writes a value tree to the JSON writer by recursion. Maps become objects whose keys are
     * turned into names with String.valueOf, lists become arrays, and booleans, Integer, Long,
     * Double, LabelHolder tokens and strings become scalar values. Null writes a JSON null. Any
     * other type, including Float or Short, throws IllegalStateException naming the value and its
     * Kotlin class.
     */
    public static final void writeJsonValue(JsonWriter2 jsonWriter2, Object obj) {
        jsonWriter2.getClass();
        if (obj == null) {
            jsonWriter2.nullValue();
            return;
        }
        // Every map entry is written as a name followed by its value, recursing for nested maps
        // and lists; a key of 5 is written as the name "5".
        if (obj instanceof Map) {
            jsonWriter2.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                jsonWriter2.name(String.valueOf(key));
                writeJsonValue(jsonWriter2, value);
            }
            jsonWriter2.endObject();
            return;
        }
        // Only List values are written as arrays; other Iterable types such as sets fall through
        // to the unsupported-type error.
        if (obj instanceof List) {
            jsonWriter2.beginArray();
            for (Object item : (Iterable) obj) {
                writeJsonValue(jsonWriter2, item);
            }
            jsonWriter2.endArray();
            return;
        }
        if (obj instanceof Boolean) {
            jsonWriter2.value(((Boolean) obj).booleanValue());
            return;
        }
        // Integer and Long are checked separately so that ints go through valueInt and longs
        // through the long overload; the Double check comes after both.
        if (obj instanceof Integer) {
            jsonWriter2.valueInt(((Number) obj).intValue());
            return;
        }
        if (obj instanceof Long) {
            jsonWriter2.value(((Number) obj).longValue());
            return;
        }
        if (obj instanceof Double) {
            jsonWriter2.value(((Number) obj).doubleValue());
            return;
        }
        if (obj instanceof LabelHolder) {
            jsonWriter2.valueFromToken((LabelHolder) obj);
            return;
        }
        // String is tested last and only by exclusion, so anything that reaches the final line is
        // known to be a String.
        if (!(obj instanceof String)) {
            String valueOf = String.valueOf(obj);
            Class cls = obj.getClass();
            String message = ("Cannot write " + valueOf + " of class '" + PlatformHolder.platform.getKotlinClass(cls) + "' to Json").toString();
            throw new IllegalStateException(message);
        }
        jsonWriter2.value((String) obj);
    }

    /**
     * Substitutes the type parameters in list for declaration and fails loudly instead of
     * returning null. The stage, declaration and output list must be non-null, with codes 1 to 3
     * reported for each; the copies are appended to arrayList. A null from substituteParameters is
     * reported through Logger2.throwError with "Substitution failed".
     */
    public static Substitutor substituteOrThrow(List list, PipelineStage pipelineStage, ContainingDeclaration declaration, ArrayList arrayList) {
        if (pipelineStage == null) {
            throwNullArgument(1);
            throw null;
        }
        if (declaration == null) {
            throwNullArgument(2);
            throw null;
        }
        if (arrayList == null) {
            throwNullArgument(3);
            throw null;
        }
        // No changedFlags array is passed, so this caller never learns whether any bound was
        // rewritten.
        Substitutor substituteParameters = substituteParameters(list, pipelineStage, declaration, arrayList, null);
        if (substituteParameters != null) {
            return substituteParameters;
        }
        Logger2.throwError("Substitution failed");
        return null;
    }

    /**
     * Copies every type parameter in list onto declaration and rewrites their upper bounds. The
     * first pass creates one copy per parameter and maps the original type constructor to the
     * copy's default type; the second pass substitutes each original bound and attaches the result
     * to the copy. Returns null when any bound cannot be substituted, and otherwise the
     * substitutor built over pipelineStage.
     */
    public static Substitutor substituteParameters(List list, PipelineStage pipelineStage, ContainingDeclaration declaration, List result, boolean[] changedFlags) {
        if (pipelineStage == null) {
            throwNullArgument(6);
            throw null;
        }
        if (declaration == null) {
            throwNullArgument(7);
            throw null;
        }
        if (result == null) {
            throwNullArgument(8);
            throw null;
        }
        // projections feeds the substitution map keyed by type constructor; copies links each
        // original parameter to its new copy for the second pass.
        HashMap projections = new HashMap<>();
        HashMap copies = new HashMap<>();
        int index = 0;
        for (TypeParam param : (List<TypeParam>) list) {
            AnnotationsHolder annotations = param.getAnnotations();
            boolean reified = param.isReified();
            VarianceKind variance = param.getVariance();
            DeclName name = param.getName();
            // The copy keeps the annotations, name, variance, reified flag and storage manager of
            // the original but takes its position from index, so copies are numbered 0, 1, 2 in
            // list order whatever the original indexes were.
            TypeParamBase copy = MutableTypeParam.create(index, annotations, declaration, param.getStorageManager(), name, variance, reified);
            projections.put(param.getTypeConstructor(), new Projection(copy.defaultType()));
            copies.put(param, copy);
            // Copies are appended to the caller's result list in list order before any bound is
            // processed, so a null return still leaves those partly built copies in result.
            result.add(copy);
            index++;
        }
        // Both substitutors below share this one map, so they apply the same parameter projections
        // and differ only in the first stage they use.
        SubstitutionMap substitutionMap = new SubstitutionMap(1);
        substitutionMap.map = projections;
        VarHandle.storeStoreFence();
        Substitutor substitutor = Substitutor.create(pipelineStage, substitutionMap);
        ChainedSubstitution chained = new ChainedSubstitution(1);
        chained.first = pipelineStage;
        VarHandle.storeStoreFence();
        Substitutor chainedSubstitutor = Substitutor.create(chained, substitutionMap);
        for (TypeParam param : (List<TypeParam>) list) {
            MutableTypeParam copy = (MutableTypeParam) copies.get(param);
            for (TypeRef bound : (List<TypeRef>) param.getUpperBounds()) {
                ClassifierRef classifier = bound.getConstructor().getDescriptor();
                // A bound whose classifier is a type parameter for which TypeChecks.matches(param,
                // null, null) holds uses the plain substitutor; every other bound uses the chained
                // one. Both substitute in the OUT_VARIANCE position.
                TypeRef substituted = (classifier instanceof TypeParam && TypeChecks.matches((TypeParam) classifier, null, null)
                        ? substitutor : chainedSubstitutor).substitute(bound, VarianceKind.OUT_VARIANCE);
                // One failed bound aborts the whole call with null; copies already marked
                // initialized stay so.
                if (substituted == null) {
                    return null;
                }
                // changedFlags[0] is only ever set to true here, never reset, so the caller must
                // clear it beforehand if it reuses the array.
                if (substituted != bound && changedFlags != null) {
                    changedFlags[0] = true;
                }
                // Bounds are only added while the copy is not yet initialized. A bound for which
                // isDefaultBound is true is left out, so a parameter whose only bound is the
                // default ends with an empty bound list.
                if (!copy.initialized) {
                    if (ComposeUtils.isDefaultBound(substituted)) {
                        continue;
                    }
                    copy.upperBounds.add(substituted);
                    continue;
                }
                Checks.failState("Type parameter descriptor is already initialized: ".concat(copy.describe()));
                return null;
            }
            // Marks the copy finished after all its bounds; meeting an already initialized copy is
            // a state error, which happens when the same copy would be processed twice.
            if (!copy.initialized) {
                copy.initialized = true;
                continue;
            }
            Checks.failState("Type parameter descriptor is already initialized: ".concat(copy.describe()));
            return null;
        }
        return substitutor;
    }

    /**
     * Draws the popup arrow icon for one anchor position. The icon is fully opaque only when the
     * mouth position's alignment set contains this position and otherwise drawn with alpha 0, so
     * it keeps its space while invisible. Rerunning reuses position and mouthPosition through the
     * stored ScopeUpdate.
     */
    public static final void drawPopupArrow(AnchorPosition position, MouthPosition mouthPosition, Modifier2 modifier, ComposeScope scope, int changed) {
        int i;
        AppComposer composer = (AppComposer) scope;
        composer.startRestartGroup(-774872836);
        // Change bits are packed three per parameter: position in the low slot (4 when changed, 2
        // when not) and mouthPosition in the next slot (32 or 16) unless the caller already set
        // it; 384 forces the modifier slot.
        int flags = (composer.changedInt(position.ordinal()) ? 4 : 2) | changed;
        int iD = ((changed & 48) == 0 ? flags | (composer.changedInt(mouthPosition.ordinal()) ? 32 : 16) : flags) | 384;
        // The masked bits equal 146 only when every checked slot reports no change and bit 0 is
        // clear; then the composer may skip and skipToGroupEnd reuses the previous output.
        if (composer.shouldExecute(iD & 1, (iD & 147) != 146)) {
            // Each of the six positions maps to its own id for loadPainter; a value outside these
            // six throws NoWhenBranchMatchedException.
            switch (position) {
                case BottomLeft:
                    i = 2131234614;
                    break;
                case TopLeft:
                    i = 2131235918;
                    break;
                case BottomCenter:
                    i = 2131234609;
                    break;
                case BottomRight:
                    i = 2131234621;
                    break;
                case TopCenter:
                    i = 2131235913;
                    break;
                case TopRight:
                    i = 2131235924;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            mouthPosition.getClass();
            // The arrow is visible only when alignmentsFor(mouthPosition) includes this position;
            // for example, a mouth position whose set is {TopLeft, TopRight} leaves the
            // BottomCenter arrow at alpha 0.
            boolean contains = ComposeUtils4.alignmentsFor(mouthPosition).contains(position);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier2 alphaModifier = contains ? SizedBackgroundContent.withAlpha(empty, 1.0f) : SizedBackgroundContent.withAlpha(empty, 0.0f);
            AppUtils2.IconWithLabel(DiffCallbackBase.loadPainter(i, composer, 0), null, alphaModifier, null, null, 0.0f, null, composer, 48, 120);
            // After drawing, the modifier kept for the rerun is ModifierCompanion.INSTANCE rather
            // than the caller's value.
            modifier = empty;
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null key means the group can be recomposed on its own; the ScopeUpdate captures
        // the arguments that rerun needs.
        ExecutionKey executionKey = composer.endRestartGroup();
        if (executionKey != null) {
            ScopeUpdate scopeUpdate = new ScopeUpdate(6);
            scopeUpdate.first = position;
            scopeUpdate.second = mouthPosition;
            scopeUpdate.modifier = modifier;
            scopeUpdate.flags = changed;
            VarHandle.storeStoreFence();
            executionKey.updateScope = scopeUpdate;
        }
    }

    /**
     * Draws the round gauge in a dialog: a background painter, an optional icon from num2, a
     * colored arc and a rotation animated toward an angle derived from the counts. Three
     * parameters have defaults selected by bits in changed2: modifier (bit 32), the total i2 (bit
     * 128, default 120) and highlighted (bit 256, default true). The final arguments, defaults
     * included, are saved for recomposition.
     */
    public static final void drawDialogContent(Integer num, int i, boolean z, Integer num2, boolean z2, Modifier2 modifier, boolean pressed, int i2, boolean highlighted, ComposeScope scope, int changed, int changed2) {
        AppComposer composer = (AppComposer) scope;
        composer.startRestartGroup(-1489963946);
        int flags;
        // Parameter slots in changed are 3 bits wide in call order: num 6, i 48, z 384, num2 3072,
        // z2 24576, modifier 196608, pressed 1572864, i2 12582912 and highlighted 100663296. A
        // slot the caller already filled is not asked of the composer again.
        if ((changed & 6) == 0) {
            flags = (composer.changed(num) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedInt(i) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedBoolean(z) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changed(num2) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.changedBoolean(z2) ? 16384 : 8192;
        }
        // Bit n of changed2 marks parameter n as using its default; bit 5 (32) is the modifier,
        // the sixth parameter.
        int modifierDefault = changed2 & 32;
        Modifier2 modifier2;
        if (modifierDefault != 0) {
            // A defaulted parameter has its whole slot forced, so the composer treats it as
            // unchanged and is never asked about it.
            flags |= 196608;
            modifier2 = modifier;
        } else if ((196608 & changed) == 0) {
            modifier2 = modifier;
            flags |= composer.changed(modifier) ? 131072 : 65536;
        } else {
            modifier2 = modifier;
        }
        if ((1572864 & changed) == 0) {
            flags |= composer.changedBoolean(pressed) ? 1048576 : 524288;
        }
        int totalDefault = changed2 & 128;
        if (totalDefault != 0) {
            flags |= 12582912;
        } else if ((12582912 & changed) == 0) {
            flags |= composer.changedInt(i2) ? 8388608 : 4194304;
        }
        int highlightDefault = changed2 & 256;
        int highlight;
        if (highlightDefault != 0) {
            flags |= 100663296;
            highlight = highlighted ? 1 : 0;
        } else {
            highlight = highlighted ? 1 : 0;
            if ((changed & 100663296) == 0) {
                flags |= composer.changedBoolean(highlighted) ? 67108864 : 33554432;
            }
        }
        if (composer.shouldExecute(flags & 1, (flags & 38347923) != 38347922)) {
            // Defaults are applied only when the body runs; the saved arguments below then carry
            // the default values, such as i2 = 120.
            if (modifierDefault != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            if (totalDefault != 0) {
                i2 = 120;
            }
            if (highlightDefault != 0) {
                highlight = 1;
            }
            // 32 in the second slot means the composer saw i change; only that, or an empty slot,
            // recomputes the remembered angle.
            int valueChanged = (flags & 112) == 32 ? 1 : 0;
            Object angle = composer.rememberedValue();
            EmptySlot empty = ComposerHolder.EMPTY;
            if (valueChanged != 0 || angle == empty) {
                // Example: num null, i2 = 120, i = 30, highlight = 1 gives 360 / 120 * 31 = 93
                // degrees. num, when given, replaces i2 as the divisor; a divisor of 0 yields an
                // infinite float, not an exception.
                angle = 360.0f / (num != null ? num.intValue() : i2) * (i + highlight);
                composer.updateRememberedValue(angle);
            }
            // The gauge rotation is animated to the target angle with a 1000 ms tween using
            // MotionEasings.standard, so a new angle sweeps instead of jumping.
            ValueSupplier3 rotation = AnimationFactory.animateFloat(((Number) angle).floatValue(), AppUtils3.tween(1000, 2, MotionEasings.standard), composer, 0, 28);
            List listS;
            // Color pair choice, first match wins: z set with z2 clear gives the alert pair;
            // otherwise i above i2 with highlighting on gives overflowColor twice, a flat color;
            // otherwise the progress pair. Example: i = 130, i2 = 120, highlight on and z false
            // gives the flat overflow color.
            if (z && !z2) {
                listS = AppUtils3.listOf(new ShapeUtils[]{ShapeUtils.wrap(ColorValues.alertStart), ShapeUtils.wrap(ColorValues.alertEnd)});
            } else if (i > i2 && highlight != 0) {
                ShapeUtils[] shapeUtilsArr = new ShapeUtils[2];
                long j = ColorValues.overflowColor;
                shapeUtilsArr[0] = ShapeUtils.wrap(j);
                shapeUtilsArr[1] = ShapeUtils.wrap(j);
                listS = AppUtils3.listOf(shapeUtilsArr);
            } else {
                listS = AppUtils3.listOf(new ShapeUtils[]{ShapeUtils.wrap(ColorValues.progressStart), ShapeUtils.wrap(ColorValues.progressEnd)});
            }
            // A pressed gauge is passed 0.5 instead of 1.0 as the last argument of the modifier
            // chain below.
            float fA = pressed ? 0.5f : 1.0f;
            Painter3 background = DiffCallbackBase.loadPainter(2131234556, composer, 6);
            Painter3 painterO;
            // Both branches open a replace group with distinct keys so that adding or removing the
            // icon does not shift the slots of later calls.
            if (num2 == null) {
                composer.startReplaceGroup(972449899);
                composer.end(false);
                painterO = null;
            } else {
                composer.startReplaceGroup(972449900);
                painterO = DiffCallbackBase.loadPainter(num2.intValue(), composer, 0);
                composer.end(false);
            }
            PaintHolder paintHolder = createPaint();
            paintHolder.configure(8);
            AlignmentValue alignment = Alignments.contentAlignment;
            // The chain applies three layout modifiers to the caller's modifier, with 600 and 12
            // among their arguments, then a final one given the pressed value fA.
            Modifier2 modifier2C = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.h(modifier2,
                    0.0f, 600.0f, 1), 0.0f, 12.0f, 0.0f, 0.0f, 13), false), fA);
            // The ColorLambda transform is created once and remembered, so recompositions reuse
            // the same instance and the graphics modifier sees an unchanged argument.
            Object transform = composer.rememberedValue();
            if (transform == empty) {
                transform = new ColorLambda(27);
                composer.updateRememberedValue(transform);
            }
            Modifier2 transformed = androidx.compose.ui.graphics.a.a(modifier2C, (ValueTransform) transform);
            GaugeContent content = new GaugeContent();
            content.background = background;
            content.showProgress = highlight != 0;
            content.icon = painterO;
            content.paint = paintHolder;
            content.colors = listS;
            content.rotation = rotation;
            VarHandle.storeStoreFence();
            // GaugeContent carries everything the content lambda needs; it is wrapped with a fixed
            // key and laid out by BleFormatter.layout with the content alignment.
            BleFormatter.layout(transformed, alignment, ComposableLambdaFactory.create(900638508, content, composer), composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ExecutionKey executionKey = composer.endRestartGroup();
        // The rerun receives the defaulted values, not the raw arguments, so a rerun never
        // reapplies the defaults with different results.
        if (executionKey != null) {
            ArgsHolder argsHolder = new ArgsHolder();
            argsHolder.count = num;
            argsHolder.progress = i;
            argsHolder.firstFlag = z;
            argsHolder.iconRes = num2;
            argsHolder.secondFlag = z2;
            argsHolder.modifier = modifier2;
            argsHolder.pressed = pressed;
            argsHolder.total = i2;
            argsHolder.highlighted = highlight != 0;
            argsHolder.changed = changed;
            argsHolder.defaults = changed2;
            VarHandle.storeStoreFence();
            executionKey.updateScope = argsHolder;
        }
    }

    /**
     * Draws a clickable surface whose colors depend on the flag z2 and whose elevation comes from
     * an animation object, with contentLambda placed inside. Only animation has a default, chosen
     * by bit 32 of changed2. A remembered channel holder collects interactions and is passed both
     * to the elevation and to the surface.
     */
    public static final void drawProgressIndicator(Action0 action, Modifier2 modifier, boolean z, ShapeSpec shape, Quad quad, FloatAnimation animation, ComposableLambda4 contentLambda, ComposeScope scope, int changed, int changed2) {
        AppComposer composer = (AppComposer) scope;
        composer.startRestartGroup(2136075085);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(action) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Slot bits: action 6, modifier 48, z forced to 384, shape 3072, quad 24576, animation
        // 196608; contentLambda sits in the 100663296 slot.
        int iF = ((changed & 48) == 0 ? flags | (composer.changed(modifier) ? 32 : 16) : flags) | 384;
        if ((changed & 3072) == 0) {
            iF |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            iF |= composer.changed(quad) ? 16384 : 8192;
        }
        FloatAnimation animation2;
        // When animation is defaulted the composer is not asked about it and the slot reports
        // unchanged (65536).
        if ((196608 & changed) == 0) {
            int bit;
            if ((changed2 & 32) == 0) {
                animation2 = animation;
                if (composer.changed(animation)) {
                    bit = 131072;
                } else {
                    bit = 65536;
                }
            } else {
                animation2 = animation;
                bit = 65536;
            }
            iF |= bit;
        } else {
            animation2 = animation;
        }
        // 14155776 forces the two slots between animation and contentLambda so they never cause a
        // change.
        int flags2 = iF | 14155776;
        if ((100663296 & changed) == 0) {
            flags2 |= composer.changedInstance(contentLambda) ? 67108864 : 33554432;
        }
        boolean z2 = true;
        if (composer.shouldExecute(flags2 & 1, (38347923 & flags2) != 38347922)) {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the default block is
            // skipped and previous defaults stand; the animation slot bits are cleared because the
            // default value was not rechecked.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags2 = (changed2 & 32) != 0 ? flags2 & ~458752 : flags2;
                z2 = z;
            } else if ((changed2 & 32) != 0) {
                animation2 = BorderFactory.defaultElevation(0.0f, 63);
                flags2 &= ~458752;
            }
            composer.endDefaults();
            // The interaction holder is created once per position in the composition and then
            // reused; recreating it on each pass would lose queued interactions.
            composer.startReplaceGroup(1577885006);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerHolder.EMPTY) {
                remembered = createChannelBuffer();
                composer.updateRememberedValue(remembered);
            }
            ChannelHolder interactions = (ChannelHolder) remembered;
            composer.end(false);
            // Both colors come from quad in one step, either the enabled pair or the disabled
            // pair, so container and content colors always match in state.
            long containerColor = z2 ? quad.containerColor : quad.disabledContainerColor;
            long contentColor = z2 ? quad.contentColor : quad.disabledContentColor;
            // The shifts move bits into the slots elevation expects: z's slot (384) shifted right
            // by 6 lands in the first slot, and animation's slot shifted right by 9 lands in the
            // third (896).
            float elevation = ((FloatValueHelper) animation2.elevation(z2, interactions, composer, flags2 >> 6 & 14 | flags2 >> 9 & 896).getValue()).value;
            ContentWrapper wrapper = new ContentWrapper(0);
            wrapper.content = contentLambda;
            VarHandle.storeStoreFence();
            // The last argument keeps the first four slots (8190) and moves contentLambda's slot
            // up by 6 into the position the surface call reads.
            ComposeSurfaces.clickableSurface(action, modifier, z2, shape, containerColor, contentColor, elevation, null, interactions,
                    ComposableLambdaFactory.create(-1347531112, wrapper, composer), composer, flags2 & 8190 | flags2 << 6 & 234881024);
        } else {
            composer.skipToGroupEnd();
            z2 = z;
        }
        ExecutionKey executionKey = composer.endRestartGroup();
        if (executionKey != null) {
            InvokerHolder invokerHolder = new InvokerHolder(2);
            invokerHolder.action = action;
            invokerHolder.scope = modifier;
            invokerHolder.flag = z2;
            invokerHolder.first = shape;
            invokerHolder.second = quad;
            invokerHolder.third = animation2;
            invokerHolder.fourth = contentLambda;
            invokerHolder.flags = changed;
            invokerHolder.mask = changed2;
            VarHandle.storeStoreFence();
            executionKey.updateScope = invokerHolder;
        }
    }

    /**
     * Draws a non-clickable surface around contentLambda. Bits 1, 2, 4, 8 and 16 of changed2
     * select defaults for modifier, shape, quad, animation and border respectively; a defaulted
     * border becomes null. Elevation is always requested in the enabled state with no interaction
     * source.
     */
    public static final void drawBadge(Modifier2 modifier, ShapeSpec shape, Quad quad, FloatAnimation animation, BorderSpec border, ComposableLambda4 contentLambda, ComposeScope scope, int changed, int changed2) {
        AppComposer composer = (AppComposer) scope;
        composer.startRestartGroup(1359693790);
        // A defaulted modifier has its slot forced to 6 so it never counts as changed.
        int modifierDefault = changed2 & 1;
        Modifier2 modifier2;
        int iF;
        if (modifierDefault != 0) {
            iF = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            iF = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            iF = changed;
        }
        ShapeSpec shape2;
        if ((changed & 48) == 0) {
            int bit;
            if ((changed2 & 2) == 0) {
                shape2 = shape;
                if (composer.changed(shape)) {
                    bit = 32;
                } else {
                    bit = 16;
                }
            } else {
                shape2 = shape;
                bit = 16;
            }
            iF |= bit;
        } else {
            shape2 = shape;
        }
        Quad quad2;
        if ((changed & 384) == 0) {
            int bit;
            if ((changed2 & 4) == 0) {
                quad2 = quad;
                if (composer.changed(quad)) {
                    bit = 256;
                } else {
                    bit = 128;
                }
            } else {
                quad2 = quad;
                bit = 128;
            }
            iF |= bit;
        } else {
            quad2 = quad;
        }
        FloatAnimation animation2;
        if ((changed & 3072) == 0) {
            int bit;
            if ((changed2 & 8) == 0) {
                animation2 = animation;
                if (composer.changed(animation)) {
                    bit = 2048;
                } else {
                    bit = 1024;
                }
            } else {
                animation2 = animation;
                bit = 1024;
            }
            iF |= bit;
        } else {
            animation2 = animation;
        }
        int borderDefault = changed2 & 16;
        BorderSpec border2;
        if (borderDefault != 0) {
            iF |= 24576;
            border2 = border;
        } else if ((changed & 24576) == 0) {
            border2 = border;
            iF |= composer.changed(border) ? 16384 : 8192;
        } else {
            border2 = border;
        }
        if ((196608 & changed) == 0) {
            iF |= composer.changedInstance(contentLambda) ? 131072 : 65536;
        }
        // 74899 masks bit 0 and the slots of modifier through contentLambda; 74898 is the pattern
        // where all report unchanged.
        if (composer.shouldExecute(iF & 1, (74899 & iF) != 74898)) {
            composer.startDefaults();
            // When defaults are skipped, only the slot bits of defaulted parameters are cleared;
            // the stale arguments themselves are kept as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((changed2 & 2) != 0) {
                    iF &= ~112;
                }
                if ((changed2 & 4) != 0) {
                    iF &= ~896;
                }
                iF = (changed2 & 8) != 0 ? iF & ~7168 : iF;
            } else {
                // Each default is applied only when its changed2 bit is set, and its slot bits are
                // cleared afterwards, for example the shape slot 112 for ShapeUtils2.resolve of
                // the default shape.
                if (modifierDefault != 0) {
                    modifier2 = ModifierCompanion.INSTANCE;
                }
                if ((changed2 & 2) != 0) {
                    shape2 = ShapeUtils2.resolve(CornerShapes.defaultShape, composer);
                    iF &= ~112;
                }
                if ((changed2 & 4) != 0) {
                    quad2 = BorderFactory.defaultColors(composer);
                    iF &= ~896;
                }
                if ((changed2 & 8) != 0) {
                    animation2 = BorderFactory.defaultElevation(0.0f, 63);
                    iF &= ~7168;
                }
                if (borderDefault != 0) {
                    border2 = null;
                }
            }
            composer.endDefaults();
            // Only the enabled container and content colors of quad are used, since this surface
            // has no disabled state.
            long containerColor = quad2.containerColor;
            long contentColor = quad2.contentColor;
            // The animation's slot (7168) shifted right by 3 lands in 896; 54 fills the first two
            // slots as fixed values for the true flag and the null source.
            float elevation = ((FloatValueHelper) animation2.elevation(true, null, composer, iF >> 3 & 896 | 54).getValue()).value;
            SurfaceContent content = new SurfaceContent(0);
            content.content = contentLambda;
            VarHandle.storeStoreFence();
            // The flags pass modifier and shape bits as they are, move the border slot up by 6,
            // and force 12582912 for the content slot.
            ComposeSurfaces.surface(modifier2, shape2, containerColor, contentColor, elevation, border2, ComposableLambdaFactory.create(-97109725, content, composer), composer,
                    iF << 6 & 3670016 | (iF & 14 | 12582912 | iF & 112), 16);
        } else {
            composer.skipToGroupEnd();
        }
        ExecutionKey executionKey = composer.endRestartGroup();
        if (executionKey != null) {
            // The rerun holder stores the resolved values, so a later rerun starts from the
            // defaults chosen on this pass.
            ComposableInvoker g = new ComposableInvoker(1);
            g.scope = modifier2;
            g.first = shape2;
            g.second = quad2;
            g.third = animation2;
            g.fourth = border2;
            g.fifth = contentLambda;
            g.flags = changed;
            g.mask = changed2;
            VarHandle.storeStoreFence();
            executionKey.updateScope = g;
        }
    }

    /**
     * Draws the settings panel: a column node holding a box of fixed size with one popup layout
     * per AnchorPosition, followed by either a timer or controls. While data.deviceState is RUN
     * the timer shows brushingTime with a value from the current mode's resources; in any other
     * state the controls get mode and onAction.
     */
    public static final void drawSettingsPanel(LiveBrushingData data, int mode, Modifier2 modifier, Action0 onAction, ComposeScope scope, int changed) {
        data.getClass();
        onAction.getClass();
        AppComposer composer = (AppComposer) scope;
        composer.startRestartGroup(-730093597);
        // Every slot is asked of the composer regardless of what changed already holds: data 6,
        // mode 48, onAction 3072.
        int iF = changed | (composer.changedInstance(data) ? 4 : 2) | (composer.changedInt(mode) ? 32 : 16) | (composer.changedInstance(onAction) ? 2048 : 1024);
        if (composer.shouldExecute(iF & 1, (iF & 1171) != 1170)) {
            AlignmentSpec columnAlignment = Alignments.columnAlignment;
            // The column modifier fills with 1.0, sets a background from a color resource with a
            // rectangle shape, and adds padding of 10 on three sides and 0 on the fourth.
            Modifier2 modifier2F = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(modifier,
                    1.0f), ResourceUtils.colorResource(composer, 2131100651), Shapes2.rectangle), 10.0f, 10.0f, 10.0f, 0.0f, 8);
            ColumnLayoutPolicy columnPolicy = SharedStateHolder3.rememberState(MiscUtils2.columnArrangement, columnAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap2 locals = composer.currentLocals();
            Modifier2 materialized = Modifiers.materialize(composer, modifier2F);
            NodeFactory.Companion.getClass();
            FallbackLambda nodeFactory = ComposeNodeKeys.nodeFactory;
            // Node setup follows a fixed order: start the node, create it when inserting or reuse
            // the existing one, then set measure policy, locals, the key hash and finally the
            // modifier. The hash is written only when inserting or when the remembered value
            // differs, so an unchanged node is not rewritten.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ViewLambda setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ViewUtilsKt.set(composer, setMeasurePolicy, columnPolicy);
            ViewLambda setLocals = ComposeNodeKeys.setLocals;
            ViewUtilsKt.set(composer, setLocals, locals);
            CommonConstants setHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                SqlStrings.applyHash(hashCode, composer, hashCode, setHash);
            }
            CommonConstants setModifier = ComposeNodeKeys.setModifier;
            ViewUtilsKt.set(composer, setModifier, materialized);
            // The inner box gets size arguments 360 and 438 on the empty modifier and a box policy
            // with the box alignment.
            Modifier2 boxModifier = androidx.compose.foundation.layout.d.n(ModifierCompanion.INSTANCE, 360.0f, 438.0f);
            BoxLayoutPolicy boxPolicy = BoxMeasure.boxPolicy(Alignments.boxAlignment, false);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap2 locals1 = composer.currentLocals();
            Modifier2 materialized1 = Modifiers.materialize(composer, boxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.set(composer, setMeasurePolicy, boxPolicy);
            ViewUtilsKt.set(composer, setLocals, locals1);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                SqlStrings.applyHash(hashCode1, composer, hashCode1, setHash);
            }
            ViewUtilsKt.set(composer, setModifier, materialized1);
            // Iterates over every AnchorPosition constant, six in the order getEntries returns
            // them, drawing one popup layout each with the zone maps and active zone from data.
            AnchorPosition[] positions = (AnchorPosition[]) AnchorPosition.getEntries().toArray(new AnchorPosition[0]);
            composer.startReplaceGroup(911157144);
            for (AnchorPosition anchorPosition : positions) {
                drawPopupLayout(anchorPosition, data.progressSixteenZone, data.progressSixZone, data.activeZone, null, composer, 0);
            }
            composer.end(false);
            // end(true) closes the inner box node; the column node is closed by the end(true)
            // after the timer or controls branch.
            composer.end(true);
            if (data.deviceState == ToothbrushState.RUN) {
                composer.startReplaceGroup(-1032489355);
                DecimalFormatter.showTimer(data.brushingTime, ((Number) BrushMappings.getModeResources(data.currentBrushingMode).second).intValue(), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1032368176);
                // The shifts move mode's slot (48) down to the first slot and onAction's slot
                // (3072) down to the second, matching the two arguments of showControls.
                DecimalFormatter.showControls(mode, onAction, composer, iF >> 3 & 14 | iF >> 6 & 112);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ExecutionKey executionKey = composer.endRestartGroup();
        if (executionKey != null) {
            // The rerun uses the caller's modifier as passed.
            ScopeUpdate scopeUpdate = new ScopeUpdate(5);
            scopeUpdate.second = data;
            scopeUpdate.flags = mode;
            scopeUpdate.modifier = modifier;
            scopeUpdate.first = onAction;
            VarHandle.storeStoreFence();
            executionKey.updateScope = scopeUpdate;
        }
    }

    /**
     * Creates the interaction holder used by drawProgressIndicator, with its channel made by
     * ChannelFactory.create(16, 1, DROP_OLDEST); under the DROP_OLDEST policy a full buffer
     * discards its oldest element instead of suspending the sender.
     */
    public static final ChannelHolder createChannelBuffer() {
        ChannelHolder holder = new ChannelHolder();
        holder.channel = ChannelFactory.create(16, 1, BufferOverflowPolicy.DROP_OLDEST);
        VarHandle.storeStoreFence();
        return holder;
    }

    /**
     * Provides text content through SharedHelpers.provide, packaging text, modifier, startMs,
     * endMs, style and textAppearance into a TextLayoutContent. Only text, modifier and endMs are
     * asked of the composer; the startMs slot is forced to 384.
     */
    public static final void drawTitledText(String text, Modifier2 modifier, int startMs, long endMs, long style, TextAppearance textAppearance, ComposeScope scope, int changed) {
        text.getClass();
        AppComposer composer = (AppComposer) scope;
        composer.startRestartGroup(1894115242);
        int iF = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 384 | (composer.changedLong(endMs) ? 2048 : 1024);
        if (composer.shouldExecute(iF & 1, (74899 & iF) != 74898)) {
            composer.startDefaults();
            // startMs is replaced by 2 on every pass that does not skip the defaults group; only a
            // skipped group keeps the caller's value.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                startMs = 2;
            }
            composer.endDefaults();
            // The content object is filled completely and fenced before being wrapped, so the
            // lambda sees all six values.
            TextLayoutContent content = new TextLayoutContent();
            content.modifier = modifier;
            content.endMs = endMs;
            content.textAppearance = textAppearance;
            content.text = text;
            content.style = style;
            content.startMs = startMs;
            VarHandle.storeStoreFence();
            SharedHelpers.provide(ComposableLambdaFactory.create(-324994091, content, composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ExecutionKey executionKey = composer.endRestartGroup();
        if (executionKey != null) {
            // TextLayoutLambda uses its own field names: the argument stored in each field matches
            // the order of this method's parameters, not the field names.
            TextLayoutLambda args = new TextLayoutLambda();
            args.title = text;
            args.text = modifier;
            args.count = startMs;
            args.startMs = endMs;
            args.endMs = style;
            args.style = textAppearance;
            VarHandle.storeStoreFence();
            executionKey.updateScope = args;
        }
    }

    /**
     * Draws the tinted arrow overlay for one anchor position. active chooses BaseColors.highlight,
     * and anything else a color resource; the color is applied as a BlendModeColorFilter built
     * from toBlendMode(5), so the icon shape keeps its form while taking that color.
     */
    public static final void drawArrowTint(AnchorPosition position, boolean active, ComposeScope scope, int changed) {
        int i;
        AppComposer composer = (AppComposer) scope;
        composer.startRestartGroup(-845984563);
        int iD = (composer.changedInt(position.ordinal()) ? 4 : 2) | changed | (composer.changedBoolean(active) ? 32 : 16);
        if (composer.shouldExecute(iD & 1, (iD & 19) != 18)) {
            switch (position) {
                case BottomCenter:
                    i = 2131234611;
                    break;
                case BottomLeft:
                    i = 2131234616;
                    break;
                case BottomRight:
                    i = 2131234623;
                    break;
                case TopCenter:
                    i = 2131235915;
                    break;
                case TopLeft:
                    i = 2131235920;
                    break;
                case TopRight:
                    i = 2131235926;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Painter3 painter = DiffCallbackBase.loadPainter(i, composer, 0);
            long color;
            // Both branches open replace groups with distinct keys, keeping slot positions stable
            // when active flips between compositions.
            if (active) {
                composer.startReplaceGroup(-1242338731);
                composer.end(false);
                color = BaseColors.highlight;
            } else {
                composer.startReplaceGroup(-1242337263);
                color = ResourceUtils.colorResource(composer, 2131100676);
                composer.end(false);
            }
            // The color is converted once to an ARGB int for the platform filter, while the
            // wrapper keeps the original long color and mode 5 so both forms agree.
            int argb = MathUtils2.toArgb(color);
            BlendMode mode = ComposeUtils.toBlendMode(5);
            BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
            BlendModeColorFilterValue blendModeColorFilterValue = new BlendModeColorFilterValue();
            blendModeColorFilterValue.filter = filter;
            blendModeColorFilterValue.color = color;
            blendModeColorFilterValue.blendMode = 5;
            VarHandle.storeStoreFence();
            AppUtils2.IconWithLabel(painter, null, null, null, null, 0.0f, blendModeColorFilterValue, composer, 48, 60);
        } else {
            composer.skipToGroupEnd();
        }
        ExecutionKey executionKey = composer.endRestartGroup();
        if (executionKey != null) {
            // Only position and active are needed to rerun this icon.
            ColorFilterArgs colorFilterArgs = new ColorFilterArgs(1);
            colorFilterArgs.position = position;
            colorFilterArgs.active = active;
            VarHandle.storeStoreFence();
            executionKey.updateScope = colorFilterArgs;
        }
    }

    /**
     * Each call wraps a new Paint created with flags 7, so callers never share mutable paint
     * state.
     */
    public static final PaintHolder createPaint() {
        return new PaintHolder(new Paint(7));
    }

    /**
     * Draws the plain shadow icon for the anchor position, with no tint; the id for loadPainter
     * comes from six fixed cases.
     */
    public static final void drawArrowShadow(AnchorPosition position, ComposeScope scope, int changed) {
        int i;
        AppComposer composer = (AppComposer) scope;
        composer.startRestartGroup(-1815940809);
        int iD = (composer.changedInt(position.ordinal()) ? 4 : 2) | changed;
        // With one parameter the skip check looks at bits 0 and 1 only: 2 means position unchanged
        // and bit 0 clear.
        if (composer.shouldExecute(iD & 1, (iD & 3) != 2)) {
            switch (position) {
                case BottomCenter:
                    i = 2131234613;
                    break;
                case BottomLeft:
                    i = 2131234618;
                    break;
                case BottomRight:
                    i = 2131234625;
                    break;
                case TopCenter:
                    i = 2131235917;
                    break;
                case TopLeft:
                    i = 2131235922;
                    break;
                case TopRight:
                    i = 2131235928;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            AppUtils2.IconWithLabel(DiffCallbackBase.loadPainter(i, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
        } else {
            composer.skipToGroupEnd();
        }
        ExecutionKey executionKey = composer.endRestartGroup();
        if (executionKey != null) {
            ComposeLambda lambda = new ComposeLambda(1);
            lambda.receiver = position;
            VarHandle.storeStoreFence();
            executionKey.updateScope = lambda;
        }
    }

    /**
     * Draws one placement zone icon tinted with color j. The sixteen zone constants each map to
     * their own id for loadPainter; the tint uses the same BlendModeColorFilter construction as
     * drawArrowTint. Both placementZone and j are saved for a rerun.
     */
    public static final void drawShadowIcon(PlacementZone placementZone, long j, ComposeScope scope, int changed) {
        int i;
        AppComposer composer = (AppComposer) scope;
        composer.startRestartGroup(775418577);
        int iD = (composer.changedInt(placementZone.ordinal()) ? 4 : 2) | changed | (composer.changedLong(j) ? 32 : 16);
        if (composer.shouldExecute(iD & 1, (iD & 19) != 18)) {
            switch (placementZone) {
                case BottomCenterInside:
                    i = 2131234610;
                    break;
                case BottomCenterOutside:
                    i = 2131234612;
                    break;
                case BottomLeftInside:
                    i = 2131234615;
                    break;
                case BottomLeftOutside:
                    i = 2131234617;
                    break;
                case BottomLeftSurface:
                    i = 2131234619;
                    break;
                case BottomRightInside:
                    i = 2131234622;
                    break;
                case BottomRightOutside:
                    i = 2131234624;
                    break;
                case BottomRightSurface:
                    i = 2131234626;
                    break;
                case TopCenterInside:
                    i = 2131235914;
                    break;
                case TopCenterOutside:
                    i = 2131235916;
                    break;
                case TopLeftInside:
                    i = 2131235919;
                    break;
                case TopLeftOutside:
                    i = 2131235921;
                    break;
                case TopLeftSurface:
                    i = 2131235923;
                    break;
                case TopRightInside:
                    i = 2131235925;
                    break;
                case TopRightOutside:
                    i = 2131235927;
                    break;
                case TopRightSurface:
                    i = 2131235929;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Painter3 painter = DiffCallbackBase.loadPainter(i, composer, 0);
            int argb = MathUtils2.toArgb(j);
            BlendMode mode = ComposeUtils.toBlendMode(5);
            BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
            BlendModeColorFilterValue blendModeColorFilterValue = new BlendModeColorFilterValue();
            blendModeColorFilterValue.filter = filter;
            blendModeColorFilterValue.color = j;
            blendModeColorFilterValue.blendMode = 5;
            VarHandle.storeStoreFence();
            AppUtils2.IconWithLabel(painter, null, null, null, null, 0.0f, blendModeColorFilterValue, composer, 48, 60);
        } else {
            composer.skipToGroupEnd();
        }
        ExecutionKey executionKey = composer.endRestartGroup();
        if (executionKey != null) {
            LabelArgs labelArgs = new LabelArgs(0);
            labelArgs.zone = placementZone;
            labelArgs.color = j;
            VarHandle.storeStoreFence();
            executionKey.updateScope = labelArgs;
        }
    }

    /**
     * Draws one anchor position of the zone map inside a box: the arrow, a shadow icon per
     * placement zone shaded by its value in map, then the tint and shadow arrows. The tint is
     * active when map2's value for the mouth position of this anchor reaches a threshold. map is
     * keyed by zoneKey(placementZone), while map2 is keyed by the MouthPosition that
     * mouthPositionFor returns.
     */
    public static final void drawPopupLayout(AnchorPosition position, Map map, Map map2, MouthPosition mouthPosition, Modifier2 modifier, ComposeScope scope, int changed) {
        PlacementZone[] placementZoneArr;
        position.getClass();
        mouthPosition.getClass();
        AppComposer composer = (AppComposer) scope;
        composer.startRestartGroup(428645533);
        // Slots: position 6, map 48, map2 384, mouthPosition 3072; the modifier is not checked and
        // the box always uses the empty modifier.
        int iD = changed | (composer.changedInt(position.ordinal()) ? 4 : 2) | (composer.changed(map) ? 32 : 16) | (composer.changed(map2) ? 256 : 128)
                | (composer.changedInt(mouthPosition.ordinal()) ? 2048 : 1024);
        boolean active = false;
        Modifier2 usedModifier;
        if (composer.shouldExecute(iD & 1, (iD & 1171) != 1170)) {
            BoxLayoutPolicy boxPolicy = BoxMeasure.boxPolicy(Alignments.boxAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap2 locals = composer.currentLocals();
            usedModifier = ModifierCompanion.INSTANCE;
            Modifier2 materialized = Modifiers.materialize(composer, usedModifier);
            NodeFactory.Companion.getClass();
            FallbackLambda nodeFactory = ComposeNodeKeys.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            ViewUtilsKt.set(composer, ComposeNodeKeys.setLocals, locals);
            CommonConstants setHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                SqlStrings.applyHash(hashCode, composer, hashCode, setHash);
            }
            ViewUtilsKt.set(composer, ComposeNodeKeys.setModifier, materialized);
            // i2 keeps only the position slot, which is the first slot for every child call below.
            int i2 = iD & 14;
            // mouthPosition's slot (3072) shifted right by 6 becomes 48, the second slot of
            // drawPopupArrow, so that call sees the same change state.
            drawPopupArrow(position, mouthPosition, null, composer, iD >> 6 & 112 | i2);
            composer.startReplaceGroup(1956784507);
            // Side positions have three placement zones and center positions two; the array order
            // is the order the icons are drawn in.
            switch (position) {
                case BottomCenter:
                    placementZoneArr = new PlacementZone[]{PlacementZone.BottomCenterInside, PlacementZone.BottomCenterOutside};
                    break;
                case BottomLeft:
                    placementZoneArr = new PlacementZone[]{PlacementZone.BottomLeftOutside, PlacementZone.BottomLeftSurface, PlacementZone.BottomLeftInside};
                    break;
                case BottomRight:
                    placementZoneArr = new PlacementZone[]{PlacementZone.BottomRightInside, PlacementZone.BottomRightSurface, PlacementZone.BottomRightOutside};
                    break;
                case TopCenter:
                    placementZoneArr = new PlacementZone[]{PlacementZone.TopCenterInside, PlacementZone.TopCenterOutside};
                    break;
                case TopLeft:
                    placementZoneArr = new PlacementZone[]{PlacementZone.TopLeftOutside, PlacementZone.TopLeftSurface, PlacementZone.TopLeftInside};
                    break;
                case TopRight:
                    placementZoneArr = new PlacementZone[]{PlacementZone.TopRightInside, PlacementZone.TopRightSurface, PlacementZone.TopRightOutside};
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            for (PlacementZone placementZone : placementZoneArr) {
                placementZone.getClass();
                // A zone missing from map counts as 0.
                Double d = (Double) map.get(ComposeUtils4.zoneKey(placementZone));
                // share of the zone value, scaled against 7 to a percentage
                int iDoubleValue;
                if (d != null) {
                    iDoubleValue = (int) (d / 7.0d * 100.0d);
                } else {
                    iDoubleValue = 0;
                }
                // Percent buckets pick the step: 0 to 24 gives Step5, 25 to 49 Step4, 50 to 74
                // Step3, 75 to 99 Step2, anything else Step1. Example: value 3.5 gives 50, Step3;
                // value 7 gives 100, Step1. A negative value such as -0.7 gives -10 and also lands
                // on Step1.
                drawShadowIcon(placementZone, ComposeUtils4.durationForStep(iDoubleValue >= 0 && iDoubleValue < 25 ? SwitchStep.Step5
                        : 25 <= iDoubleValue && iDoubleValue < 50 ? SwitchStep.Step4
                        : 50 <= iDoubleValue && iDoubleValue < 75 ? SwitchStep.Step3
                        : 75 <= iDoubleValue && iDoubleValue < 100 ? SwitchStep.Step2 : SwitchStep.Step1), composer, 0);
            }
            composer.end(false);
            // The tint depends on the mouth position derived from the anchor, not on the
            // mouthPosition argument, which only controls the arrow's visibility.
            MouthPosition mouthZone = ComposeUtils4.mouthPositionFor(position);
            Double d2 = (Double) map2.get(mouthZone);
            double dDoubleValue;
            if (d2 != null) {
                dDoubleValue = d2;
            } else {
                dDoubleValue = 0.0d;
            }
            mouthZone.getClass();
            // Center mouth positions use a lower threshold than side and outside ones. Example:
            // 20.0 activates TOP_CENTER but not TOP_LEFT, which needs at least 22.5.
            switch (mouthZone) {
                case TOP_RIGHT:
                case BOTTOM_RIGHT:
                case BOTTOM_LEFT:
                case TOP_LEFT:
                case RIGHT_OUTSIDE:
                case LEFT_OUTSIDE:
                case CENTER_OUTSIDE:
                case OUT_OF_MOUTH:
                    if (dDoubleValue >= 22.5d) {
                        active = true;
                    }
                    break;
                case TOP_CENTER:
                case BOTTOM_CENTER:
                    if (dDoubleValue >= 15.0d) {
                        active = true;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Tint then shadow, so the shadow arrow is emitted after the tinted one inside the
            // box.
            drawArrowTint(position, active, composer, i2);
            drawArrowShadow(position, composer, i2);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the caller's modifier is kept for the rerun; after drawing, the empty
            // modifier is kept instead.
            usedModifier = modifier;
        }
        ExecutionKey executionKey = composer.endRestartGroup();
        if (executionKey != null) {
            LayoutArgs layoutArgs = new LayoutArgs(5);
            layoutArgs.position = position;
            layoutArgs.zoneValues = map;
            layoutArgs.mouthValues = map2;
            layoutArgs.mouthPosition = mouthPosition;
            layoutArgs.modifier = usedModifier;
            VarHandle.storeStoreFence();
            executionKey.updateScope = layoutArgs;
        }
    }

    /**
     * Builds constraints whose width is a rounded value clamped into the range of widthPx and
     * whose height range is 0 to the max height of widthPx. The upper bound is the max width only
     * when matchParentSize is set or heightPx is 2, 4 or 5, and the max width is bounded;
     * otherwise it is Integer.MAX_VALUE.
     */
    public static final long resolveDimension(float density, int heightPx, long widthPx, boolean matchParentSize) {
        int iH;
        // Precedence groups this as (not matching and heightPx not 2, 4 or 5) or unbounded; either
        // side alone gives the unbounded limit.
        if (!matchParentSize && heightPx != 2 && heightPx != 4 && heightPx != 5 || !DimensionUtils.hasBoundedMaxWidth(widthPx)) {
            iH = Integer.MAX_VALUE;
        } else {
            iH = DimensionUtils.maxWidth(widthPx);
        }
        // Example: min width 0, max width 300, heightPx 2, density 120.4 gives a bound of 300 and
        // round(120.4) = 120, so both width ends are 120. When the minimum equals the bound no
        // rounding happens and both ends take the bound.
        return ResourceUtils.makeConstraints(0, DimensionUtils.minWidth(widthPx) != iH ? MathUtils2.coerceIn(MutableStateKt.round(density), DimensionUtils.minWidth(widthPx), iH) : iH, 0, DimensionUtils.maxHeight(widthPx));
    }

    /**
     * Wraps the interceptor, data flow and action in one SuspendDispatchWrapper of variant 2,
     * fenced before return.
     */
    public static final SuspendDispatchWrapper createInsets(ChainedInterceptor chainedInterceptor, DataFlow dataFlow, Action3 action3) {
        SuspendDispatchWrapper suspendDispatchWrapper = new SuspendDispatchWrapper(2);
        suspendDispatchWrapper.inner = chainedInterceptor;
        suspendDispatchWrapper.first = dataFlow;
        suspendDispatchWrapper.second = action3;
        VarHandle.storeStoreFence();
        return suspendDispatchWrapper;
    }

    /**
     * Appends a hover-icon element after the existing modifier chain, so it applies outside the
     * modifiers already present.
     */
    public static Modifier2 pointerHoverIcon(Modifier2 modifier, HoverIcon icon) {
        PointerHoverIconModifierElement element = new PointerHoverIconModifierElement();
        element.a = icon;
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }

    /**
     * Decides whether an edge effect should absorb a fling. The fling distance follows a
     * logarithmic deceleration formula from the speed and a coefficient scaled by screen density;
     * if that distance fits within the edge effect's current distance times scrollRatio, the
     * velocity is absorbed and returned as consumed, otherwise 0 is returned and the fling
     * continues.
     */
    public static float computeEdgeAbsorb(EdgeEffect edgeEffect, float velocity, float scrollRatio, DensityProvider density) {
        float friction = SurfaceScale.friction;
        // The physical coefficient multiplies density by the fixed constants 386.0878, 160 and
        // 0.84; at density 2.0 it is about 103,771.
        double physicalCoefficient = density.getDensity() * 386.0878f * 160.0f * 0.84f;
        double speed = Math.abs(velocity) * 0.35f;
        double distanceCoefficient = SurfaceScale.friction * physicalCoefficient;
        double dLog = Math.log(speed / distanceCoefficient);
        // Distance = coefficient * friction * exp(rate / divisor * ln(speed / (coefficient *
        // friction))), with speed being 0.35 of the absolute velocity.
        float fExp = (float) (Math.exp(SurfaceScale.decelerationRate / SurfaceScale.decelerationDivisor * dLog) * distanceCoefficient);
        float scaledScrollFactor = 0.0f;
        // getDistance can throw on some platform versions; the catch keeps distance at 0, so only
        // a fling computed as 0 or less would be absorbed.
        try {
            scaledScrollFactor = edgeEffect.getDistance();
        } catch (Throwable th) {
            // distance stays zero when it cannot be read
        }
        // The comparison uses the edge distance scaled by scrollRatio; onAbsorb receives the
        // velocity rounded to an int.
        if (fExp <= scaledScrollFactor * scrollRatio) {
            edgeEffect.onAbsorb(VelocityUtils.round(velocity));
            return velocity;
        }
        return 0.0f;
    }

    /**
     * Sends a log record to the sink of LogContextImpl. Bits in changed control options: 8 clears
     * the flag z2 that starts true, 16 sets z, and 32 discards the given timestamp so the clock is
     * used. The Embrace severity is mapped to SeverityLevel, and the time in milliseconds is sent
     * to the sink as nanoseconds.
     */
    public static void logEvent(LogContext logContext, EventParams eventParams, Severity severity, String message, Long l, int changed) {
        boolean z = false;
        boolean z2 = (changed & 8) == 0;
        if ((changed & 16) != 0) {
            z = true;
        }
        Long timestamp;
        if ((changed & 32) != 0) {
            timestamp = null;
        } else {
            timestamp = l;
        }
        LogContextImpl impl = (LogContextImpl) logContext;
        impl.getClass();
        eventParams.getClass();
        severity.getClass();
        message.getClass();
        // Example: a timestamp of 1500 ms becomes 1,500,000,000 ns below; a null timestamp reads
        // impl.clock.now() instead.
        long time = timestamp != null ? timestamp.longValue() : impl.clock.now();
        SeverityLevel level;
        // Only INFO, WARNING and ERROR are handled; any other severity throws
        // NoWhenBranchMatchedException before anything is logged.
        switch (severity) {
            case INFO:
                level = SeverityLevel.INFO;
                break;
            case WARNING:
                level = SeverityLevel.WARN;
                break;
            case ERROR:
                level = SeverityLevel.ERROR;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        LogSink logSink = impl.sink;
        String levelName;
        // WARN is written out as "WARNING"; every other level uses its enum name, such as "INFO"
        // or "ERROR".
        switch (level) {
            case WARN:
                levelName = "WARNING";
                break;
            default:
                levelName = level.name();
                break;
        }
        // The attribute writer gets both flags, the context and the event parameters, and the sink
        // receives the message, the nanosecond time and both level forms.
        logSink.log(message, TimeUnit.MILLISECONDS.toNanos(time), null, null, level, levelName, new SessionAttributesWriter(z, impl, z2, eventParams));
    }

    /**
     * Appends exception details to a message, indented by two spaces. If any throwable in the
     * cause chain is an UnknownHostException the details shrink to one fixed line; otherwise the
     * full stack trace is used with tabs replaced by four spaces. A null throwable or empty
     * details returns str unchanged.
     */
    public static String formatLogMessage(String str, Throwable th) {
        String details;
        if (th != null) {
            // The walk ends at the first UnknownHostException found or at the end of the chain; a
            // cause chain that loops back on itself would keep this loop running.
            synchronized (AppUtils4.lock) {
                Throwable cause = th;
                while (true) {
                    if (cause == null) {
                        details = Log.getStackTraceString(th).trim().replace("\t", "    ");
                        break;
                    }
                    if (cause instanceof UnknownHostException) {
                        details = "UnknownHostException (no network)";
                        break;
                    }
                    cause = cause.getCause();
                }
            }
        } else {
            details = null;
        }
        // Example: "failed" with details "A\nB" becomes "failed\n  A\n  B\n": each line break
        // gains two spaces and one newline is added at the end.
        return !TextUtils.isEmpty(details) ? SqlStrings.builderOf(str, "\n  ").append(details.replace("\n", "\n  ")).append('\n').toString() : str;
    }

    /**
     * Starts the Auth0 AuthenticationActivity with the authorize URI, the custom-tab options and
     * the TWA launch turned off. The options must be non-null; the getClass call fails with
     * NullPointerException otherwise. The context must be able to start an activity with this
     * intent.
     */
    public static void launchAuthentication(Context context, Uri uri, AuthOptions authOptions) {
        authOptions.getClass();
        Intent intent = new Intent(context, (Class<?>) AuthenticationActivity.class);
        intent.putExtra("com.auth0.android.EXTRA_AUTHORIZE_URI", uri);
        intent.putExtra("com.auth0.android.EXTRA_LAUNCH_AS_TWA", false);
        intent.putExtra("com.auth0.android.EXTRA_CT_OPTIONS", authOptions);
        // The flag value is added to any flags already on the intent rather than replacing them.
        intent.addFlags(67108864);
        context.startActivity(intent);
    }

    /**
     * Computes a diff between an old and a new list through the callback. It splits the grid into
     * ranges, and for each range searches forward from the top-left and backward from the
     * bottom-right along diagonals until the two searches meet, giving a snake. The snake's
     * diagonal is recorded as a segment and the parts before and after it go back on the stack.
     * Afterwards each old and new position gets a status: its partner position shifted left by 4
     * plus a flag for matched, changed or moved.
     */
    public static DiffResult computeDiff(DiffCallbackBase callback) {
        int oldSize = callback.getOldSize();
        int newSize = callback.getNewSize();
        ArrayList segments = new ArrayList<>();
        ArrayList pending = new ArrayList<>();
        DiffRange diffRange = new DiffRange();
        diffRange.oldStart = 0;
        diffRange.oldEnd = oldSize;
        diffRange.newStart = 0;
        diffRange.newEnd = newSize;
        pending.add(diffRange);
        // Diagonals run from -d to +d, so the arrays need an odd length around a center. Example:
        // 3 old and 4 new items give (8 / 2) * 2 + 1 = 9 entries with center 4, and diagonal k is
        // stored at k + 4.
        int length = (oldSize + newSize + 1) / 2 * 2 + 1;
        int[] forward = new int[length];
        int center = length / 2;
        int[] backward = new int[length];
        ArrayList recycled = new ArrayList<>();
        // Ranges are taken from the end of pending, a stack, so the most recently added range is
        // processed first.
        while (!pending.isEmpty()) {
            DiffRange current = (DiffRange) pending.remove(pending.size() - 1);
            Snake snake;
            findSnake: {
                // A range that is empty on either side has no diagonal to find and goes straight
                // to the no-snake case.
                if (current.oldSize() >= 1 && current.newSize() >= 1) {
                    int currentOldSize = current.oldSize();
                    // The two searches meet within ceil((oldSize + newSize) / 2) steps; example: 3
                    // and 4 give 4 steps.
                    int maxSteps = (current.newSize() + currentOldSize + 1) / 2;
                    int oldStart = current.oldStart;
                    // Both searches start from diagonal 1: forward at the range's old start and
                    // backward at its old end.
                    int seed = 1 + center;
                    forward[seed] = oldStart;
                    backward[seed] = current.oldEnd;
                    for (int step = 0; step < maxSteps; step++) {
                        // forward search from the top-left corner
                        int checkOverlap;
                        // Only the forward pass checks for meeting when the size difference is
                        // odd, and only the backward pass when it is even, because the two
                        // frontiers can only overlap on the matching parity.
                        if (Math.abs(current.oldSize() - current.newSize()) % 2 == 1) {
                            checkOverlap = 1;
                        } else {
                            checkOverlap = 0;
                        }
                        int delta = current.oldSize() - current.newSize();
                        int minDiagonal = -step;
                        int diagonal = minDiagonal;
                        while (true) {
                            if (diagonal > step) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // Chooses whether to step from diagonal k - 1 (a deletion, x + 1) or
                            // from k + 1 (an insertion, same x), taking whichever neighbor reached
                            // further, except at the edges of the band.
                            if (diagonal != minDiagonal && (diagonal == step || forward[diagonal + 1 + center] <= forward[diagonal - 1 + center])) {
                                startX = forward[diagonal - 1 + center];
                                x = startX + 1;
                            } else {
                                startX = forward[diagonal + 1 + center];
                                x = startX;
                            }
                            int newStart = current.newStart;
                            // y follows from x and the diagonal: y = x - oldStart + newStart - k,
                            // so on diagonal 0 both move together from the range start.
                            int y = x - current.oldStart + newStart - diagonal;
                            int startY;
                            // After a step, the snake's start is the point before the step; on the
                            // first step, or when x advanced, the start row stays at y.
                            if (step != 0 && x == startX) {
                                startY = y - 1;
                            } else {
                                startY = y;
                            }
                            // Extends along the diagonal while both items match, which is the run
                            // of equal items this step found.
                            for (; x < current.oldEnd && y < current.newEnd && callback.itemsMatch(x, y); x++, y++) {}
                            forward[diagonal + center] = x;
                            // The overlap test compares this forward x with the backward frontier
                            // on the mirrored diagonal delta - k; if the backward search already
                            // reached at or before x, the snake from start to (x, y) is the middle
                            // snake.
                            if (checkOverlap != 0) {
                                int backDiagonal = delta - diagonal;
                                if (backDiagonal >= minDiagonal + 1 && backDiagonal <= step - 1 && backward[backDiagonal + center] <= x) {
                                    snake = new Snake();
                                    snake.startX = startX;
                                    snake.startY = startY;
                                    snake.endX = x;
                                    snake.endY = y;
                                    snake.reverse = false;
                                    break;
                                }
                            }
                            diagonal += 2;
                        }
                        if (snake != null) {
                            break findSnake;
                        }
                        // backward search from the bottom-right corner
                        int checkBackOverlap = (current.oldSize() - current.newSize()) % 2 == 0 ? 1 : 0;
                        // Same as the forward pass but mirrored: backDiagonal counts from the
                        // bottom-right corner, and x moves down toward oldStart.
                        int backDelta = current.oldSize() - current.newSize();
                        int backDiagonal = minDiagonal;
                        while (true) {
                            if (backDiagonal > step) {
                                snake = null;
                                break;
                            }
                            int endX;
                            int x;
                            // The backward side prefers the neighbor that reached lower x, the
                            // mirror of the forward choice.
                            if (backDiagonal != minDiagonal && (backDiagonal == step || backward[backDiagonal + 1 + center] >= backward[backDiagonal - 1 + center])) {
                                endX = backward[backDiagonal - 1 + center];
                                x = endX - 1;
                            } else {
                                endX = backward[backDiagonal + 1 + center];
                                x = endX;
                            }
                            // y mirrors the forward formula from the range's end corner: y =
                            // newEnd - (oldEnd - x - k).
                            int y = current.newEnd - (current.oldEnd - x - backDiagonal);
                            int endY = step != 0 && x == endX ? y + 1 : y;
                            // Moves back along the diagonal while the previous items match, x - 1
                            // with y - 1.
                            for (; x > current.oldStart && y > current.newStart && callback.itemsMatch(x - 1, y - 1); x--, y--) {}
                            backward[backDiagonal + center] = x;
                            if (checkBackOverlap != 0) {
                                int forwardDiagonal = backDelta - backDiagonal;
                                // The forward frontier on the mirrored diagonal must already be at
                                // or past this x for the searches to meet; the snake is marked
                                // reverse because it was found from the end.
                                if (forwardDiagonal >= minDiagonal && forwardDiagonal <= step && forward[forwardDiagonal + center] >= x) {
                                    snake = new Snake();
                                    snake.startX = x;
                                    snake.startY = y;
                                    snake.endX = endX;
                                    snake.endY = endY;
                                    snake.reverse = true;
                                    break;
                                }
                            }
                            backDiagonal += 2;
                        }
                        if (snake != null) {
                            break findSnake;
                        }
                    }
                }
                snake = null;
            }
            // A found snake always splits the range, even with no diagonal, because its start and
            // end still cut off one insertion or deletion.
            if (snake != null) {
                if (snake.diagonalSize() > 0) {
                    int endY = snake.endY;
                    int startY = snake.startY;
                    int yLength = endY - startY;
                    int endX = snake.endX;
                    int startX = snake.startX;
                    int xLength = endX - startX;
                    // Equal x and y lengths make a pure diagonal. Otherwise the snake has one
                    // extra insert or delete step: a reverse snake has it at the end, so the
                    // diagonal starts at the snake start; a forward snake has it first, so the
                    // start moves one along the longer axis. Example: forward start (2,3), end
                    // (4,6) gives a segment starting at (2,4).
                    segments.add(yLength != xLength
                            ? snake.reverse ? new DiffSegment(startX, startY, snake.diagonalSize())
                            : yLength > xLength ? new DiffSegment(startX, ++startY, snake.diagonalSize()) : new DiffSegment(++startX, startY, snake.diagonalSize())
                            : new DiffSegment(startX, startY, xLength));
                }
                DiffRange left;
                // Ranges with no snake are kept in recycled and reused here to cut allocations.
                if (recycled.isEmpty()) {
                    left = new DiffRange();
                } else {
                    left = (DiffRange) recycled.remove(recycled.size() - 1);
                }
                // The left part runs from the range start to the snake start; current is then
                // reused for the right part from the snake end to the range end, so both are
                // pushed and processed later.
                left.oldStart = current.oldStart;
                left.newStart = current.newStart;
                left.oldEnd = snake.startX;
                left.newEnd = snake.startY;
                pending.add(left);
                current.oldEnd = current.oldEnd;
                current.newEnd = current.newEnd;
                current.oldStart = snake.endX;
                current.newStart = snake.endY;
                pending.add(current);
            } else {
                // A range without a snake is spent; parking it in recycled lets it be reused as a
                // left range later.
                recycled.add(current);
            }
        }
        // Segments are found out of order because of the stack, so they are sorted with the shared
        // comparator before statuses are assigned.
        Collections.sort(segments, pool);
        DiffResult result = new DiffResult();
        result.snapshots = segments;
        // The search arrays become the status arrays and are zeroed, so index i now holds the
        // status of old or new item i, and 0 means no partner yet.
        result.oldItemStatuses = forward;
        result.newItemStatuses = backward;
        Arrays.fill(forward, 0);
        Arrays.fill(backward, 0);
        result.callback = callback;
        int oldCount = result.oldSize = callback.getOldSize();
        int newCount = result.newSize = callback.getNewSize();
        DiffSegment firstSegment;
        if (segments.isEmpty()) {
            firstSegment = null;
        } else {
            firstSegment = (DiffSegment) segments.get(0);
        }
        // A zero-length segment at (0,0) is added when the first segment does not start there, and
        // one at (oldCount, newCount) always closes the list, so every gap between items lies
        // between two segments.
        if (firstSegment == null || firstSegment.x != 0 || firstSegment.y != 0) {
            segments.add(0, new DiffSegment(0, 0, 0));
        }
        segments.add(new DiffSegment(oldCount, newCount, 0));
        // Every item on a segment's diagonal is paired: flag 1 when the contents match, 2 when the
        // items match but contents differ. Example: old 3 paired with new 5 and equal contents
        // gives 5 << 4 | 1 = 81.
        for (DiffSegment segment : (ArrayList<DiffSegment>) segments) {
            for (int i = 0; i < segment.size; i++) {
                int oldPos = segment.x + i;
                int newPos = segment.y + i;
                int flag;
                if (callback.contentsMatch(oldPos, newPos)) {
                    flag = 1;
                } else {
                    flag = 2;
                }
                forward[oldPos] = newPos << 4 | flag;
                backward[newPos] = oldPos << 4 | flag;
            }
        }
        // Old items in the gaps before each segment were not matched on a diagonal; each one still
        // at 0 is tried against the gaps of the new list as a move.
        int oldPos = 0;
        for (DiffSegment segment : (ArrayList<DiffSegment>) segments) {
            int segmentX;
            while (true) {
                segmentX = segment.x;
                if (oldPos >= segmentX) {
                    break;
                }
                if (forward[oldPos] == 0) {
                    int size = segments.size();
                    int index = 0;
                    int newPos = 0;
                    // Scans new positions segment by segment: positions below the segment's y are
                    // in a gap and can be tested, then newPos jumps past the segment so diagonal
                    // items are never reused.
                    search: while (index < size) {
                        DiffSegment other = (DiffSegment) segments.get(index);
                        while (true) {
                            int otherY = other.y;
                            if (newPos >= otherY) {
                                newPos = other.size + otherY;
                                index++;
                                break;
                            }
                            // The first unpaired new item the callback accepts becomes the move
                            // partner, with flag 8 when contents also match and 4 when they
                            // differ; the search then stops for this old item.
                            if (backward[newPos] == 0 && callback.itemsMatch(oldPos, newPos)) {
                                int flag;
                                if (callback.contentsMatch(oldPos, newPos)) {
                                    flag = 8;
                                } else {
                                    flag = 4;
                                }
                                forward[oldPos] = newPos << 4 | flag;
                                backward[newPos] = flag | oldPos << 4;
                                break search;
                            }
                            newPos++;
                        }
                    }
                }
                oldPos++;
            }
            // oldPos jumps to the end of the segment, skipping the items already paired on its
            // diagonal.
            oldPos = segment.size + segmentX;
        }
        VarHandle.storeStoreFence();
        return result;
    }

    /**
     * Passes the shape to graphics.a.d with four zero values and the mask 518143; only the shape
     * and the mask differ from clearColorFilter.
     */
    public static final Modifier2 applyColorFilter(Modifier2 modifier2, ShapeSpec shape) {
        return androidx.compose.ui.graphics.a.d(modifier2, 0.0f, 0.0f, 0.0f, 0.0f, shape, 518143);
    }

    /**
     * Same call as applyColorFilter but with a null shape and the mask 520191.
     */
    public static final Modifier2 clearColorFilter(Modifier2 modifier2) {
        return androidx.compose.ui.graphics.a.d(modifier2, 0.0f, 0.0f, 0.0f, 0.0f, null, 520191);
    }

    /**
     * Builds one multipart form-data part from a field name, an optional filename and a body. The
     * Content-Disposition value is "form-data; name=" followed by the name as written by
     * BorderFactory.appendQuoted and, when str2 is non-null, "; filename=" with it written the
     * same way. Headers that already contain Content-Type or Content-Length are rejected, since
     * those belong to the body.
     */
    public static MultipartPart buildFormDataPart(String str, String str2, PartBody requestBody) {
        StringBuilder sb = new StringBuilder();
        sb.append("form-data; name=");
        ParsedMediaType mediaType = ContentTypes.formType;
        BorderFactory.appendQuoted(str, sb);
        if (str2 != null) {
            sb.append("; filename=");
            BorderFactory.appendQuoted(str2, sb);
        }
        String string = sb.toString();
        HeadersBuilder headersBuilder = new HeadersBuilder(2, false);
        headersBuilder.add("Content-Disposition", string);
        HeaderSet headers = HelperUtils.buildHeaders(headersBuilder);
        // Both checks look at the headers just built from the single Content-Disposition entry.
        if (headers.get("Content-Type") != null) {
            Logger2.throwIllegalArgument("Unexpected header: Content-Type");
            return null;
        }
        if (headers.get("Content-Length") != null) {
            Logger2.throwIllegalArgument("Unexpected header: Content-Length");
            return null;
        }
        MultipartPart part = new MultipartPart();
        part.headers = headers;
        part.body = requestBody;
        VarHandle.storeStoreFence();
        return part;
    }

    /**
     * Each log method holds the shared lock while formatting and writing, so output from different
     * threads does not interleave; formatLogMessage takes the same lock again, which Java allows.
     */
    public static void logDebug(String str, String str2) {
        synchronized (AppUtils4.lock) {
            Log.d(str, formatLogMessage(str2, null));
        }
    }

    /**
     * Error level; without a throwable the message is written unchanged.
     */
    public static void logError(String str, String str2) {
        synchronized (AppUtils4.lock) {
            Log.e(str, formatLogMessage(str2, null));
        }
    }

    /**
     * Error level with the cause: the message gains an indented stack trace, or the single network
     * line when an UnknownHostException is in the chain.
     */
    public static void logErrorWithCause(String str, String str2, Throwable th) {
        synchronized (AppUtils4.lock) {
            Log.e(str, formatLogMessage(str2, th));
        }
    }

    /**
     * Info level; formatLogMessage with a null throwable returns the message as is.
     */
    public static void logInfo(String str, String str2) {
        synchronized (AppUtils4.lock) {
            Log.i(str, formatLogMessage(str2, null));
        }
    }

    /**
     * Warning level without a cause.
     */
    public static void logWarning(String str, String str2) {
        synchronized (AppUtils4.lock) {
            Log.w(str, formatLogMessage(str2, null));
        }
    }

    /**
     * Warning level with the cause formatted by formatLogMessage.
     */
    public static void logWarningWithCause(String str, String str2, Throwable th) {
        synchronized (AppUtils4.lock) {
            Log.w(str, formatLogMessage(str2, th));
        }
    }

    /**
     * Waits on a future that must already be done. get() is retried when interrupted, and the
     * thread's interrupt flag is set again afterwards so the interruption is not lost. Any other
     * failure, including ExecutionException, is rethrown after restoring the flag. A future that
     * is not done is reported through Checks.failState with its description.
     */
    public static void awaitDone(PendingResult future) throws ExecutionException {
        String str = "Future was expected to be done: %s";
        if (future.isDone()) {
            boolean interrupted = false;
            while (true) {
                // Since the future is done, get() returns without blocking; the loop only repeats
                // for an InterruptedException.
                try {
                    future.get();
                    break;
                } catch (InterruptedException e) {
                    // The interruption is only recorded here and restored once the result or
                    // failure has been obtained.
                    interrupted = true;
                } catch (Throwable th) {
                    // The interrupt flag must be restored before rethrowing, or the caller would
                    // not see that the thread was interrupted.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
                return;
            }
            return;
        }
        // The message comes from formatting the template with the future.
        Checks.failState(MutableStateKt.formatMessage(str, future));
    }

    /**
     * Only kind 19 has its own text: the instance is compared with four request singletons and
     * returns GET, POST, PATCH or DELETE. A kind-19 instance equal to none of them throws
     * NoWhenBranchMatchedException; every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 19:
                {
                    String s;
                    // The checks run in this order and the first match wins, so an instance equal
                    // to more than one singleton returns the earlier name.
                    if (equals(GetRequest.INSTANCE)) {
                        s = "GET";
                    } else if (equals(BodyRequests.POST)) {
                        s = "POST";
                    } else if (equals(PatchRequest.INSTANCE)) {
                        s = "PATCH";
                    } else if (equals(BodyRequests.DELETE)) {
                        s = "DELETE";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    return s;
                }
            default:
                return super.toString();
        }
    }
}
