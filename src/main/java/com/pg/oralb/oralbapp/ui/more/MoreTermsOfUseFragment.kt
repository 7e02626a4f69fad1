/*
 * Builds the legal-links list under More: a back header, a shortened disclaimer shown only for the
 * United States, and a RecyclerView of MoreItemDisplay rows. Six fixed rows come first. Then come
 * two United States rows, an EU data act row when the default locale's country is in a fixed list,
 * and a privacy-choices row that is always last. A tapped row goes to a TypeResolver built from
 * the injected HostSettings, which navigates with this fragment's NavController.
 */
package com.pg.oralb.oralbapp.ui.more

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.MainApplication
import com.pg.oralb.oralbapp.databinding.FragmentMoreTermsOfUseBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SydalioStrings
import unnamed.BaseAppFragment
import unnamed.Country
import unnamed.FeatureFlagsStore
import unnamed.HostSettings
import unnamed.LocaleUtils
import unnamed.MoreItemDisplay
import unnamed.ProfileListAdapter
import unnamed.SettingsItem
import unnamed.TypeResolver
import unnamed.rString
import com.pg.oralb.oralbapp.ui.viewBinding

class MoreTermsOfUseFragment : BaseAppFragment(R.layout.fragment_more_terms_of_use) {
    private val binding by viewBinding(FragmentMoreTermsOfUseBinding::bind)
    private val viewModel: FeatureFlagsStore by viewModel()
    private val sharedStore: HostSettings by inject()
    /**
     * Assigned at the start of onViewCreated, before the adapter listener that reads it is set, so
     * every tap finds it initialised.
     */
    private lateinit var locationUtility: TypeResolver
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Rebuilt each time the view is created, so a recreated view gets a new resolver over the
        // same injected settings.
        locationUtility = TypeResolver(sharedStore)
        setDarkIconsNeutral25()
        binding.header.setOnBackClickListener { findNavController().navigateUp() }
        if (LocaleUtils.isCountry(Country.UNITED_STATES)) {
            // The disclaimer text is resolved against the Resources held in
            // MainApplication.resourcesRef, not the fragment's own, and the view is shown only in
            // this branch.
            val appResources: Resources = MainApplication.resourcesRef.get()!!
            SydalioStrings.setTextValue(
                binding.shortenedDisclaimer,
                SydalioStrings.getString(R.string.terms_shortened_disclaimer, appResources)
            )
            binding.shortenedDisclaimer.visibility = View.VISIBLE
        }

        // List order is screen order; every later add appends after these six rows.
        val settingItems = arrayListOf(
            MoreItemDisplay(
                SettingsItem.TERMS,
                drawable = R.drawable.ic_chevron_right_white,
                title = SydalioStrings.getString(R.string.terms_of_use, this),
                null
            ),
            MoreItemDisplay(
                SettingsItem.LICENSES,
                drawable = R.drawable.ic_chevron_right_white,
                title = SydalioStrings.getString(R.string.more_terms_licenses, this),
                null
            ),
            MoreItemDisplay(
                SettingsItem.IMPRINT,
                drawable = R.drawable.ic_chevron_right_white,
                title = SydalioStrings.getString(R.string.more_terms_imprint, this),
                null
            ),
            MoreItemDisplay(
                SettingsItem.PRIVACY,
                drawable = R.drawable.ic_chevron_right_white,
                title = SydalioStrings.getString(R.string.more_terms_privacy_policy, this),
                null
            ),
            MoreItemDisplay(
                SettingsItem.ACCESSIBILITY_STATEMENT,
                drawable = R.drawable.ic_chevron_right_white,
                title = SydalioStrings.getString(R.string.more_terms_accessibility_statement, this),
                null
            ),
            MoreItemDisplay(
                SettingsItem.PG_TERMS_CONDITIONS,
                drawable = R.drawable.ic_chevron_right_white,
                title = SydalioStrings.getString(R.string.more_terms_pg_terms_conditions, this),
                null
            )
        )

        // For example, a United States locale whose default-locale country is not in the list
        // below ends with nine rows: six fixed, these two, and privacy choices.
        if (LocaleUtils.isCountry(Country.UNITED_STATES)) {
            settingItems.add(
                MoreItemDisplay(
                    SettingsItem.CONSUMER_HEALTH_DATA_PRIVACY_POLICY,
                    drawable = R.drawable.ic_chevron_right_white,
                    title = SydalioStrings.getString(
                        R.string.more_terms_consumer_health_data_privacy_policy,
                        this
                    ),
                    null
                )
            )
            settingItems.add(
                MoreItemDisplay(
                    SettingsItem.DO_NOT_SELL,
                    drawable = R.drawable.ic_chevron_right_white,
                    title = SydalioStrings.getString(R.string.more_terms_do_not_sell, this),
                    null
                )
            )
        }

        // Besides EU members, the list also holds Iceland, Liechtenstein, Switzerland, Turkey and
        // the United Kingdom, and each of them gets the EU data act row.
        val euCountryCodes = listOf(
            Country.AUSTRIA,
            Country.BELGIUM,
            Country.BULGARIA,
            Country.CROATIA,
            Country.CYPRUS,
            Country.CZECH_REPUBLIC,
            Country.DENMARK,
            Country.ESTONIA,
            Country.FINLAND,
            Country.FRANCE,
            Country.GERMANY,
            Country.GREECE,
            Country.HUNGARY,
            Country.ICELAND,
            Country.IRELAND,
            Country.ITALY,
            Country.LATVIA,
            Country.LIECHTENSTEIN,
            Country.LITHUANIA,
            Country.LUXEMBOURG,
            Country.MALTA,
            Country.NETHERLANDS,
            Country.POLAND,
            Country.PORTUGAL,
            Country.ROMANIA,
            Country.SLOVAKIA,
            Country.SLOVENIA,
            Country.SPAIN,
            Country.SWEDEN,
            Country.SWITZERLAND,
            Country.TURKEY,
            Country.UNITED_KINGDOM
        ).map { it.shortCode }
        // The locale country is lowercased first, so a match needs lowercase shortCode values; for
        // example, a de_DE locale gives "DE", checked as "de".
        if (euCountryCodes.contains(LocaleUtils.getDefaultLocale().country.lowercase())) {
           // Unlike the other rows, this one leaves out the fourth argument and takes its default.
           settingItems.add(
              MoreItemDisplay(
                 SettingsItem.EU_DATA_ACT,
                 drawable = R.drawable.ic_chevron_right_white,
                 title = SydalioStrings.getString(R.string.more_terms_eu_data_act, this)
              )
           )
        }
        // Added in every case, so it is always the last row; the United States gets one title and
        // every other country gets the _eu string, both with their own icon.
        settingItems.add(
           MoreItemDisplay(
              SettingsItem.YOUR_PRIVACY_CHOICES,
              drawable = R.drawable.ic_your_privacy_choices,
              title = if (LocaleUtils.isCountry(Country.UNITED_STATES))
                 rString(R.string.more_terms_your_privacy_choices)
              else rString(R.string.more_terms_your_privacy_choices_eu),
              null
           )
        )

        // apply attaches the adapter and sets its listener in one block; the listener passes the
        // tapped item to navigateToDetailsPage.
        ProfileListAdapter(settingItems, true).apply {
            binding.termsURLList.adapter = this
            binding.termsURLList.layoutManager = LinearLayoutManager(context)
            listener = {
                locationUtility.navigateToDetailsPage(it, findNavController())
            }
        }
        // The base class's onViewCreated runs only after the list and header are fully set up.
        super.onViewCreated(view, savedInstanceState)
    }
}
