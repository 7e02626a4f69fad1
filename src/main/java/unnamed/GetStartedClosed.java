/*
 * Shared event value that passes a fixed name to AccountFlow. equals checks only the type, so any
 * two GetStartedClosed objects compare equal, even ones built through the public constructor with
 * other names; the fixed hash and the class-name toString fit that rule.
 */
package unnamed;

public final class GetStartedClosed extends AccountFlow {
   public static final GetStartedClosed INSTANCE = new GetStartedClosed("china_account: get started screen closed");

   public GetStartedClosed(String name) {
      super(name);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof GetStartedClosed)) {
         return false;
      }
      return true;
   }

   // all instances are equal, so the hash is fixed
   @Override
   public final int hashCode() {
      return -1848738585;
   }

   @Override
   public final String toString() {
      return "GetStartedClosed";
   }
}
