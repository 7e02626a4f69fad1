/*
 * Builds the rows for a Wi-Fi encryption standard list. createListItems walks every
 * WifiEncryptionStandard value and splits the values by whether they are in the notSupported set.
 * It returns the supported rows first, then a header row, then the unsupported rows. The two flags
 * on each item tell the list which kind of row it is.
 */
package com.pg.oralb.oralbapp.data

import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.WifiEncryptionStandard

data class WifiEncryptionStandardListItem(
    @StringRes val itemTitle: Int,
    val isSupported: Boolean = true,
    val isHeader: Boolean = false
) {
    companion object {

        fun createListItems(notSupported: Set<WifiEncryptionStandard>): List<WifiEncryptionStandardListItem> {
            val supportedItems = mutableListOf<WifiEncryptionStandardListItem>()
            val unsupportedItems = mutableListOf<WifiEncryptionStandardListItem>()

            // Both groups keep enum declaration order; for example, with values A, B, C and
            // notSupported = {B}, the result is A, C, header, B.
            WifiEncryptionStandard.values().forEach { encryptionStandard ->
                if (!notSupported.contains(encryptionStandard)) {
                    supportedItems.add(WifiEncryptionStandardListItem(encryptionStandard.nameResId))
                } else {
                    unsupportedItems.add(
                        WifiEncryptionStandardListItem(
                            encryptionStandard.nameResId,
                            isSupported = false
                        )
                    )
                }
            }

            val finalList = mutableListOf<WifiEncryptionStandardListItem>()
            finalList.addAll(supportedItems)

            // The header is added only when at least one value is unsupported, so an empty set
            // yields just the supported rows and no header.
            if (unsupportedItems.isNotEmpty()) {
                val header = WifiEncryptionStandardListItem(
                    R.string.wifi_encryption_standard_not_supported,
                    isHeader =  true
                )
                finalList.add(header)
                finalList.addAll(unsupportedItems)
            }
            return finalList
        }
    }
}
