/*
 * Supplies a name string, built with the given Android Context.
 */
package unnamed;

import android.content.Context;

public interface NameProvider {
   String provideName(Context context);
}
