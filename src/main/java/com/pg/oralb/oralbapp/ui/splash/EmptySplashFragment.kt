/*
 * Calls setLightIconsDigitalB, then inflates fragment_splash with data binding without attaching
 * it to the container. Unlike SplashFragment, it binds no view model and reacts to no lifecycle
 * events.
 */
package com.pg.oralb.oralbapp.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentSplashBinding
import unnamed.BaseAppFragment

class EmptySplashFragment : BaseAppFragment(0) {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setLightIconsDigitalB()
        val binding: FragmentSplashBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)
        return binding.root
    }
}
