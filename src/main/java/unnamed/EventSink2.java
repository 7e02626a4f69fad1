/*
 * Callback set for readiness, messages, closing, boolean state changes and Bundle results.
 */
package unnamed;

import android.os.Bundle;

public interface EventSink2 {
	void onReady();

	void onMessage(String message, String detail);

	void onClosed();

	void onStateChanged(boolean state);

	void onResult(Bundle bundle, String key);
}
