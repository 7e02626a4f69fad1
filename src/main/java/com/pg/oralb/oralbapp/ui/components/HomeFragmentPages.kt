package com.pg.oralb.oralbapp.ui.components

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
import com.pg.oralb.oralbapp.data.model.HomeDisplay
import com.pg.oralb.oralbapp.data.model.SixZonePressureRecommendationDisplay
import com.pg.oralb.oralbapp.data.model.SixteenZonePressureRecommendationDisplay
import com.pg.oralb.oralbapp.databinding.FragmentHomeDentitionSixZoneCoverageBinding
import com.pg.oralb.oralbapp.databinding.FragmentHomeDentitionSixZonePressureBinding
import com.pg.oralb.oralbapp.databinding.FragmentHomeDentitionSixteenZoneCoverageBinding
import com.pg.oralb.oralbapp.databinding.FragmentHomeDentitionSixteenZonePressureBinding
import com.pg.oralb.oralbapp.databinding.FragmentHomeProgressTimerBinding
import com.pg.oralb.oralbapp.databinding.FragmentHomeTutorialBinding
import com.pg.oralb.oralbapp.databinding.FragmentHomeZeroStateBinding
import com.pg.oralb.oralbapp.ui.home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Fragment representing a single page within the Home ViewPager2.
 *
 * Each page is created from a carousel position, and its inflated layout
 * depends on the current Home display state.
 */
class HomeFragmentPages : BaseFragment() {

    private val viewModel: HomeViewModel by activityViewModel()
    /**
     * Placeholder only; onCreate always replaces it from the arguments before any view is created.
     */
    private var carouselPage: HomeCarouselPage = HomeCarouselPage.BRUSHING

    private lateinit var listener: CarouselButtonClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolve which carousel page this fragment represents.
        val position = arguments?.getInt(POSITION) ?: 0
        // Missing arguments read as position 0. A position that matches no page also falls back to
        // BRUSHING, so an unknown index never leaves this unset.
        carouselPage = HomeCarouselPage.values().firstOrNull { item -> item.position == position } ?: HomeCarouselPage.BRUSHING
        // The primary callback reads the card's right button and the secondary reads the left.
        // Events go to the shared view model, so the host screen receives them rather than this
        // page.
        listener = object : CarouselButtonClickListener {
            override fun onPrimaryButtonClick(carouselCard: CarouselCard) {
                viewModel.navigationEvent.value = carouselCard.buttonRight.navigation
            }
            override fun onSecondaryButtonClick(carouselCard: CarouselCard) {
                viewModel.navigationEvent.value = carouselCard.buttonLeft.navigation
            }
        }
    }

    /**
     * The layout is picked from the view model state at the moment the view is created. A later
     * change in background, connection or pressure takes effect only when this view is recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Select the binding based on page type and current display configuration.
        val binding = when (carouselPage) {
            // This `when` is an expression over the enum, so a new HomeCarouselPage value will not
            // compile until it gets a branch here.
            HomeCarouselPage.BRUSHING -> createPageBinding(inflater, container)
            HomeCarouselPage.TUTORIAL -> FragmentHomeTutorialBinding.inflate(inflater, container, false)
        }

        // Bind the view model and listeners based on the concrete binding type.
        when (binding) {
            is FragmentHomeZeroStateBinding -> {
                binding.viewModel = viewModel
                binding.carouselCardBinding.carouselCard = viewModel.getHomeDisplay().carouselCard
                binding.carouselCardBinding.clickListener = listener
            }
            is FragmentHomeProgressTimerBinding -> {
                binding.viewModel = viewModel
                // In this layout the included card binding is named carouselCard, not
                // carouselCardBinding.
                binding.carouselCard.carouselCard = viewModel.getHomeDisplay().carouselCard
                binding.carouselCard.clickListener = listener
            }
            is FragmentHomeDentitionSixZonePressureBinding -> {
                binding.viewModel = viewModel
                binding.carouselCardBinding.carouselCard = viewModel.getHomeDisplay().carouselCard
                binding.carouselCardBinding.clickListener = listener
            }
            is FragmentHomeDentitionSixteenZonePressureBinding -> {
                binding.viewModel = viewModel
                binding.carouselCard.carouselCard = viewModel.getHomeDisplay().carouselCard
                binding.carouselCard.clickListener = listener
            }
            is FragmentHomeDentitionSixZoneCoverageBinding -> {
                binding.viewModel = viewModel
                binding.carouselCardBinding.carouselCard = viewModel.getHomeDisplay().carouselCard
                binding.carouselCardBinding.clickListener = listener
            }
            is FragmentHomeDentitionSixteenZoneCoverageBinding -> {
                binding.viewModel = viewModel
                binding.carouselCardBinding.carouselCard = viewModel.getHomeDisplay().carouselCard
                binding.carouselCardBinding.clickListener = listener
            }
            is FragmentHomeTutorialBinding -> {
                binding.viewModel = viewModel
                // The tutorial page builds its own card from string resources instead of using
                // homeDisplay.carousel. Only the left button is set, and the secondary callback
                // reads the left button, so that button is what leads to TUTORIAL.
                binding.carouselCard.carouselCard = CarouselCard.Builder()
                    .setTitle(requireContext().resources.getString(R.string.tutorial_carousel_title))
                    .setParagraph(requireContext().resources.getString(R.string.tutorial_carousel_description))
                    .setButtonLeft(
                        CarouselCardButton.Builder()
                            .setText(
                                requireContext().resources.getString(
                                    R.string.tutorial_carousel_button
                                )
                            )
                            .setVisible(true)
                            .setNavigation(CarouselCardButton.Navigation.TUTORIAL)
                            .build()
                    )
                    .build()
                binding.carouselCard.clickListener = listener
            }
        }

        // Ensure immediate binding updates are applied.
        binding.executePendingBindings()

        // Return the root view of the selected inflated binding
        return binding.root
    }

    /**
     * Selects the appropriate layout binding for the brushing page based on the user's current state.
     *
     * The selected layout is determined by the display background, brush connectivity,
     * and whether a pressure dentition layout should be shown.
     *
     * @param inflater The [LayoutInflater] used to inflate the selected layout.
     * @param container The optional parent view group that may be used for layout params.
     * @return The appropriate [ViewDataBinding] instance corresponding to the current state:
     * - Zero state layout
     * - Progress timer layout
     * - Dentition 16-zone pressure or coverage layout
     * - Dentition 6-zone pressure or coverage layout
     */
    fun createPageBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Branch order matters. bg_all_bases is checked first. A connected brush gives the 16-zone
        // layouts and no connection gives the 6-zone ones. The pressure flag then picks pressure
        // over coverage. Any background other than the two checked here falls through to the zero
        // state.
        return when {
            // Dentition - 16 or 6 zones, showing pressure or coverage
            viewModel.getHomeDisplay().cardBackground == R.drawable.bg_all_bases ->
                if (viewModel.isBrushConnected) {
                    if(viewModel.getHomeDisplay().isPressureDentition()){
                        FragmentHomeDentitionSixteenZonePressureBinding.inflate(inflater, container, false)
                    }else{
                        FragmentHomeDentitionSixteenZoneCoverageBinding.inflate(inflater, container, false)
                    }
                }else{
                    if(viewModel.getHomeDisplay().isPressureDentition()){
                        FragmentHomeDentitionSixZonePressureBinding.inflate(inflater, container, false)
                    }else{
                        FragmentHomeDentitionSixZoneCoverageBinding.inflate(inflater, container, false)
                    }
                }
            // ProgressTimer - brushing timer background
            viewModel.getHomeDisplay().cardBackground == R.drawable.bg_brushing_timer_home -> {
                FragmentHomeProgressTimerBinding.inflate(inflater, container, false)
            }
            // ZeroState - any other background
            else -> {
                FragmentHomeZeroStateBinding.inflate(inflater, container, false)
            }
        }
    }

    /**
     * The dentition displays that HomeDisplayBuilder makes for pressure carry a pressure
     * recommendation; the coverage ones a coverage recommendation.
     */
    private fun HomeDisplay.isPressureDentition() =
        recommendationDisplay is SixZonePressureRecommendationDisplay ||
            recommendationDisplay is SixteenZonePressureRecommendationDisplay

    companion object {
        /**
         * Key used to pass the carousel position into the fragment as an argument.
         */
        const val POSITION = "position"

        /**
         * Creates a new [HomeFragmentPages] instance for the given carousel [position].
         *
         * - Stores the screen position as a fragment argument.
         *
         * @param position The carousel index used by the ViewPager2 adapter.
         * @return A configured [HomeFragmentPages] instance.
         */
        fun newInstance(position: Int): HomeFragmentPages {
            // The position goes into the arguments Bundle because the framework restores arguments
            // when it recreates the fragment, but it does not keep constructor parameters.
            val fragment = HomeFragmentPages()
            val args = Bundle()
            args.putInt(POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }
}
