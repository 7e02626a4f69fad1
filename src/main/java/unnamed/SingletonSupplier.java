/*
 * Process-wide supplier whose get returns the single SuppliedValue, created once in the static
 * block and held through delegate.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SingletonSupplier implements ValueProvider4 {
  public static final SingletonSupplier INSTANCE;
  
  public ProviderDelegate delegate;
  
  static {
    SingletonSupplier supplier = new SingletonSupplier();
    supplier.delegate = Escapes.of(new SuppliedValue());
    VarHandle.storeStoreFence();
    INSTANCE = supplier;
  }
  
  @Override
  public final Object get() {
    return (SuppliedValue)this.delegate.value;
  }
}
