/*
 * Builds the WeChat session DataStore, with its file under the app's files directory and every
 * read and write going through the encrypting serializer. When that serializer reports corruption,
 * the replace-file handler replaces the contents with empty preferences, so a damaged or
 * undecryptable file drops the stored session instead of failing.
 */
package com.pg.oralb.usermanagement.implementation.wechat.data

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.File

private const val DATASTORE_FILE_NAME = "wechat_session.preferences_pb"

private fun defaultOnCorruption(exception: CorruptionException): Preferences {
  return emptyPreferences()
}

private fun Context.sessionFile(): File {
  return File(filesDir, "datastore/$DATASTORE_FILE_NAME")
}

fun Context.createEncryptedWeChatSessionDataStore(): DataStore<Preferences> {
  return DataStoreFactory.create(
      serializer = EncryptedWeChatPreferencesSerializer,
      corruptionHandler = ReplaceFileCorruptionHandler(::defaultOnCorruption),
      produceFile = { sessionFile() },
  )
}
