/*
 * Builds the banner logics at construction; creating each logic registers it with the banner
 * mediator inside that logic's own constructor.
 */
package com.pg.oralb.oralbapp.ui.banners.logic

import com.pg.oralb.oralbapp.ui.banners.types.challenge.EducationalContentBannerLogicFactory

class OBBannerLogicRepository(
    private val educationalContentBannerLogicFactory: EducationalContentBannerLogicFactory,
) : BannerLogicRepository {
    private val logics = listOf(
        educationalContentBannerLogicFactory.createLogic(),
    )
}
