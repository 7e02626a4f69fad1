/*
 * Defines seven processing modes. Each mode pairs a sample frequency, a window length in packages,
 * a model group and a count of values per package. Full-sensor and offline modes use 6 values per
 * package and accelerometer-only modes use 3. The two derived counts give the size of the sliding
 * input window. Constants holds the frequency and window figures that the entries use.
 */
package com.pg.oralb.comino.data.model.input

/**
 * valueCountPerPackage is a plain constructor parameter, not a property, so code reads it only
 * through the two derived counts.
 */
enum class CominoMode(val frequency: Float, val windowSize: Int, val cominoModelGroups: CominoModelGroups, valueCountPerPackage: Int) {
    LIVE_FULL_HIGH_PERFORMANCE(
        Constants.CDS_FS_FULL_HIGH_PERFORMANCE,
        Constants.CDS_WS_FULL_HIGH_PERFORMANCE,
        CominoModelGroups.LIVE_FULL_HIGH_PERFORMANCE_MODELS,
        6
    ),
    LIVE_FULL_MEDIUM_PERFORMANCE(
        Constants.CDS_FS_FULL_MEDIUM_PERFORMANCE,
        Constants.CDS_WS_FULL_MEDIUM_PERFORMANCE,
        CominoModelGroups.LIVE_FULL_MEDIUM_PERFORMANCE_MODELS,
        6
    ),
    LIVE_FULL_LOW_PERFORMANCE(
        Constants.CDS_FS_FULL_LOW_PERFORMANCE,
        Constants.CDS_WS_FULL_LOW_PERFORMANCE,
        CominoModelGroups.LIVE_FULL_LOW_PERFORMANCE_MODELS,
        6
    ),
    LIVE_ACCELEROMETER_HIGH_PERFORMANCE(
        Constants.CDS_FS_ACCELEROMETER_HIGH_PERFORMANCE,
        Constants.CDS_WS_ACCELEROMETER_HIGH_PERFORMANCE,
        CominoModelGroups.LIVE_ACCELEROMETER_HIGH_PERFORMANCE_MODELS,
        3
    ),
    LIVE_ACCELEROMETER_MEDIUM_PERFORMANCE(
        Constants.CDS_FS_ACCELEROMETER_MEDIUM_PERFORMANCE,
        Constants.CDS_WS_ACCELEROMETER_MEDIUM_PERFORMANCE,
        CominoModelGroups.LIVE_ACCELEROMETER_MEDIUM_PERFORMANCE_MODELS,
        3
    ),
    LIVE_ACCELEROMETER_LOW_PERFORMANCE(
        Constants.CDS_FS_ACCELEROMETER_LOW_PERFORMANCE,
        Constants.CDS_WS_ACCELEROMETER_LOW_PERFORMANCE,
        CominoModelGroups.LIVE_ACCELEROMETER_LOW_PERFORMANCE_MODELS,
        3
    ),
    OFFLINE(
        Constants.CDS_FS_OFFLINE,
        Constants.CDS_WS_OFFLINE,
        CominoModelGroups.OFFLINE_MODELS,
        6
    );

    /**
     * The number of values a full window holds: 26 × 6 = 156 for the live full and offline modes,
     * and 25 × 3 = 75 for the accelerometer modes.
     */
    val valueCountPerWindow = windowSize * valueCountPerPackage
    /**
     * The number of values present when the window is one package short of full: 156 − 6 = 150, or
     * 75 − 3 = 72.
     */
    val oneInputAwayCount = valueCountPerWindow - valueCountPerPackage
}

/**
 * FS entries are the Float frequencies and WS entries are the Int window lengths that the enum
 * entries above pass in. The object is internal, so it is visible only inside this module.
 */
internal object Constants {
    // Live
    const val CDS_FS_FULL_HIGH_PERFORMANCE = 26f
    const val CDS_FS_FULL_MEDIUM_PERFORMANCE = 26f
    const val CDS_FS_FULL_LOW_PERFORMANCE = 26f
    const val CDS_FS_ACCELEROMETER_HIGH_PERFORMANCE = 25f
    const val CDS_FS_ACCELEROMETER_MEDIUM_PERFORMANCE = 25f
    const val CDS_FS_ACCELEROMETER_LOW_PERFORMANCE = 25f

    const val CDS_WS_FULL_HIGH_PERFORMANCE = 26
    const val CDS_WS_FULL_MEDIUM_PERFORMANCE = 26
    const val CDS_WS_FULL_LOW_PERFORMANCE = 26
    const val CDS_WS_ACCELEROMETER_HIGH_PERFORMANCE = 25
    const val CDS_WS_ACCELEROMETER_MEDIUM_PERFORMANCE = 25
    const val CDS_WS_ACCELEROMETER_LOW_PERFORMANCE = 25

    // Offline
    const val CDS_FS_OFFLINE = 6.50f
    /**
     * Offline keeps the 26-package window of the live full modes but runs at 6.5 instead of 26.
     */
    const val CDS_WS_OFFLINE = 26
}
