// Stand-in written for this project: the Embrace SDK is not served by any registry. Whether the
// SDK ends a span by itself; the app ends its spans itself (NONE).
package io.embrace.android.embracesdk.spans;

public enum SpanTerminationMode {
    NONE
}
