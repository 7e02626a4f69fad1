/*
 * Error result wrapping one InternetUnavailableError, with equality, hash and text all derived
 * from it.
 */
package unnamed;

import com.pg.oralb.oralbapp.util.InternetUnavailableError;

public final class ErrorResult2 extends TagBase {
   public InternetUnavailableError error;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorResult2)) {
         return false;
      } else {
         ErrorResult2 result = (ErrorResult2)other;
         // Errors are compared by reference, so two results are equal only when they hold the same
         // error object.
         return this.error == result.error;
      }
   }

   @Override
   public final int hashCode() {
      return this.error.hashCode();
   }

   @Override
   public final String toString() {
      return "Error(error=" + this.error + ")";
   }
}
