// Stand-in written for this project: the Embrace SDK is not served by any registry. The level of
// a message the app logs through Embrace.
package io.embrace.android.embracesdk;

public enum Severity {
    INFO,
    WARNING,
    ERROR
}
