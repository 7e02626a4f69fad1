/*
 * Builds a developer screen for generating and deleting test brushing sessions. onViewCreated
 * creates four confirmation dialogs, a set of controls whose listeners write straight into the
 * view model's parameters, and a list that wraps each control in a titled row. Clicking Start
 * hands two of the dialogs to the view model, while the delete row asks for confirmation first.
 * onResume and onPause attach and detach a session observer and dismiss open dialogs, so the four
 * lateinit dialogs must exist before the first pause, which holds because onViewCreated runs
 * earlier.
 */
package com.pg.oralb.oralbapp.ui.test

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentGenerateBrushingSessionsBinding
import com.pg.oralb.oralbapp.ui.components.FlatSwitch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment
import unnamed.CacheRefreshOwner
import unnamed.ConfirmationDialog
import unnamed.MoreItemDisplay
import unnamed.ProfileListAdapter
import com.pg.oralb.oralbapp.ui.viewBinding
import unnamed.setTextValue

class GenerateBrushingSessionsFragment : BaseAppFragment(R.layout.fragment_generate_brushing_sessions) {

    /**
     * Created in onViewCreated and dismissed in onPause; reading any of these four before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var sessionsGenerated: ConfirmationDialog
    private lateinit var cannotForceModal: ConfirmationDialog
    private lateinit var successModal: ConfirmationDialog
    private lateinit var deleteAllConfirm: ConfirmationDialog

    private val binding by viewBinding(FragmentGenerateBrushingSessionsBinding::bind)
    private val viewModel: CacheRefreshOwner by viewModel()

    override fun onPause() {
        super.onPause()
        with(viewModel) {
            // The observer was added with observeForever, which ignores lifecycle, so without this
            // removal it would keep receiving session updates while the screen is not in the
            // foreground.
            brushingRepository.sessionStore.sessions.removeObserver(sessionsObserver)
        }
        // Dismissing here leaves no dialog on screen after the fragment leaves the foreground.
        sessionsGenerated.dismiss()
        cannotForceModal.dismiss()
        successModal.dismiss()
        deleteAllConfirm.dismiss()
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Pairs with the removal in onPause, so the observer is attached only while the
            // fragment is resumed.
            brushingRepository.sessionStore.sessions.observeForever(sessionsObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Layout expressions read from the view model, and the view lifecycle owner lets
            // LiveData in those expressions refresh the views.
            state = viewModel
            lifecycleOwner = viewLifecycleOwner
            appbar.setOnBackClickListener { findNavController().navigateUp() }
        }
        sessionsGenerated = ConfirmationDialog(
            dialogManager = dialogManager,
            context = requireContext()
        ).apply {
            setTitle("Success!")
            // The day count is read once, when the dialog is built.
            setMessageText(message = "Generated ${viewModel.dParam} days worth of sessions")
            // The OK button closes the dialog through the shared dialog manager.
            addPrimaryButton(R.string.ok_cta) { button -> dialogManager.dismissDialog(button) }
            styleButtons()
        }
        cannotForceModal = ConfirmationDialog(
            dialogManager = dialogManager,
            context = requireContext()
        ).apply {
            setTitle("No Sessions Available")
            setMessageText(message = "Please generate at least 1 session first.")
            addPrimaryButton(R.string.ok_cta) { button -> dialogManager.dismissDialog(button) }
            styleButtons()
        }
        successModal = ConfirmationDialog(
            dialogManager = dialogManager,
            context = requireContext()
        ).apply {
            setTitle("Success!")
            setMessageText(message = "Forced last session to give dental professional recommendation.")
            addPrimaryButton(R.string.ok_cta) { button -> dialogManager.dismissDialog(button) }
            styleButtons()
        }
        deleteAllConfirm = ConfirmationDialog(
            dialogManager = dialogManager,
            context = requireContext()
        ).apply {
            setTitle("Are you sure?")
            // Cancel is the primary button and Delete the secondary one, so deleting needs a
            // deliberate second choice.
            setMessageText("Are you sure you want to delete all the sessions for current brush?")
            addPrimaryButton(R.string.action_cancel) { button -> dialogManager.dismissDialog(button) }
            addSecondaryButton(R.string.action_delete) {
                // The dialog is dismissed from the callback, after the view model reports back on
                // deletion, not at the moment the button is pressed.
                viewModel.deleteAllCurrentBrushSessions {
                    dialogManager.dismissDialog(this)
                }
            }
        }
        val generateCta = Button(context).apply {
            setTextValue("Start")
            setOnClickListener {
                // The view model gets sessionsGenerated as its success dialog and cannotForceModal
                // for the case that dialog describes, when no sessions exist.
                viewModel.startGeneration(
                    successModal = sessionsGenerated,
                    cannotForceModal = cannotForceModal
                )
            }
        }
        // Limited to 1 through 1461 days; min and max are set before value, so the starting value
        // taken from dParam is held to that range, and with wrapping off, scrolling stops at
        // either end instead of jumping to the other.
        val daysField = NumberPicker(context).apply {
            minValue = 1
            maxValue = 1461
            wrapSelectorWheel = false
            value = viewModel.dParam
            // Each change writes the new count straight to dParam, so the view model holds the
            // current pick when Start is clicked.
            setOnValueChangedListener { _, _, newVal ->
                viewModel.dParam = newVal
            }
        }
        // Each switch starts from its view model flag and writes every toggle back to it, so the
        // flags are current when Start is clicked.
        val amSwitch = FlatSwitch(requireContext()).apply {
            isChecked = viewModel.aParam
            setOnCheckedChangeListener { _, checked ->
                viewModel.aParam = checked
            }
        }
        val pmSwitch = FlatSwitch(requireContext()).apply {
            isChecked = viewModel.pParam
            setOnCheckedChangeListener { _, checked ->
                viewModel.pParam = checked
            }
        }
        val rndSwitch = FlatSwitch(requireContext()).apply {
            isChecked = viewModel.randomParam
            setOnCheckedChangeListener { _, checked ->
                viewModel.randomParam = checked
            }
        }
        val zeroSwitch = FlatSwitch(requireContext()).apply {
            isChecked = viewModel.zeroParam
            setOnCheckedChangeListener { _, checked ->
                viewModel.zeroParam = checked
            }
        }
        // Only opens the confirmation dialog; the deletion itself runs from that dialog's Delete
        // button.
        val removeCta = Button(context).apply {
            setTextValue("REMOVE")
            setOnClickListener {
                deleteAllConfirm.show()
            }
        }
        // Rows appear in this order, and each pairs a title and description with one of the
        // controls above as its child view.
        val display = listOf(
            MoreItemDisplay(
                null,
                0,
                title = "Generate",
                description = "Default settings are 1 session in the AM and PM from now, back 30 days",
                false,
                childView = generateCta,
                false
            ),
            MoreItemDisplay(
                null,
                0,
                title = "Days",
                description = "How many days in past to generate",
                false,
                childView = daysField,
                false
            ),
            MoreItemDisplay(
                null,
                0,
                title = "Generate AM Sessions",
                description = "Makes sure an AM session is generated on each day",
                false,
                childView = amSwitch,
                false
            ),
            MoreItemDisplay(
                null,
                0,
                title = "Generate PM Sessions",
                description = "Makes sure a PM session is generated on each day",
                false,
                childView = pmSwitch,
                false
            ),
            MoreItemDisplay(
                null,
                0,
                title = "Randomize Sessions Per day",
                description = "Enables randomized number of sessions per AM/PM period (up to 3 max), otherwise default is 1 per AM/PM period",
                false,
                childView = rndSwitch,
                false
            ),
            MoreItemDisplay(
                null,
                0,
                title = "Allow 0 Sessions",
                description = "Allows for sessions to randomly not to be generated for AM/PM period",
                false,
                childView = zeroSwitch,
                false
            ),
            MoreItemDisplay(
                null,
                0,
                title = "Remove Saved Sessions",
                description = "Removes all saved guided and unguided sessions for the current brush",
                false,
                childView = removeCta,
                false
            )
        )
        binding.list.apply {
            adapter = ProfileListAdapter(display, false)
            // A default LinearLayoutManager stacks the rows vertically in list order.
            layoutManager = LinearLayoutManager(this@GenerateBrushingSessionsFragment.context)
        }
    }
}
