/*
 * Creates a fixed set of type descriptors once, in the static initializer, from the platform
 * reference factory. Object is built twice, and Cloneable and Serializable once each, all with no
 * type arguments. A ClassType is built for UnitMarker.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;

public abstract class TypeConstants {

  public static final Subscription objectType;
  public static final Subscription nullableObjectType;

  public static final Subscription cloneableType;
  public static final Subscription serializableType;
  public static final ClassType classType;

  static {
    var factory = TypeReferences.platform;

    objectType = factory.createWithParams(
        factory.createFieldAccessor(Object.class),
        Collections.EMPTY_LIST,
        false
    );
    // Differs from objectType only in its final flag, true here and false there.
    nullableObjectType = factory.createWithParams(
        factory.createFieldAccessor(Object.class),
        Collections.EMPTY_LIST,
        true
    );

    cloneableType = factory.createWithParams(
        factory.createFieldAccessor(Cloneable.class),
        Collections.EMPTY_LIST,
        false
    );

    serializableType = factory.createWithParams(
        factory.createFieldAccessor(Serializable.class),
        Collections.EMPTY_LIST,
        false
    );

    // Built directly rather than through the factory, with empty item lists, null for two
    // arguments and the default dispatcher.
    classType = new ClassType(
        factory.createFieldAccessor(UnitMarker.class),
        EmptyItems.INSTANCE,
        false,
        EmptyItems.INSTANCE,
        null,
        false,
        false,
        false,
        null,
        DefaultDispatcher2.DEFAULT
    );
  }

}
