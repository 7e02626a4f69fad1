/*
 * Builds a window of normalized sensor features and runs the classifier once the window holds
 * exactly the mode's value count per window. Each sample is stored in the sample buffer, and its
 * axes are normalized as (value - offset) / scale. A full window is classified and cleared, a
 * short one yields InitialDisplayState, and an overfull one is discarded through reset. The
 * untyped fields are cast at use, so they must be set first.
 */
package unnamed

import android.content.res.AssetManager
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor

class SensorWindowProcessor {

    /**
     * Once true, processSample returns a ShutdownResult without touching any other state.
     */
    var shutdownInitiated: Boolean = false

    // Holds the classifier while processing samples and the executor used for error reports.
    var classifier: Any? = null

    // Holds the playback mode while processing samples and the asset callback when opening assets.
    var mode: Any? = null

    /**
     * Per-feature offsets: accelerometer modes read indices 0 to 2, and full modes read 0 to 5.
     */
    var offsetState: Serializable? = null

    /**
     * Per-feature divisors at the same indices as offsetState; a zero gives an infinite or NaN
     * feature, since the math is in double.
     */
    var scaleState: Serializable? = null

    var valueWindow: Any? = null

    /**
     * Must be a SensorSampleBuffer; samples accumulate here until reset clears them.
     */
    var sampleBuffer: Any? = null

    suspend fun processSample(sample: SensorSample): Any {

        if (shutdownInitiated) {
            return ShutdownResult(
                MiscUtils.createErrorForCode(-143, "cDGL | shutdownInitiated", null)
            )
        }

        val mode = this.mode as PlaybackMode
        val scaleState = this.scaleState as DoubleArray
        val offsetState = this.offsetState as DoubleArray
        val valueWindow = this.valueWindow as ArrayList<Float>

        (sampleBuffer as SensorSampleBuffer).samples.add(sample)

        val gx = sample.accelerometer.x.toDouble()
        val gy = sample.accelerometer.y.toDouble()
        val gz = sample.accelerometer.z.toDouble()

        // ---- Feature extraction ----
        when (mode) {

            PlaybackMode.LIVE_ACCELEROMETER_HIGH_PERFORMANCE,
            PlaybackMode.LIVE_ACCELEROMETER_MEDIUM_PERFORMANCE,
            PlaybackMode.LIVE_ACCELEROMETER_LOW_PERFORMANCE -> {
                // Accelerometer-only modes add three features with x negated. For example, gx 0.5,
                // offset 0.1 and scale 2 give (-0.5 - 0.1) / 2 = -0.3.
                valueWindow.add(((-gx - offsetState[0]) / scaleState[0]).toFloat())
                valueWindow.add(((gy - offsetState[1]) / scaleState[1]).toFloat())
                valueWindow.add(((gz - offsetState[2]) / scaleState[2]).toFloat())
            }

            PlaybackMode.LIVE_FULL_HIGH_PERFORMANCE,
            PlaybackMode.LIVE_FULL_MEDIUM_PERFORMANCE,
            PlaybackMode.LIVE_FULL_LOW_PERFORMANCE,
            PlaybackMode.OFFLINE -> {
                // Full and offline modes add six features: accelerometer x is not negated here,
                // and gyroscope x, y and z follow.
                valueWindow.add(((gx - offsetState[0]) / scaleState[0]).toFloat())
                valueWindow.add(((gy - offsetState[1]) / scaleState[1]).toFloat())
                valueWindow.add(((gz - offsetState[2]) / scaleState[2]).toFloat())

                valueWindow.add(((sample.gyroscope.x - offsetState[3]) / scaleState[3]).toFloat())
                valueWindow.add(((sample.gyroscope.y - offsetState[4]) / scaleState[4]).toFloat())
                valueWindow.add(((sample.gyroscope.z - offsetState[5]) / scaleState[5]).toFloat())
            }

            else -> {}
        }

        // ---- Window handling ----
        if (valueWindow.size != mode.valueCountPerWindow) {

            // Each sample adds three or six values, so the window passes the target when the count
            // is not a multiple of them. The data is then dropped, and the classifier and sample
            // buffer are reset.
            if (valueWindow.size > mode.valueCountPerWindow) {
                valueWindow.clear()
                reset()
                return InputTooFull(
                    MiscUtils.createErrorForCode(-125, "cDGL | dataStackCorrupt", null)
                )
            }

            // Still building window
            return InitialDisplayState
        }

        // ---- Classification ----
        val classifierImpl = classifier as ActivityClassifier

        // Classification runs only on an exact size match; the window is then cleared, but the
        // sample buffer keeps its samples.
        val prediction =
            classifierImpl.classify(ListUtils.toFloatArray(valueWindow))

        (this.valueWindow as ArrayList<*>).clear()
        return PredictionMade(prediction)
    }

    /**
     * Needs classifier to be an ActivityClassifier and sampleBuffer a SensorSampleBuffer, or the
     * casts throw.
     */
    fun reset() {
        val classifierImpl = classifier as ActivityClassifier
        classifierImpl.reset()
        (valueWindow as ArrayList<*>).clear()
        (sampleBuffer as SensorSampleBuffer).samples.clear()
    }

    @Throws(IOException::class)
    fun openAssetStream(
        am: AssetManager,
        fileName: String
    ): FileInputStream? {
        return try {
            am.openFd(fileName).createInputStream()
        } catch (e: FileNotFoundException) {
            // Every FileNotFoundException returns null, but the callback fires only when the
            // message mentions compressed; other IOExceptions propagate.
            if (e.message?.contains("compressed") == true) {
                (mode as AssetCallback).onDone()
            }
            null
        }
    }

    fun postError(errorCode: Int, msg: IOException) {
        val executor = classifier as Executor
        // The report runs wherever the classifier-held executor schedules its tasks, not on the
        // caller's stack.
        executor.execute(ErrorNotifyTask(1, this, errorCode, msg))
    }
}
