/*
 * Runs one of six suspendable session tasks as a hand-written state machine, with kind choosing
 * the branch and label recording how far it has got. Each branch reads its inputs from target and
 * payload and sets label to 1 before its single suspending call. If that call returns
 * COROUTINE_SUSPENDED, the branch returns it, and the next invokeSuspend resumes at label 1 with
 * the call's result. Kind 0 stores a fetched device status, kind 1 drains a pending queue and then
 * runs a callback, kinds 2 to 4 write session data through the repository and DAOs, and kind 5
 * collects a brush event flow. create copies target and payload into a fresh instance, and invoke
 * runs that copy from label 0.
 */
package unnamed

import codes.alchemy.oralb.blesdk.devices.model.Brush
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Coroutine body shared by several session tasks; kind selects which one runs.
class BrushSyncContinuation(
    target: Any?,
    val payload: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : wib(2, completion), d95 {
    /**
     * Position in the state machine: 0 before the first step, 1 after the suspending call; any
     * other value makes a branch report a resume-before-invoke error through cv3.j and return
     * null.
     */
    var label = 0
    /**
     * Holds the branch's receiver object; in kind 0 it is overwritten with the status holder so
     * that value survives the suspension.
     */
    var target: Any? = target

    /**
     * Kind 0 needs only the model, so target starts as null.
     */
    constructor(model: DeviceStatusModel, completion: Continuation<*>?) : this(null, model, completion, 0)

    /**
     * The value argument is ignored; each copy gets the same target and payload, cast to the types
     * its kind expects, and any kind other than 0 to 4 is handled as kind 5.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        when (kind) {
            0 -> BrushSyncContinuation(payload as DeviceStatusModel, completion)
            1 -> BrushSyncContinuation(target as PendingSessionQueue, payload as n85, completion, 1)
            2 -> BrushSyncContinuation(target as SessionSyncManager, payload as String, completion, 2)
            3 -> BrushSyncContinuation(target as SessionBundle, payload as SessionSyncManager, completion, 3)
            4 -> BrushSyncContinuation(target as OfflineSessionBundle, payload as SessionSyncManager, completion, 4)
            else -> BrushSyncContinuation(target as BrushEventFlow, payload as BrushEventListener, completion, 5)
        }

    /**
     * Builds a fresh copy at label 0 and starts it with Unit, so separate invocations never share
     * label or target.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as so2, completion as Continuation<*>) as BrushSyncContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val status: xf6
                val fetched: Any?
                when (label) {
                    0 -> {
                        t4a.j(result)
                        val model = payload as DeviceStatusModel
                        status = model.status
                        val source = model.statusSource
                        // Keep the state holder across the suspension point.
                        target = status
                        label = 1
                        fetched = source.fetchStatus(this)
                        if (fetched === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        // On resume the status holder is read back from target, and the fetched
                        // status arrives as result.
                        status = target as xf6
                        t4a.j(result)
                        fetched = result
                    }
                    else -> {
                        cv3.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached either directly, when fetchStatus returned without suspending, or after
                // resumption; the value is cast to DeviceStatus and passed to sl.w together with
                // the holder.
                sl.w(status, fetched as DeviceStatus)
                return Unit
            }
            1 -> {
                val onDone = payload as n85
                // Only labels 0 and 1 are valid; any other value stops here, before the callback
                // can run.
                if (label != 0 && label != 1) {
                    cv3.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    t4a.j(result)
                }
                // The try makes onDone run once whether draining finishes or throws, and an
                // exception is rethrown after the callback; a suspension returns before either
                // call.
                try {
                    if (label == 0) {
                        val queue = target as PendingSessionQueue
                        label = 1
                        if (queue.drainPending(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        // On resume, result is checked by t4a.j inside the try, so anything thrown
                        // there still reaches onDone.
                        t4a.j(result)
                    }
                } catch (e: Throwable) {
                    onDone.invoke()
                    throw e
                }
                onDone.invoke()
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        t4a.j(result)
                        val repository = (target as SessionSyncManager).sessionRepository
                        val identifier = payload as String
                        label = 1
                        // The identifier is handed to a RepositoryTask that runs on the
                        // repository's dispatcher through b36.j0; this branch always returns Unit
                        // once it completes.
                        if (b36.j0(repository.dispatcher, RepositoryTask(repository, identifier, null, 8), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> t4a.j(result)
                    else -> {
                        cv3.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            3 -> {
                val manager = payload as SessionSyncManager
                val bundle = target as SessionBundle
                when (label) {
                    0 -> {
                        t4a.j(result)
                        // A bundle without a header writes nothing and is returned unchanged; this
                        // also ensures header is non-null for the inserts after resumption, as
                        // long as the bundle's header does not change meanwhile.
                        val header = bundle.header ?: return bundle
                        val repository = manager.sessionRepository
                        // Fields with no source in the header are filled with 0, a missing battery
                        // level becomes -1, and the last argument is true where kind 4 passes
                        // false.
                        val entity = SessionEntity(
                            header.sessionId, header.sessionNumber, header.origin, 0, header.deviceId,
                            header.startTime, header.duration, 0, header.pressureTime, header.coverage,
                            header.pressureCount, header.targetDuration, 0, 0, 0, 0, 0, 0L, header.brushType,
                            header.brushingMode, header.batteryLevel ?: -1, header.isCompleted, true,
                        )
                        label = 1
                        if (b36.j0(repository.dispatcher, RepositoryTask(repository, entity, null, 10), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> t4a.j(result)
                    else -> {
                        cv3.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val detailed = bundle.detailedAnalysis
                val header = bundle.header
                // Detailed analysis takes precedence: a bundle that has both detailed and basic
                // analysis stores one DetailedAnalysisEntity and no BasicAnalysisEntity.
                if (detailed != null) {
                    val dao = manager.detailedAnalysisDao
                    val entity = if (header != null) {
                        DetailedAnalysisEntity(
                            header.deviceId, header.sessionId,
                            detailed.metric1, detailed.metric2, detailed.metric3, detailed.metric4,
                            detailed.metric5, detailed.metric6, detailed.metric7, detailed.metric8,
                            detailed.metric9, detailed.metric10, detailed.metric11, detailed.metric12,
                            detailed.metric13, detailed.metric14, detailed.metric15, detailed.metric16,
                            detailed.metric17, detailed.metric18, detailed.metric19, detailed.metric20,
                            detailed.metric21, detailed.metric22, detailed.metric23, detailed.metric24,
                            detailed.metric25, detailed.metric26, detailed.metric27, detailed.metric28,
                            detailed.metric29, detailed.metric30, detailed.metric31, detailed.metric32,
                            detailed.metric33, detailed.metric48, detailed.metric34, detailed.metric35,
                            detailed.metric36, detailed.metric37, detailed.metric38, detailed.metric39,
                            detailed.metric40, detailed.metric41, detailed.metric42, detailed.metric43,
                            detailed.metric44, detailed.metric45, detailed.metric46, detailed.metric47,
                            detailed.metric32, detailed.metric33,
                        )
                    } else {
                        null
                    }
                    // Relies on the early return at label 0 having guaranteed a header.
                    val checkedEntity = entity!!
                    val database = dao.database
                    // The block carries dao and entity into m7a.W, together with the database and
                    // two flags.
                    val block = InsertDetailedAnalysisBlock(0)
                    block.dao = dao
                    block.entity = checkedEntity
                    (m7a.W(database, false, true, block) as Number).toInt()
                } else {
                    val basic = bundle.basicAnalysis
                    if (basic != null) {
                        val dao = manager.basicAnalysisDao
                        val entity = if (header != null) {
                            BasicAnalysisEntity(
                                header.deviceId, header.sessionId,
                                basic.metric1, basic.metric8, basic.metric2, basic.metric9, basic.metric3,
                                basic.metric10, basic.metric4, basic.metric11, basic.metric5, basic.metric7,
                                basic.metric12, basic.metric6, basic.metric13, basic.metric20, basic.metric14,
                                basic.metric15, basic.metric16, basic.metric17, basic.metric18, basic.metric19,
                            )
                        } else {
                            null
                        }
                        val checkedEntity = entity!!
                        val database = dao.database
                        val block = InsertBasicAnalysisBlock(0)
                        block.dao = dao
                        block.entity = checkedEntity
                        (m7a.W(database, false, true, block) as Number).toInt()
                    }
                }
                // Segments are stored whichever analysis was written, using the header's device
                // and session ids.
                val segments = bundle.segments
                if (segments != null) {
                    val dao = manager.segmentSetDao
                    val entity = SegmentSetEntity(
                        header!!.deviceId, header.sessionId, segments.first, segments.third,
                        segments.second, segments.fourth, segments.summary,
                    )
                    val database = dao.database
                    val block = InsertSegmentSetBlock(0)
                    block.dao = dao
                    block.entity = entity
                    (m7a.W(database, false, true, block) as Number).toInt()
                }
                // Unlike the other kinds, this branch returns the bundle itself rather than Unit.
                return bundle
            }
            4 -> {
                val manager = payload as SessionSyncManager
                val bundle = target as OfflineSessionBundle
                // The ids come from the bundle rather than from a header, so the segment insert
                // below works even without a session.
                val sessionId = bundle.sessionId
                val deviceId = bundle.deviceId
                when (label) {
                    0 -> {
                        t4a.j(result)
                        val session = bundle.session
                        // When session is null nothing suspends, and execution falls straight
                        // through to the segment insert while still at label 0.
                        if (session != null) {
                            val repository = manager.sessionRepository
                            // Origin is fixed to OFFLINE and brush type to UNKNOWN, coverage is
                            // widened to Double, target duration is null, and the last flag is
                            // false.
                            val entity = SessionEntity(
                                sessionId, session.sessionNumber, SessionOrigin.OFFLINE, session.stateFlags, deviceId,
                                session.startTime, session.duration, session.recordCount, session.pressureTime,
                                session.coverage.toDouble(), session.pressureCount, null, session.lowPressureTime,
                                session.highPressureTime, session.idleTime, session.modeChanges, session.errorCount,
                                session.endTime, Brush.Type.UNKNOWN, session.brushingMode, session.batteryLevel,
                                bundle.isCompleted, false,
                            )
                            label = 1
                            if (b36.j0(repository.dispatcher, RepositoryWriteTask(repository, entity, null, 14), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> t4a.j(result)
                    else -> {
                        cv3.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs on both paths: after resuming from the session write, or immediately when
                // there was no session.
                val segments = bundle.segments
                if (segments != null) {
                    val dao = manager.segmentSetDao
                    val entity = SegmentSetEntity(
                        deviceId, sessionId, segments.first, segments.third,
                        segments.second, segments.fourth, segments.summary,
                    )
                    val database = dao.database
                    val block = InsertSegmentSetBlock(0)
                    block.dao = dao
                    block.entity = entity
                    (m7a.W(database, false, true, block) as Number).toInt()
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        t4a.j(result)
                        val flow: fp4 = target as BrushEventFlow
                        val listener = payload as BrushEventListener
                        // The listener is attached to an EventCollector, which is then passed with
                        // this continuation to flow.a.
                        val collector = EventCollector(13)
                        collector.listener = listener
                        label = 1
                        if (flow.a(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> t4a.j(result)
                    else -> {
                        cv3.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Collection is not expected to complete normally.
                o03.c()
                return null
            }
        }
    }
}
