/*
 * This version's MoreOTAUpdateFragment: MoreOTAUpdateFragment.kt in this folder holds another
 * version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.more

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentMoreOtaBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ConfirmationDialog
import unnamed.ListItemAdapter

/**
 * The firmware update test screen: the manifest to check ("PROD", the listed test manifests, the
 * saved custom ones, or "CUSTOM" with its own address), the check and upload buttons and the
 * device details that FragmentMoreOtaBinding binds to MoreOTAUpdateViewModel.
 */
class MoreOTAUpdateFragment : BaseFragment(R.layout.fragment_more_ota), AdapterView.OnItemSelectedListener {

    private val viewModel: MoreOTAUpdateViewModel by viewModel()

    // The binding's inflate(View) binds an already inflated root, as bind does elsewhere.
    private val binding by viewBinding(FragmentMoreOtaBinding::bind)

    private lateinit var startDialog: ConfirmationDialog
    private lateinit var resultDialog: ConfirmationDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Delivered once started, after onViewCreated has built both dialogs.
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<MoreOTAUpdateViewModel.OTAUpdateNavigation> {
            override fun onNavigationEvent(event: MoreOTAUpdateViewModel.OTAUpdateNavigation) {
                when (event) {
                    MoreOTAUpdateViewModel.OTAUpdateNavigation.UpdateComplete -> startDialog.show()
                    MoreOTAUpdateViewModel.OTAUpdateNavigation.Error -> {
                        resultDialog.setMessageText(viewModel.getFirmwareStatusText(requireContext()))
                        resultDialog.show()
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsHeader()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.appbar.setOnBackClickListener {
            findNavController().navigateUp()
        }

        startDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            setTitle(getString(R.string.string_06fa))
            setMessageText(getString(R.string.string_06d1))
            // Confirming the finished update also leaves this screen. The result dialog only
            // closes itself.
            addPrimaryButton(R.string.dialog_action_ok) {
                dismiss()
                findNavController().navigateUp()
            }
            styleButtons()
        }
        resultDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            setTitle(getString(R.string.string_06fb))
            addPrimaryButton(R.string.dialog_action_ok) { dismiss() }
            styleButtons()
        }

        populateFirmwareSpinner()
        binding.versionSpinner.onItemSelectedListener = this
        binding.firmwareEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Typing changes the address only while "CUSTOM" is selected.
                if (binding.versionSpinner.selectedItem == CUSTOM) {
                    viewModel.saveFirmwareUrl(s.toString())
                }
            }
        })
        binding.firmwareEditText.setOnFocusChangeListener { _, hasFocus ->
            // Focusing the input selects the last entry, which is always "CUSTOM".
            if (hasFocus) binding.versionSpinner.setSelection(binding.versionSpinner.count - 1)
        }
    }

    private fun populateFirmwareSpinner() {
        val manifests = listOf(
            R.string.ota_firmware_path_one, R.string.ota_firmware_path_two, R.string.ota_firmware_path_three,
            R.string.ota_firmware_path_four, R.string.ota_firmware_path_five, R.string.ota_firmware_path_six,
            R.string.ota_firmware_path_seven, R.string.ota_firmware_path_eight, R.string.ota_firmware_path_nine,
            R.string.ota_firmware_path_ten, R.string.ota_firmware_path_china_0031, R.string.ota_firmware_path_china_0032,
            R.string.ota_firmware_path_china_0034, R.string.ota_firmware_path_china_0035, R.string.ota_firmware_path_china_0071
        ).map { getString(it).trim() }
        // "PROD" on top, the listed manifests in descending order, then the saved custom ones and
        // "CUSTOM" last, which the focus listener relies on.
        val entries = listOf(PROD) + manifests.sortedDescending() + viewModel.firmwareVersions.orEmpty() + CUSTOM
        binding.versionSpinner.adapter = ListItemAdapter().apply {
            items = entries
            inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        // An empty address is "PROD"; an unlisted one is shown as "CUSTOM" with the address in the
        // input.
        val url = viewModel.firmwareUrl
        val index = if (url.isEmpty()) 0 else entries.indexOf(url)
        if (index >= 0) {
            binding.versionSpinner.setSelection(index)
        } else {
            binding.versionSpinner.setSelection(entries.size - 1)
            binding.firmwareEditText.setText(url)
        }
    }

    /**
     * A Spinner also calls this for its first selection after layout, so the selection made in
     * populateFirmwareSpinner is applied here too.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedItem = parent?.getItemAtPosition(position) as? String ?: return
        viewModel.updateMode = selectedItem
        viewModel.resetUpdateState()
        when (selectedItem) {
            CUSTOM -> viewModel.saveFirmwareUrl(binding.firmwareEditText.text.toString())
            PROD -> viewModel.saveFirmwareUrl("")
            else -> viewModel.saveFirmwareUrl(selectedItem)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    private companion object {
        const val PROD = "PROD"
        const val CUSTOM = "CUSTOM"
    }
}
