package com.pg.oralb.oralbapp.data.model

data class PressureSummaryDisplay(val totalOutsideValue: Double, val totalOnsideValue: Double, val totalInsideValue: Double) {
    companion object {
        /**
         * Returns null only when currentSessionResult is null.
         */
        fun from(currentSessionResult: SixteenZoneCoverage?): PressureSummaryDisplay? =
            currentSessionResult?.let { coverage ->

                // Each total is the average over the sessions of the summed zone values of its group
                val coverageList = listOf(coverage)

                // coverageList always holds exactly one coverage, so each division by its size
                // divides by 1 and each total equals its group's zone sum.
                val pressureSummaryDisplay = PressureSummaryDisplay(
                    totalOutsideValue = coverageList.sumOf {
                        // The six outside, four onside and six inside zones make up all sixteen;
                        // outside high-pressure times 1, 2, 3, 0, 0, 0 give 6.0.
                        it.topRightOutsidePressureTime + it.bottomRightOutsidePressureTime + it.bottomLeftOutsidePressureTime +
                            it.topLeftOutsidePressureTime + it.topCenterOutsidePressureTime + it.bottomCenterOutsidePressureTime
                    } / coverageList.size,
                    totalOnsideValue = coverageList.sumOf {
                        it.topRightOnsidePressureTime + it.bottomRightOnsidePressureTime + it.bottomLeftOnsidePressureTime + it.topLeftOnsidePressureTime
                    } / coverageList.size,
                    totalInsideValue = coverageList.sumOf {
                        it.topRightInsidePressureTime + it.bottomRightInsidePressureTime + it.bottomLeftInsidePressureTime +
                            it.topLeftInsidePressureTime + it.topCenterInsidePressureTime + it.bottomCenterInsidePressureTime
                    } / coverageList.size
                )
                pressureSummaryDisplay
            }
    }
}
