// Stand-in written for this project: the Flutter engine is not served by any registry and is
// not rebuilt here. No Dart code runs: the view shows nothing, and a method call finds no
// handler on the Dart side, so its result is told notImplemented.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    void send(String channel, ByteBuffer message, BinaryReply callback);

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
