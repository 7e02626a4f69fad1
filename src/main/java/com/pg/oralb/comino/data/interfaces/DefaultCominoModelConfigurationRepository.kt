/*
 * Maps each CominoMode to the fixed list of native model configurations used for it. High modes
 * list four models, medium two and low one, and the medium and low lists are drawn from the
 * matching high list. OFFLINE uses its own four.
 */
package com.pg.oralb.comino.data.interfaces

import com.pg.oralb.comino.data.model.input.CominoMode
import com.pg.oralb.comino.data.model.input.NativeCominoModelConfiguration

object DefaultCominoModelConfigurationRepository : CominoModelConfigurationRepository {

    /**
     * The when has one branch per mode, which trips the complexity check suppressed here.
     */
    @Suppress("ComplexMethod")
    override fun getConfigurations(cominoMode: CominoMode): List<NativeCominoModelConfiguration> = when (cominoMode) {
        // As an expression-bodied when over the enum, it must stay exhaustive, so a new CominoMode
        // will not compile until it gets a branch here.
        CominoMode.LIVE_FULL_HIGH_PERFORMANCE -> listOf(
            NativeCominoModelConfiguration.liveFullModel153124,
            NativeCominoModelConfiguration.liveFullModel182337,
            NativeCominoModelConfiguration.liveFullModel073830,
            NativeCominoModelConfiguration.liveFullModel232918
        )
        CominoMode.LIVE_FULL_MEDIUM_PERFORMANCE -> listOf(
            NativeCominoModelConfiguration.liveFullModel182337,
            NativeCominoModelConfiguration.liveFullModel232918
        )
        CominoMode.LIVE_FULL_LOW_PERFORMANCE ->
            listOf(NativeCominoModelConfiguration.liveFullModel232918)
        CominoMode.LIVE_ACCELEROMETER_HIGH_PERFORMANCE -> listOf(
            NativeCominoModelConfiguration.liveAccelerometerModel220353,
            NativeCominoModelConfiguration.liveAccelerometerModel004023,
            NativeCominoModelConfiguration.liveAccelerometerModel180734,
            NativeCominoModelConfiguration.liveAccelerometerModel024258
        )
        CominoMode.LIVE_ACCELEROMETER_MEDIUM_PERFORMANCE -> listOf(
            NativeCominoModelConfiguration.liveAccelerometerModel180734,
            NativeCominoModelConfiguration.liveAccelerometerModel004023
        )
        CominoMode.LIVE_ACCELEROMETER_LOW_PERFORMANCE ->
            listOf(NativeCominoModelConfiguration.liveAccelerometerModel180734)
        CominoMode.OFFLINE -> listOf(
            NativeCominoModelConfiguration.offlineModel084038,
            NativeCominoModelConfiguration.offlineModel084123,
            NativeCominoModelConfiguration.offlineModel095627,
            NativeCominoModelConfiguration.offlineModel091829
        )
    }
}
