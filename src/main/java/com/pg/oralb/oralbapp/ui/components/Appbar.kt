/*
 * Wraps an inflated app bar layout in a FrameLayout and lets screens set its title, back label,
 * icons, click handlers, colours and visibility through the binding built in init. The background
 * colour comes from two flags, transparent and darkTheme. setTransparentBackground and
 * setUseDarkTheme each store their flag and then repaint from both, so the background does not
 * depend on which is called first. Hiding the logo keeps the drawable in hiddenLogo, so showing it
 * again restores it.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import androidx.core.content.ContextCompat
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.AppbarBinding
import unnamed.SydalioStrings

class Appbar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val binding: AppbarBinding

    /**
     * Assigning this or transparent directly repaints nothing; the colour changes only when one of
     * the two setters runs.
     */
    var darkTheme = false
    var transparent = false

    init {
        // Inflated unattached and then added, so the binding is built on the inflated root rather
        // than on this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.appbar, this, false)
        addView(view)
        val layout = view as AppBarLayout
        // The generated binding looks up each child once and throws if any is missing.
        binding = AppbarBinding.bind(view)
    }

    val toolbar: Toolbar get() = binding.toolbar

    /**
     * Yields a colour resource id, not a colour. Transparent is checked first: with both flags
     * true the bar is transparent, and the dark colour applies only when transparent is false.
     */
    private fun getBackgroundColor() = when {
        transparent -> R.color.transparent
        darkTheme -> R.color.dark_background
        else -> R.color.background
    }

    /**
     * No method in this class hides the left icon again once it is shown.
     */
    fun setLeftIcon(icon: Drawable) {
        binding.leftIcon.setImageDrawable(icon)
        binding.leftIcon.visibility = View.VISIBLE
    }

    /**
     * Writes to the same back text view as setShowBackLabel, so whichever of the two runs last
     * decides the label.
     */
    fun setLeftIconText(text: Int) {
        SydalioStrings.setTextValue(binding.backText, SydalioStrings.getString(text, context))
    }

    fun setOnBackClickListener(listener: OnClickListener) {
        binding.backText.setOnClickListener(listener)
    }

    fun setOnCloseClickListener(listener: OnClickListener) {
        binding.closeIcon.setOnClickListener(listener)
    }

    fun setOnLeftIconClick(listener: OnClickListener) {
        binding.leftIcon.setOnClickListener(listener)
    }

    fun setOnRightIconClick(listener: OnClickListener) {
        binding.rightIcon.setOnClickListener(listener)
    }

    /**
     * Loads the resource with ContextCompat against this view's context; the Drawable overload
     * does the same without the lookup.
     */
    fun setRightIcon(icon: Int) {
        binding.rightIcon.setImageDrawable(ContextCompat.getDrawable(context, icon))
        binding.rightIcon.visibility = View.VISIBLE
    }

    fun setRightIconContentDescription(contentDescription: String?) {
        binding.rightIcon.contentDescription = contentDescription
    }

    fun setRightIconPadding(padding: Int) {
        binding.rightIcon.setPadding(padding, padding, padding, padding)
    }

    fun setRightIcon(icon: Drawable) {
        binding.rightIcon.setImageDrawable(icon)
        binding.rightIcon.visibility = View.VISIBLE
    }

    fun setShowBackButton(show: Boolean) {
        binding.backText.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Only the label text changes here. The back view shows only where setShowBackButton(true)
     * shows it.
     */
    fun setShowBackLabel(showLabel: Boolean) {
        if (showLabel) {
            SydalioStrings.setTextValue(binding.backText, SydalioStrings.getString(R.string.all_back, context))
        } else {
            SydalioStrings.setTextValue(binding.backText, "")
        }
    }

    private var hiddenLogo: Drawable? = null

    /**
     * The bar's logo is the toolbar's own logo view. Hiding it keeps the drawable, so showing it
     * again brings the same logo back.
     */
    fun setLogoVisible(visible: Boolean) {
        if (!visible) {
            // Only a non-null logo is saved, so hiding twice keeps the saved drawable instead of
            // losing it.
            toolbar.logo?.let { hiddenLogo = it }
            toolbar.logo = null
        } else if (toolbar.logo == null && hiddenLogo != null) {
            // A logo already on the toolbar is left in place rather than replaced by the saved
            // one.
            toolbar.logo = hiddenLogo
        }
    }

    /**
     * A full-screen page is drawn under the status bar (the activity draws edge to edge); its bar
     * reaches up behind the status bar and keeps its items below it.
     */
    fun setFullscreen(fullscreen: Boolean) {
        binding.appBarLayout.fitsSystemWindows = fullscreen
    }

    /** The room at the bar's sides, the toolbar's standard inset; without it the items reach the edges. */
    fun setPaddingVisible(visible: Boolean) {
        // Uses appcompat's action bar content inset as start and end padding and keeps the current
        // top and bottom padding.
        val side = if (visible) resources.getDimensionPixelSize(androidx.appcompat.R.dimen.abc_action_bar_content_inset_material) else 0
        binding.appBarLayout.setPaddingRelative(side, binding.appBarLayout.paddingTop, side, binding.appBarLayout.paddingBottom)
    }

    /** The back chevron at the bar's start. */
    fun setStartArrowVisible(visible: Boolean) = setShowBackButton(visible)

    fun setShowCloseButton(show: Boolean) {
        binding.closeIcon.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setTitleText(title: String) {
        SydalioStrings.setTextValue(binding.toolbarTitle, title)
    }

    fun setTitleTextResource(title: Int) {
        setTitleText(SydalioStrings.getString(title, context))
    }

    fun setTransparentBackground(transparent: Boolean) {
        this.transparent = transparent
        // Repaints from both flags, so a dark bar that stops being transparent returns to the dark
        // colour.
        binding.appBarLayout.setBackgroundColor(resources.getColor(getBackgroundColor(), null))
    }

    fun setUseDarkTheme(useDarkTheme: Boolean) {
        darkTheme = useDarkTheme
        binding.appBarLayout.setBackgroundColor(resources.getColor(getBackgroundColor(), null))
        // Only the background, title, back text and close icon tint follow the theme; the left and
        // right icons keep their own colours.
        when (useDarkTheme) {
            true -> {
                binding.toolbarTitle.setTextColor(resources.getColor(R.color.white, null))
                binding.backText.setTextColor(resources.getColor(R.color.white, null))
                binding.closeIcon.imageTintList = ColorStateList.valueOf(
                    resources.getColor(
                        R.color.white,
                        null
                    )
                )
            }

            else -> {
                // In the light theme the title is black, while the back text and close icon are
                // gray.
                binding.toolbarTitle.setTextColor(resources.getColor(R.color.black, null))
                binding.backText.setTextColor(resources.getColor(R.color.gray, null))
                binding.closeIcon.imageTintList = ColorStateList.valueOf(
                    resources.getColor(
                        R.color.gray,
                        null
                    )
                )
            }
        }
    }
}
