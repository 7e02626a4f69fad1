/*
 * Gives MoreNotificationsViewModel one dependency, the OralBPreferences found in the scope; no
 * other services are passed in, and nothing is read from the Koin parameters.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.ui.more.MoreNotificationsViewModel


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MoreNotificationsViewModelFactory : Function2<Scope, ParametersHolder, MoreNotificationsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MoreNotificationsViewModel {

        val preferences: OralBPreferences = scope.get()
        return MoreNotificationsViewModel(preferences)
    }
}
