/*
 * Inflates a data-bound layout for generating a brushing session and gives it a Koin-injected view
 * model. The binding uses the view's lifecycle owner, so LiveData used in the layout stops
 * updating once the view is destroyed.
 */
package com.pg.oralb.oralbapp.ui.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.databinding.FragmentGenerateBrushingSessionBinding

class GenerateBrushingSessionFragment : BaseFragment(0) {

    private val viewModel: GenerateBrushingSessionViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGenerateBrushingSessionBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
