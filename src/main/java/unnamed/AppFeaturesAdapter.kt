package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pg.oralb.oralbapp.ui.onboarding.AppFeatureFragment
import com.pg.oralb.oralbapp.ui.onboarding.AppFeaturesViewModel

/**
 * Pages of the onboarding app-features pager: one AppFeatureFragment per feature the view model
 * lists, in its order.
 */
class AppFeaturesAdapter(fragment: Fragment, viewModel: AppFeaturesViewModel) : FragmentStateAdapter(fragment) {

    private val features = viewModel.getFeatures()

    override fun createFragment(position: Int): Fragment = AppFeatureFragment.newInstance(features[position])

    override fun getItemCount(): Int = features.size
}
