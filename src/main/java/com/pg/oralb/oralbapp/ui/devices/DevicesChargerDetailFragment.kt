/*
 * Builds the charger detail screen and a bottom sheet that explains one charger feature, chosen by
 * ScreenType. The layout binds to a lazily created DevicesChargerViewModel and hosts two Compose
 * areas. The sheet picks its icon from the current charger's body color. Each onResume sends two
 * commands to the current charger: a Wi-Fi SSID GET and a Wi-Fi RSSI query. It runs them on the IO
 * scheduler, delivers results on the main scheduler, and then attaches the connection observer and
 * the radio listeners. onPause detaches the observer and listeners in the same pairing, so each
 * one is attached once per resumed period.
 */
package com.pg.oralb.oralbapp.ui.devices

import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import codes.alchemy.oralb.blesdk.devices.model.Charger

import com.airbnb.lottie.LottieAnimationView
import com.amazonaws.mobile.client.R
import com.google.android.material.R.attr

import unnamed.BaseAppFragment
import unnamed.ChargerDetailCallToAction
import unnamed.ChargerDetailContent
import unnamed.ChargerDetailsBindingFactory
import unnamed.ClickListeners
import unnamed.CompositionStrategies
import unnamed.DeviceCommand
import unnamed.DevicesChargerViewModel
import unnamed.DialogActions
import unnamed.DisposableBag
import unnamed.ErrorCallbacks
import unnamed.ErrorConsumers
import unnamed.FailureConsumers
import unnamed.FragmentCallbacks
import unnamed.FragmentDevicesChargerDetailsBinding
import unnamed.HostLookup
import unnamed.MainScheduler
import unnamed.NavigationObservers
import unnamed.OwnerProducers
import unnamed.PrimaryCheckedListener
import unnamed.RequestMethod
import unnamed.ResultCallbacks
import unnamed.RxSchedulers
import unnamed.ScreenType
import unnamed.SecondaryCheckedListener
import unnamed.SheetDialog
import unnamed.StatusCallbacks
import unnamed.SuccessConsumers
import unnamed.TextResources
import unnamed.ViewBindingDelegates
import unnamed.ViewModelInitializers

class DevicesChargerDetailFragment :
    BaseAppFragment(2131558554) {

    /**
     * Holds the sheet from the latest showChargerDialog call; a new call replaces it.
     */
    var chargerDialog: SheetDialog? = null

    var actionPending = false

    /**
     * LazyThreadSafetyMode.NONE skips locking, so first access must stay on one thread; here that
     * is the main thread, through the lifecycle callbacks.
     */
    val viewModelLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelInitializers(21, this, OwnerProducers(23, this)))

    /**
     * Casts on every access, so the lazy value must be a DevicesChargerViewModel or the getter
     * throws ClassCastException.
     */
    val viewModel: DevicesChargerViewModel
        get() = viewModelLazy.value as DevicesChargerViewModel

    val binding: FragmentDevicesChargerDetailsBinding by
        ViewBindingDelegates.viewBinding(this, ChargerDetailsBindingFactory.INSTANCE)

    /**
     * Kept as fields so onPause removes the same instances that onResume added; this one serves
     * options 1 and 2.
     */
    val primaryCheckedListener = PrimaryCheckedListener().also { it.fragment = this }

    /**
     * Shared by options 3 and 4, the same way the primary listener serves options 1 and 2.
     */
    val secondaryCheckedListener = SecondaryCheckedListener(0).also { it.fragment = this }

    val backClickListener = ClickListeners(6).also { it.target = this }

    /**
     * Each call inflates a fresh sheet; views missing from the inflated layout are skipped through
     * the nullable lookups rather than failing.
     */
    fun showChargerDialog(type: ScreenType) {
        val context: Context = requireContext()
        // peek may yield no charger; the body color then falls back to WHITE, so the icon choice
        // below always has a value.
        val charger = viewModel.charger.peek() as Charger?
        val bodyColor = charger?.bodyColor ?: Charger.BodyColor.WHITE
        // Carries the screen type so the primary button's action matches the feature the sheet
        // describes.
        val dialogClickListener = DialogActions(12).also {
            it.fragment = this
            it.screenType = type
        }

        val dialog = SheetDialog(context, 0)
        // Applies the theme's edge-to-edge setting to the sheet
        val array: TypedArray =
            dialog.context.theme.obtainStyledAttributes(intArrayOf(attr.enableEdgeToEdge))
        // Defaults to false when the theme lacks the attribute; the TypedArray is recycled right
        // after, and it must not be read after that.
        dialog.edgeToEdgeEnabled = array.getBoolean(0, false)
        array.recycle()

        // The content view must be set before the findViewById lookups, or every lookup would
        // return null.
        dialog.setContentView(2131558555)
        val closeButton: ImageView? = dialog.findViewById(2131362428)
        val headerText: TextView? = dialog.findViewById(R.id.title)
        val bodyText: TextView? = dialog.findViewById(2131362506)
        val featureIcon: ImageView? = dialog.findViewById(2131363528)
        val animation: LottieAnimationView? = dialog.findViewById(2131362703)
        val primaryButton: Button? = dialog.findViewById(2131363561)
        val secondaryButton: Button? = dialog.findViewById(2131362762)

        // The close icon and the secondary button both only dismiss the sheet.
        closeButton?.setOnClickListener { dialog.dismiss() }
        headerText?.let {
            TextResources.setTextRes(
                it,
                when (type) {
                    ScreenType.COVERAGE -> 2132019888
                    ScreenType.TIME -> 2132019886
                }
            )
        }
        bodyText?.let {
            TextResources.setTextRes(
                it,
                when (type) {
                    ScreenType.COVERAGE -> 2132019887
                    ScreenType.TIME -> 2132019885
                }
            )
        }
        // For example, a charger with no known body color resolves to WHITE above, giving the
        // second icon.
        featureIcon?.setImageResource(
            when (bodyColor) {
                Charger.BodyColor.BLACK -> 2131235829
                Charger.BodyColor.WHITE -> 2131235830
            }
        )
        animation?.setAnimation(
            when (type) {
                ScreenType.COVERAGE -> 2131951635
                ScreenType.TIME -> 2131951637
            }
        )
        // The label reuses the other type's header string: a COVERAGE sheet's button shows the
        // TIME header text, and the reverse.
        primaryButton?.let {
            TextResources.setTextRes(
                it,
                when (type) {
                    ScreenType.COVERAGE -> 2132019886
                    ScreenType.TIME -> 2132019888
                }
            )
        }
        // Wraps dialogClickListener so a tap reaches the type-aware dialog action.
        primaryButton?.setOnClickListener(ClickListeners(5).also { it.target = dialogClickListener })
        secondaryButton?.setOnClickListener { dialog.dismiss() }

        chargerDialog = dialog
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observes with the fragment itself as owner, so navigation events are received for the
        // fragment's whole life, not only the view's.
        viewModel.navigationEvents.observe(this, NavigationObservers(29).also { it.target = this })
    }

    override fun onPause() {
        super.onPause()
        // Options 2 and 4 use the listener collection directly, while 1 and 3 use the remove
        // method; each call mirrors its counterpart in onResume.
        binding.radioOption1.removeOnCheckedChangeListener(primaryCheckedListener)
        binding.radioOption2.checkedChangeListeners.remove(primaryCheckedListener)
        binding.radioOption3.removeOnCheckedChangeListener(secondaryCheckedListener)
        binding.radioOption4.checkedChangeListeners.remove(secondaryCheckedListener)
        viewModel.also {
            it.connectionState.removeObserver(it.connectionObserver)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.also {
            val deviceManager = it.deviceManager
            val chargerData = deviceManager.chargerData
            val connection = deviceManager.connection
            val commandSender = connection.commandSender

            // Capture charger wifi identifier
            val charger = chargerData.current() as Charger?
            if (charger != null) {
                val ssidCallback = ResultCallbacks(21)
                // The subscription goes into the connection's disposable bag, so its lifetime
                // follows that bag rather than this fragment.
                val disposables = connection.disposables as DisposableBag
                val request = commandSender
                    .sendCommand(charger, DeviceCommand.WIFI_SSID, method = RequestMethod.GET)
                    .subscribeOn(RxSchedulers.io)
                    .observeOn(MainScheduler.get())
                // The success path and the error path both end at ssidCallback.
                val onSuccess = SuccessConsumers(4).also { consumer -> consumer.target = ssidCallback }
                val onError = ErrorCallbacks(20).also { callback -> callback.target = ssidCallback }
                val errorConsumer = ErrorConsumers(20).also { consumer -> consumer.target = onError }
                disposables.add(request.subscribe(onSuccess, errorConsumer))
            }

            // Capture charger wifi rssi
            val rssiCharger = deviceManager.chargerData.current() as Charger?
            if (rssiCharger != null) {
                val rssiCallback = StatusCallbacks(28)
                val disposables = connection.disposables as DisposableBag
                val request = commandSender
                    .sendCommand(rssiCharger, DeviceCommand.WIFI_RSSI)
                    .subscribeOn(RxSchedulers.io)
                    .observeOn(MainScheduler.get())
                val onSuccess = SuccessConsumers(6).also { consumer -> consumer.target = rssiCallback }
                val onError = ErrorCallbacks(21).also { callback -> callback.target = rssiCallback }
                val errorConsumer = FailureConsumers(15).also { consumer -> consumer.target = onError }
                disposables.add(request.subscribe(onSuccess, errorConsumer))
            }

            // Paired with the removeObserver call in onPause.
            it.connectionState.addObserver(it.connectionObserver)
        }
        binding.radioOption1.addOnCheckedChangeListener(primaryCheckedListener)
        binding.radioOption2.checkedChangeListeners.add(primaryCheckedListener)
        binding.radioOption3.addOnCheckedChangeListener(secondaryCheckedListener)
        binding.radioOption4.checkedChangeListeners.add(secondaryCheckedListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsHeader()

        binding.viewModel = viewModel
        // Uses the view's lifecycle, so LiveData-driven bindings stop when the view is destroyed,
        // even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.incHeader.btnBack.setOnClickListener(backClickListener)
        binding.composeView.apply {
            setContent {
                ChargerDetailContent(this@DevicesChargerDetailFragment)
            }
        }

        binding.composeViewCta.apply {
            // Only the call-to-action compose view sets an explicit disposal strategy; the main
            // content keeps the default.
            setViewCompositionStrategy(CompositionStrategies.disposeStrategy)
            setContent {
                ChargerDetailCallToAction(this@DevicesChargerDetailFragment)
            }
        }
        val host = HostLookup.findHost(this)
        // The back action is installed only when a host is found; otherwise back handling is left
        // unchanged.
        if (host != null) {
            host.backAction = FragmentCallbacks(16).also { it.target = this }
        }
        // super runs last, after the binding and the back handling are set up.
        super.onViewCreated(view, savedInstanceState)
    }
}
