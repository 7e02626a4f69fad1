/*
 * Reads the trace attached to an ApplicationExitInfo as a single string, and returns null when the
 * record has no trace stream.
 */
package unnamed;

import android.app.ApplicationExitInfo;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public abstract class ExitTraceReader {
    public static final Lazy2 traceParser = new Lazy2(CompositionLocalDefaults.hexUuidPattern);

    /**
     * sdkVersionChecker must be a SdkVersionChecker, because it is cast before use.
     */
    public static final String readTrace(ApplicationExitInfo exitInfo, BuildVersionProvider sdkVersionChecker) throws IOException {
        // Reason 5 is REASON_CRASH_NATIVE; from API 31 its trace is read as raw bytes
        if (((SdkVersionChecker) sdkVersionChecker).isSdkAtLeast(31) && exitInfo.getReason() == 5) {
            // On this path the whole stream is read as bytes and decoded as UTF-8. A stream that
            // is already buffered is reused rather than wrapped.
            InputStream inputStream = exitInfo.getTraceInputStream();
            if (inputStream != null) {
                BufferedInputStream bufferedInput;
                if (inputStream instanceof BufferedInputStream) {
                    bufferedInput = (BufferedInputStream) inputStream;
                } else {
                    bufferedInput = new BufferedInputStream(inputStream, 8192);
                }
                byte[] traceBytes = MiscUtils.readStream(bufferedInput);
                return AppUtils2.bytesToUtf8(traceBytes);
            }
        } else {
            // Every other case, including native crashes below API 31, decodes characters with
            // TextCharsets.defaultCharset and reads the full text.
            InputStream inputStream = exitInfo.getTraceInputStream();
            if (inputStream != null) {
                InputStreamReader reader = new InputStreamReader(inputStream, TextCharsets.defaultCharset);
                return EventSenderKt.readText(new BufferedReader(reader, 8192));
            }
        }
        return null;
    }
}
