/*
 * Wraps FragmentHomeTutorialBinding.inflate in a singleton function object, so it can be passed
 * wherever a (LayoutInflater, ViewGroup?, Boolean) binding factory is expected.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pg.oralb.oralbapp.databinding.FragmentHomeTutorialBinding

object BrushingTutorialInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeTutorialBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): FragmentHomeTutorialBinding {
        return FragmentHomeTutorialBinding.inflate(layoutInflater, viewGroup, attachToRoot)
    }
}
