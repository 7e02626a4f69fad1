/*
 * Gives Koin a definition function that builds an InsightBrushTimeViewModel from the device
 * interactor, user progress interactor, coaching logic builder and string constants found in the
 * caller's scope.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder
import com.pg.oralb.oralbapp.ui.history.InsightBrushTimeViewModel
import com.pg.oralb.oralbapp.util.StringConstants
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InsightBrushTimeViewModelDefinition : Function2<Scope, ParametersHolder, InsightBrushTimeViewModel> {
    /**
     * The ParametersHolder is unused, so each view model is wired only from scope contents, and a
     * new one is built on every call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = InsightBrushTimeViewModel(
        deviceInteractor = scope.get<DeviceInteractor>(),
        userProgressInteractor = scope.get<UserProgressInteractor>(),
        coachingLogicBuilder = scope.get<CoachingLogicBuilder>(),
        stringConstants = scope.get<StringConstants>()
    )
}
