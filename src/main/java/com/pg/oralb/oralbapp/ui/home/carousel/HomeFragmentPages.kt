/*
 * Builds the brushing page of the home carousel and picks one of several data-bound layouts from
 * the shared HomeViewModel state. newInstance stores the page name in the arguments. onCreate
 * reads the name back, resolves it to a HomeCarouselPage and builds the click listener.
 * onCreateView then inflates the layout that inflatePageBinding picks and binds the view model
 * into it. Koin shares the view model with the host activity, so the layout choice and the
 * navigation events follow whatever state the home screen already holds.
 */
package com.pg.oralb.oralbapp.ui.home.carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.CarouselCard
import com.pg.oralb.oralbapp.data.model.CarouselCardButton
import com.pg.oralb.oralbapp.data.model.HomeCarouselPage
import com.pg.oralb.oralbapp.databinding.FragmentHomeChallengeBinding
import com.pg.oralb.oralbapp.databinding.FragmentHomeDentitionSixZoneCoverageBinding
import com.pg.oralb.oralbapp.databinding.FragmentHomeDentitionSixZonePressureBinding
import com.pg.oralb.oralbapp.databinding.FragmentHomeDentitionSixteenZoneCoverageBinding
import com.pg.oralb.oralbapp.databinding.FragmentHomeDentitionSixteenZonePressureBinding
import com.pg.oralb.oralbapp.databinding.FragmentHomeProgressTimerBinding
import com.pg.oralb.oralbapp.databinding.FragmentHomeZeroStateBinding
import com.pg.oralb.oralbapp.ui.components.CarouselButtonClickListener
import com.pg.oralb.oralbapp.ui.home.HomeViewModel

import kotlin.Lazy

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HomeFragmentPages : BaseFragment() {

    companion object {
        /**
         * Arguments key that newInstance writes the page name under and onCreate reads it from.
         */
        private const val BUNDLE_KEY_PAGE_NAME = "pageName"

        fun newInstance(pageName: String): HomeFragmentPages =
            HomeFragmentPages().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_KEY_PAGE_NAME, pageName)
                }
            }
    }

    /**
     * Resolved on the first getViewModel call and scoped by Koin to the host activity, so other
     * fragments of that activity get the same instance.
     */
    private val viewModelLazy: Lazy<HomeViewModel> = activityViewModel()

    /**
     * Overwritten in onCreate; the default only matters for reads made before then.
     */
    private var carouselPage: HomeCarouselPage = HomeCarouselPage.BRUSHING
    /**
     * Assigned in onCreate, so reading it earlier throws; onCreateView hands it to the challenge
     * card.
     */
    private lateinit var listener: CarouselButtonClickListener

    private fun getViewModel(): HomeViewModel = viewModelLazy.value

    /**
     * Chooses by carousel background. The all-bases background picks one of four dentition layouts
     * by zone count and pressure setting, the timer background picks the progress timer, and any
     * other value picks the zero state. For example, bg_all_bases with isSixteenZone false and
     * pressureEnabled true inflates the six-zone pressure layout. attachToParent is false because
     * the fragment manager adds the returned root itself.
     */
    fun inflatePageBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return when (getViewModel().carouselState.backgroundRes) {
            R.drawable.bg_all_bases ->
                if (getViewModel().isSixteenZone) {
                    if (getViewModel().carouselState.zoneConfig.pressureEnabled)
                        FragmentHomeDentitionSixteenZonePressureBinding.inflate(inflater, container, false)
                    else FragmentHomeDentitionSixteenZoneCoverageBinding.inflate(inflater, container, false)
                } else {
                    if (getViewModel().carouselState.zoneConfig.pressureEnabled)
                        FragmentHomeDentitionSixZonePressureBinding.inflate(inflater, container, false)
                    else FragmentHomeDentitionSixZoneCoverageBinding.inflate(inflater, container, false)
                }
            R.drawable.bg_brushing_timer_home ->
                FragmentHomeProgressTimerBinding.inflate(inflater, container, false)
            else ->
                FragmentHomeZeroStateBinding.inflate(inflater, container, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to BRUSHING, so an instance created without newInstance
        // still resolves.
        val pageName = arguments?.getString(BUNDLE_KEY_PAGE_NAME) ?: "BRUSHING"

        // Any name other than BRUSHING throws here, so fragment creation fails.
        carouselPage = resolveCarouselPage(pageName)

        // A card tap sends the primary button's navigation to navigationEvents, and a button tap
        // sends the secondary button's navigation.
        listener = object : CarouselButtonClickListener {
            override fun onCardClick(carouselCard: CarouselCard) {
                getViewModel().navigationEvents.value = carouselCard.primaryButton.navigation
            }

            override fun onButtonClick(carouselCard: CarouselCard) {
                getViewModel().navigationEvents.value = carouselCard.secondaryButton.navigation
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return when (carouselPage) {
            HomeCarouselPage.BRUSHING -> {
                val binding = inflatePageBinding(inflater, container)
                // Each generated binding type declares its own viewModel setter, so every branch
                // needs its own smart cast even though all of them get the same instance.
                when (binding) {
                    is FragmentHomeDentitionSixZoneCoverageBinding ->
                        binding.viewModel = getViewModel()
                    is FragmentHomeDentitionSixZonePressureBinding ->
                        binding.viewModel = getViewModel()
                    is FragmentHomeDentitionSixteenZoneCoverageBinding ->
                        binding.viewModel = getViewModel()
                    is FragmentHomeDentitionSixteenZonePressureBinding ->
                        binding.viewModel = getViewModel()
                    is FragmentHomeProgressTimerBinding ->
                        binding.viewModel = getViewModel()
                    is FragmentHomeZeroStateBinding ->
                        binding.viewModel = getViewModel()
                    is FragmentHomeChallengeBinding -> {
                        binding.viewModel = getViewModel()
                        binding.carouselCard.apply {
                            card = CarouselCard.Builder()
                                .title(getString(R.string.home_carousel_30dc_setup_title))
                                .description(getString(R.string.mvp2_goals_power_habits_description))
                                .button(
                                    CarouselCardButton.Builder()
                                        .text(getString(R.string.global_start_now))
                                        .enabled(true)
                                        .navigation(CarouselCardButton.Navigation.GOALS)
                                        .build()
                                )
                                .build()
                            // The qualified this picks the fragment's listener, not the listener
                            // property of the carousel view being assigned.
                            listener = this@HomeFragmentPages.listener
                        }
                    }
                }
                // Applies the pending bindings at once, so the first frame shows view model data
                // instead of waiting for the next frame.
                binding.executePendingBindings()
                binding.root
            }
            // These pages are listed only to keep the when exhaustive. resolveCarouselPage throws
            // before carouselPage could hold any of them.
            HomeCarouselPage.BRUSHING_TUTORIAL,
            is HomeCarouselPage.EDUCATION_QUICK_GUIDE,
            HomeCarouselPage.EDUCATIONAL_LIBRARY ->
                throw pageNotSupportedError(carouselPage.pageName)
        }
    }

    private fun pageNotSupportedError(pageName: String): IllegalStateException {
        return IllegalStateException(
            "HomeFragmentPages cannot process $pageName carousel page. " +
                "This page must be processed by its own class!"
        )
    }

    /**
     * Only the exact string BRUSHING maps to a page; any other spelling, case or an empty string
     * throws.
     */
    fun resolveCarouselPage(pageName: String): HomeCarouselPage {
        return when (pageName) {
            "BRUSHING" -> HomeCarouselPage.BRUSHING
            else -> throw pageNotSupportedError(pageName)
        }
    }
}
