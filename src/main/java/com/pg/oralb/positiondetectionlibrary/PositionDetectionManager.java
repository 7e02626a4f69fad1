/*
 * Singleton bridge between the app and the native position-detection library: camera frames go in
 * through processFrame and motion samples through processSensorData, each wrapped and handed to
 * native methods. Results come back through the static on...Obtained methods, which post one
 * callback per registered listener onto the main looper. Image processing must be initialized
 * before it is started or stopped, and sensor processing likewise, or the start and stop methods
 * throw. The latest frame timestamp and the fusion flag are kept so each sensor sample can be
 * checked against the last frame before it reaches native code.
 */
package com.pg.oralb.positiondetectionlibrary;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.pg.oralb.positiondetectionlibrary.data.DzmSensorData;
import com.pg.oralb.positiondetectionlibrary.data.NormalizedPoint;
import com.pg.oralb.positiondetectionlibrary.data.ShoreImageData;
import com.pg.oralb.positiondetectionlibrary.data.result.DzmDebugResultData;
import com.pg.oralb.positiondetectionlibrary.data.result.Position;
import com.pg.oralb.positiondetectionlibrary.data.result.ShoreDebugResultData;
import com.pg.oralb.positiondetectionlibrary.util.DebugLog;

import java.util.LinkedList;
import java.util.List;

public class PositionDetectionManager {

    private static final PositionDetectionManager INSTANCE;
    private HandlerThread mBackgroundSHOREThread;
    private Handler mBackgroundSHOREHandler;

    /**
     * Last frame time in milliseconds modulo 1,000,000, or -1 before any frame has been processed;
     * processSensorData compares sensor timestamps against it.
     */
    private long mLastImageTimestamp;
    /**
     * Gates the frame/sensor sync check in processSensorData; true by default and changed only by
     * fusionEnabled.
     */
    private boolean mIsFusionEnabled;
    /**
     * Static so the static callbacks can reach it; being a LinkedList, a listener added twice is
     * notified twice and one remove call drops only one copy.
     */
    private static List<PositionDataListener> mPositionDataListeners;
    private static List<PositionDebugDataListener> mPositionDebugDataListeners;
    private Handler mBackgroundHandler;

    private HandlerThread mBackgroundThread;
    /**
     * Hand mode last accepted by setHander; a value of 1 makes SHORE debug results swap Left and
     * Right. It is static because the static debug callback reads it.
     */
    private static int mHanderMode;

    /**
     * Every listener callback except onDataOutOfSync is posted through this handler, so it runs on
     * the main thread.
     */
    private static Handler mForegroundHandler;

    // The native libraries have to be loaded before the instance is created, as the constructor calls into them
    static {
        System.loadLibrary("c++_shared");
        System.loadLibrary("positiondetection");
        INSTANCE = new PositionDetectionManager();
        // These lists replace the ones the constructor assigned, because INSTANCE is built first.
        mPositionDataListeners = new LinkedList<>();
        mPositionDebugDataListeners = new LinkedList<>();
    }

    public static PositionDetectionManager getInstance() {
        return INSTANCE;
    }

    private PositionDetectionManager() {
        mHanderMode = 0;
        mPositionDataListeners = new LinkedList<>();
        mPositionDebugDataListeners = new LinkedList<>();
        mForegroundHandler = new Handler(Looper.getMainLooper());
        mLastImageTimestamp = -1;
        mIsFusionEnabled = true;
        initNative();
    }

    private native void initNative();

    // Native methods for the image processing
    private native void initImageDataProcessing();
    private native void processShoreImageData(ShoreImageData p);
    private native void startImageDataProcessingNative();
    private native void stopImageDataProcessingNative();
    private native void setFusionEnabled(boolean enabled);
    private native boolean isShoreInitialized();
    private native boolean isShoreStarted();
    private native void setHanderMode(int mode);
    private native void setImageRotation(int rotation);
    private native void setHysteresisThresholdNative(float threshold);
    private native void setHysteresisEnabledNative(boolean enable);
    private native void setDebugEnabled(boolean enabled);

    // Native methods for the sensor data processing
    private native void initSensorDataProcessing(int mode, float[] calibMatrixX, float[] calibMatrixY, float[] calibMatrixZ);
    private native void processDzmSensorData(DzmSensorData p);
    private native void startSensorDataProcessingNative();
    private native void stopSensorDataProcessingNative();
    private native boolean isDzmInitialized();
    private native boolean isDzmStarted();

    // Get Version methods
    private native String getShoreVersionNative();           // Get current version on SHORE
    private native String getDzmVersionNative();            // Get current version on DZM
    private native String getToothbrushEngineVersionNative(); //Get current version on toothbrush engine

    /**
     * Calls listeners directly on the thread that called processSensorData, not through
     * mForegroundHandler like the other notifications.
     */
    private void notifyListenerAboutDataOutOfSync() {
        if (mPositionDataListeners != null) {
            for (PositionDataListener listener : mPositionDataListeners) {
                listener.onDataOutOfSync();
            }
        }
    }

    /**
     * Posts one Runnable per listener, so each listener gets its own main-thread callback with the
     * same result object.
     */
    private static void notifyListenersAboutDataChange(final DzmDebugResultData updatedDzmData) {
        DebugLog.i("GATTTEST - notify dzm data change!");
        for(final PositionDebugDataListener listener : mPositionDebugDataListeners) {
            mForegroundHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDebugDataUpdated(updatedDzmData);
                }
            });
        }
    }

    private static void notifyListenersAboutDataChange(ShoreDebugResultData updatedShoreData) {
        // In hand mode 1 the position name is mirrored: a name containing "Right" has it replaced
        // by "Left", otherwise "Left" becomes "Right"; a name with neither is kept.
        if (mHanderMode == 1) {
            String position = updatedShoreData.position.toString();
            if (position.contains("Right")) {
                position = position.replace("Right", "Left");
            } else if (position.contains("Left")) {
                position = position.replace("Left", "Right");
            }

            // Rebuilds the result with every other field copied unchanged, because only the
            // position is mirrored.
            updatedShoreData = new ShoreDebugResultData(Position.fromString(position),updatedShoreData.faceDetected,
                    updatedShoreData.frontConfidence, updatedShoreData.topLeftConfidence, updatedShoreData.topRightConfidence,
                    updatedShoreData.bottomLeftConfidence, updatedShoreData.bottomRightConfidence, updatedShoreData.noneConfidence,
                    updatedShoreData.frameRate, updatedShoreData.imageWidth, updatedShoreData.imageHeight);
        }

        for (final PositionDebugDataListener listener : mPositionDebugDataListeners) {
            // A separate final copy is needed because updatedShoreData may be reassigned above and
            // the anonymous Runnable can only capture an effectively final variable.
            final ShoreDebugResultData finalUpdatedShoreData = updatedShoreData;
            mForegroundHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDebugDataUpdated(finalUpdatedShoreData);
                }
            });
        }
    }

    private static void notifyListenersAboutToothbrushPositionChange(final String position) {
        DebugLog.i("GATTTEST - notify position change! "+position);

        for(final PositionDataListener listener : mPositionDataListeners) {
            mForegroundHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The name is parsed into a Position inside the Runnable, so parsing runs on
                    // the main thread.
                    listener.onToothbrushPositionChanged(Position.fromString(position));
                }
            });
        }
    }

    private static void notifyListenersAboutFacePositionChange(final boolean isFacePresented, final NormalizedPoint topLeftPoint,
                                                             final NormalizedPoint bottomRightPoint) {
        DebugLog.i("GATTTEST - notify face position change! "+isFacePresented);

        for(final PositionDataListener listener : mPositionDataListeners) {
            mForegroundHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFacePositionUpdated(isFacePresented, topLeftPoint, bottomRightPoint);
                }
            });
        }
    }

    public void init() {
        initNative();
    }

    public void initImageProcessing() {
        initImageDataProcessing();
    }

    /**
     * The hand mode is stored and passed to SHORE only when image processing is already
     * initialized, but it always goes to the native sensor initialization.
     */
    public void initSensorProcessing(int handMode, float[] calibMatrixX, float[] calibMatrixY, float[] calibMatrixZ) {
        if(shoreInitialized()) {
            setHander(handMode);
        }
        initSensorDataProcessing(handMode, calibMatrixX, calibMatrixY, calibMatrixZ);
    }

    public void imageRotation(int rotation) {
        setImageRotation(rotation);
    }

    public void debugEnabled(boolean isDebug) {
        setDebugEnabled(isDebug);
    }

    public void setHysteresisThreshold(float similarityThreshold) {
        setHysteresisThresholdNative(similarityThreshold);
    }
    public void setHysteresisEnabled(boolean enable) {
        setHysteresisEnabledNative(enable);
    }

    public String getShoreVersion() {              // Get current version on SHORE
        return getShoreVersionNative();
    }

    public String getDzmVersion() {               // Get current version on DZM
        return getDzmVersionNative();
    }

    public String getToothbrushEngineVersion() {
        return getToothbrushEngineVersionNative();                 // Get current version on toothbrush engine
    }

    // Called with the detected toothbrush position name
    public static void onPositionDataObtained(String strToothBrushPositionData) {
        notifyListenersAboutToothbrushPositionChange(strToothBrushPositionData);
    }

    public static void onFacePositionDataObtained(boolean isFacePresented, float x0, float y0, float x1, float y1) {
        notifyListenersAboutFacePositionChange(isFacePresented, new NormalizedPoint(x0, y0), new NormalizedPoint(x1, y1));
    }

    public static void onDebugPositionDataObtained(DzmDebugResultData dzmDebugResultData) {
        notifyListenersAboutDataChange(dzmDebugResultData);
    }

    public static void onDebugPositionDataObtained(ShoreDebugResultData shoreDebugResultData) {
        notifyListenersAboutDataChange(shoreDebugResultData);
    }

    public void addPositionDataListener(PositionDataListener listener) {
        mPositionDataListeners.add(listener);
    }

    public void addPositionDebugDataListener(PositionDebugDataListener listener) {
        mPositionDebugDataListeners.add(listener);
    }

    public void removePositionDataListener(PositionDataListener listener) {
        mPositionDataListeners.remove(listener);
    }

    public void removePositionDebugDataListener(PositionDebugDataListener listener) {
        mPositionDebugDataListeners.remove(listener);
    }

    public void removeAllPositionDataListeners() {
        mPositionDataListeners.clear();
    }

    public void removeAllPositionDebugUpdateListeners() {
        mPositionDebugDataListeners.clear();
    }

    /**
     * If image processing is not yet initialized it is initialized and started first, so enabling
     * or disabling fusion also starts SHORE.
     */
    public void fusionEnabled(boolean isEnabled) {
        mIsFusionEnabled = isEnabled;
        if (!isShoreInitialized()) {
            initImageDataProcessing();
            startImageDataProcessing();
        }
        setFusionEnabled(isEnabled);
    }

    /**
     * Ignored while SHORE is not initialized, so mHanderMode keeps its previous value and no
     * mirroring change takes effect.
     */
    public void setHander(final int hander) {
        if (isShoreInitialized()) {
            mHanderMode = hander;
            setHanderMode(mHanderMode);
        }
    }

    public boolean shoreInitialized() {
        return isShoreInitialized();
    }

    public boolean shoreStarted() {
        return isShoreStarted();
    }

    public boolean dzmInitialized() {
        return isDzmInitialized();
    }

    public boolean dzmStarted() {
        return isDzmStarted();
    }

    public void processFrame(byte[] frameData, int width, int height) {
        // Missing data or non-positive dimensions are dropped silently rather than reaching
        // ShoreImageData, whose constructor would throw.
        if (frameData == null || width <= 0 || height <= 0) {
            return;
        }

        // Frames arriving before SHORE is both initialized and started are dropped, and
        // mLastImageTimestamp is not updated for them.
        if (isShoreInitialized() && shoreStarted()) {
            // The clock is reduced to the range 0 to 999,999 ms; a reading ending in 1,234,567
            // gives 234,567. The string round trip leaves the value unchanged.
            long timeStampShoreInMs =  Long.valueOf(Long.parseLong(String.valueOf(System.currentTimeMillis() % 1000000L)));

            mLastImageTimestamp = timeStampShoreInMs;
            DebugLog.i("SHORE image timestamp: " + timeStampShoreInMs);
            ShoreImageData p = new ShoreImageData(frameData, width, height, timeStampShoreInMs);

            processShoreImageData(p);
        }
    }

    public void processSensorData(DzmSensorData dzmSensorData) {
        // dzmSensorData must not be null; it is dereferenced here before any check.
        DebugLog.i("PROCESS_DATA_SHORE last image timestamp: " + mLastImageTimestamp
                + " sensor timestamp: " + dzmSensorData.timestamp + " difference: " + (mLastImageTimestamp - dzmSensorData.timestamp));
        if (mIsFusionEnabled) {
            // Distance is taken around the 1,000,000 ms cycle: frame 999,000 and sensor 2,000 give
            // 997,000, and min(997,000, 3,000) = 3,000, which is within 5,000 and so in sync.
            long difference = Math.abs(mLastImageTimestamp - dzmSensorData.timestamp) % 1000000L;
            // mLastImageTimestamp > 0 skips the check until a frame has been seen. Frame 10,000
            // and sensor 20,000 differ by 10,000, so listeners are told the data is out of sync
            // and the sample is discarded.
            if (mLastImageTimestamp > 0 && Math.min(difference, 1000000L - difference) > 5000) {
                notifyListenerAboutDataOutOfSync();
                return;
            }
        }

        // Reached when fusion is off, no frame has been seen yet, or the sample is within 5,000 ms
        // of the last frame.
        processDzmSensorData(dzmSensorData);
    }

    /**
     * Throws a RuntimeException unless initImageDataProcessing has run; fusionEnabled does that
     * initialization itself.
     */
    public void startImageDataProcessing() {
        if (!isShoreInitialized()) {
            throw new RuntimeException("initImageDataProcessing() has to be called once before starting or stopping " +
                    "the image data processing for the first time.");
        }
        startImageDataProcessingNative();
    }

    public void stopImageDataProcessing() {
        if (!isShoreInitialized()) {
            throw new RuntimeException("initImageDataProcessing() has to be called once before starting or stopping " +
                    "the image data processing for the first time.");
        }
        stopImageDataProcessingNative();
    }
    /**
     * Throws a RuntimeException unless initSensorProcessing has run first.
     */
    public void startSensorDataProcessing() {
        if (!isDzmInitialized()) {
            throw new RuntimeException("initSensorDataProcessing() has to be called once before starting or stopping " +
                    "the sensor data processing for the first time.");
        }
        startSensorDataProcessingNative();
    }

    public void stopSensorDataProcessing() {
        if (!isDzmInitialized()) {
            throw new RuntimeException("initSensorDataProcessing() has to be called once before starting or stopping " +
                    "the sensor data processing for the first time.");
        }
        stopSensorDataProcessingNative();
    }

}
