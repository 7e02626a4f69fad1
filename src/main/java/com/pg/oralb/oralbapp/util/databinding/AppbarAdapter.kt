/*
 * Data-binding adapters that let layouts configure the Appbar component by attribute. Each method
 * forwards its value to an Appbar setter or straight to one of the bar's bound child views. Many
 * attribute names lead to one canonical method, such as backVisible or onBackClick, which the
 * aliases call, so changing a canonical method changes every alias that uses it. A few attributes
 * affect several controls at once: they wire one listener to the close, back and left controls, or
 * route the back text's click to the left icon. setLoading adds a ProgressBar child on first use
 * and finds it again by tag on later calls.
 */
package com.pg.oralb.oralbapp.util.databinding

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BindingAdapter
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.Appbar

object AppbarAdapter {
    @JvmStatic
    @BindingAdapter("shouldShowBackButton")
    fun bindShowBackButton(appbar: Appbar, show: Boolean) {
        appbar.setShowBackButton(show)
    }

    @JvmStatic
    @BindingAdapter("shouldShowCloseButton")
    fun bindShowCloseButton(appbar: Appbar, show: Boolean) {
        appbar.setShowCloseButton(show)
    }

    @JvmStatic
    @BindingAdapter("shouldShowBackLable")
    fun bindShowBackLabel(appbar: Appbar, show: Boolean) {
        appbar.setShowBackLabel(show)
    }

    @JvmStatic
    @BindingAdapter("titleText")
    fun bindTitleText(appbar: Appbar, text: String) {
        appbar.setTitleText(text)
    }

    @JvmStatic
    @BindingAdapter("useDarkTheme")
    fun bindUseDarkTheme(appbar: Appbar, useDarkTheme: Boolean) {
        appbar.setUseDarkTheme(useDarkTheme)
    }

    @JvmStatic
    @BindingAdapter("transparentBackground")
    fun bindTransparentBackground(appbar: Appbar, transparent: Boolean) {
        appbar.setTransparentBackground(transparent)
    }

    /**
     * The rightIcon attribute is also bound by setRightIcon below, which reaches the same
     * Appbar.setRightIcon call.
     */
    @JvmStatic
    @BindingAdapter("rightIcon")
    fun bindRightIcon(appbar: Appbar, icon: Drawable) {
        appbar.setRightIcon(icon)
    }

    @JvmStatic
    @BindingAdapter("rightIconPadding")
    fun bindRightIconPadding(appbar: Appbar, padding: Int) {
        appbar.setRightIconPadding(padding)
    }

    /**
     * The onBackClickListener attribute is also declared on setOnBackClickListener below. Both end
     * in Appbar.setOnBackClickListener, so the bar behaves the same whichever one the binding
     * uses.
     */
    @JvmStatic
    @BindingAdapter("onBackClickListener")
    fun bindBackClickListener(appbar: Appbar, onClickListener: View.OnClickListener) {
        appbar.setOnBackClickListener(onClickListener)
    }

    /**
     * Shares the onCloseClickListener attribute with setOnCloseClickListener below, which leads to
     * the same Appbar setter.
     */
    @JvmStatic
    @BindingAdapter("onCloseClickListener")
    fun bindCloseClickListener(appbar: Appbar, onClickListener: View.OnClickListener) {
        appbar.setOnCloseClickListener(onClickListener)
    }

    @JvmStatic
    @BindingAdapter("onRightIconClick")
    fun bindRightIconClick(appbar: Appbar, onClickListener: View.OnClickListener) {
        appbar.setOnRightIconClick(onClickListener)
    }

    // The screens' bindings name the app bar's settings in several ways; each name below sets the
    // same part of the bar. "Action" is the right icon, "navigation" the left icon, or the back where
    // a screen shows that instead.

    @JvmStatic
    @BindingAdapter("title")
    fun setTitle(appbar: Appbar, title: String?) {
        // Binding may supply null here; it is passed to setTitleText as an empty string.
        appbar.setTitleText(title ?: "")
    }

    @JvmStatic
    @BindingAdapter("titleVisible")
    fun setTitleVisible(appbar: Appbar, show: Boolean) {
        // Sets the title view's visibility directly. GONE removes the view from the layout rather
        // than leaving an empty space.
        appbar.binding.toolbarTitle.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("showTitle")
    fun setShowTitle(appbar: Appbar, show: Boolean) = setTitleVisible(appbar, show)

    /**
     * Canonical back-visibility method: showBackIcon, showBack, isBackButtonVisible,
     * backButtonVisible and showBackButton all call it.
     */
    @JvmStatic
    @BindingAdapter("backVisible")
    fun setBackVisible(appbar: Appbar, show: Boolean) {
        appbar.setShowBackButton(show)
    }

    @JvmStatic
    @BindingAdapter("showBackIcon")
    fun setShowBackIcon(appbar: Appbar, show: Boolean) = setBackVisible(appbar, show)

    @JvmStatic
    @BindingAdapter("showBack")
    fun setShowBack(appbar: Appbar, show: Boolean) = setBackVisible(appbar, show)

    @JvmStatic
    @BindingAdapter("isBackButtonVisible")
    fun setIsBackButtonVisible(appbar: Appbar, show: Boolean) = setBackVisible(appbar, show)

    @JvmStatic
    @BindingAdapter("backButtonVisible")
    fun setBackButtonVisible(appbar: Appbar, show: Boolean) = setBackVisible(appbar, show)

    @JvmStatic
    @BindingAdapter("showBackButton")
    fun setShowBackButton(appbar: Appbar, show: Boolean) = setBackVisible(appbar, show)

    /**
     * Canonical close-visibility method, called by showCloseIcon, showClose, closeButtonVisible,
     * showCloseButton and isSkipButtonVisible.
     */
    @JvmStatic
    @BindingAdapter("closeVisible")
    fun setCloseVisible(appbar: Appbar, show: Boolean) {
        appbar.setShowCloseButton(show)
    }

    @JvmStatic
    @BindingAdapter("showCloseIcon")
    fun setShowCloseIcon(appbar: Appbar, show: Boolean) = setCloseVisible(appbar, show)

    @JvmStatic
    @BindingAdapter("showClose")
    fun setShowClose(appbar: Appbar, show: Boolean) = setCloseVisible(appbar, show)

    @JvmStatic
    @BindingAdapter("closeButtonVisible")
    fun setCloseButtonVisible(appbar: Appbar, show: Boolean) = setCloseVisible(appbar, show)

    @JvmStatic
    @BindingAdapter("showCloseButton")
    fun setShowCloseButton(appbar: Appbar, show: Boolean) = setCloseVisible(appbar, show)

    @JvmStatic
    @BindingAdapter("logoVisible")
    fun setLogoVisible(appbar: Appbar, show: Boolean) {
        appbar.setLogoVisible(show)
    }

    /**
     * Acts on the right icon view directly; showActionIcon and isCTAButtonVisible forward here.
     */
    @JvmStatic
    @BindingAdapter("actionVisible")
    fun setActionVisible(appbar: Appbar, show: Boolean) {
        appbar.binding.rightIcon.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("showActionIcon")
    fun setShowActionIcon(appbar: Appbar, show: Boolean) = setActionVisible(appbar, show)

    /**
     * Shows or hides only the left icon view; the back button has its own setters.
     */
    @JvmStatic
    @BindingAdapter("navigationVisible")
    fun setNavigationVisible(appbar: Appbar, show: Boolean) {
        appbar.binding.leftIcon.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("navigationIconVisible")
    fun setNavigationIconVisible(appbar: Appbar, show: Boolean) = setNavigationVisible(appbar, show)

    /**
     * Changes only the enabled state of the back text view; its visibility and listener stay as
     * set elsewhere.
     */
    @JvmStatic
    @BindingAdapter("backEnabled")
    fun setBackEnabled(appbar: Appbar, enabled: Boolean) {
        appbar.binding.backText.isEnabled = enabled
    }

    @JvmStatic
    @BindingAdapter("closeEnabled")
    fun setCloseEnabled(appbar: Appbar, enabled: Boolean) {
        appbar.binding.closeIcon.isEnabled = enabled
    }

    @JvmStatic
    @BindingAdapter("actionEnabled")
    fun setActionEnabled(appbar: Appbar, enabled: Boolean) {
        appbar.binding.rightIcon.isEnabled = enabled
    }

    @JvmStatic
    @BindingAdapter("actionButtonEnabled")
    fun setActionButtonEnabled(appbar: Appbar, enabled: Boolean) = setActionEnabled(appbar, enabled)

    /**
     * Canonical back-listener method, called by backClickListener, onBackClickListener,
     * backButtonClickListener and onBackNavPressedListener.
     */
    @JvmStatic
    @BindingAdapter("onBackClick")
    fun setOnBackClick(appbar: Appbar, listener: View.OnClickListener) {
        appbar.setOnBackClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter("backClickListener")
    fun setBackClickListener(appbar: Appbar, listener: View.OnClickListener) = setOnBackClick(appbar, listener)

    @JvmStatic
    @BindingAdapter("onBackClickListener")
    fun setOnBackClickListener(appbar: Appbar, listener: View.OnClickListener) = setOnBackClick(appbar, listener)

    @JvmStatic
    @BindingAdapter("backButtonClickListener")
    fun setBackButtonClickListener(appbar: Appbar, listener: View.OnClickListener) = setOnBackClick(appbar, listener)

    @JvmStatic
    @BindingAdapter("onBackNavPressedListener")
    fun setOnBackNavPressedListener(appbar: Appbar, listener: View.OnClickListener) = setOnBackClick(appbar, listener)

    /**
     * Canonical close-listener method, also reached from onCloseClickListener, closeClickListener,
     * onClosePressedListener and onCloseClicked.
     */
    @JvmStatic
    @BindingAdapter("onCloseClick")
    fun setOnCloseClick(appbar: Appbar, listener: View.OnClickListener) {
        appbar.setOnCloseClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter("onCloseClickListener")
    fun setOnCloseClickListener(appbar: Appbar, listener: View.OnClickListener) = setOnCloseClick(appbar, listener)

    @JvmStatic
    @BindingAdapter("closeClickListener")
    fun setCloseClickListener(appbar: Appbar, listener: View.OnClickListener) = setOnCloseClick(appbar, listener)

    /** The one listener of a bar that shows its back controls in place of its close: each of them runs it. */
    @JvmStatic
    @BindingAdapter("onCloseClicked")
    fun setOnCloseClicked(appbar: Appbar, listener: View.OnClickListener) {
        setOnCloseClick(appbar, listener)
        // Routing through setNavigationClickListener gives the listener to the left icon as well,
        // not only to the back control.
        setNavigationClickListener(appbar, listener)
    }

    @JvmStatic
    @BindingAdapter("onClosePressedListener")
    fun setOnClosePressedListener(appbar: Appbar, listener: View.OnClickListener) = setOnCloseClick(appbar, listener)

    /**
     * Canonical right-icon listener method, used by onActionClickListener, rightIconClickListener
     * and onRightActionClick.
     */
    @JvmStatic
    @BindingAdapter("actionClickListener")
    fun setActionClickListener(appbar: Appbar, listener: View.OnClickListener) {
        appbar.setOnRightIconClick(listener)
    }

    @JvmStatic
    @BindingAdapter("onActionClickListener")
    fun setOnActionClickListener(appbar: Appbar, listener: View.OnClickListener) = setActionClickListener(appbar, listener)

    @JvmStatic
    @BindingAdapter("rightIconClickListener")
    fun setRightIconClickListener(appbar: Appbar, listener: View.OnClickListener) = setActionClickListener(appbar, listener)

    @JvmStatic
    @BindingAdapter("onRightActionClick")
    fun setOnRightActionClick(appbar: Appbar, listener: View.OnClickListener) = setActionClickListener(appbar, listener)

    /**
     * Sets the listener on both the left icon and the back control, so whichever one a screen
     * shows runs the same action. onNavigationClick, onNavigationClickListener, onLeftActionClick
     * and onCloseClicked all go through here.
     */
    @JvmStatic
    @BindingAdapter("navigationClickListener")
    fun setNavigationClickListener(appbar: Appbar, listener: View.OnClickListener) {
        appbar.setOnLeftIconClick(listener)
        appbar.setOnBackClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter("onNavigationClick")
    fun setOnNavigationClick(appbar: Appbar, listener: View.OnClickListener) = setNavigationClickListener(appbar, listener)

    @JvmStatic
    @BindingAdapter("onNavigationClickListener")
    fun setOnNavigationClickListener(appbar: Appbar, listener: View.OnClickListener) = setNavigationClickListener(appbar, listener)

    @JvmStatic
    @BindingAdapter("onLeftActionClick")
    fun setOnLeftActionClick(appbar: Appbar, listener: View.OnClickListener) = setNavigationClickListener(appbar, listener)

    /**
     * Sets the right icon drawable; the second rightIcon binding forwards here.
     */
    @JvmStatic
    @BindingAdapter("actionIcon")
    fun setActionIcon(appbar: Appbar, icon: Drawable) {
        appbar.setRightIcon(icon)
    }

    @JvmStatic
    @BindingAdapter("rightIcon")
    fun setRightIcon(appbar: Appbar, icon: Drawable) = setActionIcon(appbar, icon)

    @JvmStatic
    @BindingAdapter("navigationIcon")
    fun setNavigationIcon(appbar: Appbar, icon: Drawable) {
        appbar.setLeftIcon(icon)
    }

    // OnboardingAppBar puts its skip button in the close slot; the call to action is the right icon.

    @JvmStatic
    @BindingAdapter("isSkipButtonVisible")
    fun setIsSkipButtonVisible(appbar: Appbar, show: Boolean) = setCloseVisible(appbar, show)

    @JvmStatic
    @BindingAdapter("isCTAButtonVisible")
    fun setIsCTAButtonVisible(appbar: Appbar, show: Boolean) = setActionVisible(appbar, show)

    @JvmStatic
    @BindingAdapter("secondaryActionVisible")
    fun setSecondaryActionVisible(appbar: Appbar, show: Boolean) {
        // The secondary icon, like the divider below, is looked up by id on the bar rather than
        // through its binding.
        appbar.findViewById<View>(R.id.secondaryIcon).visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The position is the title's View.TEXT_ALIGNMENT_* value (4 is TEXT_ALIGNMENT_CENTER). */
    @JvmStatic
    @BindingAdapter("titlePosition")
    fun setTitlePosition(appbar: Appbar, position: Int) {
        appbar.binding.toolbarTitle.textAlignment = position
    }

    @JvmStatic
    @BindingAdapter("fullscreen")
    fun setFullscreen(appbar: Appbar, fullscreen: Boolean) {
        appbar.setFullscreen(fullscreen)
    }

    @JvmStatic
    @BindingAdapter("paddingVisible")
    fun setPaddingVisible(appbar: Appbar, show: Boolean) {
        appbar.setPaddingVisible(show)
    }

    @JvmStatic
    @BindingAdapter("startArrowVisible")
    fun setStartArrowVisible(appbar: Appbar, show: Boolean) {
        appbar.setStartArrowVisible(show)
    }

    @JvmStatic
    @BindingAdapter("dividerVisible")
    fun setDividerVisible(appbar: Appbar, show: Boolean) {
        appbar.findViewById<View>(R.id.divider).visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The left action shows as the labelled back button, whose click runs the left icon's action. */
    @JvmStatic
    @BindingAdapter("useBackButtonForLeftAction")
    fun setUseBackButtonForLeftAction(appbar: Appbar, use: Boolean) {
        appbar.setShowBackButton(use)
        appbar.setShowBackLabel(use)
        // The lambda calls performClick on the left icon at click time, so it runs whatever
        // listener the left icon holds at that moment, even while the icon is hidden. Turning the
        // option off sets the back text's listener to null.
        appbar.binding.backText.setOnClickListener(if (use) View.OnClickListener { appbar.binding.leftIcon.performClick() } else null)
    }

    /** An indeterminate progress indicator in the bar while loading; it is added on first use. */
    @JvmStatic
    @BindingAdapter("loading")
    fun setLoading(appbar: Appbar, loading: Boolean) {
        // The tag appbarLoading is how later calls find the same ProgressBar. When none exists and
        // loading is false, the method returns without creating one.
        val progress = appbar.findViewWithTag<View>("appbarLoading")
            ?: if (loading) android.widget.ProgressBar(appbar.context).also { it.tag = "appbarLoading"; appbar.addView(it) } else return
        // Once added, the ProgressBar stays in the bar and is only switched between VISIBLE and
        // GONE. For example, true, false, true creates it once, hides it, then shows it again.
        progress.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
