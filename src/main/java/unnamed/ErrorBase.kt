package unnamed

/**
 * The Guardian service's answer to an SMS opt-in change: Success, or an error subclass.
 */
open class ErrorBase {
    object Success : ErrorBase()
}
