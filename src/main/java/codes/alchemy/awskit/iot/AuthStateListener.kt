/*
 * Callback that receives an IotAuthState when authentication state changes.
 */
package codes.alchemy.awskit.iot

interface AuthStateListener {
    fun onAuthStateChanged(iotAuthState: IotAuthState)
}
