/*
 * Drives two PasswordViewModel jobs as a resumable coroutine body selected by mode. Mode 0
 * collects viewModel.repository.events with a Dispatcher3Task owned by the view model, then calls
 * CollectCompletion.handle() once collection returns. Mode 1 runs a RepositoryQueryLambda on the
 * repository's dispatcher through b36.j0, and folds a non-null Boolean result into
 * viewModel.loadState.
 */
package unnamed

class ResetStateContinuation(val viewModel : PasswordViewModel,
	em : em2?,
	val mode : Int) : wib(2, em),
	d95 {

	var label : Int = 0

	override fun create(value : Any?, completion : em2?) : em2 = when (mode) {
		0    -> ResetStateContinuation(viewModel, completion, 0)
		else -> ResetStateContinuation(viewModel, completion, 1)
	}

	override fun invoke(scope : Any?, completion : Any?) : Any? = when (mode) {
		0    -> (create(scope as so2, completion as em2) as ResetStateContinuation).invokeSuspend(u9c.a)
		else -> (create(scope as so2, completion as em2) as ResetStateContinuation).invokeSuspend(u9c.a)
	}

	override fun invokeSuspend(result : Any?) : Any? {
		when (mode) {
			0    -> {
				val suspended = to2.COROUTINE_SUSPENDED
				when (label) {
					0    -> {
						t4a.j(result)
						val events = viewModel.repository.events
						val collector = Dispatcher3Task(9)
						collector.owner = viewModel
						label = 1
						if (events.a.a(
								collector,
								this) === suspended) return suspended
					}
					1    -> t4a.j(result)
					else -> {
						CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				// Reached once collection finishes, whether it returned directly or the body
				// resumed at label 1; this branch then returns null.
				CollectCompletion.handle()
				return null
			}
			else -> {
				val suspended = to2.COROUTINE_SUSPENDED
				var outcome = result
				when (label) {
					0    -> {
						t4a.j(result)
						val repository = viewModel.repository
						label = 1
						outcome = b36.j0(repository.dispatcher, RepositoryQueryLambda(repository, null, 2), this)
						if (outcome === suspended) return suspended
					}
					1    -> t4a.j(result)
					else -> {
						CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				// A null result leaves loadState untouched.
				val fetched = outcome as Boolean?
				if (fetched != null) {
					val booleanValue : Boolean = fetched
					val liveState = viewModel.loadState
					val current = liveState.d() as LoadState?
					val next = if (current != null) {
						LoadState(booleanValue, current.secondFlag, current.thirdFlag)
					} else {
						LoadState(booleanValue, 6)
					}
					liveState.i(next)
				}
				return u9c.a
			}
		}
	}
}
