/*
 * Contract for attaching a state-change and a completion callback to an Activity and later
 * removing them.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCallbackRegistrar {

   void attachCallbacks(Activity activity, NoArgFunction onStateChange, NoArgFunction onComplete);

   void detachCallbacks(Activity activity);
}
