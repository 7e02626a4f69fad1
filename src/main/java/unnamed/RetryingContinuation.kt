/*
 * Loads a state through source.h(true) and returns it wrapped in y19 together with true. If that
 * load or its cast throws, it reads a version from source.c() and wraps ar9 of the error and that
 * version instead. The error is kept in a field across that suspension.
 */
package unnamed

class RetryingContinuation(val source : py2,
	em : em2?) : wib(1, em),
	s85 {

	override fun create(completion : em2?) : em2 = RetryingContinuation(
		source,
		completion)

	override fun invoke(completion : Any?) : Any? = (create(completion as em2) as RetryingContinuation).invokeSuspend(
		u9c.a)

	var error : Throwable? = null
	var label : Int = 0

	override fun invokeSuspend(result : Any?) : Any? {
		val suspended = to2.COROUTINE_SUSPENDED
		// Read before the label changes, so it is true only when resuming with the version read at
		// label 2.
		val resumedWithVersion = label == 2
		var outcome = result
		var failure : Throwable? = null
		var loaded = false
		var state : ibb? = null
		when (label) {
			0    -> {
				t4a.j(outcome)
				try {
					label = 1
					outcome = source.h(true, this)
					if (outcome === suspended) return suspended
					state = outcome as ibb?
					loaded = true
				} catch (e : Throwable) {
					failure = e
				}
			}
			1    -> try {
				t4a.j(outcome)
				state = outcome as ibb?
				loaded = true
			} catch (e : Throwable) {
				failure = e
			}
			2    -> {
				failure = error
				t4a.j(outcome)
			}
			else -> {
				CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		if (!loaded) {
			// The read failed: pair the error with the current version
			if (!resumedWithVersion) {
				val versionReader = source.c()
				error = failure
				label = 2
				val version = versionReader.a(this)
				if (version === suspended) return suspended
				outcome = version
			}
			// For example, a version result of 7 gives ar9(failure, 7), with the Number narrowed
			// through toInt().
			state = ar9(failure, (outcome as Number).toInt())
		}
		return y19(state, true)
	}
}
