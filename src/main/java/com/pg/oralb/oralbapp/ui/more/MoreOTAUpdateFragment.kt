/*
 * Lets the user choose where OTA firmware manifests are fetched from. A spinner lists "PROD", the
 * configured firmware paths, the view model's log entries and "CUSTOM", whose text comes from an
 * input field. Selecting an entry resets the view model's messages and progress and pushes the
 * manifest location into it; every choice except CUSTOM also resets the OTA repository. Between
 * onResume and onPause, the view model's observers are attached to device and OTA event sources,
 * and a property callback rebinds the layout. A bleSession result shows one of two dialogs.
 */
package com.pg.oralb.oralbapp.ui.more

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.databinding.Observable
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SydalioStrings
import unnamed.BaseAppFragment
import unnamed.ConfirmationDialog
import unnamed.FragmentMoreOtaBinding
import unnamed.ListItemAdapter
import unnamed.OtaSettingsViewModel
import com.pg.oralb.oralbapp.ui.viewBinding

class MoreOTAUpdateFragment : BaseAppFragment(R.layout.fragment_more_ota), AdapterView.OnItemSelectedListener {

    private val viewModel: OtaSettingsViewModel by viewModel()

    private val binding: FragmentMoreOtaBinding by viewBinding(FragmentMoreOtaBinding::bind)

    /**
     * Reassigns the same view model to the binding on any property change, so the layout re-reads
     * every bound value. It is registered only while the fragment is resumed.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            binding.viewModel = viewModel
        }
    }

    /**
     * Both dialogs are created in onViewCreated. The bleSession observer can use them because
     * LiveData delivers values only once this fragment is started.
     */
    private lateinit var startDialog: ConfirmationDialog
    private lateinit var resultDialog: ConfirmationDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment, not its view, as owner. A true value shows startDialog,
        // while false or null shows resultDialog.
        viewModel.bleSession.observe(this) { success ->
            if (success == true) startDialog.show() else resultDialog.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsNeutral25()
        binding.viewModel = viewModel
        binding.appbar.setOnBackClickListener {
            findNavController().navigateUp()
        }

        startDialog = ConfirmationDialog(dialogManager, requireContext())
            .apply {
                setTitle(SydalioStrings.getString(2132018938, this@MoreOTAUpdateFragment))
                setMessageText(SydalioStrings.getString(2132018897, this@MoreOTAUpdateFragment))
                // Confirming this dialog also leaves the screen, unlike resultDialog, whose button
                // only dismisses.
                addPrimaryButton(R.string.dialog_action_ok) {
                    dismiss()
                    findNavController().navigateUp()
                }
                styleButtons()
            }

        resultDialog = ConfirmationDialog(dialogManager, requireContext())
            .apply {
                setTitle(SydalioStrings.getString(2132018939, this@MoreOTAUpdateFragment))
                setMessageText(SydalioStrings.getString(2132018898, this@MoreOTAUpdateFragment))
                addPrimaryButton(R.string.dialog_action_ok) { dismiss() }
                styleButtons()
            }

        populateFirmwareSpinner()
        binding.manifestSpinner.onItemSelectedListener = this
        binding.manifestInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Typed text reaches the view model only while CUSTOM is selected, so editing while a
            // preset is selected does not override that preset.
            override fun afterTextChanged(s: Editable?) {
                if (binding.manifestSpinner.selectedItem == "CUSTOM") {
                    viewModel.setManifestLocation(s.toString())
                }
            }
        })

        binding.manifestInputContainer.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // CUSTOM is always the last adapter item, so focusing the input switches the
                // spinner to it, and onItemSelected then reads the input text.
                binding.manifestSpinner.setSelection(binding.manifestSpinner.count - 1)
            }
        }
    }

    private fun populateFirmwareSpinner() {
        val manifestHistory = arrayListOf<String>().apply {
            add("PROD")
            add(SydalioStrings.getString(R.string.ota_firmware_path_one, this@MoreOTAUpdateFragment).trim())
            add(SydalioStrings.getString(R.string.ota_firmware_path_two, this@MoreOTAUpdateFragment).trim())
            add(SydalioStrings.getString(R.string.ota_firmware_path_three, this@MoreOTAUpdateFragment).trim())
            add(SydalioStrings.getString(R.string.ota_firmware_path_four, this@MoreOTAUpdateFragment).trim())
            add(SydalioStrings.getString(R.string.ota_firmware_path_five, this@MoreOTAUpdateFragment).trim())
            add(SydalioStrings.getString(R.string.ota_firmware_path_six, this@MoreOTAUpdateFragment).trim())
            add(SydalioStrings.getString(R.string.ota_firmware_path_seven, this@MoreOTAUpdateFragment).trim())
            add(SydalioStrings.getString(R.string.ota_firmware_path_eight, this@MoreOTAUpdateFragment).trim())
            add(SydalioStrings.getString(R.string.ota_firmware_path_nine, this@MoreOTAUpdateFragment).trim())
            add(SydalioStrings.getString(R.string.ota_firmware_path_ten, this@MoreOTAUpdateFragment).trim())
            add(SydalioStrings.getString(R.string.ota_firmware_path_china_0031, this@MoreOTAUpdateFragment).trim())
            add(SydalioStrings.getString(R.string.ota_firmware_path_china_0032, this@MoreOTAUpdateFragment).trim())
            add(SydalioStrings.getString(R.string.ota_firmware_path_china_0034, this@MoreOTAUpdateFragment).trim())
            add(SydalioStrings.getString(R.string.ota_firmware_path_china_0035, this@MoreOTAUpdateFragment).trim())
            add(SydalioStrings.getString(R.string.ota_firmware_path_china_0071, this@MoreOTAUpdateFragment).trim())
            // "PROD" stays on top, the manifests follow in descending order
            sortWith(Comparator { l, r ->
                when {
                    l == r -> 0
                    l == "PROD" -> -1
                    r == "PROD" -> 1
                    else -> r.compareTo(l)
                }
            })
            // Log entries are appended after sorting, so they keep the view model's order and sit
            // below the configured paths.
            for (entry in viewModel.logEntries) {
                add(entry)
            }
            add("CUSTOM")
        }
        val context = requireContext()
        binding.manifestSpinner.adapter = ListItemAdapter().apply {
            items = manifestHistory.toList()
            inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        val manifestLocation = viewModel.manifestLocation
        // An empty location selects PROD at index 0; otherwise the first exact match in the list
        // is selected.
        if (manifestLocation.isEmpty()) {
            binding.manifestSpinner.setSelection(0)
        } else {
            var found = false
            for (i in manifestHistory.indices) {
                val manifest = manifestHistory[i]
                if (viewModel.manifestLocation == manifest) {
                    binding.manifestSpinner.setSelection(i)
                    found = true
                    break
                }
            }
            // An unmatched location is treated as custom: CUSTOM is selected and the input is
            // filled with that location.
            if (!found) {
                binding.manifestSpinner.setSelection(manifestHistory.size - 1)
                SydalioStrings.setText(binding.manifestInput, viewModel.manifestLocation)
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent != null) {
            // Every adapter item is a String, so this cast holds for this spinner.
            val selectedItem = parent.getItemAtPosition(position) as String
            // lastError and ready are changed and announced only when their values differ, so
            // repeated selections raise no extra property notifications.
            if (viewModel.lastError != selectedItem) {
                viewModel.lastError = selectedItem
                viewModel.notifyPropertyChanged(318)
            }
            if (!viewModel.ready) {
                viewModel.ready = true
                viewModel.notifyPropertyChanged(185)
            }
            // Every selection resets the message, busy flag, footer and progress before the
            // location changes.
            viewModel.setPrimaryMessage("Press to check for new firmware and save URL for user flow.")
            viewModel.setSecondaryMessage("")
            viewModel.setBusy(false)
            viewModel.setFooterText("")
            viewModel.setProgress(0)

            if (selectedItem == "CUSTOM") {
                viewModel.setManifestLocation(binding.manifestInput.text.toString())
            } else if (selectedItem == "PROD") {
                // PROD maps to an empty location, the same value that makes
                // populateFirmwareSpinner select index 0.
                viewModel.setManifestLocation("")
                viewModel.otaRepository.reset()
            } else {
                viewModel.setManifestLocation(selectedItem)
                viewModel.otaRepository.reset()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Mirrors onResume: it detaches the same five observers, marks uploads inactive and removes
     * the rebinding callback, so none of them reacts while the screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        viewModel.deviceState.connectionEvents.removeObserver(viewModel.manifestUrlField)
        val ota = viewModel.otaRepository
        ota.downloadEvents.removeObserver(viewModel.manifestUrlLive)
        ota.updateEvents.removeObserver(viewModel.versionLabel)
        ota.progressEvents.removeObserver(viewModel.statusLive)
        ota.stateEvents.removeObserver(viewModel.versionLabelLive)
        ota.isUploadActive = false
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
    }

    override fun onResume() {
        super.onResume()
        val ota = viewModel.otaRepository
        ota.isUploadActive = true
        viewModel.deviceState.connectionEvents.addObserver(viewModel.manifestUrlField)
        ota.downloadEvents.addObserver(viewModel.manifestUrlLive)
        ota.updateEvents.addObserver(viewModel.versionLabel)
        ota.progressEvents.addObserver(viewModel.statusLive)
        ota.stateEvents.addObserver(viewModel.versionLabelLive)
        // Refresh runs after the observers are attached, so any events raised from then on reach
        // them.
        viewModel.refresh()
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
    }
}
