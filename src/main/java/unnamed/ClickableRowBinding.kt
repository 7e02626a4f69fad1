/*
 * The views of the clickable row layout that ClickableRowView binds once and then updates.
 */
package unnamed

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class ClickableRowBinding {
    lateinit var container: LinearLayout
    lateinit var startIcon: ImageView
    lateinit var subtitleView: TextView
    lateinit var endIcon: ImageView
    lateinit var titleView: TextView
    lateinit var hiddenIcon: ImageView
}
