/*
 * Shows the release notes of one app version. It reads the selected version from the
 * activity-scoped MoreWhatsNewViewModel, puts the version number in the title and the version's
 * items into a MoreWhatsNewAdapter, and marks what's new as seen once the view exists. A Close
 * navigation event returns to the version list, and WhatsNewVersion is ignored on this screen.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.toMajorMinorPatchString
import com.pg.oralb.oralbapp.databinding.FragmentMoreWhatsNewBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MoreWhatsNewFragment : BaseFragment() {

    /**
     * activityViewModel makes Koin hand back the activity-scoped instance, so selectedVersion is
     * shared with the other fragments of that activity.
     */
    val viewModel: MoreWhatsNewViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so it is set once per fragment instance rather than once per
        // created view.
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<MoreWhatsNewViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: MoreWhatsNewViewModel.ViewNavigation) {
                when (event) {
                    MoreWhatsNewViewModel.ViewNavigation.Close -> navigateToList()
                    MoreWhatsNewViewModel.ViewNavigation.WhatsNewVersion -> Unit
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setDarkIconsHeader()

        val binding = FragmentMoreWhatsNewBinding.inflate(inflater, container, false).apply {
            // getSelectedVersion is read as a pair: first is the version and second is its list of
            // display items.
            setViewModel(this@MoreWhatsNewFragment.viewModel)
            // Shows the version that selectVersion picked from the list, the newest one by default.
            titleText.text = `$InternalALPlugin`.f(this@MoreWhatsNewFragment, R.string.version, this@MoreWhatsNewFragment.viewModel.getSelectedVersion().first.toMajorMinorPatchString())

            // Setup RecyclerView
            whatsNewList.adapter = MoreWhatsNewAdapter(this@MoreWhatsNewFragment.viewModel.getSelectedVersion().second)
        }.root

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so returning to this screen marks it seen again.
        viewModel.markWhatsNewSeen()
    }

    /**
     * Goes to the version list through the navigation action declared for this fragment.
     */
    private fun navigateToList() =
        navigateFromFragment(R.id.action_moreWhatsNewFragment_to_moreWhatsNewListFragment)
}
