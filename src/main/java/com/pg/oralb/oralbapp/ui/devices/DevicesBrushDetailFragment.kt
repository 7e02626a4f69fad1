/*
 * Brush detail screen that fills a data-bound layout with several Compose containers and wires
 * brush sync and firmware data from BrushDetailViewModel. DevicesSharedViewModel is shared at
 * activity scope. The sync and firmware observers are added with observeForever in onResume and
 * removed in onPause, so they only run while the screen is resumed and the two lists must stay
 * paired. onViewCreated binds both view models, sets each container's Compose content and builds
 * two ConfirmationDialog instances, which onDestroy dismisses. Content shows the replace and
 * remove brush-head buttons and opens their Compose dialogs from saveable flags.
 */
package com.pg.oralb.oralbapp.ui.devices

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBrushDetailsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment
import unnamed.BrushDetailEvent
import unnamed.BrushDetailViewModel
import unnamed.ButtonRow
import unnamed.ButtonStyle
import unnamed.ButtonType
import unnamed.ConfirmationDialog
import unnamed.DevicesSharedViewModel
import unnamed.FirmwareState
import unnamed.LoadingSpinner
import unnamed.RemoveBrushHeadDialog
import unnamed.ReplaceBrushHeadDialog
import unnamed.appString
import unnamed.fragmentString
import com.pg.oralb.oralbapp.ui.viewBinding

class DevicesBrushDetailFragment : BaseAppFragment(R.layout.fragment_devices_brush_details) {
    /**
     * Scoped to the activity through Koin, so other fragments of the same activity share this
     * instance, including its showLoadingSpinner flow.
     */
    private val activityViewModel: DevicesSharedViewModel by activityViewModel()
    val viewModel: BrushDetailViewModel by viewModel()
    /**
     * Kept in fields so that onDestroy can dismiss whichever dialogs were built.
     */
    var firstDialog: ConfirmationDialog? = null
    var secondDialog: ConfirmationDialog? = null

    override fun onPause() {
        super.onPause()
        // resetData runs in a coroutine tied to the view lifecycle, so it is cancelled if the view
        // is destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.resetData()
        }
        with(viewModel) {
            // observeForever has no lifecycle owner, so each observer added in onResume has to be
            // removed here. Otherwise it keeps receiving updates after the screen is paused.
            brushSync.foregroundStateFlow.removeObserver(foregroundObserver)
            brushSync.brushFlow.removeObserver(brushObserver)
            brushSync.timeData.removeObserver(timeObserver)
            brushSync.pressureData.removeObserver(pressureObserver)
            firmwareUpdater.updateState.removeObserver(firmwareObserver)
        }
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            brushSync.foregroundStateFlow.observeForever(foregroundObserver)
            brushSync.brushFlow.observeForever(brushObserver)
            brushSync.timeData.observeForever(timeObserver)
            // refresh runs after the time observer is attached but before the pressure observer
            // is. observeForever still hands the pressure observer the current value as it
            // attaches.
            brushSync.refresh()
            brushSync.pressureData.observeForever(pressureObserver)
            firmwareUpdater.updateState.observeForever(firmwareObserver)

            // Resume is offered only when new firmware is downloaded and ready and the progress,
            // truncated to an Int, is strictly between 0 and 100. For example, 42 or 99.6
            // qualifies, while 0 and 100 do not.
            if (firmwareUpdater.updateState.value == FirmwareState.NewFirmwareDownloadedAndReady
                && (firmwareUpdater.downloadProgress.value as Number).toInt() in (1..99)
            ) {
                events.value = BrushDetailEvent.ResumeFirmwareUpdate
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.events.observe(viewLifecycleOwner) {
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
        }

        setDarkIconsHeader()

        // Each container below renders its own Content, with its own dialog flags. Only the
        // upArrow container can pass showDetails as true.
        binding.blockingMessage.setContent {
            Content(
                showDetails = false,
                modifier = Modifier
            )
        }

        binding.setViewModel(viewModel)
        binding.setSharedViewModel(activityViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.deviceNotFound.setContent {
            Content(
                showDetails = false,
                modifier = Modifier
            )
        }

        // Collected on the main thread until the view lifecycle ends. Each emission replaces the
        // spinner container's content, so true shows LoadingSpinner and false leaves it empty.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            activityViewModel.showLoadingSpinner.collect {
                binding.loadingSpinner.setContent {
                    if (it) {
                        LoadingSpinner()
                    }
                }
            }
        }

        binding.syncingBrush.setContent {
            Content(showDetails = false, modifier = Modifier)
        }

        binding.segmentedResult.setContent {
            Content(false, Modifier)
        }

        // Fetched once here and captured by the lambda below. The remove button under upArrow
        // appears only when this list has items.
        val imageList = viewModel.imageList()

        binding.upArrow.setContent {
            Content(showDetails = imageList.isNotEmpty(), Modifier)
        }

        binding.contentContainer.setPadding(0, 0, 0, 0)

        binding.bottomSheetData.setContent {
            Content(false, Modifier)
        }

        // Built with dialogManager and the fragment's context. The primary button only dismisses
        // the dialog.
        firstDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            setTitle(R.string.delete_brush_head_q_mark)
            setMessageRes(R.string.after_brush_head_removal_message,
                          Gravity.CENTER)
            addPrimaryButton(R.string.delete_brush_head_button_label) {
                dismiss()
            }
            styleButtons()
        }

        secondDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            // Unlike the first dialog, this one receives resolved strings through fragmentString
            // rather than resource ids.
            setTitle(fragmentString(R.string.brush_head_sync_full_title, this@DevicesBrushDetailFragment))
            setMessageText(fragmentString(R.string.brush_head_sync_full_message, this@DevicesBrushDetailFragment))
            addPrimaryButton(R.string.got_it) {
                dismiss()
            }
            styleButtons()
        }

        // The base class runs onViewCreated only after all the setup above, with the view models
        // already bound and both dialogs built.
        super.onViewCreated(view, savedInstanceState)
    }

    @Composable
    fun Content(
        showDetails: Boolean,
        modifier: Modifier = Modifier
    ) {
        // rememberSaveable keeps the flag across recomposition and saved-state restoration. Each
        // call site keeps its own copy of the flag.
        var showFirstDialog by rememberSaveable {
            mutableStateOf(false)
        }
        var showSecondDialog by rememberSaveable {
            mutableStateOf(false)
        }

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            ButtonRow(
                text = appString(R.string.replace_brush_head),
                onClick = {
                    showFirstDialog = true
                },
                style = ButtonStyle(ButtonType.NEGATIVE, true)
            )
            // With showDetails false, as at most call sites, only the replace button is shown.
            if (showDetails) {
                ButtonRow(
                    text = appString(R.string.remove_brush_head),
                    onClick = {
                        showSecondDialog = true
                    },
                    modifier = Modifier.padding(top = 16.dp),
                    style = ButtonStyle(ButtonType.NEGATIVE, true)
                )
            }
        }

        // Both callbacks only clear the flag, so dismissing and confirming both just close the
        // dialog.
        if (showFirstDialog) {
            ReplaceBrushHeadDialog(
                onDismiss = {
                    showFirstDialog = false
                },
                onConfirm = {
                    showFirstDialog = false
                }
            )
        }

        if (showSecondDialog) {
            RemoveBrushHeadDialog(
                onDismiss = {
                    showSecondDialog = false
                },
                onConfirm = {
                    showSecondDialog = false
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null checks cover a fragment destroyed before onViewCreated built the dialogs.
        firstDialog?.dismiss()
        secondDialog?.dismiss()
    }

    /** Maps each resolved color value to its color resource id. */
    fun colorPairs(): Map<Int, Int> =
        mapOf(getColor2(R.color.faqTheme_targetCondition_brushing_condition_0) to R.color.faqTheme_targetCondition_brushing_condition_0,
              getColor2(R.color.faqTheme_targetCondition_brushing_condition_1) to R.color.faqTheme_targetCondition_brushing_condition_1,
              getColor2(R.color.faqTheme_targetCondition_brushing_condition_2) to R.color.faqTheme_targetCondition_brushing_condition_2,
              getColor2(R.color.faqTheme_targetCondition_brushing_condition_3) to R.color.faqTheme_targetCondition_brushing_condition_3,
              getColor2(R.color.faqTheme_targetCondition_brushing_condition_4) to R.color.faqTheme_targetCondition_brushing_condition_4,
              getColor2(R.color.opacity35) to R.color.opacity35,
              getColor2(R.color.faqTheme_targetCondition_brushing_condition_6) to R.color.faqTheme_targetCondition_brushing_condition_6,
              getColor2(R.color.faqTheme_targetCondition_brushing_condition_7) to R.color.faqTheme_targetCondition_brushing_condition_7,
              getColor2(R.color.faqTheme_targetCondition_brushing_condition_8) to R.color.faqTheme_targetCondition_brushing_condition_8,
              getColor2(R.color.faqTheme_targetCondition_brushing_condition_9) to R.color.faqTheme_targetCondition_brushing_condition_9)

    /**
     * The binding is read from onViewCreated onward, once the layout view exists.
     */
    val binding: FragmentDevicesBrushDetailsBinding by viewBinding(FragmentDevicesBrushDetailsBinding::bind)

    /**
     * Resolves the color with a null theme. In colorPairs, if two ids resolve to the same color
     * they share one map key, and the later id wins.
     */
    fun getColor2(resId: Int) = resources.getColor(resId, null)
}
