package unnamed

/**
 * The Guardian service's answer to an SMS opt-in read: Success with the member's flag, or an
 * error subclass.
 */
open class ErrorResult {
    data class Success(val optIn: Boolean) : ErrorResult()
}
