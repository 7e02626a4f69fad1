/*
 * Constructs JourneySetupViewModel from six scope lookups covering journey data, device access,
 * analytics, content fetched through ContentfulInteractor, strings and challenges. The lookups run
 * one after another, so their order only decides which missing definition is reported first.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository
import com.pg.oralb.oralbapp.network.ContentfulInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel
import com.pg.oralb.oralbapp.util.StringConstants


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object JourneySetupViewModelFactory : Function2<Scope, ParametersHolder, JourneySetupViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): JourneySetupViewModel {

        val journeyRepository: JourneyRepository = scope.get()

        val deviceInteractor: DeviceInteractor = scope.get()
        val analyticsService: AnalyticsService = scope.get()
        val contentfulInteractor: ContentfulInteractor = scope.get()
        val strings: StringConstants = scope.get()
        val challengeManager: ChallengeManager = scope.get()

        // The challenge manager is fetched last but is the second constructor argument, so keep
        // this list in the constructor's order when adding dependencies.
        return JourneySetupViewModel(
            journeyRepository,
            challengeManager,
            deviceInteractor,
            analyticsService,
            contentfulInteractor,
            strings
        )
    }

}
