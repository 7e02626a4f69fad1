/*
 * Wraps the platform's OralBDataInteractor, taken from the scope, in an
 * OralBDataInteractorWrapper. The declared return type is DataInteractorWrapper, so a definition
 * built from this object hands out that implementation to anyone asking Koin for the wrapper type.
 */
package com.pg.oralb.oralbapp.application

import codes.alchemy.oralbplatform.OralBDataInteractor

import com.pg.oralb.oralbapp.network.platform.DataInteractorWrapper
import com.pg.oralb.oralbapp.network.platform.OralBDataInteractorWrapper


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OralBDataInteractorWrapperFactory : Function2<Scope, ParametersHolder, DataInteractorWrapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataInteractorWrapper {
        val interactor: OralBDataInteractor = scope.get()
        return OralBDataInteractorWrapper(interactor)
    }
}
