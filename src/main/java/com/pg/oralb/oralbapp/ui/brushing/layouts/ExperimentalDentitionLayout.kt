/*
 * Layout for the experimental dentition screen. It hosts its content in a `ComposeView` that
 * callers fill through `withComposeView`, and the app bar comes from the included toolbar. It uses
 * no lifecycle or bind hooks.
 */
package com.pg.oralb.oralbapp.ui.brushing.layouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingExperimentalBinding
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView

class ExperimentalDentitionLayout : LiveBrushingLayout<FragmentLiveBrushingExperimentalBinding>() {
  /**
   * Starts as null and is not assigned in this class, so `getToastView` returns null here.
   */
  private var _toastView: SwipeToDismissToastView? = null
  override fun getToastView(): SwipeToDismissToastView? {
    return _toastView
  }
  override fun getAppBarView(): ComposeView = binding.toolbar.liveBrushingAppBar

  override fun withComposeView(block: ComposeView.() -> Unit) {
    // Runs `block` with the `experimentalLayout` view as its receiver. The `!!` throws
    // `NullPointerException` if the inflated layout has no such view.
    binding.experimentalLayout!!.apply(block)
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): FragmentLiveBrushingExperimentalBinding {
    // Passes `false` for `attachToParent`, so the caller is responsible for adding the returned
    // root to `container`.
    return FragmentLiveBrushingExperimentalBinding.inflate(
      inflater,
      container,
      false,
    )
  }
}
