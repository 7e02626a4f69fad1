/*
 * Channel error value type identified only by its message: equality, hash and string form are all
 * derived from errorMessage.
 */
package unnamed;

public final class DuplicateSubscriptionError extends ChannelError {
   public String errorMessage;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DuplicateSubscriptionError) {
            DuplicateSubscriptionError error = (DuplicateSubscriptionError)other;
            // errorMessage must be non-null here and in hashCode, or a NullPointerException is
            // thrown.
            if (this.errorMessage.equals(error.errorMessage)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.errorMessage.hashCode();
   }

   @Override
   public final String toString() {
      return SqlStrings.concat("DuplicateSubscriptionError(errorMessage=", this.errorMessage, ")");
   }
}
