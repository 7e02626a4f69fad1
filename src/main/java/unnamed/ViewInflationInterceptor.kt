/*
 * A fragment that hosts a nested navigation graph inside a bottom sheet. onCreate reads
 * isDismissible from the required arguments, defaulting to true when it is absent. onCreateView
 * inflates the binding and sets the graph named by navGraphId on the child NavHostFragment's
 * controller. onViewCreated then hands that controller to navCallback, attaches a sheet state
 * callback, sets up the sheet behavior and registers a back handler. bottomSheetBehavior is looked
 * up from binding.container on each access, so it can only be read after onCreateView has set
 * binding.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ViewInflationInterceptor : Fragment() {

    lateinit var binding: FragmentHostBinding

    var sheetCallback: (NavHostController) -> Unit = ChallengeShareHandler(5)
    var navCallback: (NavHostController) -> Unit = NavControllerHandler(8)
    var isDismissible = true

    val bottomSheetBehavior: BottomSheetBehavior<View>
        get() = BottomSheetBehavior.from<View>(binding.container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isDismissible = requireArguments().getBoolean("isDismissible", true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentHostBinding.inflate(inflater, group)
        val navGraphId = requireArguments().getInt("navGraphId");
        val host =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment;
        val controller = host.navController;
        controller.impl.setGraph(controller.inflaterLazy.value.inflate(navGraphId), arguments);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navCallback = this.navCallback
        val host =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment;
        val controller = host.navController;
        navCallback(controller);

        val behavior = bottomSheetBehavior
        val sheetStateCallback = SheetStateCallback(2)
        sheetStateCallback.owner = this
        val callbacks = behavior.callbacks
        if (!callbacks.contains(sheetStateCallback)) {
            callbacks.add(sheetStateCallback)
        }

        bottomSheetBehavior.H(true)
        bottomSheetBehavior.J = true
        bottomSheetBehavior.I(true)
        bottomSheetBehavior.K(3)
        bottomSheetBehavior.K = false

        val dispatcher = this.requireActivity().onBackPressedDispatcher
        val owner = this.viewLifecycleOwner
        val backHandler = LifecyclePool(28)
        backHandler.owner = this
        // The back callback is bound to viewLifecycleOwner, which ties it to the view's lifecycle
        // rather than to the fragment's.
        dispatcher.addBackCallback(owner, backHandler)
        super.onViewCreated(view, savedInstanceState)
    }

}
