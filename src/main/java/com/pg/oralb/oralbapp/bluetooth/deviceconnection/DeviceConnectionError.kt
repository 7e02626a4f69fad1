/*
 * Exception that keeps the failure behind a device connection as its cause.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection

class DeviceConnectionError(throwable: Throwable) : Exception(throwable)
