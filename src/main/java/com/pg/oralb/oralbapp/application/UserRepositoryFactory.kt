/*
 * Builds a UserRepository from eight scope-resolved collaborators: preferences, authentication,
 * platform user and device interactors, user progress, segment, location and analytics.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserRepositoryFactory : Function2<Scope, ParametersHolder, UserRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserRepository {
        // Each scope.get() infers its type from the constructor parameter, so reordering the named
        // arguments has no effect, but changing a parameter type changes which definition Koin
        // looks up.
        return UserRepository(
            prefs = scope.get(),
            authInteractor = scope.get(),
            platformUserInteractor = scope.get(),
            platformDeviceInteractor = scope.get(),
            userProgressInteractor = scope.get(),
            segmentService = scope.get(),
            locationUtility = scope.get(),
            analyticsService = scope.get()
        )
    }
}
