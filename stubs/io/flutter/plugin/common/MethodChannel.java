// Stand-in written for this project: the Flutter engine is not served by any registry and is
// not rebuilt here. No Dart code runs: the view shows nothing, and a method call finds no
// handler on the Dart side, so its result is told notImplemented.
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private final MethodCodec codec;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this(messenger, name, StandardMethodCodec.INSTANCE);
    }

    public MethodChannel(BinaryMessenger messenger, String name, MethodCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /** An empty reply means that no handler took the call. */
    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, null, reply -> {
            if (callback != null && reply == null) {
                callback.notImplemented();
            }
        });
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
