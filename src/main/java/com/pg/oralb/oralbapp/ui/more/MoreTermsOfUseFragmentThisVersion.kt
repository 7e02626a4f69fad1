/*
 * This version's MoreTermsOfUseFragment: MoreTermsOfUseFragment.kt in this folder holds another
 * version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.DetailsActivity
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.MoreItemDisplay
import com.pg.oralb.oralbapp.data.model.MoreItemId
import com.pg.oralb.oralbapp.databinding.FragmentMoreTermsOfUseBinding
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.DTCUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists the legal and privacy links: the documents open in a custom tab from the addresses that
 * MoreTermsOfUseViewModel reads, licenses and imprint open MoreLegalMarkdownFragment. The
 * United States get their disclaimer and the consumer health data policy.
 */
class MoreTermsOfUseFragment : BaseFragment(R.layout.fragment_more_terms_of_use) {

    private val viewModel: MoreTermsOfUseViewModel by viewModel()
    private val locationUtility: LocationUtility by inject()
    private val binding by viewBinding(FragmentMoreTermsOfUseBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsHeader()
        // Opened on its own in DetailsActivity, back closes it; in the main graph it goes up.
        binding.appbar.setOnBackClickListener {
            if (activity is DetailsActivity) activity?.finish() else findNavController().navigateUp()
        }
        val unitedStates = locationUtility.isUnitedStates()
        if (unitedStates) {
            binding.shortenedDisclaimer.setText(R.string.terms_shortened_disclaimer)
            binding.shortenedDisclaimer.visibility = View.VISIBLE
        }
        // Display order; each row with what a tap on it opens.
        val rows = mutableListOf(
            row(MoreItemId.TERMS, R.string.terms_of_use) { openUrl(viewModel.termsAndConditionsUrl) },
            row(MoreItemId.LICENSES, R.string.more_terms_licenses) {
                // viewId is MoreLegalMarkdownFragment's document: 1 licenses, 2 imprint
                findNavController().navigate(R.id.action_moreTermsOfUseFragment_to_moreLegalMarkdownFragment_Licenses, bundleOf("viewId" to 1))
            },
            row(MoreItemId.IMPRINT, R.string.more_terms_imprint) {
                findNavController().navigate(R.id.action_moreTermsOfUseFragment_to_moreLegalMarkdownFragment_Imprint, bundleOf("viewId" to 2))
            },
            row(MoreItemId.PRIVACY, R.string.more_terms_privacy_policy) { openUrl(viewModel.legalInfo) },
            row(null, R.string.more_terms_accessibility_statement) { openUrl(viewModel.termsOfUse) },
            row(null, R.string.more_terms_pg_terms_conditions) { openUrl(viewModel.termsAndConditionsUrl) }
        )
        if (unitedStates) {
            rows.add(row(null, R.string.more_terms_consumer_health_data_privacy_policy) {
                openUrl(getString(R.string.more_legal_consumer_health_data_privacy_policy_url_us))
            })
        }
        rows.add(
            row(
                MoreItemId.YOUR_PRIVACY_CHOICES,
                if (unitedStates) R.string.more_terms_your_privacy_choices else R.string.more_terms_your_privacy_choices_eu,
                R.drawable.ic_your_privacy_choices
            ) { openUrl(viewModel.termsOfUseUri.toString()) }
        )
        val actions = rows.toMap()
        val adapter = MoreItemAdapter(rows.map { it.first }, true)
        adapter.onItemClick = { actions[it]?.invoke() }
        binding.termsURLList.layoutManager = LinearLayoutManager(context)
        binding.termsURLList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("More - Legal")
    }

    private fun row(id: MoreItemId?, title: Int, icon: Int = R.drawable.ic_chevron_right_white, open: () -> Unit) =
        MoreItemDisplay(id, icon, getString(title)) to open

    private fun openUrl(url: String) = DTCUtils.openInCustomTab(requireContext(), url)
}
