/*
 * Shows one onboarding quick-guide page, taken from a serialized QuickGuidePage argument, and
 * binds it to the QuickGuideViewModel that the host activity owns. Only on the
 * ChooseSmartRingColor page does it build two rows of ring colour radio buttons, one from the
 * primary colour ids and one from the secondary ids, and it pre-checks any button that matches the
 * stored preference. A tap clears the other row, then saves the app colour, the picked colour and
 * its paired colour through the view model. Create it with newInstance, because onViewCreated
 * casts the argument without a null check.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.res.ResourcesCompat
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentQuickGuidePageBinding
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.ui.components.RingColorRadioButton
import com.pg.oralb.oralbapp.ui.onboarding.quickguide.QuickGuideId
import com.pg.oralb.oralbapp.ui.onboarding.quickguide.QuickGuidePage
import com.pg.oralb.oralbapp.util.ResourceConstants
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class QuickGuidePageFragment : BaseFragment(R.layout.fragment_quick_guide_page) {

    companion object {
        private const val QUICK_GUIDE_PAGE = "QUICK_GUIDE_PAGE"

        /**
         * Puts the page into the fragment arguments, so it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(quickGuidePage: QuickGuidePage) = QuickGuidePageFragment().apply {
            arguments = Bundle().apply {
                putSerializable(QUICK_GUIDE_PAGE, quickGuidePage)
            }
        }
    }

    /**
     * The view model is scoped to the activity, so every page fragment reads and writes the same
     * colour preference.
     */
    private val viewModel by activityViewModel<QuickGuideViewModel>()

    private val binding: FragmentQuickGuidePageBinding by viewBinding(FragmentQuickGuidePageBinding::bind)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setDarkIconsGrey1()

        (arguments?.getSerializable(QUICK_GUIDE_PAGE) as QuickGuidePage).also { page ->

            if(page.id == QuickGuideId.ChooseSmartRingColor) {
                // Each button's resolved colour int is compared with the preference value, not its
                // resource id. A match checks the button and records the app colour resource id,
                // with white mapped to grey1.
                ResourceConstants.primaryColorIds.forEach { colorResId ->
                    RingColorRadioButton(requireContext(), colorResId, true).apply {
                        if (viewModel.preferenceLiveData.value == getResourceColor(colorResId)) {
                            isChecked = true
                            viewModel.appColorResourceId =
                                if (colorResId == android.R.color.white) R.color.grey1 else colorResId
                        }
                        setOnClickListener { onPrimaryColorClicked(colorResId) }

                        // The margins and padding here are raw pixel values, not dp.
                        val param = RadioGroup.LayoutParams(
                            this@QuickGuidePageFragment.context, null
                        ).apply {
                            setMargins(
                                15, 0, 15, 0
                            )
                        }
                        setPadding(
                            10, 10, 10, 10
                        )
                        binding.pressureRadioGroup.addView(this, param)
                    }
                }

                ResourceConstants.secondaryColorIds.forEach { colorResId ->
                    RingColorRadioButton(requireContext(), colorResId, true).apply {
                        if (viewModel.preferenceLiveData.value == getResourceColor(colorResId)) {
                            isChecked = true
                            // Unlike the primary row, this row stores the id as it is, with no
                            // white-to-grey1 mapping.
                            viewModel.appColorResourceId = colorResId
                        }
                        setOnClickListener { onSecondaryColorClicked(colorResId) }

                        val param = RadioGroup.LayoutParams(
                            this@QuickGuidePageFragment.context, null
                        ).apply {
                            setMargins(
                                15, 0, 15, 0
                            )
                        }
                        setPadding(
                            10,
                            10,
                            10,
                            10
                        )
                        binding.pressureRadioGroupAlt.addView(this, param)
                    }
                }
            }

            // These bindings are set for every page type, after any colour buttons have been
            // added.
            binding.viewModel = viewModel
            binding.page = page
        }
    }

    private fun onPrimaryColorClicked(colorResourceId: Int) {
        // The two rows are separate RadioGroups, so checking a button in one does not uncheck the
        // other. Clearing the other group keeps a single visible choice.
        binding.pressureRadioGroupAlt.clearCheck()
        selectRingColor(colorResourceId)
    }

    private fun onSecondaryColorClicked(colorResourceId: Int) {
        binding.pressureRadioGroup.clearCheck()
        selectRingColor(colorResourceId)
    }

    /**
     * For example, if android white is picked, grey1 is saved as the app colour id, while the
     * second argument is still the resolved white colour.
     */
    private fun selectRingColor(colorResourceId: Int) {
        val appColorResourceId =
            if (colorResourceId == android.R.color.white) R.color.grey1
            else colorResourceId
        // The third colour comes from getColorResourcePairs and falls back to the picked colour itself
        // when the map has no entry.
        viewModel.saveColors(
            appColorResourceId,
            resources.getColor(colorResourceId, null),
            resources.getColor(ResourceConstants.getColorResourcePairs()[colorResourceId] ?: colorResourceId, null)
        )
    }

    /**
     * Resolves a colour resource id to a colour int with no theme.
     */
    private fun getResourceColor(colorResId: Int): Int {
        return ResourcesCompat.getColor(resources, colorResId, null)
    }

}
