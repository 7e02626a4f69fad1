/*
 * Base type for a banner: subclasses supply the type and two actions, and callers attach lifecycle
 * and action callbacks through chainable setters that return the banner itself. The open show,
 * hide, resume and dismiss methods each fire the matching callback with this banner. Every
 * callback starts as a no-op lambda, so a banner works with no listeners set. Subclasses reach the
 * dismiss callback through getOnDismiss and fire actions through invokePrimaryAction or
 * invokeSecondaryAction.
 */
package com.pg.oralb.oralbapp.ui.banners.ui

import com.pg.oralb.oralbapp.ui.banners.BannerType
import com.pg.oralb.oralbapp.ui.banners.actions.BannerAction

/**
 * The internal constructor means only code in this module can subclass Banner.
 */
abstract class Banner internal constructor() {
    abstract val primaryAction: BannerAction

    abstract val secondaryAction: BannerAction

    private var onDismiss: (Banner) -> Unit = { _ -> }
    private var onShow: (Banner) -> Unit = { _ -> }
    private var onHide: (Banner) -> Unit = { _ -> }
    private var onResume: (Banner) -> Unit = { _ -> }

    private var onPrimaryAction: (BannerAction) -> Unit = { _ -> }
    private var onSecondaryAction: (BannerAction) -> Unit = { _ -> }

    abstract val bannerType: BannerType

    open fun dismiss() {
        onDismiss(this)
    }

    fun setOnDismiss(onDismiss: (Banner) -> Unit) = apply { this.onDismiss = onDismiss }

    fun setOnPrimaryAction(onPrimaryAction: (BannerAction) -> Unit) = apply { this.onPrimaryAction = onPrimaryAction }

    fun setOnSecondaryAction(onSecondaryAction: (BannerAction) -> Unit) = apply { this.onSecondaryAction = onSecondaryAction }

    fun setOnShow(onShow: (Banner) -> Unit) = apply { this.onShow = onShow }

    protected fun getOnDismiss(): (Banner) -> Unit = onDismiss

    open fun hide() {
        onHide(this)
    }

    protected fun invokePrimaryAction() {
        onPrimaryAction(primaryAction)
    }

    protected fun invokeSecondaryAction() {
        onSecondaryAction(secondaryAction)
    }

    open fun show() {
        onShow(this)
    }

    open fun resume() {
        onResume(this)
    }
}
