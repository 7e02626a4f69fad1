/*
 * Base for the live-brushing screen layouts, each wrapping a generated view binding of type `T`.
 * `createView` must run first: it asks the subclass's `inflateBinding` for the binding and stores
 * it, and only after that can `binding` be read. The hooks `bind`, `onResume`, `onPause` and
 * `withComposeView` default to doing nothing, so subclasses override only what they need.
 */
package com.pg.oralb.oralbapp.ui.brushing.layouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingViewModel
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView

abstract class LiveBrushingLayout<T : ViewBinding> {
  private var _binding: ViewBinding? = null
  /**
   * Reading `binding` before `createView` throws `IllegalStateException("Binding is null")`. The
   * cast to `T` is unchecked, so it relies on `inflateBinding` returning `T`.
   */
  protected val binding: T get() = (_binding ?: error("Binding is null")) as T
  abstract fun getToastView(): SwipeToDismissToastView?
  abstract fun getAppBarView(): ComposeView

  /**
   * The default ignores `block`, so the block runs only in layouts that override this method.
   */
  open fun withComposeView(block: ComposeView.() -> Unit) {}

  fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = inflateBinding(inflater, container, savedInstanceState)
    return binding.root
  }

  open fun onResume() {}
  open fun onPause() {}
  abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): T
  open fun bind(liveBrushingViewModel: LiveBrushingViewModel, lifecycleOwner: LifecycleOwner) {}
}
