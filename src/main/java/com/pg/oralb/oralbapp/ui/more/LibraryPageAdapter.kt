/*
 * Supplies the library ViewPager2 with one fragment per entry in pages, choosing the fragment
 * class from each page's subtype.
 */
package com.pg.oralb.oralbapp.ui.more

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class LibraryPageAdapter(
    fragment: Fragment,
    private val pages: List<LibraryQuickGuideAdapterPage>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int): Fragment {
        val item = pages[position]
        return when (item) {
            is LibraryQuickGuideAdapterPage.QuickGuidePage -> {
                LibraryQuickGuidePageFragment.newInstance(item.libraryQuickGuidePage)
            }
            is LibraryQuickGuideAdapterPage.ErrorPage -> {
                LibraryErrorFragment()
            }
            else -> {
                // Any page that is neither a guide page nor an error page becomes the closing
                // rating page.
                LibraryFinalPageFragment()
            }
        }
    }
}
