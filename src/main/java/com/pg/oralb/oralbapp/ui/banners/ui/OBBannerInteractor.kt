/*
 * Keeps one current banner plus a FIFO queue of pending banners and decides which one is visible
 * on the current screen, using a BannerDismissLogic that judges by banner type. Banners enter
 * through show, which builds them with the current builder in a coroutine, or through addBanner,
 * which wires their show, dismiss and action callbacks to the BannerMediator. Every change (a new
 * banner, onScreenChanged, or a banner's own dismissal) runs updateVisibleBanner. That method
 * keeps the current banner if the screen still allows it; otherwise it drops disallowed queued
 * banners and shows the next one. All state lives in plain fields with no locking; show posts to
 * the given dispatcher, Main by default.
 */
package com.pg.oralb.oralbapp.ui.banners.ui

import com.pg.oralb.oralbapp.ui.banners.BannerMediator
import com.pg.oralb.oralbapp.ui.banners.BannerInfo
import com.pg.oralb.oralbapp.ui.banners.BannerScreen
import com.pg.oralb.oralbapp.ui.banners.BannerType
import com.pg.oralb.oralbapp.util.extensions.removeWhere

import java.util.LinkedList
import java.util.Queue

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Manages the banners and input from banner action listener.
 *
 * Whenever the visible screen changes, or a banner is either added or dismissed,
 * a new banner should be shown.
 *
 * If the currentBanner is still visible, we should respect it if should not be dismissed.
 * If it must be dissmissed, then we should show the next banner.
 * Banners that must be dismissed on screen change but were not shown should be dismissed
 */
internal class OBBannerInteractor(
    private val bannerMediator: BannerMediator,
    private val dismissLogic : BannerDismissLogic = DefaultBannerDismissLogic,
    private val scope : CoroutineScope = MainScope(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : BannerInteractor {

    /**
     * Current banner that is presented to the user.
     */
    var currentBanner: Banner? = null
        private set

    /**
     * Registration happens during construction, so the mediator holds this instance before any
     * banner is added.
     */
    init {
        bannerMediator.setBannerInteractor(this)
    }

    /**
     * Screen type of the visible UI. This is updated by the view layer to ensure proper behaviour
     */
    private var screen = BannerScreen.Unknown

    /**
     * Manages the banners that are pending to be displayed. All values in this Queue must follow these rules:
     * - If the [Banner] is in the [bannerQueue] is because it does not need to be dismissed in the current screen ([screen]).
     * - All banners must be added using [addBanner] so posterior validations are properly made.
     */
    private val bannerQueue : Queue<Banner> = LinkedList()

    /**
     * Current builder for creating banners.
     */
    var builder : BannerBuilder = EmptyBannerBuilder
        private set

    /**
     * Determines if a banner should or not be dismissed.
     */
    private fun shouldDismiss(banner: Banner, bannerScreen: BannerScreen): Boolean {
        // The decision uses only the banner's type, so every banner of one type is treated the
        // same on a given screen.
        return dismissLogic.shouldDismiss(banner.type, bannerScreen)
    }

    /**
     * Updates the visible banner.
     *
     * If the currentBanner is still visible, we should respect it if should not be dismissed.
     * If it must be dissmissed, then we should show the next banner.
     */
    private fun updateVisibleBanner(currentVisibleBanner: Banner?, screen: BannerScreen) {
        var visibleBanner = currentVisibleBanner
        if (currentVisibleBanner != null) {
            if (shouldDismiss(currentVisibleBanner, screen)) {
                // The onDismiss callback installed by addBanner calls resetCurrentBanner, which
                // runs this method again with a null banner to advance the queue.
                currentVisibleBanner.dismiss()
                return
            } else {
                this.currentBanner = currentBanner
                return
            }
        }
        // Example: the queue holds [A, B], A's type is rejected on this screen and B's is not, so
        // A is dropped, B is polled and shown, and currentBanner becomes B. If the queue is empty,
        // currentBanner becomes null.
        visibleBanner = pollNextBanner(screen)
        if (visibleBanner != null) {
            visibleBanner.show()
            Timber.k("Showing banner of type ${visibleBanner.type.name}, banners in queue: ${bannerQueue.size}, dnq")
        }
        this.currentBanner = visibleBanner
    }

    /**
     * Polls the next available banner; also removes those that should not be displayed
     */
    private fun pollNextBanner(screen: BannerScreen) : Banner? {
        // Rejected banners are purged from the queue rather than kept for a later screen, so the
        // head returned by poll is always allowed here.
        bannerQueue.removeWhere { shouldDismiss(it, screen) }
        return bannerQueue.poll()
    }

    private fun resetCurrentBanner() {
        // Clearing first makes updateVisibleBanner skip the keep-or-dismiss check and go straight
        // to the next queued banner.
        currentBanner = null
        updateVisibleBanner(currentBanner, screen)
    }

    /**
     * Public API to add banners
     */
    fun addBanner(banner : Banner) {
        // Callbacks are attached before queueing, so a banner always reports to the mediator, and
        // its dismissal always advances the queue.
        bannerQueue.add(
            banner
                .setOnShow { bannerMediator.showBanner(it) }
                .setOnDismiss {
                    bannerMediator.dismissBanner(it)
                    resetCurrentBanner()
                }
                .setOnPrimaryAction { bannerMediator.dispatchAction(it) }
                .setOnSecondaryAction { bannerMediator.dispatchAction(it) }
        )
        // If the current banner is still allowed, the new banner simply waits in the queue.
        updateVisibleBanner(currentBanner, screen)
    }

    /**
     * Dismisses the current banner if it is of the given [bannerType] and removes queued banners of that type.
     * Returns true if any such banner was found.
     */
    override fun isShowing(bannerType: BannerType) : Boolean {
        var dismissed = false
        if (currentBanner?.type == bannerType) {
            currentBanner?.dismiss()
            dismissed = true
        }
        // removeIf is evaluated before the dismissed flag, so queued banners of the type are
        // always purged. Example: the current banner has this type and none is queued, so removeIf
        // returns false and the result is true from dismissed.
        return bannerQueue.removeIf { it.type == bannerType } || dismissed
    }

    /**
     * Reload the visible banner if needed.
     * @param bannerScreen The visible screen which is updated by the view layer
     */
    override fun onScreenChanged(bannerScreen: BannerScreen) {
        // The screen is stored first so that later addBanner calls check against the new screen
        // too.
        screen = bannerScreen
        updateVisibleBanner(currentBanner, screen)
    }

    /**
     * Sets a new banner builder.
     */
    override fun setBannerBuilder(bannerBuilder: BannerBuilder) {
        // The builder is read when each show coroutine runs, so a builder set after show but
        // before that coroutine runs is still used.
        builder = bannerBuilder
    }

    /**
     * Helper function to prepare a banner to be shown
     */
    override fun show(bannerInfo: BannerInfo) {
        scope.launch(dispatcher) {
            // A null result from build means nothing is queued and the visible banner is left
            // untouched.
            val banner = builder.build(bannerInfo)
            if (banner != null) addBanner(banner)
        }
    }

    /**
     * Public API to hide the current banner
     */
    override fun hideCurrent() {
        currentBanner?.resume()
    }

    /**
     * Public API to hide the current banner
     */
    override fun dismissCurrent() {
        currentBanner?.hide()
    }

    /**
     * Returns true if a banner with the given [bannerType] is visible or in the queue.
     */
    override fun isQueued(bannerType: BannerType): Boolean {
        // The current banner counts as queued. After that the queue is scanned linearly and the
        // scan stops at the first match; an empty queue gives false.
        if (currentBanner?.type == bannerType) return true
        return if (bannerQueue.isNotEmpty()) {
            var result = false
            for (it in bannerQueue) {
                if (it.type == bannerType) {
                    result = true
                    break
                }
            }
            result
        } else false
    }
}
