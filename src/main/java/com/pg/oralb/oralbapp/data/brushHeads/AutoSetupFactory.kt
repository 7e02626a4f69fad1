/*
 * Supplies one AutoSetup implementation per flavor for AutoSetupManager to choose from.
 */
package com.pg.oralb.oralbapp.data.brushHeads

interface AutoSetupFactory {
    fun createBaseORAutoSetup(): BaseORAutoSetup
    fun createIOAutoSetup(): IOAutoSetup
    fun createEPlatformAutoSetup(): EPlatformAutoSetup
}
