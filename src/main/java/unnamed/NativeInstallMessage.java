/*
 * Value object with five fields and matching toString, hashCode and equals; a devLogging entry
 * appears only as the constant false in toString and hashCode.
 */
package unnamed;

public final class NativeInstallMessage {
   public String markerFilePath;
   public String appState;
   public String reportId;
   public int apiLevel;
   public boolean is32bit;

   @Override
   public final String toString() {
      return TextBuilders.appendAndFinish(new StringBuilder("NativeInstallMessage(markerFilePath=").append(this.markerFilePath).append(", appState=").append(this.appState)
            .append(", reportId=").append(this.reportId).append(", apiLevel=").append(this.apiLevel).append(", is32bit="), this.is32bit,
            ", devLogging=false)");
   }

   @Override
   public final int hashCode() {
      // The hash folds each field in with multiplier 31, and a null markerFilePath throws
      // NullPointerException here; equals also calls equals on all three string fields, so they
      // must not be null.
      int result = this.markerFilePath.hashCode() * 31;
      result = HashCodes.addString(this.appState, result, 31);
      result = HashCodes.addString(this.reportId, result, 31);
      result = HashCodes.addBoolean(IntHashes.addInt(this.apiLevel, result, 31), 31, this.is32bit);
      // Adding the hash of a constant false keeps equal objects at equal hashes, because
      // devLogging never varies.
      return Boolean.hashCode(false) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NativeInstallMessage)) {
         return false;
      } else {
         NativeInstallMessage message = (NativeInstallMessage) other;
         if (!this.markerFilePath.equals(message.markerFilePath)) {
            return false;
         } else if (!this.appState.equals(message.appState)) {
            return false;
         } else if (!this.reportId.equals(message.reportId)) {
            return false;
         } else if (this.apiLevel != message.apiLevel) {
            return false;
         } else {
            // Only the five fields decide equality.
            return this.is32bit == message.is32bit;
         }
      }
   }
}
