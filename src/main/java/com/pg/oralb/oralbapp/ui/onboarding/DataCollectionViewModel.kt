/*
 * Keeps the two consent choices of the onboarding data-collection screen and applies them when the
 * user continues. The screen writes each checkbox through setOptIn and setLocation. Both choices
 * start false, so a box the user never touches counts as declined. continueClicked then marks the
 * screen as shown, records consent, and passes the current choices to analytics and to the stored
 * location preference.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.application.legal.LegalRepository
import com.pg.oralb.oralbapp.application.legal.text.TermsText
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.navigation.oobe.OobeNavPath
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.EmbraceService
import kotlinx.coroutines.launch

class DataCollectionViewModel(
    private val preferences: OralBPreferences,
    private val legalRepository: LegalRepository,
    private val embraceService: EmbraceService,
    private val analyticsService: AnalyticsService,
    private val locationUtility: LocationUtility,
    private val deviceInteractor: DeviceInteractor
) : BaseViewModel() {
    private val termsText: TermsText = legalRepository.getTermsText()

    private val _optIn = MutableLiveData(false)
    val optIn: LiveData<Boolean> = _optIn

    private val _location = MutableLiveData(false)
    val location: LiveData<Boolean> = _location

    fun getNavPath(): OobeNavPath {
        // The quick guide is for the brush saved at the moment of the call, as in
        // TermsAndDataUseViewModel: an M10 has one.
        return OobeNavPath(OobeNavPath.Route.FINISH_DATA_COLLECTION(deviceInteractor.savedSonosMetadata.value?.model == SonosMetadata.Model.M10))
    }

    fun getLegalText(): String {
        return legalRepository.getTermsAndDataUseDescription()
    }

    private fun setAnalyticsOptIn(optIn: Boolean) {
        analyticsService.setAnalyticsOptIn(optIn)
    }

    fun continueClicked() {
        viewModelScope.launch {
            preferences.setDataCollectionShown(true)
            preferences.recordDataCollectionConsent()
            // Comparing with true turns a null value into false, so only an explicit true enables
            // analytics.
            setAnalyticsOptIn(_optIn.value == true)
            preferences.setLocationDataEnabled(_location.value == true)
            // Monitoring starts only once the user allowed location data
            if (_location.value == true) {
                embraceService.start()
            }
        }
    }

    fun setOptIn(isChecked: Boolean) {
        // Only stores the choice; nothing is saved or applied until continueClicked runs.
        _optIn.value = isChecked
    }

    fun setLocation(isChecked: Boolean) {
        _location.value = isChecked
    }
}
