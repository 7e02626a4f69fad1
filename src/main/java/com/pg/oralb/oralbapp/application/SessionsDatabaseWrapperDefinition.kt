/*
 * Gives Koin a definition function that answers requests for SessionsDatabaseWrapper with an
 * OralBDatabaseWrapper built on the scope's UserProgressDatabase.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.OralBDatabaseWrapper
import com.pg.oralb.oralbapp.data.userprogress.SessionsDatabaseWrapper
import com.pg.oralb.oralbapp.data.userprogress.UserProgressDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionsDatabaseWrapperDefinition : Function2<Scope, ParametersHolder, SessionsDatabaseWrapper> {
    /**
     * The explicit return type keeps the result typed as the SessionsDatabaseWrapper supertype
     * rather than the concrete class.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionsDatabaseWrapper =
        OralBDatabaseWrapper(userProgressDatabase = scope.get<UserProgressDatabase>())
}
