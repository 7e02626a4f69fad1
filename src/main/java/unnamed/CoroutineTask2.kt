/*
 * Runs one of seven suspend bodies chosen by kind: a BLE characteristic write, a chain of
 * shared-preferences migrations, an OTP validation request, a session-reminder update, work bound
 * to a lifecycle state, saving questionnaire answers, and a three-source combine into a sink. Each
 * constructor fills only the fields its body reads and fixes kind. create copies those fields into
 * a fresh instance for a new completion, and invoke runs create and then invokeSuspend.
 * invokeSuspend keeps its resume point in label and stores in fields any value needed after a
 * suspension. A body returns the suspension marker when a callee suspends, and the next call
 * continues from label.
 */
package unnamed

import timber.log.Timber

import android.content.SharedPreferences
import codes.alchemy.oralb.blesdk.R
import com.pg.oralb.guardianservice.exception.GuardianServiceException
import java.util.UUID

/**
 * Several suspend blocks share this class. Each constructor captures the values of one block,
 * and [kind] tells [invokeSuspend] which of them to run.
 */
class CoroutineTask : CoroutineLambda, BinaryFunction {
    /**
     * Set by the constructor and never changed. 0 is the write, 1 the migrations, 2 OTP, 3
     * reminders, 4 lifecycle work and 5 the questionnaire; any other value takes the else branch,
     * the combine body, in both create and invokeSuspend.
     */
    val kind: Int
    /**
     * Resume point inside the selected body; 0 means first entry. A body sets it just before a
     * call that may suspend, and a value the body does not expect makes invokeSuspend throw
     * IllegalStateException.
     */
    var label: Int = 0

    // Characteristic write
    lateinit var deviceManager: BleDeviceManager
    lateinit var address: String
    lateinit var characteristic: UUID
    lateinit var payload: ByteArray
    /**
     * operationId and operationTracker are stored only just before the write is awaited, so the
     * label 1 branch can end the same tracked operation.
     */
    lateinit var operationId: UUID
    lateinit var operationTracker: OperationTracker

    // Shared preferences migrations
    lateinit var migrations: List<*>
    /**
     * The list passed to the constructor is stored as given, so CleanupTask entries added by the
     * migration body land in the caller's list.
     */
    lateinit var cleanups: ArrayList<Any?>
    /**
     * Set by create from its value argument and passed along the migrations: each migrate result
     * becomes the input for the next migration's shouldMigrate.
     */
    var data: Any? = null
    /**
     * The iterator and current migration are kept across a suspension in shouldMigrate, so label 1
     * resumes with the same migration rather than skipping it.
     */
    lateinit var migrationIterator: Iterator<*>
    var currentMigration: PreferencesMigration? = null

    // OTP validation
    lateinit var phoneNumber: String
    lateinit var guardianService: GuardianService
    lateinit var requestId: String
    lateinit var otp: String
    lateinit var region: String
    lateinit var language: String

    // Session reminders
    lateinit var reminderManager: SessionReminderManager
    lateinit var reminderKey: String
    lateinit var firstReminder: SessionReminder
    lateinit var secondReminder: SessionReminder
    lateinit var thirdReminder: SessionReminder
    lateinit var fourthReminder: SessionReminder

    // Work bound to a lifecycle state
    lateinit var lifecycle: ObservedLifecycle
    lateinit var minimumState: LifecycleStage
    lateinit var scope: LaunchScope
    lateinit var block: BinaryFunction
    /**
     * The holders are handed to the LifecycleWorkObserver, and every exit other than suspension
     * reads their elements to cancel the job and remove the observer.
     */
    lateinit var jobHolder: ObjectHolder
    lateinit var observerHolder: ObjectHolder

    // Questionnaire answers
    lateinit var viewModel: QuestionnaireViewModel
    /**
     * Stored before the store update may suspend, so labels 1 and 2 can report analytics for the
     * same account or guest with the answers that were written.
     */
    var savedViewModel: QuestionnaireViewModel? = null
    var savedGuest: GuestProfile? = null
    var savedAccount: Account? = null
    var savedAnswers: QuestionnaireAnswers? = null

    // Combined sources
    lateinit var sink: ValueSink
    lateinit var combiner: Combiner
    lateinit var firstSource: ValueFlow
    lateinit var secondSource: ValueFlow
    lateinit var thirdSource: ValueFlow
    /**
     * For kind 6 only, set by create from its value argument and later cast to the LaunchScope
     * that runs the combine.
     */
    var collectScope: Any? = null

    /**
     * Every constructor passes 2 and the completion to the base class, then sets kind and only the
     * fields its own body reads.
     */
    constructor(
        lifecycle: ObservedLifecycle,
        minimumState: LifecycleStage,
        scope: LaunchScope,
        block: BinaryFunction,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 4
        this.lifecycle = lifecycle
        this.minimumState = minimumState
        this.scope = scope
        this.block = block
    }

    constructor(viewModel: QuestionnaireViewModel, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 5
        this.viewModel = viewModel
    }

    constructor(
        phoneNumber: String,
        guardianService: GuardianService,
        requestId: String,
        otp: String,
        region: String,
        language: String,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 2
        this.phoneNumber = phoneNumber
        this.guardianService = guardianService
        this.requestId = requestId
        this.otp = otp
        this.region = region
        this.language = language
    }

    /**
     * data is not a parameter here; create sets it from its value argument after construction.
     */
    constructor(migrations: List<*>, cleanups: ArrayList<Any?>, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 1
        this.migrations = migrations
        this.cleanups = cleanups
    }

    constructor(
        reminderManager: SessionReminderManager,
        reminderKey: String,
        firstReminder: SessionReminder,
        secondReminder: SessionReminder,
        thirdReminder: SessionReminder,
        fourthReminder: SessionReminder,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 3
        this.reminderManager = reminderManager
        this.reminderKey = reminderKey
        this.firstReminder = firstReminder
        this.secondReminder = secondReminder
        this.thirdReminder = thirdReminder
        this.fourthReminder = fourthReminder
    }

    constructor(
        sink: ValueSink,
        combiner: Combiner,
        firstSource: ValueFlow,
        secondSource: ValueFlow,
        thirdSource: ValueFlow,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 6
        this.sink = sink
        this.combiner = combiner
        this.firstSource = firstSource
        this.secondSource = secondSource
        this.thirdSource = thirdSource
    }

    constructor(
        deviceManager: BleDeviceManager,
        address: String,
        characteristic: UUID,
        payload: ByteArray,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 0
        this.deviceManager = deviceManager
        this.address = address
        this.characteristic = characteristic
        this.payload = payload
    }

    /**
     * A fresh instance per call gives each run its own label and stored state. Only kinds 1 and 6
     * keep the value argument, as data and as collectScope; all other kinds ignore it.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
        when (kind) {
            0 -> CoroutineTask(deviceManager, address, characteristic, payload, completion)
            1 -> CoroutineTask(migrations, cleanups, completion).also { it.data = value }
            2 -> CoroutineTask(phoneNumber, guardianService, requestId, otp, region, language, completion)
            3 -> CoroutineTask(
                reminderManager, reminderKey, firstReminder, secondReminder, thirdReminder, fourthReminder, completion
            )
            4 -> CoroutineTask(lifecycle, minimumState, scope, block, completion)
            5 -> CoroutineTask(viewModel, completion)
            else -> CoroutineTask(sink, combiner, firstSource, secondSource, thirdSource, completion)
                .also { it.collectScope = value }
        }

    /**
     * p2 must be a CoroutineContinuation, or the cast throws ClassCastException. The new instance
     * starts at label 0, with UnitValue.instance as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as CoroutineContinuation) as CoroutineTask).invokeSuspend(UnitValue.instance)

    /**
     * Each call either stores label and the needed fields and returns the suspension marker, or
     * returns the body's final value. On resume, result holds the callee's outcome and is checked
     * with throwOnFailure before use.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val payload = payload
                val characteristic = characteristic
                val address = address
                val manager = deviceManager
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val tracker: OperationTracker
                val operationId: UUID
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        operationId = UUID.randomUUID()
                        // The device must be listed in connections and also reported as connected.
                        // Otherwise the write throws before any operation is begun, so there is
                        // nothing to end.
                        val connection = manager.connections.get(address) as DeviceConnection?
                        if (!manager.isConnected(address) || connection == null) {
                            throw IllegalStateException(manager.context.getString(R.string.not_connected_to_device))
                        }
                        val bleConnection = connection.connection
                        tracker = connection.operations
                        // From begin until the end call at the bottom, every path that throws ends
                        // operationId first, so the tracker is not left with an open operation
                        // after a failed write.
                        try {
                            tracker.begin(operationId)
                            val message = "write " + BleDeviceManager.describeOperation(address, characteristic, payload, -1)
                            Timber.d(message)
                            val write = bleConnection.writeCharacteristic(characteristic, payload)
                            // Stored before awaiting, because a suspended await resumes in the
                            // label 1 branch with only these fields to go on.
                            this.operationId = operationId
                            this.operationTracker = tracker
                            label = 1
                            // If the await finishes at once, control falls through to the end call
                            // below within this same invokeSuspend.
                            if (AsyncResults.await(write, this) === suspended) {
                                return suspended
                            }
                        } catch (t: Throwable) {
                            tracker.end(operationId)
                            throw t
                        }
                    }
                    // Resumed after the write. A failed result ends the operation and rethrows; a
                    // successful one falls through to the shared end call.
                    1 -> {
                        tracker = operationTracker
                        operationId = this.operationId
                        try {
                            ResultSupport.throwOnFailure(result)
                        } catch (t: Throwable) {
                            tracker.end(operationId)
                            throw t
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                tracker.end(operationId)
                return UnitValue.instance
            }
            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var data: Any?
                val iterator: Iterator<*>
                val cleanups: ArrayList<Any?>
                // Set when resuming after shouldMigrate suspended
                var resumedMigration: PreferencesMigration? = null
                var resumedDecision: Any? = null
                when (label) {
                    // First entry: data comes from the value given to create, and a new iteration
                    // over migrations begins.
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        data = this.data
                        cleanups = this.cleanups
                        iterator = migrations.iterator()
                    }
                    // Resumed after shouldMigrate suspended. result is that decision, and the loop
                    // applies it to the stored migration instead of taking the next one.
                    1 -> {
                        data = this.data
                        resumedMigration = currentMigration
                        iterator = migrationIterator
                        cleanups = this.cleanups
                        ResultSupport.throwOnFailure(result)
                        resumedDecision = result
                    }
                    // Resumed after migrate suspended. result is the migrated data, and the loop
                    // carries on with the next migration.
                    2 -> {
                        iterator = migrationIterator
                        cleanups = this.cleanups
                        ResultSupport.throwOnFailure(result)
                        data = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Example: with migrations A and B, where A answers true and B false, A's migrate
                // turns d0 into d1, B.shouldMigrate(d1) returns false, and the loop returns d1.
                // With no migrations, the starting data is returned unchanged.
                while (true) {
                    val migration: PreferencesMigration
                    val shouldMigrate: Any?
                    if (resumedMigration != null) {
                        migration = resumedMigration
                        shouldMigrate = resumedDecision
                        resumedMigration = null
                    } else {
                        if (!iterator.hasNext()) {
                            return data
                        }
                        migration = iterator.next() as PreferencesMigration
                        // Iterator, migration and data are stored before shouldMigrate, because a
                        // suspension resumes at label 1 with nothing else kept.
                        migrationIterator = iterator
                        currentMigration = migration
                        this.data = data
                        label = 1
                        shouldMigrate = migration.shouldMigrate(data, this)
                        if (shouldMigrate === suspended) {
                            return suspended
                        }
                    }
                    // The decision must be a Boolean; any other value makes this cast throw.
                    if (shouldMigrate as Boolean) {
                        // The cleanup is added before migrate runs, so it is already in the list
                        // if migrate later throws.
                        cleanups.add(CleanupTask(migration, null, 0))
                        migrationIterator = iterator
                        currentMigration = null
                        // The stored data and migration are cleared because after migrate the new
                        // data comes back as result at label 2.
                        this.data = null
                        label = 2
                        // The migration's shared preferences are wrapped with its keys in a
                        // PreferencesView and passed to migrate together with the current data.
                        val preferences = migration.sharedPreferences.value as SharedPreferences
                        val view = PreferencesView(preferences, migration.keys)
                        data = migration.migrate.invoke(view, data, this)
                        if (data === suspended) {
                            return suspended
                        }
                    }
                }
            }
            2 -> {
                val service = guardianService
                val config = service.config
                val phone = phoneNumber
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                // failure collects any Exception from the request or from parsing. Once it is set,
                // later steps are skipped and it is reported as one wrapped failure at the end.
                var failure: Exception? = null
                var response: Any? = null
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        try {
                            // The first count rejects any non-digit character, and the second
                            // count requires exactly 11 digits. Both early returns give a wrapped
                            // failure without calling the service or logging.
                            var digits = 0
                            for (i in 0 until phone.length) {
                                if (Character.isDigit(phone[i])) {
                                    digits++
                                }
                            }
                            // Example: "0123-456" has 8 characters but only 7 digits, so it
                            // returns a failure here.
                            if (digits != phone.length) {
                                return ResultValue.wrap(
                                    ResultSupport.failure(GuardianServiceException("Phone number has to contain digits only."))
                                )
                            }
                            var digitCount = 0
                            for (i in 0 until phone.length) {
                                if (Character.isDigit(phone[i])) {
                                    digitCount++
                                }
                            }
                            // Example: "0123456789" passes the digit-only check but has 10 digits,
                            // so it fails here.
                            if (digitCount != 11) {
                                val message = "Phone number has to contain 11 digits. The provided value has " +
                                    phone.length + " digits."
                                return ResultValue.wrap(ResultSupport.failure(GuardianServiceException(message)))
                            }
                            val api = service.api
                            val token = config.requestToken()
                            val request = OtpValidationRequest(phoneNumber, otp, config.clientId(), region, language)
                            // label is set before the call, so a suspended validateOtp resumes in
                            // the label 1 branch with the response as result.
                            label = 1
                            response = api.validateOtp(token, requestId, request, this)
                            if (response === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            // Exceptions from requestToken, clientId or the call itself are kept
                            // in failure rather than thrown.
                            failure = e
                        }
                    }
                    // A failed resumption also goes into failure, so it gets the same logging and
                    // wrapping as a failure on first entry.
                    1 -> {
                        try {
                            ResultSupport.throwOnFailure(result)
                            response = result
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                var outcome: Any? = null
                if (failure == null) {
                    try {
                        // response must be an ApiResponse; if this cast fails, the catch below
                        // stores the exception as failure.
                        val httpResponse = response as ApiResponse
                        val code = httpResponse.raw.code
                        val body = GuardianService.parseBody(
                            httpResponse, OtpValidationResponse.Companion.serializer()
                        ) as OtpValidationResponse?
                        val log = AppLog.tree
                        log.info("OTP validation response received. HTTP code: " + code + ", response body: " + body)
                        // When a body is present, toOutcome on the body decides success or
                        // failure, and the HTTP code is only logged.
                        if (body != null) {
                            val guardianCode = body.code
                            outcome = body.toOutcome()
                            if (outcome is OtpValidationSuccess) {
                                log.info("OTP validation successful. HTTP code: " + code + ", guardian code: " + guardianCode)
                            } else {
                                log.error(
                                    "OTP validation failed. HTTP code: " + code + ", error code: " + guardianCode +
                                        ", message: " + body.message
                                )
                            }
                        } else {
                            // Without a body the outcome is a failure that carries the HTTP code.
                            log.error("OTP validation response body is empty. HTTP code: " + code)
                            val message = "OTP validation response body is empty, http code is " + code
                            outcome = ResultSupport.failure(GuardianServiceException(message, null, code))
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Any failure replaces whatever outcome was set so far and keeps the original
                // exception as the cause.
                if (failure != null) {
                    Timber.e("Error happened when validating OTP: " + failure.message)
                    outcome = ResultSupport.failure(GuardianServiceException("Error happened when validating OTP.", failure))
                }
                // Success or failure is returned wrapped in a ResultValue, not thrown.
                return ResultValue.wrap(outcome)
            }
            3 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        val repository = reminderManager.repository
                        label = 1
                        // If the update finishes at once, its return value is checked as it is.
                        // After a suspension, the resumed result is first unwrapped from its
                        // ResultValue.
                        outcome = repository.updateSessionReminders(
                            reminderKey, firstReminder, secondReminder, thirdReminder, fourthReminder, this
                        )
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultSupport.throwOnFailure(result)
                        outcome = (result as ResultValue).value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // An error from the update is only logged. The body still returns
                // UnitValue.instance unless the call or the resumption itself throws.
                val error = ResultValue.exceptionOf(outcome)
                if (error == null) {
                    Timber.d("Updated Session Reminders! " + reminderKey)
                } else {
                    val log = AppLog.tree
                    log.debug("Error updating Session Reminders " + reminderKey)
                    log.exception(error)
                }
                return UnitValue.instance
            }
            4 -> {
                val lifecycle = lifecycle
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val jobHolder: ObjectHolder
                val observerHolder: ObjectHolder
                if (label == 0) {
                    ResultSupport.throwOnFailure(result)
                    // On a destroyed lifecycle the work never starts, and the body returns at
                    // once.
                    if (lifecycle.currentState() == LifecycleStage.DESTROYED) {
                        return UnitValue.instance
                    }
                    // Both holders start empty, so every cleanup path checks each element for null
                    // before cancelling or removing.
                    jobHolder = ObjectHolder()
                    observerHolder = ObjectHolder()
                    val outcome: Any?
                    try {
                        val state = minimumState
                        val scope = scope
                        val block = block
                        this.jobHolder = jobHolder
                        this.observerHolder = observerHolder
                        label = 1
                        // label is set to 1 before the observer can resume this cancellable
                        // continuation, so the resumption lands in the else branch.
                        val continuation = SuspendedCall(1, ContinuationSupport.intercepted(this))
                        continuation.initCancellability()
                        // The start and cancel events are derived from minimumState and handed to
                        // the observer together with the scope, lock and block.
                        val startEvent = LifecycleTransitions.startEventFor(state)
                        val cancelEvent = LifecycleTransitions.cancelEventFor(state)
                        val lock = LockFactory.newLock()
                        val observer = LifecycleWorkObserver(startEvent, jobHolder, scope, cancelEvent, continuation, lock, block)
                        observerHolder.element = observer
                        lifecycle.addObserver(observer)
                        // getResult returns the suspension marker while the continuation is still
                        // pending.
                        outcome = continuation.getResult()
                    } catch (t: Throwable) {
                        // If setup throws, any job is cancelled and the observer removed before
                        // the exception is rethrown.
                        val job = jobHolder.element as WorkJob?
                        if (job != null) {
                            job.cancel(null)
                        }
                        val observer = observerHolder.element as LifecycleListener?
                        if (observer != null) {
                            lifecycle.removeObserver(observer)
                        }
                        throw t
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    // Only label 1 is a valid resume point for this body.
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    observerHolder = this.observerHolder
                    jobHolder = this.jobHolder
                    try {
                        ResultSupport.throwOnFailure(result)
                    } catch (t: Throwable) {
                        val job = jobHolder.element as WorkJob?
                        if (job != null) {
                            job.cancel(null)
                        }
                        val observer = observerHolder.element as LifecycleListener?
                        if (observer != null) {
                            lifecycle.removeObserver(observer)
                        }
                        throw t
                    }
                }
                // On normal completion too, the job is cancelled and the observer removed, so only
                // a suspension leaves the observer attached.
                val job = jobHolder.element as WorkJob?
                if (job != null) {
                    job.cancel(null)
                }
                val observer = observerHolder.element as LifecycleListener?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                return UnitValue.instance
            }
            5 -> {
                val model = viewModel
                val store = model.store
                val fourthState = model.fourthAnswerState
                val secondState = model.secondAnswerState
                val thirdState = model.thirdAnswerState
                val firstState = model.firstAnswerState
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        // A signed-in user needs both a profile and an account, and a guest needs
                        // a guest profile. Otherwise nothing is saved or tracked, but saving is
                        // still reset below.
                        if (model.isSignedIn) {
                            val profile = model.userProfile
                            if (profile != null) {
                                val account = profile.account
                                if (account != null) {
                                    // Missing answer states default to UNANSWERED, and
                                    // applicability is taken from the earlier answers, or
                                    // NOT_APPLICABLE when there are none.
                                    val first = firstState.current() as AnswerState? ?: AnswerState.UNANSWERED
                                    val third = thirdState.current() as AnswerState? ?: AnswerState.UNANSWERED
                                    val second = secondState.current() as AnswerState? ?: AnswerState.UNANSWERED
                                    val fourth = fourthState.current() as AnswerState? ?: AnswerState.UNANSWERED
                                    val previous = profile.answers
                                    val applicability = previous?.applicability ?: Applicability.NOT_APPLICABLE
                                    // The answers are built in the order first, second, third,
                                    // fourth, while trackAnswers receives them as first, third,
                                    // second, fourth.
                                    val answers = QuestionnaireAnswers(first, second, third, fourth, applicability)
                                    val updated = UserProfile.copyWithDefaults(profile, null, answers, 7)
                                    // Stored so that label 1 can report analytics for this account
                                    // after the store update resumes.
                                    savedViewModel = model
                                    savedGuest = null
                                    savedAccount = account
                                    savedAnswers = answers
                                    label = 1
                                    // If the update finishes without suspending, analytics run
                                    // right here; otherwise the label 1 branch runs them.
                                    if (UserStore.updateWithDefaults(store, updated, null, this, 2) === suspended) {
                                        return suspended
                                    }
                                    model.analytics.trackAnswers(
                                        account.id, answers.firstAnswer, answers.thirdAnswer,
                                        answers.secondAnswer, answers.fourthAnswer, ChangeType.UPDATED
                                    )
                                }
                            }
                        } else {
                            val guest = model.guestProfile
                            if (guest != null) {
                                val first = firstState.current() as AnswerState? ?: AnswerState.UNANSWERED
                                val third = thirdState.current() as AnswerState? ?: AnswerState.UNANSWERED
                                val second = secondState.current() as AnswerState? ?: AnswerState.UNANSWERED
                                val fourth = fourthState.current() as AnswerState? ?: AnswerState.UNANSWERED
                                val previous = guest.answers
                                val applicability = previous?.applicability ?: Applicability.NOT_APPLICABLE
                                val answers = QuestionnaireAnswers(first, second, third, fourth, applicability)
                                val updated = GuestProfile.copyWithDefaults(guest, null, answers, 15)
                                savedViewModel = model
                                savedGuest = guest
                                savedAnswers = answers
                                // label 2 sends the resumption to the guest branch, which reads
                                // savedGuest instead of savedAccount.
                                label = 2
                                if (UserStore.updateWithDefaults(store, null, updated, this, 1) === suspended) {
                                    return suspended
                                }
                                model.analytics.trackAnswers(
                                    guest.id, answers.firstAnswer, answers.thirdAnswer,
                                    answers.secondAnswer, answers.fourthAnswer, ChangeType.UPDATED
                                )
                            }
                        }
                    }
                    1 -> {
                        // The stored values are read before throwOnFailure. A failed update throws
                        // here, so neither the analytics nor the saving reset below run.
                        val answers = savedAnswers!!
                        val account = savedAccount!!
                        val restored = savedViewModel!!
                        ResultSupport.throwOnFailure(result)
                        restored.analytics.trackAnswers(
                            account.id, answers.firstAnswer, answers.thirdAnswer,
                            answers.secondAnswer, answers.fourthAnswer, ChangeType.UPDATED
                        )
                    }
                    2 -> {
                        val answers = savedAnswers!!
                        val guest = savedGuest!!
                        val restored = savedViewModel!!
                        ResultSupport.throwOnFailure(result)
                        restored.analytics.trackAnswers(
                            guest.id, answers.firstAnswer, answers.thirdAnswer,
                            answers.secondAnswer, answers.fourthAnswer, ChangeType.UPDATED
                        )
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // saving is cleared only when this body finishes normally, including the case
                // where no profile was found.
                model.saving.update(false)
                return UnitValue.instance
            }
            else -> {
                val sink = sink
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                // Stays UnitValue.instance unless run suspends, so both first entry and resumption
                // return UnitValue.instance when they finish.
                var outcome: Any? = UnitValue.instance
                if (label != 0) {
                    if (label == 1) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    // collectScope came from the value given to create and must be a LaunchScope,
                    // or this cast throws.
                    val scope = collectScope as LaunchScope
                    val collector = SinkCollector(sink)
                    // CombineTask gets the scope, the combiner, all three sources and a collector
                    // wrapping sink.
                    val task = CombineTask(scope, combiner, firstSource, secondSource, thirdSource, collector, null)
                    label = 1
                    // If run suspends, the marker is returned and the later resume at label 1 only
                    // checks the result.
                    if (ScopeRunner.run(sink, task, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
