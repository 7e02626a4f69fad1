/*
 * Encrypts DataStore preferences at rest with AES-GCM, using a 256-bit key kept in the Android
 * keystore. writeTo serializes the preferences with the standard preferences serializer, encrypts
 * the bytes with a new cipher, and writes the IV followed by the ciphertext. readFrom splits that
 * layout, decrypts it and parses the plaintext back. Both paths get the key from
 * getOrCreateSecretKey, which creates the key the first time it is needed. A file that is too
 * short or fails the tag check is reported as CorruptionException so a corruption handler can
 * reset it.
 */
package com.pg.oralb.usermanagement.implementation.wechat.data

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

internal object EncryptedWeChatPreferencesSerializer : Serializer<Preferences> {
  private const val KEYSTORE_PROVIDER = "AndroidKeyStore"
  private const val KEY_ALIAS = "com.pg.oralb.usermanagement.wechat_session_datastore_key"
  private const val CIPHER_TRANSFORMATION = "AES/GCM/NoPadding"
  private const val GCM_TAG_LENGTH_BITS = 128
  private const val GCM_IV_LENGTH_BYTES = 12

  override val defaultValue: Preferences = emptyPreferences()

  /**
   * Returns the key stored under KEY_ALIAS, or generates and stores a new one when none exists.
   * The keystore must be loaded before it can be queried.
   */
  private fun getOrCreateSecretKey(): SecretKey {
    val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER)
    keyStore.load(null)

    (keyStore.getKey(KEY_ALIAS, null) as? SecretKey)?.let { return it }

    // The key is limited to GCM with no padding, which matches CIPHER_TRANSFORMATION, the only
    // transformation this object uses with it.
    val keySpec =
        KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()

    val keyGenerator =
        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER).apply {
          init(keySpec)
        }

    return keyGenerator.generateKey()
  }

  override suspend fun readFrom(input: InputStream): Preferences {
    val fileContents = input.readBytes()

    // An empty file reads as empty preferences rather than as corruption.
    if (fileContents.isEmpty()) return defaultValue
    // Under 28 bytes cannot hold an IV and tag. CorruptionException lets the DataStore corruption
    // handler replace the file.
    if (fileContents.size < GCM_IV_LENGTH_BYTES + GCM_TAG_LENGTH_BITS / 8) {
      throw CorruptionException(
          "Encrypted DataStore file is too short to contain a valid IV and tag " +
              "(expected at least ${GCM_IV_LENGTH_BYTES + GCM_TAG_LENGTH_BITS / 8} bytes, " +
              "got ${fileContents.size}).")
    }

    // The file holds the IV first, followed by the GCM ciphertext.
    val iv = fileContents.copyOfRange(0, GCM_IV_LENGTH_BYTES)
    // The ciphertext keeps the 16-byte tag at its end. For example, a 40-byte file gives a 12-byte
    // IV and 28 bytes of ciphertext, which decrypt to 12 bytes of plaintext.
    val ciphertext = fileContents.copyOfRange(GCM_IV_LENGTH_BYTES, fileContents.size)

    val cipher =
        Cipher.getInstance(CIPHER_TRANSFORMATION).apply {
          // The IV read from the front of the file must be passed back in, because GCM cannot
          // decrypt without the IV used to encrypt.
          init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(), GCMParameterSpec(GCM_TAG_LENGTH_BITS, iv))
        }

    // doFinal also checks the GCM tag and throws if the data or key does not match. That failure is
    // reported as CorruptionException so the DataStore corruption handler can replace the file.
    val plainText =
        try {
          cipher.doFinal(ciphertext)
        } catch (e: AEADBadTagException) {
          throw CorruptionException("Encrypted DataStore file failed GCM tag verification.", e)
        }
    return PreferencesSerializer.readFrom(ByteArrayInputStream(plainText).source().buffer())
  }

  override suspend fun writeTo(t: Preferences, output: OutputStream) {
    val cipher =
        Cipher.getInstance(CIPHER_TRANSFORMATION).apply {
          // No IV is passed here, so the cipher generates a fresh one for each write. readFrom
          // depends on that IV being stored with the file.
          init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())
        }

    val plainText =
        ByteArrayOutputStream()
            .also { stream ->
              stream.sink().buffer().also { PreferencesSerializer.writeTo(t, it) }.flush()
            }
            .toByteArray()

    val ciphertext = cipher.doFinal(plainText)

    // The generated IV is stored in front of the ciphertext.
    output.write(cipher.iv)
    output.write(ciphertext)
  }
}
