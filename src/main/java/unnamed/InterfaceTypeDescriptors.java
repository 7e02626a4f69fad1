/*
 * Builds one interface class descriptor at class load and publishes it as interfaceDescriptor. It
 * is placed under the builtin package name, takes the CLASS_NAME short name, and gets abstract
 * modality, empty annotations and a single in-variance type parameter T. Each argument passes a
 * null check that throws through throwNullArgument before it is used.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class InterfaceTypeDescriptors {

    public static final MutableDescriptor interfaceDescriptor;

    static {
        ErrorTypes errorTypes = ErrorTypes.instance;
        AnyTypeRef anyType = ErrorTypes.anyType;
        FqNameRef packageName = BuiltinNames.PACKAGE_NAME;
        GattCharacteristicOp containingDeclaration = new GattCharacteristicOp(anyType, packageName, 0);
        DescriptorKind kind = DescriptorKind.INTERFACE;
        SimpleName name = BuiltinNames.CLASS_NAME.fqName.shortName();
        VisibilityContext visibility = VisibilityContexts.DEFAULT;
        if (kind == null) {
            MutableDescriptor.throwNullArgument(1);
            // throwNullArgument is expected to throw; the throw null after it ends the branch for
            // the compiler as well.
            throw null;
        }
        if (visibility == null) {
            MutableDescriptor.throwNullArgument(4);
            throw null;
        }
        DescriptorVisibility STAR_PROJECTION_VISIBILITY = Visibilities.STAR_PROJECTION;
        MutableDescriptor descriptor = new MutableDescriptor(visibility, containingDeclaration, name, STAR_PROJECTION_VISIBILITY);
        ArrayList assignedMembers = new ArrayList();
        descriptor.kind = kind;
        // Orders the preceding field writes on the descriptor before any later store that could
        // publish it.
        VarHandle.storeStoreFence();
        ModalityKind modality = ModalityKind.ABSTRACT;
        if (modality == null) {
            MutableDescriptor.throwNullArgument(6);
            throw null;
        }
        descriptor.modality = modality;
        AnnotationSet annotations = AnnotationSets.EMPTY;
        if (annotations == null) {
            MutableDescriptor.throwNullArgument(9);
            throw null;
        }
        descriptor.annotations = annotations;
        // T is the only type parameter, at index 0, and its container is this descriptor.
        TypeParameterImpl typeParameter = TypeParameterImpl.create(descriptor, VarianceKind.IN_VARIANCE, SimpleName.identifier("T"), 0, visibility);
        List typeParameters = CollectionUtils.listOf(typeParameter);
        // Type parameters may be assigned only once; a second assignment raises an AssertionError
        // naming the descriptor.
        if (descriptor.typeParameters == null) {
            ArrayList typeParameterRefs = descriptor.typeParameters = new ArrayList(typeParameters);
            // The type constructor is built from the same list just stored on the descriptor,
            // together with the member list created earlier.
            descriptor.typeConstructor = new ClassTypeConstructor(descriptor, typeParameterRefs, assignedMembers, visibility);
            Set linkedMembers = Collections.EMPTY_SET;
            if (linkedMembers == null) {
                MutableDescriptor.throwNullArgument(13);
                throw null;
            }
            Iterator memberIterator = linkedMembers.iterator();
            while (memberIterator.hasNext()) {
                ConstructorDescriptorBase member = (ConstructorDescriptorBase) memberIterator.next();
                member.returnType = descriptor.getDefaultType();
            }
            interfaceDescriptor = descriptor;
        } else {
            SimpleName assertName = descriptor.getName();
            String assertMessage = Assertions.withPrefix(assertName, "Type parameters are already set for ");
            throw new AssertionError(assertMessage);
        }
    }

}
