/*
 * Keeps each added CominoInput in arrival order until clearDatasets is called. CominoService adds
 * one per sample and clears them in resetState.
 */
package com.pg.oralb.comino.data.interfaces

import com.pg.oralb.comino.data.model.input.CominoInput

class SensorBLOB(
    private val dataRecordedAtOPDFrequency: Boolean,
    private val currentTimeMillisFactory: CurrentTimeMillisFactory = InstantBasedCurrentTimeMillisFactory,
    private val versionCode: Int = 4000
) {
    private val datasets = mutableListOf<CominoInput>()

    fun addDataset(dataset: CominoInput) {
        datasets += dataset
    }

    fun clearDatasets() {
        datasets.clear()
    }
}
