/*
 * Tests a SessionData value against a threshold and returns the result boxed as a Boolean; every
 * kind applies the same test.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData;

public final class ConditionPredicate implements ValueTransform {
   public final int kind;
   public Integer threshold;

   public ConditionPredicate(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      // threshold must be set before invoke, since a null one fails when unboxed; a negative
      // threshold always yields false.
      Integer threshold = this.threshold;
      SessionData data = (SessionData) value;
      // A positive threshold always passes; a zero threshold needs a level of at least 30.
      switch (kind) {
         case 0:
            return threshold.intValue() > 0 || (threshold.intValue() == 0 && data.level >= 30);
         default:
            return threshold.intValue() > 0 || (threshold.intValue() == 0 && data.level >= 30);
      }
   }
}
