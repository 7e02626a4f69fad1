/*
 * Declares a resumable callback: resumeWith takes an untyped result, and context gives its chain.
 */
package unnamed

interface Continuation<in T> {
    fun resumeWith(result: Any?)
    val context: ContextChain
}
