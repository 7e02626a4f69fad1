/*
 * Test outcomes, each with a fixed integer id from 0 to 2.
 */
package com.pg.oralb.oralbapp.comino

enum class CominoTestResult(val id: Int) {
    NOT_TESTED(0),
    PASSED(1),
    FAILED(2)
}
