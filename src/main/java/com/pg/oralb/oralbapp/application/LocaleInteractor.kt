/*
 * Reads the app-level and system-level locales and replaces the per-app locale list. This keeps
 * the Android locale APIs behind one interface that callers depend on.
 */
package com.pg.oralb.oralbapp.application

import androidx.core.os.LocaleListCompat
import java.util.Locale

interface LocaleInteractor {
    /**
     * @return App's current locale
     */
    fun getAppLocale(): Locale

    /**
     * @return Device's current system locale
     */
    fun getSystemLocale(): Locale

    /**
     * Set the per app locales
     * @param localeListCompat Locales to set
     */
    fun setAppLocales(localeListCompat: LocaleListCompat)
}
