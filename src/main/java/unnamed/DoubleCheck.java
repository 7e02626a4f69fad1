/*
 * Wraps a Provider so that its value is computed at most once and then cached. The volatile field
 * is checked once before taking the lock and again after it. of never wraps a DoubleCheck a second
 * time.
 */
package unnamed;

public final class DoubleCheck implements Provider, Lazy {

   public static final Object UNINITIALIZED = new Object();
   public volatile Provider provider;
   public volatile Object instance;


   public static Provider of(Provider delegate) {
      if(delegate instanceof DoubleCheck) {
         return delegate;
      } else {
         DoubleCheck check = new DoubleCheck();
         check.instance = UNINITIALIZED;
         check.provider = delegate;
         return check;
      }
   }

   @Override
   public final Object get() {
      Object result = this.instance;
      Object uninitialized = UNINITIALIZED;
      if(result == uninitialized) {
         synchronized(this) {
            result = this.instance;
            if(result == uninitialized) {
               result = this.provider.get();
               Object current = this.instance;
               // A recursive get on the same thread can store a value during provider.get(). A
               // result that is the same object is accepted, and a different one fails.
               if(current != uninitialized && current != result) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                        + current + " & " + result + ". This is likely due to a circular dependency.");
               }

               this.instance = result;
               // Dropping the provider lets it be collected once the value is cached.
               this.provider = null;
            }
         }

         return result;
      } else {
         return result;
      }
   }
}
