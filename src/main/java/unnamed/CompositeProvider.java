/*
 * Bundles several unrelated interface implementations in one final class whose instances differ
 * only by providerId, which picks the flag value get() returns. The Unity metadata methods store
 * and read three string entries in the preferences of a context that must be an
 * EmbracePreferences. The span methods keep no span and only check their required arguments.
 * resolveFlexibleType and resolveArguments call each other to rebuild a type from nullability and
 * collection-mutability qualifiers. A running index starts at the outer type's key and grows by
 * the slot count each argument reports, so annotationsProvider supplies qualifiers for nested
 * positions in depth-first order.
 */
package unnamed;

import android.content.Context;

import io.embrace.android.embracesdk.spans.ErrorCode;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CompositeProvider implements Mapper2, SpanRecorder, ViewResolver, RecordFilter, ObjectFilter, KeyHandler, PoolHolder, ProfileSubject, StringResolver {
    /**
     * Fixed per instance; get() switches on it, and ids with no case there, such as 19 and 29
     * among the static instances, reach its default branch.
     */
    public final int providerId;

    public CompositeProvider(int providerId) {
        this.providerId = providerId;
    }

    @Override
    public String getUnusedValue(LogContext context) {
        return null;
    }
    @Override
    public final void setTime(long value) {}
    @Override
    public final void clearUnityMetadata(String unused, LogContext context) {}

    @Override
    public final void setUnityVersion(String version, LogContext context) {
        // The context is cast to EmbracePreferences, so any other LogContext fails with
        // ClassCastException; the key matches the one getUnityVersion reads, and the build id and
        // SDK version pairs below use their own keys the same way.
        EmbracePreferences.putStringPref(((EmbracePreferences) context).preferences, "io.embrace.unity.version", version);
    }

    @Override
    public final String getUnityVersion(LogContext context) {
        // Null when nothing has been stored under the key.
        return ((EmbracePreferences) context).preferences.getString("io.embrace.unity.version", null);
    }
    @Override
    public final void setUnityBuildId(String buildId, LogContext context) {
        EmbracePreferences.putStringPref(((EmbracePreferences) context).preferences, "io.embrace.unity.build.id", buildId);
    }

    @Override
    public final String getUnityBuildId(LogContext context) {
        return ((EmbracePreferences) context).preferences.getString("io.embrace.unity.build.id", null);
    }
    @Override
    public final void setSdkVersion(String version, LogContext context) {
        EmbracePreferences.putStringPref(((EmbracePreferences) context).preferences, "io.embrace.unity.sdk.version", version);
    }

    @Override
    public final String getSdkVersion(LogContext context) {
        return ((EmbracePreferences) context).preferences.getString("io.embrace.unity.sdk.version", null);
    }
    public static CompositeProvider instance;

    static {

        // The blank final statics are assigned here, ahead of their declarations, which Java
        // allows for simple assignment; PROVIDER_19 and PROVIDER_29 share the default branch of
        // get().
        PROVIDER_19 = new CompositeProvider(19);
        PROVIDER_20 = new CompositeProvider(20);

        PROVIDER_21 = new CompositeProvider(21);

        PROVIDER_22 = new CompositeProvider(22);

        PROVIDER_23 = new CompositeProvider(23);

        PROVIDER_24 = new CompositeProvider(24);

        PROVIDER_25 = new CompositeProvider(25);

        PROVIDER_26 = new CompositeProvider(26);

        PROVIDER_27 = new CompositeProvider(27);

        PROVIDER_28 = new CompositeProvider(28);

        PROVIDER_29 = new CompositeProvider(29);
    }

    public static final CompositeProvider PROVIDER_19;
    public static final CompositeProvider PROVIDER_20;

    public static final CompositeProvider PROVIDER_21;

    public static final CompositeProvider PROVIDER_22;

    public static final CompositeProvider PROVIDER_23;

    public static final CompositeProvider PROVIDER_24;

    public static final CompositeProvider PROVIDER_25;

    public static final CompositeProvider PROVIDER_26;

    public static final CompositeProvider PROVIDER_27;

    public static final CompositeProvider PROVIDER_28;

    public static final CompositeProvider PROVIDER_29;
    @Override
    public Object recordSpan(String spanName, String parentSpan, Map attributes, List events, SpanAction function) {
        // getClass() on a required argument throws NullPointerException when it is null;
        // parentSpan, attributes and events are ignored, and the function's result is returned as
        // is, so callers still get their value.
        spanName.getClass();
        function.getClass();
        return function.invoke();
    }

    /**
     * From here through addSpanAttribute, each method records nothing: after checking required
     * names it reports failure with null or false.
     */
    @Override
    public String startSpan(String spanName, String parentSpan, Long initialStartTimeMs) {
        spanName.getClass();
        return null;
    }
    @Override
    public boolean stopSpan(String spanName, ErrorCode errorCode, Long endTimeMs) {
        spanName.getClass();
        return false;
    }
    @Override
    public boolean recordCompletedSpan(String spanName, long startTimeMs, long endTimeMs, ErrorCode errorCode, String parentSpan, Map initialAttributes, List initialEvents) {
        spanName.getClass();
        return false;
    }
    @Override
    public boolean addSpanEvent(String spanName, String name, Long timestampMs, Map attributes) {
        spanName.getClass();
        name.getClass();
        return false;
    }

    @Override
    public boolean addSpanAttribute(String spanName, String key, String value) {
        // Argument checks are left to validateArguments; if it returns, the answer is still false.
        DateTimeUtilsKt.validateArguments(spanName, key, value);
        return false;
    }
    @Override
    public EventHandler asObservableSource(Observable2 observable) {
        // The observable is returned itself, so Observable2 must already be an EventHandler.
        return observable;
    }
    @Override
    public boolean test(Object key) {
        // Accepts every key, so this filter keeps all input.
        return true;
    }

    /**
     * Builds the projection for one type parameter from the attributes' flexibility; attributes
     * and listenerRegistry must be non-null, and listenerRegistry is not read otherwise.
     */
    public static TypeProjection createProjection(TypeAttributes typeAttributes, JavaTypeAttributes attributes, ListenerRegistry listenerRegistry, MappedItem type) {
        attributes.getClass();
        listenerRegistry.getClass();
        // Unless the attributes are raw, flexibility is forced to INFLEXIBLE, so only raw
        // attributes can reach the FLEXIBLE_LOWER_BOUND branch.
        if (!attributes.isRaw)
            attributes = attributes.withFlexibility(TypeFlexibility.INFLEXIBLE);
        switch (attributes.flexibility)
        {
            case FLEXIBLE_LOWER_BOUND:
                // The lower bound keeps the type itself, with invariant variance.
                return new ProjectionImpl(type, Variance.INVARIANT);
            case FLEXIBLE_UPPER_BOUND, INFLEXIBLE:
                // A declaration that may not appear in out position gets an invariant Nothing type
                // instead of the given type.
                if (!typeAttributes.getDeclaration().getAllowsOutPosition())
                    return new ProjectionImpl(TypeUtils.builtInsOf(typeAttributes).getNothingType(), Variance.INVARIANT);

                List parameters = type.getConstructor().getParameters();
                parameters.getClass();
                // A constructor with parameters gives an out projection of the type; one without
                // parameters gets TypeFactory's default projection.
                if (!((Collection) parameters).isEmpty())
                    return new ProjectionImpl(type, Variance.OUT_VARIANCE);
                else
                    return TypeFactory.createDefault(typeAttributes, attributes);
            default:
                // Any other flexibility value is reported and yields null.
                ErrorReporter2.report();
                return null;
        }
    }

    public static ClassEntry createClassEntry(String healthStatus, String classFqName, String filePath, String description) {
        // Only the class name is parsed, into a SimpleName; the other three strings go to
        // ClassEntry unchanged.
        SimpleName simpleName = SimpleName.fromString(classFqName);
        return new ClassEntry(healthStatus, simpleName, filePath, description);
    }
    @Override
    public ObservedMapping map(ConfigInput contentId) {
        Context context = contentId.context;
        String name = contentId.name;
        AnimationHost callback = contentId.callback;
        boolean useNoBackupDirectory = contentId.useNoBackupDirectory;
        boolean allowDataLossOnRecovery = contentId.allowDataLossOnRecovery;

        // context and callback must be non-null, while name is stored without a check.
        context.getClass();
        callback.getClass();
        LazyDatabaseHelper lazySUDatabaseHelper = new LazyDatabaseHelper();
        lazySUDatabaseHelper.context = context;
        lazySUDatabaseHelper.name = name;
        lazySUDatabaseHelper.callback = callback;
        lazySUDatabaseHelper.useNoBackupDirectory = useNoBackupDirectory;
        lazySUDatabaseHelper.allowDataLossOnRecovery = allowDataLossOnRecovery;
        // The helper's lazyDelegate is a LazyValue around a ChallengeFetcher whose target is the
        // helper itself, so the two refer to each other.
        ChallengeFetcher consentPublisher = new ChallengeFetcher(12);
        consentPublisher.target = lazySUDatabaseHelper;
        // The first fence keeps the field writes above from being reordered past the lazyDelegate
        // store; the second does the same for that store before the helper is returned.
        VarHandle.storeStoreFence();
        lazySUDatabaseHelper.lazyDelegate = new LazyValue(consentPublisher);
        VarHandle.storeStoreFence();
        return lazySUDatabaseHelper;
    }
    @Override
    public SeekMap createSeekMap() {
        // Each call returns a new UnseekableSeekMap built with the same fixed argument.
        return new UnseekableSeekMap(-9223372036854775807L);
    }
    @Override
    public long read(ExtractorInput input) {
        // Ignores the input and returns -1 on every call.
        return -1L;
    }
    /**
     * Returns the enhanced type, or null when nothing changed, plus the number of qualifier slots
     * this type and its arguments use from binaryKey on. The flag is set only when an explicit
     * nullability came from qualifiers marked isForWarning.
     */
    public TypeResult resolveArguments(CapturedType type, AnnotationLookup annotationsProvider, int binaryKey, FlexibilityKind selectorFlags, boolean isBoundOfRawType, boolean isSuperTypeEnhancement) {
        selectorFlags.getClass();
        boolean isFlexible = (selectorFlags != FlexibilityKind.INFLEXIBLE);
        // Arguments are left as they are only for super type enhancement of a raw type's bound
        boolean shouldEnhanceArguments = !isSuperTypeEnhancement || !isBoundOfRawType;
        // An inflexible type with no arguments, like a type whose constructor has no built-ins,
        // returns unchanged with a count of 1: it uses only its own slot.
        if (!isFlexible) {
            if (type.getArguments().isEmpty())
                return new TypeResult(null, 1, false);
        }
        StatefulComponent typeConstructor = type.getConstructor().getBuiltIns();
        if (typeConstructor == null)
            return new TypeResult(null, 1, false);
        // The type's own qualifiers sit at binaryKey; its arguments read the indices after it.
        JavaTypeQualifiers qualifiers = (JavaTypeQualifiers) annotationsProvider.invoke(binaryKey);
        AnnotationList initialNullabilityAnnotations = EnhancementAnnotations.enhancedNullability;
        StatefulComponent fromQualifiersMutabilityForArguments;
        resolveMutability: {
            // Mutability changes only for a flexible bound whose classifier is a
            // FunctionDescriptorBase: READ_ONLY on the lower bound maps a mutable collection class
            // to its read-only form, MUTABLE on the upper bound maps a read-only class to its
            // mutable form, and other cases leave the result null.
            if (selectorFlags != FlexibilityKind.INFLEXIBLE &&
                    typeConstructor instanceof FunctionDescriptorBase) {

                if (qualifiers.mutability == Mutability.READ_ONLY &&
                        selectorFlags == FlexibilityKind.FLEXIBLE_LOWER) {
                    FunctionDescriptorBase descriptor = (FunctionDescriptorBase) typeConstructor;
                    String unutilized = CollectionMappings.prefix;
                    DottedName dottedName = ClassNames.fqNameOf(descriptor);
                    HashMap mutableToReadOnly = CollectionMappings.mutableToReadOnly;
                    // A class that is a key of mutableToReadOnly but maps to null fails as not a
                    // mutable collection, and null is returned.
                    if (mutableToReadOnly.containsKey(dottedName)) {
                        NameType getFirstMutableKTypeInfo = (NameType) mutableToReadOnly.get(ClassNames.fqNameOf(descriptor));
                        if (getFirstMutableKTypeInfo != null) {
                            fromQualifiersMutabilityForArguments = TypeUtils.builtInsOf(descriptor).mapTo(getFirstMutableKTypeInfo);
                            fromQualifiersMutabilityForArguments.getClass();
                            break resolveMutability;
                        }
                        AssertionHelper.fail("Given class ", descriptor, " is not a mutable collection");
                        return null;
                    }
                }

                if (qualifiers.mutability == Mutability.MUTABLE &&
                        selectorFlags == FlexibilityKind.FLEXIBLE_UPPER) {
                    FunctionDescriptorBase descriptor_1 = (FunctionDescriptorBase) typeConstructor;
                    String unutilized = CollectionMappings.prefix;
                    DottedName dottedName = ClassNames.fqNameOf(descriptor_1);
                    fromQualifiersMutabilityForArguments = CollectionMappings.readOnlyToMutable.containsKey(dottedName) ? ArrangementProvider.convertReadOnlyToMutable(descriptor_1) : null;
                } else {
                    fromQualifiersMutabilityForArguments = null;
                }
            } else {
                fromQualifiersMutabilityForArguments = null;
            }
        }
        Boolean nullable;
        // Nullability is forced only on flexible bounds: NULLABLE gives true, NOT_NULL false,
        // anything else null, as does any inflexible type. Null keeps the type's own marking
        // later.
        if (selectorFlags != FlexibilityKind.INFLEXIBLE) {
            QualifierKind kotlinResult = qualifiers.nullability;
            if (kotlinResult == QualifierKind.NULLABLE) {
                nullable = Boolean.TRUE;
            } else if (kotlinResult == QualifierKind.NOT_NULL) {
                nullable = Boolean.FALSE;
            } else {
                nullable = null;
            }
        } else {
            nullable = null;
        }

        // When the collection class was swapped, its constructor supplies the parameters below;
        // otherwise the type's own constructor does.
        TypeConstructor typeConstructor_1 = (fromQualifiersMutabilityForArguments != null) ?
                fromQualifiersMutabilityForArguments.getDeviceInfo() : null;

        if (typeConstructor_1 == null) typeConstructor_1 = type.getConstructor();

        // Argument slots start right after the type's own. For List<String> at binaryKey 0, String
        // is looked up at 1 and uses one slot, leaving argumentIndex at 2, so apply is 2.
        int argumentIndex = binaryKey + 1;
        Iterable arguments = (Iterable) type.getArguments();
        List parameters = typeConstructor_1.getParameters();
        parameters.getClass();
        Iterable parameterList = (Iterable) parameters;
        Iterator argumentIterator = arguments.iterator();
        Iterator parameterIterator = parameterList.iterator();
        // Arguments and parameters are walked in pairs, and the shorter list sets how many pairs
        // are handled.
        int loopCount = Math.min(CollectionUtils3.collectionSizeOrDefault(arguments, 10), CollectionUtils3.collectionSizeOrDefault(parameterList, 10));
        ArrayList collected = new ArrayList<>(loopCount);
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            Object item = argumentIterator.next();
            TypeAttributes attrs = (TypeAttributes) parameterIterator.next();
            TypeProjection it = (TypeProjection) item;
            ButtonConfig dstButton;
            // Unenhanced arguments use zero slots and give no new type. A star projection uses one
            // slot and is replaced only when its qualifiers force flexibility, becoming a flexible
            // type from a not-null lower bound to a nullable upper bound.
            if (!shouldEnhanceArguments) {
                dstButton = new ButtonConfig(null, 0);
            } else if (!it.isStarProjection()) {
                dstButton = resolveFlexibleType(it.getType().unwrap(), annotationsProvider, argumentIndex, isSuperTypeEnhancement);
            } else if (((JavaTypeQualifiers) annotationsProvider.invoke(argumentIndex)).nullability == QualifierKind.FORCE_FLEXIBILITY) {
                ClassDescriptor2 partialDescriptor = it.getType().unwrap();
                ClassDescriptor2 diffed = ComposeUtils.flexibleType(
                        CollectionArrays.lowerIfFlexible(partialDescriptor).withNullability(false),
                        CollectionArrays.upperIfFlexible(partialDescriptor).withNullability(true)
                );
                dstButton = new ButtonConfig(diffed, 1);
            } else {
                dstButton = new ButtonConfig(null, 1);
            }
            // Advancing by the slots the argument used keeps the next argument's qualifier index
            // right even when this one had nested arguments.
            argumentIndex += dstButton.count;
            MappedItem flexibleBase = (MappedItem) dstButton.value;
            ProjectionImpl arg;
            // An enhanced type keeps the argument's variance. With a swapped collection class, a
            // non-star argument is rebuilt against the new parameter and a star becomes
            // TypeFactory's argument for it. Otherwise null marks the argument as unchanged.
            if (flexibleBase != null) {
                Variance var31 = it.getVariance();
                var31.getClass();
                arg = TypeArgumentFactory.createProjection(flexibleBase, var31, attrs);
            } else if (fromQualifiersMutabilityForArguments != null && !it.isStarProjection()) {
                MappedItem flexibleBase_2 = it.getType();
                flexibleBase_2.getClass();
                Variance variance = it.getVariance();
                variance.getClass();
                arg = TypeArgumentFactory.createProjection(flexibleBase_2, variance, attrs);
            } else {
                arg = fromQualifiersMutabilityForArguments != null ? TypeFactory.wrapArgument(attrs) : null;
            }
            collected.add(arg);
        }
        int apply = argumentIndex - binaryKey;
        // With no mutability swap, no forced nullability and only null entries, nothing changed:
        // null is returned, but the slot count still is, so the caller's index stays in step.
        if (fromQualifiersMutabilityForArguments == null && nullable == null) {
            boolean anyNonNull = false;
            if (!collected.isEmpty()) {
                for (Object je : collected) {
                    if (je != null) { anyNonNull = true; break; }
                }
            }
            if (!anyNonNull) {
                return new TypeResult(null, apply, false);
            }
        }
        AnnotationCollection attributes = type.getAnnotations();
        AnnotationList mutabilityAnnotations = EnhancementAnnotations.enhancedMutability;
        AnnotationList _attributes = fromQualifiersMutabilityForArguments == null ? null : mutabilityAnnotations;
        AnnotationList nullabilityAnnotations = EnhancementAnnotations.enhancedNullability;
        // The new annotations are the type's own plus the enhanced-mutability marker when the
        // class was swapped and the enhanced-nullability marker when nullability was forced; null
        // entries are dropped.
        ArrayList melds = ArrayUtils.listOfNotNull(new AnnotationCollection[]{attributes, _attributes, nullable == null ? null : nullabilityAnnotations});
        int meldSize = melds.size();

        // An empty list fails and returns null. One collection is used as is; several are joined
        // in a new AnnotationList whose items are set before the fence.
        if (meldSize == 0) {
            StateErrors.fail("At least one Annotations object expected");
            return null;
        } else {

            AnnotationCollection annotations;
            if (meldSize != 1) {
                List items = CollectionUtils2.toList(melds);
                AnnotationList combined = new AnnotationList(1);
                annotations = combined;
                combined.items = items;
                VarHandle.storeStoreFence();
            } else {
                annotations = (AnnotationCollection) CollectionUtils2.single(melds);
            }

            AnnotationSet set = ByteArrayFormatter.toAnnotationSet(annotations);

            Iterable originalArguments = (Iterable) type.getArguments();

            Iterator outer = collected.iterator();

            Iterator inner = originalArguments.iterator();

            int bound = Math.min(CollectionUtils3.collectionSizeOrDefault(collected, 10), CollectionUtils3.collectionSizeOrDefault(originalArguments, 10));

            List nameList = new ArrayList(bound);

            // Each position takes the enhanced argument when there is one and the original
            // argument otherwise, again stopping at the shorter list.
            while (outer.hasNext() && inner.hasNext()) {
                Object next = outer.next();

                TypeProjection typeProjectionParameter = (TypeProjection) inner.next();

                TypeProjection typeParameterDescription = (TypeProjection) next;

                if (typeParameterDescription != null) {

                    typeProjectionParameter = typeParameterDescription;

                }

                nameList.add(typeProjectionParameter);

            }

            // Nullability is the forced value when there is one, else the type's own marking.
            CapturedType var34 = ComposeUtils.simpleType(set, typeConstructor_1, nameList, nullable != null ? nullable.booleanValue() : type.isMarkedNullable());

            // Qualifiers marking a not-null type parameter wrap the result in NegatedTypeWrapper.
            if (qualifiers.isNotNullTypeParameter) {

                NegatedTypeWrapper wrapper = new NegatedTypeWrapper();
                wrapper.delegate = var34;
                var34 = wrapper;

            }

            return new TypeResult(var34, apply, nullable != null && qualifiers.isForWarning);

        }
    }
    /**
     * Error types stay unchanged and use one slot. Flexible types have both bounds rebuilt,
     * CapturedType values go through resolveArguments as inflexible, and anything else is reported
     * and yields null.
     */
    public ButtonConfig resolveFlexibleType(ClassDescriptor2 byteCodeResult, AnnotationLookup annotationsProvider, int binaryKey, boolean isSuperTypeEnhancement) {
        boolean isError = ClassDescriptor2Helper.isErrorType(byteCodeResult);
        ClassDescriptor2 enhanced = null;
        if (isError)
            return new ButtonConfig(null, 1);
        // Both bounds start at the same binaryKey, so they read the same qualifiers, and the slot
        // count returned is the lower bound's; being a BuiltinClassMarker is passed on as
        // isBoundOfRawType.
        if (byteCodeResult instanceof FlexibleType) {

        boolean nextIsClass = byteCodeResult instanceof BuiltinClassMarker;

        FlexibleType flex = (FlexibleType) byteCodeResult;

        CapturedType jvmResult_2 = flex.upperBound;

        CapturedType byteCodeResult_2 = flex.lowerBound;

        TypeResult lowerResult = resolveArguments(byteCodeResult_2, annotationsProvider, binaryKey, FlexibilityKind.FLEXIBLE_LOWER, nextIsClass, isSuperTypeEnhancement);

        TypeResult upperResult = resolveArguments(flex.upperBound, annotationsProvider, binaryKey, FlexibilityKind.FLEXIBLE_UPPER, nextIsClass, isSuperTypeEnhancement);

        CapturedType upper = (CapturedType) upperResult.type;

        CapturedType jvmResult = (CapturedType) lowerResult.type;

        ClassDescriptor2 lower = jvmResult;

        // If neither bound changed, enhanced stays null.
        if (lower != null || upper != null) {

            // With no warning flag, a missing bound is filled from the original and the pair is
            // rebuilt as the same kind of flexible type, BuiltinClassMarker or plain.
            if (!lowerResult.flagged && !upperResult.flagged) {

                if (nextIsClass) {

                    if (jvmResult == null) {

                        jvmResult = byteCodeResult_2;

                    }

                    CapturedType var22 = upper != null ? upper : jvmResult_2;

                    enhanced = new BuiltinClassMarker(jvmResult, var22);

                }
                else {

                    if (jvmResult == null) {

                        jvmResult = byteCodeResult_2;

                    }

                    enhanced = ComposeUtils.flexibleType(jvmResult, upper != null ? upper : jvmResult_2);
                }

            }
            else {

                // With a warning flag, the result goes through wrapEnhancement with the original.
                // A changed upper bound also stands in for a missing lower one, while a lower
                // bound changed alone is used without a pair.
                if (upper != null) {

                    if (jvmResult == null) {

                        jvmResult = upper;

                    }

                    lower = ComposeUtils.flexibleType(jvmResult, upper);
                } else {

                    lower.getClass();

                }

                enhanced = WindowUtils.wrapEnhancement(byteCodeResult, lower);
            }

        }

        return new ButtonConfig(enhanced, lowerResult.count);
        }
        if (byteCodeResult instanceof CapturedType) {
            TypeResult result = resolveArguments((CapturedType) byteCodeResult, annotationsProvider, binaryKey, FlexibilityKind.INFLEXIBLE, false, isSuperTypeEnhancement);
            boolean flagged = result.flagged;
            ClassDescriptor2 resolved = (CapturedType) result.type;
            // A warning flag wraps the new type with the original through wrapEnhancement;
            // otherwise the new type, possibly null, is used directly.
            ClassDescriptor2 value = flagged ? WindowUtils.wrapEnhancement(byteCodeResult, resolved) : resolved;
            return new ButtonConfig(value, result.count);
        } else {
            ErrorReporter2.report();
            return null;
        }
    }

    /**
     * Returns the flag value tied to providerId. Boolean and Long cases throw NullPointerException
     * on a null value; the String cases return it unchecked.
     */
    @Override
    public Object get() {
        switch (this.providerId) {
            case 20:
                {
                    List flags = FlagRegistry.flags;
                    BooleanFlags current = (BooleanFlags) BooleanFlagsSupplier.instance.delegate.value;
                    Boolean value = (Boolean) BooleanFlags.provider20Flag.value();
                    value.getClass();
                    return value;
                }
            case 21:
                {
                    List flags = FlagRegistry.flags;
                    FlagsSupplier.instance.get();
                    return (String) Flags.provider21Flag.value();
                }
            case 22:
                {
                    List flags = FlagRegistry.flags;
                    FlagsSupplier.instance.get();
                    // Narrowing keeps only the low 32 bits, so large values wrap: 4294967297
                    // becomes 1.
                    return (int) ((Long) Flags.provider22Flag.value()).longValue();
                }
            case 23:
                {
                    List flags = FlagRegistry.flags;
                    FlagsSupplier.instance.get();
                    Long value = (Long) Flags.provider23Flag.value();
                    value.getClass();
                    return value;
                }
            case 24:
                {
                    List flags = FlagRegistry.flags;
                    FlagsSupplier.instance.get();
                    Long value = (Long) Flags.provider24Flag.value();
                    value.getClass();
                    return value;
                }
            case 25:
                {
                    List flags = FlagRegistry.flags;
                    FlagsSupplier.instance.get();
                    Long value = (Long) Flags.provider25Flag.value();
                    value.getClass();
                    return value;
                }
            case 26:
                {
                    List flags = FlagRegistry.flags;
                    SecondaryFlagsSupplier.instance.get();
                    Long value = (Long) SecondaryFlags.provider26Flag.value();
                    value.getClass();
                    return value;
                }
            case 27:
                {
                    List flags = FlagRegistry.flags;
                    FlagsSupplier.instance.get();
                    return (String) Flags.provider27Flag.value();
                }
            case 28:
                {
                    List flags = FlagRegistry.flags;
                    FlagsSupplier.instance.get();
                    Long value = (Long) Flags.provider28Flag.value();
                    value.getClass();
                    return value;
                }
            default:
                {
                    List flags = FlagRegistry.flags;
                    TertiaryFlagsSupplier.instance.get();
                    Boolean value = (Boolean) TertiaryFlags.defaultProviderFlag.value();
                    value.getClass();
                    return value;
                }
        }
    }
}
