package unnamed

/**
 * Single shared instance: the verification SMS was sent. The object stores nothing.
 */
object DefaultNoOpSpec : BaseSpec()
