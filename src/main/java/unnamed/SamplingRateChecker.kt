/*
 * Times sensor reads and grades the mean against SAMPLING_RATE_THRESHOLD_US. The brush type picks
 * a PlaybackMode and a decoder is created for it. Four rounds of windowSize reads follow, with a
 * 38 ms pause after each read. The decoder is flushed before the reads, and in the finally block
 * it is flushed, marked closed and has its executor shut down. Durations of TimedReading results
 * feed the average, while CountedReading and ExtraReading results raise samplesCnt.
 */
package unnamed

import android.content.Context
import codes.alchemy.oralb.blesdk.devices.model.Brush
import java.util.ArrayList
import java.util.concurrent.ThreadPoolExecutor
import kotlinx.coroutines.delay

object SamplingRateChecker : SamplingRateCheck {

    private const val SAMPLING_RATE_THRESHOLD_US = 800.0

    override suspend fun measureSamplingRate(
        context: Context,
        brushType: Brush.Type?
    ): CominoTestComplete {
        // Brush types are matched through their switch-map index
        val switchIndex = if (brushType == null) {
            -1
        } else {
            BrushTypeSwitchMap.`$SwitchMap$codes$alchemy$oralb$blesdk$devices$model$Brush$Type`[brushType.ordinal]
        }
        // Switch indices 9 to 11 select the accelerometer mode; every other index, including -1
        // for a null type, selects LIVE_FULL_HIGH_PERFORMANCE.
        val playbackMode: PlaybackMode = when (switchIndex) {
            1, 2, 3, 5 -> PlaybackMode.LIVE_FULL_HIGH_PERFORMANCE
            9, 10, 11 -> PlaybackMode.LIVE_ACCELEROMETER_HIGH_PERFORMANCE
            12, 13, 14 -> PlaybackMode.LIVE_FULL_HIGH_PERFORMANCE
            else -> {
                PlaybackMode.LIVE_FULL_HIGH_PERFORMANCE
            }
        }

        val mediaDecoder = MediaDecoderFactory.create(context, playbackMode)
        val timeDiffs: MutableList<Long> = ArrayList<Long>()
        val samplesCnt = Counter()

        mediaDecoder.flush()
        try {
        repeat(4) {
            repeat(playbackMode.windowSize) {
                // The measured span covers building the sample and the read call.
                val sample = ClockSource.instance.start()
                val tsUsData = SensorSample(
                    Vector3f(0.0f, 0.0f, 0.0f),
                    Vector3i(0, 0, 0),
                    Vector3f(0.0f, 0.0f, 0.0f),
                    Vector3i(0, 0, 0)
                )
                val reading = mediaDecoder.read(tsUsData)
                val timeDiff = sample.elapsed()
                // NoReading changes nothing, and TimedReading results are averaged but not counted
                // in samplesCnt.
                samplesCnt.value = when (reading) {
                    NoReading -> samplesCnt.value
                    is CountedReading -> samplesCnt.value + 1
                    is TimedReading -> {
                        timeDiffs.add(timeDiff)
                        samplesCnt.value
                    }
                    is ExtraReading -> samplesCnt.value + 1
                }
                delay(38L)
            }
        }
        } finally {
            mediaDecoder.flush()
            mediaDecoder.closed = true
            ((mediaDecoder.dispatcher as ExecutorDispatcher).executorSource.executor as ThreadPoolExecutor).shutdown()
        }

        // Mean duration of the timed readings
        val avgTimeDiff = timeDiffs.average()

        // With no TimedReading, average() of the empty list is NaN, the comparison is false and
        // the status is FAILED; NaN.toLong() then stores 0.
        val status =
            if (avgTimeDiff < SAMPLING_RATE_THRESHOLD_US) ConnectResult.PASSED else ConnectResult.FAILED

        return CominoTestComplete().apply {
            this.status = status
            this.samplingRateUs = avgTimeDiff.toLong()
            this.samplesCnt = samplesCnt.value
        }
    }
}
