/*
 * Builds a RegisterViewModel for Koin by resolving seven dependencies from the given scope and
 * passing them by name to a new instance. The parameter holder is ignored, so values supplied at
 * injection time have no effect here.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegisterViewModelDefinition: (Scope, ParametersHolder) -> RegisterViewModel {
    /**
     * Provided definition of [RegisterViewModel]
     *
     * Injects required dependencies into [RegisterViewModel].
     *
     * @param scope The scope of this instantiation
     * @return A new instance of [RegisterViewModel] with all its required dependencies
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegisterViewModel {
        // Each scope.get call throws if its type has no definition, so adding a constructor
        // argument means registering its type too. Named arguments keep each dependency matched to
        // its parameter regardless of order.
        return  RegisterViewModel(
            authInteractor = scope.get<AuthInteractor>(),
            deviceInteractor = scope.get<DeviceInteractor>(),
            analyticsService = scope.get<AnalyticsService>(),
            userRepository = scope.get<UserRepository>(),
            userProgressInteractor = scope.get<UserProgressInteractor>(),
            oralBPreferences = scope.get<OralBPreferences>(),
            featureFlagsAndValues = scope.get<FeatureFlagsAndValues>()
        )
    }
}
