package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import com.pg.oralb.oralbapp.R

/**
 * A screen of the bottom navigation that a link opens: the destination id and the arguments that
 * BottomNavigationFragment reads from its saved state ("bottom_tab_navigation_destination_id",
 * "bottom_tab_navigation_args").
 */
class BottomTab(val destinationId: Int, val args: Bundle? = null)

/**
 * The tabs that the /Home, /History, /Goals, /Awards and /More links open.
 */
object TabDestinations {
    val home = BottomTab(R.id.homeFragment)
    val history = BottomTab(R.id.historyFragment)
    val goals = BottomTab(R.id.nav_goal_main)

    // The awards are a section of the goals tab, scrolled to by this flag.
    val awards: BottomTab
        get() = BottomTab(R.id.nav_goal_main, bundleOf("scroll_to_awards" to true))
    val more = BottomTab(R.id.moreFragment)
}

/**
 * The device screens that the /Devices and /Connect links open: the Devices tab, and the brush
 * connection that the tab's "connect now" button opens over the tabs (an action of the tabs screen).
 */
object DeviceDestinations {
    val devices = BottomTab(R.id.devicesFragment)
    val connect = BottomTab(
        R.id.action_bottomNavigationFragment_to_connectBrushFragment,
        bundleOf("fromBottomNav" to true, "fromRefillReminders" to false)
    )
}
