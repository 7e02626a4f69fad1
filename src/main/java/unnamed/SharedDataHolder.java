/*
 * Publishes a single shared holder whose provider wraps a SharedProvider. get and
 * ensureInitialized both read the provider's value, cast to SharedProvider.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SharedDataHolder implements Supplier2 {
   public static final SharedDataHolder instance;
   public ProviderHolder provider;

   static {
      SharedDataHolder holder = new SharedDataHolder();
      holder.provider = Escapes.wrap(new SharedProvider());
      // Makes sure the provider field is written before the instance becomes visible to other
      // threads.
      VarHandle.storeStoreFence();
      instance = holder;
   }

   /** Reads the shared provider value so that it is resolved eagerly. */
   public static void ensureInitialized() {
      SharedProvider provider = (SharedProvider) instance.provider.value;
   }

   @Override
   public final Object get() {
      return (SharedProvider) this.provider.value;
   }
}
