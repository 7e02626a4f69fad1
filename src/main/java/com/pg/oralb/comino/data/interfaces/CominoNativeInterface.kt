/*
 * Contract for the native model backend. Callers treat a `createModel` result of 0 as a failure.
 */
package com.pg.oralb.comino.data.interfaces

@Suppress("unused")
sealed interface CominoNativeInterface {
    fun initialize()
    fun createModel(model: ByteArray, hiddenFloats: FloatArray, windowSize: Long): Long
    fun setHiddenStates(modelObjPtr: Long, hiddenFloats: FloatArray)
    fun predict(input: FloatArray, outputSize: Int, modelObjPtr: Long): FloatArray
}
