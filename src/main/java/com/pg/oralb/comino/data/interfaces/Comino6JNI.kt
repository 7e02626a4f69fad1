package com.pg.oralb.comino.data.interfaces

import unnamed.GruModelNative

object Comino6JNI: GruModelNative {
    /**
     * Must run before any other call here, or the external functions throw UnsatisfiedLinkError.
     */
    override fun loadNativeLibrary() {
        System.loadLibrary("tptGRU6")
    }

    /**
     * The native call fills a fresh output array of nClasses floats.
     */
    override fun runPrediction(modelObjPtr: Long, features: FloatArray, nClasses: Int): FloatArray {
        val predictions = FloatArray(nClasses)
        runPredictionProbabilities(features, predictions, modelObjPtr)
        return predictions
    }

    override fun resetModel(modelObjPtr: Long, h0: FloatArray) {
        resetModelHf(modelObjPtr, h0)
    }

    /**
     * The returned Long is the modelObjPtr handle for later calls.
     */
    override fun loadModel(model: ByteArray, modelOutputs: FloatArray, ultimatePartialTimeShift: Long): Long {
        return loadModelHf(model, modelOutputs, ultimatePartialTimeShift)
    }

    private external fun resetModelHf(modelObjPtr: Long, hiddenFloats: FloatArray)
    private external fun loadModelHf(model: ByteArray, hiddenFloats: FloatArray, windowSize: Long): Long
    private external fun runPredictionProbabilities(input: FloatArray, output: FloatArray, modelObjPtr: Long)
}
