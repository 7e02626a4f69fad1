/*
 * Removes the current brushing system. It logs an analytics event describing the brush and, when
 * connected, the charger, then notifies the activity view model. When config is enabled, it
 * deletes the brush from the repository on the repository's dispatcher. Finally it passes the
 * selected tip, if any, to the state.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.withContext

class RemoveBrushingSystemTask(
    private val viewModel: BrushHeadViewModel
) {
    suspend fun run() {
        val state = viewModel.state
        val activityViewModel = viewModel.activityViewModel
        val champ = viewModel.champ

        val brushHandleId = champ.value.brush?.macAddress
        val brushHandleType = champ.value.brush?.handleType(activityViewModel.primaryHandleHeuristic.value)

        val chargerId = viewModel.navigationController.chargerId.value
        // The charger type is logged only while connected, whereas charger_id is logged whenever
        // the navigation controller holds one.
        val chargerType = if (activityViewModel.isChargerConnected()) {
            champ.value.charger?.deviceType
        } else {
            null
        }

        val bundle = Bundle()
        bundle.putString("handle_id", brushHandleId)
        bundle.putString("handle_type", brushHandleType)
        if (chargerId != null) {
            bundle.putString("charger_id", chargerId)
        }
        if (chargerType != null) {
            bundle.putString("charger_type", chargerType.toString().lowercase())
        }
        viewModel.analytics.logEvent("remove_brushing_system", bundle)

        activityViewModel.onBrushingSystemRemoved()

        // The brush is read again after onBrushingSystemRemoved, so the delete happens only if
        // that call left champ's brush set.
        champ.value.brush?.let { removedBrush ->
            if (state.config.isEnabled()) {
                val repository = state.repository
                val brushId = removedBrush.identifier()
                // withContext suspends run until removeBrush finishes, so systemRemoved always
                // follows the delete.
                withContext(repository.dispatcher) {
                    repository.removeBrush(brushId)
                }
            }
        }


        activityViewModel.selectedBrushingSystemTip.value?.let {
            state.systemRemoved(it)
        }
    }
}
