/*
 * Wraps a Class in rawClass, reports it as its Java Type, and always reports an empty annotation
 * collection.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

public final class ClassTypeWrapper extends ReflectTypeBase {
	public Class rawClass;

	@Override
	public final Type javaType() {
		return rawClass;
	}

	@Override
	public final Collection getAnnotations() {
		return EmptyCollection.INSTANCE;
	}
}
