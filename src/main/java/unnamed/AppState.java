/*
 * Observable data-binding holder that keeps feature flags, preferences and other collaborators as
 * public mutable fields, including four WrappedObject stores. It has no behaviour of its own.
 */
package unnamed;

import androidx.databinding.BaseObservable;

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;

public final class AppState extends BaseObservable {
    public FeatureFlagsAndValues featureFlags;
    public BrushAnalytics session;
    public AppPreferenceStore preferences;
    public ContentRepository clock;
    public RefillReminderScheduler logger;
    public WrappedObject sessionStore;
    public WrappedObject cacheStore;
    public WrappedObject remoteStore;
    public WrappedObject localStore;
}
