/*
 * Holds a test outcome with its average calculation time and error count.
 */
package com.pg.oralb.oralbapp.comino

data class CominoTestComplete(
        val cominoTestResult: CominoTestResult,
        val averageCalculationTime: Long,
        val errorCount: Int
)
