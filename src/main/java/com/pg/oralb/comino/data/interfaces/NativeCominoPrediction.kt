/*
 * Runs one GRU model held in native memory through the JNI interface, one flat input window per
 * call. runPrediction rejects an unset pointer, raises the current thread's priority, logs it and
 * asks the native side for windowSize times zoneCount outputs. reset restores the initial hidden
 * states.
 */
package com.pg.oralb.comino.data.interfaces

/**
 * Prediction implementation using native code and exposed over JNI
 *
 * @param id ID of the prediction used mostly for monitoring/logging
 * @param windowSize window size from [CominoMode]
 * @param initHiddenStates FloatArray of initial hidden states for the given model
 * @param gruObjPtr Refers to an address in the native memory to the initialized model
 * @param cominoJNI interface for communicating with the native code
 * @param logger the [CominoInfoLogger] for logging info from the prediction process
 * @param zoneCount Number of zones on a toothbrush
 * @param threadInteractor interface for accessing android thread priority
 */
class NativeCominoPrediction(
    private val id: String,
    private val windowSize: Int,
    private val initHiddenStates: FloatArray,
    private val gruObjPtr: Long,
    private val cominoJNI: CominoNativeInterface = Comino6JNI,
    private val logger: CominoInfoLogger = CominoInfoLogger,
    private val zoneCount: Int = Constants.zoneCount,
    private val threadInteractor: ThreadInteractor = DefaultThreadInteractor
) : CominoPrediction<FloatArray> {

    /**
     * The empty companion lets other code attach extension functions to
     * NativeCominoPrediction.Companion.
     */
    companion object;

    override suspend fun runPrediction(inputData: FloatArray): FloatArray {
        // A pointer of 0 means there is no native model, so the call fails with code -134 before
        // reaching JNI.
        if (gruObjPtr == 0L) {
            throw CominoErrorFactory.createError("cGP | mdlNotInitialized", -134)
        }

        // Run the native call with the highest thread priority
        threadInteractor.threadPriority = Thread.MAX_PRIORITY
        // The priority is read back after being set, so the log shows what the thread actually
        // got.
        logger.log(CominoInfo("threadPriority", 1, threadInteractor.threadPriority))
        logger.log(CominoInfo("processPriority", 2, threadInteractor.processPriority))
        // For example, windowSize 10 and zoneCount 3 request 30 floats, in the row layout the
        // composite reads.
        val outputSequenceLength = windowSize * zoneCount
        return cominoJNI.predict(inputData, outputSequenceLength, gruObjPtr)
    }

    override fun reset() = cominoJNI.resetHiddenStates(gruObjPtr, initHiddenStates)

    override fun shutdown() {}
}
