package com.pg.oralb.oralbapp.data.model

data class PressureSummaryDisplay(val totalOutsideValue: Double, val totalOnsideValue: Double, val totalInsideValue: Double) {
    companion object {
        /**
         * Returns null only when currentSessionResult is null.
         */
        fun fromCoverage(currentSessionResult: SixteenZoneCoverage?): PressureSummaryDisplay? =
            currentSessionResult?.let { coverage ->

                // Each total is the average over the sessions of the summed zone values of its group
                val coverageList = listOf(coverage)

                // coverageList always holds exactly one coverage, so each division by its size
                // divides by 1 and each total equals its group's zone sum.
                val pressureSummaryDisplay = PressureSummaryDisplay(
                    totalOutsideValue = coverageList.sumOf {
                        // The six outside, four onside and six inside zones make up all sixteen;
                        // outside values 1, 2, 3, 0, 0, 0 give 6.0.
                        it.outsideZone1.value + it.outsideZone2.value + it.outsideZone3.value +
                            it.outsideZone4.value + it.outsideZone5.value + it.outsideZone6.value
                    } / coverageList.size,
                    totalOnsideValue = coverageList.sumOf {
                        it.onsideZone1.value + it.onsideZone2.value + it.onsideZone3.value + it.onsideZone4.value
                    } / coverageList.size,
                    totalInsideValue = coverageList.sumOf {
                        it.insideZone1.value + it.insideZone2.value + it.insideZone3.value +
                            it.insideZone4.value + it.insideZone5.value + it.insideZone6.value
                    } / coverageList.size
                )
                pressureSummaryDisplay
            }
    }
}
