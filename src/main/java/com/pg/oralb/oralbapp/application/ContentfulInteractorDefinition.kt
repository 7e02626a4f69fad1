/*
 * Gives Koin a definition function that wraps the scope's Contentful CDAClient in a new
 * ContentfulInteractor, ignoring any passed parameters.
 */
package com.pg.oralb.oralbapp.application

import com.contentful.java.cda.CDAClient
import com.pg.oralb.oralbapp.network.ContentfulInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentfulInteractorDefinition : Function2<Scope, ParametersHolder, ContentfulInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ContentfulInteractor(scope.get<CDAClient>())
}
