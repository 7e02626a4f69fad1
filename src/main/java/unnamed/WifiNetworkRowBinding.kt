/*
 * The views of the Wi-Fi network row layout that WifiNetworkRowView binds once and then updates.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class WifiNetworkRowBinding(
    val root: ConstraintLayout,
    val endDrawable: ImageView,
    val iconView: ImageView,
    val labelView: TextView,
    val statusIcon: ImageView,
    val trailing: ImageView
)
