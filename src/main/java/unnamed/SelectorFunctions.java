/*
 * One class serves as many small functions, each picked by the id passed to the constructor and
 * handled by one branch of invoke. The constants name ids 0 to 16; ids 17 to 19 and others reach
 * invoke only through new instances. Branches 1, 2, 11 and 12 add constraints to a ConstraintScope
 * and return Unit. The other branches read or test type and declaration objects, pass classes and
 * names to string helpers, or return the argument. Every branch except 17 and 18 casts its
 * argument, so a wrong argument type fails with ClassCastException.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class SelectorFunctions implements ValueTransform {
    public static final SelectorFunctions STATUS_LABEL = new SelectorFunctions(0);
    public static final SelectorFunctions MINUS_ACTION = new SelectorFunctions(1);
    public static final SelectorFunctions PLUS_ACTION = new SelectorFunctions(2);
    public static final SelectorFunctions SEGMENT_PLACER = new SelectorFunctions(3);
    public static final SelectorFunctions LEGEND_TITLE = new SelectorFunctions(4);
    public static final SelectorFunctions TAP_HANDLER = new SelectorFunctions(5);
    public static final SelectorFunctions CLICK_NOTIFIER = new SelectorFunctions(6);
    public static final SelectorFunctions ZERO_SIZE = new SelectorFunctions(7);
    public static final SelectorFunctions LIST_STATE = new SelectorFunctions(8);
    public static final SelectorFunctions PERIOD_VALIDATOR = new SelectorFunctions(9);
    public static final SelectorFunctions REVEAL_CHECK = new SelectorFunctions(10);
    public static final SelectorFunctions BOOLEAN_CHECK = new SelectorFunctions(11);
    public static final SelectorFunctions TRIM_LABEL = new SelectorFunctions(12);
    public static final SelectorFunctions IDENTITY_CLASS = new SelectorFunctions(13);
    public static final SelectorFunctions SEALED_CHECK = new SelectorFunctions(14);
    public static final SelectorFunctions INLINE_CHECK = new SelectorFunctions(15);
    public static final SelectorFunctions SUPPRESSED_CHECK = new SelectorFunctions(16);
    /**
     * Fixed at construction and selects the branch in invoke; values above 19 or below 0 take the
     * default branch, which returns the argument as a VisualNode.
     */
    public final int id;

    public SelectorFunctions(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p0) {
        int id = this.id;
        UnitValue unit = UnitValue.INSTANCE;
        boolean z = false;
        switch (id) {
            case 0:
                {
                    Property property = (Property) p0;
                    // Returns the property's value through TimeSource.withDefault, with false as
                    // the second argument.
                    return TimeSource.withDefault(property.getValue(), false);
                }
            case 1:
                {
                    ConstraintScope scope = (ConstraintScope) p0;
                    ServiceHub topAnchor = scope.topAnchor;
                    ConstraintSetData parent = scope.constraintSet;
                    // Pins the top edge to the parent top and both horizontal edges to the parent
                    // start and end, passing zero margins.
                    ServiceHub.anchorVertical$default(topAnchor, parent.top, 0.0F, 6);
                    AnchorRef.anchorHorizontal$default(scope.startAnchor, parent.start, 0.0F, 6);
                    AnchorRef.anchorHorizontal$default(scope.endAnchor, parent.end, 0.0F, 6);
                    return unit;
                }
            case 2:
                {
                    ConstraintScope scope = (ConstraintScope) p0;
                    ServiceHub bottomAnchor = scope.bottomAnchor;
                    ConstraintSetData parent = scope.constraintSet;
                    // Mirror of branch 1 for the bottom edge: bottom to parent bottom, start and
                    // end to the parent's start and end.
                    ServiceHub.anchorVertical$default(bottomAnchor, parent.bottom, 0.0F, 6);
                    AnchorRef.anchorHorizontal$default(scope.startAnchor, parent.start, 0.0F, 6);
                    AnchorRef.anchorHorizontal$default(scope.endAnchor, parent.end, 0.0F, 6);
                    return unit;
                }
            case 3:
                {
                    DescriptorUtils descriptors = (DescriptorUtils) p0;
                    BooleanType booleanType = BooleanType.BOOLEAN;
                    // Returns the built-in boolean type from the given descriptors object.
                    return descriptors.getBuiltInType(PrimitiveKind.BOOLEAN);
                }
            case 4:
                {
                    DescriptorUtils descriptors = (DescriptorUtils) p0;
                    UnitType unitType = UnitType.UNIT;
                    return descriptors.getUnitType();
                }
            case 5:
                {
                    Class type = (Class) p0;
                    // Maps a Class through ClassSignatures.getDescriptor.
                    return ClassSignatures.getDescriptor(type);
                }
            case 6:
                {
                    String name = (String) p0;
                    // Names longer than one character go through wrap with ';' and "L"; a name of
                    // at most one character, such as "I", is returned unchanged.
                    return name.length() > 1 ? DateTimeUtilsKt.wrap(';', "L", name) : name;
                }
            case 7:
                {
                    // Branches 7 and 8 both cast to VisualNode and read the argument as a
                    // CallableNode; this branch returns its name as a string.
                    CallableNode callable = (VisualNode) p0;
                    NameInfo nameInfo = callable.getNameInfo();
                    return nameInfo.asString();
                }
            case 8:
                {
                    // Returns the callable's return type.
                    CallableNode callable = (VisualNode) p0;
                    KotlinTypeRef returnType = callable.getReturnType();
                    return returnType;
                }
            case 9:
                {
                    // Reads the classifier behind the type's constructor; when there is none, the
                    // answer is false.
                    DeclarationNode declaration = ((UnwrappedTypeRef) p0).getTypeConstructor().getBuiltIns();
                    Boolean result;
                    if (declaration == null) {
                        result = Boolean.FALSE;
                    } else {
                        SimpleName name = declaration.getName();
                        ClassIdentifier any = BuiltInNames.ANY_CLASS;
                        // True only when both the short name and the full class id match
                        // BuiltInNames.ANY_CLASS; a class with the same name in another package
                        // fails the second test.
                        result = Intrinsics.areEqual(name, any.fqName.shortName()) && Intrinsics.areEqual(ClassIdUtils.getClassId(declaration), any) ? true : z;
                    }
                    return result;
                }
            case 10:
                {
                    VisualNode member = (VisualNode) p0;
                    int flags = DescriptorFlags.DEFAULT;
                    SimpleFunction simpleFunction = (SimpleFunction) member;
                    // Only trivial descriptors are searched, and a match found by
                    // ClassIdUtils.findMatching with the OverrideLambdas matcher makes the result
                    // true.
                    if (DescriptorUtils.isTrivialDescriptor(simpleFunction)) {
                        OverrideLambdas matcher = new OverrideLambdas(2);
                        matcher.function = simpleFunction;
                        // Orders the write of matcher.function before the matcher is passed on.
                        VarHandle.storeStoreFence();
                        if (ClassIdUtils.findMatching(simpleFunction, matcher) != null) {
                            z = true;
                        }
                    }
                    return z;
                }
            case 11:
                {
                    ConstraintScope scope = (ConstraintScope) p0;
                    AnchorRef startAnchor = scope.startAnchor;
                    ConstraintSetData parent = scope.constraintSet;
                    // Pins the start edge to the parent start and the bottom edge to the parent
                    // bottom with a 10.0F margin; the dismiss-button layout in
                    // ComposableLambdaContent remembers this constant for its close button.
                    AnchorRef.anchorHorizontal$default(startAnchor, parent.start, 0.0F, 6);
                    ServiceHub.anchorVertical$default(scope.bottomAnchor, parent.bottom, 10.0F, 4);
                    return unit;
                }
            case 12:
                {
                    ConstraintScope scope = (ConstraintScope) p0;
                    AnchorRef startAnchor = scope.startAnchor;
                    ConstraintSetData parent = scope.constraintSet;
                    // Pins all four edges to the matching edges of the parent.
                    AnchorRef.anchorHorizontal$default(startAnchor, parent.start, 0.0F, 6);
                    AnchorRef.anchorHorizontal$default(scope.endAnchor, parent.end, 0.0F, 6);
                    ServiceHub.anchorVertical$default(scope.topAnchor, parent.top, 0.0F, 6);
                    ServiceHub.anchorVertical$default(scope.bottomAnchor, parent.bottom, 0.0F, 6);
                    return unit;
                }
            case 13:
                {
                    AnimationSpecRef spec = (AnimationSpecRef) p0;
                    // Returns the argument unchanged after the cast.
                    return spec;
                }
            case 14:
                {
                    DeclarationNode declaration = (DeclarationNode) p0;
                    // True for any declaration that is not a DeclarationWithTypeConstructor.
                    return !(declaration instanceof DeclarationWithTypeConstructor);
                }
            case 15:
                {
                    KotlinTypeRef type = (UnwrappedTypeRef) p0;
                    ClassifierNode classifier = type.getTypeConstructor().getBuiltIns();
                    // True only when the classifier is a TypeParameterHolder whose declaration is
                    // a ClassDeclaration; a null classifier gives false.
                    return classifier != null && classifier instanceof TypeParameterHolder && ((TypeParameterHolder) classifier).getDeclaration() instanceof ClassDeclaration ? true : z;
                }
            case 16:
                {
                    TypeRef type = (TypeRef) p0;
                    ClassIdentifier root = CollectionUtils.ROOT;
                    // Delegates to CollectionUtils.extractClass for the given type.
                    return CollectionUtils.extractClass(type);
                }
            case 17:
                // Ignores the argument and returns null.
                return null;
            case 18:
                // Ignores the argument and always returns VisibilityKinds.LOCAL.
                return VisibilityKinds.LOCAL;
            case 19:
                {
                    VisualNode member = (VisualNode) p0;
                    // Only members of kind DECLARATION are checked. Their declaration must be a
                    // ClassDeclarationNode or the cast throws, and the result is true when its
                    // qualified name is a key of SPECIAL_CLASSES.
                    if (member.getKind() == DeclarationKind.DECLARATION) {
                        DeclarationNode declaration = member.getDeclaration();
                        ClassDeclarationNode classDeclaration = (ClassDeclarationNode) declaration;
                        String packageName = BuiltInNames.PACKAGE_NAME;
                        QualifiedName fqName = DottedNameUtils.fqNameOf(classDeclaration);
                        if (BuiltInNames.SPECIAL_CLASSES.containsKey(fqName)) {
                            z = true;
                        }
                    }
                    return z;
                }
            default:
                return (VisualNode) p0;
        }
    }
}
