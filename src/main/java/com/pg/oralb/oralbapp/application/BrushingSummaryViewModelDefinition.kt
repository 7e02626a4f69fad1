package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryViewModel
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for BrushingSummaryViewModel. Parameters passed at injection are ignored.
 */
internal object BrushingSummaryViewModelDefinition: (Scope, ParametersHolder) -> BrushingSummaryViewModel {
    /**
     * Provided definition of [BrushingSummaryViewModel]
     *
     * Injects required dependencies into [BrushingSummaryViewModel].
     *
     * @param scope The scope of this instantiation
     * @return A new instance of [BrushingSummaryViewModel] with all its required dependencies
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BrushingSummaryViewModel {
        // Whether each dependency is shared or freshly created depends on how that type is
        // registered in Koin. A missing registration makes scope.get throw here.
        return  BrushingSummaryViewModel(
            brushRepository = scope.get<BrushRepository>(),
            userProgressInteractor = scope.get<UserProgressInteractor>(),
            coachingLogicBuilder = scope.get<CoachingLogicBuilder>(),
            analyticsService = scope.get<AnalyticsService>(),
            journeyRepository = scope.get<JourneyRepository>()
        )
    }
}
