/*
 * Hosts a navigation graph inside a full-screen dialog whose content is a bottom sheet that slides
 * in and out. onCreateDialog registers the fragment as its own show listener. onCreateView
 * inflates the layout, sets the graph from the "navGraphId" argument and starts the sheet hidden.
 * onShow then attaches the state callback and expands the sheet. Back presses and dismissal both
 * hide the sheet, and dismissal also runs showAction once.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.Unit

open class BottomSheetNavDialogFragment : DialogFragment(), DialogInterface.OnShowListener {
    /**
     * Assigned in onCreateView; getBottomSheetBehavior, and every method that calls it, needs
     * onCreateView to have run first.
     */
    lateinit var binding: FragmentHostBinding
    /**
     * Attached to the sheet only between onShow and onDismiss.
     */
    val callback = SheetStateCallback(1).apply {
        owner = this@BottomSheetNavDialogFragment
    }
    /**
     * Runs with this fragment after each dismissal and is then reset to a no-op, so an action set
     * before showing fires at most once.
     */
    var showAction: (BottomSheetNavDialogFragment) -> Unit = {}
    /**
     * Receives the child host's NavController in onViewCreated, after onCreateView has already set
     * the graph.
     */
    var viewCreatedAction: (NavController) -> Unit = { _ -> }

    final override fun getTheme(): Int = R.style.BottomSheetDialogFragmentTheme

    /**
     * Registering the show listener is what makes onShow run, and onShow is what expands the
     * sheet.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(this@BottomSheetNavDialogFragment)
        }
    }

    fun getBottomSheetBehavior(): BottomSheetBehavior<ViewGroup> =
        BottomSheetBehavior.from(binding.bottomSheetContainer)

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentHostBinding.inflate(inflater, null).also {
        binding = it
        childFragmentManager.commit {
            replace(
                R.id.bottom_sheet_fragment,
                childFragmentManager.findFragmentById(R.id.bottom_sheet_fragment) as NavHostFragment,
                null
            )
        }
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.bottom_sheet_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // requireArguments throws when the fragment has no arguments; a bundle without this key
        // yields 0.
        val navGraphId = requireArguments().getInt("navGraphId")
        // The whole bundle, including navGraphId, is passed on as the start destination's
        // arguments.
        val startDestinationArgs = arguments
        navController.apply {
            val navInflater = navController.navInflater
            setGraph(navInflater.inflate(navGraphId), startDestinationArgs)
        }
        // The sheet starts hidden so that setting EXPANDED in onShow brings it on screen;
        // skipCollapsed lets it go straight from expanded to hidden.
        getBottomSheetBehavior().run {
            isFitToContents = true
            skipCollapsed = true
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }.root

    final override fun onDismiss(dialog: DialogInterface) {
        // The callback is removed before the state is set to hidden, so it does not see that
        // change.
        getBottomSheetBehavior().removeBottomSheetCallback(callback)
        getBottomSheetBehavior().state = BottomSheetBehavior.STATE_HIDDEN
        super.onDismiss(dialog)
        // Runs after super.onDismiss, with the dialog already dismissed.
        showAction(this)
        showAction = {}
    }

    final override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // Draws the window behind the system bars, which are made transparent below.
                WindowCompat.setDecorFitsSystemWindows(this, false)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                isNavigationBarContrastEnforced = false
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                navigationBarColor = Color.TRANSPARENT
                statusBarColor = Color.TRANSPARENT
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewCreatedAction.invoke(
            (childFragmentManager.findFragmentById(R.id.bottom_sheet_fragment) as NavHostFragment).navController
        )
        (dialog!! as ComponentDialog).onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            getBottomSheetBehavior().state = BottomSheetBehavior.STATE_HIDDEN
        }
        super.onViewCreated(view, savedInstanceState)
    }

    final override fun onShow(dialog: DialogInterface) {
        // Added when the dialog shows, when the sheet view is laid out, and matched by the removal
        // in onDismiss.
        getBottomSheetBehavior().addBottomSheetCallback(callback)
        getBottomSheetBehavior().apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
