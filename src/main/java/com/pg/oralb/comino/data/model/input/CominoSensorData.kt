/*
 * One x, y, z sensor sample held as publicly readable Float values.
 */
package com.pg.oralb.comino.data.model.input

data class CominoSensorData(
    val x: Float,
    val y: Float,
    val z: Float
)
