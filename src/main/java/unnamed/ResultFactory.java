/*
 * Builds a CombinedResult from a list of items; subclasses decide how.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ResultFactory {
   public abstract CombinedResult create(ArrayList items);
}
