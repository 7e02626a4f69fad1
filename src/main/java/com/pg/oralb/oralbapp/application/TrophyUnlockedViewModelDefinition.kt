package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.trophies.TrophyManager
import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository
import com.pg.oralb.oralbapp.ui.brushing.TrophyUnlockedViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for TrophyUnlockedViewModel. Injection parameters are ignored.
 */
internal object TrophyUnlockedViewModelDefinition: (Scope, ParametersHolder) -> TrophyUnlockedViewModel {
    /**
     * Provided definition of [TrophyUnlockedViewModel]
     *
     * Injects required dependencies into [TrophyUnlockedViewModel].
     *
     * @param scope The scope of this instantiation
     * @return A new instance of [TrophyUnlockedViewModel] with all its required dependencies
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TrophyUnlockedViewModel {
        // Needs definitions for TrophyManager, DeviceInteractor and JourneyRepository, or
        // scope.get throws.
        return  TrophyUnlockedViewModel(
            trophyManager = scope.get<TrophyManager>(),
            deviceInteractor = scope.get<DeviceInteractor>(),
            journeyRepository = scope.get<JourneyRepository>()
        )
    }
}
