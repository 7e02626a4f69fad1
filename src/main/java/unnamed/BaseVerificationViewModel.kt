/*
 * Backs a verification-code screen. Subclasses supply the entered text and the navigation, and
 * submit trims that text, runs the interactor's check on its io dispatcher and turns the
 * VerificationResult into the observable flags. onSuccess and showError both report the stage to
 * the event reporter and the outcome to analytics, and they set submitSuccess and hasError in
 * opposite directions. Two jobs start during construction, and refreshCountdown turns the
 * interactor's observed state into the attempts hint.
 */
package unnamed

import timber.log.Timber

import com.pg.oralb.usermanagement.state.UserManagementProviderType
import com.pg.oralb.usermanagement.throwable.UserManagementException
import com.pg.oralb.usermanagement.throwable.confirmation.code.RateLimitException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BaseVerificationViewModel(
    val analytics: BrushAnalytics,
    val repository: UserManagementInteractor,
    val eventTracker: EmbraceAnalyticsReporter
) : ViewModelBase() {
    val submitSuccess: WrappedObject<Boolean> = WrappedObject(false)
    val isLoading: WrappedObject<Boolean> = WrappedObject(false)
    val maxAttempts: Int = 6
    val hasError: WrappedObject<Boolean> = WrappedObject(false)
    /**
     * The starting resource id is the same one submit passes for a VerificationFailed result.
     */
    val errorMessageRes: WrappedObject<Int> = WrappedObject(2132019597)
    val inputFlow: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * This is a read-only view, so writes must go through inputFlow.
     */
    val input: StateFlow<String> = inputFlow.asStateFlow()
    val isAttemptsHintVisible: WrappedObject<Boolean> = WrappedObject(true)
    val attemptsHint: WrappedObject<String> = WrappedObject("")
    /**
     * attemptsFormat is filled with the count when the count is positive, and lastMessage is used
     * otherwise; both start empty, so the hint text is empty until they are set.
     */
    var attemptsFormat: String = ""
    var lastMessage: String = ""

    /**
     * Both jobs run in this view model's scope and differ only in the index passed to
     * SyncSessionJob.
     */
    init {
        CoroutineLauncher.launch(
            BindingAdapterUtil.scopeOf(this), null, null,
            SyncSessionJob(this, null, 0), 3
        )
        CoroutineLauncher.launch(
            BindingAdapterUtil.scopeOf(this), null, null,
            SyncSessionJob(this, null, 1), 3
        )
    }

    abstract fun getInputText(): String
    abstract suspend fun sendRequest(code: String): Any?
    abstract fun navigateNext()

    /**
     * The exception is logged only when one is given. The ERROR stage and a FAILED outcome
     * carrying the provider type and message are reported, and then submitSuccess is cleared,
     * hasError is raised and code becomes the displayed resource. isLoading is left untouched, so
     * callers clear it first, as submit does.
     */
    fun showError(code: Int, message: String, e: Exception?) {
        if (e != null) {
            Timber.e(e)
        }
        val eventTrackerRef = eventTracker
        eventTrackerRef.track(PipelineStageEvent.ERROR)
        val state = Outcome.FAILED
        val type: UserManagementProviderType = repository.getProviderType()
        analytics.trackResult(state, type, message)
        submitSuccess.update(false)
        hasError.update(true)
        errorMessageRes.update(code)
    }

    /**
     * This is open so subclasses can handle rate limits their own way; by default it shows a
     * separate resource id with the exception's description.
     */
    open fun onRateLimited(e: RateLimitException) {
        showError(2132018107, ComposeHelpers.describe(e), e)
    }

    /**
     * The block and s are launched in this view model's scope without waiting for them.
     */
    fun runInScope(s: String, block: Function2<Any?, Any?, Unit>) {
        CoroutineLauncher.launch(
            BindingAdapterUtil.scopeOf(this), null, null,
            RunInScopeCoroutine(block, s, null, 18), 3
        )
    }

    /**
     * This mirrors showError with the SUCCESS stage and outcome and a null message; isLoading and
     * errorMessageRes are not changed.
     */
    fun onSuccess() {
        val eventTrackerRef = eventTracker
        eventTrackerRef.track(PipelineStageEvent.SUCCESS)
        val state = Outcome.SUCCESS
        val type: UserManagementProviderType = repository.getProviderType()
        analytics.trackResult(state, type, null)
        submitSuccess.update(true)
        hasError.update(false)
    }

    /**
     * With attemptsFormat "%d left" and count 3, the text becomes "3 left" and the visible flag
     * false. With a count of 0 or less, the flag becomes true and the text is lastMessage.
     * String.format uses the default locale.
     */
    fun setRemainingAttempts(count: Int) {
        val hint = attemptsHint
        val hintVisible = isAttemptsHintVisible
        if (count > 0) {
            hintVisible.update(false)
            hint.update(String.format(attemptsFormat, count))
        } else {
            hintVisible.update(true)
            hint.update(lastMessage)
        }
    }

    companion object {
        @JvmStatic
        suspend fun submit(vm: BaseVerificationViewModel, s: String): Any? {
            vm.isLoading.update(true)
            val eventTrackerRef = vm.eventTracker
            eventTrackerRef.track(PipelineStageEvent.SUBMITTED)
            val text = vm.getInputText()
            val repository = vm.repository
            // Surrounding whitespace is dropped, so " 1234 " is sent as "1234".
            val trimmed = text.trim()
            // The result must be a VerificationResult; any other value makes this cast throw
            // before isLoading is cleared.
            val result = CoroutineLauncher.withContext(
                repository.ioDispatcher,
                InteractorCoroutine(repository, trimmed, s, null, 13)
            ) as VerificationResult
            val loading = vm.isLoading
            when (result) {
                is VerificationSucceeded -> {
                    // The success flags are set, then loading is cleared, and only then does
                    // navigation happen.
                    vm.onSuccess()
                    loading.update(false)
                    vm.navigateNext()
                }
                is VerificationFailed -> {
                    // The result's message goes to analytics only; the screen shows the default
                    // failure resource.
                    val message = result.message
                    loading.update(false)
                    vm.showError(2132019597, message, null)
                }
                is VerificationErrored -> {
                    val error: UserManagementException = result.exception
                    loading.update(false)
                    // Rate limits go to the overridable hook, and any other exception gets its own
                    // resource id and its description.
                    if (error is RateLimitException) {
                        vm.onRateLimited(error)
                    } else {
                        vm.showError(2132019596, ComposeHelpers.describe(error), error)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // The result is always Unit, so callers learn the outcome only through the flags.
            return Unit
        }

        @JvmStatic
        fun refreshCountdown(me: BaseVerificationViewModel) {
            // The state value must be a Number; toInt truncates, so 2.7 gives 2.
            val count = me.repository.observeJob.state.value as Number
            me.setRemainingAttempts(count.toInt())
        }
    }
}
