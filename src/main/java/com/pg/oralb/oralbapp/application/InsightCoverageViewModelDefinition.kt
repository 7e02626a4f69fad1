/*
 * Gives Koin a definition function for InsightCoverageViewModel. It takes the same four dependency
 * types as the brush-time insight view model, each resolved from the caller's scope.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder
import com.pg.oralb.oralbapp.ui.history.InsightCoverageViewModel
import com.pg.oralb.oralbapp.util.StringConstants
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InsightCoverageViewModelDefinition : Function2<Scope, ParametersHolder, InsightCoverageViewModel> {
    /**
     * Nothing from the ParametersHolder is used. A missing definition for any argument makes
     * scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = InsightCoverageViewModel(
        deviceInteractor = scope.get<DeviceInteractor>(),
        userProgressInteractor = scope.get<UserProgressInteractor>(),
        coachingLogicBuilder = scope.get<CoachingLogicBuilder>(),
        stringConstants = scope.get<StringConstants>()
    )
}
