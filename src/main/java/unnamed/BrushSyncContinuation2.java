/*
 * Holds the suspended state of BrushingSummaryCalculator.computeSummary and re-enters that method
 * when it resumes.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.time.ZonedDateTime;

public final class BrushSyncContinuation2 extends gm2 {
   public final BrushingSummaryCalculator owner;
   /**
    * These fields are public and are not read or written in this class.
    */
   public Brush brush;
   public int stateFlags;
   public Object result;
   public int step;
   public SonosMetadata metadata;
   public ZonedDateTime timestamp;

   public BrushSyncContinuation2(BrushingSummaryCalculator owner, gm2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of stateFlags, then calls computeSummary again with nulls for its first
      // two arguments and this object as the third.
      this.stateFlags |= Integer.MIN_VALUE;
      return this.owner.computeSummary(null, null, this);
   }
}
