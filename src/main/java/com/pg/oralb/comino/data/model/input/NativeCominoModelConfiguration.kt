/*
 * Describes a native model as an identifier plus three relative asset paths, and publishes a fixed
 * set of ready-made configurations as companion constants that callers pick from. Each
 * configuration pairs one .bin file with .hf1 and .hf2 files that share its directory and base
 * name and differ only in extension. The paths are plain strings with no leading slash. Nothing
 * here opens, resolves or checks them, so whoever consumes a configuration must resolve them
 * against its own root and handle a missing file. Instances are immutable, so one constant can be
 * shared freely between callers.
 */
package com.pg.oralb.comino.data.model.input

/**
 * Being a data class, equals, hashCode, copy and componentN are generated from all four
 * constructor properties. Two configurations are therefore equal only when the id and every path
 * match. copy(binFilePath = ...) gives a new, unequal value and leaves the shared constant
 * untouched. The id is an ordinary field, and no code here checks that it is unique.
 */
data class NativeCominoModelConfiguration(
  val id: String,
  val binFilePath: String,
  val hf1FilePath: String,
  val hf2FilePath: String
) {
  /**
   * The constants fall into three groups, and each group keeps all of its files under a single
   * directory: the LIVE_FULL ones under pt20c26hz26ws, the accelerometer ones under pt20c25hz25ws
   * and the offline ones under pt20c6p5hz26ws. For example, liveFullModel153124 takes the id
   * LIVE_FULL_MODEL_153124 and points to pt20c26hz26ws/20200224-153124_comino_android_production
   * with the extensions .bin, .hf1 and .hf2. A new entry should follow the same shape, with the
   * directory of its group and one base name used for all three paths. All the vals are public and
   * read-only. They are created in declaration order the first time the companion is accessed.
   */
  companion object {
    /**
     * Live full model: 20200224-153124
     */
    val liveFullModel153124 = NativeCominoModelConfiguration(
      id = "LIVE_FULL_MODEL_153124",
      binFilePath = "pt20c26hz26ws/20200224-153124_comino_android_production.bin",
      hf1FilePath = "pt20c26hz26ws/20200224-153124_comino_android_production.hf1",
      hf2FilePath = "pt20c26hz26ws/20200224-153124_comino_android_production.hf2"
    )

    /**
     * Live full model: 20200225-182337
     */
    val liveFullModel182337 = NativeCominoModelConfiguration(
      id = "LIVE_FULL_MODEL_182337",
      binFilePath = "pt20c26hz26ws/20200225-182337_comino_android_production.bin",
      hf1FilePath = "pt20c26hz26ws/20200225-182337_comino_android_production.hf1",
      hf2FilePath = "pt20c26hz26ws/20200225-182337_comino_android_production.hf2"
    )

    /**
     * Live full model: 20200227-073830
     */
    val liveFullModel073830 = NativeCominoModelConfiguration(
      id = "LIVE_FULL_MODEL_073830",
      binFilePath = "pt20c26hz26ws/20200227-073830_comino_android_production.bin",
      hf1FilePath = "pt20c26hz26ws/20200227-073830_comino_android_production.hf1",
      hf2FilePath = "pt20c26hz26ws/20200227-073830_comino_android_production.hf2"
    )

    /**
     * Live full model: 20200224-232918
     */
    val liveFullModel232918 = NativeCominoModelConfiguration(
      id = "LIVE_FULL_MODEL_232918",
      binFilePath = "pt20c26hz26ws/20200224-232918_comino_android_production.bin",
      hf1FilePath = "pt20c26hz26ws/20200224-232918_comino_android_production.hf1",
      hf2FilePath = "pt20c26hz26ws/20200224-232918_comino_android_production.hf2"
    )

    /**
     * Live accelerometer model: 20210601-220353
     */
    val liveAccelerometerModel220353 = NativeCominoModelConfiguration(
      id = "LIVE_ACCELEROMETER_MODEL_220353",
      binFilePath = "pt20c25hz25ws/20210601-220353_comino_android_production.bin",
      hf1FilePath = "pt20c25hz25ws/20210601-220353_comino_android_production.hf1",
      hf2FilePath = "pt20c25hz25ws/20210601-220353_comino_android_production.hf2"
    )

    /**
     * Live accelerometer model: 20210601-220354
     */
    val liveAccelerometerModel220354 = NativeCominoModelConfiguration(
      id = "LIVE_ACCELEROMETER_MODEL_220354",
      binFilePath = "pt20c25hz25ws/20210601-220354_comino_android_production.bin",
      hf1FilePath = "pt20c25hz25ws/20210601-220354_comino_android_production.hf1",
      hf2FilePath = "pt20c25hz25ws/20210601-220354_comino_android_production.hf2"
    )

    /**
     * Live accelerometer model: 20210601-220355
     */
    val liveAccelerometerModel220355 = NativeCominoModelConfiguration(
      id = "LIVE_ACCELEROMETER_MODEL_220355",
      binFilePath = "pt20c25hz25ws/20210601-220355_comino_android_production.bin",
      hf1FilePath = "pt20c25hz25ws/20210601-220355_comino_android_production.hf1",
      hf2FilePath = "pt20c25hz25ws/20210601-220355_comino_android_production.hf2"
    )

    /**
     * Live accelerometer model: 20210601-220356
     */
    val liveAccelerometerModel220356 = NativeCominoModelConfiguration(
      id = "LIVE_ACCELEROMETER_MODEL_220356",
      binFilePath = "pt20c25hz25ws/20210601-220356_comino_android_production.bin",
      hf1FilePath = "pt20c25hz25ws/20210601-220356_comino_android_production.hf1",
      hf2FilePath = "pt20c25hz25ws/20210601-220356_comino_android_production.hf2"
    )

    /**
     * Live accelerometer model: 20230425-004023
     */
    val liveAccelerometerModel004023 = NativeCominoModelConfiguration(
      id = "LIVE_ACCELEROMETER_MODEL_004023",
      binFilePath = "pt20c25hz25ws/20230425-004023_comino_android_production.bin",
      hf1FilePath = "pt20c25hz25ws/20230425-004023_comino_android_production.hf1",
      hf2FilePath = "pt20c25hz25ws/20230425-004023_comino_android_production.hf2"
    )

    /**
     * Live accelerometer model: 20230425-180734
     */
    val liveAccelerometerModel180734 = NativeCominoModelConfiguration(
      id = "LIVE_ACCELEROMETER_MODEL_180734",
      binFilePath = "pt20c25hz25ws/20230425-180734_comino_android_production.bin",
      hf1FilePath = "pt20c25hz25ws/20230425-180734_comino_android_production.hf1",
      hf2FilePath = "pt20c25hz25ws/20230425-180734_comino_android_production.hf2"
    )

    /**
     * Live accelerometer model: 20230426-024258
     */
    val liveAccelerometerModel024258 = NativeCominoModelConfiguration(
      id = "LIVE_ACCELEROMETER_MODEL_024258",
      binFilePath = "pt20c25hz25ws/20230426-024258_comino_android_production.bin",
      hf1FilePath = "pt20c25hz25ws/20230426-024258_comino_android_production.hf1",
      hf2FilePath = "pt20c25hz25ws/20230426-024258_comino_android_production.hf2"
    )

    /**
     * Offline model: 20200302-084038
     */
    val offlineModel084038 = NativeCominoModelConfiguration(
      id = "OFFLINE_MODEL_084038",
      binFilePath = "pt20c6p5hz26ws/20200302-084038_comino_android_production.bin",
      hf1FilePath = "pt20c6p5hz26ws/20200302-084038_comino_android_production.hf1",
      hf2FilePath = "pt20c6p5hz26ws/20200302-084038_comino_android_production.hf2"
    )

    /**
     * Offline model: 20200302-084123
     */
    val offlineModel084123 = NativeCominoModelConfiguration(
      id = "OFFLINE_MODEL_084123",
      binFilePath = "pt20c6p5hz26ws/20200302-084123_comino_android_production.bin",
      hf1FilePath = "pt20c6p5hz26ws/20200302-084123_comino_android_production.hf1",
      hf2FilePath = "pt20c6p5hz26ws/20200302-084123_comino_android_production.hf2"
    )

    /**
     * Offline model: 20200302-091829
     */
    val offlineModel091829 = NativeCominoModelConfiguration(
      id = "OFFLINE_MODEL_091829",
      binFilePath = "pt20c6p5hz26ws/20200302-091829_comino_android_production.bin",
      hf1FilePath = "pt20c6p5hz26ws/20200302-091829_comino_android_production.hf1",
      hf2FilePath = "pt20c6p5hz26ws/20200302-091829_comino_android_production.hf2"
    )

    /**
     * Offline model: 20200302-095627
     */
    val offlineModel095627 = NativeCominoModelConfiguration(
      id = "OFFLINE_MODEL_095627",
      binFilePath = "pt20c6p5hz26ws/20200302-095627_comino_android_production.bin",
      hf1FilePath = "pt20c6p5hz26ws/20200302-095627_comino_android_production.hf1",
      hf2FilePath = "pt20c6p5hz26ws/20200302-095627_comino_android_production.hf2"
    )
  }

  /**
   * Builds the same text the data-class default would give: the class name, then each property as
   * name=value in declaration order. Because the override is written by hand, renaming or adding a
   * constructor property will not update this string. It has to be kept in step manually.
   */
  override fun toString(): String = "NativeCominoModelConfiguration(id=$id, binFilePath=$binFilePath, hf1FilePath=$hf1FilePath, hf2FilePath=$hf2FilePath)"
}
