/*
 * Layout for the manual timer screen, built on a data-bound view. `bind` connects the view model
 * and lifecycle owner so layout expressions can update. `onResume` sizes the sparkle overlay to
 * match the progress bar's drawable. There is no toast view.
 */
package com.pg.oralb.oralbapp.ui.brushing.layouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingManualTimerBinding
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView

class ManualTimerLayout : LiveBrushingLayout<FragmentLiveBrushingManualTimerBinding>() {
  override fun getToastView(): SwipeToDismissToastView? {
    return null
  }
  override fun getAppBarView(): ComposeView = binding.toolbar.liveBrushingAppBar

  override fun onResume() {
    super.onResume()
    // Sizes the overlay to the progress drawable's intrinsic width and height, using 0 when the
    // bar has no drawable. A drawable with no intrinsic size reports -1, which passes through
    // unchanged. This runs on every resume, not just once.
    binding.sparkleOverlay.setSize(binding.progressBar.progressDrawable?.intrinsicWidth ?: 0, binding.progressBar.progressDrawable?.intrinsicHeight ?: 0)
  }

  override fun inflateBinding(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): FragmentLiveBrushingManualTimerBinding {
    // Passes `false` for `attachToParent`, so the caller adds the root view itself.
    return FragmentLiveBrushingManualTimerBinding.inflate(
      inflater,
      container,
      false,
    )
  }

  override fun bind(liveBrushingViewModel: LiveBrushingViewModel, lifecycleOwner: LifecycleOwner) {
    super.bind(liveBrushingViewModel, lifecycleOwner)
    // Setting the lifecycle owner lets the layout's LiveData expressions observe changes. Without
    // it, bound LiveData values would not refresh the views.
    binding.viewModel = liveBrushingViewModel
    binding.lifecycleOwner = lifecycleOwner
  }
}
