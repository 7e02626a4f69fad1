package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.BaseActivity
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentMoreWhatsNewListBinding
import com.pg.oralb.oralbapp.ui.FragmentViewBindingDelegate
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MoreWhatsNewListFragment : BaseFragment(R.layout.fragment_more_whats_new_list) {

    /**
     * The view model is shared with the activity, so the detail screen reads the position that
     * selectVersion stores here.
     */
    private val viewModel by activityViewModel<MoreWhatsNewViewModel>()
    private val bindingDelegate: FragmentViewBindingDelegate<FragmentMoreWhatsNewListBinding> = viewBinding(FragmentMoreWhatsNewListBinding::bind)
    private val binding by bindingDelegate

    /**
     * Stays null until onViewCreated builds it, and the safe calls drop any details update that
     * arrives earlier.
     */
    private var adapter: MoreWhatsNewListAdapter? = null

    private fun setupHistoryRecyclerView() {
        val versions = viewModel.getVersionPairs().map { it.first }

        adapter = MoreWhatsNewListAdapter(versions) {
            viewModel.selectVersion(it)
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observeNavigation(this,object : NavigationEvent.NavigationObserver<MoreWhatsNewViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: MoreWhatsNewViewModel.ViewNavigation) {
                when (event) {
                    MoreWhatsNewViewModel.ViewNavigation.Close -> {
                        closeScreen()
                    }
                    MoreWhatsNewViewModel.ViewNavigation.WhatsNewVersion -> {
                        navigateToWhatsNew()
                    }
                }
            }
        })

        viewModel.liveData.observe(this) {
            adapter?.setShowWhatsNewIcon(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from the detail screen rebuilds the view and a fresh adapter. The observer set
        // up in onCreate has already seen the current value, and LiveData does not redeliver it,
        // so it is pushed again here.
        adapter?.setShowWhatsNewIcon(viewModel.liveData.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsGrey1()
        setupHistoryRecyclerView()

        binding.setViewModel(viewModel)

        super.onViewCreated(view, savedInstanceState)
    }

    private fun navigateToWhatsNew() {
        navigateFromFragment(R.id.action_moreWhatsNewListFragment_to_moreWhatsNewFragment)
    }

    private fun closeScreen() {
        // Opened over the tabs (More), the list returns to them; in an activity of its own it
        // finishes that activity.
        if (!findNavController().popBackStack(R.id.bottomNavigationFragment, false)) {
            (activity as? BaseActivity)?.finish()
        }
    }
}
