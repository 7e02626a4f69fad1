/*
 * Holds the suspended state of HomeViewModel.provisionCharger. On resumption, invokeSuspend stores
 * the incoming result, sets the sign bit of labelBits and calls provisionCharger again with this
 * same object, so the fields carry values across the suspension.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

public final class ChargerSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int labelBits;
   public String modelName;
   public Charger charger;
   public String deviceId;
   public String serialNumber;
   public String firmwareVersion;
   public final HomeViewModel owner;
   public int step;

   public ChargerSyncContinuation(HomeViewModel owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.provisionCharger(this);
   }
}
