/*
 * Looks up providers by TypeKey. The default methods route both class-based and key-based reads
 * through findProvider.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator {
   ValueSupplier2 getProvider(TypeKey key);
   SessionSink getRegistration(TypeKey key);
   ValueSupplier2 findProvider(TypeKey key);

   public default ValueSupplier2 findProviderFor(Class type) {
      return findProvider(TypeKey.forType(type));
   }

   /**
    * Unlike resolve, this does not check the provider for null, and it casts the provider's value
    * to a raw Set.
    */
   public default Set getSetOf(TypeKey key) {
      return (Set) getProvider(key).get();
   }

   public default Object get(Class type) {
      return resolve(TypeKey.forType(type));
   }

   public default Object resolve(TypeKey key) {
      ValueSupplier2 provider = findProvider(key);
      // A key with no provider gives null rather than an exception.
      return provider == null ? null : provider.get();
   }
}
