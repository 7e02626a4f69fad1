/*
 * Benchmarks the comino service by feeding it all-zero sensor inputs and timing each call. After a
 * reset, it runs iterationCount rounds of windowSize inputs, spaced 38 ms apart, and keeps an
 * elapsed time only for calls that return a prediction. InputTooFull and ShuttingDown states count
 * as errors. The average prediction time decides pass or fail against 800 ms, and the service is
 * reset and shut down before the result is returned.
 */
package com.pg.oralb.oralbapp.comino

import android.content.Context
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.comino.data.interfaces.CominoPredictionState
import com.pg.oralb.comino.data.interfaces.CominoServiceFactory
import com.pg.oralb.comino.data.interfaces.InstantBasedCurrentTimeMillisFactory
import com.pg.oralb.comino.data.model.input.CominoInput
import com.pg.oralb.comino.data.model.input.CominoRawSensorData
import com.pg.oralb.comino.data.model.input.CominoSensorData
import com.pg.oralb.oralbapp.util.extensions.getCominoMode
import kotlinx.coroutines.delay

object OBCominoTest : CominoTest {
    /**
     * Number of rounds, each feeding windowSize inputs.
     */
    val iterationCount = 4
    override suspend fun runCominoTest(
        context: Context,
        brushType: Brush.Type
    ): CominoTestComplete {
        val cominoMode = brushType.getCominoMode()
        val cominoService = CominoServiceFactory.createService(context, cominoMode)
        // Clears any state left from earlier use before measuring.
        cominoService.resetState()
        val testResults = ArrayList<Long>()
        var errors = 0
        repeat(iterationCount) {
            repeat(cominoMode.windowSize) {
                // The timer covers only the startPrediction call, not the delay below.
                val time = InstantBasedCurrentTimeMillisFactory.start()
                val cominoInput = CominoInput(
                    CominoSensorData(0.0f, 0.0f, 0.0f),
                    CominoRawSensorData(0, 0, 0),
                    CominoSensorData(0.0f, 0.0f, 0.0f),
                    CominoRawSensorData(0, 0, 0)
                )
                val cominoPredictionState = cominoService.startPrediction(cominoInput)
                val millis = time.elapsedMillis()
                when (cominoPredictionState) {
                    // CollectingData is neither timed nor counted as an error.
                    CominoPredictionState.CollectingData -> {
                    }
                    is CominoPredictionState.InputTooFull -> {
                        errors++
                    }
                    is CominoPredictionState.PredictionMade -> {
                        testResults.add(millis)
                    }
                    is CominoPredictionState.ShuttingDown -> {
                        errors++
                    }
                }
                // delay suspends the coroutine rather than blocking the thread.
                delay(38)
            }
        }
        // If no call reached PredictionMade, the average of the empty list is NaN, NaN < 800 is
        // false, so the result is FAILED and the reported time is 0.
        val avg = testResults.average()
        val result =  if (avg < 800) CominoTestResult.PASSED else CominoTestResult.FAILED
        cominoService.resetState()
        cominoService.shutdown()
        // The average is truncated toward zero, e.g. 512.75 becomes 512.
        return CominoTestComplete(result, avg.toLong(), errors)
    }
}
