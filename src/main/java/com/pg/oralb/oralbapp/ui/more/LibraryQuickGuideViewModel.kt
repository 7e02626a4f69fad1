/*
 * Loads a quick guide by entry id, keeps the outcome as a Result in LiveData and maps it into the
 * adapter's page list. The view reports the visible page through setPageIndex, and that index
 * drives the back and forward flags. Button presses become one-off navigation events. Closing or
 * finishing reads the page index, the load outcome and contentRating to decide which analytics to
 * log. loadGuide must run first, because until then there is no guide and every tracking call does
 * nothing.
 */
package com.pg.oralb.oralbapp.ui.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.ContentfulInteractorInterface
import com.pg.oralb.oralbapp.network.ContentfulServiceResult
import com.pg.oralb.oralbapp.ui.NavigationEvent
import kotlinx.coroutines.launch
import timber.log.Timber

class LibraryQuickGuideViewModel(
    private val contentfulInteractor: ContentfulInteractorInterface,
    private val deviceInteractor: DeviceInteractor,
    private val oralBPreferences: OralBPreferences
) : BaseViewModel() {

    val navigationEvents = NavigationEvent<ViewNavigation>()

    private val guideResult = MutableLiveData<Result<LibraryQuickGuide>>()
    private val guideResultData: LiveData<Result<LibraryQuickGuide>> = guideResult
    /**
     * Set from outside; onFinishGuide logs a completion only for YES or NO.
     */
    var contentRating: ContentRating = ContentRating.NONE
    private var trafficSource: String = "unknown"

    val pagesLiveData = guideResultData.map { guide ->
        buildPages(guide)
    }

    /**
     * Reads the last value emitted by pagesLiveData, so it is empty until a mapped page list
     * exists.
     */
    private val pages: List<LibraryQuickGuideAdapterPage>
        get() = pagesLiveData.value ?: emptyList()

    sealed class ViewNavigation {
        data object Close : ViewNavigation()
        data object FinalPageButton : ViewNavigation()
        data object ArrowBackward : ViewNavigation()
        data object ArrowForward : ViewNavigation()
    }

    private val pageIndex = MutableLiveData(0)

    val canGoBackLiveData: LiveData<Boolean> = pageIndex.map {
        isNotFirstPage(it)
    }

    val canGoForwardLiveData: LiveData<Boolean> = pageIndex.map {
        isNotLastPage(it)
    }

    private fun sendTrackingEvent(trafficSource: String, contentCategory: String, contentName: String) {
        deviceInteractor.logQuickGuideView(trafficSource, contentCategory, contentName)
    }

    /**
     * Side effect: a usable guide also stores its id in preferences. Two guide pages give three
     * entries, the two plus FinalPage. A failed load, or a guide with no pages, gives a single
     * ErrorPage.
     */
    private fun buildPages(guide: Result<LibraryQuickGuide>): List<LibraryQuickGuideAdapterPage> {
        val quickGuide = guide.getOrNull()
        val pageData = quickGuide?.pages ?: emptyList()
        if (quickGuide != null && pageData.isNotEmpty()) {
            // set quick guide id
            oralBPreferences.setQuickGuideId(quickGuide.id)
            val pages = pageData.map { LibraryQuickGuideAdapterPage.QuickGuidePage(it) }
                .toMutableList<LibraryQuickGuideAdapterPage>()
            pages.add(LibraryQuickGuideAdapterPage.FinalPage)
            return pages.toList()
        }
        return listOf(LibraryQuickGuideAdapterPage.ErrorPage)
    }

    private fun isNotLastPage(integer: Int?): Boolean {
        // With three pages, index 2 gives false. A lone ErrorPage gives false at any index because
        // the size is 1.
        return (integer == null || integer != pages.size - 1) && pages.size != 1
    }

    private fun isLastPage(): Boolean {
        return pageIndex.value == pages.size - 1
    }

    private fun isSecondToLastPage(): Boolean {
        // With three pages this is index 1, the last guide page before FinalPage.
        return pageIndex.value == pages.size - 2
    }

    private fun isNotFirstPage(integer: Int?): Boolean {
        return integer == null || integer != 0
    }

    private fun isGuideSuccess(): Boolean? {
        return guideResultData.value?.isSuccess
    }

    /**
     * Logs nothing unless a successful guide has both a category and a name.
     */
    private fun trackGuideStart() {
        val guide = guideResultData.value?.getOrNull()
        val category = guide?.contentCategory
        val name = guide?.contentName
        if (category != null && name != null) {
            deviceInteractor.logGuideStart(
                trafficSource,
                category,
                name
            )
        }
    }

    private fun trackGuideCompletion(isPositive: Boolean) {
        val guide = guideResultData.value?.getOrNull()
        val category = guide?.contentCategory
        val name = guide?.contentName

        if (category != null && name != null) {
            deviceInteractor.logGuideCompletion(
                trafficSource,
                category,
                name,
                isPositive
            )
        }
    }

    /**
     * Emits Close first, then tries to log start and completion, which only happens near the end
     * of a loaded guide.
     */
    fun onClose() {
        navigationEvents.value = ViewNavigation.Close
        onFinishGuide()
    }

    fun setPageIndex(page: Int) {
        pageIndex.value = page
    }

    fun onArrowBackward() {
        navigationEvents.value = ViewNavigation.ArrowBackward
    }

    fun onArrowForward() {
        navigationEvents.value = ViewNavigation.ArrowForward
    }

    fun loadGuide(contentfulEntryId: String, trafficSource: String) {
        // Stored before the launch so that later start and completion logs use the same source as
        // the view log.
        this.trafficSource = trafficSource
        viewModelScope.launch {
            when (val result =
                contentfulInteractor.getQuickGuide(contentfulEntryId)) {
                is ContentfulServiceResult.SuccessQuickGuide -> {
                    guideResult.value = Result.success(result.quickGuide)
                    sendTrackingEvent(
                        trafficSource,
                        result.quickGuide.contentCategory,
                        result.quickGuide.contentName,
                    )
                }
                is ContentfulServiceResult.Failure -> {
                    guideResult.value = Result.failure(Exception(result.message))
                    Timber.w("${result.message}")
                }
                else -> {
                    // Any other result type is treated as a failure, so buildPages shows the
                    // ErrorPage.
                    val exception = IllegalStateException("Unhandled ContentfulServiceResult $result")
                    Timber.e(exception)
                    guideResult.value =
                        Result.failure(Exception("Unhandled ContentfulServiceResult $result"))
                }
            }
        }
    }

    fun onFinishGuide() {
        // With three guide pages plus FinalPage (size 4), only indexes 2 and 3 qualify. The start
        // is logged before any rating check, so a NONE rating still logs the start but no
        // completion.
        if ((isLastPage() || isSecondToLastPage()) && isGuideSuccess() == true) {
            trackGuideStart()
            when (contentRating) {
                ContentRating.NO -> {
                    trackGuideCompletion(false)
                }
                ContentRating.YES -> {
                    trackGuideCompletion(true)
                }
                ContentRating.NONE -> {
                    return
                }
            }
        }
    }
}
