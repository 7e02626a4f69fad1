/*
 * Factory contract whose createLogic yields a PowerHabitsEducationalBannerLogic.
 */
package com.pg.oralb.oralbapp.ui.banners.types.challenge

interface EducationalContentBannerLogicFactory {
    fun createLogic(): PowerHabitsEducationalBannerLogic
}
