/*
 * Hosts a navigation graph inside a bottom sheet that opens fully expanded and removes its own
 * fragment once it is hidden. newInstance puts the graph id and the caller's arguments into the
 * fragment arguments, and keeps the dismiss and start-navigation callbacks in fields. onCreateView
 * sets the graph, and onViewCreated then runs the navigation callback, configures the sheet and
 * registers a back callback. Every hide ends in the STATE_HIDDEN callback. That callback calls
 * closeSheet, which runs the dismiss listener and then removes the fragment.
 */
package com.pg.oralb.oralbapp.ui.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentFullScreenBottomSheetBinding

class FullScreenBottomSheetFragment : Fragment() {

    companion object {

        /**
         * The caller's args are merged after "navGraphId", so a caller key with that name would
         * replace the graph id. The same merged bundle goes both to setGraph and to the optional
         * navigate call.
         */
        fun newInstance(
            @NavigationRes @IdRes navigationGraphId: Int,
            @IdRes destinationId: Int? = null,
            args: Bundle = Bundle.EMPTY,
            onDismiss: FullScreenBottomSheetFragment.() -> Unit = {},
        ): FullScreenBottomSheetFragment {
            return FullScreenBottomSheetFragment().apply {
                this.arguments = Bundle().apply {
                    putInt("navGraphId", navigationGraphId)
                    putAll(args)
                }

                // Both callbacks live only in fields of this instance; nothing is written into the
                // arguments bundle for them.
                this.dismissListener = onDismiss
                this.navControllerListener = {
                    if (destinationId != null) {
                        navigate(destinationId, this@apply.arguments)
                    }
                }
            }
        }
    }

    /**
     * Reads back the id stored by newInstance. requireArguments throws if the fragment was created
     * without arguments.
     */
    protected val navGraphId get() = requireArguments().getInt("navGraphId")

    private lateinit var binding: FragmentFullScreenBottomSheetBinding

    private var dismissListener: FullScreenBottomSheetFragment.() -> Unit = { }
    private var navControllerListener: NavController.() -> Unit = { }

    val onBackPressedDispatcher get() = requireActivity().onBackPressedDispatcher

    /**
     * Only moves the sheet to hidden; the callback added in setupBottomSheet then closes and
     * removes the fragment. It needs the binding, so it is usable only after onCreateView.
     */
    fun collapseSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * BottomSheetBehavior.from looks the behavior up again on every access and throws if
     * bottomSheet has no BottomSheetBehavior in its layout params.
     */
    private val bottomSheetBehavior
        get() = BottomSheetBehavior.from(binding.bottomSheet)

    /**
     * The cast throws if the container holds no NavHostFragment.
     */
    private val navHostFragment
        get() = childFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    /**
     * The dismiss listener runs before the removal is committed, so it still sees this fragment
     * attached.
     */
    private fun closeSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        dismissListener()
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    private fun setupBottomSheet() {
        // Registered before the state is set to expanded, so every later hide reaches closeSheet.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    closeSheet()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })

        // Hideable with skip-collapsed means the sheet moves only between expanded and hidden. Not
        // draggable means the user cannot swipe it away, so only code can hide it.
        bottomSheetBehavior.apply {
            this.isHideable = true
            this.isFitToContents = true
            this.skipCollapsed = true
            this.state = BottomSheetBehavior.STATE_EXPANDED
            this.isDraggable = false
        }
    }

    private fun navigateToGraph() {
        val navGraphId = navGraphId
        // Called from onCreateView, so the graph exists before onViewCreated navigates within it.
        navHostFragment.navController.setGraph(navGraphId, arguments)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFullScreenBottomSheetBinding.inflate(inflater, container, false)
        navigateToGraph()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after setGraph, so a destinationId is pushed on top of the graph's start
        // destination.
        navHostFragment.navController.navControllerListener()

        setupBottomSheet()

        // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            collapseSheet()
        }

        super.onViewCreated(view, savedInstanceState)
    }

}
