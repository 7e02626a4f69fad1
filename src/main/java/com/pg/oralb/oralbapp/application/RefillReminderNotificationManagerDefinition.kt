/*
 * Constructs a RefillReminderNotificationManager by resolving a notification manager and
 * oralBPreferences from the Koin scope; the caller's ParametersHolder is unused, so the result
 * depends only on the scope's contents.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.notifications.RefillReminderNotificationManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RefillReminderNotificationManagerDefinition : Function2<Scope, ParametersHolder, RefillReminderNotificationManager> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): RefillReminderNotificationManager =
        RefillReminderNotificationManager(
            notificationManager = scope.get(),
            oralBPreferences = scope.get()
        )

    companion object {
        val instance = RefillReminderNotificationManagerDefinition()
    }
}
