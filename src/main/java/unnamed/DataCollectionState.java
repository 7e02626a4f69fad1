/*
 * Captures the application context, the install timestamp and, when a TimedParcelable is given,
 * its settings: whether collection is enabled, an end timestamp, a tag and an override read from
 * its extras.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

public final class DataCollectionState {
    public long timestampMillis;
    public final Context appContext;
    public final Long installTimestamp;
    public String sessionId;
    public TimedParcelable settings;
    public Boolean defaultEnabledOverride;
    public boolean dataCollectionEnabled;

    public DataCollectionState(Context context, TimedParcelable taskResult, Long installTimestamp) {
        // Collection starts as enabled, and that value stays when no task result is given.
        this.dataCollectionEnabled = true;
        MiscUtils2.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        MiscUtils2.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.installTimestamp = installTimestamp;
        if (taskResult != null) {
            this.settings = taskResult;
            this.dataCollectionEnabled = taskResult.enabled;
            this.timestampMillis = taskResult.endTimeMillis;
            this.sessionId = taskResult.tag;
            BaseBundle metadata = taskResult.extras;
            if (metadata != null) {
                // Set only when extras exist; a missing key reads as true, so the override is then
                // true, not null.
                this.defaultEnabledOverride = metadata.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
