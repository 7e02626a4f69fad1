/*
 * Outcomes of the remote-config version check; NOT_DETERMINED means the check itself failed.
 */
package com.pg.oralb.oralbapp.network.logging

enum class AppUpdateStatus {
    NOT_DETERMINED,
    NO_UPDATE_NEEDED,
    UPDATE_RECOMMENDED,
    UPDATE_REQUIRED
}
