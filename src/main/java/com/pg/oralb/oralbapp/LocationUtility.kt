package com.pg.oralb.oralbapp

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import java.util.Locale
import timber.log.Timber

/**
 * Utility class to determine user's location.
 */
class LocationUtility(
    private val context: Context,
    private val oralBPreferences: OralBPreferences,
) {
    /**
     * Precedence: the China market flag wins over the dev setting, which wins over the device
     * default. Only the first two combine the stored language with a forced country.
     */
    fun getLocale(): Locale {
        val devSettingsLocale = oralBPreferences.getDevSettingLocale()
        val language = oralBPreferences.getLanguage()
        var userLocale: Locale

        when {
            oralBPreferences.isChinaMarketEnabled() -> {
                Timber.d("User locale is forced to China")
                userLocale = Locale(language, CountryCode.CHINA.shortCode)
            }
            // A blank dev setting counts as unset, so it falls through to the device locale.
            !devSettingsLocale.isNullOrBlank() -> {
                Timber.d("User locale will be determined by dev setting")
                userLocale = Locale(language, devSettingsLocale)
            }
            else -> {
                userLocale = getDeviceLocale()
            }
        }
        return userLocale
    }

    private fun getDeviceLocale(): Locale {
        Timber.d("Using device language to determine locale: ${Locale.getDefault().country}")
        return Locale.getDefault()
    }

    fun isCountry(countryCode: CountryCode) : Boolean {
        return countryCode.shortCode == getCountryCode()
    }

    /**
     * Lowercased to match the lowercase CountryCode short codes. For example, a device locale
     * en_US gives "us", which matches UNITED_STATES.
     */
    fun getCountryCode(): String {
        return getLocale().getCountry().lowercase()
    }

    fun isChina(): Boolean {
        return isCountry(CountryCode.CHINA)
    }

    fun isUnitedStates(): Boolean {
        return isCountry(CountryCode.UNITED_STATES)
    }

    /** Whether the user's country falls under the GDPR; see [isInRegionTwo]. */
    fun isGdprCountry(): Boolean = getLocale().isInRegionTwo()

    /**
     * Whether the user's country gets the registration legal text of app version 8.5 instead of
     * the regional texts. No country is listed for it yet (LEGAL_TEXT_8_5_COUNTRIES).
     */
    fun usesLegalText85(): Boolean = getCountryCode() in LEGAL_TEXT_8_5_COUNTRIES

    /** Whether the device's GPS location provider is switched on. */
    fun isGpsEnabled(): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
            ?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false

    /** Whether the device's network location provider is switched on. */
    fun isNetworkLocationEnabled(): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
            ?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false

    /**
     * Whether the app holds the fine location permission. It reads only the context, so
     * OralBPreferences may call it while it is still being constructed.
     */
    val isLocationPermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * Analytics starts opted in only while location permission is not granted, as the stored
     * opt-in is turned off for granted users when old preferences are migrated.
     */
    val isAnalyticsOptInDefault: Boolean
        get() = !isLocationPermissionGranted

    companion object {
        /** Lowercase country codes that use the 8.5 legal text. */
        val LEGAL_TEXT_8_5_COUNTRIES: Set<String> = emptySet()

        /** The EU and EEA countries, where the GDPR applies, and the UK with its UK GDPR. */
        val GDPR_COUNTRIES: Set<String> = setOf(
            "at", "be", "bg", "hr", "cy", "cz", "dk", "ee", "fi", "fr", "de", "gr", "hu", "ie", "it",
            "lv", "lt", "lu", "mt", "nl", "pl", "pt", "ro", "sk", "si", "es", "se", "is", "li", "no", "gb"
        )

        enum class CountryCode(val shortCode: String) {
            CHINA("cn"),
            GERMANY("de"),
            ITALY("it"),
            SPAIN("es"),
            TURKEY("tr"),
            UNITED_STATES("us");
        }
    }
}

fun Locale.isUnitedStates(): Boolean = country.equals("US", ignoreCase = true)

/** Region two: the countries where the GDPR applies ([LocationUtility.GDPR_COUNTRIES]). */
fun Locale.isInRegionTwo(): Boolean = country.lowercase() in LocationUtility.GDPR_COUNTRIES
