/*
 * Packs 30 unrelated one-argument transforms into one ValueTransform class, chosen by the kind
 * number fixed at construction. Each public constant is a shared instance for one kind from 0 to
 * 29, and invoke casts its argument to the type that kind expects, so passing the wrong type
 * throws ClassCastException. Several kinds attach anchors to a ConstraintScope and return Unit;
 * the rest inspect reflection objects, descriptors, names or numbers and return a value, a Boolean
 * or null. Instances hold no state beyond kind, so the constants can be shared freely.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

public final class TypeMapper implements ValueTransform {
    /**
     * Kinds run 0 to 29 in declaration order; a kind number outside 0 to 28 falls to the default
     * branch, the same as kind 29.
     */
    public static final TypeMapper METHOD_MAPPER = new TypeMapper(0);
    public static final TypeMapper CONSTRUCTOR_MAPPER = new TypeMapper(1);
    public static final TypeMapper COLLECTION_MAPPER = new TypeMapper(2);
    public static final TypeMapper NUMBER_TO_NULL = new TypeMapper(3);
    public static final TypeMapper SPREAD_ACTION = new TypeMapper(4);
    public static final TypeMapper PROPERTY_ACTION = new TypeMapper(5);
    public static final TypeMapper ANNOTATION_MAPPER = new TypeMapper(6);
    public static final TypeMapper SPREAD_ACTION_TWO = new TypeMapper(7);
    public static final TypeMapper FUNCTION_ACTION = new TypeMapper(8);
    public static final TypeMapper FUNCTION_ACTION_TWO = new TypeMapper(9);
    public static final TypeMapper OVERRIDE_MESSAGE = new TypeMapper(10);
    public static final TypeMapper TYPE_PARAMETER_MAPPER = new TypeMapper(11);
    public static final TypeMapper RAW_TYPE_PREFIX = new TypeMapper(12);
    public static final TypeMapper PARAMETERIZED_OWNER = new TypeMapper(13);
    public static final TypeMapper SIMPLE_NAME_CHECK = new TypeMapper(14);
    public static final TypeMapper METADATA_FLAG = new TypeMapper(15);
    public static final TypeMapper NULLABLE_CHECK = new TypeMapper(16);
    public static final TypeMapper IDENTITY_STRING = new TypeMapper(17);
    public static final TypeMapper INT_TYPE_MAPPER = new TypeMapper(18);
    public static final TypeMapper CLASS_TYPE_MAPPER = new TypeMapper(19);
    public static final TypeMapper BOOLEAN_BOXER = new TypeMapper(20);
    public static final TypeMapper WILDCARD_CHECK = new TypeMapper(21);
    public static final TypeMapper PARAMETER_CHECK = new TypeMapper(22);
    public static final TypeMapper PARAMETER_CHECK_TWO = new TypeMapper(23);
    public static final TypeMapper SEQUENCE_MAPPER = new TypeMapper(24);
    public static final TypeMapper SIZE_MAPPER = new TypeMapper(25);
    public static final TypeMapper IDENTITY_MAPPER = new TypeMapper(26);
    public static final TypeMapper INSTANCE_CHECK = new TypeMapper(27);
    public static final TypeMapper FALLBACK_CHECK = new TypeMapper(28);
    public static final TypeMapper DEFAULT_CHECK = new TypeMapper(29);

    /**
     * Fixed selector read by the switch in invoke; it is final and set only by the constructor.
     */
    public final int kind;

    public TypeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Most branches call getClass() on the cast argument first, which throws
        // NullPointerException on null input before any other work.
        switch (kind) {
            // Kinds 0 and 1 take a reflected Method or Constructor and, after the null check,
            // return the result of h0a.q or h0a.o for it.
            case 0: {
                Method m = (Method) value;
                ObjectHolder kClassOfJavaMethod = KClassImplBase.instance;
                m.getClass();
                return h0a.q(m);
            }
            case 1: {
                Constructor<?> c = (Constructor<?>) value;
                ObjectHolder kClassOfJavaConstructor = KClassImplBase.instance;
                c.getClass();
                return h0a.o(c);
            }
            case 2: {
                // Returns the result of g() cast to Collection; a non-Collection result throws
                // ClassCastException.
                ol7 scope = (ol7) value;
                int empty = or6.p;
                scope.getClass();
                return (Collection) scope.g();
            }
            case 3: {
                // Reads the number and returns null
                Number num = (Number) value;
                // intValue() still throws NullPointerException for a null number, even though this
                // branch always returns null otherwise.
                int nullInt = num.intValue();
                return null;
            }
            case 4: {
                // Pins the start and end references horizontally and the top and bottom references
                // vertically, all with a 0 margin and argument 6, then records a "spread" event on
                // the scope. Note endRef goes to data.bottomAnchor and bottomRef to
                // data.endAnchor.
                ConstraintScope scope = (ConstraintScope) value;
                scope.getClass();
                AnchorRef startRef = scope.startRef;
                ConstraintSetData data = scope.data;
                AnchorRef.anchorHorizontal(startRef, data.startAnchor, 0.0f, 6);
                AnchorRef endRef = scope.endRef;
                AnchorRef.anchorHorizontal(endRef, data.bottomAnchor, 0.0f, 6);
                ServiceHub topRef = scope.topRef;
                ServiceHub.anchorVertical(topRef, data.topAnchor, 0.0f, 6);
                ServiceHub bottomRef = scope.bottomRef;
                HorizontalAnchor endAnchor = data.endAnchor;
                ServiceHub.anchorVertical(bottomRef, endAnchor, 0.0f, 6);
                ConstraintSetEventRecord eventRecord = new ConstraintSetEventRecord(null, "spread");
                scope.addEvent(eventRecord);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // The event is only null-checked; the result comes from
                // androidx.compose.animation.a.i given a float spec and an int spec, each built
                // from createDefaultConfig(250, 6, null) with argument 2.
                pv event = (pv) value;
                event.getClass();
                return androidx.compose.animation.a.i(
                        TransitionDefaults.floatSpec(AppUtils3.createDefaultConfig(250, 6, null), 2),
                        TransitionDefaults.intSpec(AppUtils3.createDefaultConfig(250, 6, null), 2));
            }
            case 6: {
                // Any non-null SimpleName gives Boolean.TRUE; the name's content never affects the
                // result.
                SimpleName name = (SimpleName) value;
                MediaDecoderFactory videoSpec = MediaDecoderFactory.VARIANT_8;
                name.getClass();
                return Boolean.TRUE;
            }
            case 7: {
                // Attaches only start horizontally and top vertically, both with a 0 margin; no
                // event is recorded, unlike kinds 4 and 24.
                ConstraintScope scope = (ConstraintScope) value;
                scope.getClass();
                AnchorRef startRef = scope.startRef;
                ConstraintSetData data = scope.data;
                AnchorRef.anchorHorizontal(startRef, data.startAnchor, 0.0f, 6);
                ServiceHub topRef = scope.topRef;
                ServiceHub.anchorVertical(topRef, data.topAnchor, 0.0f, 6);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                // Anchors start and end horizontally with a 0 margin, and bottom vertically to
                // data.endAnchor with a 16 margin and argument 4; top stays unset and no event is
                // recorded.
                ConstraintScope scope = (ConstraintScope) value;
                scope.getClass();
                AnchorRef startRef = scope.startRef;
                ConstraintSetData data = scope.data;
                AnchorRef.anchorHorizontal(startRef, data.startAnchor, 0.0f, 6);
                AnchorRef endRef = scope.endRef;
                AnchorRef.anchorHorizontal(endRef, data.bottomAnchor, 0.0f, 6);
                ServiceHub bottomRef = scope.bottomRef;
                HorizontalAnchor endAnchor = data.endAnchor;
                SpacingKey medium = SpacingValues.DEFAULT;
                ServiceHub.anchorVertical(bottomRef, endAnchor, 16f, 4);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                // Performs the same anchoring as kind 8, step for step, with the same 16 margin on
                // the bottom.
                ConstraintScope scope = (ConstraintScope) value;
                scope.getClass();
                AnchorRef startRef = scope.startRef;
                ConstraintSetData data = scope.data;
                AnchorRef.anchorHorizontal(startRef, data.startAnchor, 0.0f, 6);
                AnchorRef endRef = scope.endRef;
                AnchorRef.anchorHorizontal(endRef, data.bottomAnchor, 0.0f, 6);
                ServiceHub bottomRef = scope.bottomRef;
                HorizontalAnchor endAnchor = data.endAnchor;
                SpacingKey medium = SpacingValues.DEFAULT;
                ServiceHub.anchorVertical(bottomRef, endAnchor, 16f, 4);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                // Returns null, or the message describing the missing equals() override
                CallableMember member = (CallableMember) value;
                List rules = ValidationRules.RULES;
                member.getClass();
                pz2 dispReceiverType = member.getDispatchReceiverType();
                dispReceiverType.getClass();
                if (dispReceiverType instanceof FunctionDescriptorBase) {
                    FunctionDescriptorBase dispReceiver = (FunctionDescriptorBase) dispReceiverType;
                    SimpleName ANY_NAME = xl6.e;
                    if (xl6.b(dispReceiver, BuiltinTypes.ANY)) {
                        return null;
                    }
                }
                Collection overridden = member.getOverriddenMembers();
                overridden.getClass();
                // An empty overridden collection skips the loop; otherwise the first overridden
                // member whose receiver passes the ANY test returns null at once, and later ones
                // are not checked.
                if (!((Collection) overridden).isEmpty()) {
                    for (CallableMember it2 : (Iterable<CallableMember>) overridden) {
                        pz2 dispReceiver2Type = it2.getDispatchReceiverType();
                        dispReceiver2Type.getClass();
                        if (dispReceiver2Type instanceof FunctionDescriptorBase) {
                            FunctionDescriptorBase dispReceiver2 = (FunctionDescriptorBase) dispReceiver2Type;
                            SimpleName ANY_NAME = xl6.e;
                            if (xl6.b(dispReceiver2, BuiltinTypes.ANY)) {
                                return null;
                            }
                        }
                    }
                }
                pz2 card = member.getDispatchReceiverType();
                // className stays null unless the receiver is a FunctionDescriptorBase that is an
                // inline or value class with a non-null default type; a null className skips the
                // equals-shape check below.
                FunctionDescriptorBase baseDescriptor = card instanceof FunctionDescriptorBase ? (FunctionDescriptorBase) card : null;
                FunctionDescriptorBase valueClass = baseDescriptor != null && InlineClassUtils.isInlineOrValueClassType(baseDescriptor) ? baseDescriptor : null;
                ClassDescriptor2 className = null;
                if (valueClass != null) {
                    StateSnapshot valueType = valueClass.getDefaultType();
                    if (valueType != null) {
                        className = TypeNames.classNameOf(valueType);
                    }
                }
                if (className != null) {
                    KotlinType2 returnType = member.getReturnType();
                    // The equals-shape check needs all of these: the name equals
                    // BuiltinNames.EQUALS, the return type passes xl6.C with UNIT or passes xl6.F,
                    // there is exactly one value parameter whose class name matches the
                    // receiver's, there are no type parameters and there is no extension receiver.
                    // Failing any one falls through to the message.
                    if (returnType != null && CoroutineLauncher.safeEquals(((qz2) member).getName(), BuiltinNames.EQUALS)) {
                        SimpleName ANY_NAME = xl6.e;
                        if ((xl6.C(returnType, BuiltinTypes.UNIT) || xl6.F(returnType))
                                && member.getValueParameters().size() == 1) {
                            KotlinType2 paramType = ((PropertyCopy) member.getValueParameters().get(0)).getType();
                            paramType.getClass();
                            if (CoroutineLauncher.safeEquals(TypeNames.classNameOf(paramType), className)
                                    && member.getTypeParameters().isEmpty()
                                    && member.getExtensionReceiver() == null) {
                                return null;
                            }
                        }
                    }
                }
                StringBuilder msg = new StringBuilder();
                // This base text is always present; the suffix below is added only when the
                // receiver is an inline or value class.
                msg.append("must override ''equals()'' in Any");
                pz2 memberDispReceiver = member.getDispatchReceiverType();
                memberDispReceiver.getClass();
                if (InlineClassUtils.isInlineOrValueClassType(memberDispReceiver)) {
                    RenderingMode RENDERER = RenderingMode.RENDERER;
                    pz2 memberDispReceiver2 = member.getDispatchReceiverType();
                    memberDispReceiver2.getClass();
                    FunctionDescriptorBase descriptor = (FunctionDescriptorBase) memberDispReceiver2;
                    StateSnapshot type = descriptor.getDefaultType();
                    type.getClass();
                    // The suffix renders the receiver's class name with RenderingMode.RENDERER, so
                    // for a value class V the text reads " or define ''equals(other: " then the
                    // rendered V then "): Boolean''".
                    msg.append(" or define ''equals(other: " + RENDERER.renderType(TypeNames.classNameOf(type)) + "): Boolean''");
                }
                return msg.toString();
            }
            case 11: {
                // Casts the argument to AbstractPackageFragment to read fqName, so any other e19
                // implementation throws ClassCastException.
                e19 desc = (e19) value;
                desc.getClass();
                return ((AbstractPackageFragment) desc).fqName;
            }
            case 12: {
                // String -> prefix "(raw) "
                String s = (String) value;
                // Example: "List" becomes "(raw) List"; a null string throws NullPointerException
                // instead.
                s.getClass();
                return "(raw) " + s;
            }
            case 13: {
                // ParameterizedType -> owner parameterized type or null
                ParameterizedType paramType = (ParameterizedType) value;
                List empty = iv9.a;
                paramType.getClass();
                Type owner = paramType.getOwnerType();
                // Example: for Outer<String>.Inner<Integer> the owner Outer<String> is returned; a
                // plain Class owner, as with Map.Entry<K, V>, or a missing owner gives null.
                return owner instanceof ParameterizedType ? (ParameterizedType) owner : null;
            }
            case 14: {
                // Class<?> -> true when the simple name is empty
                Class<?> cls = (Class<?>) value;
                // Anonymous classes have an empty simple name, so they give true; a null Class
                // throws NullPointerException here because no getClass() check runs first.
                String simple = cls.getSimpleName();
                return simple.length() == 0;
            }
            case 15: {
                PropertyBase prop = (PropertyBase) value;
                prop.getClass();
                // The property's target goes to sq8.j0 with false as the second argument, and that
                // result is returned.
                return sq8.j0(prop.getTarget(), false);
            }
            case 16: {
                SimpleName nullableName = (SimpleName) value;
                nullableName.getClass();
                return UiUtils.quoteIdentifier(nullableName);
            }
            case 17: {
                // String -> returns same string
                String s = (String) value;
                // Only rejects null; a non-null string comes back as the same instance, unchanged.
                s.getClass();
                return s;
            }
            case 18: {
                xl6 desc = (xl6) value;
                KindFlags kind = KindFlags.DEFAULT;
                desc.getClass();
                // Returns t on the descriptor, called with bh9.INT, after the null check.
                return desc.t(bh9.INT);
            }
            case 19: {
                Class<?> k = (Class<?>) value;
                k.getClass();
                // A null Class is rejected before iv9.b sees it.
                return iv9.b(k);
            }
            case 20: {
                ShapeUtils con;
                // Boolean.FALSE selects ShapeUtils.DEFAULT; every other value must be an Integer,
                // converted by ColorMath.toColor, and any non-Integer, including Boolean.TRUE,
                // throws ClassCastException.
                if (CoroutineLauncher.safeEquals(value, Boolean.FALSE)) {
                    con = ShapeUtils.create(ShapeUtils.DEFAULT);
                } else {
                    value.getClass();
                    con = ShapeUtils.create(ColorMath.toColor((Integer) value));
                }
                return con;
            }
            case 21: {
                ClassDescriptor2 wt = (ClassDescriptor2) value;
                wt.getClass();
                // True only when the class descriptor is also a BuiltinClassMarker.
                return wt instanceof BuiltinClassMarker;
            }
            case 22: {
                VisualNode node = (VisualNode) value;
                node.getClass();
                // The test runs on the original found by OverrideUtils.getOriginalOf, not on the
                // node that was passed in.
                return UiUtils2.isRecursivelyTrivial(OverrideUtils.getOriginalOf(node));
            }
            case 23: {
                VisualNode methodDescriptor = (VisualNode) value;
                methodDescriptor.getClass();
                // The result is true only when every step succeeds: xl6.A holds, the name is in
                // n6b.e, an overridden method is found with SearchMode.ALL, and that method has a
                // first parameter type name.
                boolean isSpecial = xl6.A(methodDescriptor);
                ParameterKind parameterKind = null;
                if (isSpecial) {
                    int signatureCount = SignatureTables.count;
                    if (n6b.e.contains(methodDescriptor.getName())) {
                        VisualNode overridden = OverrideUtils.findOverridden(methodDescriptor, SearchMode.ALL);
                        if (overridden != null) {
                            String cls = ResultCallback5.getFirstParameterTypeName(overridden);
                            if (cls != null) {
                                // Either branch sets parameterKind to a non-null value, so
                                // reaching this point makes the result true whichever
                                // ParameterKind is chosen.
                                if (n6b.b.contains(cls)) {
                                    parameterKind = ParameterKind.ONE_COLLECTION_PARAMETER;
                                } else {
                                    Nullability n = (Nullability) MapUtils.getValue(n6b.d, cls);
                                    parameterKind = n == Nullability.NULL ? ParameterKind.OBJECT_PARAMETER_GENERIC : ParameterKind.OBJECT_PARAMETER_NON_GENERIC;
                                }
                            }
                        }
                    }
                }
                return parameterKind != null;
            }
            case 24: {
                ConstraintScope scope = (ConstraintScope) value;
                scope.getClass();
                // Adds the same four anchors as kind 4 but with the vertical ones first, then
                // records the same "spread" event.
                ServiceHub topRef = scope.topRef;
                ConstraintSetData data = scope.data;
                ServiceHub.anchorVertical(topRef, data.topAnchor, 0.0f, 6);
                ServiceHub bottomRef = scope.bottomRef;
                HorizontalAnchor endAnchor = data.endAnchor;
                ServiceHub.anchorVertical(bottomRef, endAnchor, 0.0f, 6);
                AnchorRef startRef = scope.startRef;
                AnchorRef.anchorHorizontal(startRef, data.startAnchor, 0.0f, 6);
                AnchorRef endRef = scope.endRef;
                AnchorRef.anchorHorizontal(endRef, data.bottomAnchor, 0.0f, 6);
                ConstraintSetEventRecord evt = new ConstraintSetEventRecord(null, "spread");
                scope.addEvent(evt);
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                ConstraintScope scope = (ConstraintScope) value;
                scope.getClass();
                // Anchors only start horizontally and bottom vertically to data.endAnchor, both
                // with a 0 margin; end and top stay untouched and no event is recorded.
                AnchorRef startRef = scope.startRef;
                ConstraintSetData data = scope.data;
                AnchorRef.anchorHorizontal(startRef, data.startAnchor, 0.0f, 6);
                ServiceHub bottomRef = scope.bottomRef;
                HorizontalAnchor endAnchor = data.endAnchor;
                ServiceHub.anchorVertical(bottomRef, endAnchor, 0.0f, 6);
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                ProtoType ty = (ProtoType) value;
                ty.getClass();
                // Returns the member count boxed as Integer; an empty members collection gives 0.
                int size = ty.members.size();
                return size;
            }
            case 27: {
                TypeHolder ty = (TypeHolder) value;
                // Returns the same object it was given, so a wrong type fails with
                // ClassCastException and null fails with NullPointerException.
                ty.getClass();
                return ty;
            }
            case 28: {
                jg1 descriptor = (jg1) value;
                // Same pass-through as kind 27, for jg1 values.
                descriptor.getClass();
                return descriptor;
            }
            default: {
                // Reached by kind 29 and by any kind outside 0 to 28; returns whether the pz2
                // value is also a jg1.
                pz2 type = (pz2) value;
                type.getClass();
                return type instanceof jg1;
            }
        }
    }
}
