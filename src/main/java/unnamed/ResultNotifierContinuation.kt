/*
 * Runs pointer-input gesture handlers as a state machine keyed by kind and label. Label 0 is the
 * start, 1 follows the first suspension and 2 the second. create stores the incoming receiver in
 * value, so invokeSuspend can take the gesture scope from it at label 0. value keeps the scope
 * across the first suspension and is cleared before the second. invoke builds a fresh copy for
 * each receiver and starts it with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Pointer-input handlers: kind 0 runs the tap action once a press is released,
// kind 1 reports the press position and consumes the gesture.
class ResultNotifierContinuation(
    val source: i95,
    completion: Continuation<*>?,
    val kind: Int,
) : p4a(2, completion), d95 {
    var label = 0
    /**
     * Carries the gesture scope from create into the first step and across the first suspension.
     */
    var value: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<*> =
        when (kind) {
            0 -> ResultNotifierContinuation(source as TapAction, completion, 0).also {
                it.value = value
            }

            else -> ResultNotifierContinuation(source as s85, completion, 1).also {
                it.value = value
            }
        }

    override fun invoke(
        receiver: Any?,
        completion: Any?,
    ): Any? =
        (create(receiver as ajb, completion as Continuation<*>) as ResultNotifierContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                var released: Any? = result
                // Label 2 means the second call has resumed, so its outcome is already in result
                // and both earlier steps are skipped.
                if (label == 2) {
                    t4a.j(result)
                } else {
                    val scope: ajb
                    when (label) {
                        0 -> {
                            t4a.j(result)
                            scope = value as ajb
                            value = scope
                            label = 1
                            if (vmb.b(scope, mc9.Initial, this, 1) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }

                        1 -> {
                            scope = value as ajb
                            t4a.j(result)
                        }

                        else -> {
                            cv3.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // The scope is passed to vmb.g directly as an argument, so value no longer
                    // needs to hold it.
                    value = null
                    label = 2
                    released = vmb.g(scope, mc9.Initial, this)
                    if (released === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A null outcome from the second call means the tap action does not run.
                if (released != null) {
                    (source as TapAction).invoke()
                }
                return Unit
            }

            else -> {
                var released: Any? = result
                if (label == 2) {
                    t4a.j(result)
                } else {
                    val scope: ajb
                    val down: Any?
                    when (label) {
                        0 -> {
                            t4a.j(result)
                            scope = value as ajb
                            value = scope
                            label = 1
                            // The first suspending call yields the pointer change that is used
                            // below.
                            down = l6a.f(scope, this)
                            if (down === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }

                        1 -> {
                            scope = value as ajb
                            t4a.j(result)
                            down = result
                        }

                        else -> {
                            cv3.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val change = down as qc9
                    change.a()
                    (source as s85).invoke(vp8.a(change.c))
                    value = null
                    label = 2
                    vmb.a
                    // This wait uses mc9.Main, whereas kind 0 uses mc9.Initial for both of its
                    // calls.
                    released = vmb.g(scope, mc9.Main, this)
                    if (released === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val change = released as qc9?
                change?.a()
                return Unit
            }
        }
    }
}
