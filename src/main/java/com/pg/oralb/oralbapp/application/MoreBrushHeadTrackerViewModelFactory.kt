/*
 * Assembles MoreBrushHeadTrackerViewModel from seven scope lookups: user progress, device access,
 * Contentful content, strings, feature flags, analytics and the BrushHeadEventDataMediator. The
 * mediator type is also given to the brush head setup view model, so if Koin defines it as a
 * single, both screens work with one instance.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.network.ContentfulInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerViewModel
import com.pg.oralb.oralbapp.util.BrushHeadEventDataMediator
import com.pg.oralb.oralbapp.util.StringConstants


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MoreBrushHeadTrackerViewModelFactory : Function2<Scope, ParametersHolder, MoreBrushHeadTrackerViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MoreBrushHeadTrackerViewModel {

        val userProgressInteractor: UserProgressInteractor = scope.get()
        val deviceInteractor: DeviceInteractor = scope.get()
        val contentful: ContentfulInteractor = scope.get()
        val stringConsts: StringConstants = scope.get()
        val featureFlagsAndValues: FeatureFlagsAndValues = scope.get()
        val analyticsService: AnalyticsService = scope.get()
        val dataMediator: BrushHeadEventDataMediator = scope.get()

        // Feature flags are looked up fifth but passed last, after the mediator, because the
        // argument list follows the constructor and not the lookups.
        return MoreBrushHeadTrackerViewModel(
            userProgressInteractor,
            deviceInteractor,
            contentful,
            stringConsts,
            analyticsService,
            dataMediator,
            featureFlagsAndValues
        )
    }

}
