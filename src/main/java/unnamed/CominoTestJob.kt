/*
 * A suspending function object that runs one of four actions picked by kind, casting target to the
 * type that branch needs. The secondary constructors fix kind at 1 for a DelayedActionHolder or 2
 * for a MoreDevFragment, so kind 0 and any other value come only through the primary constructor.
 * The meaning of value changes with the branch: a delay in milliseconds, a reported average time,
 * an input to the kind-0 computation, or a timeout in milliseconds.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.gestures.Orientation
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class CominoTestJob(
    private val target: Any,
    private val value: Long,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Only the fragment constructor sets this, so in every other case it stays 0. It is read only
     * by the kind-2 toast.
     */
    private var errorCount = 0

    constructor(value: Long, fragment: MoreDevFragment, errorCount: Int) : this(fragment, value, 2) {
        this.errorCount = errorCount
    }

    constructor(value: Long, holder: DelayedActionHolder) : this(holder, value, 1)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            1 -> {
                // The holder's action runs once, after value milliseconds have passed.
                delay(value)
                val table = (target as DelayedActionHolder).action
                table.perform()

                return Unit
            }
            2 -> {
                Log2.log("Comino test average calculation time $value")
                val fragment = target as MoreDevFragment
                Toast.makeText(
                    fragment.requireContext(),
                    "Average calculation time: ${value}ms, errors: $errorCount",
                    Toast.LENGTH_LONG
                ).show()
                // The dialog is dismissed only after the toast is shown. requireContext throws if
                // the fragment is not attached, and in that case this line is never reached.
                fragment.cominoDialog.dismiss()

                return Unit
            }
            0 -> {
                val ll = target as ll
                // ll.b1() picks the sign factor, -1.0F or 1.0F, that is passed along with value.
                val store = qkc.g(if (ll.b1()) -1.0F else 1.0F, value)
                val delta = if (ll.A == Orientation.Vertical) {
                    qkc.d(store)
                } else {
                    qkc.c(store)
                }
                ll.a1(delta)

                return Unit
            }
            else -> {
                val dispatcher = target as UserManagementInteractor
                // The result is true at once when already logged in and false when the session
                // state is LoggedOut. Otherwise it waits up to value milliseconds on
                // TrackConfiguration, and a timeout, which gives null, is returned as false.
                return if (dispatcher.isLoggedIn()) {
                    true
                } else {
                    val result = dispatcher.sessionStore.currentState()
                    if (result == SessionState.LoggedOut) {
                        false
                    } else {
                        withTimeoutOrNull(value, TrackConfiguration(dispatcher, null, 0)) ?: false
                    }
                }
            }
        }
    }
}
