/*
 * A row for one Wi-Fi network. It inflates its layout, looks up five child views by id and builds
 * a WifiNetworkRowBinding from them by hand. setState then applies a WifiNetworkRowState: the
 * leading icon, the network name or a fallback title, the theme's selectable background only when
 * enabled, and either a strength badge with an encryption status icon or a plain end drawable. A
 * disabled state dims the whole row to half opacity.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.SydalioStrings
import androidx.viewbinding.ViewBindings
import com.pg.oralb.oralbapp.data.model.state.WifiNetworkRowState
import com.pg.oralb.oralbapp.util.extensions.setIconOrHide
import com.pg.oralb.oralbapp.util.extensions.setTextResourceOrHide
import unnamed.WifiNetworkRowBinding

class WifiNetworkRowView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, 0) {

    val binding: WifiNetworkRowBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and added explicitly, so this view becomes the binding
        // root.
        val view = inflater.inflate(2131558755, this, false)
        addView(view)

        val endDrawable = view.requireViewWithId<ImageView>(2131362418)
        val iconView = view.requireViewWithId<ImageView>(2131362952)
        val titleView = view.requireViewWithId<TextView>(2131363157)
        val statusIcon = view.requireViewWithId<ImageView>(2131363422)
        val trailing = view.requireViewWithId<ImageView>(2131363550)

        // Built directly from the views found above, so each lookup must succeed before the
        // binding exists.
        binding = WifiNetworkRowBinding(
            view as ConstraintLayout,
            endDrawable,
            iconView,
            titleView,
            statusIcon,
            trailing
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> View.requireViewWithId(id: Int): T {
        // Fails with the missing view's resource name.
        return ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
    }


    fun setState(state: WifiNetworkRowState) {
        val badge = state.wifiStrength
        val label = state.networkName
        val active = state.isEnabled
        // An isEnabled of false gives 0.5, which is applied to the root at the end.
        val alpha = if (active) 1F else 0.5F

        val iconView = binding.iconView
        val statusIcon = binding.statusIcon
        val trailing = binding.trailing
        val root = binding.root
        val labelView = binding.labelView

        iconView.setIconOrHide(state.leadingIcon)

        // A null or blank network name shows the other-network title on labelView instead.
        if (label.isNullOrBlank()) {
            labelView.setTextResourceOrHide(state.otherTitleResId)
        } else {
            SydalioStrings.setTextValue(labelView, label)
        }

        if (active) {
            val outValue = TypedValue()
            // Passing resolveRefs true yields a drawable resource id that setBackgroundResource
            // can use.
            root.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            root.setBackgroundResource(outValue.resourceId)
        } else {
            // Resource id 0 removes the background, so a disabled row has no touch feedback.
            root.setBackgroundResource(0)
        }

        val endDrawable = binding.endDrawable
        // Without a badge, the end drawable shows only on an enabled row, and the trailing and
        // status icons are hidden but keep their space.
        if (badge == null) {
            endDrawable.visibility =
                if (active) View.VISIBLE else View.INVISIBLE
            trailing.visibility = View.INVISIBLE
            statusIcon.visibility = View.INVISIBLE
        } else {
            endDrawable.visibility = View.INVISIBLE
            trailing.setIconOrHide(badge.iconResId)
            // The status icon shows only for an encrypted network with a badge.
            when (state.encrypted) {
                true -> statusIcon.visibility = View.VISIBLE
                else -> statusIcon.visibility = View.INVISIBLE
            }
        }

        // Applied last, to the root, so every child is dimmed together.
        root.alpha = alpha
    }
}
