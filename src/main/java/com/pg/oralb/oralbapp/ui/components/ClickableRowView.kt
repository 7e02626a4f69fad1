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
import unnamed.ClickableRowState
import unnamed.ComposeUtils3
import unnamed.StringUtils
import unnamed.ThrowHelper
import unnamed.ViewLookup

/**
 * Row with start, end and hidden icons, a title and a subtitle. The whole row is the click target,
 * with a ripple background.
 */
class ClickableRowView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
    val binding: ClickableRowBinding

    init {
        // Added with attachToRoot false so `view` is the inflated root, which is later cast to
        // LinearLayout as the container.
        val view = LayoutInflater.from(context).inflate(2131558503, this, false)
        addView(view)
        binding = run {
            // Tracks the id of the view being looked up, so a missing one can be reported
            var missingId = 2131362514
            // Some children are only checked for presence and not kept. A missing one still stops
            // the chain, and missingId reports it.
            if ((ViewLookup.findChildView(2131362514, view) as LinearLayout?) != null) {
                missingId = 2131362520
                if ((ViewLookup.findChildView(2131362520, view) as LinearLayout?) != null) {
                    missingId = 2131362521
                    if ((ViewLookup.findChildView(2131362521, view) as ImageView?) != null) {
                        missingId = 2131362522
                        val startIcon = ViewLookup.findChildView(2131362522, view) as ImageView?
                        if (startIcon != null) {
                            missingId = 2131362523
                            if ((ViewLookup.findChildView(2131362523, view) as ImageView?) != null) {
                                missingId = 2131362524
                                val subtitleView = ViewLookup.findChildView(2131362524, view) as TextView?
                                if (subtitleView != null) {
                                    missingId = 2131362525
                                    val endIcon = ViewLookup.findChildView(2131362525, view) as ImageView?
                                    if (endIcon != null) {
                                        missingId = 2131362526
                                        val titleView = ViewLookup.findChildView(2131362526, view) as TextView?
                                        if (titleView != null) {
                                            missingId = 2131362527
                                            val hiddenIcon = ViewLookup.findChildView(2131362527, view) as ImageView?
                                            if (hiddenIcon != null) {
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
            ThrowHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
            throw NullPointerException()
        }

        val layout = binding.container

        fun setBackgroundWithRipple() {
            val typedValue = TypedValue()
            // The theme attribute is resolved to a drawable resource id so the row gets the
            // platform's pressed ripple.
            layout.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
            layout.setBackgroundResource(typedValue.resourceId)
        }

        fun setPadding() {
            // The padding is 10 raw pixels on the left and right, not density-scaled.
            layout.setPadding(10, 0, 10, 0)
        }

        setPadding()
        setBackgroundWithRipple()
    }

    fun setState(model: ClickableRowState) {
        val startIcon = binding.startIcon
        val titleView = binding.titleView

        ComposeUtils3.setImageOrHide(startIcon, model.startIcon)
        ComposeUtils3.setImageOrHide(binding.endIcon, model.endIcon)
        // The hidden icon receives 0 on every state update, whatever the model holds.
        ComposeUtils3.setImageOrHide(binding.hiddenIcon, 0)

        val title = model.title
        // A null, empty or blank title leaves the title text as it was and applies the title icon
        // instead. A non-blank title skips the icon.
        when {
            title != null && !StringUtils.isNullOrEmptyOrBlank(title) -> SydalioStrings.setTextValue(titleView, title)
            else -> ComposeUtils3.setCompoundDrawableOrHide(titleView, model.titleIcon)
        }

        // The subtitle gets only its compound icon here; setState never sets its text.
        ComposeUtils3.setCompoundDrawableOrHide(binding.subtitleView, model.subtitleIcon)

        // This replaces any listener set by an earlier state.
        binding.container.setOnClickListener(model.onClick)
    }
}
