package com.pg.oralb.comino.data.model.input

import com.pg.oralb.comino.data.model.input.CominoModelGroup.Companion as Groups

/**
 * The models a [CominoMode] runs together; their scores are summed per zone. Higher performance
 * runs more models: all of a sensor set's groups, two of them, or one. groupId is logged when a
 * service starts.
 */
enum class CominoModelGroups(val groupId: Int, val models: List<CominoModelGroup>) {
    LIVE_FULL_HIGH_PERFORMANCE_MODELS(
        1,
        listOf(
            Groups.liveFullGroup20200224_1531,
            Groups.liveFullGroup20200225_1823,
            Groups.liveFullGroup20200227_0738,
            Groups.liveFullGroup20200224_2329
        )
    ),
    LIVE_FULL_MEDIUM_PERFORMANCE_MODELS(2, listOf(Groups.liveFullGroup20200224_1531, Groups.liveFullGroup20200225_1823)),
    LIVE_FULL_LOW_PERFORMANCE_MODELS(3, listOf(Groups.liveFullGroup20200224_1531)),
    LIVE_ACCELEROMETER_HIGH_PERFORMANCE_MODELS(
        4,
        listOf(
            Groups.liveAccelerometerGroup20230425_0040,
            Groups.liveAccelerometerGroup20230426_0242,
            Groups.liveAccelerometerGroup20230425_1807,
            Groups.liveAccelerometerGroup20210601_0353
        )
    ),
    LIVE_ACCELEROMETER_MEDIUM_PERFORMANCE_MODELS(
        5,
        listOf(Groups.liveAccelerometerGroup20230425_0040, Groups.liveAccelerometerGroup20230426_0242)
    ),
    LIVE_ACCELEROMETER_LOW_PERFORMANCE_MODELS(6, listOf(Groups.liveAccelerometerGroup20230425_0040)),
    OFFLINE_MODELS(
        7,
        listOf(
            Groups.offlineGroup20200302_0840,
            Groups.offlineGroup20200302_0841,
            Groups.offlineGroup20200302_0918,
            Groups.offlineGroup20200302_0956
        )
    )
}
