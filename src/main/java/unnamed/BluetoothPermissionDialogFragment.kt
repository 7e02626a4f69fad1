/*
 * Shows a Compose-based Bluetooth dialog whose content follows the view model's dialog state. Once
 * the view exists, the requestType argument decides what happens next: the enable-Bluetooth card
 * is shown, a permission request is launched in the view model's scope, or the rationale is shown.
 * The state that results then drives which card DialogContent renders. Any result event from the
 * view model recreates the host activity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class BluetoothPermissionDialogFragment : androidx.fragment.app.i() {

    private val viewModel: BluetoothPermissionViewModel by viewModel()

    @Composable
    fun DialogContent() {
        // Starts from DialogUiStateNone, so nothing is drawn until onViewCreated sets a state.
        val dialogState by viewModel.dialogState.observeAsState(DialogUiStateNone)
        when (dialogState) {
            is DialogUiStateEnableBluetooth -> {
                val config = getDialogConfiguration()
                val title = localizedString(config.titleRes, this)
                val description = localizedString(config.descriptionRes, this)
                val buttonText = localizedString(config.buttonRes, this)
                // Confirming and dismissing both just close the dialog.
                DisplayCard(
                    onConfirm = this::dismiss,
                    buttonText = buttonText,
                    onDismiss = this::dismiss,
                    title = title,
                    description = description
                )
            }
            is DialogUiStatePermission,
            is DialogUiStateRationale -> {
                DeniedCard(
                    firstTime = dialogState is DialogUiStatePermission,
                    dismissCallback = { granted -> viewModel.onPermissionResult(granted) },
                    cancelCallback = { dismiss() }
                )
            }
            else -> Unit
        }
    }

    fun getDialogConfiguration(): DialogConfiguration {
        // Falls back to a configuration built from fixed resource ids when the dialogConfiguration
        // argument is absent.
        return requireArguments().getParcelable<DialogConfiguration>("dialogConfiguration")
            ?: return DialogConfiguration(2132018925, 2132018880, 2132018003)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        setContent { DialogContent() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so the observer is dropped when the view is destroyed,
        // and any emission recreates the activity.
        viewModel.resultEvent.observe(viewLifecycleOwner) {
            requireActivity().recreate()
        }
        val model = viewModel
        // Maps the stored int to the PermissionType with the same value, and a value that no entry
        // matches falls back to ASK_PERMISSION.
        val requestType = requireArguments().getInt("requestType")
            .let { v ->
                PermissionType.entries.find { t ->
                    t.value == v
                }
            }
            ?: PermissionType.ASK_PERMISSION
        model.requestType = requestType
        when (requestType) {
            PermissionType.ENABLE_BLUETOOTH -> {
                Log.info("Showing user enable bluetooth dialog")
                model.mutableDialogState.value = DialogUiStateEnableBluetooth
            }
            PermissionType.ASK_PERMISSION -> {
                Log.info("Requesting bluetooth permission")
                model.viewModelScope.launch { model.requestPermission() }
            }
            PermissionType.SHOW_RATIONALE -> model.showRationale()
        }
    }
}
