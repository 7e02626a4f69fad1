/*
 * Writes attributes onto a ValueSink each time it is invoked. It writes a fresh session id under a
 * log attribute key, then optionally app state and device info, then the configured key and value,
 * then every entry of the merged parameter maps. The two booleans fixed at construction choose the
 * optional groups.
 */
package unnamed;

import io.opentelemetry.semconv.incubating.LogIncubatingAttributes;
import io.opentelemetry.semconv.incubating.SessionIncubatingAttributes;

import java.util.Map;
import java.util.Set;

public final class SessionAttributesWriter extends kotlin.jvm.internal.Lambda implements ValueTransform {

    public final boolean includeAppState;
    public final AppStateSource appStateSource;
    public final boolean includeDeviceInfo;
    public final EventParams attributeSource;

    public SessionAttributesWriter(boolean includeAppState, AppStateSource appStateSource, boolean includeDeviceInfo, EventParams eventParams) {
        super(1);
        this.includeAppState = includeAppState;
        this.appStateSource = appStateSource;
        this.includeDeviceInfo = includeDeviceInfo;
        this.attributeSource = eventParams;
    }

    @Override
    public final Object invoke(Object object) {
        ValueSink logData = (ValueSink)object;
        logData.getClass();
        String key = LogIncubatingAttributes.a.b;
        key.getClass();
        // A new id is generated on every call rather than reused across calls.
        logData.putString(key, SessionIds.newSessionId());
        if (this.includeAppState) {
            // When session info is present, its id is written only when non-empty and the state
            // follows isForeground. When it is absent, the activity tracker decides, giving
            // "foreground" when resumed and "background" otherwise.
            SessionInfo sessionInfo = ((ProcessLifecycleState)this.appStateSource.lifecycle).sessionInfo;
            String fallback = "background";
            String value;
            if (sessionInfo != null) {
                if (!StringUtils.isNullOrEmpty(sessionInfo.sessionId)) {
                    String string = SessionIncubatingAttributes.a.b;
                    string.getClass();
                    logData.putString(string, sessionInfo.sessionId);
                }
                value = sessionInfo.isForeground ? "foreground" : "background";
            } else {
                value = null;
            }
            logData.putString(AppAttributeKeys.APP_STATE, value == null ? ((ActivityTracker)this.appStateSource.activityTracker).isResumed ? "foreground" : fallback : value);
        }
        if (this.includeDeviceInfo) {
            logData.putString(DeviceInfoAttributes.KEY, DeviceInfoAttributes.VALUE);
        }
        EventParams params = this.attributeSource;
        EmbedKey id = params.config;
        logData.putString(id.type, id.value);
        // Keys and values of the merged map are cast to String, so any other type fails with
        // ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) MapUtils.mergeMaps(params.toMap(),params.params).entrySet()) {
            logData.putString((String)entry.getKey(), (String)entry.getValue());
        }
        return Unit.INSTANCE;
    }
}
