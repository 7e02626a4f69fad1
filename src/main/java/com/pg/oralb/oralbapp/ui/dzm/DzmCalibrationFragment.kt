/*
 * Shows a live camera preview in the viewFinder texture view while the activity-scoped
 * DzmCalibrationViewModel runs calibration. The camera manager is built once in onCreate. Each
 * resume reattaches the view, restarts the camera and then starts calibration. Each pause stops
 * calibration before pausing the camera.
 */
package com.pg.oralb.oralbapp.ui.dzm

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.t.FragmentDzmCalibrationBinding
import com.pg.oralb.oralbapp.x.ActivityCamera2Manager
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DzmCalibrationFragment : BaseFragment() {

    /**
     * Koin scopes this view model to the host activity, so other fragments in the same activity
     * get the same instance.
     */
    val viewModel: DzmCalibrationViewModel by activityViewModel()

    private lateinit var camera2Manager: ActivityCamera2Manager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        camera2Manager = ActivityCamera2Manager(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentDzmCalibrationBinding.inflate(inflater, container, false).apply {
            viewModel = this@DzmCalibrationFragment.viewModel
            // Setting the view lifecycle owner lets the layout's LiveData bindings update and stop
            // when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()

        viewModel.stopCalibration()
        camera2Manager.onPause()
    }

    override fun onResume() {
        super.onResume()

        startCameraPreview()
    }

    private fun startCameraPreview() {
        // The view exists here because onResume runs after onCreateView has returned the layout.
        camera2Manager.setTextureView(view!!.findViewById<TextureView>(R.id.viewFinder))
        camera2Manager.onResume()
        viewModel.startCalibration()
    }

    companion object {
        private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
        /**
         * The array holds only the camera permission.
         */
        fun getPermissions(): Array<String> = CAMERA_PERMISSIONS
    }
}
