/*
 * Base for onboarding screens that offers two modal dialogs and hides the soft keyboard on pause.
 * The device-info dialog lists the phone's OS and model and the user id, then adds rows for the
 * brush and the charger when the shared view model holds one. Both dialogs go through the
 * `dialogManager` inherited from `BaseFragment` and close themselves from their primary button.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.content.Context
import android.os.Build
import android.view.inputmethod.InputMethodManager
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.ModalDialogItemDisplay
import com.pg.oralb.oralbapp.ui.components.dialogs.FullModalDialog
import com.pg.oralb.oralbapp.ui.components.dialogs.ListModalDialog
import com.pg.oralb.oralbapp.util.extensions.getFirmwareVersionString
import com.pg.oralb.oralbapp.util.extensions.versionSummary
import org.koin.androidx.viewmodel.ext.android.activityViewModel

abstract class BaseOnBoardingFragment(contentId: Int) : BaseFragment(contentId) {

    /**
     * Scoped to the activity, so every onboarding fragment in the same activity reads the same
     * instance and the same stored brush, charger and Sonos values.
     */
    private val viewModel: BaseOnBoardingViewModel by activityViewModel()

    /**
     * Rows come in a fixed order: three phone and user rows always, then three brush rows, then
     * three charger rows. Each group appears only if its live data holds a value, so the list has
     * 3, 6 or 9 items; a brush with no charger gives 6.
     */
    private fun buildDeviceInfoItems(): MutableList<ModalDialogItemDisplay> {
        val items: MutableList<ModalDialogItemDisplay> = mutableListOf(
            ModalDialogItemDisplay(
                0, this@BaseOnBoardingFragment.getString(R.string.modal_advanced_device_info_os_version), "Android ${Build.VERSION.SDK_INT} Build - ${Build.VERSION.RELEASE}"
            ),
            ModalDialogItemDisplay(
                0, this@BaseOnBoardingFragment.getString(R.string.modal_advanced_device_info_device_manufacturer_and_model), "${Build.MANUFACTURER} ${Build.MODEL}"
            ),
            ModalDialogItemDisplay(
                0, this@BaseOnBoardingFragment.getString(R.string.model_advanced_user_id), viewModel.userId
            )
        )

        viewModel.brushLiveData.value?.let { brush ->
            val toothbrushTitle = this@BaseOnBoardingFragment.getString(R.string.modal_advanced_device_info_toothbrush_model)
            // For a Sonos brush the label comes from the view model's model and position
            // resolution, not the brush's own device name. Without stored metadata these fall back
            // to UNDEFINED and 0.
            val toothbrushData = if (brush.isSonos()) { "iO ${viewModel.sonosModel} ${viewModel.positionResolution} Mode" } else brush.deviceName.toString()
            val deviceIdTitle = this@BaseOnBoardingFragment.getString(R.string.modal_advanced_device_info_handle_id)
            val deviceData = brush.macAddress.toString()
            val bluetoothIDTitle = this@BaseOnBoardingFragment.getString(R.string.modal_advanced_device_info_handle_firmware_version)
            val bluetoothIDData = brush.getFirmwareVersionString()
            items.addAll(
                listOf(
                    ModalDialogItemDisplay(0, toothbrushTitle, toothbrushData),
                    ModalDialogItemDisplay(0, deviceIdTitle, deviceData),
                    ModalDialogItemDisplay(0, bluetoothIDTitle, bluetoothIDData)
                )
            )
        }

        viewModel.chargerLiveData.value?.let { charger ->
            val chargerTitle = this@BaseOnBoardingFragment.getString(R.string.modal_advanced_device_info_charger_model)
            val chargerDataName = charger.deviceName.toString()
            val chargerIdTitle = this@BaseOnBoardingFragment.getString(R.string.modal_advanced_device_info_charger_id)
            val chargerId = charger.macAddress.toString()
            val chargerStatusTitle = this@BaseOnBoardingFragment.getString(R.string.modal_advanced_device_info_charger_status)
            // The status row shows the charger's version summary rather than a live state.
            val chargerStatus = charger.versionSummary
            items.addAll(
                listOf(
                    ModalDialogItemDisplay(0, chargerTitle, chargerDataName),
                    ModalDialogItemDisplay(0, chargerIdTitle, chargerId),
                    ModalDialogItemDisplay(0, chargerStatusTitle, chargerStatus)
                )
            )
        }

        return items
    }

    /**
     * The item list is rebuilt on each call, so the dialog shows the live data values at the
     * moment it opens.
     */
    fun showDeviceInfoDialog() {
        val dialog = ListModalDialog(dialogManager, requireContext())
        dialog.setTitle(this.getString(R.string.modal_title_advanced_device_info))
        dialog.setListItems(buildDeviceInfoItems())
        dialog.setPrimaryAction(R.string.dialog_action_ok) {
            dialog.dismiss()
        }
        dialog.setSecondaryAction()
        dialog.show()
    }

    /** The sign-up and log-in headers' help icon shows the help and tips, which its button closes. */
    fun showHelpModal() {
        FullModalDialog(dialogManager, requireContext()).apply {
            setTitle(R.string.help_and_tips_modal_title)
            setContentText(R.string.help_and_tips_modal_body)
            setPrimaryAction(R.string.modal_button_close) { dismiss() }
            configureSecondaryAction()
            show()
        }
    }

    /**
     * Hides any open keyboard when the screen pauses, so it does not stay on screen over the next
     * one.
     */
    override fun onPause() {
        super.onPause()
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view?.windowToken, 0)
    }
}
