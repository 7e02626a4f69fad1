/*
 * Gives Koin a definition function that builds an InsightGumGuardViewModel from only
 * UserProgressInteractor and StringConstants. The coverage, pressure and brush-time insight view
 * models also take device and coaching dependencies.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.ui.history.InsightGumGuardViewModel
import com.pg.oralb.oralbapp.util.StringConstants
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InsightGumGuardViewModelDefinition : Function2<Scope, ParametersHolder, InsightGumGuardViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = InsightGumGuardViewModel(
        progressInteractor = scope.get<UserProgressInteractor>(),
        stringConstants = scope.get<StringConstants>()
    )
}
