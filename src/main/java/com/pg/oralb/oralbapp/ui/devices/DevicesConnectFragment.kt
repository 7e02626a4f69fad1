/*
 * Drives the connect screen for a brush or a charger, chosen by the deviceType navigation
 * argument. The argument is matched against ConnectionType indexes, with BRUSH as the fallback.
 * onResume and onPause attach and detach the view model's connectionObserver on the brush
 * connection or the charger connection, whichever the type selects. The picture, title and
 * subtitle are chosen from the type and, for brush types, from whether a brush is connected and
 * which model it is.
 */
package com.pg.oralb.oralbapp.ui.devices

import android.os.Bundle
import android.view.View

import codes.alchemy.oralb.blesdk.devices.model.Brush

import com.pg.oralb.oralbapp.R
import unnamed.ArgsLazy
import unnamed.ArgumentSuppliers
import unnamed.BaseAppFragment
import unnamed.BrushCatalog
import unnamed.BrushConnectBindingFactory
import unnamed.ConnectAppBar
import unnamed.ConnectionType
import unnamed.DevicesConnectFragmentArgs
import unnamed.DevicesConnectViewModel
import unnamed.FragmentDevicesBrushConnectBinding
import unnamed.OwnerSuppliers
import unnamed.ScreenObservers
import unnamed.TextResources
import unnamed.ViewBindingDelegates
import unnamed.ViewModelSuppliers

class DevicesConnectFragment : BaseAppFragment(R.layout.fragment_devices_brush_connect) {

    val viewModelLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelSuppliers(27, this, OwnerSuppliers(15, this)))

    val viewModel: DevicesConnectViewModel
        get() = viewModelLazy.value as DevicesConnectViewModel

    val binding: FragmentDevicesBrushConnectBinding by
        ViewBindingDelegates.viewBinding(this, BrushConnectBindingFactory.INSTANCE)

    /**
     * Navigation arguments are read lazily through ArgsLazy; the value is cast to
     * DevicesConnectFragmentArgs wherever it is used.
     */
    val navArgsLazy = ArgsLazy(DevicesConnectFragmentArgs::class, ArgumentSuppliers(21).also { it.target = this })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no entry's index equals the argument, find returns null and the type falls back to
        // BRUSH, so deviceType is always set before onResume reads it.
        viewModel.deviceType = ConnectionType.entries.find {
            it.index == (navArgsLazy.value as DevicesConnectFragmentArgs).deviceType
        } ?: ConnectionType.BRUSH
        // Observes with the fragment as owner, so navigation events arrive for the fragment's
        // whole life.
        viewModel.navigationEvents.observe(this, ScreenObservers(5, false).also { it.target = this })
    }

    override fun onPause() {
        super.onPause()
        // Must pick the same connection as onResume, or the observer would stay attached to the
        // other source.
        viewModel.run {
            when (deviceType) {
                // PREFERENCES, REFILLINFO and REFILLCONFIRMATION all use the brush connection,
                // like BRUSH.
                ConnectionType.BRUSH, ConnectionType.PREFERENCES, ConnectionType.REFILLINFO, ConnectionType.REFILLCONFIRMATION -> {
                    deviceManager.brushConnection.removeObserver(connectionObserver)
                }
                ConnectionType.CHARGER -> {
                    deviceManager.chargerConnection.removeObserver(connectionObserver)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            when (deviceType) {
                ConnectionType.BRUSH, ConnectionType.PREFERENCES, ConnectionType.REFILLINFO, ConnectionType.REFILLCONFIRMATION -> {
                    // Paired with the removal in onPause; with an unchanged deviceType, each
                    // resume adds the observer once and each pause removes it.
                    deviceManager.brushConnection.addObserver(connectionObserver)
                }
                ConnectionType.CHARGER -> {
                    deviceManager.chargerConnection.addObserver(connectionObserver)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsHeader()

        // The type is resolved again from the same argument, so the view setup below does not
        // depend on the value set in onCreate.
        viewModel.deviceType = ConnectionType.entries.find {
            it.index == (navArgsLazy.value as DevicesConnectFragmentArgs).deviceType
        } ?: ConnectionType.BRUSH
        binding.viewModel = viewModel
        binding.imgEncapStlGfx.run {
            setImageResource(
                viewModel.run {
                    when (deviceType) {
                        ConnectionType.BRUSH, ConnectionType.PREFERENCES, ConnectionType.REFILLINFO, ConnectionType.REFILLCONFIRMATION ->
                            if (deviceManager.isBrushConnected()) {
                                val brush = deviceManager.brushSource.brush.current() as Brush?
                                BrushCatalog.models
                                if (brush?.deviceType != Brush.Type.SONOS_G4) 2131235348 else 2131235599
                            } else {
                                2131235599
                            }
                        // The charger image does not depend on any connection state.
                        ConnectionType.CHARGER -> 2131235413
                    }
                }
            )
        }
        binding.composeViewAppBar.setContent {
            ConnectAppBar(this@DevicesConnectFragment)
        }
        binding.tvEncapStlTitle.apply {
            // The title depends only on deviceType: one string for the four brush-type values and
            // one for CHARGER.
            TextResources.setTextString(
                this,
                TextResources.getString(
                    when (viewModel.deviceType) {
                        ConnectionType.BRUSH, ConnectionType.PREFERENCES, ConnectionType.REFILLINFO, ConnectionType.REFILLCONFIRMATION -> 2132018982
                        ConnectionType.CHARGER -> R.string.devices_charger_connect_title
                    },
                    this@DevicesConnectFragment
                )
            )
        }
        binding.tvEncapStlContent.apply {
            TextResources.setTextString(
                this,
                TextResources.getString(
                    viewModel.run {
                        when (deviceType) {
                            // Uses the same branching as the image: connected non-SONOS_G4
                            // brushes, including a null current brush, get the first string;
                            // SONOS_G4 and disconnected brushes share the second.
                            ConnectionType.BRUSH, ConnectionType.PREFERENCES, ConnectionType.REFILLINFO, ConnectionType.REFILLCONFIRMATION ->
                                if (deviceManager.isBrushConnected()) {
                                    val brush = deviceManager.brushSource.brush.current() as Brush?
                                    BrushCatalog.models
                                    if (brush?.deviceType != Brush.Type.SONOS_G4) 2132018981 else 2132018980
                                } else {
                                    2132018980
                                }
                            ConnectionType.CHARGER -> R.string.devices_charger_connect_subtitle
                        }
                    },
                    this@DevicesConnectFragment
                )
            )
        }
        // super runs after the binding, images and texts are set.
        super.onViewCreated(view, savedInstanceState)
    }
}
