/*
 * Stateless singleton; loading the class resolves Constants2 entries 0, 1 and 2 once.
 */
package unnamed;

public final class LiveConfiguration {
   public static final LiveConfiguration INSTANCE = new LiveConfiguration();

   static {
      Constants2.resolve(0);
      Constants2.resolve(1);
      Constants2.resolve(2);
   }

   /**
    * Every LiveConfiguration equals every other, which is why hashCode returns a constant 0.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof LiveConfiguration;
      }
   }

   public int hashCode() {
      return 0;
   }
}
