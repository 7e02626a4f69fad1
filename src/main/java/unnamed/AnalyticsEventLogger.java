/*
 * Interface for logging a named analytics event with its parameters in a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(Bundle params, String eventName);
}
