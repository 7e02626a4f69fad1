/*
 * Runs the face calibration screen. It shows a camera preview, moves a calibration circle to
 * follow the classifications from FaceCalibrationViewModel, and combines device alignment with
 * whether that circle is centered into an alignment state. onViewCreated resets the view model,
 * records the screen size and wires three observers. onResume then prepares the screen, starts the
 * camera and the view model, and starts detection. A success or confirmed event ends the session
 * and opens the test-started screen. A failure event ends it and opens the test-failed screen.
 * Both paths cancel, release and pause the camera first.
 */
package com.pg.oralb.oralbapp.ui.dzm

import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.t.FragmentFaceCalibrationBinding
import com.pg.oralb.oralbapp.ui.components.DzmCalibrationCircleView
import com.pg.oralb.oralbapp.x.ActivityCamera2Manager
import com.pg.oralb.oralbapp.y.SingleEventLiveData
import com.pg.oralb.positiondetectionlibrary.ui.AutoFitTextureView
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FaceCalibrationFragment : BaseFragment() {

    val viewModel: FaceCalibrationViewModel by activityViewModel()

    private lateinit var camera2Manager: ActivityCamera2Manager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The manager is created once per fragment instance from the host activity, before any
        // view exists.
        camera2Manager = ActivityCamera2Manager(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentFaceCalibrationBinding.inflate(inflater, container, false).apply {
            viewModel = this@FaceCalibrationFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The order is fixed: prepare the screen, start the camera preview and call start, then
        // begin detection.
        prepareScreen()
        startCameraPreview()
        viewModel.startDetection()
    }

    override fun onPause() {
        // The camera is paused before the base class pause runs.
        camera2Manager.onPause()
        super.onPause()
    }

    private fun startCameraPreview() {
        camera2Manager.setTextureView(view!!.findViewById<AutoFitTextureView>(R.id.viewFinder))
        camera2Manager.onResume()
        viewModel.start()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is activity-scoped, so it is reset on each view creation to clear state
        // from an earlier session.
        viewModel.reset()

        // On API 30 and above, the size comes from the window bounds and is set explicitly. Older
        // versions use getSize, which fills the Point returned by getScreenSize in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.windowManager?.currentWindowMetrics?.bounds?.let {
                viewModel.setScreenSize(Point(it.width(), it.height()))
            }
        } else {
            @Suppress("DEPRECATION")
            activity?.windowManager?.defaultDisplay?.getSize(viewModel.getScreenSize())
        }

        viewModel.getCirclePosition().observe(
            viewLifecycleOwner,
            Observer { classification ->
                classification?.let {
                    // Null classifications are skipped. Each non-null one goes straight to the
                    // circle view.
                    this.view!!.findViewById<DzmCalibrationCircleView>(R.id.calibrationView).setClassification(it)
                }
            }
        )

        // The centered check runs only when device alignment changes. Centered and aligned gives
        // COMPLETED_STATE. Centered but not aligned gives DEVICE_NOT_ALIGNED. Aligned but not
        // centered gives DEVICE_ALIGNED. Neither gives FACE_NOT_ALIGNED.
        viewModel.getDeviceAligned().observe(viewLifecycleOwner, Observer { deviceAligned ->
            viewModel.getAlignmentState().value =
                if (this.view!!.findViewById<DzmCalibrationCircleView>(R.id.calibrationView).isCentered())
                    if (deviceAligned) {
                        FaceCalibrationViewModel.AlignmentState.COMPLETED_STATE
                    } else {
                        FaceCalibrationViewModel.AlignmentState.DEVICE_NOT_ALIGNED
                    }
                else
                    if (deviceAligned) {
                        FaceCalibrationViewModel.AlignmentState.DEVICE_ALIGNED
                    } else {
                        FaceCalibrationViewModel.AlignmentState.FACE_NOT_ALIGNED
                    }
        })

        viewModel.events.observe(
            viewLifecycleOwner,
            object : SingleEventLiveData.EventObserver<FaceCalibrationViewModel.CalibrationEvent> {
                override fun onEvent(event: FaceCalibrationViewModel.CalibrationEvent) {
                    // SuccessEvent and ConfirmedEvent lead to the same success path. Any event
                    // besides these two and FailureEvent is ignored.
                    if (event == FaceCalibrationViewModel.CalibrationEvent.SuccessEvent) {
                        finishWithSuccess()
                    } else if (event == FaceCalibrationViewModel.CalibrationEvent.ConfirmedEvent) {
                        finishWithSuccess()
                    } else if (event == FaceCalibrationViewModel.CalibrationEvent.FailureEvent) {
                        finishWithFailure()
                    }
                }
            }
        )
    }

    private fun finishWithSuccess() {
        stopCalibration()
        // Navigating away also pauses this fragment, so onPause calls camera2Manager.onPause again
        // right after stopCalibration.
        findNavController().navigate(R.id.navigate_to_test_started)
    }

    private fun finishWithFailure() {
        stopCalibration()
        findNavController().navigate(R.id.navigate_to_test_failed)
    }

    /**
     * Both finish paths run this before navigating. The camera is also paused whenever the
     * fragment pauses, and restarted on resume.
     */
    private fun stopCalibration() {
        viewModel.cancel()
        viewModel.release()
        camera2Manager.onPause()
    }
}
