package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.emptyPreferences
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.security.KeyStore
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import okio.buffer
import okio.sink
import okio.source

/**
 * DataStore serializer that encrypts the entire Preferences blob using AES-GCM.
 *
 * If key generation or encryption throws, the exception is allowed to surface rather than
 * silently storing plaintext.
 *
 * File format: [IV (12 bytes)] [AES-GCM ciphertext + auth tag (16 bytes)]
 */
object EncryptedDataStoreSerializer : Serializer<Preferences> {
    private const val KEY_ALIAS = "com.pg.oralb.discovery.datastore_key"
    private const val KEY_SIZE_BITS = 256
    private const val IV_SIZE_BYTES = 12
    private const val GCM_TAG_BITS = 128
    private const val AES_GCM_TRANSFORM = "AES/GCM/NoPadding"

    override val defaultValue: Preferences = emptyPreferences()

    /**
     * Looked up by alias and generated only when absent, so every read and write uses the same
     * keystore key.
     */
    fun getOrCreateSecretKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        (keyStore.getKey(KEY_ALIAS, null) as? SecretKey)?.let { return it }

        val keySpec = KeyGenParameterSpec.Builder(
            KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(KEY_SIZE_BITS)
            .build()
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            .apply { init(keySpec) }
            .generateKey()
    }

    override suspend fun readFrom(input: InputStream): Preferences {
        val bytes = input.readBytes()
        // An empty file, such as one not yet written, decodes to empty preferences.
        if (bytes.isEmpty()) return defaultValue
        // Files shorter than the IV and tag are reported as CorruptionException instead of failing
        // inside the cipher.
        if (bytes.size < IV_SIZE_BYTES + GCM_TAG_BITS / 8) {
            throw CorruptionException(
                "Encrypted DataStore file is too short to contain a valid IV and tag " +
                    "(expected at least ${IV_SIZE_BYTES + GCM_TAG_BITS / 8} bytes, " +
                    "got ${bytes.size}). " +
                    "The file is likely truncated or corrupt.",
            )
        }
        // Example: a 40-byte file splits into a 12-byte IV and 28 bytes of ciphertext, of which 16
        // are the tag, leaving 12 bytes of plaintext.
        val iv = bytes.copyOfRange(0, IV_SIZE_BYTES)
        val ciphertext = bytes.copyOfRange(IV_SIZE_BYTES, bytes.size)
        val cipher = Cipher.getInstance(AES_GCM_TRANSFORM).apply {
            init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(), GCMParameterSpec(GCM_TAG_BITS, iv))
        }
        // A tag mismatch, from altered bytes or a different key, throws here and is reported as
        // CorruptionException, so the corruption handler can replace the file.
        val plaintext = try {
            cipher.doFinal(ciphertext)
        } catch (e: AEADBadTagException) {
            throw CorruptionException("Encrypted DataStore file failed GCM tag verification.", e)
        }
        return PreferencesSerializer.readFrom(ByteArrayInputStream(plaintext).source().buffer())
    }

    override suspend fun writeTo(t: Preferences, output: OutputStream) {
        val cipher = Cipher.getInstance(AES_GCM_TRANSFORM).apply {
            // No IV is passed, so the cipher generates a fresh one per write; it is read back
            // through cipher.iv.
            init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())
        }
        // The whole blob is encoded in memory first because it is encrypted in a single doFinal
        // call.
        val byteOut = ByteArrayOutputStream()
        val sink = byteOut.sink().buffer()
        PreferencesSerializer.writeTo(t, sink)
        sink.flush()
        val ciphertext = cipher.doFinal(byteOut.toByteArray())
        // The IV goes first, matching the split in readFrom.
        output.write(cipher.iv)
        output.write(ciphertext)
    }
}
