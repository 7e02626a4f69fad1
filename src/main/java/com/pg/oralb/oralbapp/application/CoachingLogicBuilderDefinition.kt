/*
 * Gives Koin a definition function that assembles a CoachingLogicBuilder from six display builders
 * plus OralBPreferences, all resolved by type from the caller's scope.
 * BrushHeadDisplayBuilderDefinition is a matching function for one of those builders and needs the
 * Android context.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.ui.coaching.BrushHeadDisplayBuilder
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder
import com.pg.oralb.oralbapp.ui.coaching.HomeDisplayBuilder
import com.pg.oralb.oralbapp.ui.coaching.InsightDisplayBuilder
import com.pg.oralb.oralbapp.ui.coaching.JourneyDisplayBuilder
import com.pg.oralb.oralbapp.ui.coaching.SessionSummaryDisplayBuilder
import com.pg.oralb.oralbapp.ui.coaching.SummaryDisplayBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder is ignored, and each invoke returns a new CoachingLogicBuilder. Whether one
 * instance is shared depends on how this definition is registered.
 */
internal object CoachingLogicBuilderDefinition : Function2<Scope, ParametersHolder, CoachingLogicBuilder> {
    // Named arguments are evaluated in written order, so dependencies resolve in this order.
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CoachingLogicBuilder(
        homeDisplayBuilder = scope.get<HomeDisplayBuilder>(),
        summaryDisplayBuilder = scope.get<SummaryDisplayBuilder>(),
        sessionSummaryDisplayBuilder = scope.get<SessionSummaryDisplayBuilder>(),
        journeyDisplayBuilder = scope.get<JourneyDisplayBuilder>(),
        insightDisplayBuilder = scope.get<InsightDisplayBuilder>(),
        brushHeadDisplayBuilder = scope.get<BrushHeadDisplayBuilder>(),
        oralBPreferences = scope.get<OralBPreferences>()
    )
}
