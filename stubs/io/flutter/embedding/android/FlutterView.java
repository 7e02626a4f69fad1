// Stand-in written for this project: the Flutter engine is not served by any registry and is
// not rebuilt here. No Dart code runs: the view shows nothing, and a method call finds no
// handler on the Dart side, so its result is told notImplemented.
package io.flutter.embedding.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterView extends FrameLayout {
    private FlutterEngine attachedEngine;

    public FlutterView(Context context, FlutterTextureView textureView) {
        super(context);
        addView(textureView);
    }

    public FlutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new FlutterTextureView(context));
    }

    public void attachToFlutterEngine(FlutterEngine engine) {
        attachedEngine = engine;
    }

    public void detachFromFlutterEngine() {
        attachedEngine = null;
    }

    public FlutterEngine getAttachedFlutterEngine() {
        return attachedEngine;
    }
}
