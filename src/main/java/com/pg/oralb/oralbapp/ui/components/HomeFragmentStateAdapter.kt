package com.pg.oralb.oralbapp.ui.components

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pg.oralb.oralbapp.data.model.HomeCarouselPage
import com.pg.oralb.oralbapp.ui.home.HomeViewModel

/**
 * [FragmentStateAdapter] that provides pages for the Home screen carousel.
 *
 * The adapter dynamically creates carousel fragments based on the available
 * default carousel pages and whether a brush is currently connected.
 * Each page is represented by a [HomeFragmentPages] instance.
 *
 * @param fragment The host fragment that contains the ViewPager2.
 * @param homeViewModel ViewModel used to determine available carousel pages.
 */
class HomeFragmentStateAdapter(fragment: Fragment,
                               homeViewModel:HomeViewModel):
    FragmentStateAdapter(fragment) {

    /**
     * List of active fragment instances hosted by the adapter.
     *
     * Pages are added or replaced as the carousel content changes.
     */
    private val pageIndexes = ArrayList<Fragment>()

    /**
     * Computed once, when the class is first used, from the enum entries marked default.
     */
    companion object{
        /**
         * Number of default carousel pages defined in [HomeCarouselPage].
         *
         * This value is used to initialize the carousel size at startup.
         */
        private val defaultPageCount = HomeCarouselPage.values().count { carouselPage ->
            carouselPage.default == true
        }
    }


    init {
        // A connected brush adds one page after the defaults. For example, two default pages plus
        // a connection give positions 0, 1 and 2.
        val brushingState = if(homeViewModel.isBrushConnected) 1 else 0
        val countState = defaultPageCount + brushingState
        // The upper bound is exclusive, so exactly countState pages are created.
        for(position in 0..<countState) {
            addPage(position)
        }
    }
    /**
     * Adds a new carousel page at the specified position.
     *
     * If the position lies within the current pages, the new page is inserted there.
     * Otherwise, the page is appended to the end of the carousel.
     *
     * @param position The index where the page should be added.
     */
    private fun addPage(position:Int){
        // Inside init, positions arrive in order 0, 1, 2…, so this always appends there. The
        // insert branch only matters if a position inside the current range is passed.
        if(position < pageIndexes.size){
            pageIndexes.add(position,HomeFragmentPages.newInstance(position))
        }else{
            pageIndexes.add(HomeFragmentPages.newInstance(position))
        }
        notifyDataSetChanged()
    }

    /**
     * Creates the fragment corresponding to the given carousel position.
     *
     * Any previously cached fragment at this position is replaced
     * to ensure a fresh instance is created.
     *
     * @param position The index of the carousel page.
     * @return The fragment instance for the requested page.
     */
    override fun createFragment(position: Int): Fragment {
        // The pager asks only for positions below getItemCount, which is the list size, so this
        // index is always in range. The entry is replaced so the list holds the instance the pager
        // actually uses.
        pageIndexes[position] = HomeFragmentPages.newInstance(position)
        return pageIndexes[position]
    }

    /**
     * Returns the total number of carousel pages.
     *
     * The count is derived from the number of fragments currently
     * managed by the adapter.
     */
    override fun getItemCount(): Int = pageIndexes.size
}
