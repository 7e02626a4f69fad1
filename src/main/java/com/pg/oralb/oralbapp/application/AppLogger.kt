/*
 * Forwards Koin's log messages to Timber, sending each Koin level to the matching Timber call.
 */
package com.pg.oralb.oralbapp.application

import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import timber.log.Timber

class AppLogger : Logger() {
    override fun display(level: Level, msg: String) {
        when(level) {
            Level.DEBUG -> Timber.d(msg)
            Level.ERROR -> Timber.e(msg)
            Level.INFO -> Timber.i(msg)
            Level.WARNING -> Timber.w(msg)
            else -> Unit
        }
    }
}
