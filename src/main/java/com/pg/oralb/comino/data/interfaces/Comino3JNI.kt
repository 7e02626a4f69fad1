/*
 * Exposes a native library's model functions through CominoNativeInterface. createModel builds a
 * model from bytes and hidden-state floats and returns a handle, which predict and setHiddenStates
 * pass back to native code.
 */
package com.pg.oralb.comino.data.interfaces

object Comino3JNI: CominoNativeInterface {
    override fun initialize() {
        // Must run before any other method here, because the external functions resolve only once
        // this library is loaded.
        System.loadLibrary("tptGRU3")
    }

    /**
     * The native call fills a fresh output array of outputSize floats.
     */
    override fun predict(input: FloatArray, outputSize: Int, modelObjPtr: Long): FloatArray {
        val predictions = FloatArray(outputSize)
        runPredictionProbabilities(input, predictions, modelObjPtr)
        return predictions
    }

    override fun setHiddenStates(modelObjPtr: Long, hiddenFloats: FloatArray) {
        resetModelHf(modelObjPtr, hiddenFloats)
    }

    override fun createModel(model: ByteArray, hiddenFloats: FloatArray, windowSize: Long): Long {
        return loadModelHf(model, hiddenFloats, windowSize)
    }

    private external fun resetModelHf(modelObjPtr: Long, hiddenFloats: FloatArray)
    private external fun loadModelHf(model: ByteArray, hiddenFloats: FloatArray, windowSize: Long): Long
    private external fun runPredictionProbabilities(input: FloatArray, output: FloatArray, modelObjPtr: Long)
}
