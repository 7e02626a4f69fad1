/*
 * Starts a Comino test for the connected brush in the background and records its outcome in
 * preferences, without holding up the connection flow. The step returns its completion result as
 * soon as the test coroutine is launched, so later steps can run while the test is still going.
 * The coroutine scope and dispatcher are injectable; by default it launches on MainScope and does
 * the work on Dispatchers.IO.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import android.content.Context
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionNotification
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStepResult
import com.pg.oralb.oralbapp.comino.CominoFactory
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.util.extensions.isCominoSupported
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the Comino test in a background coroutine and stores its result,
 * completing the step immediately without waiting for the test
 */
class CominoTestStep(
    private val context: Context,
    private val brush: Brush,
    private val cominoFactory: CominoFactory,
    private val oralBPreferences: OralBPreferences,
    private val cominoTestScope: CoroutineScope = MainScope(),
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : DeviceConnectionStep {
    override val name: String = "Comino Test"
    override suspend fun run(emitNotification: suspend (DeviceConnectionNotification) -> Unit): DeviceConnectionStepResult {
        // The test runs in the step's own scope, not the caller's, so it can outlive run and the
        // caller never sees its failures.
        cominoTestScope.launch { startCominoTestIfSupported() }
        return DeviceConnectionStepResult.CompletedCominoTest(brush)
    }

    /**
     * withContext moves the whole check-and-save onto backgroundDispatcher, whatever thread
     * launched it.
     */
    private suspend fun startCominoTestIfSupported() = withContext(backgroundDispatcher) {
        val deviceType = brush.deviceType
        // Unsupported device types do nothing, leaving both preference values untouched.
        if (deviceType.isCominoSupported()) {
            val complete = cominoFactory.createCominoTest(context, deviceType)
            // The result is saved before the in-progress flag is cleared.
            oralBPreferences.setCominoTestResult(complete.result)
            oralBPreferences.setCominoTestInProgress(false)
        }
    }
}
