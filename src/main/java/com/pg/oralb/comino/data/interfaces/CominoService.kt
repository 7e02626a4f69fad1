/*
 * Standardizes each sensor sample into a flat window buffer and, once the buffer holds exactly one
 * window of values, hands it to the composite model. Construction logs the mode settings and
 * resets the model, buffer and blob. startPrediction is then called once per sample. After
 * shutdown, every later call returns ShuttingDown without buffering anything.
 */
package com.pg.oralb.comino.data.interfaces

import com.pg.oralb.comino.data.model.input.CominoInput
import com.pg.oralb.comino.data.model.input.CominoMode
import com.pg.oralb.comino.data.model.input.getCoefficients
import com.pg.oralb.comino.data.model.input.getOffsets

/**
 * führt Zonenbestimmungen für [CominoInput]-Datensätze basierend auf Mode [settings] durch
 */
class CominoService(
    private val models: CompositeCominoPredict,
    private val settings: CominoMode,
    private val means: DoubleArray = settings.getCoefficients(),
    private val stdDev: DoubleArray = settings.getOffsets()
) {
    companion object {
        private const val KEY_FREQUENCY = "frequency"
        private const val KEY_MODEL_GROUP = "modelGroup"
        private const val KEY_MODEL_WINDOW = "modelWindow"
    }

    private var shutdownInitiated = false
    /**
     * Holds six values per sample in full-sensor modes (accel x, y, z, then gyro x, y, z) and
     * three in accelerometer modes.
     */
    private val valueWindow = mutableListOf<Float>()
    private val sensorBlob = SensorBLOB(settings == CominoMode.OFFLINE)

    init {
        CominoInfo(KEY_FREQUENCY, 3, settings.frequency.toInt()).logCominoInfo()
        CominoInfo(KEY_MODEL_GROUP, 4, settings.cominoModelGroups.groupId).logCominoInfo()
        CominoInfo(KEY_MODEL_WINDOW, 5, settings.windowSize).logCominoInfo()
        resetState()
    }

    fun resetState() {
        models.reset()
        valueWindow.clear()
        sensorBlob.clearDatasets()
    }

    fun shutdown() {
        shutdownInitiated = true
        models.shutdown()
    }

    suspend fun startPrediction(dataset: CominoInput): CominoPredictionState {
        val shutdownErrorMsg = "cDGL | shutdownInitiated"
        // Checked first, so nothing is stored once shutdown has run.
        if (shutdownInitiated) return CominoPredictionState.ShuttingDown(CominoErrorFactory.create(shutdownErrorMsg, -143))
        sensorBlob.addDataset(dataset)
        when (settings) {
            CominoMode.OFFLINE,
            CominoMode.LIVE_FULL_HIGH_PERFORMANCE,
            CominoMode.LIVE_FULL_MEDIUM_PERFORMANCE,
            CominoMode.LIVE_FULL_LOW_PERFORMANCE -> {
                // Each value is standardized as (raw − means[k]) / stdDev[k]; e.g. raw 1.5, mean
                // 0.5 and stdDev 2.0 give 0.5.
                valueWindow.add(((dataset.accelerometerData.x - means[0]) / stdDev[0]).toFloat())
                valueWindow.add(((dataset.accelerometerData.y - means[1]) / stdDev[1]).toFloat())
                valueWindow.add(((dataset.accelerometerData.z - means[2]) / stdDev[2]).toFloat())
                valueWindow.add(((dataset.gyroscopeData.x - means[3]) / stdDev[3]).toFloat())
                valueWindow.add(((dataset.gyroscopeData.y - means[4]) / stdDev[4]).toFloat())
                valueWindow.add(((dataset.gyroscopeData.z - means[5]) / stdDev[5]).toFloat())
            }
            CominoMode.LIVE_ACCELEROMETER_HIGH_PERFORMANCE,
            CominoMode.LIVE_ACCELEROMETER_MEDIUM_PERFORMANCE,
            CominoMode.LIVE_ACCELEROMETER_LOW_PERFORMANCE -> {
                // Accelerometer x is negated first in these modes: raw 1.5, mean 0.5 and stdDev
                // 2.0 give −1.0.
                valueWindow.add((((-dataset.accelerometerData.x) - means[0]) / stdDev[0]).toFloat())
                valueWindow.add(((dataset.accelerometerData.y - means[1]) / stdDev[1]).toFloat())
                valueWindow.add(((dataset.accelerometerData.z - means[2]) / stdDev[2]).toFloat())
            }
            else -> {/* do nothing */}
        }
        // Only an exact match triggers a prediction; e.g. with valueCountPerWindow 60 in a
        // full-sensor mode, every tenth sample calls predict and the buffer restarts empty.
        if (valueWindow.size == settings.valueCountPerWindow) {
            return CominoPredictionState.PredictionMade(models.predict(valueWindow.toFloatArray())).also {
                valueWindow.clear()
            }
        } else if (valueWindow.size > settings.valueCountPerWindow) {
            valueWindow.clear()
            resetState()
            val msg = "cDGL | dataStackCorrupt"
            return CominoPredictionState.InputTooFull(CominoErrorFactory.create(msg, -125))
        }
        return CominoPredictionState.CollectingData
    }
}
