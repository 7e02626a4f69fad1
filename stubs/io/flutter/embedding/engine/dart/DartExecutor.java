// Stand-in written for this project: the Flutter engine is not served by any registry and is
// not rebuilt here. No Dart code runs: the view shows nothing, and a method call finds no
// handler on the Dart side, so its result is told notImplemented.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor {
    private boolean executing;

    /** No Dart side listens, so a message gets an empty reply. */
    private final BinaryMessenger binaryMessenger = (channel, message, callback) -> {
        if (callback != null) {
            callback.reply(null);
        }
    };

    public BinaryMessenger getBinaryMessenger() {
        return binaryMessenger;
    }

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        executing = true;
    }

    public boolean isExecutingDart() {
        return executing;
    }

    public static class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }
}
