/*
 * Creates a Contentful delivery client from two Koin properties, the space id and the API key, and
 * ignores the call parameters.
 */
package com.pg.oralb.oralbapp.application

import com.contentful.java.cda.CDAClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CDAClientDefinition : Function2<Scope, ParametersHolder, CDAClient> {
    /**
     * Both properties must be loaded into Koin before this runs, because getProperty without a
     * default throws when a key is absent.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = CDAClient.builder()
        .setSpace(scope.getProperty<String>("contentful_space_id"))
        .setToken(scope.getProperty<String>("contentful_api_key"))
        .build()
}
