/*
 * Holds one process-wide ReflectionFactory chosen when the class loads, and routes class lookups
 * and parameterised type building through it.
 */
package unnamed;

import java.util.Collections;

public abstract class PlatformHolder {
  public static final ReflectionFactory platform;

  // Uses the full implementation when it can be instantiated, else the basic one
  static {
    ReflectionFactory factory = null;
    try {
      if (false) {
        throw (ClassNotFoundException) null;
      }
      factory = (ReflectionFactory) ReflectionFactoryImpl.class.newInstance();
    } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
    }
    // Any of the caught failures leaves factory null, which selects the plain ReflectionFactory.
    platform = factory == null ? new ReflectionFactory() : factory;
  }

  public static ClassKey getTypeAdapter(Class<?> valueType) {
    return platform.getOrCreateKotlinClass(valueType);
  }

  public static TypeRef getTypeAdapterWith(Class<?> rawType, TypeArgument type) {
    ReflectionFactory factory = platform;
    boolean nullSafe = false;
    // Builds a type from the raw class with exactly one type argument and false as the final flag.
    return factory.typeOf(factory.getOrCreateKotlinClass(rawType), Collections.singletonList(type), nullSafe);
  }
}
