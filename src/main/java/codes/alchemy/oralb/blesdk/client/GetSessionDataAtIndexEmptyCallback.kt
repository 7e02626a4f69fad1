package codes.alchemy.oralb.blesdk.client

/**
 * Receives any Result, value or error, and discards it without any side effect.
 */
internal object GetSessionDataAtIndexEmptyCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
    }
}
