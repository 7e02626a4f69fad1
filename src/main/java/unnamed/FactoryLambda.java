/*
 * Runs one no-argument computation chosen by the variant fixed at construction: seventeen numbered
 * branches plus a default. Each branch casts the public receiver field to a different type, so
 * receiver must be assigned with the type the variant expects before invoke, or a
 * ClassCastException follows. The branches range from building property and type objects and
 * resolving annotation types to class descriptors, to returning a fragment's argument bundle and
 * collecting parameter annotations through Java reflection. Three locals are shared across
 * branches: result starts as the EmptyListHolder instance and is the fallback return of several of
 * them, found starts null, and shift offsets reflective parameter indices.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pg.oralb.oralbapp.ui.more.LibraryQuickGuideFragment;
import com.pg.oralb.oralbapp.ui.onboarding.StatePrivacyFragment;
import com.pg.oralb.oralbapp.ui.web.SimpleWebPageFragment;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FactoryLambda implements NoArgFunction {

    /**
     * Must be set before invoke; its runtime type must match the cast in the current variant's
     * branch.
     */
    public Object receiver;
    /**
     * Selects the branch in invoke. Values 0 to 16 each have a branch, and every other value,
     * negatives included, falls to the error-type default.
     */
    public final int variant;

    public FactoryLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        int shift = 0;
        List result = EmptyListHolder.INSTANCE;
        Object found = null;
        switch (variant) {
            case 0: {
                // Variant 0: a non-null class id yields a DeserializedProperty built from the
                // parameter count, the VALUE kind and the resolved bindings. Without a class id, a
                // SyntheticProperty wraps the descriptor data.
                CallableOwner data = (SetterDescriptor) this.receiver;
                ClassIdentifier fqName = data.getData().header.classId;
                PropertyBase property;
                if (fqName != null) {
                    int size = data.getData().getParameters().size();
                    DeclarationKindRecord kind = DeclarationKindRecord.VALUE;
                    ScopedBindings bindings = (ScopedBindings) data.getData().bindings.getValue();
                    property = new DeserializedProperty(data, fqName, size, kind, bindings);
                } else {
                    DescriptorData descriptorData = data.getData();
                    property = new SyntheticProperty(descriptorData);
                }
                return property;
            }
            case 1: {
                ArrayTypeSource source = (ArrayTypeSource) this.receiver;
                ArrayTypeHolder holder = new ArrayTypeHolder();
                holder.source = source;
                // The store-store fence keeps the source field write ordered before any later
                // store that publishes the holder.
                VarHandle.storeStoreFence();
                return holder;
            }
            case 2:
                return ((LazyTypeProvider) this.receiver).compute();
            case 3: {
                RegistrySource source = (RegistrySource) this.receiver;
                ListenerRegistry2 registry = new ListenerRegistry2();
                registry.source = source;
                // Same fence as variant 1: the source write is ordered before the registry is
                // handed out.
                VarHandle.storeStoreFence();
                return registry;
            }
            case 4: {
                // Variant 4 turns a Java annotation into a type. It returns an error type when
                // there is no qualified name. Otherwise it tries, in order, a Kotlin-mapped
                // built-in class, a reflective resolver lookup, and a class found or created in
                // the module, and returns the default type of the first descriptor obtained.
                JavaAnnotationInfo annotationInfo = (JavaAnnotationInfo) this.receiver;
                QualifiedName qualifiedName = annotationInfo.getQualifiedName();
                ReflectAnnotation annotationSource = annotationInfo.annotationSource;
                AbstractClassEntry context = annotationInfo.context;
                SimpleTypeInfo type;
                if (qualifiedName == null) {
                    type = PathUtils.createErrorType(ErrorKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, annotationSource.toString());
                } else {
                    ResolutionState componentRepository = (ResolutionState) context.components;
                    BuiltInsRef builtIns = componentRepository.module.builtIns;
                    Objects.requireNonNull(builtIns);
                    // When the mapping yields null, the built-ins lookup is skipped and descriptor
                    // starts null.
                    ClassIdRef classId = JavaClassMapping.mapToKotlin(qualifiedName);
                    ClassDescriptorRef descriptor;
                    if (classId != null) {
                        descriptor = builtIns.findClass(classId.asQualifiedName());
                    } else {
                        descriptor = null;
                    }
                    if (descriptor == null) {
                        Class annotationClass = JvmClasses.javaClassOf(JvmClasses.annotationClass(annotationSource.annotation));
                        ReflectClassRef classRef = new ReflectClassRef();
                        classRef.klass = annotationClass;
                        ClassResolver resolver = (ClassResolver) componentRepository.resolverSlot.resolver;
                        // A null resolver is reported as an uninitialized late-init property. If
                        // that call returns, throw null raises a NullPointerException, so resolve
                        // is never reached with a null resolver.
                        if (resolver == null) {
                            LateInitErrors.uninitialized("resolver");
                            throw null;
                        }
                        descriptor = resolver.resolve(classRef);
                        // Last step: the class is looked up in the module by its parent name and
                        // short name, along with the configured fallback classes.
                        if (descriptor == null) {
                            ModuleRef module = componentRepository.module;
                            QualifiedName parent = qualifiedName.parent();
                            SimpleName shortName = qualifiedName.unsafeName.shortName();
                            descriptor = ClassLookup.findOrCreate(module, new ClassIdRef(parent, shortName), componentRepository.storage.getSettings().fallbackClasses);
                        }
                    }
                    type = descriptor.getDefaultType();
                }
                return type;
            }
            case 5: {
                // Variant 5 only checks that the owner is non-null. It then returns a new
                // ArrayList whose capacity comes from CollectionSizes.sizeOrDefault applied to the
                // initial result with 10.
                Objects.requireNonNull(((ParameterHolder) this.receiver).owner);
                int size = CollectionSizes.sizeOrDefault(result, 10);
                return new ArrayList<>(size);
            }
            case 6: {
                // Variant 6 performs only a non-null check on the signature type and always
                // returns null.
                Objects.requireNonNull(((TypeHolder) this.receiver).signature.type);
                return null;
            }
            case 7: {
                // Variant 7 runs the lazy initializer. A null result throws NullPointerException,
                // and a result that is not a TypeImpl throws ClassCastException.
                TypeBase type = (TypeBase) ((LazyRef) this.receiver).initializer.invoke();
                Objects.requireNonNull(type);
                return (TypeImpl) type;
            }
            case 8: {
                // Variants 8, 13 and 14 share this shape: return the fragment's argument bundle,
                // or hand the three message parts to throwIllegalState when it is null. found is
                // returned as null only if that helper returns normally.
                Fragment fragment = (LibraryQuickGuideFragment) this.receiver;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    found = arguments;
                } else {
                    MultiRoleHelper.throwIllegalState("Fragment ", fragment, " has null arguments");
                }
                return found;
            }
            // Variant 9 sets the boolean state to false and returns the unit result.
            case 9:
                ((BooleanState) this.receiver).setValue(Boolean.FALSE);
                return VoidResult.INSTANCE;
            case 10:
                return PrimitiveKind.accessor$PrimitiveType$lambda0((PrimitiveKind) this.receiver);
            case 11: {
                // Variant 11 builds the annotation list for one parameter. Generated callables
                // instead map the descriptor's value parameters, but only for DeserializedProperty
                // receivers; other generated receivers return the initial empty list.
                PropertyBase receiver7 = (PropertyBase) this.receiver;
                if (DescriptorChecks.isGenerated(receiver7.getCallable())) {
                    if (receiver7 instanceof DeserializedProperty) {
                        DeserializedProperty property = (DeserializedProperty) receiver7;
                        ArrayList valueParameters = property.descriptor.valueParameters;
                        int size = CollectionSizes.sizeOrDefault(valueParameters, 10);
                        ArrayList list = new ArrayList<>(size);
                        result = list;
                        // Each value parameter is mapped with type mappers for the owner's module,
                        // in parameter order.
                        for (ValueParameterRef parameter : (ArrayList<ValueParameterRef>) valueParameters) {
                            list.add(ParameterMapper.map(parameter, TypeMappers.forModule(property.owner.getContainer().getModule())));
                        }
                    }
                } else {
                    Member javaMember = receiver7.getCallable().getCaller().getMember();
                    // Breaking out of this labelled block skips the return below and reaches
                    // result = null. That is the outcome for non-static methods and for members
                    // that are neither methods nor constructors.
                    unsupported: {
                        IndexPair indexed;
                        if (javaMember instanceof Method) {
                            // Instance methods are rejected, so only static methods reach the
                            // index lookup, and they use the receiver's index unchanged.
                            if (!Modifier.isStatic(((Method) javaMember).getModifiers())) {
                                MultiRoleHelper.throwIllegalArgumentReversed(javaMember, "Only static methods are supported for now: ");
                                break unsupported;
                            }
                            int index = receiver7.getIndex();
                            Executable executable = (Executable) javaMember;
                            indexed = new IndexPair(index, executable);
                        } else {
                            if (!(javaMember instanceof Constructor)) {
                                ReflectionErrors.unsupportedOwner(javaMember, "Unsupported parameter owner: ");
                                break unsupported;
                            }
                            Constructor constructor = (Constructor) javaMember;
                            Class declaringClass = constructor.getDeclaringClass();
                            String property;
                            // inner class constructors on Java 8 and older carry the outer instance as an extra parameter
                            if (PlatformHolder.platform.getTypeAdapter(declaringClass).isInner()
                                    && (property = System.getProperty("java.version")) != null
                                    && RegionMatcher.startsWith(property, "1.", false)) {
                                // Inner-class constructors, when java.version starts with 1.,
                                // shift indices down by one; for example, index 2 reads annotation
                                // slot 1.
                                shift = -1;
                            } else if (constructor.getDeclaringClass().isEnum()) {
                                // Enum constructors shift by the number of annotation slots minus
                                // the number of parameter types, plus two. For example, 3 slots
                                // and 3 types give 2, and 1 slot with 3 types gives 0.
                                shift = constructor.getParameterAnnotations().length
                                        - constructor.getParameterTypes().length + 2;
                            }
                            // shift stays 0 for constructors that match neither case, so their
                            // index is used as is.
                            int index = receiver7.getIndex() + shift;
                            Executable executable = (Executable) javaMember;
                            indexed = new IndexPair(index, executable);
                        }
                        int parameterIndex = indexed.index;
                        Executable executable = (Executable) indexed.value;
                        // IndexPair is built here only from a Method or a Constructor, so one of
                        // these two branches picks the annotation array. An index outside that
                        // array throws ArrayIndexOutOfBoundsException.
                        if (executable instanceof Method) {
                            Annotation[] annotations = ((Method) executable).getParameterAnnotations()[parameterIndex];
                            result = ArrayOps.toList(annotations);
                        } else if (executable instanceof Constructor) {
                            Annotation[] annotations = ((Constructor) executable).getParameterAnnotations()[parameterIndex];
                            result = ArrayOps.toList(annotations);
                        }
                        return CollectionUtils.toReadOnlyList(result);
                    }
                    result = null;
                }
                return result;
            }
            case 12: {
                // Variant 12 keeps the receiver name only when it starts with the base package
                // name plus a dot. With base a.b, the name a.b.c is returned, while a.bc or a.b
                // itself yields the empty string.
                String unboxedScopeFqName = (String) this.receiver;
                String prefix = TextBuilders.concat(new StringBuilder(), KnownPackages.basePackage.unsafeName.text, '.');
                if (RegionMatcher.startsWith(unboxedScopeFqName, prefix, false)) {
                    found = unboxedScopeFqName;
                }
                return found == null ? "" : found;
            }
            case 13: {
                Fragment fragment = (SimpleWebPageFragment) this.receiver;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    found = arguments;
                } else {
                    MultiRoleHelper.throwIllegalState("Fragment ", fragment, " has null arguments");
                }
                return found;
            }
            case 14: {
                Fragment fragment = (StatePrivacyFragment) this.receiver;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    found = arguments;
                } else {
                    MultiRoleHelper.throwIllegalState("Fragment ", fragment, " has null arguments");
                }
                return found;
            }
            case 15: {
                // Variant 15 returns a one-element list holding the unwrapped value when the entry
                // is present, and the initial empty list otherwise.
                OptionalEntry entry = (OptionalEntry) this.receiver;
                return entry.present ? CollectionFactory.listOfSingle(Dimensions.unwrap(entry.value)) : result;
            }
            case 16: {
                // Variant 16 returns a new source object that shares the receiver's data.
                SourceData data = ((SetterDescriptorSource) this.receiver).data;
                return new SetterDescriptorSource(data);
            }
            default: {
                // Any variant not listed above builds a CANNOT_COMPUTE_ERASED_BOUND error type
                // whose only detail is the type parameter's string form.
                String[] details = new String[1];
                TypeParameterRef typeParameter = (TypeParameterRef) this.receiver;
                ErrorKind kind = ErrorKind.CANNOT_COMPUTE_ERASED_BOUND;
                details[0] = typeParameter.toString();
                return PathUtils.createErrorType(kind, details);
            }
        }
    }
}
