/*
 * Prompts the user to connect a brush before the brush head scan. It moves on to the scan screen
 * when the view model reports a connection or the primary button is tapped. It goes back when the
 * close button is tapped, or when a scan result arrives while the view model reports the brush is
 * not connectable during a brush head scan. Both observers are attached in onCreate with the
 * fragment as lifecycle owner.
 */
package com.pg.oralb.oralbapp.ui.brushhead

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment
import unnamed.ConnectBrushViewModel
import unnamed.FragmentConnectBrushBinding

class BrushHeadTrackerSetupConnectBrushFragment : BaseAppFragment(0) {
    private val viewModel: ConnectBrushViewModel by viewModel()

    /**
     * Observers for connect and scan states.
     * */
    private val connectionObserver = Observer<ConnectionState> { connectState ->
        if (connectState != ConnectionState.Connected) return@Observer
        // Any state other than Connected is ignored. This jump is the same one the primary button
        // makes.
        navigate(
            BrushHeadTrackerSetupConnectBrushFragmentDirections.actionBrushHeadTrackerSetupConnectBrushFragmentToBrushHeadTrackerSetupScanFragment(),
        )
    }

    private val scanObserver = Observer<ScanState> { scanState ->
        if (scanState !is ScanState.Result) return@Observer
        with(scanState.value.firstOrNull()) {
            // Only Result states reach here. A result leads back only when the view model says
            // connecting is not possible during the scan.
            if (!viewModel.isConnectableDuringBrushHeadScan()) {
                navigateUp()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.connectionState.observe(this, connectionObserver)
        viewModel.scanState.observe(this, scanObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setDarkIconsNeutral25()
        val binding = FragmentConnectBrushBinding.inflate(
            inflater,
            container,
            false,
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.primaryButton.setOnClickListener {
            navigate(
                BrushHeadTrackerSetupConnectBrushFragmentDirections.actionBrushHeadTrackerSetupConnectBrushFragmentToBrushHeadTrackerSetupScanFragment(),
            )
        }

        binding.appbar.setOnCloseClickListener {
            navigateUp()
        }
        return binding.root
    }
}
