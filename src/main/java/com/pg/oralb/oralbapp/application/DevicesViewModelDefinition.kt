/*
 * Builds a DevicesViewModel for Koin. The object is a function of scope and parameters, so it can
 * be passed where a definition is expected. Each call resolves eight dependencies by type and
 * hands them by name to a new view model. The parameters are never read.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.notifications.RefillReminderNotificationManager
import com.pg.oralb.oralbapp.ui.home.DevicesViewModel
import com.pg.oralb.oralbapp.util.StringConstants

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DevicesViewModelDefinition: (Scope, ParametersHolder) -> DevicesViewModel {
    /**
     * Provided definition of [DevicesViewModel]
     *
     * Injects required dependencies into [DevicesViewModel].
     *
     * @param scope The scope of this instantiation
     * @return A new instance of [DevicesViewModel] with all its required dependencies
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DevicesViewModel {
        // Resolution runs left to right and throws if any type lacks a definition. appContext
        // comes from androidContext(), which needs the context to have been registered when Koin
        // started.
        return  DevicesViewModel(
            appContext = scope.androidContext(),
            oralBPreferences = scope.get<OralBPreferences>(),
            deviceInteractor = scope.get<DeviceInteractor>(),
            userProgressInteractor = scope.get<UserProgressInteractor>(),
            refillReminderManager = scope.get<RefillReminderNotificationManager>(),
            stringConstants = scope.get<StringConstants>(),
            analyticsService = scope.get<AnalyticsService>(),
            featureFlagsAndValues = scope.get<FeatureFlagsAndValues>()
        )
    }
}
