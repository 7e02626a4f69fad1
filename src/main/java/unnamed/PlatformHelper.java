/*
 * Reads window bounds and density from the platform and builds an AudioTrack from a
 * MeasurementState. Window size comes back as an xwc that pairs a bounds value with a density. The
 * current-window path reads density from the window manager. The maximum-window path takes density
 * from the DisplayMetricsSource it is given. The class has no instance fields, so its two eagerly
 * created shared instances behave the same.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.view.WindowManager;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public final class PlatformHelper implements DisplayMetricsSource, AudioDeviceHelper, Disposable4 {
    public static final PlatformHelper defaultInstance = new PlatformHelper();
    public static final PlatformHelper secondaryInstance = new PlatformHelper();

    @Override
    public final float getWindowDensity(Activity activity) {
        return activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public final xwc getMaxWindowMetrics(Activity activity, DisplayMetricsSource displayMetricsSource) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(WindowManager.class);
        sz0 bounds = new sz0(Objects.requireNonNull(windowManager.getMaximumWindowMetrics().getBounds()));
        float windowDensity = displayMetricsSource.getWindowDensity(activity);
        xwc windowMetrics = new xwc();
        windowMetrics.a = bounds;
        windowMetrics.b = windowDensity;
        // The fence orders the stores to a and b before any later store that publishes
        // windowMetrics, so a thread that sees the reference also sees both fields.
        VarHandle.storeStoreFence();
        return windowMetrics;
    }

    @Override
    public final xwc getWindowBounds(Context context, DisplayMetricsSource displayMetricsSource) {
        context.getClass();
        WindowManager windowManager = (WindowManager) context.getSystemService(WindowManager.class);
        // Bounds and density come from two separate getCurrentWindowMetrics() calls on the same
        // window manager.
        return new xwc(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
    }

    public final AudioTrack createAudioTrack(MeasurementState measurementState, ParserConfig parserConfig, int i, Context context) {
        // MeasurementState fields are reused for audio settings: height is the sample rate,
        // padding the channel mask, width the encoding, count the buffer size in bytes and enabled
        // the offload flag.
        int sampleRate = measurementState.height;
        int channelMask = measurementState.padding;
        int encoding = measurementState.width;
        String deviceName = Constants2.deviceName;
        AudioFormat format = new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build();
        // When visible is set, a fixed attribute set is built here. Otherwise the attributes come
        // from the parser config's platform form.
        AudioAttributes attributes = measurementState.visible ? new AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1).build() : (AudioAttributes) parserConfig.toPlatform().attributes;
        int bufferSize = measurementState.count;
        AudioTrack.Builder builder = new AudioTrack.Builder().setAudioAttributes(attributes).setAudioFormat(format).setTransferMode(1).setBufferSizeInBytes(bufferSize).setSessionId(i);
        boolean offload = measurementState.enabled;
        builder.setOffloadedPlayback(offload);
        // AudioTrack.Builder.setContext exists only from API level 34, so older devices and a null
        // context skip it.
        if (Build.VERSION.SDK_INT >= 34 && context != null) {
            builder.setContext(context);
        }
        return builder.build();
    }
}
