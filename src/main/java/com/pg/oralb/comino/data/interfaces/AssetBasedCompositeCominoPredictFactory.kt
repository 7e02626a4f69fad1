/*
 * Builds a multi-model predictor from app assets. For each model group it reads two hidden-state
 * files, loads the weights file and creates a native model from them. It then wraps the native
 * handle in a `CominoPredict`. The predictors and an executor sized from them become one
 * `DefaultCompositeCominoPredict`. Any read or native failure is thrown as
 * `CominoPredictInitializationError`.
 */
package com.pg.oralb.comino.data.interfaces

import android.content.res.AssetManager
import com.pg.oralb.comino.data.model.input.CominoMode
import java.io.DataInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

class AssetBasedCompositeCominoPredictFactory(
    private val assetManager: AssetManager,
    private val executorFactory: CominoPredictionExecutorFactory = CPUBasedPredictionExecutorFactory,
    private val cominoJNI: CominoNativeInterface = Comino6JNI
) : CompositeCominoPredictFactory {

    /**
     * Native initialization runs once for each factory instance, when it is built, before any
     * model is created.
     */
    init {
        cominoJNI.initialize()
    }

    @Throws(CominoPredictInitializationError::class)
    private fun readHiddenStates(hfPath: String): FloatArray {
        // 256 floats at 4 bytes each means a hidden-state asset is read as 1024 bytes.
        val hiddenStateArraySize = 256
        val currentHiddenStates = FloatArray(hiddenStateArraySize)
        try {
            // Read Hidden States
            val hiddenStateByteArraySize = 4 * hiddenStateArraySize
            val hfBytes = ByteArray(hiddenStateByteArraySize)
            val inputStream = DataInputStream(assetManager.open(hfPath))
            inputStream.read(hfBytes)
            inputStream.close()

            // The bytes are read as little-endian floats, so bytes 0–3 become element 0, bytes 4–7
            // become element 1, and so on up to element 255.
            ByteBuffer.wrap(hfBytes).order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer()
                .get(currentHiddenStates)

        } catch (e: Exception) {
            e.printStackTrace()
            // Code 65 turns into a `ModelReadError`, which is set as the cause of the thrown
            // initialization error.
            throw CominoPredictInitializationError(
                message = "Unable to read hidden states file",
                CominoErrorFactory.create(
                    "$errorTag | modelReadError",
                    65,
                    e
                )
            )
        }
        return currentHiddenStates
    }

    @Throws(CominoPredictInitializationError::class)
    private fun loadModel(mdlPath: String, initHiddenStates1: FloatArray, initHiddenStates2: FloatArray, windowSize: Long): Long {
        val mdlBytes: ByteArray
        try {
            // Read weights
            val mdlInputStream = DataInputStream(assetManager.open(mdlPath))
            mdlBytes = mdlInputStream.readBytes()
            mdlInputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
            throw CominoPredictInitializationError(
                message = "Unable to read .bin model file",
                CominoErrorFactory.create(
                    "$errorTag | modelReadError",
                    65,
                    e
                )
            )
        }

        // Gives 512 floats for the native model, with the first file's states before the second's.
        val initHiddenStatesCombined = initHiddenStates1 + initHiddenStates2

        val modelObjPtr: Long = cominoJNI.createModel(
            model = mdlBytes,
            hiddenFloats = initHiddenStatesCombined,
            windowSize = windowSize
        )

        // A handle of 0 from native code means the model was not created. Code 73 gives a
        // `ModelInitError` cause.
        if (modelObjPtr == 0L) {
            throw CominoPredictInitializationError(
                message = "Error initializing model",
                CominoErrorFactory.create(
                    "$errorTag | modelInitError",
                    73
                )
            )
        }

        return modelObjPtr
    }

    @Throws(CominoPredictInitializationError::class)
    private fun createPredictors(cominoMode: CominoMode): List<CominoPredict> {
        val models = mutableListOf<CominoPredict>()
        // Models are built one after another in list order. An exception in any group stops the
        // loop and leaves `create` without returning predictors.
        cominoMode.cominoModelGroups.models.forEach {
            val hf1 = readHiddenStates(it.hf1FilePath)
            val hf2 = readHiddenStates(it.hf2FilePath)

            // The same 512-float concatenation is kept inside the predictor so that
            // `resetHiddenStates` can restore it later.
            val initHiddenStates = hf1 + hf2

            val jniPtr = loadModel(
                mdlPath = it.binFilePath,
                initHiddenStates1 = hf1,
                initHiddenStates2 = hf2,
                windowSize = cominoMode.windowSize.toLong()
            )

            models.add(
                CominoPredict(
                    windowSize = cominoMode.windowSize,
                    initHiddenStates = initHiddenStates,
                    gruObjPtr = jniPtr,
                    cominoJNI = cominoJNI
                )
            )
        }

        return models
    }

    override fun create(
        cominoMode: CominoMode
    ): CompositeCominoPredict {
        val predictors = createPredictors(cominoMode)

        // A mode with no model groups produces no predictors and is rejected here.
        if(predictors.isEmpty())
            throw NoModelFilesFoundError()

        return DefaultCompositeCominoPredict(
            settings = cominoMode,
            models = predictors,
            threadExecutor = executorFactory.createExecutor(predictors)
        )
    }

    companion object {
        private val errorTag = "cGPF"
    }
}
