/*
 * Hosts a navigation graph inside a dialog that acts as a full-screen bottom sheet. show() builds
 * the fragment, puts the graph id and the caller's arguments into one bundle, and sets the
 * callbacks before showing it. onCreateView sets up the nav host and the sheet, which starts
 * hidden. onViewCreated then runs the nav-ready callback and routes back presses to collapse(),
 * and onShow expands the sheet. Reaching the hidden state dismisses the dialog, and the dismiss
 * callback runs once.
 */
package com.pg.oralb.oralbapp.ui.components

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentFullScreenBottomSheetBinding

open class FullScreenBottomSheetDialogFragment() : DialogFragment(), DialogInterface.OnShowListener {

    companion object {

        /**
         * putAll runs after putInt, so an args entry under "navGraphId" would replace the graph
         * id. A null destinationId leaves the graph on its start destination. Otherwise the
         * fragment navigates there with the merged bundle.
         */
        fun show(
            @IdRes navigationGraphId: Int,
            @IdRes destinationId: Int? = null,
            fragmentManager: FragmentManager,
            tag: String = "bottomSheetTag",
            args: Bundle = Bundle.EMPTY,
            onDismiss: (FullScreenBottomSheetDialogFragment) -> Unit = ::ignoreDismissed
        ) {
            val fragment = FullScreenBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("navGraphId", navigationGraphId)
                    putAll(args)
                }
            }
            // Both callbacks live only in fields, not in the arguments bundle.
            fragment.onDismiss = onDismiss
            fragment.onNavControllerReady = { navController ->
                destinationId?.let {
                    navController.navigate(it, fragment.arguments)
                }
            }
            fragment.show(fragmentManager, tag)
        }

        private fun ignoreDismissed(fragment: FullScreenBottomSheetDialogFragment) {}
    }

    private lateinit var binding: FragmentFullScreenBottomSheetBinding

    /**
     * Recomputed from binding on every access, so it must not be read before onCreateView assigns
     * binding.
     */
    private val bottomSheet: BottomSheetBehavior<*> get() = BottomSheetBehavior.from(binding.bottomSheet)

    private val navHost: NavHostFragment get() = childFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    /**
     * The cast needs the dialog created by onCreateDialog, so it is valid only while that dialog
     * exists.
     */
    val onBackPressedDispatcher: OnBackPressedDispatcher get() = (dialog as ComponentDialog).onBackPressedDispatcher

    /**
     * Turns "sheet hidden" into "dialog dismissed". It is added in onShow and removed in
     * onDismiss, so the hidden state set in onCreateView does not dismiss anything.
     */
    @Suppress("UNUSED_PARAMETER")
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    private var onDismiss: (FullScreenBottomSheetDialogFragment) -> Unit = ::ignoreDismiss
    private var onNavControllerReady: (NavController) -> Unit = ::ignoreNavController

    /**
     * Hides rather than collapses. Through bottomSheetCallback this ends in dismiss().
     */
    fun collapse() {
        bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun setOnDismissCallback(onDismiss: (FullScreenBottomSheetDialogFragment) -> Unit) {
        this.onDismiss = onDismiss
    }

    @IdRes
    protected open fun getNavGraphId(): Int {
        return requireArguments().getInt("navGraphId")
    }

    fun setDraggable(value: Boolean) {
        bottomSheet.isDraggable = value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFullScreenBottomSheetBinding.inflate(inflater)
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView, navHost)
            .commit()

        navHost.navController.setGraph(getNavGraphId(), arguments)
        // isHideable allows STATE_HIDDEN, and skipCollapsed makes a downward drag go straight to
        // hidden. Starting hidden lets onShow animate up to expanded.
        bottomSheet.isHideable = true
        bottomSheet.skipCollapsed = true
        bottomSheet.isFitToContents = true
        bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
        return binding.root
    }

    /**
     * The callback is removed first, so setting the state to hidden here cannot call dismiss()
     * again. The caller's callback is then swapped for a no-op, so it runs at most once.
     */
    override fun onDismiss(dialog: DialogInterface) {
        bottomSheet.removeBottomSheetCallback(bottomSheetCallback)
        bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
        super.onDismiss(dialog)
        onDismiss.invoke(this)
        onDismiss = ::resetOnDismiss
    }

    /**
     * Runs only because onCreateDialog registers this fragment as the show listener.
     */
    override fun onShow(dialog: DialogInterface) {
        bottomSheet.addBottomSheetCallback(bottomSheetCallback)
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onNavControllerReady.invoke(navHost.navController)

        // Tied to viewLifecycleOwner, so it is removed along with the view. Back hides the sheet
        // instead of closing the dialog at once.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            collapse()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun ignoreDismiss(
        fragment: FullScreenBottomSheetDialogFragment
    ) {
    }

    private fun resetOnDismiss(
        fragment: FullScreenBottomSheetDialogFragment
    ) {
    }

    private fun ignoreNavController(
        controller: NavController
    ) {
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(this)
        return dialog
    }
}
