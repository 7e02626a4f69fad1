/*
 * Binding adapters that configure a SwipeToDismissToastView: visibility, image, title and body
 * text, button labels, and click actions for the primary, secondary and close controls. Each
 * action adapter sets a click listener and also makes its control and divider visible, so controls
 * with no bound action keep the visibility the layout gives them. Closing either runs a bound
 * dismiss action or calls the view's own dismiss.
 */
package com.pg.oralb.oralbapp.util.databinding

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView

object SwipeToDismissToastAdapter {
    @JvmStatic
    @BindingAdapter("android:visible", "isInitialized")
    fun bindToastVisibility(toastView: SwipeToDismissToastView, show: Boolean, current: Boolean) {
        // isInitialized gates everything: while it is false, the toast is hidden at once with no
        // fade. When it is true, showing only changes visibility if the toast is not already
        // visible, and hiding fades out only if it is not already gone, so repeating the same
        // value does nothing.
        if (!current) {
            toastView.visibility = View.GONE
        } else if (show && toastView.visibility != View.VISIBLE) {
            toastView.visibility = View.VISIBLE
        } else if (!show && toastView.visibility != View.GONE) {
            toastView.fadeOut()
        }
    }

    @JvmStatic
    @BindingAdapter("dialogImageId")
    fun bindToastImage(toastView: SwipeToDismissToastView, @DrawableRes imageId: Int) {
        toastView.toastImage.apply {
            setImageResource(imageId)
            visibility = View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("dialogTitleTextId")
    fun bindDialogTitle(toastView: SwipeToDismissToastView, @StringRes stringId: Int) {
        toastView.dialogTitle.text = toastView.context.resources.getString(stringId)
    }

    @JvmStatic
    @BindingAdapter("dialogTextId")
    fun bindDialogText(toastView: SwipeToDismissToastView, @StringRes stringId: Int) {
        toastView.dialogText.text = toastView.context.resources.getString(stringId)
    }

    @JvmStatic
    @BindingAdapter("primaryButtonText")
    fun bindPrimaryText(toastView: SwipeToDismissToastView, @StringRes stringId: Int) {
        toastView.primaryButton.setText(stringId)
    }

    @JvmStatic
    @BindingAdapter("secondaryButtonText")
    fun bindSecondaryText(toastView: SwipeToDismissToastView, @StringRes stringId: Int) {
        toastView.secondaryButton.setText(stringId)
    }

    @JvmStatic
    @BindingAdapter("primaryAction")
    fun bindPrimaryAction(toastView: SwipeToDismissToastView, action: (View) -> Unit) {
        toastView.primaryButton.setOnClickListener { action(it) }
        toastView.primaryButton.visibility = View.VISIBLE
        toastView.divider.visibility = View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("secondaryAction")
    fun bindSecondaryAction(toastView: SwipeToDismissToastView, action: (View) -> Unit) {
        toastView.secondaryButton.setOnClickListener { action(it) }
        toastView.secondaryButton.visibility = View.VISIBLE
        toastView.verticalDivider.visibility = View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("dismissAction")
    fun bindDismissAction(toastView: SwipeToDismissToastView, action: (View) -> Unit) {
        // The action is stored on the view as well as being wired to the close icon.
        toastView.dismissAction = action
        toastView.closeDialogIcon.setOnClickListener { action(it) }
        toastView.closeDialogIcon.visibility = View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("closeDialogVisible")
    fun bindCloseDialogVisible(toastView: SwipeToDismissToastView, visible: Boolean) {
        if (visible) {
            // When visible is false nothing changes, so an icon made visible earlier stays
            // visible. If dismissAction is also bound, whichever adapter runs last owns the icon's
            // click listener.
            toastView.closeDialogIcon.setOnClickListener {
                toastView.dismiss()
            }
            toastView.closeDialogIcon.visibility = View.VISIBLE
        }
    }
}
