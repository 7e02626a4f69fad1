/*
 * Drives the firmware update screen: data binding ties the layout to OtaUpdateViewModel, and each
 * navigator value is passed to the nav coordinator's next(). While resumed, the screen is kept on
 * and the view model's settings and analytics observers receive the downloader's update and
 * progress events through observeForever; onPause removes both, so every resume must be balanced
 * by a pause. On a resume where progress is 0, writing the firmware starts and the step becomes
 * Uploading. onViewCreated only builds three dialogs and keeps them in fields, and onDestroy
 * dismisses them; none is shown here.
 */
package com.pg.oralb.oralbapp.ui.ota

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.pg.oralb.oralbapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SydalioStrings
import unnamed.BaseAppFragment
import unnamed.BaseDialog
import unnamed.ConfirmationDialog
import unnamed.CustomDialog
import unnamed.CustomDialogBinding
import unnamed.FragmentOtaBinding
import unnamed.OtaUpdateStep
import unnamed.OtaUpdateViewModel
import unnamed.ThrowHelper
import unnamed.ViewFinder
import com.pg.oralb.oralbapp.ui.viewBinding

class BrushOTAUpdateFragment : BaseAppFragment(R.layout.fragment_ota) {
    private val binding by viewBinding(FragmentOtaBinding::bind)
    private val viewModel: OtaUpdateViewModel by viewModel()
    private val handler = Handler(Looper.getMainLooper())
    private var firstDialog: ConfirmationDialog? = null
    private var secondDialog: ConfirmationDialog? = null
    private var customDialog: CustomDialog? = null

    private val callback = {
        findNavCoordinator().onOTAUpdateCancelled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is bound to the fragment's lifecycle, not the view's, so it survives view
        // recreation and delivers navigation only while the fragment is at least STARTED.
        viewModel.navigator.observe(this) { navArgs ->
            findNavCoordinator().next(navArgs)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialogs are created in onViewCreated, so they can still be null if no view was ever
        // made; the ?. calls skip those.
        firstDialog?.dismiss()
        secondDialog?.dismiss()
        customDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()

        // This undoes the flag set in onResume, so the screen may lock again once this screen is
        // no longer in front.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        viewModel.run {
            // observeForever observers are not tied to any lifecycle, so they must be removed
            // here; otherwise they would keep receiving downloader events after the screen is
            // paused.
            downloader.updateEvents.removeObserver(settings)
            downloader.progressEvents.removeObserver(analytics)
        }
    }

    override fun onResume() {
        super.onResume()

        setLightIconsDigitalB()
        // prevent screen from locking
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        viewModel.run {
            downloader.updateEvents.observeForever(settings)
            downloader.progressEvents.observeForever(analytics)

            // A progress of 0 marks that no transfer has begun. For example, a resume at progress
            // 40 starts nothing, which prevents a second write after a pause. A null value also
            // fails the check.
            if (downloader.progressEvents.value == 0) {
                downloader.writeFirmware()
                setCurrentStep(OtaUpdateStep.Uploading)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLightIconsDigitalB()

        binding.setViewModel(viewModel)
        val logoBinding = binding.header.logo
        logoBinding.logoStyle = setPreferredLightLogo()
        // The dirty flag is changed under the binding object's monitor. notifyPropertyChanged and
        // requestRebind then have the logo views re-evaluated with the new logoStyle on the next
        // rebind.
        synchronized(logoBinding) {
            logoBinding.mDirtyFlags = logoBinding.mDirtyFlags or 1L
        }
        logoBinding.notifyPropertyChanged(169)
        logoBinding.requestRebind()

        // The dialog is built here but only shown elsewhere; its single primary button just
        // dismisses it.
        firstDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            setTitle(SydalioStrings.getString(R.string.debug_restart_fw_title, this@BrushOTAUpdateFragment))
            setMessageText(SydalioStrings.getString(R.string.debug_restart_fw_message, this@BrushOTAUpdateFragment))
            addPrimaryButton(R.string.debug_restart_fw_yes_button) { dismiss() }
            styleButtons()
        }

        // This dialog gets its text from resource IDs, with the message centered; OK only
        // dismisses it.
        secondDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            setTitle(R.string.sensor_initialization_title)
            setMessageRes(R.string.sensor_initialization_content, Gravity.CENTER)
            addPrimaryButton(R.string.about_ok_action) { dismiss() }
            styleButtons()
        }

        val sensorDialogManager = dialogManager
        val dialogContext = requireContext()
        val sensorDialog = CustomDialog(sensorDialogManager, dialogContext, 0)
        // The layout is inflated with no parent and not attached, so the dialog owns the resulting
        // view tree.
        val dialogView = (dialogContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(2131558511, null, false)
        // look up the dialog's required views, reporting the first one that is missing
        var missingId = 2131362541
        val buttonRow: LinearLayout? = ViewFinder.findChildViewById(2131362541, dialogView)
        if (buttonRow != null) {
            missingId = 2131362551
            val lineOne: TextView? = ViewFinder.findChildViewById(2131362551, dialogView)
            if (lineOne != null) {
                missingId = 2131362552
                val lineTwo: TextView? = ViewFinder.findChildViewById(2131362552, dialogView)
                if (lineTwo != null) {
                    missingId = 2131362553
                    val lineThree: TextView? = ViewFinder.findChildViewById(2131362553, dialogView)
                    if (lineThree != null) {
                        missingId = 2131362554
                        val lineFour: TextView? = ViewFinder.findChildViewById(2131362554, dialogView)
                        if (lineFour != null) {
                            missingId = 2131362556
                            val closeButton: Button? = ViewFinder.findChildViewById(2131362556, dialogView)
                            if (closeButton != null) {
                                missingId = 2131362557
                                val secondaryButton: Button? = ViewFinder.findChildViewById(2131362557, dialogView)
                                if (secondaryButton != null) {
                                    missingId = 2131362558
                                    // These two views are only checked for presence and are not
                                    // kept.
                                    if (ViewFinder.findChildViewById<Button>(2131362558, dialogView) != null) {
                                        missingId = 2131362559
                                        if (ViewFinder.findChildViewById<TextView>(2131362559, dialogView) != null) {
                                            missingId = 2131362565
                                            val messageView: TextView? = ViewFinder.findChildViewById(2131362565, dialogView)
                                            if (messageView != null) {
                                                // The root must be a LinearLayout; a root of another
                                                // type makes this cast throw.
                                                val dialogRoot = dialogView as LinearLayout
                                                sensorDialog.binding = CustomDialogBinding(dialogRoot, messageView)
                                                sensorDialog.setCustomView(dialogRoot)
                                                sensorDialog.setTitle(SydalioStrings.getString(R.string.ota_sensors_test, this))
                                                sensorDialog.setupButton(closeButton, R.string.close_brush_action) {
                                                    sensorDialog.dismiss()
                                                }
                                                // The button row gets a weight sum of 2 before the
                                                // secondary button is passed to hideButtonRow.
                                                buttonRow.weightSum = 2.0f
                                                SydalioStrings.setText(lineOne, R.string.ota_info_press_power)
                                                lineOne.visibility = View.VISIBLE
                                                SydalioStrings.setText(lineTwo, R.string.ota_info_wait_for_transfer)
                                                lineTwo.visibility = View.VISIBLE
                                                // Only the success line differs between advanced and
                                                // other models; both branches show line three.
                                                if (viewModel.downloader.device.isAdvancedModel()) {
                                                    SydalioStrings.setText(lineThree, R.string.ota_info_success)
                                                    lineThree.visibility = View.VISIBLE
                                                } else {
                                                    SydalioStrings.setText(lineThree, R.string.ota_info_success_v005)
                                                    lineThree.visibility = View.VISIBLE
                                                }
                                                SydalioStrings.setText(lineFour, R.string.ota_info_failure)
                                                lineFour.visibility = View.VISIBLE
                                                BaseDialog.hideButtonRow(secondaryButton, buttonRow)
                                                // The field is assigned only after every view is
                                                // found, and return skips the failure report below.
                                                // If any lookup fails, customDialog stays null.
                                                customDialog = sensorDialog
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when some lookup returned null; getResourceName turns
        // missingId into its resource name for the message.
        ThrowHelper.fail("Missing required view with ID: " + dialogView.resources.getResourceName(missingId))
    }
}
