/*
 * Cancels each notification id stored as a JSON list under the preference key
 * "CHALLENGE_NOTIFICATION_IDS", using the scheduler's notifier. The stored list is only read here
 * and stays in the preferences.
 */
package unnamed;

import com.pg.oralb.oralbapp.data.userprogress.prefs.OralBPreferences$getCurrentChallengeNotificationIds$listType$1;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

public final class ChallengeNotificationCanceller {
    private final ChallengeNotificationScheduler thirtyDayChallengeNotificationManager;

    public ChallengeNotificationCanceller(ChallengeNotificationScheduler challengeNotificationScheduler) {
        this.thirtyDayChallengeNotificationManager = challengeNotificationScheduler;
    }

    public final void cancelStoredNotifications() {
        ChallengeNotificationScheduler store = this.thirtyDayChallengeNotificationManager;
        AppPreferenceStore preferenceStore = store.preferences;

        // The anonymous subclass's getType carries the list's generic element type for parsing.
        Type listType = new OralBPreferences$getCurrentChallengeNotificationIds$listType$1().getType();
        // The default "[]" turns a missing key into an empty list, so nothing is cancelled.
        Object json = preferenceStore.prefs.getString("CHALLENGE_NOTIFICATION_IDS", "[]");
        String jsonText = (String) json;
        Object parsed = preferenceStore.gson.parseJson(jsonText, listType);
        List ids = (List) parsed;
        Iterator iter = ids.iterator();
        while (iter.hasNext()) {
            Object obj = iter.next();
            // Each element is read as a Number, and intValue drops any fractional part.
            Number num = (Number) obj;
            int id = num.intValue();
            AppNotifier notifier = store.notifier;
            notifier.cancel(id);
        }
    }
}
