/*
 * Layout for the automatic timer screen, matching the manual timer layout in structure. `bind`
 * attaches the view model and lifecycle owner for data binding. `onResume` resizes the sparkle
 * overlay to the progress bar's drawable. `getToastView` always returns null, so callers get no
 * toast from this layout.
 */
package com.pg.oralb.oralbapp.ui.brushing.layouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingTimerBinding
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView

class TimerLayout : LiveBrushingLayout<FragmentLiveBrushingTimerBinding>() {
  override fun getToastView(): SwipeToDismissToastView? {
    return null
  }
  override fun getAppBarView(): ComposeView = binding.toolbar.liveBrushingAppBar

  override fun inflateBinding(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): FragmentLiveBrushingTimerBinding {
    // Passes `false` for `attachToParent`, so the caller adds the root view.
    return FragmentLiveBrushingTimerBinding.inflate(
      inflater,
      container,
      false,
    )
  }

  override fun onResume() {
    super.onResume()
    // Matches the overlay to the progress drawable's intrinsic size, using 0 for each dimension
    // when the bar has no drawable. A drawable without an intrinsic size gives -1, which passes
    // through unchanged.
    binding.sparkleOverlay.setSize(binding.progressBar.progressDrawable?.intrinsicWidth ?: 0, binding.progressBar.progressDrawable?.intrinsicHeight ?: 0)
  }

  override fun bind(liveBrushingViewModel: LiveBrushingViewModel, lifecycleOwner: LifecycleOwner) {
    super.bind(liveBrushingViewModel, lifecycleOwner)
    // The lifecycle owner set next lets the layout's LiveData expressions update. Without it,
    // views bound to LiveData would keep their initial values.
    binding.viewModel = liveBrushingViewModel
    binding.lifecycleOwner = lifecycleOwner
  }
}
