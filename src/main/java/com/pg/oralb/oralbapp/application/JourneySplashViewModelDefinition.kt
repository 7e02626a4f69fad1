package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository
import com.pg.oralb.oralbapp.ui.journey.JourneySplashViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for JourneySplashViewModel. Injection parameters are ignored.
 */
internal object JourneySplashViewModelDefinition: (Scope, ParametersHolder) -> JourneySplashViewModel {
    /**
     * Provided definition of [JourneySplashViewModel]
     *
     * Injects required dependencies into [JourneySplashViewModel].
     *
     * @param scope The scope of this instantiation
     * @return A new instance of [JourneySplashViewModel] with all its required dependencies
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): JourneySplashViewModel {
        // JourneyRepository is the only dependency. It must be defined in Koin, or this throws.
        return  JourneySplashViewModel(
            journeyRepository = scope.get<JourneyRepository>()
        )
    }
}
