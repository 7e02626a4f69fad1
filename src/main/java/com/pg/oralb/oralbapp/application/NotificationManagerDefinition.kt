/*
 * Gives Koin a definition function that builds the app's own NotificationManager, not Android's
 * system service, from the Android context and OralBPreferences.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.notifications.NotificationManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationManagerDefinition : Function2<Scope, ParametersHolder, NotificationManager> {
    /**
     * This needs an Android context registered with Koin; otherwise androidContext() throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = NotificationManager(
        context =  scope.androidContext(),
        oralBPreferences = scope.get<OralBPreferences>()
    )
}
