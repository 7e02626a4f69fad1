/*
 * Creates a view for the given name in a context, using the lookup passed in.
 */
package unnamed;

import android.content.Context;

public interface ViewFactory2 {
   CreatedView create(Context context, String name, ResourceLookup lookup);
}
