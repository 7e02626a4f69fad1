/*
 * Holds one post-brushing screen category's chosen screen and enabled flag, and publishes the
 * chosen screen's drawable through LiveData so observers see selection changes.
 */
package com.pg.oralb.oralbapp.bluetooth.postbrushing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class BrushDisplaySettingsScreenCategory(
    val category: PostBrushingScreenCategory,
    currentlySelectedOption: BrushDisplaySettingsScreen,
    isEnabled: Boolean
){

    /**
     * Only updateIfSameCategory can change this, which keeps it in step with the drawable
     * LiveData.
     */
    var selectedScreen: BrushDisplaySettingsScreen = currentlySelectedOption
        private set
    var isEnabled: Boolean = isEnabled

    private val _screenDrawableId: MutableLiveData<Int> = MutableLiveData(currentlySelectedOption.screenDrawableId)
    val drawableLiveData: LiveData<Int>
        get() = _screenDrawableId

    fun updateIfSameCategory(currentlySelectedOption: BrushDisplaySettingsScreen): Boolean {
        // A screen from another category is ignored and leaves the selection and drawable
        // unchanged. The returned flag says whether the update was applied.
        val categoriesMatch = PostBrushingScreenCategory.fromConfigurationScreen(currentlySelectedOption.characteristic) == category
        if (categoriesMatch) {
            selectedScreen = currentlySelectedOption
            _screenDrawableId.value = currentlySelectedOption.screenDrawableId
        }
        return categoriesMatch
    }
}
