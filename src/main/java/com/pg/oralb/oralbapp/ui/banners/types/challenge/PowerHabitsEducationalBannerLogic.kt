/*
 * Decides whether to show an educational banner for the active challenge and records its
 * dismissal. checkShouldShow launches in the given scope on the given dispatcher, fetches the
 * quick guide for the challenge's completed-day count, and hands a BannerInfo to the mediator
 * unless the guide's id is already stored as dismissed. The fetched notification is kept in a
 * field so onDismiss can persist its id and send analytics for it. The instance registers itself
 * with the mediator when constructed.
 */
package com.pg.oralb.oralbapp.ui.banners.types.challenge

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.ContentfulInteractorInterface
import com.pg.oralb.oralbapp.network.ContentfulServiceResult
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.banners.BannerInfo
import com.pg.oralb.oralbapp.ui.banners.BannerMediator
import com.pg.oralb.oralbapp.ui.banners.BannerPropertyType
import com.pg.oralb.oralbapp.ui.banners.BannerType
import com.pg.oralb.oralbapp.ui.banners.actions.BannerAction
import com.pg.oralb.oralbapp.ui.banners.logic.BannerLogic
import com.pg.oralb.oralbapp.ui.banners.ui.Banner
import com.pg.oralb.oralbapp.ui.challenges.Challenge
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.pg.oralb.oralbapp.ui.more.LibraryQuickGuideNotification

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PowerHabitsEducationalBannerLogic(
    bannerMediator: BannerMediator,
    private val contentfulInteractor: ContentfulInteractorInterface,
    private val challengeManager: ChallengeManager,
    private val preferences: OralBPreferences,
    private val scope: CoroutineScope = MainScope(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val deviceInteractor: DeviceInteractor
) : BannerLogic(bannerMediator) {
    /**
     * Last notification shown; once set, later checkShouldShow calls neither fetch nor show
     * anything.
     */
    private var notification: LibraryQuickGuideNotification? = null

    init {
        bannerMediator.addLogic(this)
    }

    private val bannerType = BannerType.PowerHabitsEducationalContent

    /**
     * Returns the guide only for a SuccessEducationNotification result; any other result yields
     * null, so no banner is shown.
     */
    private suspend fun loadEducationalContent(challenge: Challenge): LibraryQuickGuideNotification? {
        val result = contentfulInteractor.getChallengeDayGuide(challenge.daysCompleted)
        return if (result is ContentfulServiceResult.SuccessEducationNotification) {
            result.quickGuideNotification
        } else {
            null
        }
    }

    /**
     * A null id counts as dismissed, so a notification without an id is never shown; otherwise the
     * id is looked up among the stored dismissed ids.
     */
    private fun isNotificationDismissed(id: String?): Boolean {
        return if (id != null) {
            preferences.getDismissedNotificationIds().contains(id)
        } else {
            true
        }
    }

    fun checkShouldShow() {
        // Runs away from the caller's thread; with the defaults, the work launches in MainScope on
        // Dispatchers.IO.
        scope.launch(dispatcher) {
            val challenge = challengeManager.activeChallenge.value
            // Example: an active challenge with daysCompleted 3 and no stored notification calls
            // getChallengeDayGuide(3); no active challenge, or a notification already stored,
            // yields null.
            val educationalNotification = if (challenge != null && notification == null) {
                loadEducationalContent(challenge = challenge)
            } else {
                null
            }
            if (educationalNotification != null && !isNotificationDismissed(educationalNotification.quickGuideId)) {
                // Stored before showing so that onDismiss can find it.
                notification = educationalNotification
                getBannerMediator().showBannerInfo(
                    BannerInfo(
                        bannerType = getBannerType(),
                        title = BannerPropertyType.StringValue(educationalNotification.title),
                        icon = BannerPropertyType.Url(educationalNotification.icon),
                        content = BannerPropertyType.StringValue(educationalNotification.description),
                        primaryButtonResourceId = R.string.learn_more,
                        primaryAction = BannerAction.OpenEducationalContent(
                            educationalNotification.quickGuideId
                        ),
                    ),
                )
            }
        }
    }

    override fun getBannerType(): BannerType {
        return bannerType
    }

    /**
     * Nothing happens on show; only dismissal is persisted.
     */
    override fun onShow(banner: Banner) {
    }

    /**
     * The banner argument is not read. The stored notification's id is saved so checkShouldShow
     * filters it out later, and the dismissal is tracked as a toast for educational content. With
     * no stored notification, nothing happens.
     */
    override fun onDismiss(banner: Banner) {
        // We add the notification to what's been dismissed
        notification?.let {
            preferences.addDismissedNotificationId(
                quickGuideNotificationId = it.quickGuideId
            )
            deviceInteractor.trackNotification(
                notificationType = AnalyticsService.NotificationType.TOAST,
                contentType = AnalyticsService.ContentType.EDUCATIONAL_CONTENT,
                categoryName = it.contentCategory,
                contentName = it.contentName,
            )
        }
    }
}
