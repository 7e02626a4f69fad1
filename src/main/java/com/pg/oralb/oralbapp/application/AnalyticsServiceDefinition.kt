/*
 * Builds the AnalyticsService for Koin by creating a Firebase analytics interactor from the
 * Android context and LocationUtility, then pairing it with OralBPreferences from the same scope.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.OBFirebaseAnalyticsInteractorFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnalyticsServiceDefinition : Function2<Scope, ParametersHolder, AnalyticsService> {
    /**
     * createInteractor runs immediately, so the factory is not kept and only its interactor
     * reaches AnalyticsService; the parameters holder is ignored.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        AnalyticsService(
            OBFirebaseAnalyticsInteractorFactory(
                scope.androidContext(),
                scope.get<LocationUtility>()
            ).createInteractor(),
            scope.get<OralBPreferences>()
        )
}
