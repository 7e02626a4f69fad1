/*
 * Makes MedalsViewModel from two scope lookups: the UserProgressRepository itself, rather than the
 * UserProgressInteractor used by the brush head and session factories, plus the string constants.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.UserProgressRepository
import com.pg.oralb.oralbapp.ui.challenges.MedalsViewModel
import com.pg.oralb.oralbapp.util.StringConstants


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MedalsViewModelFactory : Function2<Scope, ParametersHolder, MedalsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MedalsViewModel {

        val userProgressRepository: UserProgressRepository = scope.get()
        val stringConstants: StringConstants = scope.get()

        return MedalsViewModel(userProgressRepository, stringConstants)
    }
}
