/*
 * Singleton error for a tapped reset-password choice. Every instance is equal to every other, and
 * toString prints the class name rather than the message.
 */
package unnamed;

public final class YesResetPassword extends ApiErrorBase {
   public static final YesResetPassword INSTANCE = new YesResetPassword("migration: yes reset password tapped");

   public YesResetPassword(String message) {
      super(message);
   }

   @Override
   public final int hashCode() {
      // A constant hash keeps hashCode consistent with equals, which is based only on type.
      return -1310690032;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : other instanceof YesResetPassword;
   }

   @Override
   public final String toString() {
      return "YesResetPassword";
   }
}
