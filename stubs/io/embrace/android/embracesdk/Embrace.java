// Stand-in written for this project: the Embrace monitoring SDK is not served by any registry,
// and a crash/session reporting service is not rebuilt here. This one sends nothing: logs go to
// android.util.Log, events and session properties are only kept in memory, so the app's own
// code runs on.
package io.embrace.android.embracesdk;

import android.content.Context;
import android.util.Log;

import io.embrace.android.embracesdk.spans.SpanTerminationMode;
import io.embrace.android.embracesdk.spans.TraceSpan;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Embrace {
    private static final String TAG = "Embrace";
    private static final Embrace INSTANCE = new Embrace();

    private final Map<String, String> sessionProperties = new HashMap<>();
    private final Map<String, Long> eventStarts = new HashMap<>();
    private String userIdentifier;

    private Embrace() {
    }

    public static Embrace getInstance() {
        return INSTANCE;
    }

    public void start(Context context) {
        Log.d(TAG, "started; nothing is sent");
    }

    public void logMessage(String message, Severity severity, Map<String, ?> properties) {
        switch (severity) {
            case ERROR:
                logError(message, properties, false);
                break;
            case WARNING:
                logWarning(message, properties, false);
                break;
            default:
                logInfo(message, properties);
        }
    }

    public void addBreadcrumb(String message) {
        logBreadcrumb(message);
    }

    public TraceSpan startSpan(String name, TraceSpan parent, Long startTimeMs, SpanTerminationMode terminationMode) {
        return new TraceSpan(name, parent, startTimeMs != null ? startTimeMs : System.currentTimeMillis());
    }

    public void logInfo(String message) {
        logInfo(message, null);
    }

    public void logInfo(String message, Map<String, ?> properties) {
        Log.i(TAG, describe(message, properties));
    }

    public void logWarning(String message) {
        logWarning(message, null, false);
    }

    public void logWarning(String message, Map<String, ?> properties, boolean allowScreenshot) {
        Log.w(TAG, describe(message, properties));
    }

    public void logError(String message, Map<String, ?> properties, boolean allowScreenshot) {
        Log.e(TAG, describe(message, properties));
    }

    public void logBreadcrumb(String message) {
        Log.d(TAG, message);
    }

    public synchronized void startEvent(String name, String identifier, boolean allowScreenshot) {
        startEvent(name, identifier, allowScreenshot, null);
    }

    public synchronized void startEvent(String name, String identifier, boolean allowScreenshot, Map<String, ?> properties) {
        // The properties and the screenshot flag are dropped, although Embrace would attach the
        // properties to the moment. Only the start time is kept, under the name or
        // name#identifier, so that endEvent can log the duration.
        eventStarts.put(eventKey(name, identifier), System.currentTimeMillis());
    }

    public void endEvent(String name) {
        endEvent(name, null, null);
    }

    public synchronized void endEvent(String name, String identifier, Map<String, ?> properties) {
        Long start = eventStarts.remove(eventKey(name, identifier));
        if (start != null) {
            Log.d(TAG, "event " + name + " took " + (System.currentTimeMillis() - start) + " ms");
        }
    }

    public boolean startFragment(String name) {
        Log.d(TAG, "fragment start " + name);
        return true;
    }

    public boolean endFragment(String name) {
        Log.d(TAG, "fragment end " + name);
        return true;
    }

    public synchronized Map<String, String> getSessionProperties() {
        return Collections.unmodifiableMap(new HashMap<>(sessionProperties));
    }

    public synchronized boolean addSessionProperty(String key, String value, boolean permanent) {
        // The permanent flag is ignored and every property is accepted. The map lives only in
        // memory for this process, while Embrace keeps permanent properties across app launches
        // and can refuse a property by returning false.
        sessionProperties.put(key, value);
        return true;
    }

    public synchronized void setUserIdentifier(String userId) {
        userIdentifier = userId;
    }

    public void endAppStartup() {
        Log.d(TAG, "app startup ended");
    }

    private static String eventKey(String name, String identifier) {
        return identifier == null ? name : name + "#" + identifier;
    }

    private static String describe(String message, Map<String, ?> properties) {
        return properties == null || properties.isEmpty() ? message : message + " " + properties;
    }
}
