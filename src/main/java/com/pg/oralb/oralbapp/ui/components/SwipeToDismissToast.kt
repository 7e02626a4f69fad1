/*
 * Builds a Material transient bar whose content is an inflated SwipeToDismissToastView, showing a
 * title, optional text and image, up to two buttons and a close icon. show inflates and fills the
 * layout, then constructs the bar. It wires every click to run the caller's action and then
 * dismiss the bar. The bar is returned without being shown, so the caller must call show(), plus
 * attachToTop if the bar should sit below the status bar.
 */
package com.pg.oralb.oralbapp.ui.components

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.sydalio.android.`$InternalALPlugin`
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.extensions.setWindowInsetsListener

import timber.log.Timber

/**
 * The content view is passed as both the bar's content and its ContentViewCallback, so
 * SwipeToDismissToastView must implement that callback.
 */
@StabilityInferred(parameters = 0)
class SwipeToDismissToast(
    parent: ViewGroup,
    content: SwipeToDismissToastView
) : BaseTransientBottomBar<SwipeToDismissToast>(parent, content, content) {

    init {
        // Drops the bar's own background and padding so only the inflated layout's styling shows.
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        view.setPadding(0,0,0,0)

        setAnimationMode(ANIMATION_MODE_SLIDE)
    }

    fun attachToTop() {
        val layout = view

        // Top padding follows the delivered top system-window inset, keeping content below the
        // status bar; the other sides keep their current padding.
        view.setWindowInsetsListener { _, insets, _ ->
            layout.setPadding(
                layout.paddingLeft,
                insets.systemWindowInsetTop,
                layout.paddingRight,
                layout.paddingBottom
            )
        }
    }

    companion object {

        @SuppressLint("WrongViewCast")
        fun show(
            view: ViewGroup,
            @StringRes title: Int,
            content: String? = null,
            @StringRes contentResId: Int = 0,
            @DrawableRes imageResId: Int? = null,
            dismissAction: ((View) -> Unit)? = null,
            @StringRes primaryButtonText: Int = 0,
            primaryAction: ((View) -> Unit)? = null,
            @StringRes secondaryButtonText: Int = 0,
            secondaryAction: ((View) -> Unit)? = null,
            duration: Int = BaseTransientBottomBar.LENGTH_INDEFINITE,
        ): SwipeToDismissToast? {
            // Any failure while inflating, casting or binding is logged and yields null, including
            // a layout root that is not a SwipeToDismissToastView.
            try {
                val customView  = LayoutInflater.from(view.context)
                    .inflate(
                        R.layout.layout_custom_toast,
                        view,
                        false
                    ) as SwipeToDismissToastView

                customView.let { v ->
                    `$InternalALPlugin`.m(v.dialogTitle, title)
                    // Literal content wins over contentResId; 0 means no resource, which leaves
                    // the layout's own text.
                    if (content != null) {
                        v.dialogText.text = content
                    } else if (contentResId != 0) {
                        `$InternalALPlugin`.m(v.dialogText, contentResId)
                    }

                    // Without an image, the image view keeps the visibility set in the layout.
                    if (imageResId != null) {
                        v.toastImage.visibility = View.VISIBLE
                        v.toastImage.setImageResource(imageResId)
                    }

                    // Created before the listeners so each click lambda can capture it; the
                    // default duration is indefinite, so the bar stays until dismissed.
                    val dialog = SwipeToDismissToast(
                        parent = view,
                        content = customView
                    )
                        .setDuration(duration)

                    // Each button appears only when it has an action; a text of 0 keeps the
                    // layout's label.
                    if (primaryAction != null) {
                        if (primaryButtonText != 0) `$InternalALPlugin`.m(
                            v.primaryButton,
                            primaryButtonText
                        )
                        v.primaryButton.visibility = View.VISIBLE
                        v.primaryButton.setOnClickListener {
                            onPrimaryClick(primaryAction, dialog, it)
                        }
                        v.divider.visibility = View.VISIBLE
                    }

                    if (secondaryAction != null) {
                        if (secondaryButtonText != 0) `$InternalALPlugin`.m(
                            v.secondaryButton,
                            secondaryButtonText
                        )
                        v.secondaryButton.setOnClickListener {
                            onSecondaryClick(secondaryAction, dialog, it)
                        }
                        v.secondaryButton.visibility = View.VISIBLE
                        v.verticalDivider.visibility = View.VISIBLE
                    }

                    if (dismissAction != null) {
                        v.closeDialogIcon.visibility = View.VISIBLE
                        v.dismissAction = dismissAction
                        v.closeDialogIcon.setOnClickListener {
                            onCloseClick(dismissAction, dialog, it)
                        }
                    }

                    return dialog
                }
            } catch (e: Exception) {
                Timber.e(e, "Exception Creating SnackBar")
                return null
            }
        }

        /**
         * Runs the caller's action before dismissing, so if the action throws the bar stays up.
         */
        private fun onPrimaryClick(
            action: (View) -> Unit,
            snackBar: SwipeToDismissToast,
            view: View
        ) {
            action(view)
            snackBar.dismiss()
        }

        private fun onSecondaryClick(
            action: (View) -> Unit,
            snackBar: SwipeToDismissToast,
            view: View
        ) {
            action(view)
            snackBar.dismiss()
        }

        private fun onCloseClick(
            action: (View) -> Unit,
            snackBar: SwipeToDismissToast,
            view: View
        ) {
            action(view)
            snackBar.dismiss()
        }

    }

}
