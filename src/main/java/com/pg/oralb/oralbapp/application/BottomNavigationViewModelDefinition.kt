/*
 * Gives Koin a definition function that builds a BottomNavigationViewModel from eight
 * dependencies, each resolved by type from the scope passed to invoke. Injected parameters are
 * ignored, so every instance is wired only from scope contents.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.trophies.TrophyManager
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.EmbraceService
import com.pg.oralb.oralbapp.ui.home.BottomNavigationViewModel
import com.pg.oralb.oralbapp.ui.home.OTAUpdateInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BottomNavigationViewModelDefinition : Function2<Scope, ParametersHolder, BottomNavigationViewModel> {
    /**
     * Arguments are evaluated top to bottom, so lookups run in the listed order and a missing
     * definition stops resolution at that argument. Each call returns a new view model rather than
     * a cached one.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BottomNavigationViewModel(
        deviceInteractor = scope.get<DeviceInteractor>(),
        userProgressInteractor = scope.get<UserProgressInteractor>(),
        userRepository = scope.get<UserRepository>(),
        otaUpdateInteractor = scope.get<OTAUpdateInteractor>(),
        analyticsService = scope.get<AnalyticsService>(),
        embraceService = scope.get<EmbraceService>(),
        trophyManager = scope.get<TrophyManager>(),
        authAvailabilityUseCase = scope.get<AuthAvailabilityUseCase>()
    )
}
