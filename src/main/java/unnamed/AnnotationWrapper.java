/*
 * Wraps one annotation instance so it can be compared by identity and have its attribute values
 * read through reflection. getAttributes calls each method declared on the annotation's type on
 * the wrapped instance and pairs the method name with the returned value through
 * ComposeUtils.wrapValue. Any reflection failure is rethrown unchecked through rethrow.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class AnnotationWrapper extends BaseCallback {

    public Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        super();
        // The getClass call is a null check that throws NullPointerException before a null
        // annotation can be stored.
        annotation.getClass();
        this.annotation = annotation;
    }

    public AnnotationWrapper() {}

    public final ArrayList getAttributes() {
        try {
            Annotation annotation = this.annotation;
            Method[] methods = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation)).getDeclaredMethods();
            methods.getClass();
            ArrayList arrayList = new ArrayList<>(methods.length);
            for (Method method : methods) {
                // Annotation attribute methods take no parameters, and Method.invoke accepts a
                // null argument array for a method with no parameters.
                Object invoke = method.invoke(annotation, (Object[]) null);
                invoke.getClass();
                arrayList.add(ComposeUtils.wrapValue(SimpleName.of(method.getName()), invoke));
            }
            return arrayList;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by reference to the wrapped annotation, not Annotation.equals, and hashCode
        // uses identityHashCode to stay consistent with it.
        return other instanceof AnnotationWrapper && this.annotation == ((AnnotationWrapper) other).annotation;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.annotation);
    }

    @Override
    public final String toString() {
        return new StringBuilder(AnnotationWrapper.class.getName()).append(": ").append(this.annotation).toString();
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
