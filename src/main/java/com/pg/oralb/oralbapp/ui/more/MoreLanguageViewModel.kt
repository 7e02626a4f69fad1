/*
 * Applies a language choice in four steps: it records the change, stores both ids in preferences,
 * passes the selected id to Sydalio.e, and from that callback switches the app locale on the main
 * dispatcher before reporting back. currentLanguage reads the first application-level locale and
 * is empty when none is set.
 */
package com.pg.oralb.oralbapp.ui.more

import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.viewModelScope
import com.sydalio.android.Sydalio
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.util.extensions.toLocale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class MoreLanguageViewModel(
    private val oralBPreferences: OralBPreferences,
    private val analytics: AnalyticsService,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : BaseViewModel() {

    /**
     * Returns only the language part of the first locale, for example fr for a French locale, or
     * an empty string when the list is empty.
     */
    val currentLanguage get() = AppCompatDelegate.getApplicationLocales().get(0)?.language ?: ""

    fun setLanguage(
        selectedLanguageId: String,
        locale: String,
        onUpdateComplete: (Boolean) -> Unit
    ) {
        // This is logged before anything changes, so currentLanguage here is still the previous
        // language.
        analytics.logLanguageChanged(currentLanguage, selectedLanguageId)
        oralBPreferences.setLanguage(selectedLanguageId, locale)
        Timber.d("Sydalio language set to $selectedLanguageId")

        Sydalio.e(emptyList(), listOf(selectedLanguageId)) {
            onLanguageUpdateComplete(locale, onUpdateComplete, it)
        }
    }

    private fun onLanguageUpdateComplete(
        locale: String,
        onUpdateComplete: (isSuccess: Boolean) -> Unit,
        success: Boolean
    ) {
        Timber.log(if (success) Log.VERBOSE else Log.ERROR, "Sydalio update success: $success")
        // The locale change and the caller's callback run on mainDispatcher whatever thread
        // delivered the result. The locale is applied even when success is false.
        viewModelScope.launch(mainDispatcher) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale.toLocale()))
            onUpdateComplete(success)
        }
    }

}
