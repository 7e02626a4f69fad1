/*
 * Runs one of several deferred actions as a Runnable, choosing the action by kind on each run. The
 * caller sets payload and extra before the task runs, and each case casts them to the types its
 * action needs, so a mismatched pair fails with ClassCastException. The actions include
 * registering a receiver, notifying listeners, handing a new surface to a video view's engines,
 * launching a URI, and forwarding values or analytics events to a playback engine. Kinds 0 to 8
 * each have a case, and any other value takes the default.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Trace;
import android.view.Surface;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DeferredTask2 implements Runnable {
    public Object payload;
    public Object extra;
    public final int kind;

    /**
     * payload and extra are not set here and stay null until assigned, so the caller must fill
     * them in before run is called.
     */
    public DeferredTask2(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    PowerSaveReceiver receiver = (PowerSaveReceiver) this.payload;
                    Context context = (Context) this.extra;
                    try {
                        // Android trace section names are limited to 127 characters, hence the
                        // truncate limit; the finally block ends the section on every path out of
                        // the try.
                        Trace.beginSection(TraceNames.truncate(127, "".concat("power-service-registration")));
                        try {
                            // The receiver is registered only when its provider returns non-null;
                            // any Throwable from the provider or from registerReceiver goes to
                            // Failures.report instead of escaping run.
                            if (((Lambda0) receiver.powerServiceProvider).invoke() != null) {
                                context.registerReceiver(receiver, new IntentFilter("android.os.action.POWER_SAVE_MODE_CHANGED"));
                            }
                        } catch (Throwable e) {
                            Failures.report(e);
                        }
                    } finally {
                        Trace.endSection();
                    }
                    return;
                }
            case 1:
                {
                    ListenerRegistry listenerRegistry = (ListenerRegistry) this.payload;
                    GenerationalWorkId workId = (GenerationalWorkId) this.extra;
                    // Callbacks run while the registry lock is held, so code that changes the
                    // listener list under the same lock cannot do so mid-loop; each callback
                    // receives the work id with false.
                    synchronized (listenerRegistry.lock) {
                        for (ResultCallback3 callback : (ArrayList<ResultCallback3>) listenerRegistry.listeners) {
                            callback.onResult(workId, false);
                        }
                    }
                    return;
                }
            case 2:
                ((BatchExecutor) this.payload).submit((BatchItem) this.extra);
                return;
            case 3:
                ((NullChecks) this.payload).applyTypeface((Typeface) this.extra);
                return;
            case 4:
                ((RolloutStateUpdater) this.payload).updateRolloutState((RolloutState) this.extra);
                return;
            case 5:
                {
                    SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.payload;
                    SurfaceTexture surfaceTexture = (SurfaceTexture) this.extra;
                    int l = SphericalGLSurfaceView.l;
                    SurfaceTexture oldSurfaceTexture = sphericalGLSurfaceView.g;
                    Surface oldSurface = sphericalGLSurfaceView.h;
                    // A new Surface wraps the incoming texture and is installed on every engine
                    // before the previous texture and surface are released, so no engine is left
                    // pointing at a released surface; the copy-on-write list is iterated over a
                    // snapshot.
                    Surface surface = new Surface(surfaceTexture);
                    sphericalGLSurfaceView.g = surfaceTexture;
                    sphericalGLSurfaceView.h = surface;
                    for (EngineHandle engineHandle : (CopyOnWriteArrayList<EngineHandle>) sphericalGLSurfaceView.a) {
                        engineHandle.engine.setOutputSurface(surface);
                    }
                    // Either previous object may be null and is released only when present.
                    if (oldSurfaceTexture != null) {
                        oldSurfaceTexture.release();
                    }
                    if (oldSurface != null) {
                        oldSurface.release();
                    }
                    return;
                }
            case 6:
                {
                    LaunchParams launchParams = (LaunchParams) this.payload;
                    UriLaunchRequest launchRequest = (UriLaunchRequest) this.extra;
                    Context context = launchParams.context;
                    String str = launchParams.packageName;
                    ActivityLauncher activityLauncher = ((LauncherProvider) launchRequest.launcherProvider).createLauncher();
                    Intent intent = activityLauncher.intent;
                    // A null package name leaves the intent's package unset.
                    if (str != null) {
                        intent.setPackage(str);
                    }
                    // When the package manager reports the system feature checked here, the intent
                    // is marked to launch as a trusted web activity before the URI is opened.
                    if (context.getPackageManager().hasSystemFeature("org.chromium.arc")) {
                        intent.putExtra("android.support.customtabs.extra.LAUNCH_AS_TRUSTED_WEB_ACTIVITY", true);
                    }
                    activityLauncher.launchUri(context, (Uri) launchRequest.uri);
                    return;
                }
            case 7:
                {
                    FilterOperatorInner filterOperatorInner = (FilterOperatorInner) this.payload;
                    PendingValue pendingValue = (PendingValue) this.extra;
                    EngineHandle engineHandle = (EngineHandle) filterOperatorInner.handle;
                    String tag = Constants2.TAG;
                    EngineState engineState = engineHandle.engine;
                    // The pending value is stored on the engine first and then dispatched to its
                    // loader with code 25, so the engine field already holds the value by the time
                    // the dispatch is made.
                    engineState.pendingValue = pendingValue;
                    TarSettingsLoader tarSettingsLoader = engineState.loader;
                    DispatchConsumer consumer = new DispatchConsumer(1);
                    consumer.value = pendingValue;
                    // The fence orders the write to consumer.value before any later store that
                    // publishes the consumer.
                    VarHandle.storeStoreFence();
                    tarSettingsLoader.dispatch(25, consumer);
                    return;
                }
            case 8:
                {
                    FilterOperatorInner filterOperatorInner = (FilterOperatorInner) this.payload;
                    PlaybackSessionInfo playbackSession = (PlaybackSessionInfo) this.extra;
                    // Acquires the session's monitor once so its state is visible to this thread.
                    synchronized (playbackSession) {
                    }
                    EngineHandle engineHandle = (EngineHandle) filterOperatorInner.handle;
                    String tag = Constants2.TAG;
                    PlaybackAnalyticsCollector playbackAnalyticsCollector = engineHandle.engine.analytics;
                    // The event time is generated for the current entry of the collector's media
                    // period queue, and the session is then sent under event id 1020.
                    AnalyticsEventTime eventTime = playbackAnalyticsCollector.generateEventTime((MediaPeriodKey) playbackAnalyticsCollector.mediaPeriodQueue.current);
                    AnalyticsEvent event = new AnalyticsEvent(1);
                    event.session = playbackSession;
                    VarHandle.storeStoreFence();
                    playbackAnalyticsCollector.sendEvent(eventTime, 1020, event);
                    return;
                }
            default:
                // Any other kind passes payload as a BrushSessionController and extra as a Brush
                // to BleDeviceRequests.
                BleDeviceRequests.readSonosMetadata((BrushSessionController) this.payload, (Brush) this.extra);
                return;
        }
    }
}
