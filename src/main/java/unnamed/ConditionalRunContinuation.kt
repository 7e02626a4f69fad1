/*
 * Runs the block for a transactor as a resumable coroutine body, either directly or inside a
 * transaction. Without useTransaction, the block gets sq9.c() of the transactor. Otherwise
 * transactor.b runs it in DEFERRED mode when readOnly and in IMMEDIATE mode when not. Writing runs
 * check transactor.a before the block and wait on tracker.b.f when it is false. They check
 * transactor.a again afterwards and call tracker.b.c when that result is false.
 */
package unnamed

class ConditionalRunContinuation(em : em2?,
	val source : l7a,
	val useTransaction : Boolean,
	val readOnly : Boolean,
	val block : s85) : wib(2, em),
	d95 {

	/**
	 * Keeps the chosen mode across suspension at labels 1 and 2, and is cleared once the block is
	 * started.
	 */
	var transactionMode : s0c? = null
	var label : Int = 0
	/**
	 * Holds the transactor through labels 0 to 3, and holds the block's result at label 4.
	 */
	var transactorOrResult : Any? = null

	override fun create(value : Any?, completion : em2?) : em2 =
		ConditionalRunContinuation(completion,
			source,
			useTransaction,
			readOnly,
			block)
			.also {
				it.transactorOrResult = value
			}

	override fun invoke(transactor : Any?, completion : Any?) : Any? = (create(transactor as t0c,
		completion as em2) as ConditionalRunContinuation).invokeSuspend(
		u9c.a)

	override fun invokeSuspend(result : Any?) : Any? {
		val suspended = to2.COROUTINE_SUSPENDED
		var outcome = result
		val value : Any?
		if (label == 4) {
			value = transactorOrResult
			t4a.j(outcome)
		} else {
			val transactor : t0c
			if (label == 3) {
				transactor = transactorOrResult as t0c
				t4a.j(outcome)
			} else {
				val mode : s0c
				when (label) {
					0    -> {
						t4a.j(outcome)
						transactor = transactorOrResult as t0c
						if (!useTransaction) return block.invoke((transactor as sq9).c())
						// Read-only runs skip the first transactor.a check and go straight to the
						// block.
						mode = if (readOnly) s0c.DEFERRED
						else s0c.IMMEDIATE
						if (!readOnly) {
							transactorOrResult = transactor
							transactionMode = mode
							label = 1
							val inTransaction : Any? = transactor.a(this)
							if (inTransaction === suspended) return suspended
							outcome = inTransaction
						}
					}
					1, 2 -> {
						mode = transactionMode!!
						transactor = transactorOrResult as t0c
						t4a.j(outcome)
					}
					else -> {
						CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				// Label 1 means the transaction state was just queried for a writing run
				if (label == 1 && !(outcome as Boolean)) {
					val tracker = source.i()
					transactorOrResult = transactor
					transactionMode = mode
					label = 2
					if (tracker.b.f(this) === suspended) return suspended
				}
				val transactionBlock = hv2(null, block)
				transactorOrResult = transactor
				transactionMode = null
				label = 3
				outcome = transactor.b(mode, transactionBlock, this)
				if (outcome === suspended) return suspended
			}
			// Read-only results are returned without the second transactor.a check.
			if (readOnly) return outcome
			transactorOrResult = outcome
			label = 4
			val inTransaction : Any? = transactor.a(this)
			if (inTransaction === suspended) return suspended
			value = outcome
			outcome = inTransaction
		}
		// Here outcome is the result of the second transactor.a call, while value keeps the
		// block's result.
		if (!(outcome as Boolean)) {
			val tracker = source.i()
			tracker.b.c(tracker.e, tracker.f)
		}
		return value
	}
}
