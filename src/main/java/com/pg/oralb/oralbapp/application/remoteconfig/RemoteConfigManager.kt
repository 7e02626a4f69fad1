/*
 * Hands out a RemoteConfig; OBRemoteConfigManager's remoteConfigAndLoad also starts a fetch.
 */
package com.pg.oralb.oralbapp.application.remoteconfig

interface RemoteConfigManager {

    val remoteConfig: RemoteConfig
    val remoteConfigAndLoad: RemoteConfig
}
