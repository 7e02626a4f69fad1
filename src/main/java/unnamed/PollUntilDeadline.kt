package unnamed

/** Polls until a result arrives whose timestamp is at least 40 past that of [last0]. */
private suspend fun pollUntilDeadline(
    d: TouchScopeDelegate,
    last0: AuthSession2,
): AuthSession2 {
    // With last0 at 100, returns the first poll stamped 140 or later.
    val deadline = last0.timestamp + 40L

    var last: AuthSession2
    while (true) {
        last = pollOnce(d)
        if (last.timestamp >= deadline) return last
    }
}
