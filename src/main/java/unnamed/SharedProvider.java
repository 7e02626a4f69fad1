/*
 * Stateless singleton returning fixed objects: VARIANT_10 as its descriptor, the default value
 * handler, and the shared EmptyContinuation instance as its factory.
 */
package unnamed;

public final class SharedProvider implements ProviderSpec {
  public static final SharedProvider INSTANCE = new SharedProvider();
  public static final EmptyContinuation SHARED = EmptyContinuation.INSTANCE;

  @Override
  public final Descriptor getDescriptor() {
    return MediaDecoderFactory.VARIANT_10;
  }

  @Override
  public final ValueHandler getHandler() {
    return ValueHandlers.DEFAULT;
  }

  @Override
  public final StateScope getFactory() {
     return SHARED;
  }
}
