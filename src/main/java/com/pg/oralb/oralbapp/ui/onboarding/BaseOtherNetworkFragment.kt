/*
 * Base for the screen that adds a network by hand, driving its security spinner. The spinner is
 * filled from the charger features held by `wifiViewModel`, and a choice is written back through
 * `setSecurity`. An unsupported choice instead opens an informational dialog. Spinner position 0
 * is a placeholder header, so a list index is always the position minus one.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.WifiEncryptionStandardListItem
import com.pg.oralb.oralbapp.databinding.FragmentAddNetworkBinding
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.ui.components.WifiEncryptionStandardSpinnerAdapter
import com.pg.oralb.oralbapp.ui.components.dialogs.FullModalDialog

abstract class BaseOtherNetworkFragment : BaseFragment(R.layout.fragment_add_network), AdapterView.OnItemSelectedListener {
    abstract val wifiViewModel: BaseWifiViewModel

    val binding: FragmentAddNetworkBinding by viewBinding(FragmentAddNetworkBinding::bind)
    /**
     * Set by `populateEncryptionSpinner`, which `onViewCreated` runs before any selection callback
     * can read it.
     */
    private lateinit var wifiEncryptionStandardList: List<WifiEncryptionStandardListItem>

    private fun populateEncryptionSpinner() {
        wifiEncryptionStandardList = WifiEncryptionStandardListItem.createListItems(wifiViewModel.chargerFeatures)
        val wpaPSKSpinnerAdapter = WifiEncryptionStandardSpinnerAdapter(requireContext(), wifiEncryptionStandardList)
        binding.securitySpinner.adapter = wpaPSKSpinnerAdapter
        binding.securitySpinner.onItemSelectedListener = this

        // Restores a security value chosen earlier, adding one for the header row. If no standard
        // matches, `indexOfFirst` gives -1 and the spinner stays on the placeholder at 0.
        wifiViewModel.security.value?.let { encryption ->
            val selectedIndex = wifiViewModel.encryptionStandards.indexOfFirst { it.encryption == encryption }
            binding.securitySpinner.setSelection(selectedIndex + 1)
        }
    }

    @Suppress("unused")  // for AdapterView.OnItemSelectedListener
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Compensate for the header row which is just used as a placeholder
        val listIndex = position - 1

        // Position 0 and header entries are ignored. For example, position 3 reads list index 2.
        if (position > 0 && !wifiEncryptionStandardList[listIndex].isHeader) {
            if (wifiEncryptionStandardList[listIndex].isSupported)
                // Relies on `encryptionStandards` sharing its indices with the displayed list.
                wifiViewModel.setSecurity(wifiViewModel.encryptionStandards[listIndex].encryption)
            else {
                FullModalDialog(dialogManager, requireContext()).run {
                    setTitle(R.string.oobe_wifi_setup_state_inform_wpa3_compatibility_title)
                    setContentText(R.string.oobe_wifi_setup_state_inform_wpa3_compatability_body)
                    configurePrimaryAction()
                    setPrimaryAction(R.string.oobe_wifi_setup_state_inform_wpa3_compatibility_dismiss_button) {
                        dismiss()
                        // After dismissal the spinner returns to position 1, the first list entry.
                        this@BaseOtherNetworkFragment.binding.securitySpinner.setSelection(1)
                    }
                    configureSecondaryAction()
                    show()
                }
            }
        }
    }

    @Suppress("EmptyFunctionBlock")
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsSonosWhite()
        // Runs before `super.onViewCreated`, so the spinner and its list exist before the base
        // setup continues.
        populateEncryptionSpinner()
        super.onViewCreated(view, savedInstanceState)
    }
}
