/*
 * Mirrors the brush, charger and their connection states from DeviceInteractor for the
 * remove-system sheet. Each property starts from the interactor's current value. Between onResume
 * and onPause, forever-observers copy every update into the matching property, whose setter raises
 * a change id. Two events carry the remove and back requests to the fragment. Because
 * observeForever is not tied to a lifecycle, onResume and onPause must be called in pairs.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.lifecycle.Observer
import codes.alchemy.oralb.blesdk.client.ConnectionState
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.extensions.isConnected

class DevicesRemoveSystemViewModel(
    private val deviceInteractor: DeviceInteractor
) : BaseViewModel() {

    val modalDisplayEvent = NavigationEvent<ModalDisplay>()
    val viewNavigationEvent = NavigationEvent<ViewNavigation>()

    /**
     * The observers are kept as fields so the same instances can be removed in onPause.
     */
    private val brushObserver = Observer<Brush?> { brush = it }
    private val chargerObserver = Observer<Charger?> { charger = it }
    private val brushConnectionObserver = Observer<ConnectionState> { brushConnected = it.isConnected }
    private val chargerConnectionObserver = Observer<ConnectionState> { chargerConnected = it.isConnected }

    var brush: Brush? = deviceInteractor.brushData.value
        set(value) {
            // A change is notified only when the value differs. The connection setters below
            // notify on every update, even an unchanged one.
            if (field != value) {
                field = value
                notifyPropertyChanged(18)
            }
        }

    var charger: Charger? = deviceInteractor.chargerData.value
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(53)
            }
        }

    var brushConnected: Boolean = deviceInteractor.isBrushConnected()
        set(value) {
            field = value
            notifyPropertyChanged(168)
        }

    var chargerConnected: Boolean = deviceInteractor.isChargerConnected()
        set(value) {
            field = value
            notifyPropertyChanged(170)
        }

    /**
     * This is read from the interactor on each access and raises no change notification, so it
     * refreshes only when the list is rebuilt.
     */
    val sonosMetadata: SonosMetadata?
        get() = deviceInteractor.savedSonosMetadata.value

    fun onPause() {
        deviceInteractor.brushData.removeObserver(brushObserver)
        deviceInteractor.chargerData.removeObserver(chargerObserver)
        // Brush connection state comes from the connected stream, and charger state from its own
        // stream.
        deviceInteractor.connected.removeObserver(brushConnectionObserver)
        deviceInteractor.chargerConnectionStateData.removeObserver(chargerConnectionObserver)
    }

    fun onResume() {
        deviceInteractor.brushData.observeForever(brushObserver)
        deviceInteractor.chargerData.observeForever(chargerObserver)
        deviceInteractor.connected.observeForever(brushConnectionObserver)
        deviceInteractor.chargerConnectionStateData.observeForever(chargerConnectionObserver)
    }

    fun navigateBack() {
        viewNavigationEvent.value = ViewNavigation.Back
    }

    fun showRemoveSystemModal() {
        modalDisplayEvent.value = ModalDisplay.RemoveSystem
    }

    sealed class ViewNavigation {
        object Back : ViewNavigation()
    }

    sealed class ModalDisplay {
        object RemoveSystem : ModalDisplay()
    }

}
