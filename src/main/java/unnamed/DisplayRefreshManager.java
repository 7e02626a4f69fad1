/*
 * Keeps one shared manager that tracks the display frame period for the Flutter engine.
 * getInstance creates the manager and its vsync callbacks on first use and registers one display
 * listener kept in a static field. While the period is unset, it reads display 0's refresh rate,
 * stores the period in nanoseconds and reports the rate to FlutterJNI.
 */
package unnamed;

import android.hardware.display.DisplayManager;

import io.flutter.embedding.engine.FlutterJNI;

import java.lang.invoke.VarHandle;

public final class DisplayRefreshManager {
    public static DisplayRefreshManager instance;
    public static DisplayChangeListener sdkFactory;
    public VsyncFrameCallback vsyncCallback;
    public VsyncWaiter choreographerCallback;
    public FlutterJNI flutterJni;
    public long vsyncPeriodNanos;

    public static DisplayRefreshManager getInstance(DisplayManager displayManager, FlutterJNI jni) {
        DisplayRefreshManager displayRefreshManager = instance;
        if (displayRefreshManager == null) {
            displayRefreshManager = new DisplayRefreshManager();
            // -1 marks the period as not yet measured, and getInstance computes it whenever the
            // field still holds this value.
            displayRefreshManager.vsyncPeriodNanos = -1L;
            displayRefreshManager.vsyncCallback = new VsyncFrameCallback(displayRefreshManager, 0L);
            VsyncWaiter choreographerCallback = new VsyncWaiter();
            choreographerCallback.renderer = displayRefreshManager;
            VarHandle.storeStoreFence();
            displayRefreshManager.choreographerCallback = choreographerCallback;
            displayRefreshManager.flutterJni = jni;
            // Orders the field writes above before the instance is published to the static field.
            VarHandle.storeStoreFence();
            DisplayRefreshManager.instance = displayRefreshManager;
        }
        if (DisplayRefreshManager.sdkFactory == null) {
            DisplayChangeListener displayListener = new DisplayChangeListener();
            displayListener.owner = displayRefreshManager;
            displayListener.displayManager = displayManager;
            VarHandle.storeStoreFence();
            sdkFactory = displayListener;
            // A null handler makes Android deliver display events on the calling thread's looper.
            displayManager.registerDisplayListener(displayListener, null);
        }
        if (instance.vsyncPeriodNanos == -1L) {
            float refreshRate = displayManager.getDisplay(0).getRefreshRate();
            // For example, a 60 Hz display gives 1e9 / 60, which truncates to 16,666,666 ns.
            instance.vsyncPeriodNanos = (long) (1.0E9d / refreshRate);
            jni.setRefreshRateFPS(refreshRate);
        }
        return instance;
    }
}
