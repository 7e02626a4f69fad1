/*
 * Shows calibration data from an activity-scoped view model through data binding. It asks that
 * view model to refresh each time the view is created, and ties its observation of stored data to
 * this fragment's resume and pause.
 */
package com.pg.oralb.oralbapp.ui.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.databinding.FragmentDevCalibrationDataBinding

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DevCalibrationFragment : BaseFragment() {

    private val viewModel: DevCalibrationViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDevCalibrationDataBinding.inflate(inflater, container, false)
        // Runs on every view creation, before binding, so the stored list is captured as
        // lastCalibrationData and a fetch is scheduled.
        viewModel.refreshCalibration()
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
