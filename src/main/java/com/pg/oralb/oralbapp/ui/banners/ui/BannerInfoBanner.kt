/*
 * Shows a BannerInfo as a swipe-to-dismiss toast view inside a ConstraintLayout. The init block
 * builds the view once and leaves it INVISIBLE. It fills the title, text, icon and buttons from
 * the BannerInfo and wires the clicks. show adds the view to the container and reveals it, and for
 * a duration in seconds it posts an automatic dismiss on the main looper. hide and resume only
 * toggle visibility and keep the view attached. dismiss hides the view, removes it from the
 * container and fires the dismiss callback.
 */
package com.pg.oralb.oralbapp.ui.banners.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.ui.banners.BannerDuration
import com.pg.oralb.oralbapp.ui.banners.BannerInfo
import com.pg.oralb.oralbapp.ui.banners.BannerType
import com.pg.oralb.oralbapp.ui.banners.actions.BannerAction
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView
import com.pg.oralb.oralbapp.ui.components.ToastImage
import com.pg.oralb.oralbapp.ui.components.ToastString
import java.util.concurrent.TimeUnit

class BannerInfoBanner(
    private val container: ConstraintLayout,
    private val bannerInfo: BannerInfo,
    override val bannerType: BannerType = bannerInfo.bannerType,
    override val primaryAction: BannerAction = bannerInfo.primaryAction,
    override val secondaryAction: BannerAction = bannerInfo.secondaryAction
) : Banner() {

    private val toastView: SwipeToDismissToastView

    private val dismissHandler = Handler(Looper.getMainLooper())

    private val dismissRunnable = Runnable { dismiss() }

    /**
     * Fires the stored dismiss callback directly, not through super.dismiss(), after hiding and
     * detaching the view, so listeners see it already removed.
     */
    override fun dismiss() {
        dismissHandler.removeCallbacks(dismissRunnable)
        toastView.hide()
        container.removeView(toastView)
        getOnDismiss().invoke(this)
    }

    /**
     * GONE frees the banner's layout space while it stays attached; resume makes it visible again.
     */
    override fun hide() {
        super.hide()
        toastView.visibility = View.GONE
    }

    override fun show() {
        super.show()
        container.addView(
            toastView,
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                // Full width, wrapped height, offset 10 pixels from the top.
                topMargin = 10
                i = ConstraintLayout.LayoutParams.PARENT_ID
            }
        )
        toastView.show()
        // Only BannerDuration.InSeconds schedules an automatic dismiss; for example, timeInSeconds
        // 5 posts dismiss() after 5000 ms. Any other duration leaves dismissal to other calls.
        when (val duration = bannerInfo.duration) {
            is BannerDuration.InSeconds -> scheduleDismiss(duration.timeInSeconds)
            else -> Unit // no op
        }
    }

    override fun resume() {
        super.resume()
        toastView.visibility = View.VISIBLE
    }

    /**
     * Posting on the main looper makes the delayed dismiss touch the views on the UI thread.
     */
    private fun scheduleDismiss(durationInSeconds: Int) {
        dismissHandler.postDelayed(
            dismissRunnable,
            TimeUnit.SECONDS.toMillis(durationInSeconds.toLong())
        )
    }

    init {
        val context = container.context
        toastView = SwipeToDismissToastView(context)
        toastView.visibility = View.INVISIBLE

        // A null title, such as one from a URL value, clears the text view.
        when (val title = bannerInfo.toDialogTitle()) {
            is ToastString.Resource -> `$InternalALPlugin`.m(toastView.dialogTitle, title.resource)
            is ToastString.StringValue -> toastView.dialogTitle.text = title.string
            null -> toastView.dialogTitle.text = null
        }

        when (val text = bannerInfo.toDialogText()) {
            is ToastString.Resource -> `$InternalALPlugin`.m(toastView.dialogText, text.resource)
            is ToastString.StringValue -> toastView.dialogText.text = text.string
            null -> toastView.dialogText.text = null
        }

        bannerInfo.toToastImage()?.let { image ->
            toastView.toastImage.visibility = View.VISIBLE
            when (image) {
                is ToastImage.Resource -> toastView.toastImage.setImageResource(image.resource)
                is ToastImage.Url -> Unit
            }
        }

        // Each button and its divider are shown only when the info supplies that button's label
        // resource.
        bannerInfo.primaryButtonResourceId?.let { primaryBtn ->
            `$InternalALPlugin`.m(toastView.primaryButton, primaryBtn)
            toastView.primaryButton.visibility = View.VISIBLE
            toastView.primaryButton.setOnClickListener { handlePrimaryClick() }

            toastView.divider.visibility = View.VISIBLE
        }

        bannerInfo.secondaryButtonResourceId?.let { secondaryBtn ->
            `$InternalALPlugin`.m(toastView.secondaryButton, secondaryBtn)
            toastView.secondaryButton.setOnClickListener { handleSecondaryClick() }

            toastView.secondaryButton.visibility = View.VISIBLE
            toastView.verticalDivider.visibility = View.VISIBLE
        }

        toastView.closeDialogIcon.visibility = View.VISIBLE
        // A swipe dismissal only notifies the dismiss callback; unlike dismiss(), it does not
        // remove the view from the container.
        toastView.setDismissAction {
            dismissHandler.removeCallbacks(dismissRunnable)
            getOnDismiss().invoke(this)
            true
        }
        toastView.closeDialogIcon.setOnClickListener {
            bannerInfo.onClose.invoke()
            toastView.dismiss()
        }
    }

    /**
     * Dismisses first, so the banner is gone before the action runs.
     */
    private fun handlePrimaryClick() {
        dismiss()
        invokePrimaryAction()
    }

    private fun handleSecondaryClick() {
        dismiss()
        invokeSecondaryAction()
    }
}
