/*
 * Singleton factory that builds a new recorder on every call: the sixteen-zone one when is16Zone
 * is true, otherwise the six-zone one.
 */
package com.pg.oralb.oralbapp.data.coverage

/**
 * Factory for different implementations of coverage recorder delegates
 */

object OBCoverageRecorderFactory : CoverageRecorderFactory{
    override fun createRecorder(is16Zone: Boolean): CoverageRecorder {
        return when (is16Zone) {
            true -> SixteenZoneCoverageRecorder()
            false -> SixZoneCoverageRecorder()
        }
    }
}
