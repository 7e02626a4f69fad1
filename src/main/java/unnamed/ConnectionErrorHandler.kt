/*
 * Turns an upstream Throwable into an error value and emits it to a FlowCollector, as a suspending
 * lambda that takes three arguments. invoke builds a fresh handler holding the collector and the
 * error and runs invokeSuspend once. Label 0 builds and emits the value, and label 1 is the resume
 * after an emit that suspended. variant picks the wrapping: 0 puts the error into ErrorResult as
 * it is, 1 wraps it in ChargerConnectionError, 2 logs it and maps it to ErrorResult3 or
 * ErrorResult5, 3 uses ErrorResult2, and 4 or any other value wraps it in ScanError inside
 * ErrorResult.
 */
package unnamed

import com.pg.oralb.oralbapp.bluetooth.deviceconnection.ChargerConnectionError
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.ScanError
import java.util.concurrent.TimeoutException

class ConnectionErrorHandler(arity: Int, completion: Continuation2?, val variant: Int) : SuspendLambda3(arity, completion), Function3<FlowCollector, Throwable, Continuation2, Any?> {
    /**
     * The label is 0 before the emit and 1 after resuming from a suspended emit; any other value
     * reaches illegalState.
     */
    var label: Int = 0
    /**
     * collector and error are set only by invoke and are cleared at label 0 before the emit.
     */
    var collector: FlowCollector? = null
    var error: Throwable? = null

    override fun invoke(collector: FlowCollector, error: Throwable, completion: Continuation2): Any? {
        // A new instance for each call keeps label, collector and error separate between
        // invocations.
        val handler = ConnectionErrorHandler(3, completion, variant)
        handler.collector = collector
        handler.error = error
        return handler.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Both fields are copied into locals before they are nulled below, so the emit still has
        // them.
        val collector = this.collector
        val error = this.error
        return when (variant) {
            0 -> when (label) {
                0 -> {
                    throwIfFailure(result)
                    val result = ErrorResult().also { it.error = error!! }
                    // The fields are nulled before the emit, so a handler left suspended in emit
                    // does not keep the collector or the error alive.
                    this.collector = null
                    this.error = null
                    this.label = 1
                    // If emit suspends, COROUTINE_SUSPENDED is returned and the handler is later
                    // resumed at label 1, which only rethrows a failure and returns Unit.
                    if (collector!!.emit(result, this) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    Unit
                }
                1 -> {
                    throwIfFailure(result)
                    Unit
                }
                else -> {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            1 -> when (label) {
                0 -> {
                    throwIfFailure(result)
                    val result = ErrorResult().also {
                        // The error is passed to ChargerConnectionError together with a fixed
                        // message.
                        it.error = ChargerConnectionError("There was an error connecting to a Charger", error!!)
                    }
                    this.collector = null
                    this.error = null
                    this.label = 1
                    if (collector!!.emit(result, this) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    Unit
                }
                1 -> {
                    throwIfFailure(result)
                    Unit
                }
                else -> {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            2 -> when (label) {
                0 -> {
                    throwIfFailure(result)
                    // Every error in this variant is logged under the DEVICE_CONNECT tag before it
                    // is mapped to a result.
                    val log = AppLog.tree
                    log.tag("DEVICE_CONNECT")
                    log.error(error, "Error connecting to device")
                    // A scan that timed out is reported separately from other connection failures
                    val result = if (error is ScanError) {
                        // For example, a ScanError whose cause is a TimeoutException emits the
                        // shared ErrorResult3 value with no error attached, while a ScanError with
                        // any other cause emits ErrorResult5 carrying the error.
                        if (error.cause is TimeoutException) ErrorResult3 else ErrorResult5().also { it.error = error }
                    } else {
                        ErrorResult5().also { it.error = error!! }
                    }
                    this.collector = null
                    this.error = null
                    this.label = 1
                    if (collector!!.emit(result, this) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    Unit
                }
                1 -> {
                    throwIfFailure(result)
                    Unit
                }
                else -> {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            3 -> when (label) {
                0 -> {
                    throwIfFailure(result)
                    val result = ErrorResult2().also { it.error = error!! }
                    this.collector = null
                    this.error = null
                    this.label = 1
                    if (collector!!.emit(result, this) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    Unit
                }
                1 -> {
                    throwIfFailure(result)
                    Unit
                }
                else -> {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            4 -> when (label) {
                0 -> {
                    throwIfFailure(result)
                    // Every error is wrapped in a new ScanError here, even one that is already a
                    // ScanError.
                    val result = ErrorResult().also { it.error = ScanError(error) }
                    this.collector = null
                    this.error = null
                    this.label = 1
                    if (collector!!.emit(result, this) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    Unit
                }
                1 -> {
                    throwIfFailure(result)
                    Unit
                }
                else -> {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            else -> when (label) {
                0 -> {
                    throwIfFailure(result)
                    // This is the same mapping as variant 4, and every variant value above 4 falls
                    // into this branch.
                    val result = ErrorResult().also { it.error = ScanError(error) }
                    this.collector = null
                    this.error = null
                    this.label = 1
                    if (collector!!.emit(result, this) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    Unit
                }
                1 -> {
                    throwIfFailure(result)
                    Unit
                }
                else -> {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
    }
}
