package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.pg.oralb.oralbapp.R
import unnamed.SydalioStrings
import unnamed.ContextHelper
import unnamed.LayoutHolder
import unnamed.ThrowHelper
import unnamed.ViewLookup

/**
 * App bar header inflated from R.layout.appbar. Every child view is resolved once in init, and if
 * any is missing, construction fails.
 */
class Appbar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val binding: LayoutHolder

    var darkTheme = false
    var transparent = false

    init {
        // Inflated with attachToRoot false and then added by hand, so `view` is the AppBarLayout
        // root itself rather than this FrameLayout; the cast below relies on that.
        val view = LayoutInflater.from(context).inflate(R.layout.appbar, this, false)
        addView(view)
        val layout = view as AppBarLayout
        binding = run {
            // Tracks the id of the view being looked up, so a missing one can be reported
            var missingId = 2131362428
            // The lookups are nested, so the first missing child ends the chain, and missingId
            // then names exactly that view in the error.
            val closeIcon = ViewLookup.findChildView(2131362428, view) as AppCompatImageView?
            if (closeIcon != null) {
                missingId = 2131362955
                val leftIcon = ViewLookup.findChildView(2131362955, view) as AppCompatImageView?
                if (leftIcon != null) {
                    missingId = com.amazonaws.mobile.client.R.id.right_icon
                    val rightIcon =
                        ViewLookup.findChildView(com.amazonaws.mobile.client.R.id.right_icon, view) as AppCompatImageView?
                    if (rightIcon != null) {
                        missingId = 2131363685
                        val backText = ViewLookup.findChildView(2131363685, view) as TextView?
                        if (backText != null) {
                            missingId = 2131363725
                            val toolbarView = ViewLookup.findChildView(2131363725, view) as Toolbar?
                            if (toolbarView != null) {
                                missingId = 2131363730
                                val titleText = ViewLookup.findChildView(2131363730, view) as TextView?
                                if (titleText != null) {
                                    // The holder fields do not follow the view roles. header is
                                    // the close icon, toolbar the left icon, body the right icon,
                                    // title the back text, footer the Toolbar and subtitle the
                                    // title text.
                                    val holder = LayoutHolder(0)
                                    holder.root = layout
                                    holder.content = layout
                                    holder.header = closeIcon
                                    holder.toolbar = leftIcon
                                    holder.body = rightIcon
                                    holder.title = backText
                                    holder.footer = toolbarView
                                    holder.subtitle = titleText
                                    return@run holder
                                }
                            }
                        }
                    }
                }
            }
            // The plain throw after the helper means this block never returns normally, so binding
            // is always assigned or construction aborts.
            ThrowHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
            throw NullPointerException()
        }
    }

    /**
     * The Toolbar view is held in the footer field.
     */
    val toolbar: Toolbar get() = binding.footer as Toolbar

    /**
     * transparent takes priority over darkTheme. Both are stored so that either setter can
     * recompute the colour without losing the other flag.
     */
    private fun getBackgroundColor() = when {
        transparent -> R.color.transparent
        darkTheme -> R.color.dark_background
        else -> R.color.background
    }

    fun setLeftIcon(icon: Drawable) {
        (binding.toolbar as AppCompatImageView).setImageDrawable(icon)
        (binding.toolbar as AppCompatImageView).visibility = View.VISIBLE
    }

    /**
     * This writes the back text view, not the left icon image.
     */
    fun setLeftIconText(text: Int) {
        SydalioStrings.setTextValue(binding.title, SydalioStrings.getString(text, context))
    }

    fun setOnBackClickListener(listener: OnClickListener) {
        binding.title.setOnClickListener(listener)
    }

    fun setOnCloseClickListener(listener: OnClickListener) {
        (binding.header as AppCompatImageView).setOnClickListener(listener)
    }

    fun setOnLeftIconClick(listener: OnClickListener) {
        (binding.toolbar as AppCompatImageView).setOnClickListener(listener)
    }

    fun setOnRightIconClick(listener: OnClickListener) {
        (binding.body as AppCompatImageView).setOnClickListener(listener)
    }

    fun setRightIcon(icon: Int) {
        (binding.body as AppCompatImageView).setImageDrawable(ContextHelper.getDrawable(context, icon))
        (binding.body as AppCompatImageView).visibility = View.VISIBLE
    }

    fun setRightIconContentDescription(contentDescription: String?) {
        (binding.body as AppCompatImageView).contentDescription = contentDescription
    }

    fun setRightIconPadding(padding: Int) {
        (binding.body as AppCompatImageView).setPadding(padding, padding, padding, padding)
    }

    fun setRightIcon(icon: Drawable) {
        (binding.body as AppCompatImageView).setImageDrawable(icon)
        (binding.body as AppCompatImageView).visibility = View.VISIBLE
    }

    fun setShowBackButton(show: Boolean) {
        binding.title.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Only the label text changes here. The back view stays visible unless
     * setShowBackButton(false) hides it.
     */
    fun setShowBackLabel(showLabel: Boolean) {
        if (showLabel) {
            SydalioStrings.setTextValue(binding.title, SydalioStrings.getString(R.string.all_back, context))
        } else {
            SydalioStrings.setTextValue(binding.title, "")
        }
    }

    fun setShowCloseButton(show: Boolean) {
        (binding.header as AppCompatImageView).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setTitleText(title: String) {
        SydalioStrings.setTextValue(binding.subtitle, title)
    }

    fun setTitleTextResource(title: Int) {
        setTitleText(SydalioStrings.getString(title, context))
    }

    /**
     * The background is derived from both flags, so calling this before or after setUseDarkTheme
     * gives the same background.
     */
    fun setTransparentBackground(transparent: Boolean) {
        this.transparent = transparent
        (binding.content as AppBarLayout).setBackgroundColor(resources.getColor(getBackgroundColor(), null))
    }

    fun setUseDarkTheme(useDarkTheme: Boolean) {
        darkTheme = useDarkTheme
        (binding.content as AppBarLayout).setBackgroundColor(resources.getColor(getBackgroundColor(), null))
        // The light theme uses black for the title and gray for both the back text and the close
        // icon tint.
        when (useDarkTheme) {
            true -> {
                binding.subtitle.setTextColor(resources.getColor(R.color.white, null))
                binding.title.setTextColor(resources.getColor(R.color.white, null))
                (binding.header as AppCompatImageView).imageTintList = ColorStateList.valueOf(
                    resources.getColor(
                        R.color.white,
                        null
                    )
                )
            }

            else -> {
                binding.subtitle.setTextColor(resources.getColor(R.color.black, null))
                binding.title.setTextColor(resources.getColor(R.color.gray, null))
                (binding.header as AppCompatImageView).imageTintList = ColorStateList.valueOf(
                    resources.getColor(
                        R.color.gray,
                        null
                    )
                )
            }
        }
    }
}
