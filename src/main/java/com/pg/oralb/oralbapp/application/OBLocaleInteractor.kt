/*
 * Reads the app locale through AppCompat and the system locale through either the resource
 * configuration or LocaleManagerCompat. The source for the system locale is chosen by an
 * injectable SDK level. Both getters fall back to getDefaultLocale when the list they read has no
 * first entry.
 */
package com.pg.oralb.oralbapp.application

import android.content.Context
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.LocaleManagerCompat
import androidx.core.os.LocaleListCompat
import java.util.Locale

class OBLocaleInteractor(
    private val context: Context,
    private val sdkInt: Int = Build.VERSION.SDK_INT,
) : LocaleInteractor {

    override fun getAppLocale(): Locale {
        // Takes the first entry of AppCompatDelegate.o(); if that entry is null, the JVM default
        // locale is used.
        return AppCompatDelegate.getApplicationLocales().get(0) ?: getDefaultLocale()
    }

    override fun getSystemLocale(): Locale {
        // Below API 33 the system locale is the first locale in the resource configuration. An
        // empty list falls back to the default locale.
        return if (sdkInt < Build.VERSION_CODES.TIRAMISU) {
            val configuration = context.resources.configuration
            with(configuration) {
                if (!locales.isEmpty) {
                    locales[0]
                } else {
                    getDefaultLocale()
                }
            }
        } else {
            // From API 33 the first entry of LocaleManagerCompat.d is used, with the same default
            // fallback when it is null.
            LocaleManagerCompat.getSystemLocales(context).get(0) ?: getDefaultLocale()
        }
    }

    override fun setAppLocales(localeListCompat: LocaleListCompat) {
        AppCompatDelegate.setApplicationLocales(localeListCompat)
    }

    @VisibleForTesting
    open fun getDefaultLocale(): Locale {
        return Locale.getDefault()
    }
}
