package unnamed;

import java.util.UUID;

public final class UuidFactory {
   /**
    * UUID.fromString throws IllegalArgumentException when the substituted text is not a valid
    * UUID.
    */
   public static UUID createUuid(String locationId) {
      // the template's "XXXX" part is replaced by the given value
      return UUID.fromString("A0F0XXXX-5047-4D53-8208-4F72616C2D42".replace("XXXX", locationId));
   }
}
