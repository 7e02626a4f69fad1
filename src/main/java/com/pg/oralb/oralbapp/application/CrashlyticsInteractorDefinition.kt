/*
 * Produces the CrashlyticsInteractor through a factory given the Android context, OralBPreferences
 * and LocationUtility; the factory is discarded once createInteractor returns.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.CrashlyticsInteractor
import com.pg.oralb.oralbapp.network.logging.OBCrashlyticsInteractorFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CrashlyticsInteractorDefinition : Function2<Scope, ParametersHolder, CrashlyticsInteractor> {
    /**
     * Dependencies come only from the scope; the parameters holder is ignored.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        OBCrashlyticsInteractorFactory(
            scope.androidContext(),
            scope.get<OralBPreferences>(),
            scope.get<LocationUtility>()
        ).createInteractor()
}
