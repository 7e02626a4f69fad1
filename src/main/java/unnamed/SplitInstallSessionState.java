/*
 * Immutable snapshot of a split install session: its id, status, error code, download progress,
 * requested module names and languages, a resolution intent and split file intents. Equality,
 * hashing and text cover every field, and the list and intent fields may be null, in which case
 * null counts as a value of its own.
 */
package unnamed;

import android.app.PendingIntent;

import java.util.List;

public final class SplitInstallSessionState extends SessionStateBase {
   public final int sessionId;
   public final int status;
   public final int errorCode;
   public final long bytesDownloaded;
   public final long totalBytesToDownload;
   public final List moduleNames;
   public final List languages;
   public final PendingIntent resolutionIntent;
   public final List splitFileIntents;

   /**
    * Stores each argument as given; the lists are kept by reference and not copied.
    */
   public SplitInstallSessionState(int sessionId, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, List moduleNames, List languages, PendingIntent resolutionIntent, List splitFileIntents) {
      this.sessionId = sessionId;
      this.status = status;
      this.errorCode = errorCode;
      this.bytesDownloaded = bytesDownloaded;
      this.totalBytesToDownload = totalBytesToDownload;
      this.moduleNames = moduleNames;
      this.languages = languages;
      this.resolutionIntent = resolutionIntent;
      this.splitFileIntents = splitFileIntents;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof SessionStateBase) {
         SplitInstallSessionState that = (SplitInstallSessionState)(SessionStateBase)other;
         // The primitive fields are checked first; each nullable field then matches when both
         // sides are null or equals holds, so null moduleNames equals only null.
         if (this.sessionId == that.sessionId
            && this.status == that.status
            && this.errorCode == that.errorCode
            && this.bytesDownloaded == that.bytesDownloaded
            && this.totalBytesToDownload == that.totalBytesToDownload) {
            List otherModuleNames = that.moduleNames;
            if ((this.moduleNames == null ? otherModuleNames == null : this.moduleNames.equals(otherModuleNames))) {
               List otherLanguages = that.languages;
               if ((this.languages == null ? otherLanguages == null : this.languages.equals(otherLanguages))) {
                  PendingIntent otherIntent = that.resolutionIntent;
                  if ((this.resolutionIntent == null ? otherIntent == null : this.resolutionIntent.equals(otherIntent))) {
                     List otherSplitFileIntents = that.splitFileIntents;
                     if ((this.splitFileIntents == null ? otherSplitFileIntents == null : this.splitFileIntents.equals(otherSplitFileIntents))) {
                        return true;
                     }
                  }
               }
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Each step multiplies by 1000003 and XORs in the next field, so the order of fields affects
      // the result.
      int hash = ((this.sessionId ^ 1000003) * 1000003 ^ this.status) * 1000003 ^ this.errorCode;
      long downloaded = this.bytesDownloaded;
      long total = this.totalBytesToDownload;
      // A null list, intent or split file field contributes 0.
      int moduleNamesHash = this.moduleNames == null ? 0 : this.moduleNames.hashCode();
      // Longs fold their high 32 bits into their low 32 bits: bytesDownloaded 4294967301 (2^32 +
      // 5) gives 5 XOR 1, which is 4.
      hash = (((hash * 1000003 ^ (int)(downloaded ^ downloaded >>> 32)) * 1000003 ^ (int)(total >>> 32 ^ total)) * 1000003
         ^ moduleNamesHash) * 1000003;
      int languagesHash = this.languages == null ? 0 : this.languages.hashCode();
      hash = (hash ^ languagesHash) * 1000003;
      int intentHash = this.resolutionIntent == null ? 0 : this.resolutionIntent.hashCode();
      hash = (hash ^ intentHash) * 1000003;
      int splitFileIntentsHash;
      if (this.splitFileIntents == null) {
         splitFileIntentsHash = 0;
      } else {
         splitFileIntentsHash = this.splitFileIntents.hashCode();
      }

      // The last field is XORed in without a trailing multiply.
      return hash ^ splitFileIntentsHash;
   }

   @Override
   public final String toString() {
      // String.valueOf renders null fields as the text null instead of throwing.
      String moduleNamesText = String.valueOf(this.moduleNames);
      String languagesText = String.valueOf(this.languages);
      String intentText = String.valueOf(this.resolutionIntent);
      String splitFileIntentsText = String.valueOf(this.splitFileIntents);
      StringBuilder builder = DateTimeUtilsKt.startBuilder("SplitInstallSessionState{sessionId=", this.sessionId, ", status=", this.status, ", errorCode=");
      builder.append(this.errorCode);
      builder.append(", bytesDownloaded=");
      builder.append(this.bytesDownloaded);
      builder.append(", totalBytesToDownload=");
      builder.append(this.totalBytesToDownload);
      // The labels read moduleNamesNullable and languagesNullable instead of the field names.
      builder.append(", moduleNamesNullable=");
      SqlStrings.appendAll(builder, moduleNamesText, ", languagesNullable=", languagesText, ", resolutionIntent=");
      // finish appends the intent text, the split file intents and the closing brace.
      return AppUtils.finish(builder, intentText, ", splitFileIntents=", splitFileIntentsText, "}");
   }
}
