/*
 * Looks up a service by the uuid field in a GattServicesResult. Both variants perform the same
 * lookup, and uuid must be set before apply runs.
 */
package unnamed;

import java.util.UUID;

public final class UuidApplier implements Zipper {
   public UUID uuid;
   public final int variant;

   public UuidApplier(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object apply(Object object) {
      GattServicesResult result = (GattServicesResult)object;
      switch (this.variant) {
         case 0:
            return result.findService(this.uuid);
         default:
            return result.findService(this.uuid);
      }
   }
}
