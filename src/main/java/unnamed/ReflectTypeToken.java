/*
 * Wraps a java.lang.reflect.Type and derives a classifier at construction. A Class, or the raw
 * class of a ParameterizedType, becomes a JavaClass; a TypeVariable becomes a JavaTypeParameter.
 * Any other type, such as a wildcard, is rejected through ReflectionErrors. The wrapper reports no
 * annotations and converts type arguments into adapters. It counts a type as generic only when the
 * type is a Class that declares type parameters.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ReflectTypeToken extends ReflectTypeBase {
    public final Type type;
    public final TypeClassifier classifier;

    public ReflectTypeToken(Type type) {
        super();
        TypeClassifier javaClass;
        this.type = type;
        // A null type throws here, before any classification.
        type.getClass();
        if (type instanceof Class) {
            JavaClass classClassifier = new JavaClass();
            javaClass = classClassifier;
            classClassifier.klass = (Class) type;
            VarHandle.storeStoreFence();
        } else if (type instanceof TypeVariable) {
            JavaTypeParameter variableClassifier = new JavaTypeParameter();
            javaClass = variableClassifier;
            variableClassifier.typeVariable = (TypeVariable) type;
            VarHandle.storeStoreFence();
        } else {
            if (!(type instanceof ParameterizedType)) {
                ReflectionErrors.throwInvalid("Not a classifier type (", type.getClass(), "): ", type);
                // If throwInvalid returns, throw null still ends the branch with a
                // NullPointerException, so classifier is assigned on every path that completes.
                throw null;
            }
            // For example, List<String> gets a JavaClass classifier for List.
            Type rawType = ((ParameterizedType) type).getRawType();
            rawType.getClass();
            Class cls = (Class) rawType;
            JavaClass rawClassifier = new JavaClass();
            javaClass = rawClassifier;
            rawClassifier.klass = cls;
            VarHandle.storeStoreFence();
        }
        this.classifier = javaClass;
    }

    @Override // unnamed.AnnotatedType
    public final AnnotationWrapper findAnnotation(ClassIdentifier classIdentifier) {
        classIdentifier.getClass();
        return null;
    }

    @Override // unnamed.AnnotatedType
    public final Collection getAnnotations() {
        return EmptyList2.INSTANCE;
    }

    public final ArrayList getTypeArguments() {
        Iterable iterableC = (Iterable) TypeUtils.typeArguments(this.type);
        // The list capacity comes from sizeOrDefault, with 10 as the fallback; each argument is
        // wrapped by createTypeAdapter in its original order.
        ArrayList arrayList = new ArrayList(CollectionExtensions.sizeOrDefault(iterableC, 10));
        Iterator it2 = iterableC.iterator();
        while (it2.hasNext()) {
            arrayList.add(HelperUtils.createTypeAdapter((Type) it2.next()));
        }
        return arrayList;
    }

    public final boolean getIsGeneric() {
        Type type = this.type;
        // A ParameterizedType such as List<String> returns false here, while the raw List.class
        // returns true.
        return (type instanceof Class) && ((Class) type).getTypeParameters().length != 0;
    }

    @Override // unnamed.ReflectTypeBase
    public final Type javaType() {
        return this.type;
    }
}
