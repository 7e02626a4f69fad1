/*
 * Tracks Sonos metadata in three states: none expected, still awaited, or received and carried
 * along.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata

sealed class MetadataState {
    data object NoMetadata: MetadataState()
    data object WaitingForMetadata: MetadataState()
    data class ReceivedMetadata(val sonosMetadata: SonosMetadata): MetadataState()
}
