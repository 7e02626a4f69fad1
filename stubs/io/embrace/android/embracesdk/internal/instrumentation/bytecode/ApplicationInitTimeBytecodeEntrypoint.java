// Stand-in written for this project: the Embrace SDK is not served by any registry. The
// application marks the start and end of its onCreate; this keeps the last span's times.
package io.embrace.android.embracesdk.internal.instrumentation.bytecode;

import android.os.SystemClock;

public final class ApplicationInitTimeBytecodeEntrypoint {
    private static long startMs;
    private static long endMs;

    private ApplicationInitTimeBytecodeEntrypoint() {
    }

    public static void applicationInitStart() {
        startMs = SystemClock.uptimeMillis();
    }

    public static void applicationInitEnd() {
        endMs = SystemClock.uptimeMillis();
    }

    public static long durationMs() {
        return endMs - startMs;
    }
}
