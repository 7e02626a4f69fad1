/*
 * Callback interface through which a client is told about connection state changes.
 */
package codes.alchemy.oralb.blesdk.client

interface TinyToothBrushListener {
    fun onConnectionStateChanged(connectionState: ConnectionState)
}
