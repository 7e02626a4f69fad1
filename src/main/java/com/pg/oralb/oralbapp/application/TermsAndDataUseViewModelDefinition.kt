/*
 * Creates a TermsAndDataUseViewModel for Koin: the object, typed as a function of scope and
 * parameters, resolves six dependencies from the scope on every call and passes them by name into
 * a new instance, without reading the parameters.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.onboarding.TermsAndDataUseViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TermsAndDataUseViewModelDefinition: (Scope, ParametersHolder) -> TermsAndDataUseViewModel {
    /**
     * Provided definition of [TermsAndDataUseViewModel]
     *
     * Injects required dependencies into [TermsAndDataUseViewModel].
     *
     * @param scope The scope of this instantiation
     * @return A new instance of [TermsAndDataUseViewModel] with all its required dependencies
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TermsAndDataUseViewModel {
        // The gets run in argument order, and if any of the six types has no definition in the
        // scope, Koin throws and no view model is created.
        return  TermsAndDataUseViewModel(
            deviceInteractor = scope.get<DeviceInteractor>(),
            analyticsService = scope.get<AnalyticsService>(),
            userRepository = scope.get<UserRepository>(),
            oralBPreferences = scope.get<OralBPreferences>(),
            userProgressInteractor = scope.get<UserProgressInteractor>(),
            authAvailabilityUseCase = scope.get<AuthAvailabilityUseCase>()
        )
    }
}
