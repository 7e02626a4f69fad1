/*
 * Provides RemoteConfigManager as an OBRemoteConfigManager built from LocationUtility. The
 * expression body infers the concrete type, which must be a RemoteConfigManager subtype.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.application.remoteconfig.OBRemoteConfigManager
import com.pg.oralb.oralbapp.application.remoteconfig.RemoteConfigManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoteConfigManagerDefinition : Function2<Scope, ParametersHolder, RemoteConfigManager> {
    override fun invoke(scope: Scope, it: ParametersHolder) = OBRemoteConfigManager(scope.get<LocationUtility>())
}
