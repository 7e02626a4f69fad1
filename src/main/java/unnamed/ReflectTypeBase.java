/*
 * Base for reflected Java types whose identity is the java.lang.reflect.Type returned by javaType.
 * equals, hashCode and toString all defer to that type. findAnnotation searches getAnnotations for
 * the one whose annotation class has the requested class id.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Iterator;

public abstract class ReflectTypeBase implements Options {
    @Override
    public AnnotationWrapper findAnnotation(ClassIdentifier ClassIdentifier) {
        Object t;
        // Scans linearly and returns the first annotation whose class id matches, or null once the
        // iterator is exhausted.
        Iterator it = ((Iterable) getAnnotations()).iterator();
        while (true) {
            if (it.hasNext()) {
                t = it.next();
                if (ObjectChecks.areEqual(TypeUtils.forClass(UiUtils2.getJavaClass(UiUtils2.toKClass(((AnnotationWrapper) t).annotation))).getClassId(), ClassIdentifier)) {
                    break;
                }
            } else {
                t = null;
                break;
            }
        }
        return (AnnotationWrapper) t;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ReflectTypeBase) && ObjectChecks.areEqual(javaType(), ((ReflectTypeBase) obj).javaType());
    }

    public final int hashCode() {
        return javaType().hashCode();
    }

    public abstract Type javaType();

    @Override
    public final String toString() {
        return getClass().getName() + ": " + javaType();
    }
}
