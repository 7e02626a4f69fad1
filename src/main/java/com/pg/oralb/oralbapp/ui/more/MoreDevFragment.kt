/*
 * Builds a developer options screen: a fixed list of DevOption rows in a RecyclerView, where a tap
 * on a typed row leads to navigation, a view-model action, a toast or a modal dialog. The fragment
 * shares an activity-scoped MoreDevViewModel. It reads brush and flag state from it when building
 * rows and writes switch changes back to it. Modal dialogs are built in onViewCreated and
 * dismissed in onPause. The Comino test is a round trip: a non-cancelable progress dialog opens,
 * the view model starts the computation, and a later CominoTestResult event closes it with a
 * toast.
 */
package com.pg.oralb.oralbapp.ui.more

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import codes.alchemy.oralb.blesdk.devices.model.Brush

import com.google.gson.GsonBuilder
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.DevOption
import com.pg.oralb.oralbapp.data.model.DevOptionType
import com.pg.oralb.oralbapp.data.model.UserData
import com.pg.oralb.oralbapp.databinding.FragmentMoreDevBinding
import com.pg.oralb.oralbapp.ui.components.FlatSwitch
import com.pg.oralb.oralbapp.ui.components.ModalDialog
import com.pg.oralb.oralbapp.ui.dzm.DzmCalibrationFragment
import com.pg.oralb.oralbapp.util.SingleEventLiveData

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import timber.log.Timber

class MoreDevFragment : BaseFragment() {
    /**
     * Scoped to the hosting activity, so its state is shared with other fragments there and
     * outlives this fragment's view.
     */
    val viewModel: MoreDevViewModel by activityViewModel()

    /**
     * Each ModalDialog below is created once per view in onViewCreated and reused. Its OK button
     * only hides it, and onPause dismisses it.
     */
    private lateinit var brushConnectedModalDialog: ModalDialog
    private lateinit var nonSonosBrushModalDialog: ModalDialog
    private lateinit var unlockedAllMedalsDialog: ModalDialog
    private lateinit var importDataDialog: ModalDialog
    /**
     * Kept as a field so onRequestPermissionsResult can switch logging back off after a denied
     * request.
     */
    private lateinit var cominoLoggingSwitch: FlatSwitch
    /**
     * Reassigned on every Comino test run; testComplete dismisses whichever dialog was created
     * last.
     */
    private lateinit var cominoDialog: AlertDialog
    private lateinit var batteryLevelDialog: ModalDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        prepareView()
        val binding = FragmentMoreDevBinding.inflate(inflater, container, false)

        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed. The when is
        // an expression body and must cover every DevEvent subtype, so a new event type needs a
        // branch here.
        viewModel.events.observe(viewLifecycleOwner, object : SingleEventLiveData.EventObserver<MoreDevViewModel.DevEvent>() {
            override fun onUnhandledEvent(event: MoreDevViewModel.DevEvent) = when (event) {
                is MoreDevViewModel.DevEvent.CominoTestResult -> {
                    testComplete(event.calcTime, event.errors)
                }
            }
        })

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        with(viewModel) {
            // Pairs with startBatteryRefresh in the BATTERY_LEVEL branch, so battery polling does
            // not continue while the screen is not in the foreground.
            stopBatteryRefresh()
        }
        // Dismissing here means no dialog stays attached while the fragment is paused. This relies
        // on onViewCreated having already assigned every lateinit dialog.
        brushConnectedModalDialog.dismiss()
        nonSonosBrushModalDialog.dismiss()
        unlockedAllMedalsDialog.dismiss()
        importDataDialog.dismiss()
        batteryLevelDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads settings each time the screen comes back to the foreground.
        viewModel.updateSettings()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Code 2 is the one the logging switch uses. A denial, or an empty result from an
        // interrupted request, turns logging off in both the view model and the switch.
        if (requestCode == 2) {
            if (grantResults.isEmpty() || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                viewModel.setLoggerEnabled(false)
                cominoLoggingSwitch.isChecked = false
            }
        }
    }

    /**
     * Returns false at the first permission not granted. It returns true only when every entry is
     * granted, and also when the list is empty.
     */
    private fun hasStoragePermissions(): Boolean {
        for (permission in DzmCalibrationFragment.STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back navigation finishes the whole hosting activity instead of popping the navigation
        // stack.
        view.findViewById<Toolbar>(R.id.toolbarDetails).setNavigationOnClickListener {
            activity?.finish()
        }

        // The label is built as follows: a Sonos brush shows "name : state", any other brush shows
        // its name only, and no brush falls back to the no_brush_connected string.
        val brush = viewModel.getConnectedBrush()
        val connectedBrushString = brush?.run {
            if (deviceType == Brush.Type.SONOS) {
                "$deviceName : ${viewModel.getSonosState()}"
            } else {
                deviceName
            }
        } ?: getString(R.string.no_brush_connected)

        val switch16zone = FlatSwitch(getContext())
        cominoLoggingSwitch = FlatSwitch(getContext())
        // Initial states are set before the listeners are attached, so seeding them does not write
        // back to the view model.
        switch16zone.isChecked = viewModel.get16ZoneForceFlag()
        cominoLoggingSwitch.isChecked = viewModel.isLoggerEnabled()
        switch16zone.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.set16ZoneForceFlag(isChecked)
        }

        // Logging is enabled at once, even while the storage permission request is still pending.
        // If the user denies it, onRequestPermissionsResult reverts both the flag and the switch.
        cominoLoggingSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 2)
                }
            }
            viewModel.setLoggerEnabled(isChecked)
        }

        // Rows with a null type are informational or switch rows. A tap on them reaches
        // handleOptionClick with null, matches no branch and does nothing.
        val data = listOf(
            DevOption(
                null,
                0,
                "Brush Handle",
                connectedBrushString,
                false,
                false
            ),
            DevOption(
                null,
                0,
                "Force 16 Zone Experience",
                "Enables the 16 Zone experience for PD handles",
                false,
                false,
                switch16zone
            ),
            DevOption(
                null,
                0,
                "Enable Comino Logging",
                "Log comino data to device storage",
                false,
                false,
                cominoLoggingSwitch
            ),
            DevOption(
                DevOptionType.BATTERY_LEVEL,
                0,
                "Battery Level",
                "Check battery level on brush handle"
            ),
            DevOption(
                DevOptionType.DZM,
                0,
                "DZM",
                "Dental Zone Monitoring with Camera"
            ),
            DevOption(
                DevOptionType.GENERATE_SESSION_DATA,
                0,
                "Generate Brushing Sessions",
                "Create randomized brushing sessions for testing"
            ),
            DevOption(
                DevOptionType.UNLOCK_ALL_MEDALS,
                0,
                "Unlock All Medals",
                "Will set unlockedAt to current time for all Medals"
            ),
            DevOption(
                DevOptionType.OTA_UPDATE,
                0,
                "OTA Update",
                "Check for and update to new toothbrush firmware if available"
            ),
            DevOption(
                DevOptionType.COMINO_TEST,
                0,
                "Comino Test",
                "Start a comino benchmark test"
            ),
            DevOption(
                DevOptionType.DASHBOARD_TEST,
                0,
                "Dashboard Test",
                "Start a handle session pull and comino process"
            ),
            DevOption(
                DevOptionType.EXPORT_ALL_DATA,
                0,
                "Export All Data",
                "Generate a JSON document of all sessions, trophies, and journeys"
            ),
            DevOption(
                DevOptionType.DZM_RESET_CALIBRATION,
                0,
                "Reset DZM",
                "Clear the DZM calibration flag"
            ),
            DevOption(
                DevOptionType.DZM_ACTIVATE_HANDLE,
                0,
                "Activate DZM Handle",
                "Store handle info in test database"
            )
        )

        brushConnectedModalDialog = ModalDialog(context!!).apply {
            setTitle(getString(R.string.dev_brush_connected_title))
            setText(getString(R.string.dev_brush_connected_description))
            // The listener holds this dialog, so OK hides the same instance.
            setButton(R.string.dialog_action_ok, BrushConnectedDialogDismissListener(this))
            bindState()
        }

        nonSonosBrushModalDialog = ModalDialog(context!!).apply {
            setTitle(getString(R.string.dev_non_sonos_brush_title))
            // With no brush, brush?.protocolVersion is null, and toString() inserts the literal
            // text "null" into the description.
            setText(String.format(getString(R.string.dev_non_sonos_brush_description), brush?.protocolVersion.toString()))
            setButton(R.string.dialog_action_ok, NonSonosDialogDismissListener(this))
            bindState()
        }

        unlockedAllMedalsDialog = ModalDialog(context!!).apply {
            setTitle("All medals now unlocked")
            setButton(R.string.dialog_action_ok, UnlockedMedalsDialogDismissListener(this))
            bindState()
        }

        importDataDialog = ModalDialog(context!!).apply {
            setTitle("Data being imported async")
            setButton(R.string.dialog_action_ok, ImportDataDialogDismissListener(this))
            bindState()
        }

        batteryLevelDialog = ModalDialog(context!!).apply {
            setTitle("Battery Level")
            setButton(R.string.dialog_action_ok, BatteryLevelDialogDismissListener(this))
            bindState()
        }

        // The adapter gets the fixed list once. onItemClick is assigned afterwards, and it takes
        // effect because the adapter reads the callback at tap time.
        val adapter = DevOptionsAdapter(data)
        // requireView works here because onViewCreated runs after onCreateView has returned the
        // view.
        with (requireView().findViewById<RecyclerView>(R.id.dev_options_list)) {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(this@MoreDevFragment.context)
        }

        adapter.onItemClick = {
            handleOptionClick(it.type)
        }
    }

    private fun handleOptionClick(type: DevOptionType?) {
        when (type) {
            DevOptionType.GENERATE_SESSION_DATA -> {
                findNavController().navigate(R.id.action_moreDev_to_generateSessionData)
            }
            DevOptionType.UNLOCK_ALL_MEDALS -> {
                unlockAllMedals()
            }
            DevOptionType.OTA_UPDATE -> {
                // The Sonos check comes first, so a non-Sonos handle sees that dialog even if it
                // is connected. Only a connected Sonos handle reaches the OTA screen.
                if (!viewModel.isConnectedBrushSonos()) {
                    nonSonosBrushModalDialog.show()
                } else if (viewModel.isBrushConnected()) {
                    findNavController().navigate(R.id.action_moreDev_to_ota)
                } else {
                    brushConnectedModalDialog.show()
                }
            }
            DevOptionType.COMINO_TEST -> {
                showCominoTestDialog()
            }
            DevOptionType.DASHBOARD_TEST -> {
                if (viewModel.isBrushConnected()) {
                    findNavController().navigate(R.id.action_moreDev_to_dashboardTest)
                } else {
                    brushConnectedModalDialog.show()
                }
            }
            DevOptionType.EXPORT_ALL_DATA -> shareUserData()
            DevOptionType.DZM -> {
                // Every storage permission must be granted before navigating. Otherwise a request
                // is made with code 42, and because the result handler here acts only on code 2,
                // the row must be tapped again after granting.
                if (hasStoragePermissions()) {
                    findNavController().navigate(R.id.action_moreDev_to_dzmCalibration)
                } else {
                    requestPermissions(DzmCalibrationFragment.STORAGE_PERMISSIONS, 42)
                }
            }
            DevOptionType.DZM_RESET_CALIBRATION -> {
                viewModel.clearDzmCalibration()
                Toast.makeText(context, "DZM calibration reset", Toast.LENGTH_LONG).show()
            }
            DevOptionType.DZM_ACTIVATE_HANDLE -> {
                // With no connected brush the tap does nothing and shows no message.
                if (viewModel.getConnectedBrush() != null) {
                    viewModel.enableDzmForHandle()
                    Toast.makeText(context, "Handle sent to (test) database, see logs for more info", Toast.LENGTH_LONG).show()
                }
            }

            DevOptionType.BATTERY_LEVEL -> {
                // Refreshing starts here, but the text uses the level available at tap time and is
                // not updated while the dialog is open. For example, a level of 80 shows "Battery
                // Level: 80%", and a null reading shows "Connect brush first".
                viewModel.startBatteryRefresh()
                batteryLevelDialog.setText(viewModel.getBatteryLevel()?.let { "Battery Level: ${it.level}%" }
                    ?: "Connect brush first")
                batteryLevelDialog.show()
            }
        }
    }

    /**
     * Builds the progress dialog in code: a horizontal row with a spinner followed by a label.
     */
    private fun showCominoTestDialog() {
        val linearLayout = LinearLayout(context!!).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(40, 40, 40, 40)
            gravity = Gravity.START
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
            this.layoutParams = layoutParams
        }

        val progressBar = ProgressBar(context!!).apply {
            isIndeterminate = true
            setPadding(0, 0, 40, 0)
            // The spinner and the label reuse the container's LayoutParams object instead of
            // getting their own.
            layoutParams = linearLayout.layoutParams
        }

        val textView = TextView(context!!).apply {
            text = "Running Comino test..."
            setTextColor(Color.BLACK)
            textSize = 18.0F
            layoutParams = linearLayout.layoutParams
        }

        linearLayout.addView(progressBar)
        linearLayout.addView(textView)

        // Not cancelable, so the user cannot close it. It stays until testComplete dismisses it on
        // the result event.
        cominoDialog = AlertDialog.Builder(context!!)
            .setCancelable(false)
            .setView(linearLayout)
            .create()

        cominoDialog.show()

        // Started after the dialog is visible; the result comes back through viewModel.events as
        // CominoTestResult.
        viewModel.devExeTestImageComputation()
    }

    private fun testComplete(calcTime: Long, errors: Int) {
        // Posts to the main thread, so the toast and the dismiss run on the UI thread whatever
        // thread delivered the event.
        GlobalScope.launch(Dispatchers.Main) {
            Timber.d("Comino test average calculation time $calcTime")
            Toast.makeText(context!!, "Average calculation time: ${calcTime}ms, errors: $errors", Toast.LENGTH_LONG).show()
            cominoDialog.dismiss()
        }
    }


    private fun unlockAllMedals() {
        // The confirmation dialog is shown as soon as this call returns.
        viewModel.unlockAllTrophies()
        unlockedAllMedalsDialog.show()
    }

    /**
     * Writes the user data as JSON to an app-private file, exposes it through FileProvider as a
     * content URI, and offers it to an email-style share target through a chooser.
     */
    private fun shareUserData() {
        val storageItem = writeUserDataFile(viewModel.getUserData())
        // The authority string must match the FileProvider declared for the app, or getUriForFile
        // throws.
        val uri = FileProvider.getUriForFile(context!!, "com.pg.oralb.oralbapp.fileprovider", storageItem)

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "vnd.android.cursor.dir/email"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(Intent.EXTRA_SUBJECT, "User data")
        startActivity(Intent.createChooser(intent, "Send email..."))
    }

    private fun writeUserDataFile(userData: UserData?): File {
        // Uses a fixed file name, so each export overwrites the previous one. createNewFile
        // returns false if the file already exists, and writeText replaces its contents either
        // way.
        val file = File(context!!.filesDir, "userData.txt")
        // When userData is null, Gson serializes it to the text "null", so the exported file still
        // exists.
        val jsonUserData = GsonBuilder().setPrettyPrinting().create().toJson(userData)
        file.createNewFile()
        file.writeText(jsonUserData)
        return file
    }

    /**
     * All of these listeners hide their dialog rather than dismiss it, so it can be shown again.
     * Full dismissal happens in onPause.
     */
    private class BrushConnectedDialogDismissListener(private val dialog: ModalDialog) : View.OnClickListener {
        override fun onClick(view: View?) {
            dialog.hide()
        }

    }

    private class NonSonosDialogDismissListener(private val dialog: ModalDialog) : View.OnClickListener {
        override fun onClick(view: View?) {
            dialog.hide()
        }
    }

    private class UnlockedMedalsDialogDismissListener(private val dialog: ModalDialog) : View.OnClickListener {
        override fun onClick(view: View?) {
            dialog.hide()
        }
    }

    private class ImportDataDialogDismissListener(private val dialog: ModalDialog) : View.OnClickListener {
        override fun onClick(view: View?) {
            dialog.hide()
        }
    }

    private class BatteryLevelDialogDismissListener(private val dialog: ModalDialog) : View.OnClickListener {
        override fun onClick(view: View?) {
            dialog.hide()
        }
    }
}
