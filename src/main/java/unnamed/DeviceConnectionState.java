/*
 * Mutable holder extending BaseObservable that groups a brush and a charger with their repository,
 * sync manager, state flows, power observers and flow observers, plus connected and synced flags.
 * It has no behaviour of its own.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

public final class DeviceConnectionState extends BaseObservable {
    public BrushSyncManager connectionManager;
    public BrushSyncRepository deviceRepository;
    public Navigator chargerStateFlow;
    public Navigator brushStateFlow;
    public ViewModelObserver2 chargerPower;
    public StateObserver chargerFlow;
    public ViewModelObserver2 brushPower;
    public StateObserver brushFlow;
    public Brush brush;
    public Charger charger;
    public boolean isConnected;
    public boolean isSynced;
}
