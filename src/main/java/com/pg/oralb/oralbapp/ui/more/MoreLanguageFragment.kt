/*
 * Builds a language picker at runtime: one radio button for the device language with id 0, then
 * one button per entry of the display-language array with id index plus one, so a checked id maps
 * back into three parallel resource arrays. Checking a button fills the reboot dialog with the
 * chosen language. Got it hands the ids to the activity-scoped view model, which restarts the app
 * once its update finishes, and Cancel re-checks the language still in use. The arrays and the
 * dialog are created in onViewCreated and must exist before any listener fires.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentMoreLanguageBinding
import com.pg.oralb.oralbapp.ui.components.dialogs.FullModalDialog
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.indexOfLocale
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MoreLanguageFragment: BaseFragment(R.layout.fragment_more_language) {

    private val viewModel by activityViewModel<MoreLanguageViewModel>()
    private val binding by viewBinding(FragmentMoreLanguageBinding::bind)
    /**
     * Built once per view in onViewCreated and reconfigured on each selection; it is lateinit, so
     * onDestroy checks isInitialized before dismissing it.
     */
    private lateinit var appRebootModalDialog: FullModalDialog

    /**
     * Loaded from the same resource array as arrayOfSydalioIds and used only to find the index of
     * the current language.
     */
    private lateinit var arrayOfLanguageIds: Array<String>

    private lateinit var arrayOfSydalioIds: Array<String>
    /**
     * Parallel to arrayOfDisplayLanguages: index i in each array describes the language behind the
     * radio button with id i + 1.
     */
    private lateinit var arrayOfAndroidIds : Array<String>
    private lateinit var arrayOfDisplayLanguages : Array<String>

    private fun restoreCheckedLanguage() {
        // An empty current language means no app locale is set, so the device-language button is
        // checked. Otherwise the found index is shifted by one to match the button ids; a language
        // at index 2 checks the button with id 3.
        if (viewModel.currentLanguage == "") {
            binding.radioGroup.check(0) // Use device language option is always 0
        }
        else {
            val sydalioId = arrayOfLanguageIds.indexOfLocale(viewModel.currentLanguage)
            binding.radioGroup.check(sydalioId + 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::appRebootModalDialog.isInitialized) {
            appRebootModalDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("More - Language Settings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsHeader()
        binding.apply {
            setViewModel(this@MoreLanguageFragment.viewModel)

            appbar.setOnBackClickListener {
                navigateBack()
            }
        }

        arrayOfSydalioIds = resources.getStringArray(R.array.sydalio_iso_dashboard_id_list)

        arrayOfDisplayLanguages = resources.getStringArray(R.array.display_language_country_list)
        arrayOfAndroidIds = resources.getStringArray(R.array.android_country_id_list)
        arrayOfLanguageIds = resources.getStringArray(R.array.sydalio_iso_dashboard_id_list)

        // Buttons must exist before restoreCheckedLanguage checks one by id. The listener is
        // attached afterwards, so restoring the saved choice does not open the reboot dialog.
        addLanguageButtons()
        restoreCheckedLanguage()

        binding.radioGroup.setOnCheckedChangeListener(radioGroupOnCheckedChangeListener)


        // This only sets up the dialog; onLanguageChecked replaces the text and both actions
        // before every show.
        appRebootModalDialog = FullModalDialog(dialogManager, requireContext()).apply {
            setTitle(getString(R.string.language_reboot_app_modal_title))
            setContentText(R.string.language_reboot_app_modal_description)

            setSecondaryAction(R.string.dialog_action_cancel) {
                hide()
            }
            setPrimaryAction(R.string.dialog_action_got_it) {
                hide()
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    private fun addLanguageButtons() {
        val currentDeviceLanguage =  getString(R.string.current_device_language)
        addRadioButton(currentDeviceLanguage, 0)
        arrayOfDisplayLanguages.forEachIndexed { i, lang ->
            addRadioButton(lang, i + 1)
        }
    }

    private fun addRadioButton(text: String, id: Int) {
        // The view is inflated without a parent, and its id is overwritten so that it follows the
        // 0 and index-plus-one scheme the other methods rely on.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.component_language_radio_button, null)
        val radioButton = view.findViewById<View>(R.id.languageRadioButton) as RadioButton
        radioButton.apply {
            this.text = text
            this.id = id
        }
        binding.radioGroup.addView(radioButton)
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }


    private val radioGroupOnCheckedChangeListener: RadioGroup.OnCheckedChangeListener = RadioGroup.OnCheckedChangeListener(this::onLanguageChecked)

    private fun onLanguageChecked(group: RadioGroup, checkedId: Int) {
        // checkedId 0 yields an empty id, the device-language label and an empty locale. Any other
        // id n reads index n - 1 from each parallel array, so id 1 picks the first entry of all
        // three.
        val selectedLanguageId = if (checkedId == 0) { // Device Language always set to zero.
            ""
        }
        else {
            arrayOfSydalioIds[checkedId - 1]
        }

        val displayLanguage = if(checkedId == 0){
            getString(R.string.current_device_language)
        } else{
            arrayOfDisplayLanguages[checkedId-1]
        }

        val locale = if(checkedId == 0){
            ""
        } else{
            arrayOfAndroidIds[checkedId-1]
        }

        appRebootModalDialog.apply {
            setTitle(getString(R.string.language_reboot_app_modal_title))
            // The description string takes the chosen display label as a format argument.
            setContentText(getString(R.string.language_reboot_app_modal_description, displayLanguage))
            // Cancel re-checks the language that is still active and then dismisses the dialog.
            setSecondaryAction(R.string.dialog_action_cancel) {
                revertSelectionAndDismiss(this)
            }
            // Got it passes both ids to the view model, whose completion callback calls restartApp
            // and ignores the success flag.
            setPrimaryAction(R.string.dialog_action_got_it) {
                applyLanguageSelection(selectedLanguageId, locale)
            }
            show()
        }
    }

    private fun revertSelectionAndDismiss(dialog: FullModalDialog) {
        restoreCheckedLanguage()
        dialog.dismiss()
    }

    private fun applyLanguageSelection(sydalioId: String, locale: String) {
        viewModel.setLanguage(sydalioId, locale) { restartApp() }
    }
}
