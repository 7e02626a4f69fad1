/*
 * Holds a FlutterView, its mouse cursor channel, and one static delegate shared across instances.
 */
package unnamed;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.systemchannels.MouseCursorChannel;

public final class MouseCursorHandler {
   public static CursorDelegate sharedInstance;
   public FlutterView view;
   public MouseCursorChannel channel;
}
