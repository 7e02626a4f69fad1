/*
 * Packs three separate suspend bodies into one class, picked by kind, with source holding the
 * object each body needs: a ViewModelState, a RetryPolicy2 or a UserManagementInteractor. The
 * private constructor is reached through three secondary constructors that each fix kind and pass
 * the matching source, so the casts in invokeSuspend line up. invoke makes a fresh copy through
 * create and starts it with Unit. Each body sets the inherited label before a suspending call, so
 * a resume continues after that call.
 */
package unnamed

import java.time.Clock
import java.util.Calendar
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda shared by three call sites; [kind] selects the body:
 * 0 schedules the refill reminder, 1 runs the retry policy for [days],
 * 2 refreshes the user token on start and reloads the profile.
 */
class TokenRefreshCoroutine private constructor(
    kind: Int, days: Int, source: Any?, completion: Continuation<*>?
) : SuspendLambda3(2, completion), Function2<CoroutineScope3, Continuation<Unit>, Any?> {

    val kind: Int
    val days: Int
    val source: Any?

    init {
        this.kind = kind
        this.days = days
        this.source = source
    }

    /**
     * Builds kind 1, where days is the index passed to both retry calls.
     */
    constructor(days: Int, completion: Continuation<*>?, retryPolicy: RetryPolicy2) :
        this(1, days, retryPolicy, completion)

    constructor(state: ViewModelState, days: Int, completion: Continuation<*>?) :
        this(0, days, state, completion)

    /**
     * Builds kind 2, where days is fixed at 0 and unused by that body.
     */
    constructor(interactor: UserManagementInteractor, completion: Continuation<*>?) :
        this(2, 0, interactor, completion)

    override fun invoke(scope: CoroutineScope3, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as TokenRefreshCoroutine).invokeSuspend(Unit)
    }

    /**
     * Keeps kind, days and source and swaps only the completion. Any kind besides 0 and 1 becomes
     * 2, though the constructors produce only those three values.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        when (kind) {
            0 -> return TokenRefreshCoroutine(0, days, source, completion)
            1 -> return TokenRefreshCoroutine(1, days, source, completion)
            else -> return TokenRefreshCoroutine(2, days, source, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                if (label == 0) {
                    ComposeHelpers.throwIfFailure(result)
                    // Worked case: days 30 on 20 January at 10:15 local time gives 19 February at
                    // 20:00:00.000, because adding to DAY_OF_MONTH carries into the next month.
                    val clock = Clock.systemDefaultZone()
                    val refillReminderScheduler = (source as ViewModelState).reminderScheduler
                    val instant = clock.instant()
                    val calendar = Calendar.getInstance(TimeZone.getTimeZone(clock.zone))
                    calendar.timeInMillis = instant.toEpochMilli()
                    calendar.add(Calendar.DAY_OF_MONTH, days)
                    calendar.set(Calendar.HOUR_OF_DAY, 20)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    val timeInMillis = calendar.timeInMillis
                    label = 1
                    // The first argument shrinks as days grows, so days 30 gives 60. If the call
                    // completes without suspending, the body returns Unit here with no second
                    // pass.
                    val state = refillReminderScheduler.scheduleRefillReminder(90 - days, timeInMillis, this)
                    if (state === COROUTINE_SUSPENDED) {
                        return state
                    }
                    return Unit
                } else if (label == 1) {
                    ComposeHelpers.throwIfFailure(result)
                    return Unit
                } else {
                    CoroutineErrors.report("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            1 -> {
                val retryPolicy = source as RetryPolicy2
                val index = days
                var state: Any?
                when (label) {
                    0 -> {
                        ComposeHelpers.throwIfFailure(result)
                        // A negative index skips both retry calls and finishes at once.
                        if (index < 0) {
                            return Unit
                        }
                        label = 1
                        // closeRetry always runs before attempt for the same index. If it finishes
                        // without suspending, control falls straight into attempt with label 2.
                        state = CloseUtils.closeRetry(retryPolicy, index, this)
                        if (state === COROUTINE_SUSPENDED) {
                            return state
                        }
                        label = 2
                        state = RetryPolicy2.attempt(retryPolicy, index, this)
                        if (state === COROUTINE_SUSPENDED) {
                            return state
                        }
                    }

                    // Resumed after closeRetry suspended. Its value is discarded and attempt runs
                    // next.
                    1 -> {
                        ComposeHelpers.throwIfFailure(result)
                        label = 2
                        state = RetryPolicy2.attempt(retryPolicy, index, this)
                        if (state === COROUTINE_SUSPENDED) {
                            return state
                        }
                    }

                    2 -> {
                        ComposeHelpers.throwIfFailure(result)
                        return Unit
                    }

                    else -> {
                        CoroutineErrors.report("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            else -> {
                val interactor = source as UserManagementInteractor
                var refreshed: Boolean
                var state: Any?
                if (label == 0) {
                    ComposeHelpers.throwIfFailure(result)
                    // A logged-out user returns false before any provider call or log line.
                    if (!interactor.isLoggedIn()) {
                        return false
                    }
                    val provider = interactor.provider
                    if (provider == null) {
                        // A missing provider counts as a failed refresh, so it takes the same
                        // warning-and-false path as an expired token.
                        refreshed = false
                    } else {
                        label = 1
                        state = provider.refreshTokenIfNeeded(this)
                        if (state === COROUTINE_SUSPENDED) {
                            return state
                        }
                        refreshed = state as Boolean
                    }
                } else if (label == 1) {
                    ComposeHelpers.throwIfFailure(result)
                    // Resumed with the value refreshTokenIfNeeded produced after suspending. It
                    // must be a Boolean or the cast throws.
                    refreshed = result as Boolean
                } else if (label == 2) {
                    ComposeHelpers.throwIfFailure(result)
                    // Only reached after a successful refresh.
                    return true
                } else {
                    CoroutineErrors.report("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // A false outcome logs the passive-logout warning and returns false without
                // loading the user.
                if (!refreshed) {
                    val defaultHelper = Listeners.defaultHelper
                    defaultHelper.tag("UserManagementInteractor")
                    defaultHelper.warn("Token expired; passive logout triggered")
                    return refreshed
                }
                val defaultHelper2 = Listeners.defaultHelper
                defaultHelper2.tag("UserManagementInteractor")
                defaultHelper2.info("Token refresh on start succeeded; refreshing profile")
                label = 2
                // The value from loadUser is discarded. Whether it finishes now or after a resume
                // at label 2, the body reports true, the refresh outcome.
                state = interactor.loadUser(this)
                if (state === COROUTINE_SUSPENDED) {
                    return state
                }
                return refreshed
            }
        }
    }
}
