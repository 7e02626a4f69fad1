/*
 * Error raised for unimplemented operations. The object constructor ignores its argument and uses
 * a fixed message; the string constructor uses the caller's message.
 */
package unnamed;

public final class UnimplementedError extends Error {
   public UnimplementedError(Object value) {
      super("An operation is not implemented.");
   }

   public UnimplementedError(String message) {
      super(message);
   }
}
