/*
 * Contract for choosing a coverage recorder according to whether sixteen-zone tracking is wanted.
 */
package com.pg.oralb.oralbapp.data.coverage

/**
 * Factory for different implementations of coverage recorder delegates
 */

interface CoverageRecorderFactory {
    fun createRecorder(is16Zone: Boolean): CoverageRecorder
}
