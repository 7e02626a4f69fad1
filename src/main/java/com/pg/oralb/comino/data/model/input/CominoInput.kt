/*
 * Pairs accelerometer and gyroscope readings as Float triples. The private Int triples still count
 * in equality.
 */
package com.pg.oralb.comino.data.model.input

data class CominoInput(
    val accelerometerData: CominoSensorData,
    private val accelerometerRawData: CominoRawSensorData,
    val gyroscopeData: CominoSensorData,
    private val gyroscopeRawData: CominoRawSensorData
)
