/*
 * Shows one home carousel page whose card points to the app features. When its button is pressed,
 * the page opens the brushing tutorial navigation graph in a full-screen bottom sheet. The view
 * binding comes from the layout passed to the superclass constructor. The card and its listener
 * are set on the bound carousel view only after the view exists, so both are rebuilt each time the
 * view is recreated.
 */
package com.pg.oralb.oralbapp.ui.home.carousel

import android.os.Bundle
import android.view.View

import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.CarouselCard
import com.pg.oralb.oralbapp.data.model.CarouselCardButton
import com.pg.oralb.oralbapp.databinding.FragmentHomeTutorialBinding
import com.pg.oralb.oralbapp.ui.components.CarouselButtonClickListener
import com.pg.oralb.oralbapp.ui.components.FullScreenBottomSheetDialogFragment
import com.pg.oralb.oralbapp.ui.viewBinding

class HomeBrushingTutorialCarouselPageFragment : BaseFragment(R.layout.fragment_home_tutorial) {

    private val binding by viewBinding(FragmentHomeTutorialBinding::bind)

    companion object {
        fun newInstance(): HomeBrushingTutorialCarouselPageFragment = HomeBrushingTutorialCarouselPageFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.carouselCard.apply {
            card = CarouselCard.Builder()
                .title(getString(R.string.app_features))
                .description(getString(R.string.discover_features))
                .button(
                    CarouselCardButton.Builder()
                        .text(getString(R.string.show_me_features_cta))
                        .enabled(true)
                        .build()
                )
                .build()

            listener = object : CarouselButtonClickListener {
                // Taps on the card body do nothing; only the button opens the tutorial.
                override fun onCardClick(carouselCard: CarouselCard) {}

                override fun onButtonClick(carouselCard: CarouselCard) {
                    // Using the child fragment manager ties the sheet to this fragment, and the
                    // trailing lambda does nothing.
                    FullScreenBottomSheetDialogFragment.show(
                        navGraphRes = R.navigation.brushing_tutorial_nav_graph,
                        fragmentManager = childFragmentManager
                    ) { }
                }
            }
        }
    }

}
