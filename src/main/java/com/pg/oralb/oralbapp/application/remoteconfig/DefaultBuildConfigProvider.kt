/*
 * Answers build-type queries from the generated BuildConfig constants, which are read once when
 * each instance is created.
 */
package com.pg.oralb.oralbapp.application.remoteconfig

import com.pg.oralb.oralbapp.BuildConfig

class DefaultBuildConfigProvider : BuildConfigProvider {
    override val isDevBuild: Boolean = BuildConfig.IS_DEV_BUILD
    override val isProductionBuild: Boolean = BuildConfig.IS_PRODUCTION_BUILD
}
