// Stand-in written for this project: the Embrace SDK is not served by any registry. A timed span
// the app starts through Embrace.startSpan: it keeps its attributes in memory and, when stopped,
// writes its name and duration to android.util.Log. Nothing is sent.
package io.embrace.android.embracesdk.spans;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TraceSpan {
    private final String name;
    private final TraceSpan parent;
    private final long startTimeMs;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private Long endTimeMs;

    public TraceSpan(String name, TraceSpan parent, long startTimeMs) {
        this.name = name;
        this.parent = parent;
        this.startTimeMs = startTimeMs;
    }

    public synchronized boolean addAttribute(String key, String value) {
        if (endTimeMs != null) {
            return false;
        }
        attributes.put(key, value);
        return true;
    }

    public synchronized boolean stop(ErrorCode errorCode, Long endTimeMs) {
        if (this.endTimeMs != null) {
            return false;
        }
        this.endTimeMs = endTimeMs != null ? endTimeMs : System.currentTimeMillis();
        Log.d("Embrace", "span " + (parent != null ? parent.name + "/" : "") + name + " took "
                + (this.endTimeMs - startTimeMs) + " ms" + (errorCode != null ? " (" + errorCode + ")" : "")
                + (attributes.isEmpty() ? "" : " " + attributes));
        return true;
    }
}
