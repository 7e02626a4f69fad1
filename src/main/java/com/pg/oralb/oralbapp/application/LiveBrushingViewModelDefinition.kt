/*
 * Supplies Koin with a LiveBrushingViewModel: invoking the object with a scope resolves eight
 * dependencies by type and passes them by name into a new instance, while the parameter holder
 * goes unused.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.comino.CominoFactory
import com.pg.oralb.oralbapp.data.trophies.TrophyManager
import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.EmbraceService
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a plain function object it holds no state, so one instance can serve every request while each
 * call yields a separate view model.
 */
internal object LiveBrushingViewModelDefinition: (Scope, ParametersHolder) -> LiveBrushingViewModel {
    /**
     * Provided definition of [LiveBrushingViewModel]
     *
     * Injects required dependencies into [LiveBrushingViewModel].
     *
     * @param scope The scope of this instantiation
     * @return A new instance of [LiveBrushingViewModel] with all its required dependencies
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LiveBrushingViewModel {
        // Lookup is by type, not by argument name: cominoManager is filled with whatever
        // CominoFactory the scope provides, and a missing definition for any of the eight types
        // makes Koin throw.
        return  LiveBrushingViewModel(
            deviceInteractor = scope.get<DeviceInteractor>(),
            userProgressInteractor = scope.get<UserProgressInteractor>(),
            analytics = scope.get<AnalyticsService>(),
            trophyManager = scope.get<TrophyManager>(),
            journeyRepository = scope.get<JourneyRepository>(),
            oralBPreferences = scope.get<OralBPreferences>(),
            embraceService = scope.get<EmbraceService>(),
            cominoManager = scope.get<CominoFactory>()
        )
    }
}
