package com.pg.oralb.oralbapp.bluetooth.deviceconnection

/**
 * An exception with a fixed message and no cause; its constructor takes no arguments.
 */
class NoChargerFoundError : Exception("No Charger found during scan!")
