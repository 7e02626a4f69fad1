/*
 * Turns a discovery URL into UTF-8 bytes for upload, cutting it to 256 characters and logging a
 * warning when it is longer.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlin.math.min
import timber.log.Timber

data class ChargerDiscoveryUrl(val url: String) {
    private val truncatedUrl = url.substring(0, min(url.length, 256))

    fun toByteArray(): ByteArray {
        // The warning includes the full URL, not the shortened one.
        if (url.length > 256) {
            Timber.tag(ChargerDiscoveryUrl::class.java.simpleName)
                .w("The original URL $url has been shortened so it could be uploaded to the charger.")
        }

        return truncatedUrl.toByteArray(Charsets.UTF_8)
    }
}
