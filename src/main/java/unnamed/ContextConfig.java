/*
 * Plain holder that pairs an Android Context with an AppContext; both fields are public and
 * mutable and start as null.
 */
package unnamed;

import android.content.Context;

public final class ContextConfig {
   public Context context;
   public AppContext appContext;
}
