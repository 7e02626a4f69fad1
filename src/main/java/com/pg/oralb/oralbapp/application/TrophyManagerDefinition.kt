package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.trophies.TrophyManager
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a TrophyManager from OralBPreferences and AnalyticsService taken from the Koin scope,
 * with the preferences passed first.
 */
internal object TrophyManagerDefinition : Function2<Scope, ParametersHolder, TrophyManager> {
    override fun invoke(scope: Scope, it: ParametersHolder): TrophyManager {
        // The analytics service is resolved before the preferences, while the constructor takes
        // them in the opposite order.
        val getAnalyticsService = scope.get<AnalyticsService>()
        val getPrefs = scope.get<OralBPreferences>()

        return TrophyManager(
            getPrefs,
            getAnalyticsService)
    }
}
