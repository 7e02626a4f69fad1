/*
 * Closed set of page kinds: a wrapped guide page, or the single final page or error page.
 */
package com.pg.oralb.oralbapp.ui.more

sealed class LibraryQuickGuideAdapterPage {
    data class QuickGuidePage(
        val libraryQuickGuidePage: LibraryQuickGuidePage
    ) : LibraryQuickGuideAdapterPage()

    object FinalPage : LibraryQuickGuideAdapterPage()

    object ErrorPage : LibraryQuickGuideAdapterPage()
}
