/*
 * One ValueTransform class serving thirty unrelated transformations, selected by the integer given
 * to the constructor; the shared constants cover ids 0 to 29. invoke casts its single argument to
 * the type that id expects, so any other type throws ClassCastException, and most branches
 * null-check it first with getClass(). Side-effecting branches, such as those linking a
 * ConstraintScope's edges to its parent, return kotlin.Unit; the rest return a computed value, a
 * Boolean or null. Id 29 and any id without a case fall through to the default branch.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

// Each instance applies the transformation selected by its id.
public final class ValueSwitchFunction implements ValueTransform {
    public static final ValueSwitchFunction ENTRY_TO_STRING = new ValueSwitchFunction(0);
    public static final ValueSwitchFunction APPLY_CONNECTION_STATE = new ValueSwitchFunction(1);
    public static final ValueSwitchFunction IS_FRAGMENT = new ValueSwitchFunction(2);
    public static final ValueSwitchFunction CONSTRAIN_ALL_SIDES = new ValueSwitchFunction(3);
    public static final ValueSwitchFunction CONSTRAIN_TOP_START_END = new ValueSwitchFunction(4);
    public static final ValueSwitchFunction NODE_WITH_NAMES = new ValueSwitchFunction(5);
    public static final ValueSwitchFunction CLASS_DATA = new ValueSwitchFunction(6);
    public static final ValueSwitchFunction CLASS_TYPE = new ValueSwitchFunction(7);
    public static final ValueSwitchFunction DECLARING_CLASS_KEY = new ValueSwitchFunction(8);
    public static final ValueSwitchFunction IS_SCOPE_HOLDER = new ValueSwitchFunction(9);
    public static final ValueSwitchFunction TO_NULL = new ValueSwitchFunction(10);
    public static final ValueSwitchFunction TO_LIST = new ValueSwitchFunction(11);
    public static final ValueSwitchFunction TYPE_PARAMETERS = new ValueSwitchFunction(12);
    public static final ValueSwitchFunction TYPE_ARGUMENTS = new ValueSwitchFunction(13);
    public static final ValueSwitchFunction HOLDER_VALUE = new ValueSwitchFunction(14);
    public static final ValueSwitchFunction ELLIPSIS = new ValueSwitchFunction(15);
    public static final ValueSwitchFunction IS_IN_INTERFACE = new ValueSwitchFunction(16);
    public static final ValueSwitchFunction CENTER_VERTICALLY = new ValueSwitchFunction(17);
    public static final ValueSwitchFunction SET_CONNECTION_KEY = new ValueSwitchFunction(18);
    public static final ValueSwitchFunction CENTER_HORIZONTALLY = new ValueSwitchFunction(19);
    public static final ValueSwitchFunction CONSTRAIN_START_TOP_BOTTOM = new ValueSwitchFunction(20);
    public static final ValueSwitchFunction CONSTRAIN_TOP_END_SPACED = new ValueSwitchFunction(21);
    public static final ValueSwitchFunction CONSTRAIN_TOP = new ValueSwitchFunction(22);
    public static final ValueSwitchFunction CONSTRAIN_START = new ValueSwitchFunction(23);
    public static final ValueSwitchFunction PROPERTY_RETURN_TYPE = new ValueSwitchFunction(24);
    public static final ValueSwitchFunction ANNOTATION_TARGET_TYPE = new ValueSwitchFunction(25);
    public static final ValueSwitchFunction SINGLE_CLASS_DECLARATION = new ValueSwitchFunction(26);
    public static final ValueSwitchFunction METHOD_RETURN_TYPE = new ValueSwitchFunction(27);
    public static final ValueSwitchFunction REGISTER_EXTENSIONS = new ValueSwitchFunction(28);
    public static final ValueSwitchFunction DESCRIBE_ELEMENT = new ValueSwitchFunction(29);
    /**
     * Fixed at construction and never range-checked; 29 and every other value without a case take
     * the default branch.
     */
    public final int id;

    public ValueSwitchFunction(int id) {
        this.id = id;
    }

    @Override // unnamed.ValueTransform
    public final Object invoke(Object obj) {
        int id = this.id;
        // Stays true unless case 16 clears it.
        boolean result = true;
        // Stays null unless case 8 resolves a declaring class or case 16 finds a ClassKey
        // container.
        ClassKey classKey = null;
        // Returned by every branch that acts only through side effects.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (id) {
            case 0: {
                // Formats a map entry as key=value. Every primitive array type and Object[] goes
                // through Arrays.toString so contents print rather than an identity hash, e.g. key
                // ids with int[]{1, 2} gives ids=[1, 2]. A null value throws NullPointerException
                // in the final branch; a null key prints as null.
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                if (value instanceof boolean[]) {
                    String text = Arrays.toString((boolean[]) value);
                    text.getClass();
                    value = text;
                } else if (value instanceof char[]) {
                    String text = Arrays.toString((char[]) value);
                    text.getClass();
                    value = text;
                } else if (value instanceof byte[]) {
                    String text = Arrays.toString((byte[]) value);
                    text.getClass();
                    value = text;
                } else if (value instanceof short[]) {
                    String text = Arrays.toString((short[]) value);
                    text.getClass();
                    value = text;
                } else if (value instanceof int[]) {
                    String text = Arrays.toString((int[]) value);
                    text.getClass();
                    value = text;
                } else if (value instanceof float[]) {
                    String text = Arrays.toString((float[]) value);
                    text.getClass();
                    value = text;
                } else if (value instanceof long[]) {
                    String text = Arrays.toString((long[]) value);
                    text.getClass();
                    value = text;
                } else if (value instanceof double[]) {
                    String text = Arrays.toString((double[]) value);
                    text.getClass();
                    value = text;
                } else if (value instanceof Object[]) {
                    // Arrays.toString is shallow: nested arrays inside an Object[] still print by
                    // identity.
                    String text = Arrays.toString((Object[]) value);
                    text.getClass();
                    value = text;
                } else {
                    value = value.toString();
                }
                return String.valueOf(key).concat("=".concat(String.valueOf(value)));
            }
            case 1: {
                BrushConnectionState connectionState = (BrushConnectionState) obj;
                connectionState.getClass();
                // Hands the state to ConnectionHelper.applyState for its side effect; the caller
                // only gets Unit.
                ConnectionHelper.applyState(connectionState);
                return unit;
            }
            case 2:
                // No null check here: instanceof yields false for null instead of throwing.
                return Boolean.valueOf(obj instanceof androidx.fragment.app.i);
            case 3: {
                ConstraintScope scope = (ConstraintScope) obj;
                scope.getClass();
                // Pins all four edges to the matching parent edges with zero margin; top and
                // bottom go through AnchorRef.link, start and end through
                // ServiceHub.anchorVertical.
                AnchorRef.link(scope.top, scope.parent.top, 0.0f, 6);
                AnchorRef.link(scope.bottom, scope.parent.bottom, 0.0f, 6);
                ServiceHub.anchorVertical(scope.end, scope.parent.end, 0.0f, 6);
                ServiceHub.anchorVertical(scope.start, scope.parent.start, 0.0f, 6);
                return unit;
            }
            case 4: {
                ConstraintScope scope = (ConstraintScope) obj;
                scope.getClass();
                // Like case 3 but without the bottom link.
                AnchorRef.link(scope.top, scope.parent.top, 0.0f, 6);
                ServiceHub.anchorVertical(scope.start, scope.parent.start, 0.0f, 6);
                ServiceHub.anchorVertical(scope.end, scope.parent.end, 0.0f, 6);
                return unit;
            }
            case 5: {
                VisualNode visualNode = (VisualNode) obj;
                int flags = ClassConstants.flags;
                visualNode.getClass();
                // Returns SpecialNames.names combined through ListUtils.plus with the node wrapped
                // by ResultCallback5.wrap.
                return ListUtils.plus(SpecialNames.names, ResultCallback5.wrap(visualNode));
            }
            case 6: {
                Class cls = (Class) obj;
                RebootChargerTask rebootChargerTask = ClassCache.cache;
                cls.getClass();
                // Builds a holder for the class whose data is produced lazily, in PUBLICATION
                // mode, by InitializerFunction(26) pointed back at the holder.
                ClassDataHolder holder = new ClassDataHolder();
                holder.jClass = cls;
                LazyMode mode = LazyMode.PUBLICATION;
                InitializerFunction initializer = new InitializerFunction(26);
                initializer.target = holder;
                // Each storeStoreFence keeps the stores before it from being reordered with later
                // stores: the first orders initializer.target and holder.jClass before dataLazy is
                // written, the second orders all holder fields before any later store that
                // publishes the holder.
                VarHandle.storeStoreFence();
                holder.dataLazy = CloseUtils.createLazy(mode, initializer);
                VarHandle.storeStoreFence();
                return holder;
            }
            case 7: {
                Class cls = (Class) obj;
                RebootChargerTask rebootChargerTask = ClassCache.cache;
                cls.getClass();
                // Looks up the cached class info and builds a type from it with the shared empty
                // list in both list slots and true as the flag.
                ClassInfo classInfo = ClassCache.lookup(cls);
                EmptyList2 emptyList = EmptyList2.INSTANCE;
                return CoroutineRunner.createType(classInfo, emptyList, true, emptyList, null);
            }
            case 8: {
                ClassKey candidate = (ClassKey) obj;
                candidate.getClass();
                // Only keys for which isNested() is true are looked up; getDeclaringClass returns
                // null for top-level, local and anonymous classes, and null is then returned.
                if (candidate.isNested()) {
                    Class declaringClass = UiUtils2.getJavaClass(candidate).getDeclaringClass();
                    if (declaringClass != null) {
                        classKey = PlatformHolder.platform.classKeyOf(declaringClass);
                    }
                }
                return classKey;
            }
            case 9: {
                un6 type = (ClassDescriptor2) obj;
                type.getClass();
                // Boolean telling whether the value returned by b0() is a ScopeHolder.
                return Boolean.valueOf(type.b0() instanceof ScopeHolder);
            }
            case 10:
                ((CallableMember) obj).getClass();
                return null;
            case 11: {
                ListElement element = (ListElement) obj;
                element.getClass();
                // Wraps the element in a single-element list.
                return ListUtils.listOf(element);
            }
            case 12: {
                Class cls = (Class) obj;
                cls.getClass();
                // Declared type variables of the class as a list, empty for a non-generic class.
                TypeVariable[] typeParameters = cls.getTypeParameters();
                typeParameters.getClass();
                return ArrayUtil.toList(typeParameters);
            }
            case 13: {
                ParameterizedType parameterizedType = (ParameterizedType) obj;
                parameterizedType.getClass();
                // Actual type arguments as an Iterable, e.g. String and Integer for Map<String,
                // Integer>.
                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                actualTypeArguments.getClass();
                return ArrayUtil.asIterable(actualTypeArguments);
            }
            case 14: {
                ValueHolder holder = (ValueHolder) obj;
                holder.getClass();
                // Returns the holder's value field directly.
                return holder.value;
            }
            case 15: {
                PropertyCopy propertyCopy = (PropertyCopy) obj;
                PropertyDescriptor[] values = DescriptorTable.properties;
                propertyCopy.getClass();
                // Always returns the literal "..." once the argument passes the null check.
                return "...";
            }
            case 16: {
                CallableInfo callable = (CallableInfo) obj;
                DescriptorSource source = DescriptorDefaults.source;
                callable.getClass();
                // The owner's container takes priority; getContainer() is consulted only when it
                // is null. The cast throws ClassCastException for callables that aren't
                // CallableDescriptor2.
                KClassImplBase container = ((CallableDescriptor2) callable).owner.container;
                if (container == null) {
                    container = callable.getContainer();
                }
                if (container instanceof ClassKey) {
                    classKey = (ClassKey) container;
                }
                // True only when the container is a ClassKey whose Java class is an interface; a
                // non-class container gives false.
                if (classKey == null || !UiUtils2.getJavaClass(classKey).isInterface()) {
                    result = false;
                }
                return Boolean.valueOf(result);
            }
            case 17: {
                ConstraintScope scope = (ConstraintScope) obj;
                scope.getClass();
                VerticalAnchor topAnchor = scope.parent.top;
                VerticalAnchor bottomAnchor = scope.parent.bottom;
                // Links top and bottom to the parent and stores a vertical bias of 0.5 under
                // vBias, pins start and end, then sets width to spread and height to wrap.
                scope.top.linkTo(topAnchor, 0.0f);
                scope.bottom.linkTo(bottomAnchor, 0.0f);
                scope.container.put("vBias", new FloatValue(0.5f));
                ServiceHub.anchorVertical(scope.start, scope.parent.start, 0.0f, 6);
                ServiceHub.anchorVertical(scope.end, scope.parent.end, 0.0f, 6);
                scope.setWidth(new AnimationEvent(null, "spread"));
                scope.setHeight(new AnimationEvent(null, "wrap"));
                return unit;
            }
            case 18: {
                BrushConnectionState connectionState = (BrushConnectionState) obj;
                connectionState.getClass();
                PropertyDescriptor[] properties = ConnectionHelper.properties;
                // Writes Unit under stateKey on the state object.
                connectionState.set(ConnectionKeys.stateKey, unit);
                return unit;
            }
            case 19: {
                ConstraintScope scope = (ConstraintScope) obj;
                scope.getClass();
                HorizontalAnchor startAnchor = scope.parent.start;
                HorizontalAnchor endAnchor = scope.parent.end;
                // Horizontal counterpart of case 17 using hRtlBias 0.5, plus a top link; width is
                // set to parent and height to spread.
                scope.start.applyAnchor(startAnchor, 0.0f, 0.0f);
                scope.end.applyAnchor(endAnchor, 0.0f, 0.0f);
                scope.container.put("hRtlBias", new FloatValue(0.5f));
                AnchorRef.link(scope.top, scope.parent.top, 0.0f, 6);
                scope.setWidth(new AnimationEvent(null, "parent"));
                scope.setHeight(new AnimationEvent(null, "spread"));
                return unit;
            }
            case 20: {
                ConstraintScope scope = (ConstraintScope) obj;
                scope.getClass();
                // Start, top and bottom pinned with zero margin; end stays unlinked.
                ServiceHub.anchorVertical(scope.start, scope.parent.start, 0.0f, 6);
                AnchorRef.link(scope.top, scope.parent.top, 0.0f, 6);
                AnchorRef.link(scope.bottom, scope.parent.bottom, 0.0f, 6);
                return unit;
            }
            case 21: {
                ConstraintScope scope = (ConstraintScope) obj;
                scope.getClass();
                // Top and end use defaultSpacing as margin and pass 4 as the last argument where
                // the zero-margin cases pass 6.
                AnchorRef.link(scope.top, scope.parent.top, ResourceTextComposables.defaultSpacing, 4);
                ServiceHub.anchorVertical(scope.end, scope.parent.end, ResourceTextComposables.defaultSpacing, 4);
                return unit;
            }
            case 22: {
                ConstraintScope scope = (ConstraintScope) obj;
                scope.getClass();
                // Cases 22 and 23 each link a single edge with zero margin: top here, start below.
                AnchorRef.link(scope.top, scope.parent.top, 0.0f, 6);
                return unit;
            }
            case 23: {
                ConstraintScope scope = (ConstraintScope) obj;
                scope.getClass();
                ServiceHub.anchorVertical(scope.start, scope.parent.start, 0.0f, 6);
                return unit;
            }
            case 24: {
                PropertyBase propertyBase = (PropertyBase) obj;
                propertyBase.getClass();
                // Resolves the property's return type to its classifier, then to a Java class,
                // then back into a type through TypeUtils.fromClass.
                return TypeUtils.fromClass(UiUtils2.getJavaClass(MathUtils2.classifierOf(propertyBase.getReturnType())));
            }
            case 25: {
                ds7 module = (ds7) obj;
                Map map = TargetMappings.mappings;
                module.getClass();
                // Reads the argument named targetName from the module's built-in annotation target
                // type; when that argument or its type is missing, an error type of kind
                // UNMAPPED_ANNOTATION_TARGET_TYPE is returned instead of null.
                ArgumentValue argument = BorderFactory.findArgument(AnnotationNames.targetName, module.c().getBuiltInType(BuiltinTypes.annotationTarget));
                un6 type = argument != null ? argument.getType() : null;
                return type == null ? ErrorTypes.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE) : type;
            }
            case 26: {
                ds7 module = (ds7) obj;
                SettingsSupplier settingsSupplier = CloneableClassDescriptorResolver.pool;
                module.getClass();
                // Reads the capability's lazy list, keeps only ClassDeclaration items, and returns
                // whatever ListUtils.singleOrNull yields for them, cast to Declaration.
                Iterable iterable = (List) DelegateUtils.getValue(module.W(CloneableClassDescriptorResolver.capability).lazyValue, LazyProperties.PROPERTIES[0]);
                ArrayList arrayList = new ArrayList();
                for (Object item : iterable) {
                    if (item instanceof ClassDeclaration) {
                        arrayList.add(item);
                    }
                }
                return (Declaration) ListUtils.singleOrNull(arrayList);
            }
            case 27: {
                // Wraps the reflected method's return type; there is no explicit null check, but a
                // null Method still throws NullPointerException on this call.
                Class<?> returnType = ((Method) obj).getReturnType();
                returnType.getClass();
                return TypeUtils.fromClass(returnType);
            }
            case 28: {
                ResultRegistry registry = (ResultRegistry) obj;
                ResultRegistry defaultRegistry = DefaultRegistry.INSTANCE;
                registry.getClass();
                // Registers thirteen extensions in a fixed order: twelve from
                // RegisteredExtensions, then INT32_EXTENSION_18000 last.
                registry.register(RegisteredExtensions.firstExtension);
                registry.register(RegisteredExtensions.secondExtension);
                registry.register(RegisteredExtensions.thirdExtension);
                registry.register(RegisteredExtensions.fourthExtension);
                registry.register(RegisteredExtensions.fifthExtension);
                registry.register(RegisteredExtensions.sixthExtension);
                registry.register(RegisteredExtensions.seventhExtension);
                registry.register(RegisteredExtensions.eighthExtension);
                registry.register(RegisteredExtensions.ninthExtension);
                registry.register(RegisteredExtensions.tenthExtension);
                registry.register(RegisteredExtensions.eleventhExtension);
                registry.register(RegisteredExtensions.twelfthExtension);
                registry.register(ExtensionConstants.INT32_EXTENSION_18000);
                return unit;
            }
            default: {
                NamedElement element = (NamedElement) obj;
                KClassType kClassType = KClassImplBase.defaultType;
                element.getClass();
                // Default, reached by id 29: formats name | resolved value, e.g. name size with
                // value 4 gives size | 4.
                return new StringBuilder(element.name).append(" | ").append(Dimensions.resolve(element).value).toString();
            }
        }
    }
}
