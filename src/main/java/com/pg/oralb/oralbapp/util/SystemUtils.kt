/*
 * Reports whether Bluetooth and location are ready, from system services and runtime permission
 * checks. Location needs no permissions from API 31 (S) on, because the permission list is then
 * empty and hasLocationPermissions returns true.
 */
package com.pg.oralb.oralbapp.util

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat

object SystemUtils {

    fun isBluetoothAvailable(context: Context): Boolean {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        return bluetoothManager.adapter != null
    }

    fun isBluetoothEnabled(context: Context): Boolean {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // Availability is checked first, so adapter is only read for isEnabled once it is known to
        // be non-null.
        return isBluetoothAvailable(context) && bluetoothManager.adapter.isEnabled
    }

    val locationPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            /**
             * With an empty array, all in hasLocationPermissions is true.
             */
            arrayOf()
        else
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    fun hasLocationPermissions(context: Context): Boolean {
        return locationPermissions.all {
            context.isPermissionGranted(it)
        }
    }

    fun isGpsEnabled(context: Context): Boolean {
        // If the location service is missing, the nullable cast makes the result false instead of
        // throwing.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
    }

    /**
     * True only when coarse is granted and fine is denied.
     */
    fun isCoarseOnlyLocation(context: Context): Boolean {
        return context.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION) &&
            !context.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun Context.isPermissionGranted(name: String): Boolean {
        return ContextCompat.checkSelfPermission(this, name) == PackageManager.PERMISSION_GRANTED
    }
}
