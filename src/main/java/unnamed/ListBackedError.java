package unnamed;

import java.util.ArrayList;

/**
 * Error whose message goes to the base class, with a list of items set separately.
 */
public final class ListBackedError extends BaseError {
   public ArrayList items;

   public ListBackedError(String message) {
      super(message);
   }
}
