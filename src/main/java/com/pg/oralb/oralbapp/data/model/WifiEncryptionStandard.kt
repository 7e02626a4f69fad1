/*
 * Pairs each Wi-Fi security choice with a display string and the WifiEncryption value it stands
 * for. fromEncryption maps back the other way. For every constant X, fromEncryption(X.encryption)
 * returns X, so the two directions stay consistent.
 */
package com.pg.oralb.oralbapp.data.model

import androidx.annotation.StringRes
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiEncryption
import com.pg.oralb.oralbapp.R

enum class WifiEncryptionStandard(@StringRes val nameResId: Int, val encryption: WifiEncryption) {
    NONE(R.string.wifi_encryption_none, WifiEncryption.NONE),
    WEP(R.string.wifi_encryption_wep, WifiEncryption.WEP),
    WPA(R.string.wifi_encryption_wpa, WifiEncryption.WPA_PSK),
    WPA2_PSK(R.string.wifi_encryption_wpa2, WifiEncryption.WPA2_PSK),
    WPA_WPA2(R.string.wifi_encryption_wpa_wpa2, WifiEncryption.WPA_WPA2_PSK),
    /**
     * Backed by WPA2_ENTERPRISE, not WPA2_PSK; that value is taken by WPA2_PSK above.
     */
    WPA2(R.string.wifi_encryption_wpa2_enterprise, WifiEncryption.WPA2_ENTERPRISE),
    WPA3(R.string.wifi_encryption_wpa3, WifiEncryption.WPA3_PSK),
    /**
     * Backed by WifiEncryption.WPA3_SAE.
     */
    WPA3_ENTERPRISE(R.string.wifi_encryption_wpa3_enterprise, WifiEncryption.WPA3_SAE),
    WPA2_WPA3_PSK(R.string.wifi_encryption_wpa2_wpa3, WifiEncryption.WPA2_WPA3_PSK),
    WAPI_PSK(R.string.wifi_encryption_wapi_psk, WifiEncryption.WAPI_PSK);

    companion object {
        /**
         * This when has no else branch, so it must name every WifiEncryption value, and any new
         * value needs a branch here.
         */
        fun fromEncryption(wifiEncryption: WifiEncryption) = when (wifiEncryption) {
            WifiEncryption.NONE -> NONE
            WifiEncryption.WEP -> WEP
            WifiEncryption.WPA_PSK -> WPA
            WifiEncryption.WPA2_PSK -> WPA2_PSK
            WifiEncryption.WPA_WPA2_PSK -> WPA_WPA2
            WifiEncryption.WPA2_ENTERPRISE -> WPA2
            WifiEncryption.WPA3_PSK -> WPA3
            WifiEncryption.WPA2_WPA3_PSK -> WPA2_WPA3_PSK
            WifiEncryption.WAPI_PSK -> WAPI_PSK
            WifiEncryption.WPA3_SAE -> WPA3_ENTERPRISE
        }
    }
}
