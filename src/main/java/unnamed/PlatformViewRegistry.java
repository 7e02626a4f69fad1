/*
 * Holds the state used to host platform views in a Flutter view: the activity, view, channel, JNI
 * handle, an overlay surface and sparse arrays of views and view types keyed by int id.
 */
package unnamed;

import android.app.Activity;
import android.util.SparseArray;
import android.view.Surface;
import android.view.SurfaceControl;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.systemchannels.PlatformViewsChannel2;

import java.util.ArrayList;

public final class PlatformViewRegistry {
    public Activity activity;
    public OverlaySurface overlay;
    public PlatformViewsChannel2 platformViewsChannel;
    public FlutterView flutterView;
    public FlutterViewHolder viewHierarchy;

    public Surface surface;
    public SurfaceControl surfaceControl;
    public SparseArray views;
    public SparseArray viewTypes;
    public ArrayList pendingViews;
    public ArrayList disposedViews;
    public FlutterJNI flutterJni;
    public ParameterMap embedder;


    /**
     * Only drops the view hierarchy's reference to the Flutter view; no other field changes.
     */
    public final void clearFocus() {
        this.viewHierarchy.flutterView = null;
    }

    /**
     * Removes the view stored under id i if there is one; an unknown id leaves the array as it is.
     */
    public final void removeViewIfPresent(int i) {
        if (views.get(i) != null) {
            views.remove(i);
        }
    }
}
