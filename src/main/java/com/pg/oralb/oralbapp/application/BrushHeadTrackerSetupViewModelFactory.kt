/*
 * Builds a BrushHeadTrackerSetupViewModel for Koin by taking seven dependencies out of the given
 * scope and handing them to the constructor. The object has the Scope and ParametersHolder
 * signature of a Koin definition, so it can be registered in place of a lambda. Every argument
 * comes from a scope lookup by declared type, and nothing is read from the parameters.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.notifications.RefillReminderNotificationManager
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupViewModel
import com.pg.oralb.oralbapp.util.BrushHeadEventDataMediator
import com.pg.oralb.oralbapp.util.StringConstants


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BrushHeadTrackerSetupViewModelFactory : Function2<Scope, ParametersHolder, BrushHeadTrackerSetupViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BrushHeadTrackerSetupViewModel {

        val deviceInteractor: DeviceInteractor = scope.get()
        val userProgressInteractor: UserProgressInteractor = scope.get()
        val analyticsService: AnalyticsService = scope.get()
        val strings: StringConstants = scope.get()
        val manager: RefillReminderNotificationManager = scope.get()
        val preferences: OralBPreferences = scope.get()
        val dataMediator: BrushHeadEventDataMediator = scope.get()

        // Arguments are positional and must follow the constructor's order, which here matches the
        // order of the lookups above.
        return BrushHeadTrackerSetupViewModel(deviceInteractor, userProgressInteractor, analyticsService, strings, manager, preferences, dataMediator)
    }
}
