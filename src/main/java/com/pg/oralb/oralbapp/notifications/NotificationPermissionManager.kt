package com.pg.oralb.oralbapp.notifications

object NotificationPermissionManager {

    /**
     * Replace this at runtime with a real prompt. Until then, notify returns -1 when permission is
     * missing.
     */
    var requestNotificationPermission: suspend () -> Boolean = {
        // Default permission request, always returns false
        false
    }

}
