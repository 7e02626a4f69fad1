/*
 * Builds a UserProgressRepository from five dependencies resolved by type from the Koin scope:
 * preferences, trophy manager, database, analytics service and Crashlytics interactor. Any missing
 * definition makes this call fail.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.UserProgressRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserProgressRepositoryFactory : Function2<Scope, ParametersHolder, UserProgressRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserProgressRepository {
        return UserProgressRepository(
            oralBPreferences = scope.get(),
            trophyManager = scope.get(),
            database = scope.get(),
            analyticsService = scope.get(),
            crashlyticsInteractor = scope.get(),
        )
    }
}
