/*
 * Builds Kotlin reflection objects for classes, types and callables. Class and container
 * references wrap a Class, and type references are ClassifierType values carrying flag bits. The
 * property and function conversions return their argument unchanged as the requested interface,
 * and describe renders a lambda through describeInterface.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public class ReflectionFactory {
    public String describe(Lambda lambda) {
        return describeInterface(lambda);
    }

    // Renders the lambda's function interface without the "kotlin.jvm.functions." prefix.
    public String describeInterface(RuntimeExceptionsKt2 r2) {
        // Only the first generic interface is used. The prefix is 21 characters long, so
        // kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> becomes
        // Function1<java.lang.String, kotlin.Unit>.
        String obj = r2.getClass().getGenericInterfaces()[0].toString();
        return obj.startsWith("kotlin.jvm.functions.") ? obj.substring(21) : obj;
    }

    public ReflectedClass createFieldAccessor(Class cls) {
        Object companion = ClassRef.COMPANION;
        // getClass() throws NullPointerException on a null class before any reference is built.
        cls.getClass();
        ClassRef classRef = new ClassRef();
        classRef.jClass = cls;
        return classRef;
    }

    public ReflectedContainer createMethodAccessor(Class cls) {
        cls.getClass();
        ClassReference2 classReference2 = new ClassReference2();
        classReference2.referencedClass = cls;
        return classReference2;
    }

    public TypeRef copyWithFlags(TypeRef di) {
        ClassifierType classifierType = (ClassifierType) di;
        // Sets the bit with value 2 and keeps the rest, so flags 1 become 3; the argument must be
        // a ClassifierType or the cast fails.
        return new ClassifierType(classifierType.getClassifier(), classifierType.getArguments(), classifierType.flags | 2);
    }

    public TypeRef createWithParams(ReflectedClass reflectedClass, List list, boolean z) {
        // A true z stores flag 1 and false stores 0; a null class or argument list throws
        // NullPointerException.
        return new ClassifierType(Objects.requireNonNull(reflectedClass), Objects.requireNonNull(list), z ? 1 : 0);
    }

    public ReflectedFunction toCallAdapter(FunctionRef functionRef) {
        return functionRef;
    }

    public ReferencedProperty toPropertyRef(DataStorePropertyReference reference) {
        return reference;
    }

    public AccessibleProperty toAccessible(ReflectivePropertyBase reflectivePropertyBase) {
        return reflectivePropertyBase;
    }

    public RecordProperty toRecord(PropertyReference reference) {
        return reference;
    }

    public SettableProperty toSetter(PropertyReferenceBase reference) {
        return reference;
    }

    public GettableProperty toGetter(PropertyReference2 reference) {
        return reference;
    }
}
