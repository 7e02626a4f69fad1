// Stand-in written for this project: the Embrace SDK is not served by any registry. Click
// listeners call this hook before each click; with no session recording it does nothing.
package io.embrace.android.embracesdk.internal.instrumentation.bytecode;

import android.view.View;

public final class OnClickBytecodeEntrypoint {
    private OnClickBytecodeEntrypoint() {
    }

    public static void onClick(View view) {
    }
}
