/*
 * Brush screen in the More section that shows two pager pages, brush type and brush details, under
 * a toolbar that navigates up. It shares the activity-scoped MoreBrushViewModel with the connect
 * screen and reacts only to DetailsRequested events, which lead to the details destination. Pause
 * and resume are passed on to the view model, and each resume records the screen name through
 * trackScreen.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.q
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentMoreBrushBinding
import com.pg.oralb.oralbapp.livedata.SingleEventLiveData
import com.pg.oralb.oralbapp.util.navigateTo

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MoreBrushFragment : BaseFragment() {

    val viewModel: MoreBrushViewModel by activityViewModel<MoreBrushViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Connected and ConnectionFailed are handled by MoreBrushConnectFragment and do nothing
        // here.
        viewModel.brushEvents().observe(this, object : SingleEventLiveData.EventObserver<MoreBrushViewModel.BrushConnectionEvent>() {
            override fun onEvent(event: MoreBrushViewModel.BrushConnectionEvent) {
                when (event) {
                    MoreBrushViewModel.BrushConnectionEvent.Connected -> {}
                    MoreBrushViewModel.BrushConnectionEvent.ConnectionFailed -> {}
                    MoreBrushViewModel.BrushConnectionEvent.DetailsRequested -> navigateToBrushDetails()
                }
            }
        })
    }

    private fun navigateToBrushDetails() {
        navigateTo(R.id.action_more_brush_to_details)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        prepareView()
        val binding = FragmentMoreBrushBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.onScreenPaused()
    }

    override fun onResume() {
        super.onResume()
        trackScreen("More - Your Brush")
        viewModel.onScreenResumed()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childFragmentManager makes the page fragments children of this fragment, so they follow
        // its lifecycle.
        val adapter = MoreBrushPagerAdapter(childFragmentManager)
        val viewPager = requireView().findViewById<ViewPager>(R.id.more_pager)
        viewPager.setAdapter(adapter)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarDetails)
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    // Behavior 1: only the current page's fragment is resumed
    inner class MoreBrushPagerAdapter(fm: FragmentManager) : q(fm, 1) {

        /**
         * Position 0 is the brush type page, and any other position returns the details page. With
         * a count of 2, that is position 1.
         */
        override fun t(position: Int): Fragment =
                if (position == 0) {
                    MoreBrushTypeFragment()
                } else {
                    MoreBrushDetailsFragment()
                }

        override fun d(): Int = 2

        /**
         * Titles follow the same split as the pages and are read through the enclosing fragment.
         */
        override fun f(position: Int): CharSequence =
                if (position == 0) {
                    `$InternalALPlugin`.e(this@MoreBrushFragment, R.string.more_brush_type)
                } else {
                    `$InternalALPlugin`.e(this@MoreBrushFragment, R.string.more_brush_details)
                }
    }
}
