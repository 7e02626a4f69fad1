package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.onboarding.LoginViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for LoginViewModel. Parameters passed at injection are ignored.
 */
internal object LoginViewModelDefinition: (Scope, ParametersHolder) -> LoginViewModel {
    /**
     * Provided definition of [LoginViewModel]
     *
     * Injects required dependencies into [LoginViewModel].
     *
     * @param scope The scope of this instantiation
     * @return A new instance of [LoginViewModel] with all its required dependencies
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginViewModel {
        // The dependencies are resolved in the written order. The first one without a Koin
        // definition throws, and no LoginViewModel is returned.
        return  LoginViewModel(
            authInteractor = scope.get<AuthInteractor>(),
            deviceInteractor = scope.get<DeviceInteractor>(),
            analyticsService = scope.get<AnalyticsService>(),
            userRepository = scope.get<UserRepository>(),
            userProgressInteractor = scope.get<UserProgressInteractor>(),
            oralBPreferences = scope.get<OralBPreferences>()
        )
    }
}
