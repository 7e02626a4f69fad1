/*
 * Forwards the system's Bluetooth on/off state broadcasts into the app's shared repository.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pg.oralb.oralbapp.bluetooth.BluetoothAdapterStateRepository

/**
 * Passes each Bluetooth adapter state broadcast (ACTION_STATE_CHANGED) on to
 * BluetoothAdapterStateRepository.
 */
class BluetoothStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action returns without touching the repository.
        if (intent.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        // A broadcast with no EXTRA_STATE passes BluetoothAdapter.ERROR on unchanged.
        BluetoothAdapterStateRepository.updateFromAdapterCode(
            intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
        )
    }
}
