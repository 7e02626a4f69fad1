/*
 * A ValueTransform whose type picks its job over the shared data bytes. Type 0 logs the bytes as
 * hex, type 1 hands them to a ConfigTarget, and any other type turns an OtaInfo into an OTAStatus.
 * The first two branches return Unit.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.OtaInfo;
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAStatus;

public final class OtaFunction implements ValueTransform {
   public byte[] data;
   public final int type;


   public OtaFunction(int type) {
      this.type = type;
   }

   @Override
   public final Object invoke(Object input) {
      int type = this.type;
      Unit unit = Unit.INSTANCE;
      byte[] data = this.data;
      switch(type) {
      case 0:
         Listeners.defaultHelper.debug("OTA Write - ".concat(SharedHelpers.toHexString(data)), new Object[0]);
         return unit;
      case 1:
         ConfigTarget target = (ConfigTarget)input;
         // getClass() makes a null input fail here with NullPointerException, and the same call
         // does this for the OtaInfo below.
         target.getClass();
         target.accept(data);
         return unit;
      default:
         OtaInfo info = (OtaInfo)input;
         info.getClass();
         // Map the device's OTA state to the reported upload status.
         switch(info.state) {
         case APP_READY_FOR_PAYLOAD:
            // Progress is the byte count over the payload size, capped at 1. A size of 512 out of
            // 2048 gives 0.25, which is reported as 25, and a size past the end stays at 100.
            double progress = Math.min(1.0D, (double)info.size / (double)data.length);
            return new OTAStatus(FirmwareState.UPLOADING, KeyHolder.roundToInt(progress * 100.0D));
         case APP_COMPLETED:
            return new OTAStatus(FirmwareState.UPLOAD_COMPLETE, data.length);
         case FLASH_STARTED:
            return new OTAStatus(FirmwareState.FLASH_SENT, 0);
         case FLASH_CONFIRMED:
            return new OTAStatus(FirmwareState.FLASH_CONFIRMED, 0);
         case APP_INITIALIZED:
            return new OTAStatus(FirmwareState.UPLOADING, 0);
         case STANDBY:
         default:
            return new OTAStatus(FirmwareState.INITIALIZING, 0);
         }
      }
   }
}
