/*
 * Screen that starts pairing a new brush and moves on once the shared, activity-scoped
 * MoreBrushViewModel reports a result. Events from brushEvents drive navigation to the connected
 * or failed screen, and onResume also checks the current connection state directly. Pause and
 * resume are passed on to the view model so it knows when this screen is visible.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController

import codes.alchemy.oralb.blesdk.brush.model.ConnectionState

import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentMoreBrushConnectBinding
import com.pg.oralb.oralbapp.livedata.SingleEventLiveData
import com.pg.oralb.oralbapp.util.navigateTo

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MoreBrushConnectFragment : BaseFragment() {

    val viewModel: MoreBrushViewModel by activityViewModel<MoreBrushViewModel>()

    private fun navigateToConnected() {
        navigateTo(R.id.action_brush_connect_to_brush_connected)
    }

    private fun navigateToConnectionFailed() {
        navigateTo(R.id.action_brush_connect_to_brush_failed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as lifecycle owner, so there is one observer
        // per fragment instance rather than one per view. DetailsRequested is handled by
        // MoreBrushFragment and ignored here.
        viewModel.brushEvents().observe(this, object : SingleEventLiveData.EventObserver<MoreBrushViewModel.BrushConnectionEvent>() {
            override fun onEvent(event: MoreBrushViewModel.BrushConnectionEvent) {
                when (event) {
                    MoreBrushViewModel.BrushConnectionEvent.Connected -> navigateToConnected()
                    MoreBrushViewModel.BrushConnectionEvent.ConnectionFailed -> navigateToConnectionFailed()
                    MoreBrushViewModel.BrushConnectionEvent.DetailsRequested -> {}
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // prepareView runs before the layout is inflated.
        prepareView()
        val binding = FragmentMoreBrushConnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.onScreenPaused()
    }

    override fun onResume() {
        super.onResume()
        // If the brush is already GATT_CONNECTED on resume, the screen goes straight to the
        // connected screen without waiting for an event.
        if (viewModel.connectionState().value == ConnectionState.GATT_CONNECTED) {
            navigateToConnected()
        }
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarDetails)
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val connectButton = requireView().findViewById<Button>(R.id.connect_new_brush_button)
        // This only starts the attempt. The result arrives through the brushEvents observer set up
        // in onCreate.
        connectButton.setOnClickListener {
            viewModel.connectNewBrush()
        }
    }
}
