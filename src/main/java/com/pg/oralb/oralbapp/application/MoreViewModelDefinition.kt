package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.home.MoreViewModel
import com.pg.oralb.oralbapp.util.StringConstants

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for MoreViewModel. Any parameters passed at injection are ignored.
 */
internal object MoreViewModelDefinition: (Scope, ParametersHolder) -> MoreViewModel {
    /**
     * Provided definition of [MoreViewModel]
     *
     * Injects required dependencies into [MoreViewModel].
     *
     * @param scope The scope of this instantiation
     * @return A new instance of [MoreViewModel] with all its required dependencies
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MoreViewModel {
        // Each dependency must have its own Koin definition. If one is missing, scope.get throws
        // and no MoreViewModel is returned.
        return MoreViewModel(
            deviceInteractor = scope.get<DeviceInteractor>(),
            oralBPreferences = scope.get<OralBPreferences>(),
            userRepository = scope.get<UserRepository>(),
            stringConstants = scope.get<StringConstants>(),
            analytics = scope.get<AnalyticsService>(),
            authAvailabilityUseCase = scope.get<AuthAvailabilityUseCase>()
        )
    }
}
