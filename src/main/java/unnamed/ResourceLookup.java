/*
 * Declares two ways to look up an integer resource id by name for a Context.
 */
package unnamed;

import android.content.Context;

public interface ResourceLookup {

    int findResourceId(final Context context, final String name, final boolean allowMissing);

    int findResourceIdOrZero(final Context context, final String name);
}
