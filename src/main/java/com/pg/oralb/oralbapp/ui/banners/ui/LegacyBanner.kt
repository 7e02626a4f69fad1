/*
 * Banner that wraps a SwipeToDismissToast. Its type and both actions are lateinit, so each must be
 * assigned before it is read, or Kotlin throws UninitializedPropertyAccessException. show and
 * dismiss first fire the base callbacks and then drive the toast, and the toast's dismissal is
 * reported through callback.
 */
package com.pg.oralb.oralbapp.ui.banners.ui

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.pg.oralb.oralbapp.ui.banners.BannerType
import com.pg.oralb.oralbapp.ui.banners.actions.BannerAction
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToast

class LegacyBanner : Banner() {
    override lateinit var bannerType: BannerType
    override lateinit var primaryAction: BannerAction
    override lateinit var secondaryAction: BannerAction

    private lateinit var toast: SwipeToDismissToast

    // Reports the dismissal and unregisters itself from the toast
    private val callback = object : BaseTransientBottomBar.BaseCallback<SwipeToDismissToast>() {
        override fun onDismissed(transientBottomBar: SwipeToDismissToast?, event: Int) {
            super.onDismissed(transientBottomBar, event)
            getOnDismiss().invoke(this@LegacyBanner)
            toast.U(this)
        }
    }

    override fun dismiss() {
        super.dismiss()
        toast.z()
    }

    override fun show() {
        super.show()
        toast.t(callback)
        toast.j0()
        toast.a0()
    }
}
