/*
 * Holds repository, tracker and application references, and collects CompletedSurvey records in
 * the events list. Each recordEvent call appends one record stamped with the current local time,
 * and roundToTenths rounds half-up at one decimal place.
 */
package unnamed;

import android.app.Application;
import android.net.Uri;

import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;

import java.lang.invoke.VarHandle;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;

public final class ChallengeUriTracker {
    public AppPreferenceStore repository;
    public BrushSyncRepository session;
    public EventTracker store;
    public ArrayList events;
    public Application application;
    public ChallengeManager challengeManager;

    /** Rounds [value] to nearest tenth as [Double]. */
    public static double roundToTenths(double value) {
        // new BigDecimal(double) uses the exact binary value, so 0.25 gives 0.3 but 0.15, stored
        // slightly below, gives 0.1.
        return new BigDecimal(value).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    public void recordEvent(Uri uri) {
        LocalDateTime now = LocalDateTime.now();
        now.getClass();

        CompletedSurvey newEntity = new CompletedSurvey();
        newEntity.fullUrl = uri;
        newEntity.createdAt = now;
        VarHandle.storeStoreFence();

        // events is not initialized in this class, so it must be assigned before recordEvent is
        // called.
        this.events.add(newEntity);
    }
}
