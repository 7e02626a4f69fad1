/*
 * Waits 500 ms and then runs the main-thread step for the fragment; variant 0 first moves to the
 * IO dispatcher and reruns as variant 1, so the wait happens there.
 */
package unnamed

import com.pg.oralb.oralbapp.ui.onboarding.AddWifiFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class WifiFragmentTask(
    private val fragment: AddWifiFragment,
    private val variant: Int,
) {
    suspend fun run() {
        when (variant) {
            0 -> withContext(Dispatchers.IO) { WifiFragmentTask(fragment, 1).run() }
            else -> {
                delay(500L)
                withContext(Dispatchers.Main) { WifiFragmentMainTask(fragment).run() }
            }
        }
    }
}
