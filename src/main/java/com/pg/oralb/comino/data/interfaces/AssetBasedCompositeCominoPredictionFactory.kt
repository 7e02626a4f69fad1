/*
 * Builds a composite prediction for a CominoMode from app assets. For each model configuration the
 * repository returns, it reads two hidden-state files and a .bin model, then creates a native
 * model through the JNI interface. The constructor initializes that interface once, before any
 * model can be created. Each configuration becomes a NativeCominoPrediction, and these are wrapped
 * in one CompositeNativeCominoPrediction. A failed read or a zero native handle surfaces as
 * CominoPredictInitializationError, and an empty configuration list surfaces as
 * NoModelFilesFoundError.
 */
package com.pg.oralb.comino.data.interfaces

import android.content.res.AssetManager
import com.pg.oralb.comino.data.model.input.CominoMode
import java.io.DataInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

class AssetBasedCompositeCominoPredictionFactory(
    private val assetManager: AssetManager,
    private val cominoJNI: CominoNativeInterface = Comino6JNI,
    private val cominoModelConfigurationRepository: CominoModelConfigurationRepository =
        DefaultCominoModelConfigurationRepository
) : CominoPredictionFactory {

    /**
     * Runs once per factory instance, so the native side is ready before any createModel call.
     */
    init {
        cominoJNI.initialize()
    }

    private fun CominoMode.toNativeName(): String {
        var s = when(this) {
            CominoMode.LIVE_FULL_HIGH_PERFORMANCE ->  "Full_High_Performance"
            CominoMode.LIVE_FULL_MEDIUM_PERFORMANCE -> "Full_Medium_Performance"
            CominoMode.LIVE_FULL_LOW_PERFORMANCE -> "Full_Low_Performance"
            CominoMode.LIVE_ACCELEROMETER_HIGH_PERFORMANCE -> "Acc_High_Performance"
            CominoMode.LIVE_ACCELEROMETER_MEDIUM_PERFORMANCE -> "Acc_Medium_Performance"
            CominoMode.LIVE_ACCELEROMETER_LOW_PERFORMANCE -> "Acc_Low_Performance"
            CominoMode.OFFLINE -> "Offline"
        }
        // Example: LIVE_FULL_HIGH_PERFORMANCE becomes "Native_Full_High_Performance".
        return "%s_%s".format("Native",s)

    }

    // Hidden states files hold 256 little-endian floats
    private fun readHiddenStates(
        hfPath: String
    ): FloatArray {
        // 256 floats need a 1024-byte buffer, which is why bs is sized at fs.size * 4.
        val fs = FloatArray(256)
        try {
            val bs = ByteArray(fs.size * 4)
            val hfDataInputStream = assetManager.open(hfPath).let {
                DataInputStream(it)
            }
            hfDataInputStream.read(bs)
            hfDataInputStream.close()
            // Decodes the bytes as little-endian whatever the device's native order is, filling
            // all 256 slots of fs.
            ByteBuffer.wrap(bs).order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer().get(fs)
        } catch (e: Exception) {
            // Any open, read or decode failure is rethrown as an initialization error that carries
            // the original exception.
            e.printStackTrace()
            val error = CominoPredictInitializationError(
                "Unable to read hidden states file",
                CominoErrorFactory.create("cGPF | modelReadError", 65, e)
            )
            throw error
        }
        return fs
    }

    private fun initNativeModel(
        mdlPath: String,
        initHiddenStates1: FloatArray,
        initHiddenStates2: FloatArray,
        windowSize: Long
    ): Long {
        val bs = try {
            val bDataInputStream = assetManager.open(mdlPath).let {
                DataInputStream(it)
            }
            // The whole asset is read until end of stream, then the stream is closed.
            bDataInputStream.use { stream -> stream.readBytes() }
        } catch (e: Exception) {
            e.printStackTrace()
            throw CominoPredictInitializationError(
                "Unable to read .bin model file",
                CominoErrorFactory.create("cGPF | modelReadError", 65, e)
            )
        }
        // The first file's states come before the second's, so two 256-float files give a
        // 512-float array.
        val fs = initHiddenStates1 + initHiddenStates2
        val mdInit = cominoJNI.createModel(bs, fs, windowSize)
        // A zero handle from createModel is treated as native creation failure.
        if (mdInit == 0L) {
            throw CominoPredictInitializationError(
                "Error initializing model",
                CominoErrorFactory.create("cGPF | modelInitError", 73)
            )
        }
        return mdInit
    }

    /**
     * Configurations are processed in order, and an exception from any one escapes map, so a
     * single bad asset aborts the whole list.
     */
    private fun createPredictions(cominoMode: CominoMode): List<NativeCominoPrediction> {
        return cominoModelConfigurationRepository.getConfigurations(cominoMode).map {
            val hiddenStates1 = readHiddenStates(it.hf1FilePath)
            val hiddenStates2 = readHiddenStates(it.hf2FilePath)
            // Keeps the same first-then-second concatenation that was passed to the native model.
            val initHiddenStates = hiddenStates1 + hiddenStates2
            val nativeModel =
                initNativeModel(it.binFilePath, hiddenStates1, hiddenStates2, cominoMode.windowSize)
            // Every prediction from one call shares the mode's window size and native name. Only
            // the per-configuration handle and hidden states differ.
            NativeCominoPrediction(
                predictionName = cominoMode.toNativeName(),
                windowSize = cominoMode.windowSize,
                initialHiddenStates = initHiddenStates,
                nativeModel = nativeModel,
                cominoNativeInterface = cominoJNI
            )
        }
    }

    /**
     * Each call reads the assets again and creates new native models.
     */
    fun createPrediction(cominoMode: CominoMode): CominoPrediction<*> {
        val predictions = createPredictions(cominoMode)
        // An empty configuration list for the mode fails here rather than producing an empty
        // composite.
        if (predictions.isEmpty()) throw NoModelFilesFoundError()
        return CompositeNativeCominoPrediction(
            predictionName = "CompositeNativeCominoPrediction",
            cominoModePipeline = cominoMode,
            predictions = predictions
        )
    }

    // region static
    companion object
    // endregion
}
