/*
 * Implements six coroutine bodies in one class, with kind choosing which one runs, each written as
 * a label-driven state machine. create copies the captured arguments into a fresh instance with
 * state 0. invoke casts the receiver and completion and runs invokeSuspend on that copy with
 * u9c.a. invokeSuspend resumes at the label held in state. Before each suspending call a body
 * stores the next label in state, and stores in arg1 any value it needs after resuming. If the
 * call returns to2.COROUTINE_SUSPENDED the body returns that marker and is entered again later;
 * otherwise it carries on in the same call.
 */
package unnamed

import android.app.Activity
import android.content.Context

/** Suspend lambda whose body is selected by [kind]; [state] holds the resume point. */
class ActivityInitContinuation(
    val kind: Int,
    @JvmField var arg1: Any? = null,
    val arg2: Any? = null,
    val arg3: Any? = null,
    em: em2?,
) : wib(2, em),
    d95 {
    /**
     * Resume point: 0 before the first step, set to 1 or 2 just before a suspending call. A label
     * that the current kind does not use reaches cv3.j with the resume-before-invoke message.
     */
    var state: Int = 0

    /**
     * Builds a kind 4 instance. job may be null, and then the body skips the wait and goes
     * straight to the launcher call.
     */
    constructor(job: h86?, launcher: pec, context: Context, em: em2?) :
        this(
            4,
            arg1 = job,
            arg2 = launcher,
            arg3 = context,
            em = em,
        )

    /**
     * Returns a new instance with state 0, so each run starts from the beginning and shares no
     * progress with this instance. Kinds 0, 1, 3 and 5 put the receiver obj into arg1. Kind 2
     * ignores obj. Any kind other than 0 to 4 is rebuilt as kind 5.
     */
    override fun create(
        obj: Any?,
        completion: em2,
    ): em2 {
        return when (kind) {
            0 ->
                ActivityInitContinuation(
                    arg2 = arg2 as kbb,
                    arg3 = arg3 as mu,
                    em = completion,
                    kind = 0,
                ).also { cont ->
                    cont.arg1 = obj
                }
            1 ->
                ActivityInitContinuation(
                    arg2 = arg2 as go2,
                    arg3 = arg3 as fp4,
                    em = completion,
                    kind = 1,
                ).also { cont ->
                    cont.arg1 = obj
                }
            // Kind 2 leaves arg1 empty because its body uses that slot to keep the target across
            // suspension.
            2 -> ActivityInitContinuation(arg2 = arg2 as jfb, arg3 = arg3 as r00, em = completion, kind = 2)
            3 ->
                ActivityInitContinuation(
                    arg2 = arg2 as h86,
                    arg3 = arg3 as d95,
                    em = completion,
                    kind = 3,
                ).also { cont ->
                    cont.arg1 = obj
                }
            4 -> {
                // Kind 4 carries its own arg1, the job, over instead of the receiver.
                ActivityInitContinuation(
                    job = arg1 as h86?,
                    launcher = arg2 as pec,
                    context = arg3 as Context,
                    em = completion,
                )
            }
            else ->
                ActivityInitContinuation(
                    arg2 = arg2 as e27,
                    arg3 = arg3 as Activity,
                    em = completion,
                    kind = 5,
                ).also { cont ->
                    cont.arg1 = obj
                }
        }
    }

    /**
     * Casts p1 to the receiver type each kind expects: so2 for kinds 0, 2, 3 and 4, ki9 for kind 1
     * and li9 for the rest. A receiver of the wrong type throws ClassCastException here. The fresh
     * copy then starts with u9c.a as its first resume value.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val unit = u9c.a
        return when (kind) {
            0 -> (create(p1 as so2, p2 as em2) as ActivityInitContinuation).invokeSuspend(unit)
            1 -> (create(p1 as ki9, p2 as em2) as ActivityInitContinuation).invokeSuspend(unit)
            2 -> (create(p1 as so2, p2 as em2) as ActivityInitContinuation).invokeSuspend(unit)
            3 -> (create(p1 as so2, p2 as em2) as ActivityInitContinuation).invokeSuspend(unit)
            4 -> (create(p1 as so2, p2 as em2) as ActivityInitContinuation).invokeSuspend(unit)
            else -> (create(p1 as li9, p2 as em2) as ActivityInitContinuation).invokeSuspend(unit)
        }
    }

    /**
     * The return value is either to2.COROUTINE_SUSPENDED, meaning the body waits and is called
     * again with the result, or u9c.a or null when the body stops.
     */
    override fun invokeSuspend(p1: Any?): Any? {
        var unit: Any? = u9c.a
        when (kind) {
            0 -> {
                val coroutine = to2.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        t4a.j(p1)
                    } else {
                        cv3.j("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    t4a.j(p1)
                    val scope = arg1 as so2
                    val source = arg2 as kbb
                    // The kbb source is set into a cla reader, and v1a.m turns it into the flow.
                    // The uy0 collector gets the mu target in b and the scope in c before the flow
                    // is collected into it.
                    val reader = cla(0).also { it.b = source }
                    val flow: o8 = v1a.m(reader)
                    val target = arg3 as mu
                    val collector = uy0(5).also {
                        it.b = target
                        it.c = scope
                    }
                    // Label 1 is set before collecting. If collection suspends, the next call
                    // resumes at label 1, which only passes p1 to t4a.j and returns u9c.a.
                    state = 1
                    if (flow.a(collector, this) === coroutine) {
                        unit = coroutine
                    }
                }
                return unit
            }
            1 -> {
                val flow = arg3 as fp4
                val context = arg2 as go2
                val coroutine = to2.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        cv3.j("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    } else {
                        t4a.j(p1)
                    }
                } else {
                    t4a.j(p1)
                    val producer = arg1 as ki9
                    // Collect directly when no extra context is given, otherwise switch context first.
                    if (b36.t(context, n74.a)) {
                        // Label 1 path: flow is collected straight into a kp4 collector that holds
                        // the producer.
                        val collector = kp4(1).also { it.b = producer }
                        state = 1
                        if (flow.a(collector, this) !== coroutine) {
                            return unit
                        }
                    } else {
                        // Label 2 path: mp4 wraps flow and producer, and b36.j0 runs it with
                        // context. Labels 1 and 2 resume the same way, through t4a.j and a u9c.a
                        // return.
                        val block = mp4(flow, producer, null, 1)
                        state = 2
                        if (b36.j0(context, block, this) !== coroutine) {
                            return unit
                        }
                    }
                    // Reached only when the chosen call returned the suspended marker, which is
                    // passed back up.
                    unit = coroutine
                }
                return unit
            }
            2 -> {
                val coroutine = to2.COROUTINE_SUSPENDED
                val label = state
                val target: xf6
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        cv3.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = arg1 as xf6
                    t4a.j(p1)
                    value = p1
                } else {
                    t4a.j(p1)
                    target = (arg2 as jfb).l
                    val request = arg3 as r00
                    // The target is saved in arg1 before suspending because the label 1 path reads
                    // it back from there.
                    arg1 = target
                    state = 1
                    // xz2.V returns either the value or the suspended marker. In the second case
                    // the value arrives later as p1 at label 1.
                    val response: Any? = xz2.V(request)
                    if (response === coroutine) {
                        return coroutine
                    }
                    value = response
                }
                // Both paths meet here, and the rob value goes to sl.w with the target whether it
                // was returned at once or on resume.
                sl.w(target, value as rob)
                return unit
            }
            3 -> {
                val coroutine = to2.COROUTINE_SUSPENDED
                val label = state
                val scope: so2
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            t4a.j(p1)
                            return unit
                        }
                        cv3.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = arg1 as so2
                    t4a.j(p1)
                } else {
                    t4a.j(p1)
                    scope = arg1 as so2
                    val job = arg2 as h86
                    // The scope is kept in arg1 across the wait on job.h0 so that label 1 can read
                    // it back. block runs only after that wait ends.
                    arg1 = scope
                    state = 1
                    if (job.h0(this) === coroutine) {
                        return coroutine
                    }
                }
                val block = arg3 as d95
                // arg1 is cleared because no later label reads it. After block.invoke, a label 2
                // resume only finishes with u9c.a.
                arg1 = null
                state = 2
                if (block.invoke(scope, this) !== coroutine) {
                    return unit
                }
                unit = coroutine
                return unit
            }
            4 -> {
                val coroutine = to2.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            t4a.j(p1)
                            return unit
                        }
                        cv3.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t4a.j(p1)
                } else {
                    t4a.j(p1)
                    val job = arg1 as h86?
                    if (job != null) {
                        state = 1
                        if (dfd.r(job, this) === coroutine) {
                            return coroutine
                        }
                    }
                }
                val launcher = arg2 as pec
                val context = arg3 as Context
                state = 2
                // The launcher is called with the context and three null arguments. A label 2
                // resume ends with u9c.a.
                if (pec.w(launcher, context, null, null, null, this, 30) !== coroutine) {
                    return unit
                }
                unit = coroutine
                return unit
            }
            else -> {
                val tracker = arg2 as e27
                val coroutine = to2.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        t4a.j(p1)
                    } else {
                        cv3.j("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    t4a.j(p1)
                    val producer = arg1 as li9
                    // The w25 listener holds the producer and is registered with the ovc in
                    // tracker.b for the given Activity.
                    val listener = w25(2).also { it.b = producer }
                    (tracker.b as ovc).b(arg3 as Activity, oi7(), listener)
                    // bz9 gets the tracker and that same listener, and aod.o is called with it and
                    // the producer. A label 1 resume ends with u9c.a.
                    val unregister = bz9(12, tracker, listener)
                    state = 1
                    if (aod.o(producer, unregister, this) === coroutine) {
                        unit = coroutine
                    }
                }
                return unit
            }
        }
    }
}
