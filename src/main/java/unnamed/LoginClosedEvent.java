/*
 * Error value for a closed login screen. LOGIN_CLOSED passes a fixed message to ApiErrorBase. All
 * instances compare equal whatever their message, share one constant hash code and print as
 * LoginClosed.
 */
package unnamed;

public final class LoginClosedEvent extends ApiErrorBase {
   public static final LoginClosedEvent LOGIN_CLOSED = new LoginClosedEvent("cognito_auth: login screen closed");

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LoginClosedEvent)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 542048962;
   }

   @Override
   public final String toString() {
      return "LoginClosed";
   }

   public LoginClosedEvent(String message) {
      super(message);
   }
}
