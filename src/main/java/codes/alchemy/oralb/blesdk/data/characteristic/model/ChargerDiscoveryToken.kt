/*
 * Turns a discovery token into UTF-8 bytes for upload, keeping only its first 256 characters and
 * logging a warning when it was longer.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlin.math.min
import timber.log.Timber

data class ChargerDiscoveryToken(val token: String) {
    /**
     * Computed once at construction; a 300-character token keeps indices 0 to 255, and the limit
     * counts chars, so multi-byte text can encode to more than 256 bytes.
     */
    private val truncatedToken = token.substring(0, min(token.length, 256))

    fun toByteArray(): ByteArray {
        if (token.length > 256) {
            Timber.tag(ChargerDiscoveryToken::class.java.simpleName)
                .w("The original token of length has been shortened so it could be uploaded to the charger.")
        }

        return truncatedToken.toByteArray(Charsets.UTF_8)
    }
}
