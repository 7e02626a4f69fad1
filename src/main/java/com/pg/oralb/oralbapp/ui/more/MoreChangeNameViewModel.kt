/*
 * Lets the user edit their given and family names. The fields start from the logged-in user,
 * canSave revalidates both names when either changes, and updateName sends the trimmed names to
 * the platform and emits a navigation event on success.
 */
package com.pg.oralb.oralbapp.ui.more

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.platform.PlatformInteractor
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.TextValidators
import codes.alchemy.oralbplatform.model.user.User
import kotlinx.coroutines.launch

class MoreChangeNameViewModel(
    private val platformInteractor: PlatformInteractor,
    private val analyticsService: AnalyticsService
) : BaseViewModel() {

    sealed class ViewNavigation {
        object Back : ViewNavigation()
        object SuccessfullyUpdated : ViewNavigation()
    }

    /**
     * Falls back to an empty string when no user is loaded yet, and that empty string is what the
     * validators see first.
     */
    val firstName = MutableLiveData(platformInteractor.getLoggedInUser().value?.givenName ?: "")
    val lastName = MutableLiveData(platformInteractor.getLoggedInUser().value?.familyName ?: "")

    val firstNameValid = MutableLiveData(false)
    val lastNameValid = MutableLiveData(false)

    val navigationEvent = NavigationEvent<ViewNavigation>()

    /**
     * Read once at construction, so updateName uses this user even if the logged-in user changes
     * later, and does nothing when it is null.
     */
    val user: User? = platformInteractor.getLoggedInUser().value

    // True only when both the first and the last name are valid
    val canSave = MediatorLiveData<Boolean>().apply {
        // Each callback validates both names, so firstNameValid and lastNameValid are both
        // refreshed whenever either field changes.
        addSource(firstName) { firstName ->
            value = validateFirstName(firstName) && validateLastName(lastName.value?.trim() ?: "")
        }
        addSource(lastName) { lastName ->
            value = validateLastName(lastName) && validateFirstName(firstName.value?.trim() ?: "")
        }
    }

    fun updateName() {
        viewModelScope.launch {
            user?.let {
                // Names are trimmed before sending, so "  Ann " is stored as "Ann"; copy keeps
                // every other user field as it was.
                val userDto = user.copy(
                    givenName = firstName.value?.trim(),
                    familyName = lastName.value?.trim()
                )

                val result = platformInteractor.updateUser(user, userDto)

                // A failed update logs nothing and posts no event, so the screen stays where it
                // is.
                if (result.isSuccess) {
                    analyticsService.logAccountChange(AnalyticsService.AccountChangeType.NAME)
                    navigationEvent.postValue(ViewNavigation.SuccessfullyUpdated)
                }
            }
        }
    }

    /**
     * Trims the name, checks it with TextValidators, and stores the result in firstNameValid
     * before returning it.
     */
    private fun validateFirstName(name: String): Boolean {
        val isValid = TextValidators.isValidName(name.trim())
        firstNameValid.value = isValid
        return isValid
    }

    private fun validateLastName(lname: String): Boolean {
        val isValid = TextValidators.isValidName(lname.trim())
        lastNameValid.value = isValid
        return isValid
    }

}
