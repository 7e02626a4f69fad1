/*
 * Extension property that is true only when the state equals Off.
 */
@file:JvmName("BluetoothAdapterStateRepositoryKt")

package com.pg.oralb.oralbapp.bluetooth

val BluetoothAdapterState.isOff
    get() = this == BluetoothAdapterState.Off
