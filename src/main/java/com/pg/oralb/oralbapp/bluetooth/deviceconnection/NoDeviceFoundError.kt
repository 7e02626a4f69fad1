package com.pg.oralb.oralbapp.bluetooth.deviceconnection

/**
 * Has the same shape as NoChargerFoundError: a fixed message, no cause and no constructor
 * arguments.
 */
class NoDeviceFoundError : Exception("No device found during scan!")
