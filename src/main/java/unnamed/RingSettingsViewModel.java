/*
 * Holds bindable state for choosing a smart ring color. It builds the complete and zero views
 * either from the connected charger's body color or from the ring device metadata. Selecting an
 * index looks up the matching prepared state and sends it through setState, which notifies
 * bindings and may put the brush controller into smart ring color mode. Notifications fire only
 * when a value actually changes.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import java.util.List;

public final class RingSettingsViewModel extends BindableModel {
    public BrushSyncManager controller;
    public RingNavigator navigator;
    public RingStateFactory ringStateFactory;
    public BodyColorStateFactory chargerStateFactory;
    public ChangeDispatcher eventHandler;
    public AppPreferenceStore dataRepository;
    public Charger.BodyColor bodyColor;
    public int selectedIndex;
    public ConnectionState connectionState;
    public Brush.Type brushType;
    public SonosMetadata.Color sonosMetadata;
    public SonosMetadata.Model sonosDeviceInfo;
    public boolean isEnabled;
    public boolean isLoading;
    public boolean useChargerState;
    public ViewState state;
    public List<ViewState> items;
    public int position;
    public Dispatcher2 scope;
    public MergedSourcePipe stringProvider;
    public PendingTask pendingTask;

    /**
     * With useChargerState set, the view depends on whatever charger chargerFlow currently holds,
     * so repeated calls can return different states.
     */
    public final ViewState getCompleteState() {
        if (useChargerState) {
            Charger charger = (Charger) this.controller.chargerFlow.getValue();
            Charger.BodyColor chargerColor;
            // Fall back to white when no charger or no body color is known
            if (charger == null || (chargerColor = charger.getBodyColor()) == null) {
                chargerColor = Charger.BodyColor.WHITE;
            }
            return BodyColorStateFactory.toSmartRingColorState(this.sonosMetadata, chargerColor, StateType.Complete);
        }
        return RingStateFactory.toDefaultState(this.sonosDeviceInfo, this.sonosMetadata, StateType.Complete);
    }

    /**
     * Makes the same choice as getCompleteState, but builds with StateType.ZeroState.
     */
    public final ViewState getZeroState() {
        if (useChargerState) {
            Charger charger = (Charger) this.controller.chargerFlow.getValue();
            Charger.BodyColor chargerColor;
            if (charger == null || (chargerColor = charger.getBodyColor()) == null) {
                chargerColor = Charger.BodyColor.WHITE;
            }
            return BodyColorStateFactory.toSmartRingColorState(this.sonosMetadata, chargerColor, StateType.ZeroState);
        }
        return RingStateFactory.toDefaultState(this.sonosDeviceInfo, this.sonosMetadata, StateType.ZeroState);
    }

    public final void setState(ViewState value) {
        if (!Checks.areEqual(this.state, value)) {
            this.state = value;
            // Smart ring color is enabled only on a change into ChooseSmartRingColor while
            // connected; setting the same state again does not call the controller.
            if (value.stateType == StateType.ChooseSmartRingColor && CommonUtils.isConnected(this.connectionState)) {
                this.controller.enableSmartRingColor();
            }
            this.notifyPropertyChanged(61);
        }
    }

    public final void setSelectedIndex(int value) {
        if (this.selectedIndex != value) {
            this.selectedIndex = value;
            // items must already have an entry at value, or get throws. The state is applied and
            // notified before the index notification.
            this.setState(this.items.get(value));
            this.notifyPropertyChanged(344);
        }
    }
}
