/*
 * Layout for the position-detection screen. It is the only timer-style layout here that supplies a
 * toast view, which is its coverage warning. `bind` connects the view model and clears the
 * detection and brushing views. `onPause` stops detection and clears the same views, so each visit
 * starts from an empty display.
 */
package com.pg.oralb.oralbapp.ui.brushing.layouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingPositionDetectionBinding
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView

class PositionDetectionLayout : LiveBrushingLayout<FragmentLiveBrushingPositionDetectionBinding>() {
  /**
   * Returns a non-null toast, unlike the timer layouts, which return null.
   */
  override fun getToastView(): SwipeToDismissToastView = binding.coverageWarning

  override fun getAppBarView(): ComposeView = binding.toolbar.liveBrushingAppBar

  override fun inflateBinding(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): FragmentLiveBrushingPositionDetectionBinding {
    return FragmentLiveBrushingPositionDetectionBinding.inflate(
      inflater,
      container,
      false,
    )
  }

  /**
   * Detection is stopped before being cleared, so clearing does not run against a view that is
   * still detecting.
   */
  override fun onPause() {
    super.onPause()
    binding.positionDetectionView.stop()
    binding.positionDetectionView.clear()
    binding.brushingView.reset()
  }

  override fun bind(liveBrushingViewModel: LiveBrushingViewModel, lifecycleOwner: LifecycleOwner) {
    super.bind(liveBrushingViewModel, lifecycleOwner)
    binding.viewModel = liveBrushingViewModel
    binding.lifecycleOwner = lifecycleOwner
    // Clearing and resetting here means that binding a new view model never shows state left over
    // from a previous one.
    binding.positionDetectionView.clear()
    binding.brushingView.reset()
  }
}
