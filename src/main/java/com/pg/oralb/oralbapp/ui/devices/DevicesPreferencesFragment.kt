/*
 * Builds the brush-time picker dialog for a devices screen whose body is Compose content, and ties
 * the view model's observers to the fragment's resume and pause. onViewCreated inflates the dialog
 * layout, binds its views into a TimePickerViews, sets up a minutes picker and a seconds picker
 * with localized unit labels, wires the two buttons, and only then stores the dialog and registers
 * a showAction on the parent host. The dialog is dismissed whenever dialogActionTrigger fires and
 * again in onDestroy. The device and settings observers are added with observeForever in onResume
 * and removed in onPause, so they run only while the fragment is resumed.
 */
package com.pg.oralb.oralbapp.ui.devices

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.sydalio.android.TranslationException
import com.pg.oralb.oralbapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SydalioSdk
import unnamed.SydalioStrings
import unnamed.BaseAppFragment
import unnamed.DevicePickerListener
import unnamed.DevicesScreenContent
import unnamed.DevicesViewModel
import unnamed.ErrorLogger
import unnamed.LogCategory
import unnamed.TensPickerListener
import unnamed.TextLabelTarget
import unnamed.ThrowHelper
import unnamed.TimePickerViews
import unnamed.TitleBarDelegate
import unnamed.ViewBindingUtils
import unnamed.findParentHost

class DevicesPreferencesFragment: BaseAppFragment(0) {

    /**
     * Resolved lazily through Koin on first access.
     */
    val viewModel by viewModel<DevicesViewModel>()
    /**
     * Assigned only after onViewCreated finishes all setup, so any earlier exit leaves it
     * uninitialized.
     */
    lateinit var brushTimePickerModalDialog: TitleBarDelegate
    /**
     * Set to true by the host's showAction and set to false by the negative button.
     */
    var dialogShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to the fragment's lifecycle rather than the view's, so each trigger dismisses the
        // stored dialog until onDestroy.
        viewModel.dialogActionTrigger.observe(this) {
            brushTimePickerModalDialog.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view tree is destroyed, not when the
        // fragment itself is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            DevicesScreenContent(viewModel, this@DevicesPreferencesFragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard is needed because onViewCreated may not have run, or may have stopped at a
        // missing view, before the dialog was assigned.
        if (::brushTimePickerModalDialog.isInitialized) {
            brushTimePickerModalDialog.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        val model = viewModel
        // Each removal mirrors an observeForever in onResume; forever observers ignore lifecycle,
        // so without these removals they would keep firing while the fragment is paused.
        model.deviceManager.connectedDevice.removeObserver(model.deviceObserver)
        val settings = model.settingsRepository
        settings.brushTimeSetting.removeObserver(model.brushTimeObserver)
        settings.modeSetting.removeObserver(model.modeObserver)
        settings.pressureSetting.removeObserver(model.pressureObserver)
        settings.timerSetting.removeObserver(model.timerObserver)
        settings.displaySetting.removeObserver(model.displayObserver)
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        model.deviceManager.connectedDevice.observeForever(model.deviceObserver)
        val settings = model.settingsRepository
        settings.brushTimeSetting.observeForever(model.brushTimeObserver)
        settings.modeSetting.observeForever(model.modeObserver)
        settings.pressureSetting.observeForever(model.pressureObserver)
        settings.timerSetting.observeForever(model.timerObserver)
        settings.displaySetting.observeForever(model.displayObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setDarkIconsHeader()
        val manager = dialogManager
        val context = requireContext()
        val dialog = TitleBarDelegate(manager, context, 1)
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent and attachToRoot false, because the root is handed to the dialog
        // through inflateContent further down.
        val root = layoutInflater.inflate(2131558513, null, false)

        // a view missing from the dialog layout aborts the setup
        fun missingView(id: Int) = ThrowHelper.throwNullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(id)
        )

        // A null lookup goes to missingView, which ends setup before any dialog state is stored;
        // the remaining lookups behave the same way.
        val buttonHolder = ViewBindingUtils.findChildViewById(2131362541, root) as LinearLayout?
            ?: return missingView(2131362541)
        val contentFrame = ViewBindingUtils.findChildViewById(2131362545, root) as FrameLayout?
            ?: return missingView(2131362545)
        val positiveButton = ViewBindingUtils.findChildViewById(2131362556, root) as Button?
            ?: return missingView(2131362556)
        val negativeButton = ViewBindingUtils.findChildViewById(2131362557, root) as Button?
            ?: return missingView(2131362557)
        ViewBindingUtils.findChildViewById(2131362558, root) as Button?
            ?: return missingView(2131362558)
        ViewBindingUtils.findChildViewById(2131362559, root) as TextView?
            ?: return missingView(2131362559)
        val titleText = ViewBindingUtils.findChildViewById(2131362565, root) as TextView?
            ?: return missingView(2131362565)
        val pickerMinutes = ViewBindingUtils.findChildViewById(2131363054, root) as NumberPicker?
            ?: return missingView(2131363054)
        ViewBindingUtils.findChildViewById(2131363229, root) as LinearLayout?
            ?: return missingView(2131363229)
        val pickerSeconds = ViewBindingUtils.findChildViewById(2131363419, root) as NumberPicker?
            ?: return missingView(2131363419)

        // The root has to be a LinearLayout, because that is the type the binding and
        // inflateContent receive.
        val rootLayout = root as LinearLayout
        val pickerViews = TimePickerViews()
        pickerViews.root = rootLayout
        pickerViews.llIdISetAlertButtonHolder = buttonHolder
        pickerViews.contentFrame = contentFrame
        pickerViews.bPositiveAlert = positiveButton
        pickerViews.bNegativeAlert = negativeButton
        pickerViews.titleText = titleText
        pickerViews.pickerMinutes = pickerMinutes
        pickerViews.pickerSeconds = pickerSeconds
        // The binding is assigned before inflateContent so the dialog already holds the views when
        // its content is attached.
        dialog.binding = pickerViews
        dialog.inflateContent(rootLayout)
        dialog.setTitle(R.string.common_text_brush_time)

        // force setting the localized label
        var tmpCollaspableTextView: EditText? = null
        // Takes the first EditText child of the picker, which is its input text field; if there is
        // none, the label is left as it is.
        for (i in 0 until pickerMinutes.childCount) {
            val child = pickerMinutes.getChildAt(i)
            if (child is EditText) {
                tmpCollaspableTextView = child
                break
            }
        }
        if (tmpCollaspableTextView != null) {
            val label = SydalioStrings.getString(R.string.common_symbol_minute, dialog.context)
            val sdk = SydalioSdk.getInstance()
            // A null parse result becomes an empty label rather than aborting.
            val text = SydalioStrings.parseText(label) ?: ""
            val translator = sdk.translator
            val config = sdk.config
            // A TranslationException is only logged under SET_TEXT, so a failed label leaves the
            // picker usable.
            try {
                TextLabelTarget(translator, config, tmpCollaspableTextView, true).setText(text, null)
            } catch (e: TranslationException) {
                ErrorLogger.log(LogCategory.SET_TEXT, e, e.message)
            }
        }

        // Same localization as the minutes picker, but using the seconds symbol.
        var tmpSecondsCollaspableTextView: EditText? = null
        for (i in 0 until pickerSeconds.childCount) {
            val child = pickerSeconds.getChildAt(i)
            if (child is EditText) {
                tmpSecondsCollaspableTextView = child
                break
            }
        }
        if (tmpSecondsCollaspableTextView != null) {
            val label = SydalioStrings.getString(R.string.common_symbol_seconds, dialog.context)
            val sdk = SydalioSdk.getInstance()
            val text = SydalioStrings.parseText(label) ?: ""
            val translator = sdk.translator
            val config = sdk.config
            try {
                TextLabelTarget(translator, config, tmpSecondsCollaspableTextView, true).setText(text, null)
            } catch (e: TranslationException) {
                ErrorLogger.log(LogCategory.SET_TEXT, e, e.message)
            }
        }

        // The listener receives both the fragment and the dialog.
        val onMinutesValueChangeListener =
            DevicePickerListener(this@DevicesPreferencesFragment, dialog)

        // Allows a range of 1 to 4 minutes, and the wheel stops at both ends.
        pickerMinutes.apply {
            // maximum brush time in minutes = 4
            maxValue = 4

            // minimum brush time in minutes = 1
            minValue = 1

            // stop at the first and last value
            wrapSelectorWheel = false

            // attach listener
            setOnValueChangedListener(onMinutesValueChangeListener)
        }

        val onSecondsValueChangeListener = TensPickerListener(this@DevicesPreferencesFragment)

        // The range is set before displayedValues, because a NumberPicker needs at least maxValue
        // - minValue + 1 entries; the six entries cover 0..5.
        pickerSeconds.apply {

            // maximum selection = 5 (i.e. 0, 10, 20, 30, 40 or 50)
            maxValue = 5

            // minimum selection = 0
            minValue = 0
        }

        // entries for the seconds picker
        val playerSecondValues = (0..5).map { decade ->
            String.format("%02d", decade * 10)
        }

        // Shows "00", "10" … "50", so index 3 appears as "30", but the picker's value and the
        // value passed to the listener stay the index 0..5.
        pickerSeconds.apply {

            // custom format entries
            displayedValues = playerSecondValues.toTypedArray()
        }

        pickerViews.pickerSeconds.setOnValueChangedListener(onSecondsValueChangeListener)

        // Negative button: clears dialogShown, then dismisses the dialog.
        dialog.setupButton(pickerViews.bNegativeAlert, 2132019700) {
            dialogShown = false
            dialog.dismiss()
        }
        pickerViews.llIdISetAlertButtonHolder.apply {
            // With a weightSum of 2, the holder splits its width among its children according to
            // their layout weights.
            weightSum = 2f
        }
        // Positive button: dismisses the dialog and leaves dialogShown unchanged.
        dialog.setupButton(pickerViews.bPositiveAlert, 2132017740) {
            dialog.dismiss()
        }
        pickerViews.llIdISetAlertButtonHolder.apply {
            weightSum = 2f
        }

        // Stored last, so the dialog is only reachable once every view and listener has been set.
        brushTimePickerModalDialog = dialog

        // If findParentHost returns null, no showAction is registered and the dialog is never
        // opened from the host.
        findParentHost()?.showAction = {
            dialogShown = true
            brushTimePickerModalDialog.show()
        }

        // The base class's onViewCreated runs only after setup completes.
        super.onViewCreated(view, savedInstanceState)
    }
}
