package unnamed

/**
 * Callbacks the app registers for sign-in events; timeoutCallback runs when a WeChat login gets
 * no answer in time.
 */
class ActionRegistry private constructor() {
    private val callbacks = Callbacks()

    fun getCallbacks(): Callbacks = callbacks

    class Callbacks {
        @Volatile
        var timeoutCallback: (() -> Unit)? = null
    }

    companion object {
        val instance = ActionRegistry()
    }
}
