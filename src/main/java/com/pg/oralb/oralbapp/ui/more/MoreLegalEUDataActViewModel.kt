/*
 * Exposes the locally stored user data as JSON and writes it to a new file through MediaStore. It
 * also provides a customer-support URL read from feature flags.
 */
package com.pg.oralb.oralbapp.ui.more

import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.application.MainApplication
import com.pg.oralb.oralbapp.application.featureflags.CustomerSupportConfig
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import org.json.JSONObject

class MoreLegalEUDataActViewModel(
    private val localDataUtility: LocalDataUtility,
    private val featureFlagsAndValues: FeatureFlagsAndValues
) : BaseViewModel() {

    private val customerSupportConfig: CustomerSupportConfig
        get() = featureFlagsAndValues.customerSupportConfig

    /**
     * Rebuilt from LocalDataUtility on every read, so each access reflects the current local data.
     */
    val userData: JSONObject
        get() = localDataUtility.toJsonObject()

    val customerSupportUrl: String
        get() = customerSupportConfig.customerSupportUrl.orEmpty()

    /**
     * Creates a MediaStore entry in an export folder under Documents and writes the JSON into it.
     * Returns the new content URI, or null when the content resolver reference is empty or the
     * insert gives no URI.
     */
    fun exportUserData(userData: JSONObject, fileName: String): Uri? {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/json")
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DOCUMENTS + "/Oral-b Exported Data/"
            )
        }
        (MainApplication.contentResolverRef?.get())?.run {
            val uri = insert(MediaStore.Files.getContentUri("external"), contentValues)
            uri?.also {
                val out = MainApplication.contentResolverRef?.get()?.openOutputStream(it)
                // Writes the JSON with a two-space indent per nesting level.
                out?.use { stream -> stream.write(userData.toString(2).toByteArray()) }
            }
            return uri
        }
        return null
    }
}
