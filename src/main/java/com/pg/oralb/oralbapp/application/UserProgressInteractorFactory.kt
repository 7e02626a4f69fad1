/*
 * Creates a UserProgressInteractor from scope-resolved user progress and brush repositories, a
 * platform service and string constants; the user progress repository is whatever definition Koin
 * holds for UserProgressRepository.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserProgressInteractorFactory : Function2<Scope, ParametersHolder, UserProgressInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserProgressInteractor {
        return UserProgressInteractor(
            userProgressRepository = scope.get(),
            brushRepository = scope.get(),
            platformService = scope.get(),
            stringConstants = scope.get(),
        )
    }
}
