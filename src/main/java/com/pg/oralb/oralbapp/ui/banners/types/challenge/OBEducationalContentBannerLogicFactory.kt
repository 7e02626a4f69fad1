/*
 * Assembles a PowerHabitsEducationalBannerLogic from injected collaborators, passing them straight
 * through. That logic's constructor registers itself with the mediator, so every createLogic call
 * adds another registered logic.
 */
package com.pg.oralb.oralbapp.ui.banners.types.challenge

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.ContentfulInteractorInterface
import com.pg.oralb.oralbapp.ui.banners.BannerMediator
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager

/**
 * Creates [PowerHabitsEducationalBannerLogic] instances with the default scope and dispatcher.
 */
class OBEducationalContentBannerLogicFactory(
    private val bannerMediator: BannerMediator,
    private val contentfulInteractor: ContentfulInteractorInterface,
    private val challengeManager: ChallengeManager,
    private val oralBPreferences: OralBPreferences,
    private val deviceInteractor: DeviceInteractor
): EducationalContentBannerLogicFactory {
    override fun createLogic(): PowerHabitsEducationalBannerLogic {
        // The device interactor is passed by name because scope and dispatcher come before it in
        // the constructor and are left at their defaults.
        return PowerHabitsEducationalBannerLogic(
            bannerMediator,
            contentfulInteractor,
            challengeManager,
            oralBPreferences,
            deviceInteractor = deviceInteractor,
        )
    }
}
