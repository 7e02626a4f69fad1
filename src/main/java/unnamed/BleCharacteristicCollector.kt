/*
 * Implements one collect entry point whose behaviour depends on caseId, with each branch working
 * as a resumable state machine. Case 0 cancels and joins the job launched for the previous value,
 * then launches a new undispatched job in the scope held in data, so only the newest value's work
 * keeps running. Cases 1 and 2 turn IMU samples into sensor frames and feed them to the tracker
 * and to the processor in function. They record positions and coverage, then pass the detection to
 * the collector held in state. Other ids run function in the context held in state, so state, data
 * and function must be set to match caseId before collect is called.
 */
package unnamed

import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingModeState
import codes.alchemy.oralb.blesdk.data.characteristic.model.ImuSample
import codes.alchemy.oralb.blesdk.data.characteristic.model.MotionSample

/**
 * caseId is fixed at construction and selects the branch of collect; any id other than 0, 1 or 2
 * falls into the context-switching branch.
 */
class BleCharacteristicCollector(val caseId: Int) : RawSensorData<Any?> {

    /**
     * Case 0 uses this as a MutableRef holding the running job, cases 1 and 2 use it as the
     * downstream collector, and other ids use it as the ContextChain to switch into.
     */
    var state: Any? = null
    /**
     * Case 0 uses this as the launch scope, case 1 as a SingleSampleSession, case 2 as a
     * PairedSampleSession, and other ids pass it on to the context call.
     */
    var data: Any? = null
    /**
     * This is the block launched per value in case 0, the SensorProcessor in cases 1 and 2, and
     * the EmitBlock for other ids.
     */
    var function: Function2<Any?, Any?, Any?>? = null

    override fun collect(value: Any?, completion: Continuation<*>?): Any? = when (caseId) {
        0 -> {
            val tmp = state as MutableRef
            // a set sign bit marks a continuation that is being resumed
            val continuation = if (completion is DragEmitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                // Subtracting Int.MIN_VALUE clears only the sign bit, so a stored label of 1 with
                // the bit set (-2147483647) becomes 1 again and the branch below resumes at step
                // 1.
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                // Any other completion means a fresh call, so a new continuation wraps it with
                // label 0.
                DragEmitContinuation(this, completion)
            }
            val pending = continuation.result
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            var emitted = value
            // Label 0 is a first call, label 1 is a return from join, and any other label is an
            // invalid resume.
            if (continuation.label != 0) {
                if (continuation.label != 1) {
                    StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On resume, the value saved before join is used for the launch instead of the
                // value argument.
                emitted = continuation.value
                ResultChecks.throwOnFailure(pending)
            } else {
                ResultChecks.throwOnFailure(pending)
                // The previous job, if any, is cancelled and awaited before a new one starts, so
                // at most one launched block runs per collector; on the first value the ref is
                // null and the launch happens at once.
                val tmpJob = tmp.value as CoroutineJob?
                if (tmpJob != null) {
                    tmpJob.cancel(AnchoredDragFinishedSignal())
                    // The value and label 1 are stored before join, so a suspended join can resume
                    // here and still launch with this value.
                    continuation.value = value
                    continuation.label = 1
                    if (tmpJob.join(continuation) === suspended) {
                        return suspended
                    }
                }
            }
            val coroutineScope = data as CoroutineScope3
            // UNDISPATCHED starts the block in the calling thread until its first suspension, and
            // the returned job is kept in the ref for the next value to cancel.
            tmp.value = CoroutineLauncher.launch(
                coroutineScope,
                null,
                CoroutineStart.UNDISPATCHED,
                DragLaunchBlock(
                    function,
                    emitted,
                    coroutineScope,
                    null,
                    0
                ),
                1
            )
            Unit
        }

        1 -> {
            // The session supplies the tracker, the brushing mode state and the clock, and these
            // casts fail if data is not a SingleSampleSession.
            val session = data as SingleSampleSession
            val tracker = session.tracker as PositionTracker
            // This uses the same resume check as case 0; label 0 is a first call, 1 follows the
            // processor call and 2 follows the downstream collect.
            val continuation = if (completion is SingleSampleEmitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                SingleSampleEmitContinuation(this, completion)
            }
            var frameResult = continuation.result
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            val downstream: RawSensorData<Any?>
            // detection starts as EMPTY, so a skipped mode or a missing sample still emits a
            // result downstream.
            var detection: DetectionResult = DetectionResults.EMPTY
            var mark: ClockMark? = null
            // measured is true only when a processor call finished in this call or was resumed,
            // and it gates the position update.
            var measured = false
            when (continuation.label) {
                0 -> {
                    ResultChecks.throwOnFailure(frameResult)
                    downstream = state as RawSensorData<Any?>
                    val samples = value as List<*>
                    val mode = ((session.modeState as MutableStateHolder).value as BrushingModeState).mode
                    // tongue modes are passed on without position detection
                    if (mode != BrushingMode.V006_TONGUE && mode != BrushingMode.TONGUE_CLEAN) {
                        // Only the entry at index 1 is used; a list with fewer than two entries
                        // yields null, and the sample is skipped.
                        val sample = samples.getOrNull(1) as MotionSample?
                        if (sample != null) {
                            val accelerometerX = sample.accelerometerX
                            val accelerometerY = sample.accelerometerY
                            val accelerometerZ = sample.accelerometerZ
                            val accelerometer = RawVector(accelerometerX, accelerometerY, accelerometerZ)
                            val gyroscopeX = sample.gyroscopeX
                            val gyroscopeY = sample.gyroscopeY
                            val gyroscopeZ = sample.gyroscopeZ
                            val gyroscope = RawVector(gyroscopeX, gyroscopeY, gyroscopeZ)
                            // Raw axes are multiplied by fixed factors, so an accelerometer
                            // reading of 10 becomes 0.3137255 and a gyroscope reading of 10
                            // becomes 44.8; the frame keeps both the scaled and the raw vectors.
                            val scaledAccelerometer = ScaledVector(
                                accelerometerX * 0.03137255f,
                                accelerometerY * 0.03137255f,
                                accelerometerZ * 0.03137255f
                            )
                            val scaledGyroscope = ScaledVector(
                                gyroscopeX * 4.48f,
                                gyroscopeY * 4.48f,
                                gyroscopeZ * 4.48f
                            )
                            val frame = SensorFrame(scaledAccelerometer, accelerometer, scaledGyroscope, gyroscope)
                            // The frame goes to the tracker before the processor runs, and the
                            // clock is marked just before the call, so the elapsed value stored
                            // with the position spans the processor call.
                            tracker.addFrame(frame)
                            mark = (session.clock as MonotonicClock).mark()
                            val processor = function as SensorProcessor
                            // Downstream and mark are saved in the continuation before the call,
                            // because a suspended processor call resumes through label 1 with only
                            // these fields.
                            continuation.collector = downstream
                            continuation.mark = mark
                            continuation.label = 1
                            frameResult = processor.invoke(frame, continuation)
                            if (frameResult === suspended) {
                                return suspended
                            }
                            measured = true
                        }
                    }
                }

                1 -> {
                    // This path runs after the processor suspended: mark and downstream are
                    // restored, and frameResult holds the processor's result.
                    mark = continuation.mark
                    downstream = continuation.collector as RawSensorData<Any?>
                    ResultChecks.throwOnFailure(frameResult)
                    measured = true
                }

                2 -> {
                    ResultChecks.throwOnFailure(frameResult)
                    return Unit
                }

                else -> {
                    StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            if (measured) {
                // The processor result must be a DetectionResult, and a position is recorded only
                // when DetectionMapper can derive one from it.
                detection = frameResult as DetectionResult
                val elapsed = mark!!.elapsed()
                val position = DetectionMapper.positionOf(detection)
                if (position != null) {
                    tracker.addPosition(elapsed, position)
                }
            }
            // Saved fields are cleared before the last call so the continuation holds no
            // references, and label 2 makes a resume return Unit at once.
            continuation.collector = null
            continuation.mark = null
            continuation.label = 2
            // A suspension from the downstream collector is passed up; otherwise the branch
            // finishes with Unit.
            if (downstream.collect(detection, continuation) === suspended) suspended else Unit
        }

        2 -> {
            val processor = function as SensorProcessor
            // These casts require a PairedSampleSession in data and a SensorProcessor in function,
            // and a mismatch throws ClassCastException.
            val session = data as PairedSampleSession
            val clock = session.clock as MonotonicClock
            val tracker = session.tracker as PositionTracker
            // Label 0 is a first call, 1 follows the first sample's processor call, 2 follows the
            // second's and 3 follows the downstream collect.
            val continuation = if (completion is PairedSampleEmitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                PairedSampleEmitContinuation(this, completion)
            }
            var frameResult = continuation.result
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            val downstream: RawSensorData<Any?>
            var samples: List<*>? = null
            var firstMark: ClockMark? = null
            var secondMark: ClockMark? = null
            when (continuation.label) {
                0 -> {
                    ResultChecks.throwOnFailure(frameResult)
                    downstream = state as RawSensorData<Any?>
                    // The list must hold ImuSample entries at indices 0 and 1; index 0 is used now
                    // and index 1 only after the first result arrives.
                    samples = value as List<*>
                    val firstFrame = DetectionMapper.toSensorFrame(samples[0] as ImuSample)
                    tracker.addFrame(firstFrame)
                    firstMark = clock.mark()
                    // samples, downstream and the first mark are saved before the call, so a
                    // resume at label 1 can go on with the second sample.
                    continuation.collector = downstream
                    continuation.samples = samples
                    continuation.firstMark = firstMark
                    continuation.label = 1
                    frameResult = processor.invoke(firstFrame, continuation)
                    if (frameResult === suspended) {
                        return suspended
                    }
                }

                1 -> {
                    firstMark = continuation.firstMark
                    samples = continuation.samples as List<*>
                    downstream = continuation.collector as RawSensorData<Any?>
                    ResultChecks.throwOnFailure(frameResult)
                }

                2 -> {
                    secondMark = continuation.secondMark
                    downstream = continuation.collector as RawSensorData<Any?>
                    ResultChecks.throwOnFailure(frameResult)
                }

                3 -> {
                    ResultChecks.throwOnFailure(frameResult)
                    return Unit
                }

                else -> {
                    StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // the first sample is done, so process the second one
            if (continuation.label == 1) {
                // label is 1 both when the first processor call returned at once and when it was
                // resumed, so both paths reach this block, while a resume at label 2 skips it.
                val firstDetection = frameResult as DetectionResult
                val firstElapsed = firstMark!!.elapsed()
                val firstPosition = DetectionMapper.positionOf(firstDetection)
                if (firstPosition != null) {
                    tracker.addPosition(firstElapsed, firstPosition)
                }
                // For the first sample the position is recorded before the coverage; for the
                // second the order is reversed, with coverage first and then position.
                val firstCoverage = DetectionMapper.coverageOf(firstDetection)
                if (firstCoverage != null) {
                    tracker.addCoverage(firstCoverage)
                }
                val secondFrame = DetectionMapper.toSensorFrame(samples!![1] as ImuSample)
                tracker.addFrame(secondFrame)
                secondMark = clock.mark()
                continuation.collector = downstream
                // samples and the first mark are not needed once the second frame is built, so
                // they are cleared before the possible suspension.
                continuation.samples = null
                continuation.firstMark = null
                continuation.secondMark = secondMark
                continuation.label = 2
                frameResult = processor.invoke(secondFrame, continuation)
                if (frameResult === suspended) {
                    return suspended
                }
            }
            // This point is reached after the second processor call, either directly or on resume
            // at label 2, and in both cases secondMark has been set.
            val detection = frameResult as DetectionResult
            val elapsed = secondMark!!.elapsed()
            val coverage = DetectionMapper.coverageOf(detection)
            if (coverage != null) {
                tracker.addCoverage(coverage)
            }
            val position = DetectionMapper.positionOf(detection)
            if (position != null) {
                tracker.addPosition(elapsed, position)
            }
            continuation.collector = null
            continuation.samples = null
            continuation.firstMark = null
            continuation.secondMark = null
            // Label 3 makes a resume after the downstream collect return Unit.
            continuation.label = 3
            if (downstream.collect(detection, continuation) === suspended) suspended else Unit
        }

        else -> {
            // Other ids delegate wholly: function runs with value and data in the context held in
            // state, a suspension marker is returned unchanged, and any other result becomes Unit.
            val outcome = UndispatchedContext.withContextUndispatched(
                state as ContextChain,
                value,
                data,
                function as EmitBlock,
                completion
            )
            if (outcome === CoroutineState.COROUTINE_SUSPENDED) outcome else Unit
        }

    }

}
