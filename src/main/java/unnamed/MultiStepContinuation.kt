/*
 * Holds eight coroutine bodies, with kind choosing which one runs, in the same label-driven form:
 * create copies the captured arguments into a fresh instance with state 0, invoke casts the
 * receiver and starts that copy with u9c.a, and invokeSuspend continues from state. Bodies that
 * need values after a suspension store them in arg1 to arg3 before suspending and read them back
 * on resume. Kinds 2 to 6 handle, in turn, processing of an entry, an HTTP request with response
 * decoding, a user management request, a record lookup over a time range, and setup of an
 * analytics client under a lock. Kinds 0, 1 and 7 hand prepared callbacks or blocks to a single
 * suspending call.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.webkit.URLUtil
import com.apollographql.apollo.exception.JsonDataException
import com.pg.oralb.usermanagement.UserManagementProvider
import com.rudderstack.android.sdk.core.RudderDataResidencyServer
import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.concurrent.CancellationException

/** Suspend lambda whose body is selected by [kind]; [state] holds the resume point. */
class MultiStepContinuation(
    val kind: Int,
    @JvmField var arg1: Any? = null,
    var arg2: Any? = null,
    var arg3: Any? = null,
    val arg4: Any? = null,
    val arg5: Any? = null,
    em: em2?,
) : wib(2, em),
    d95 {
    /**
     * Resume point. Kinds 2 and 3 use labels 1 and 2, and the other kinds use only label 1. Any
     * label a body does not use reaches cv3.j with the resume-before-invoke message.
     */
    var state: Int = 0

    /**
     * Builds a kind 4 instance. When subscriptionKey is null, the request is made without setting
     * a key.
     */
    constructor(arg: UserManagementProvider, arg1: UserManagementConfig, num: String, num1: String, subscriptionKey: String?, em: em2?) :
        this(
            4,
            arg1 = arg,
            arg2 = arg1,
            arg3 = num,
            arg4 = num1,
            arg5 = subscriptionKey,
            em = em,
        )

    /**
     * Copies the captured arguments into a new instance with state 0. Kinds 0, 1, 3 and 7 store
     * the receiver in arg1. Kinds 2 and 6 drop arg1..arg3 because their bodies use those slots
     * to keep values across suspension. Kind 5 drops arg1 for the same reason.
     */
    override fun create(
        receiver: Any?,
        completion: em2,
    ): em2 {
        return when (kind) {
            0 ->
                MultiStepContinuation(
                    arg2 = arg2 as yac,
                    arg3 = arg3 as ek2,
                    arg4 = arg4 as e11,
                    arg5 = arg5 as h86,
                    em = completion,
                    kind = 0,
                ).also { cont ->
                    cont.arg1 = receiver
                }
            1 ->
                MultiStepContinuation(
                    arg2 = arg2 as ax6,
                    arg3 = arg3 as zw6,
                    arg4 = arg4 as go2,
                    arg5 = arg5 as fp4,
                    em = completion,
                    kind = 1,
                ).also { cont ->
                    cont.arg1 = receiver
                }
            2 -> MultiStepContinuation(arg4 = arg4 as Entry, arg5 = arg5 as EntryHandler, em = completion, kind = 2)
            3 ->
                MultiStepContinuation(
                    arg2 = arg2 as q33,
                    arg3 = arg3 as qv2,
                    arg4 = arg4 as r00,
                    arg5 = arg5 as xt2,
                    em = completion,
                    kind = 3,
                ).also { cont ->
                    cont.arg1 = receiver
                }
            4 -> {
                // Kind 4 is rebuilt through the secondary constructor so that all five captured
                // values carry over, and the receiver is not stored.
                MultiStepContinuation(
                    arg = arg1 as UserManagementProvider,
                    arg1 = arg2 as UserManagementConfig,
                    num = arg3 as String,
                    num1 = arg4 as String,
                    subscriptionKey = arg5 as String?,
                    em = completion,
                )
            }
            5 -> {
                MultiStepContinuation(
                    arg2 = arg2 as RecordRepository,
                    arg3 = arg3 as String,
                    arg4 = arg4 as ZonedDateTime,
                    arg5 = arg5 as ZonedDateTime,
                    em = completion,
                    kind = 5,
                )
            }
            6 -> MultiStepContinuation(arg4 = arg4 as AnalyticsManager, arg5 = arg5 as Context, em = completion, kind = 6)
            else ->
                MultiStepContinuation(
                    arg2 = arg2 as uc9,
                    arg3 = arg3 as f95,
                    arg4 = arg4 as s85,
                    arg5 = arg5 as fg9,
                    em = completion,
                    kind = 7,
                ).also { cont ->
                    cont.arg1 = receiver
                }
        }
    }

    /**
     * Receiver types are mja for kind 0, ki9 for kind 1, hp4 for kind 3 and so2 for the rest. The
     * completion becomes the new instance's em, and u9c.a is the first resume value.
     */
    override fun invoke(
        receiver: Any?,
        completion: Any?,
    ): Any? {
        val unit = u9c.a
        return when (kind) {
            0 -> (create(receiver as mja, completion as em2) as MultiStepContinuation).invokeSuspend(unit)
            1 -> (create(receiver as ki9, completion as em2) as MultiStepContinuation).invokeSuspend(unit)
            2 -> (create(receiver as so2, completion as em2) as MultiStepContinuation).invokeSuspend(unit)
            3 -> (create(receiver as hp4, completion as em2) as MultiStepContinuation).invokeSuspend(unit)
            4 -> (create(receiver as so2, completion as em2) as MultiStepContinuation).invokeSuspend(unit)
            5 -> (create(receiver as so2, completion as em2) as MultiStepContinuation).invokeSuspend(unit)
            6 -> (create(receiver as so2, completion as em2) as MultiStepContinuation).invokeSuspend(unit)
            else -> (create(receiver as so2, completion as em2) as MultiStepContinuation).invokeSuspend(unit)
        }
    }

    /**
     * Each body reads its inputs from the arg slots. On resume it relies on the slots it filled
     * before suspending. result is the value produced by the suspending call, or u9c.a on the
     * first run.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = u9c.a
        when (kind) {
            0 -> {
                val element = arg4 as e11
                val owner = arg3 as ek2
                val target = arg2 as yac
                val coroutine = to2.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        t4a.j(result)
                    } else {
                        cv3.j("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    t4a.j(result)
                    val scope = arg1 as mja
                    // target.e is set from owner.P0(element) before target.a runs, so the value is
                    // already in place for that call.
                    target.e = owner.P0(element)
                    val job = arg5 as h86
                    // iu(7) gets the owner, the job and the mja scope, and oc(2) gets the owner,
                    // target and element. Both are passed to target.a in that order, and a label 1
                    // resume ends with u9c.a.
                    val first = iu(7).also {
                        it.b = owner
                        it.c = job
                        it.d = scope
                    }
                    val second = oc(2).also {
                        it.b = owner
                        it.c = target
                        it.d = element
                    }
                    state = 1
                    if (target.a(first, second, this) === coroutine) {
                        unit = coroutine
                    }
                }
                return unit
            }
            1 -> {
                val coroutine = to2.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        t4a.j(result)
                    } else {
                        cv3.j("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    t4a.j(result)
                    val producer = arg1 as ki9
                    val first = arg2 as ax6
                    val second = arg3 as zw6
                    val context = arg4 as go2
                    val flow = arg5 as fp4
                    // cl bundles the context, flow and producer into one block. v1a.k runs that
                    // block with the ax6 and zw6 values, and a label 1 resume ends with u9c.a.
                    val block = cl(context, flow, producer, null, 15)
                    state = 1
                    if (v1a.k(first, second, block, this) === coroutine) {
                        unit = coroutine
                    }
                }
                return unit
            }
            2 -> {
                val coroutine = to2.COROUTINE_SUSPENDED
                val label = state
                val entry: Entry
                val handler: EntryHandler
                // Label 2 means store.process and the event emit have both finished, so only the
                // sync step is left.
                if (label == 2) {
                    entry = arg3 as Entry
                    handler = arg2 as EntryHandler
                    t4a.j(result)
                } else {
                    val current: Entry
                    // Label 1 means store.process has finished, and the body continues with the
                    // event emit.
                    if (label != 0) {
                        if (label != 1) {
                            cv3.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        entry = arg3 as Entry
                        handler = arg2 as EntryHandler
                        current = arg1 as Entry
                        t4a.j(result)
                    } else {
                        t4a.j(result)
                        entry = arg4 as Entry
                        handler = arg5 as EntryHandler
                        val store = handler.store
                        val entryId = entry.id
                        // entry and handler are saved before the first suspension because create
                        // left arg1 to arg3 empty and label 1 reads them back. arg1 and arg3 both
                        // hold the entry here.
                        arg1 = entry
                        arg2 = handler
                        arg3 = entry
                        state = 1
                        if (store.process(entryId, this) === coroutine) {
                            return coroutine
                        }
                        current = entry
                    }
                    val events = handler.events
                    val entryId = entry.id
                    // The slots are refreshed before the second suspension, because label 2 reads
                    // entry and handler from arg3 and arg2.
                    arg1 = current
                    arg2 = handler
                    arg3 = entry
                    state = 2
                    val flow = events.flow
                    // The event carries only the entry id and is sent with flow.b on
                    // handler.events.flow.
                    val event = EntryEvent().also { it.entryId = entryId }
                    if (flow.b(event, this) === coroutine) {
                        return coroutine
                    }
                }
                val sync = handler.sync
                val entryId = entry.id
                // Sync is started only when sync.settings reports enabled, through b36.P on the
                // worker's scope with a jb5 block for the entry id. Its result is not awaited, and
                // the body returns u9c.a.
                if (sync.settings.isEnabled()) {
                    val worker = sync.worker
                    b36.P(worker.scope, null, null, jb5(entryId, worker, null, 4), 3)
                }
                return unit
            }
            3 -> {
                val adapters = arg5 as xt2
                val request = arg4 as r00
                val operation = request.a
                val transport = arg2 as q33
                val coroutine = to2.COROUTINE_SUSPENDED
                val label = state
                val collector: hp4
                // After the try, either the chain's response or the thrown error is kept. Below, a
                // CancellationException is rethrown, while any other error becomes an error
                // result.
                var httpResponse: eq5? = null
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            t4a.j(result)
                            return unit
                        }
                        cv3.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = arg1 as hp4
                    // On label 1 the chain's result arrives as result. An error raised by t4a.j or
                    // by the cast is caught the same way as an error thrown inside the chain.
                    try {
                        t4a.j(result)
                        httpResponse = result as eq5?
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    t4a.j(result)
                    collector = arg1 as hp4
                    System.currentTimeMillis()
                    try {
                        val interceptors = transport.f as ArrayList<*>
                        val httpRequest = arg3 as qv2
                        // collector is kept in arg1 before suspending so that label 1 can read it
                        // back.
                        arg1 = collector
                        state = 1
                        // An empty interceptor list throws IllegalStateException, and the catch
                        // below keeps it as failure, so it ends up as an error result.
                        if (interceptors.size <= 0) {
                            throw IllegalStateException("Check failed.")
                        }
                        // The first interceptor gets the HTTP request and a p23 built from the
                        // whole interceptor list.
                        val response = (interceptors[0] as mp5).a(httpRequest, p23(1, interceptors), this)
                        if (response === coroutine) {
                            return coroutine
                        }
                        httpResponse = response as eq5?
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // Cancellation propagates. Any other error clears httpResponse, so the error
                    // branch below is taken.
                    if (failure is CancellationException) {
                        throw failure
                    }
                    httpResponse = null
                }
                val flow: fp4
                if (httpResponse == null) {
                    // With no response, q33.a combines the operation and the error into one value,
                    // and xhd.S wraps it as the flow.
                    flow = xhd.S(q33.a(operation, failure!!))
                } else {
                    val body = httpResponse.c
                    val statusCode = httpResponse.a
                    val headers = httpResponse.b
                    // A non-2xx status is only accepted with a GraphQL response content type.
                    val isHttpError =
                        if (200 > statusCode || statusCode >= 300) {
                            val contentType = bc1.f0(headers)
                            contentType == null || !feb.I(contentType, "application/graphql-response+json", true)
                        } else {
                            false
                        }
                    if (isHttpError) {
                        // The body is closed here only when transport.a is false.
                        if (!transport.a) {
                            body.close()
                        }
                        val message = "Http request failed with status code `" + statusCode + "`"
                        flow = xhd.S(q33.a(operation, JsonDataException(message, null)))
                    } else {
                        val contentType = bc1.f0(headers)
                        // Multipart responses are split into parts and mapped by zp5 with the
                        // operation, adapters, transport and a fresh uu9 holder. Any other content
                        // type is parsed from body as one response.
                        if (contentType != null && feb.I(contentType, "multipart/", true)) {
                            val holder = uu9()
                            val partHolder = uu9()
                            val parts: sp4 = sn.r0(xhd.R(cl(partHolder, httpResponse, null, 22)), t5(partHolder, null, 1))
                            val mapper = zp5().also {
                                it.a = parts
                                it.b = operation
                                it.c = adapters
                                it.d = transport
                                it.e = holder
                            }
                            flow = ya0.C(mapper, aq5(operation, transport, null))
                        } else {
                            val reader = pb1(body)
                            val flag = request.j
                            // reader.d takes request.j, and becomes true when request.j is null.
                            reader.d = flag ?: true
                            val builder = bc1.a0(reader, operation, null, adapters, null).a()
                            val responseContext = httpResponse.d
                            // builder.h is replaced by the result of ld4.d applied to
                            // httpResponse.d, and then the response is built.
                            builder.h = (builder.h as ld4).d(responseContext)
                            builder.a = true
                            flow = xhd.S(builder.a())
                        }
                    }
                }
                // arg1 is cleared because no later label reads collector from it. A label 2 resume
                // only ends with u9c.a.
                arg1 = null
                state = 2
                // A qvb collector makes the body throw its a value instead of emitting anything.
                if (collector is qvb) {
                    throw collector.a
                }
                // i5 gets the collector, the request and the HTTP response, which is null on
                // failure. The items of flow are collected into it.
                val emitter = i5(4).also {
                    it.b = collector
                    it.c = request
                    it.d = httpResponse
                }
                val collected = flow.a(emitter, this)
                if (collected === coroutine) {
                    return coroutine
                }
                return unit
            }
            4 -> {
                val label = state
                // outcome stays null on an unused label or a rejected key. Otherwise it is
                // whatever request.execute returns, passed straight back, and that may be the
                // suspended marker.
                var outcome: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        t4a.j(result)
                        outcome = result
                    } else {
                        cv3.j("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    t4a.j(result)
                    val request = UserManagementRequest(1)
                    request.provider = arg1 as UserManagementProvider
                    request.config = arg2 as UserManagementConfig
                    request.firstValue = arg3 as String
                    request.secondValue = arg4 as String
                    val subscriptionKey = arg5 as String?
                    if (subscriptionKey != null) {
                        // When ydb.U returns true for a non-null key, ej7.n is called and null is
                        // returned without executing. A null key leaves subscriptionKey unset.
                        if (ydb.U(subscriptionKey)) {
                            ej7.n("Subscription key must not be blank.")
                            return outcome
                        }
                        request.subscriptionKey = subscriptionKey
                    }
                    // state is set to 1 before execute, so a later resume hands result back as the
                    // outcome after t4a.j.
                    state = 1
                    outcome = request.execute(this)
                }
                return outcome
            }
            5 -> {
                val coroutine = to2.COROUTINE_SUSPENDED
                val label = state
                val repository: RecordRepository
                val records: Any?
                if (label != 0) {
                    if (label != 1) {
                        cv3.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    repository = arg1 as RecordRepository
                    t4a.j(result)
                    records = result
                } else {
                    t4a.j(result)
                    repository = arg2 as RecordRepository
                    val source = repository.dataSource
                    val key = arg3 as String
                    // Both bounds become epoch milliseconds through their instants, so the zone
                    // does not shift the range. For example, 10:00+02:00 and 08:00Z on the same
                    // day give the same number.
                    val fromMillis = (arg4 as ZonedDateTime).toInstant().toEpochMilli()
                    val toMillis = (arg5 as ZonedDateTime).toInstant().toEpochMilli()
                    // repository is kept in arg1 because the label 1 path needs it to map the
                    // records.
                    arg1 = repository
                    state = 1
                    val filter = RecordFilter.ALL
                    // The s47 query with RecordFilter.ALL runs on source.dispatcher through
                    // b36.j0. Its result, whether returned at once or delivered on resume, is
                    // mapped below.
                    records = b36.j0(source.dispatcher, s47(source, key, fromMillis, toMillis, filter, null), this)
                    if (records === coroutine) {
                        return coroutine
                    }
                }
                // A result that is not a List throws ClassCastException here.
                return repository.mapRecords(records as List<*>)
            }
            6 -> {
                val coroutine = to2.COROUTINE_SUSPENDED
                val label = state
                val context: Context
                val manager: AnalyticsManager
                val lock: g28
                if (label != 0) {
                    if (label != 1) {
                        cv3.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    context = arg3 as Context
                    manager = arg2 as AnalyticsManager
                    lock = arg1 as i28
                    t4a.j(result)
                } else {
                    t4a.j(result)
                    manager = arg4 as AnalyticsManager
                    val mutex = manager.initLock
                    context = arg5 as Context
                    // initLock is acquired with mutex.a before the client is built. Mutex, manager
                    // and context go into arg1 to arg3 so the label 1 path can continue once the
                    // lock is held.
                    arg1 = mutex
                    arg2 = manager
                    arg3 = context
                    state = 1
                    if (mutex.a(this) === coroutine) {
                        return coroutine
                    }
                    lock = mutex
                }
                // The finally releases the lock with g(null) even when client creation throws, so
                // a failed setup does not leave initLock held.
                try {
                    val writeKey = manager.writeKey
                    val list = ArrayList<Any?>()
                    val list1 = ArrayList<Any?>()
                    val residency: RudderDataResidencyServer = qg2.a
                    val dataPlaneUrl: String?
                    if (TextUtils.isEmpty("https://dataplane.example")) {
                        zx9.j("endPointUri can not be null or empty.")
                        dataPlaneUrl = null
                    } else if (URLUtil.isValidUrl("https://dataplane.example")) {
                        dataPlaneUrl = "https://dataplane.example"
                    } else {
                        zx9.j("Malformed endPointUri.")
                        dataPlaneUrl = null
                    }
                    // q9a.a builds the client from the context, writeKey and a t9a config holding
                    // the endpoint, two empty lists and the residency value from qg2.a. The result
                    // is stored in manager.client.
                    manager.client = q9a.a(context, writeKey, t9a(dataPlaneUrl, 0, list, list1, residency))
                } finally {
                    lock.g(null)
                }
                return unit
            }
            else -> {
                val coroutine = to2.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        t4a.j(result)
                    } else {
                        cv3.j("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    t4a.j(result)
                    val scope = arg1 as so2
                    val target = arg2 as uc9
                    val callback = arg3 as f95
                    val action = arg4 as s85
                    val tracker = arg5 as fg9
                    // qmb combines the scope with the callback, action and tracker, and k0d.q then
                    // runs that block with target.
                    val block = qmb(scope, callback, action, tracker, null)
                    state = 1
                    // If k0d.q suspends, its result is returned. A resume with label 1 only checks
                    // result and returns Unit.
                    if (k0d.q(target, block, this) === coroutine) {
                        unit = coroutine
                    }
                }
                return unit
            }
        }
    }
}
