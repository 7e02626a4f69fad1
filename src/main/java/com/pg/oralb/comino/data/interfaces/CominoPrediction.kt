/*
 * A stateful model that turns input floats into a result of type T, and can also be reset or shut
 * down.
 */
package com.pg.oralb.comino.data.interfaces

interface CominoPrediction<T> {
    suspend fun predict(inputData: FloatArray): T
    fun reset()
    fun shutdown()
}
