/*
 * Passes each result to onComplete, which must be assigned before the first invocation, or the
 * lateinit access throws.
 */
package codes.alchemy.oralb.blesdk.client

internal class GetAllSessionDataForwardingCallback : (Result<Any?>) -> Unit {
    lateinit var onComplete: (Result<Any?>) -> Unit
    override fun invoke(result: Result<Any?>) {
        onComplete(result)
    }

}
