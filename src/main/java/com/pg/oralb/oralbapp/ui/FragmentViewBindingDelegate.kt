package com.pg.oralb.oralbapp.ui

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Builds a delegate for this fragment. The factory maps the fragment's view to its binding.
 */
fun <T> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
) = FragmentViewBindingDelegate(this, viewBindingFactory)
