package com.pg.oralb.oralbapp.bluetooth

import codes.alchemy.oralb.blesdk.devices.model.Brush

/**
 * An exception signalling that the connection to a brush was lost.
 */
class DisconnectedFromBrushException(private val brush: Brush? = null) : Exception()
