package codes.alchemy.oralb.blesdk.client

/**
 * Accepts any Result, success or failure, and ignores it without any side effect.
 */
internal object GetAllSessionDataEmptyCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
    }
}
