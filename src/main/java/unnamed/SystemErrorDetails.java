/*
 * An error result holding a numeric code and a message, with value equality over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SystemErrorDetails extends ErrorResult {
   public int code;
   public String errorMessage;

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SystemErrorDetails)) {
         return false;
      } else {
         SystemErrorDetails details = (SystemErrorDetails)other;
         if(this.code != details.code) {
            return false;
         } else if(!Intrinsics.areEqual(this.errorMessage, details.errorMessage)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, code 1 gives 31 plus the message's hash. The message must not be null, or
      // hashCode throws.
      int result = Integer.hashCode(this.code) * 31;
      return this.errorMessage.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "SystemError(code=" + this.code + ", errorMessage=" + this.errorMessage + ")";
   }
}
