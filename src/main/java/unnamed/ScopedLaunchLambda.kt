/*
 * Runs one press cycle of a tap, long-press and double-tap recognizer as a resumable state
 * machine: create binds the pointer scope, invoke starts a fresh copy, and invokeSuspend resumes
 * at label after each pointer wait. A first down starts a press job, then waits for a long press
 * when onStart is set, or else for a release. After a first release, the cycle either ends in
 * onFailure or, when onSuccess is set, waits up to the double-tap timeout for a second down. The
 * second press repeats the same long-press or release choice and ends in onSuccess or onFailure.
 * Press tasks are chained after the current press job.
 */
package unnamed

/**
 * onFailure gets the first release position whenever the cycle ends without a completed second
 * tap, and onSuccess gets the second release position. onStart gets the down position once a
 * long-press wait succeeds. When dispatchFilter is TapGestureHelper.NO_PRESS, the press-start
 * tasks are skipped.
 */
internal class ScopedLaunchLambda(
    private val scope: CoroutineScope3,
    private val dispatchFilter: ComposableFunction,
    private val onStart: ValueTransform?,
    private val onSuccess: ValueTransform?,
    private val onFailure: ValueTransform,
    private val context: ObservableState,
    completion: Continuation2?
) : AbstractSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * These four fields hold live locals across a suspension, and what each holds depends on the
     * label set just before suspending; for example, at label 3 lastScope is the receiver,
     * firstResult the first down and secondResult the first press job.
     */
    private var firstResult: Any? = null
    private var secondResult: Any? = null
    private var savedChange: InputChange? = null
    /**
     * Resume point: 0 before the first down and 1 after it; 2 and 3 wait on the first release or
     * long press; 4 drains a first long press; 5 waits for a second down; 6 and 7 wait on the
     * second release or long press; 8 drains a second long press.
     */
    private var label = 0
    private var lastScope: Any? = null

    /**
     * Builds a fresh instance with the same callbacks and scope, and stores value, the pointer
     * scope, in lastScope for label 0 to read.
     */
    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        val onFailure = this.onFailure
        val context = this.context
        val lambda = ScopedLaunchLambda(this.scope, this.dispatchFilter, this.onStart, this.onSuccess, onFailure, context, completion)
        lambda.lastScope = value
        return lambda
    }

    /**
     * Each call runs a new copy from label 0, so no state carries over between cycles.
     */
    override fun invoke(receiverArg: Any?, completionArg: Any?): Any? {
        return (create(receiverArg as TouchScopeDelegate?, completionArg as Continuation2?) as ScopedLaunchLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val resumeLabel = this.label
        val scope = this.scope
        val onSuccess = this.onSuccess
        val dispatchFilter = this.dispatchFilter
        val onFailure = this.onFailure
        val onStart = this.onStart
        val context = this.context
        // pressJob is the second press job, and firstUp and secondUp are the first and second
        // releases; they are declared outside the loops so the final block can read them.
        var pressJob: LaunchedJob? = null
        var firstUp: InputChange? = null
        var secondUp: InputChange? = null
        // The nested do-while(false) blocks act as jump targets: breaking out of a block continues
        // right after it, which is how resumed states and early results reach shared code.
        l1@ do {
            l2@ do {
                var receiver: TouchScopeDelegate? = null
                var secondDown: InputChange? = null
                var secondLongPress: Any? = null
                l3@ do {
                    var secondRelease: Any? = null
                    l4@ do {
                        var doubleTapDown: Any? = null
                        var resetJob: LaunchedJob? = null
                        l5@ do {
                            var firstJob: LaunchedJob? = null
                            l6@ do {
                                l7@ do {
                                    var firstDown: InputChange? = null
                                    var firstLongPress: Any? = null
                                    l8@ do {
                                        var firstRelease: Any? = null
                                        l9@ do {
                                            var down: Any? = null
                                            // On resume, each branch restores the locals spilled
                                            // before that suspension and breaks to the code right
                                            // after the call that suspended.
                                            when (resumeLabel) {
                                                0 -> {
                                                    ComposeHelpers.throwOnFailure(result)
                                                    receiver = this.lastScope as TouchScopeDelegate?
                                                    this.lastScope = receiver
                                                    this.label = 1
                                                    // A COROUTINE_SUSPENDED return means the down
                                                    // arrives later as result under label 1; otherwise
                                                    // it is already here and the code falls through.
                                                    down = TapGestureHelper.awaitDown(receiver, null, this, 3)
                                                    if (down === suspended) {
                                                        return suspended
                                                    }
                                                }
                                                1 -> {
                                                    receiver = this.lastScope as TouchScopeDelegate?
                                                    ComposeHelpers.throwOnFailure(result)
                                                    down = result
                                                }
                                                2 -> {
                                                    firstJob = this.firstResult as LaunchedJob?
                                                    receiver = this.lastScope as TouchScopeDelegate?
                                                    ComposeHelpers.throwOnFailure(result)
                                                    firstRelease = result
                                                    break@l9
                                                }
                                                3 -> {
                                                    firstJob = this.secondResult as LaunchedJob?
                                                    firstDown = this.firstResult as InputChange?
                                                    receiver = this.lastScope as TouchScopeDelegate?
                                                    ComposeHelpers.throwOnFailure(result)
                                                    firstLongPress = result
                                                    break@l8
                                                }
                                                4 -> {
                                                    firstJob = this.lastScope as LaunchedJob?
                                                    ComposeHelpers.throwOnFailure(result)
                                                    break@l7
                                                }
                                                5 -> {
                                                    resetJob = this.secondResult as LaunchedJob?
                                                    firstUp = this.firstResult as InputChange?
                                                    receiver = this.lastScope as TouchScopeDelegate?
                                                    ComposeHelpers.throwOnFailure(result)
                                                    doubleTapDown = result
                                                    break@l5
                                                }
                                                6 -> {
                                                    firstUp = this.firstResult as InputChange?
                                                    pressJob = this.lastScope as LaunchedJob?
                                                    ComposeHelpers.throwOnFailure(result)
                                                    secondRelease = result
                                                    break@l4
                                                }
                                                7 -> {
                                                    secondDown = this.savedChange
                                                    firstUp = this.secondResult as InputChange?
                                                    pressJob = this.firstResult as LaunchedJob?
                                                    receiver = this.lastScope as TouchScopeDelegate?
                                                    ComposeHelpers.throwOnFailure(result)
                                                    secondLongPress = result
                                                    break@l3
                                                }
                                                8 -> {
                                                    pressJob = this.lastScope as LaunchedJob?
                                                    ComposeHelpers.throwOnFailure(result)
                                                    break@l2
                                                }
                                                else -> {
                                                    // Any other label means invokeSuspend ran on an
                                                    // instance that invoke never started.
                                                    ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                                    return null
                                                }
                                            }
                                            // Consumes the first down, then starts the first press
                                            // job undispatched, so it runs at once up to its first
                                            // suspension.
                                            val firstChange = down as InputChange?
                                            firstChange!!.consume()
                                            firstJob = CoroutineLauncher.launch(scope, null, StartMode.UNDISPATCHED, PressScopeTask(context, null, 4), 1)
                                            // The press-start task is chained after firstJob; with
                                            // NO_PRESS nothing is chained.
                                            if (dispatchFilter !== TapGestureHelper.NO_PRESS) {
                                                firstDown = firstChange
                                                TapGestureHelper.launchAfter(scope, firstJob, PressStartTask(dispatchFilter, context, firstDown, null, 1))
                                            } else {
                                                firstDown = firstChange
                                            }
                                            // With onStart set, the first press waits for a long
                                            // press, which may instead end in a release or a
                                            // cancel; without onStart, only the release is
                                            // awaited.
                                            if (onStart != null) {
                                                this.lastScope = receiver
                                                this.firstResult = firstDown
                                                this.secondResult = firstJob
                                                this.label = 3
                                                firstLongPress = TapGestureHelper.awaitLongPress(receiver, EventPass.Main, this)
                                                if (firstLongPress === suspended) {
                                                    return suspended
                                                }
                                                break@l8
                                            }
                                            this.lastScope = receiver
                                            this.firstResult = firstJob
                                            this.label = 2
                                            firstRelease = TapGestureHelper.awaitRelease(receiver, EventPass.Main, this)
                                            if (firstRelease === suspended) {
                                                return suspended
                                            }
                                        } while (false)
                                        // A null release takes the cancel path below.
                                        firstUp = firstRelease as InputChange?
                                        break@l6
                                    } while (false)
                                    // Success goes on to onStart; a Released result supplies the
                                    // release change as for a tap, and Canceled leaves firstUp
                                    // null.
                                    val longPressResult = firstLongPress as PressResult?
                                    if (longPressResult != PressResultSuccess) {
                                        if (longPressResult is PressResultReleased) {
                                            firstUp = longPressResult.change
                                            break@l6
                                        }
                                        if (longPressResult is PressResultCanceled) {
                                            firstUp = null
                                            break@l6
                                        }
                                        ErrorReporter2.noWhenBranchMatched()
                                        return null
                                    }
                                    onStart!!.invoke(PointOffset.box(firstDown!!.position))
                                    this.lastScope = firstJob
                                    this.firstResult = null
                                    this.secondResult = null
                                    this.label = 4
                                    // Example: with onStart set and the first press held long
                                    // enough, onStart runs with the down position and the rest is
                                    // drained at label 4. PressReleaseTask then follows firstJob,
                                    // and no tap callback runs.
                                    if (TapGestureHelper.consumeUntilRelease(receiver, this) === suspended) {
                                        return suspended
                                    }
                                } while (false)
                                TapGestureHelper.launchAfter(scope, firstJob, PressReleaseTask(context, null, 1))
                                return Unit
                            } while (false)
                            val releaseJob: TaskJob
                            // Example: a quick tap with onSuccess null consumes the release,
                            // chains PressReleaseTask after firstJob and calls onFailure with the
                            // release position; a canceled press chains PressCancelTask and
                            // returns with no callback.
                            if (firstUp == null) {
                                releaseJob = TapGestureHelper.launchAfter(scope, firstJob, PressCancelTask(context, null, 1))
                            } else {
                                firstUp.consume()
                                releaseJob = TapGestureHelper.launchAfter(scope, firstJob, PressReleaseTask(context, null, 2))
                            }
                            if (firstUp == null) {
                                return Unit
                            }
                            if (onSuccess == null) {
                                onFailure.invoke(PointOffset.box(firstUp.position))
                                return Unit
                            }
                            this.lastScope = receiver
                            this.firstResult = firstUp
                            this.secondResult = releaseJob
                            this.label = 5
                            // Waits at most doubleTapTimeout from viewConfig for a second down;
                            // null means the timeout passed, and the cycle ends through onFailure
                            // with the first release position.
                            val viewConfig = receiver!!.viewConfig()
                            // Kept so that the second press job can be launched with the first
                            // release job.
                            resetJob = releaseJob
                            doubleTapDown = receiver.withTimeoutOrNull(viewConfig.doubleTapTimeout(), SecondDownTask(firstUp, null), this)
                            if (doubleTapDown === suspended) {
                                return suspended
                            }
                        } while (false)
                        val secondChange = doubleTapDown as InputChange?
                        if (secondChange == null) {
                            onFailure.invoke(PointOffset.box(firstUp!!.position))
                            return Unit
                        }
                        // The second press job is launched undispatched with the first release
                        // job, and the second press tasks are chained after it.
                        pressJob = CoroutineLauncher.launch(scope, null, StartMode.UNDISPATCHED, JobResetTask(resetJob, context, null, 0), 1)
                        if (dispatchFilter !== TapGestureHelper.NO_PRESS) {
                            secondDown = secondChange
                            TapGestureHelper.launchAfter(scope, pressJob, GestureTask(dispatchFilter, context, secondDown, null, 25))
                        } else {
                            secondDown = secondChange
                        }
                        // Makes the same long-press or release choice as for the first press,
                        // resuming at label 7 or 6.
                        if (onStart != null) {
                            this.lastScope = receiver
                            this.firstResult = pressJob
                            this.secondResult = firstUp
                            this.savedChange = secondDown
                            this.label = 7
                            secondLongPress = TapGestureHelper.awaitLongPress(receiver, EventPass.Main, this)
                            if (secondLongPress === suspended) {
                                return suspended
                            }
                            break@l3
                        }
                        this.lastScope = pressJob
                        this.firstResult = firstUp
                        this.secondResult = null
                        this.label = 6
                        secondRelease = TapGestureHelper.awaitRelease(receiver, EventPass.Main, this)
                        if (secondRelease === suspended) {
                            return suspended
                        }
                    } while (false)
                    // The second release goes to the final block, where null counts as a canceled
                    // second press.
                    secondUp = secondRelease as InputChange?
                    break@l1
                } while (false)
                // A successful second long press calls onStart with the second down position,
                // drains until release and returns without reaching onSuccess.
                val secondLongPressResult = secondLongPress as PressResult?
                if (secondLongPressResult != PressResultSuccess) {
                    if (secondLongPressResult is PressResultReleased) {
                        secondUp = secondLongPressResult.change
                        break@l1
                    }
                    if (secondLongPressResult is PressResultCanceled) {
                        secondUp = null
                        break@l1
                    }
                    ErrorReporter2.noWhenBranchMatched()
                    return null
                }
                onStart!!.invoke(PointOffset.box(secondDown!!.position))
                this.lastScope = pressJob
                this.firstResult = null
                this.secondResult = null
                this.savedChange = null
                this.label = 8
                if (TapGestureHelper.consumeUntilRelease(receiver, this) === suspended) {
                    return suspended
                }
            } while (false)
            TapGestureHelper.launchAfter(scope, pressJob, PressReleaseTask(context, null, 4))
            return Unit
        } while (false)
        // A second release completes the sequence: it is consumed, PressReleaseTask is chained
        // after pressJob, and onSuccess gets the second release position.
        if (secondUp != null) {
            secondUp.consume()
            TapGestureHelper.launchAfter(scope, pressJob, PressReleaseTask(context, null, 3))
            onSuccess!!.invoke(PointOffset.box(secondUp.position))
            return Unit
        }
        // The second press was canceled, so the cancel task is chained and onFailure gets the
        // first release position.
        TapGestureHelper.launchAfter(scope, pressJob, PressCancelTask(context, null, 2))
        onFailure.invoke(PointOffset.box(firstUp!!.position))
        return Unit
    }
}
