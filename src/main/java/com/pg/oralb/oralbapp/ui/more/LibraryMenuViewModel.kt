/*
 * Loads a quick guides library through the Contentful interactor and exposes the outcome as
 * LiveData holding a Kotlin Result; it also emits navigation events. getLibrary sets loading, runs
 * the request in viewModelScope and clears loading. It then posts either a success with the
 * library or a failure built from the service message, and observers of library show the guides or
 * an error.
 */
package com.pg.oralb.oralbapp.ui.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.network.ContentfulInteractorInterface
import com.pg.oralb.oralbapp.network.ContentfulServiceResult
import com.pg.oralb.oralbapp.ui.NavigationEvent
import kotlinx.coroutines.launch
import timber.log.Timber

class LibraryMenuViewModel(

    private val contentfulInteractor: ContentfulInteractorInterface
) : BaseViewModel() {

    val navigationEvent = NavigationEvent<ViewNavigation>()

    /**
     * Set to true before the request and back to false once any result returns, before the result
     * type is checked.
     */
    private var loading = MutableLiveData(false)

    private val libraryResult = MutableLiveData<Result<Library>>()

    val library: LiveData<Result<Library>>
        get() = libraryResult

    fun navigateBack() {
        navigationEvent.value = ViewNavigation.Back
    }

    fun getLibrary(contentfulEntryId: String) {
        loading.value = true
        viewModelScope.launch {
            val result = contentfulInteractor.getEducationNotification(
                contenfulEntryId = contentfulEntryId
            )
            loading.value = false
            when (result) {
                is ContentfulServiceResult.SuccessLibrary -> {
                    libraryResult.value = Result.success(result.library)
                }
                is ContentfulServiceResult.Failure -> {
                    libraryResult.value = Result.failure(Exception(result.message))
                    Timber.d("${result}.message")
                }
                else -> {
                    // Only SuccessLibrary and Failure are expected here; any other result is
                    // logged and thrown inside the coroutine, and library keeps its previous
                    // value.
                    val exception = IllegalStateException("Unhandled ContentfulServiceResult $result")
                    Timber.e(exception)
                    throw exception
                }
            }
        }
    }

    sealed class ViewNavigation {
        object Back : ViewNavigation()
    }
}
