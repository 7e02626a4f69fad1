package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder
import com.pg.oralb.oralbapp.ui.history.SessionSummaryViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for SessionSummaryViewModel. Parameters passed at injection are ignored.
 */
internal object SessionSummaryViewModelDefinition: (Scope, ParametersHolder) -> SessionSummaryViewModel {
    /**
     * Provided definition of [SessionSummaryViewModel]
     *
     * Injects required dependencies into [SessionSummaryViewModel].
     *
     * @param scope The scope of this instantiation
     * @return A new instance of [SessionSummaryViewModel] with all its required dependencies
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionSummaryViewModel {
        // All five dependencies come from the scope. Any one without a Koin definition makes
        // scope.get throw, so no view model is built.
        return  SessionSummaryViewModel(
            brushRepository = scope.get<BrushRepository>(),
            userRepository = scope.get<UserRepository>(),
            userProgressInteractor = scope.get<UserProgressInteractor>(),
            coachingLogicBuilder = scope.get<CoachingLogicBuilder>(),
            analyticsService = scope.get<AnalyticsService>()
        )
    }
}
