/*
 * Exposes whether the running build is a development or a production build.
 */
package com.pg.oralb.oralbapp.application.remoteconfig

interface BuildConfigProvider {
    val isDevBuild: Boolean
    val isProductionBuild: Boolean
}
