/*
 * Creates the OralBDataInteractor for Koin, handing it the Android Context registered with the
 * container at startup.
 */
package com.pg.oralb.oralbapp.application

import codes.alchemy.oralbplatform.OralBDataInteractor
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OralBDataInteractorDefinition: Function2<Scope, ParametersHolder, OralBDataInteractor> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): OralBDataInteractor {
    // androidContext throws if no Context was registered with Koin.
    return OralBDataInteractor(scope.androidContext())
  }

  companion object {
    val instance: OralBDataInteractorDefinition = OralBDataInteractorDefinition()
  }
}
