/*
 * A raw integer x, y, z sample. Its private fields show only through toString and equality.
 */
package com.pg.oralb.comino.data.model.input

data class CominoRawSensorData(
    private val x: Int,
    private val y: Int,
    private val z: Int
)
