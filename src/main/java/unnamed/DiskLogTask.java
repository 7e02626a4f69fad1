/*
 * Runnable that prints a debug message when debug logging is enabled for the tag, then hands the
 * event, the session data's response and the fatal flag to the handler's writer.
 */
package unnamed;

import android.util.Log;

public final class DiskLogTask implements Runnable {
    public FieldHolder handler;
    public CrashlyticsEvent event;
    public SessionDataRecord sessionData;
    public boolean fatal;

    @Override
    public final void run() {
        FieldHolder handler = this.handler;
        CrashlyticsEvent event = this.event;
        SessionDataRecord sessionData = this.sessionData;
        boolean fatal = this.fatal;
        // Level 3 is Log.DEBUG, so the message is printed only when debug logging is on.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "disk worker: log non-fatal event to persistence", null);
        }
        ((PersistenceWriter) handler.writer).write(event, sessionData.response, fatal);
    }
}
