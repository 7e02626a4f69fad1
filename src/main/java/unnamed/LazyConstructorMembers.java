/*
 * Lazily builds the constructor descriptors of a Java class through reflection, as a Function0
 * whose kind picks the computation. Kind 0 turns each declared constructor, after filtering, into
 * a descriptor. Its value parameters come from generic parameter types and parameter annotations,
 * and its type parameters list the owner's first, then the constructor's own. For a record it adds
 * a generated canonical constructor unless a declared one has the same signature. When no
 * constructor results and the class is an annotation type, it builds one whose parameters come
 * from the annotation's methods. The chosen list passes through signature enhancement, and any
 * other kind returns a fresh empty list. Both context and classContext must be set before invoke.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

public final class LazyConstructorMembers implements Function0 {
    /**
     * Zero selects the constructor computation, and every other value selects the empty-list
     * branch.
     */
    public final int kind;
    public CallResult context;
    public ClassDescriptorContext classContext;

    public LazyConstructorMembers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ClassDescriptorContext classContext = this.classContext;
                CallResult context = this.context;
                // An empty annotation set, shared by the generated record and annotation
                // constructors and by the record parameters.
                AnnotationSet noAnnotations = AnnotationDefaults.EMPTY;
                JavaClassModel javaClass = classContext.javaClass;
                CallResult resolverContext = classContext.resolverContext;
                OwnerDescriptor owner = classContext.ownerDescriptor;
                // getDeclaredConstructors returns constructors of every access level, so the
                // filter and mapper alone decide which ones become models.
                Constructor[] declaredConstructors = javaClass.klass.getDeclaredConstructors();
                ElementSequence sequence = ArrayExtensions.asSequence(declaredConstructors);
                ConstructorFilter filter = ConstructorFilter.INSTANCE;
                FilteredSequence filtered = new FilteredSequence(sequence, false, filter);
                ConstructorMapper mapper = ConstructorMapper.INSTANCE;
                // The mapped sequence is copied into a collection so its size can set the capacity
                // of the descriptor list.
                Collection constructorModels = (Collection) SequenceUtils.toList(new MappedSequence(filtered, mapper));
                ArrayList constructors = new ArrayList<>(constructorModels.size());
                for (JavaConstructorModel constructorModel : (Collection<JavaConstructorModel>) constructorModels) {
                    // Declared constructors are created with their resolved annotations and the
                    // flag false, while the generated constructors below pass true.
                    JavaConstructorDescriptor descriptor = JavaConstructorDescriptor.create(owner, AnnotationResolver.resolveAnnotations(resolverContext, constructorModel), false, SourceElements.of(constructorModel));
                    // The child context is offset by the owner's declared type parameter count,
                    // which matches the owner-first order of the combined type parameter list
                    // below.
                    CallResult constructorContext = ContextFactory.childFor(resolverContext, descriptor, constructorModel, owner.declaredTypeParameters().size(), (ContainingDeclaration) resolverContext.containingDeclaration);
                    Constructor constructor = constructorModel.member;
                    Type[] genericParameterTypes = constructor.getGenericParameterTypes();
                    List valueParameters;
                    // A constructor with no generic parameter types gets the shared empty list and
                    // skips the annotation alignment.
                    if (genericParameterTypes.length == 0) {
                        valueParameters = EmptyListHolder.INSTANCE;
                    } else {
                        Class declaringClass = constructor.getDeclaringClass();
                        // A non-static nested class gets its outer instance as the first parameter
                        if (declaringClass.getDeclaringClass() != null
                                && !Modifier.isStatic(declaringClass.getModifiers())) {
                            // Drops the leading outer-instance type: an inner class constructor
                            // seen as (Outer, String) keeps only (String).
                            genericParameterTypes = (Type[]) ArrayExtensions.copyOfRange(1, genericParameterTypes.length,
                                    genericParameterTypes);
                        }
                        Annotation[][] parameterAnnotations = constructor.getParameterAnnotations();
                        // Fewer annotation rows than parameter types counts as an illegal
                        // signature: fail is called, and invoke returns null for the whole
                        // computation instead of a list.
                        if (parameterAnnotations.length < genericParameterTypes.length) {
                            SignatureErrors.fail(constructor, "Illegal generic signature: ");
                            return null;
                        }
                        if (parameterAnnotations.length > genericParameterTypes.length) {
                            // Surplus rows are dropped from the front, so the last rows line up
                            // with the types: with 3 rows and 2 types, rows 1 and 2 are kept.
                            parameterAnnotations = (Annotation[][]) ArrayExtensions.copyOfRange(parameterAnnotations.length
                                    - genericParameterTypes.length, parameterAnnotations.length,
                                    parameterAnnotations);
                        }
                        // The varargs flag is passed through so the value parameter models can
                        // mark the last parameter accordingly.
                        valueParameters = constructorModel.valueParameters(genericParameterTypes, parameterAnnotations, constructor.isVarArgs());
                    }
                    // Gives the parameter descriptors, plus whether their names were synthesized,
                    // which is copied onto the descriptor below.
                    ResolvedParameters resolved = ValueParameterResolver.resolveValueParameters(constructorContext, descriptor, valueParameters);
                    List ownerTypeParameters = owner.declaredTypeParameters();
                    ArrayList typeParameters = constructorModel.getTypeParameters();
                    ArrayList resolvedTypeParameters = new ArrayList<>(CollectionSizes.sizeOrDefault(typeParameters, 10));
                    for (JavaTypeParameterModel typeParameter : (ArrayList<JavaTypeParameterModel>) typeParameters) {
                        // Each constructor type parameter must resolve to a non-null result;
                        // otherwise requireNonNull throws.
                        ResolvedTypeParameter resolvedTypeParameter = ((TypeParameterResolver) constructorContext.typeParameterResolver).resolve(typeParameter);
                        Objects.requireNonNull(resolvedTypeParameter);
                        resolvedTypeParameters.add(resolvedTypeParameter);
                    }
                    ArrayList allTypeParameters = CollectionOps.plus((Collection) ownerTypeParameters, resolvedTypeParameters);
                    descriptor.initializeWithTypeParameters((List) resolved.descriptors, VisibilityMapper.toDescriptorVisibility(constructorModel.visibility()), allTypeParameters);
                    // Declared Java constructors are marked as not having stable parameter names,
                    // whereas the generated annotation constructor is marked stable.
                    descriptor.setHasStableParameterNames(false);
                    descriptor.setHasSynthesizedParameterNames(resolved.hasSynthesizedNames);
                    descriptor.setReturnType(owner.defaultType());
                    constructors.add(descriptor);
                }
                boolean isRecord = javaClass.isRecord();
                Class klass = javaClass.klass;
                // Records get a generated canonical constructor built from their components.
                if (isRecord) {
                    Object components = resolverContext.components;
                    JavaConstructorDescriptor recordConstructor = JavaConstructorDescriptor.create(owner, noAnnotations, true, SourceElements.of(javaClass));
                    ArrayList recordComponents = javaClass.recordComponents();
                    ArrayList parameters = new ArrayList<>(recordComponents.size());
                    TypeAttributes attributes = TypeAttributeFactory.create(UsageKind.COMMON, false, null, 6);
                    int index = 0;
                    // Each component becomes a parameter named after it, at consecutive indexes 0,
                    // 1, 2 and so on, typed through the resolver's type transform.
                    for (RecordComponentModel component : (ArrayList<RecordComponentModel>) recordComponents) {
                        ResolvedType type = ((CallResult) resolverContext.typeResolver).transformType(component.type(), attributes);
                        parameters.add(new ParameterDescriptor(recordConstructor, null, index, noAnnotations, component.name(), type, false, false, false, null,
                                SourceElements.of(component)));
                        index++;
                    }
                    recordConstructor.setHasSynthesizedParameterNames(false);
                    VisibilityModel visibility = owner.getVisibility();
                    // An owner whose visibility equals SOURCE_VISIBILITY gives the generated
                    // constructor REPLACEMENT_VISIBILITY; every other visibility is kept as is.
                    if (visibility.equals(VisibilityConstants.SOURCE_VISIBILITY)) {
                        visibility = VisibilityConstants.REPLACEMENT_VISIBILITY;
                    }
                    recordConstructor.initialize(parameters, visibility);
                    recordConstructor.setHasStableParameterNames(false);
                    recordConstructor.setReturnType(owner.defaultType());
                    // The generated and declared constructors are compared by signatures computed
                    // in the same mode, so a record with an explicit canonical constructor such as
                    // P(int x) keeps only the declared one.
                    String signature = SignatureComputer.compute(recordConstructor, 2);
                    // The generated constructor is only added when no declared one has the same signature
                    boolean alreadyDeclared = false;
                    Iterator iterator = constructors.iterator();
                    while (iterator.hasNext()) {
                        if (SignatureComputer.compute((CallableModel) iterator.next(), 2).equals(signature)) {
                            alreadyDeclared = true;
                            break;
                        }
                    }
                    if (!alreadyDeclared) {
                        // The generated record constructor is appended after all declared
                        // constructors.
                        constructors.add(recordConstructor);
                        Object contextComponents = context.components;
                    }
                }
                SyntheticParts syntheticParts = (SyntheticParts) ((ResolverComponents) context.components).syntheticPartsProvider;
                SignatureEnhancement enhancement = ((ResolverComponents) context.components).signatureEnhancement;
                Collection result;
                // Only when no constructor was produced: an annotation type gets a generated
                // constructor, and any other class ends with an empty list, because
                // listOfNullable(null) yields nothing.
                if (constructors.isEmpty()) {
                    boolean isAnnotation = klass.isAnnotation();
                    klass.isInterface();
                    JavaConstructorDescriptor annotationConstructor;
                    if (!isAnnotation) {
                        annotationConstructor = null;
                    } else {
                        Object components = resolverContext.components;
                        CallResult typeResolver = (CallResult) resolverContext.typeResolver;
                        annotationConstructor = JavaConstructorDescriptor.create(owner, noAnnotations, true, SourceElements.of(javaClass));
                        List parameters;
                        if (isAnnotation) {
                            Collection methods = javaClass.methods();
                            ArrayList parameterList = new ArrayList<>(methods.size());
                            parameters = parameterList;
                            TypeAttributes attributes = TypeAttributeFactory.create(UsageKind.COMMON, true, null, 6);
                            ArrayList primaryMethods = new ArrayList<>();
                            ArrayList otherMethods = new ArrayList<>();
                            // Methods are split by name, so the one matching
                            // SpecialNames.PRIMARY_NAME can take parameter index 0.
                            for (Object method : (Iterable) methods) {
                                if (Equality.areEqual(((JavaMethodModel) method).name(), SpecialNames.PRIMARY_NAME)) {
                                    primaryMethods.add(method);
                                    continue;
                                }
                                otherMethods.add(method);
                            }
                            primaryMethods.size();
                            // singleOrNull gives null unless exactly one method matched, so with
                            // two matches neither becomes a parameter, because both were kept out
                            // of otherMethods.
                            JavaMethodModel primaryMethod = (JavaMethodModel) CollectionOps.singleOrNull(primaryMethods);
                            if (primaryMethod != null) {
                                Type genericReturnType = primaryMethod.member.getGenericReturnType();
                                JavaTypeModel returnType = HelperUtils.javaTypeOf(genericReturnType);
                                ValuePair3 types;
                                // An array-typed primary method hands addParameter both the
                                // transformed array type and its component type, while other types
                                // pass null as the second type.
                                if (returnType instanceof JavaArrayTypeModel) {
                                    JavaArrayTypeModel arrayType = (JavaArrayTypeModel) returnType;
                                    types = new ValuePair3(typeResolver.transformArrayType(arrayType, attributes, true), typeResolver.transformType(arrayType.componentType, attributes));
                                } else {
                                    types = new ValuePair3(typeResolver.transformType(returnType, attributes), null);
                                }
                                classContext.addParameter(parameterList, annotationConstructor, 0, primaryMethod, (ResolvedType) types.first, (ResolvedType) types.second);
                            }
                            // The primary parameter takes index 0 and the rest follow it: with a
                            // primary and two others the indexes are 0, 1, 2, and without a
                            // primary they are 0, 1.
                            int offset = primaryMethod != null ? 1 : 0;
                            int index = 0;
                            for (JavaMethodModel method : (ArrayList<JavaMethodModel>) otherMethods) {
                                Type genericReturnType = method.member.getGenericReturnType();
                                classContext.addParameter(parameterList, annotationConstructor, index + offset, method, typeResolver.transformType(HelperUtils.javaTypeOf(genericReturnType), attributes), null);
                                index++;
                            }
                        } else {
                            parameters = Collections.EMPTY_LIST;
                        }
                        annotationConstructor.setHasSynthesizedParameterNames(false);
                        VisibilityModel visibility = owner.getVisibility();
                        if (visibility.equals(VisibilityConstants.SOURCE_VISIBILITY)) {
                            visibility = VisibilityConstants.REPLACEMENT_VISIBILITY;
                        }
                        annotationConstructor.initialize(parameters, visibility);
                        // Annotation constructor parameter names come from the method names, and
                        // the constructor is marked as having stable names.
                        annotationConstructor.setHasStableParameterNames(true);
                        annotationConstructor.setReturnType(owner.defaultType());
                    }
                    result = (Collection) AppUtils3.listOfNullable(annotationConstructor);
                } else {
                    result = constructors;
                }
                // The chosen collection, whether declared, record or annotation constructors, or
                // empty, is enhanced and then copied into a list.
                return CollectionOps.toList(enhancement.enhance(context, result));
            }
            // Reads the provider and owner but returns a new, empty mutable list.
            default: {
                CallResult context = this.context;
                ClassDescriptorContext classContext = this.classContext;
                SyntheticPartsBase provider = ((ResolverComponents) context.components).syntheticPartsProvider;
                OwnerDescriptor owner = classContext.ownerDescriptor;
                SyntheticParts syntheticParts = (SyntheticParts) provider;
                return CollectionOps.toMutableList(new ArrayList<>());
            }
        }
    }
}
