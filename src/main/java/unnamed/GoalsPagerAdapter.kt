package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.challenges.AwardsFragment
import com.pg.oralb.oralbapp.ui.home.GoalsFragment

/**
 * Pages of the goals tab: the goals page first, the awards page second (the page that the
 * "scroll_to_awards" argument of GoalsViewPagerFragment selects).
 */
class GoalsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment = if (position == 0) GoalsFragment() else AwardsFragment()

    override fun getItemCount(): Int = tabTitles.size

    companion object {
        // Tab label of each page, in page order.
        val tabTitles = intArrayOf(R.string.goals_tab_goals, R.string.goals_tab_awards)
    }
}
