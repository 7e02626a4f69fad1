/*
 * Shows the fragment_brush_customize layout with no logic, inflated without attaching, since the
 * fragment manager adds the view itself.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pg.oralb.oralbapp.R

class BrushCustomizeFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_brush_customize, container, false)
    }

}
