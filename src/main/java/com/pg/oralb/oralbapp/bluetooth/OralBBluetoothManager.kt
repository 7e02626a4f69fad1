/*
 * Wraps Bluetooth permission requests and adapter enabling for one fragment. Construction looks up
 * the system BluetoothManager and registers a multiple-permission launcher. requestPermissions
 * either answers at once when BLUETOOTH_CONNECT is already held, or stores the caller's callback
 * and launches the request; the result reaches that stored callback through permissionsCallback.
 * enableBluetooth builds on requestPermissions.
 */
package com.pg.oralb.oralbapp.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Construct this while the fragment can still register for activity results, before it reaches
 * STARTED, because init registers the launcher; requireContext also throws if the fragment is not
 * attached.
 */
class OralBBluetoothManager(private val fragment: Fragment) {
    private val context = fragment.requireContext()
    private var activity: ComponentActivity? = null

    private lateinit var bluetoothManager: BluetoothManager
    private lateinit var bluetoothAdapter: BluetoothAdapter
    private lateinit var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Holds only the callback of the latest launched request, so a second request made before the
     * first returns replaces it.
     */
    private var onPermissionGranted: (Boolean, Boolean) -> Unit = { _, _ -> }
    private val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    } else {
        // no runtime permissions requested for API < 31
        emptyArray()
    }

    /**
     * The second argument is always true here, marking that a system request ran, while the first
     * reflects only BLUETOOTH_SCAN: a result of {CONNECT=true, SCAN=false} yields (false, true),
     * and the empty request on older APIs yields (true, true).
     */
    private val permissionsCallback: (Map<String, Boolean>) -> Unit = { permissionsGranted ->
        val scanPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsGranted[Manifest.permission.BLUETOOTH_SCAN] == true
        } else {
            // no permissions needed for API < 31
            true
        }
        onPermissionGranted(scanPermissionGranted, true)
    }

    init {
        initBluetooth()
    }

    private fun initBluetooth() {
        bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter

        val activityResultCaller: ActivityResultCaller = activity ?: fragment
        requestPermissionsLauncher =
            activityResultCaller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                permissionsCallback(it)
            }
    }

    fun enableBluetooth(onBluetoothEnabled: (Boolean, Boolean, Boolean) -> Unit = { _, _, _ -> }) {
        requestPermissions { permissionGranted, permissionsChecked ->
            if (permissionGranted) {
                // The result of enable() is passed on as the first argument, and a denial
                // short-circuits to (false, false, false).
                val enabled = bluetoothAdapter.enable()
                onBluetoothEnabled(enabled, permissionGranted, permissionsChecked)
            } else {
                onBluetoothEnabled(false, false, false)
            }
        }
    }

    fun hasConnectPermission(): Boolean = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED

    fun requestPermissions(onPermissionGranted: (Boolean, Boolean) -> Unit = { _, _ -> }) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            // When already granted, the callback runs synchronously with (true, false), false
            // meaning no dialog was shown, and the stored callback stays untouched.
            onPermissionGranted(true, false)
        } else {
            this.onPermissionGranted = onPermissionGranted
            requestPermissionsLauncher.launch(this@OralBBluetoothManager.permissions)
        }
    }
}
