/*
 * A collector whose emit runs one of five behaviours chosen by kind. target, context and extra
 * must be set before the first emit, and their types depend on kind. Kind 0 turns motion samples
 * into zone results and feeds a position tracker. Kind 1 reads a preference with a fallback. Kind
 * 2 writes a computed boolean into a mutable value. Kind 3 drops values while a predicate holds
 * and then forwards everything. Any other kind stamps requests with an id. Kinds 0, 1, 3 and the
 * last one emit to target as a ValueCollector, while kind 2 emits nothing downstream.
 */
package unnamed

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingModeData
import codes.alchemy.oralb.blesdk.data.characteristic.model.MotionData

/**
 * Collector whose behaviour is selected by [kind]; the meaning of [target],
 * [context] and [extra] depends on that kind.
 */
class ResumableBlock(@JvmField val kind: Int) : ValueCollector {
    @JvmField
    var target: Any? = null

    @JvmField
    var context: Any? = null

    @JvmField
    var extra: Any? = null

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val session = context as SensorSession
                val tracker = session.positionTracker as PositionTracker
                val downstream = target as ValueCollector
                var output: ZoneResult = ZoneResultEmpty
                // The mode is read from the session on every emit, so mode changes apply at once.
                val mode = ((session.modeState as ValueHolder).value as BrushingModeData).mode
                // Tongue modes produce no zone updates
                if (mode != BrushingMode.V006_TONGUE && mode != BrushingMode.TONGUE_CLEAN) {
                    val list = value as List<*>
                    // Without motion data at index 3, output stays ZoneResultEmpty and is still
                    // emitted.
                    val motion = itemOrNull(3, list) as MotionData?
                    if (motion != null) {
                        val x = motion.x
                        val y = motion.y
                        val z = motion.z
                        val rawVector = RawVector(x, y, z)
                        // Each axis is multiplied by the same constant, the raw integers are kept
                        // beside the scaled ones, and the second pair is filled with zeros.
                        val scaledVector = ScaledVector(x * 0.015686275f, y * 0.015686275f, z * 0.015686275f)
                        val sample = SensorSample(
                            scaledVector,
                            rawVector,
                            ScaledVector(0.0f, 0.0f, 0.0f),
                            RawVector(0, 0, 0)
                        )
                        // The sample goes into the tracker before classification, and the tracker
                        // also receives the classified zone and hint.
                        tracker.addSample(sample)
                        val timestamp = (session.clock as TimeProvider).now()
                        val result = (extra as ZoneClassifier).invoke(sample) as ZoneResult
                        val millis = timestamp.millis()
                        // If zoneOf or hintOf yields null, that tracker update is skipped.
                        zoneOf(result)?.let { tracker.updateZone(millis, it) }
                        hintOf(result)?.let { tracker.updateHint(it) }
                        output = when (result) {
                            ZoneResultEmpty, is ZoneResultSkipped -> result
                            is ZoneResultDetected -> {
                                val zone = result.zone
                                val position = zone.position
                                // Center zones are reported without the top/bottom distinction
                                val merged = if (position == ZonePosition.TOP_CENTER_OUTSIDE ||
                                    position == ZonePosition.BOTTOM_CENTER_OUTSIDE ||
                                    position == ZonePosition.TOP_CENTER_INSIDE ||
                                    position == ZonePosition.BOTTOM_CENTER_INSIDE
                                ) ZonePosition.CENTER_OUTSIDE else position
                                // For example, TOP_CENTER_INSIDE is emitted as CENTER_OUTSIDE with
                                // its values unchanged; only the output is merged, and the tracker
                                // keeps the original zone.
                                ZoneResultDetected(Zone(merged, zone.values))
                            }
                            is ZoneResultOther -> result
                        }
                    }
                }
                // Runs for every value, so tongue modes and missing motion still emit
                // ZoneResultEmpty downstream.
                downstream.emit(output)
            }
            1 -> {
                val downstream = target as ValueCollector
                // The value stored under the key in context wins; extra is emitted only when
                // nothing is stored.
                val stored = (value as PreferenceValues).get(context as PreferenceKey) as String?
                downstream.emit(stored ?: extra as String?)
            }
            2 -> {
                val enabled = value as Boolean
                val source = context as SelectionState
                (target as MutableValue).value = if (enabled) {
                    ((extra as LazyValue).value as (Any?, Any?) -> Any?)
                        .invoke(source.current(), source.other.value) as Boolean
                } else {
                    false
                }
            }
            3 -> {
                // Once the predicate has failed, every later value passes through
                if ((context as BooleanFlag).value) {
                    (target as ValueCollector).emit(value)
                    return
                }
                // While the predicate returns true, the value is dropped and the flag stays unset.
                if ((extra as suspend (Any?) -> Boolean).invoke(value)) {
                    return
                }
                (context as BooleanFlag).value = true
                (target as ValueCollector).emit(value)
            }
            else -> {
                val downstream = target as ValueCollector
                val request = value as GraphRequest
                val requestId = (context as RequestSource).requestId
                val tracker = extra as RequestTracker?
                val builder = request.newBuilder()
                // Each request is rebuilt with the source's current id, replacing any existing
                // one.
                builder.requestUuid = requestId
                if (tracker != null) {
                    System.currentTimeMillis()
                    // The execution context is extended only when a tracker was supplied in extra.
                    builder.executionContext =
                        (builder.executionContext as ExecutionContextChain).plus(ContextElement(0))
                }
                downstream.emit(builder.build())
            }
        }
    }
}
