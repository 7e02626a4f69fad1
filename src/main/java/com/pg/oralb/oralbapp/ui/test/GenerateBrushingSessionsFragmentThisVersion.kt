/*
 * This version's GenerateBrushingSessionsFragment: GenerateBrushingSessionsFragment.kt in this
 * folder holds another version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.test

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.MoreItemDisplay
import com.pg.oralb.oralbapp.databinding.FragmentGenerateBrushingSessionsBinding
import com.pg.oralb.oralbapp.ui.components.FlatSwitch
import com.pg.oralb.oralbapp.ui.more.MoreItemAdapter
import com.pg.oralb.oralbapp.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ConfirmationDialog

/**
 * Developer screen that fills the current brush's history with generated sessions: one row per
 * setting of GenerateBrushingSessionsViewModel, a Start and a Remove button.
 */
class GenerateBrushingSessionsFragment : BaseFragment(R.layout.fragment_generate_brushing_sessions) {

    private val binding by viewBinding(FragmentGenerateBrushingSessionsBinding::bind)
    /**
     * Scoped to this fragment, so the chosen settings survive a configuration change but go back
     * to their defaults once the fragment is removed.
     */
    private val viewModel: GenerateBrushingSessionsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.appbar.setOnBackClickListener { findNavController().navigateUp() }

        // Each control is built in code and passed to a row as its action view, so every
        // onViewCreated makes fresh controls.
        val generateCta = Button(context).apply {
            text = "Start"
            setOnClickListener {
                // Built on each tap, so the message names the day count chosen now.
                viewModel.startGeneration(
                    successModal = okDialog("Success!", "Generated ${viewModel.dParam} days worth of sessions"),
                    cannotForceModal = okDialog("No Sessions Available", "Please generate at least 1 session first.")
                )
            }
        }
        // Allows 1 to 1461 days, without wrapping from the top value back to 1. It starts from
        // dParam (30 by default), so a rebuilt view shows the last choice.
        val daysField = NumberPicker(context).apply {
            minValue = 1
            maxValue = 1461
            wrapSelectorWheel = false
            value = viewModel.dParam
            setOnValueChangedListener { _, _, newVal -> viewModel.dParam = newVal }
        }
        // Each switch starts from its view model flag and writes every change straight back, so
        // the view model, not the view, holds the setting.
        val amSwitch = FlatSwitch(requireContext()).apply {
            isChecked = viewModel.aParam
            setOnCheckedChangeListener { _, checked -> viewModel.aParam = checked }
        }
        val pmSwitch = FlatSwitch(requireContext()).apply {
            isChecked = viewModel.pParam
            setOnCheckedChangeListener { _, checked -> viewModel.pParam = checked }
        }
        // Example: AM and PM on, 30 days, random on and zero off gives 60 periods of 1 to 3
        // sessions, so 60 to 180 sessions before start times later than now are dropped.
        val rndSwitch = FlatSwitch(requireContext()).apply {
            isChecked = viewModel.randomParam
            setOnCheckedChangeListener { _, checked -> viewModel.randomParam = checked }
        }
        // With this on, or with both AM and PM off, generation can produce no session at all, and
        // Start then shows the "No Sessions Available" dialog.
        val zeroSwitch = FlatSwitch(requireContext()).apply {
            isChecked = viewModel.zeroParam
            setOnCheckedChangeListener { _, checked -> viewModel.zeroParam = checked }
        }
        // The tap only opens a confirmation; deletion happens only through that dialog's Delete
        // button.
        val removeCta = Button(context).apply {
            text = "REMOVE"
            setOnClickListener { deleteAllConfirm().show() }
        }
        // Rows appear in this order, and their titles and descriptions are literal strings, not
        // resources.
        val display = listOf(
            row("Generate", "Default settings are 1 session in the AM and PM from now, back 30 days", generateCta),
            row("Days", "How many days in past to generate", daysField),
            row("Generate AM Sessions", "Makes sure an AM session is generated on each day", amSwitch),
            row("Generate PM Sessions", "Makes sure a PM session is generated on each day", pmSwitch),
            row("Randomize Sessions Per day", "Enables randomized number of sessions per AM/PM period (up to 3 max), otherwise default is 1 per AM/PM period", rndSwitch),
            row("Allow 0 Sessions", "Allows for sessions to randomly not to be generated for AM/PM period", zeroSwitch),
            row("Remove Saved Sessions", "Removes all saved guided and unguided sessions for the current brush", removeCta)
        )
        binding.list.adapter = MoreItemAdapter(display)
        binding.list.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Not clickable, with icon 0 and no id: the row itself does not react to taps, only the
     * control inside it does.
     */
    private fun row(title: String, description: String, control: View) =
        MoreItemDisplay(id = null, icon = 0, title = title, subtitle = description, isClickable = false, action = control)

    /**
     * A single OK button dismisses the dialog. Start builds both of these dialogs on each tap, and
     * startGeneration shows just one of them.
     */
    private fun okDialog(title: String, message: String) = ConfirmationDialog(dialogManager, requireContext()).apply {
        setTitle(title)
        setMessageText(message)
        addPrimaryButton(R.string.ok_cta) { dismiss() }
        styleButtons()
    }

    /** Cancel is the primary button and Delete the secondary one; the dialog closes once deleted. */
    private fun deleteAllConfirm() = ConfirmationDialog(dialogManager, requireContext()).apply {
        setTitle("Are you sure?")
        setMessageText("Are you sure you want to delete all the sessions for current brush?")
        addPrimaryButton(R.string.action_cancel) { dismiss() }
        // The view model calls this callback after it has asked for both the guided and the
        // unguided sessions of the current brush's address to be deleted.
        addSecondaryButton(R.string.action_delete) {
            viewModel.deleteAllCurrentBrushSessions { dismiss() }
        }
    }
}
