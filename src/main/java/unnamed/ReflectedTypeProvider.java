/*
 * Wraps a Java Type for reflection: the annotation list is always empty, and javaType returns the
 * stored raw type.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

public final class ReflectedTypeProvider extends ReflectTypeBase {
    public ReflectTypeBase parentProvider;
    public Type rawType;

    @Override
    public final Collection getAnnotations() {
        return EmptyList2.INSTANCE;
    }

    @Override
    public final Type javaType() {
        return this.rawType;
    }
}
