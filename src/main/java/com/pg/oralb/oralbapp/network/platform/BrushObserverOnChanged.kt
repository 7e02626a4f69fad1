/*
 * Runs getOrCreateDevice on the PlatformService for each non-null brush it receives; null brushes
 * are ignored.
 */
package com.pg.oralb.oralbapp.network.platform

import codes.alchemy.oralb.blesdk.devices.model.Brush

internal val brushObserverOnChanged: suspend PlatformService.(Brush?) -> Unit = {
    when (it) {
        null -> {
        }
        else -> {
            getOrCreateDevice(it)
        }
    }
}
