/*
 * Declares a single operation that restarts the running application.
 */
package com.pg.oralb.oralbapp.application

interface AppRestarter {
    fun restartApp()
}
