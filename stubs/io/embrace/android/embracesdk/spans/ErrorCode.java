// Stand-in written for this project: the Embrace SDK is not served by any registry. Why a span
// ended; the app's own code only ends spans without one (null).
package io.embrace.android.embracesdk.spans;

public enum ErrorCode {
}
