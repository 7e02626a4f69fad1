/*
 * Builds a clickable list row. It inflates a row layout, checks that each expected child exists,
 * and gathers the container, icons and text views into a ClickableRowBinding that setState later
 * uses. The first missing child stops construction with a NullPointerException naming its
 * resource. After binding, the container gets horizontal padding and the theme's selectable item
 * background. setState then maps a ClickableRowState onto the row: icons, title, subtitle and the
 * container's click listener.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.SydalioStrings
import unnamed.ClickableRowBinding
import androidx.viewbinding.ViewBindings
import com.pg.oralb.oralbapp.data.model.state.ClickableRowState
import com.pg.oralb.oralbapp.util.extensions.setIconOrHide
import com.pg.oralb.oralbapp.util.extensions.setTextResourceOrHide

class ClickableRowView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
    val binding: ClickableRowBinding

    init {
        // Inflated unattached and then added, so the row root is a separate child inside this
        // LinearLayout.
        val view = LayoutInflater.from(context).inflate(2131558503, this, false)
        addView(view)
        binding = run {
            // Tracks the id of the view being looked up, so a missing one can be reported
            var missingId = 2131362514
            // Each lookup searches within the inflated root and runs only if the one before it
            // succeeded. missingId moves ahead just before each lookup, so on failure it holds the
            // id that was not found.
            if ((ViewBindings.findChildViewById<android.view.View>(view, 2131362514) as LinearLayout?) != null) {
                missingId = 2131362520
                if ((ViewBindings.findChildViewById<android.view.View>(view, 2131362520) as LinearLayout?) != null) {
                    missingId = 2131362521
                    if ((ViewBindings.findChildViewById<android.view.View>(view, 2131362521) as ImageView?) != null) {
                        missingId = 2131362522
                        val startIcon = ViewBindings.findChildViewById<android.view.View>(view, 2131362522) as ImageView?
                        if (startIcon != null) {
                            missingId = 2131362523
                            if ((ViewBindings.findChildViewById<android.view.View>(view, 2131362523) as ImageView?) != null) {
                                missingId = 2131362524
                                val subtitleView = ViewBindings.findChildViewById<android.view.View>(view, 2131362524) as TextView?
                                if (subtitleView != null) {
                                    missingId = 2131362525
                                    val endIcon = ViewBindings.findChildViewById<android.view.View>(view, 2131362525) as ImageView?
                                    if (endIcon != null) {
                                        missingId = 2131362526
                                        val titleView = ViewBindings.findChildViewById<android.view.View>(view, 2131362526) as TextView?
                                        if (titleView != null) {
                                            missingId = 2131362527
                                            val hiddenIcon = ViewBindings.findChildViewById<android.view.View>(view, 2131362527) as ImageView?
                                            if (hiddenIcon != null) {
                                                // The inflated root itself must be a LinearLayout,
                                                // or this cast throws.
                                                val layout = view as LinearLayout
                                                val rowBinding = ClickableRowBinding()
                                                rowBinding.container = layout
                                                rowBinding.startIcon = startIcon
                                                rowBinding.subtitleView = subtitleView
                                                rowBinding.endIcon = endIcon
                                                rowBinding.titleView = titleView
                                                rowBinding.hiddenIcon = hiddenIcon
                                                return@run rowBinding
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; getResourceName turns missingId into
            // its resource name for the message.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        val layout = binding.container

        // Resolves the theme's selectableItemBackground attribute, following references, and uses
        // its resource id as the container background.
        fun setBackgroundWithRipple() {
            val typedValue = TypedValue()
            layout.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
            layout.setBackgroundResource(typedValue.resourceId)
        }

        fun setPadding() {
            // The values are raw pixels, not dp, and go on the row container rather than on this
            // view.
            layout.setPadding(10, 0, 10, 0)
        }

        setPadding()
        setBackgroundWithRipple()
    }

    /**
     * Every icon and text goes through the setIconOrHide and setTextResourceOrHide extensions,
     * except a non-blank title, which is set directly.
     */
    fun setState(model: ClickableRowState) {
        val startIcon = binding.startIcon
        val titleView = binding.titleView

        startIcon.setIconOrHide(model.iconResId)
        binding.endIcon.setIconOrHide(model.trailingIconResId)
        // The hidden icon is always passed 0, whatever the state holds.
        binding.hiddenIcon.setIconOrHide(0)

        val title = model.title
        // A null, empty or blank title leaves the title text as it was and applies the title resource
        // instead. A non-blank title skips the resource.
        when {
            !title.isNullOrBlank() -> SydalioStrings.setTextValue(titleView, title)
            else -> titleView.setTextResourceOrHide(model.titleResId)
        }

        // The subtitle gets only its text resource here.
        binding.subtitleView.setTextResourceOrHide(model.subtitleResId)

        // The listener goes on the container, which also carries the selectable background set in
        // init.
        binding.container.setOnClickListener(model.onClickListener)
    }
}
