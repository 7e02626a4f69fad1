package com.pg.oralb.comino.data.interfaces

import android.os.Process

/**
 * Wraps one native GRU model handle; initHiddenStates is what resetHiddenStates restores.
 */
class CominoPredict(
    private val windowSize: Int,
    private val initHiddenStates: FloatArray,
    private val gruObjPtr: Long,
    private val cominoJNI: CominoNativeInterface
) {
    /**
     * Core prediction logic.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun runPrediction(inputData: FloatArray): Result<FloatArray> {
        // Run Comino inference at the highest thread priority
        Thread.currentThread().priority = Thread.MAX_PRIORITY
        // Codes 1 and 2 separate the Java thread priority from the OS priority of the calling
        // thread.
        CominoInfo(
            infoMessage = "threadPriority",
            infoCode = 1,
            infoValue = Thread.currentThread().priority
        ).logCominoInfo()
        CominoInfo(
            infoMessage = "processPriority",
            infoCode = 2,
            infoValue = Process.getThreadPriority(0)
        ).logCominoInfo()

        @Suppress("TooGenericExceptionCaught")
        return try {
            // Holds zoneCount values per window step; with a windowSize of 10 and a zoneCount of 5
            // this is 50 floats.
            val predictionBufferSize = windowSize * Constants.zoneCount

            val prediction = cominoJNI.predict(
                input = inputData,
                outputSize = predictionBufferSize,
                modelObjPtr = gruObjPtr
            )

            Result.success(prediction)
        } catch (e: Exception) {
            // Any exception from the native call is returned, not thrown, as a CalculationError
            // with code -128.
            Result.failure(
                CominoErrorFactory.create(
                    "$errorTag | calcError",
                    -128,
                    e
                )
            )
        }
    }

    /**
     * Runs a prediction based on the provided input data.
     *
     * This method checks internal state and attempts to invoke the native prediction engine.
     * Errors during prediction are captured and wrapped using a unified factory, ensuring a
     * structured failure result. Input data is not validated.
     *
     * @param inputData Array of input features for the prediction model.
     * @return A [Result] containing the prediction output as a [FloatArray], or a [Result.failure] with specific [CominoError].
     */
    @Suppress("TooGenericExceptionCaught")
    fun predict(inputData: FloatArray): Result<FloatArray> {
        // Check if the prediction engine is active and ready
        if (gruObjPtr == 0L) {
            // Code -134 has no entry in CominoErrorFactory, so this failure is an
            // UnknownCominoError.
            return Result.failure(
                CominoErrorFactory.create(
                    "$errorTag | mdlNotInitialized",
                    -134
                )
            )
        }

        // Run the prediction logic and return its result
        return runPrediction(inputData)
    }

    /**
     * Resets the internal hidden states of the GRU model.
     */
    fun resetHiddenStates() {
        cominoJNI.setHiddenStates(modelObjPtr = gruObjPtr, hiddenFloats = initHiddenStates)
    }

    companion object {
        private const val errorTag = "cGP"
    }
}
