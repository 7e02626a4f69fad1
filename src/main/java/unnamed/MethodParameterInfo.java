/*
 * Describes a reflected Java method. Its generic parameter types and parameter annotations are
 * handed together to createValueParameters. Each of its type variables is wrapped in a
 * JavaTypeParameter, in declaration order.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;

public final class MethodParameterInfo extends ReflectMember implements TypeParameterHolder {
    public Method method;

    @Override
    public final Member getMember() {
        return method;
    }

    public final List getValueParameters() {
        Method javaMethod = method;
        Type[] genericParameterTypes = javaMethod.getGenericParameterTypes();
        // These getClass() calls throw NullPointerException if reflection returned a null array,
        // before either array is used.
        genericParameterTypes.getClass();
        Annotation[][] parameterAnnotations = javaMethod.getParameterAnnotations();
        parameterAnnotations.getClass();
        // The varargs flag is passed with both arrays, so createValueParameters sees whether the
        // method was declared with a trailing variable-arity parameter.
        return createValueParameters(genericParameterTypes, parameterAnnotations, javaMethod.isVarArgs());
    }

    @Override
    public final ArrayList getTypeParameters() {
        TypeVariable[] typeParameters = method.getTypeParameters();
        typeParameters.getClass();
        // The list is sized to the type-variable count; a non-generic method yields an empty list.
        ArrayList arrayList = new ArrayList(typeParameters.length);
        for (TypeVariable typeVariable : typeParameters) {
            arrayList.add(new JavaTypeParameter(typeVariable));
        }
        return arrayList;
    }
}
