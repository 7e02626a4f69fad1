/*
 * Exposes stored onboarding preferences to the onboarding fragments. The brush and charger live
 * data are the preference objects themselves. The Sonos model, position resolution and user id are
 * read once when the view model is built and are not refreshed afterwards; their private setters
 * keep them read-only outside this class.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.shopify.livedataktx.MutableLiveDataKtx

class BaseOnBoardingViewModel(oralBPreferences: OralBPreferences) : BaseViewModel() {
    val brushLiveData: MutableLiveDataKtx<Brush?> = oralBPreferences.brushLiveData
    val chargerLiveData: MutableLiveDataKtx<Charger?> = oralBPreferences.chargerLiveData
    var sonosModel: SonosMetadata.Model = oralBPreferences.sonosMetadataLiveData.value?.model ?: SonosMetadata.Model.UNDEFINED
        private set
    var positionResolution: Int = oralBPreferences.sonosMetadataLiveData.value?.positionResolution ?: 0
        private set
    val userId: String = oralBPreferences.embraceUserId
}
