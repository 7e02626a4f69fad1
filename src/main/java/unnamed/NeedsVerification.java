/*
 * Singleton account-flow error for a password reset that needs email verification. Equality is by
 * type alone, so any NeedsVerification equals INSTANCE, and it has a fixed hash and name.
 */
package unnamed;

public final class NeedsVerification extends AccountFlow {
   public static final NeedsVerification INSTANCE = new NeedsVerification("cognito_auth: password reset requires email verification", null, 6, 7);

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof NeedsVerification;
      }
   }

   @Override
   public final int hashCode() {
      return -1125417034;
   }

   @Override
   public final String toString() {
      return "NeedsVerification";
   }

   public NeedsVerification(String message, SwipeEdge edge, int code, int mask) {
      super(message, edge, code, mask);
   }
}
