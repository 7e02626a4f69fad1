/*
 * Names sets of model files. Each CominoModelGroup holds three relative paths that share one base
 * name and differ only in extension: .bin, .hf1 and .hf2. The companion object builds each set
 * once as a private constant and exposes chosen sets through read-only getters. The sets form
 * three families, live full-sensor, live accelerometer-only and offline, and each family has its
 * own directory. Nothing here opens the files or checks that they exist.
 */
package com.pg.oralb.comino.data.model.input

/**
 * As a data class, two groups are equal and hash alike exactly when all three paths match. This
 * holds no matter which getter produced them, so groups work as map keys or set members.
 */
data class CominoModelGroup(
    val binFilePath: String,
    val hf1FilePath: String,
    val hf2FilePath: String
) {
    /**
     * The constants are built once when the class initialises. Each getter returns that same
     * instance on every call, never a fresh copy.
     */
    companion object {
        /**
         * The live full-sensor sets share one directory and differ only in the identifier inside
         * the base name. The three paths of a set must keep the same identifier, because nothing
         * here checks that they match.
         */
        private val LIVE_FULL_GROUP_20200224_1531 = CominoModelGroup(
            "pt20c26hz26ws/20200224-153124_comino_android_production.bin",
            "pt20c26hz26ws/20200224-153124_comino_android_production.hf1",
            "pt20c26hz26ws/20200224-153124_comino_android_production.hf2"
        )

        private val LIVE_FULL_GROUP_20200225_1823 = CominoModelGroup(
            "pt20c26hz26ws/20200225-182337_comino_android_production.bin",
            "pt20c26hz26ws/20200225-182337_comino_android_production.hf1",
            "pt20c26hz26ws/20200225-182337_comino_android_production.hf2"
        )

        private val LIVE_FULL_GROUP_20200227_0738 = CominoModelGroup(
            "pt20c26hz26ws/20200227-073830_comino_android_production.bin",
            "pt20c26hz26ws/20200227-073830_comino_android_production.hf1",
            "pt20c26hz26ws/20200227-073830_comino_android_production.hf2"
        )

        private val LIVE_FULL_GROUP_20200224_2329 = CominoModelGroup(
            "pt20c26hz26ws/20200224-232918_comino_android_production.bin",
            "pt20c26hz26ws/20200224-232918_comino_android_production.hf1",
            "pt20c26hz26ws/20200224-232918_comino_android_production.hf2"
        )

        /**
         * Callers reference these camel-case getters, not the private constants. Renaming a
         * constant leaves callers untouched, but renaming a getter does not.
         */
        val liveFullGroup20200224_1531
            get() = LIVE_FULL_GROUP_20200224_1531
        val liveFullGroup20200225_1823
            get() = LIVE_FULL_GROUP_20200225_1823
        val liveFullGroup20200227_0738
            get() = LIVE_FULL_GROUP_20200227_0738
        val liveFullGroup20200224_2329
            get() = LIVE_FULL_GROUP_20200224_2329


        /**
         * Accelerometer-only sets sit in their own directory and use the same three-extension
         * layout.
         */
        private val LIVE_ACCELEROMETER_GROUP_20210601_0353 = CominoModelGroup(
            "pt20c25hz25ws/20210601-220353_comino_android_production.bin",
            "pt20c25hz25ws/20210601-220353_comino_android_production.hf1",
            "pt20c25hz25ws/20210601-220353_comino_android_production.hf2"
        )

        private val LIVE_ACCELEROMETER_GROUP_20210601_0354 = CominoModelGroup(
            "pt20c25hz25ws/20210601-220354_comino_android_production.bin",
            "pt20c25hz25ws/20210601-220354_comino_android_production.hf1",
            "pt20c25hz25ws/20210601-220354_comino_android_production.hf2"
        )

        private val LIVE_ACCELEROMETER_GROUP_20210601_0355 = CominoModelGroup(
            "pt20c25hz25ws/20210601-220355_comino_android_production.bin",
            "pt20c25hz25ws/20210601-220355_comino_android_production.hf1",
            "pt20c25hz25ws/20210601-220355_comino_android_production.hf2"
        )

        private val LIVE_ACCELEROMETER_GROUP_20210601_0356 = CominoModelGroup(
            "pt20c25hz25ws/20210601-220356_comino_android_production.bin",
            "pt20c25hz25ws/20210601-220356_comino_android_production.hf1",
            "pt20c25hz25ws/20210601-220356_comino_android_production.hf2"
        )

        private val LIVE_ACCELEROMETER_GROUP_20230425_0040 = CominoModelGroup(
            "pt20c25hz25ws/20230425-004023_comino_android_production.bin",
            "pt20c25hz25ws/20230425-004023_comino_android_production.hf1",
            "pt20c25hz25ws/20230425-004023_comino_android_production.hf2"
        )

        private val LIVE_ACCELEROMETER_GROUP_20230425_1807 = CominoModelGroup(
            "pt20c25hz25ws/20230425-180734_comino_android_production.bin",
            "pt20c25hz25ws/20230425-180734_comino_android_production.hf1",
            "pt20c25hz25ws/20230425-180734_comino_android_production.hf2"
        )

        private val LIVE_ACCELEROMETER_GROUP_20230426_0242 = CominoModelGroup(
            "pt20c25hz25ws/20230426-024258_comino_android_production.bin",
            "pt20c25hz25ws/20230426-024258_comino_android_production.hf1",
            "pt20c25hz25ws/20230426-024258_comino_android_production.hf2"
        )

        /**
         * These getters are not in declaration order. Only their names matter to callers.
         */
        val liveAccelerometerGroup20230425_0040
            get() = LIVE_ACCELEROMETER_GROUP_20230425_0040
        val liveAccelerometerGroup20230426_0242
            get() = LIVE_ACCELEROMETER_GROUP_20230426_0242
        val liveAccelerometerGroup20230425_1807
            get() = LIVE_ACCELEROMETER_GROUP_20230425_1807

        val liveAccelerometerGroup20210601_0353
            get() = LIVE_ACCELEROMETER_GROUP_20210601_0353

        /**
         * Offline sets sit in a third directory and use the same three-extension layout.
         */
        private val OFFLINE_GROUP_20200302_0840 = CominoModelGroup(
            "pt20c6p5hz26ws/20200302-084038_comino_android_production.bin",
            "pt20c6p5hz26ws/20200302-084038_comino_android_production.hf1",
            "pt20c6p5hz26ws/20200302-084038_comino_android_production.hf2"
        )

        private val OFFLINE_GROUP_20200302_0841 = CominoModelGroup(
            "pt20c6p5hz26ws/20200302-084123_comino_android_production.bin",
            "pt20c6p5hz26ws/20200302-084123_comino_android_production.hf1",
            "pt20c6p5hz26ws/20200302-084123_comino_android_production.hf2"
        )

        private val OFFLINE_GROUP_20200302_0918 = CominoModelGroup(
            "pt20c6p5hz26ws/20200302-091829_comino_android_production.bin",
            "pt20c6p5hz26ws/20200302-091829_comino_android_production.hf1",
            "pt20c6p5hz26ws/20200302-091829_comino_android_production.hf2"
        )

        private val OFFLINE_GROUP_20200302_0956 = CominoModelGroup(
            "pt20c6p5hz26ws/20200302-095627_comino_android_production.bin",
            "pt20c6p5hz26ws/20200302-095627_comino_android_production.hf1",
            "pt20c6p5hz26ws/20200302-095627_comino_android_production.hf2"
        )

        /**
         * There is one getter for each offline constant, and each returns the shared instance.
         */
        val offlineGroup20200302_0840
            get() = OFFLINE_GROUP_20200302_0840
        val offlineGroup20200302_0841
            get() = OFFLINE_GROUP_20200302_0841
        val offlineGroup20200302_0918
            get() = OFFLINE_GROUP_20200302_0918
        val offlineGroup20200302_0956
            get() = OFFLINE_GROUP_20200302_0956
    }
}
