/*
 * Drives the Wi-Fi network setup screen by feeding connection results into observable values for
 * the UI and navigation, and by building the list of scanned networks. connectToDevice records the
 * chosen network and password, emits them, sets the Connecting state and starts the connection
 * through the base class. The callbacks then emit IncorrectPassword, NetworkNotFound, Connected or
 * navigation events. On success the signal and SSID are saved in the shared BrushSyncManager, and
 * updateState later rebuilds the status item from those saved values.
 */
package unnamed;

import android.content.res.Resources;

import com.pg.oralb.oralbapp.application.MainApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork;

public final class ConnectionViewModelHandler extends AddNetworkViewModel {
  public Navigator navigationEvents;
  
  public ObservableValue pairingEvents;
  
  public ObservableValue uiEvents;
  
  public BrushSyncManager viewModel;
  
  public ObservableValue deviceListState;
  
  public ConnectionHelper helper;
  
  public boolean canRetry;
  
  public ConnectionViewModelHandler(ViewModelScope paramViewModelScope, BrushSyncManager paramBrushSyncManager) {
    super(paramViewModelScope, paramBrushSyncManager);
  }
  
  /**
   * A null network emits a null SSID and skips the security value; the password is emitted either
   * way.
   */
  public final void connectToDevice(WifiNetwork paramWifiNetwork, String paramString) {
    this.network = paramWifiNetwork;
    this.ssidValue.emit((paramWifiNetwork != null) ? paramWifiNetwork.ssid : null);
    if (paramWifiNetwork != null) {
      WifiSecurityType wifiSecurityType = paramWifiNetwork.authMode;
      if (wifiSecurityType != null)
        this.securityValue.emit(wifiSecurityType); 
    } 
    this.password = paramString;
    this.passwordValue.emit(paramString);
    this.connectionState.emit(ConnectionState.Connecting);
    AddNetworkViewModel.startConnection(this, paramWifiNetwork, paramString);
  }
  
  @Override
  public final void onIncorrectPassword() {
    this.connectionState.emit(ConnectionState.IncorrectPassword);
    // Besides setting the state, navigation returns to the password step, with true passed to
    // AddWifiPasswordState.
    this.navigationEvents.emit(new AddWifiPasswordState(true));
  }
  
  @Override
  public final void onNetworkNotFound() {
    this.connectionState.emit(ConnectionState.NetworkNotFound);
  }
  
  /**
   * A failure shows a fixed error item on uiEvents and leaves the connection state unchanged.
   */
  @Override
  public final void showError() {
    this.uiEvents.emit(new ListItem(2131235189, null, 2132018098, null, false, false, 90));
  }
  
  /**
   * Rows are built in this order: networks whose security is not in securityFilter, then a header
   * and the networks whose security is, then one trailing item. An RSSI inside -67..67 is strong,
   * one inside -70..-68 or 68..70 is medium, and anything else is weak; for example -50 is strong,
   * -69 medium and -80 weak.
   */
  @Override
  public final void showDeviceList(List paramList) {
    ReducedSignal weak = ReducedSignal.WEAK;
    ReducedSignal medium = ReducedSignal.MEDIUM;
    // getClass fails fast with a NullPointerException on a null list.
    paramList.getClass();
    Collection collection = (Collection) paramList;
    // A copy of the scan is kept in redirectedState, so later changes to the caller's list do not
    // reach it.
    this.redirectedState = new ArrayList<>(collection);
    ArrayList<ListItem> arrayList1 = new ArrayList<>();
    ArrayList<ListItem> arrayList3 = new ArrayList<>();
    // Networks whose security is in the filter go below a header after the others
    for (WifiNetwork wifiNetwork : (List<WifiNetwork>) paramList) {
      WifiSecurityCompanion wifiSecurityCompanion1 = WifiSecurity.Companion;
      WifiSecurityType wifiSecurityType = wifiNetwork.authMode;
      int rssi = wifiNetwork.rssi;
      wifiSecurityCompanion1.getClass();
      WifiSecurity wifiSecurity2 = WifiSecurityCompanion.fromType(wifiSecurityType);
      boolean contains = securityFilter.contains(wifiSecurity2);
      StrongSignal strong = StrongSignal.INSTANCE;
      if (contains) {
        String ssid = wifiNetwork.ssid;
        SignalIcon signalIcon = new NumberRange(-67, 67, 1).contains(rssi) ? strong
            : new NumberRange(-70, -68, 1).contains(rssi) || new NumberRange(68, 70, 1).contains(rssi) ? medium : weak;
        // Rows in the filtered group get false as their sixth argument, unlike the true given to
        // the main group.
        ListItem listItem = new ListItem(0, ssid, 0, signalIcon, (wifiSecurityType != WifiSecurityType.NONE), false, 69);
        arrayList3.add(listItem);
        continue;
      } 
      if (!contains) {
        String ssid = wifiNetwork.ssid;
        SignalIcon signalIcon = new NumberRange(-67, 67, 1).contains(rssi) ? strong
            : new NumberRange(-70, -68, 1).contains(rssi) || new NumberRange(68, 70, 1).contains(rssi) ? medium : weak;
        ListItem listItem = new ListItem(0, ssid, 0, signalIcon, (wifiSecurityType != WifiSecurityType.NONE), true, 69);
        arrayList1.add(listItem);
        continue;
      } 
      BranchGuard.noBranchMatched();
      return;
    } 
    // The header and filtered group are added only when at least one network matched the filter.
    if (!arrayList3.isEmpty()) {
      Resources resources = (Resources)MainApplication.resourcesRef.get();
      String headerText;
      // Without resources, or when the lookup returns null, the header text falls back to an empty
      // string.
      if (resources == null || (headerText = SydalioStrings.getString(2132019279, resources)) == null)
        headerText = ""; 
      ListItem listItem = new ListItem(0, headerText, 0, null, false, false, 61);
      arrayList1.add(listItem);
      arrayList1.addAll(arrayList3);
    } 
    // The trailing item is added even for an empty scan, so the emitted list always has at least
    // one entry.
    ListItem listItem1 = new ListItem(0, null, 2132019353, null, false, false, 123);
    arrayList1.add(listItem1);
    this.deviceListState.emit(arrayList1);
  }
  
  @Override
  public final void onDisconnected() {
    this.navigationEvents.emit(NavigationState.DISCONNECT);
  }
  
  @Override
  public final void onConnectionLost() {
    this.navigationEvents.emit(NavigationState.BACK);
  }
  
  @Override
  public final void onConnected() {
    WifiNetwork wifiNetwork = this.network;
    // With no selected network nothing is saved, and only the Connected state and navigation event
    // are emitted.
    if (wifiNetwork != null) {
      int rssi = wifiNetwork.rssi;
      BrushSyncManager viewModel = this.viewModel;
      String ssid = wifiNetwork.ssid;
      viewModel.getClass();
      ssid.getClass();
      // Saving the signal and SSID here is what lets updateState show them later.
      viewModel.connectionFlowHolder.put(rssi);
      viewModel.syncStatusFlow.put(ssid);
      this.uiEvents.emit(new ListItem(2131235419, wifiNetwork.ssid, 0,
          new NumberRange(-67, 67, 1).contains(rssi) ? StrongSignal.INSTANCE
          : new NumberRange(-70, -68, 1).contains(rssi) || new NumberRange(68, 70, 1).contains(rssi) ? ReducedSignal.MEDIUM : ReducedSignal.WEAK,
          (wifiNetwork.authMode != WifiSecurityType.NONE), false, 68));
    } 
    this.connectionState.emit(ConnectionState.Connected);
    this.navigationEvents.emit(ConnectedEvent.INSTANCE);
  }
  
  @Override
  public final boolean isRetryAllowed() {
    return this.canRetry;
  }
  
  /**
   * Rebuilds the status item from what BrushSyncManager saved. The icon depends on the layout
   * mode's switch-map slot: 1, 2, or anything else, including a null mode mapped to -1. The SSID
   * is shown only for CONNECTED_WITH_INTERNET with a non-blank saved SSID.
   */
  @Override
  public final void updateState() {
    BrushSyncManager brushSyncManager = this.viewModel;
    LayoutMode layoutMode = (LayoutMode)brushSyncManager.lastSyncHolder.current();
    ValueHolder observableValue = this.uiEvents;
    Integer integer = (Integer)brushSyncManager.connectionFlowHolder.current();
    String str = (String)brushSyncManager.syncStatusFlow.current();
    int i;
    if (layoutMode == null) {
      i = -1;
    } else {
      i = LayoutModeSwitchMap.$SwitchMap$unnamed$LayoutMode[layoutMode.ordinal()];
    } 
    int iconRes;
    if (i != 1) {
      if (i != 2) {
        iconRes = 2131235246;
      } else {
        iconRes = 2131235189;
      } 
    } else {
      iconRes = 2131235419;
    } 
    SignalIcon noSignal = null;
    int fallback;
    String ssid;
    if (str != null && !StringUtils.isBlank(str) && layoutMode == LayoutMode.CONNECTED_WITH_INTERNET) {
      fallback = -1;
      ssid = str;
    } else {
      fallback = -1;
      ssid = null;
    } 
    // In slot 1 the message is 0 when a non-blank SSID is saved and another resource otherwise;
    // every other mode, null included, gets a third resource.
    int messageRes = ((layoutMode != null) ? LayoutModeSwitchMap.$SwitchMap$unnamed$LayoutMode[layoutMode.ordinal()] : fallback) == 1
        ? (str != null && !StringUtils.isBlank(str) ? 0 : 2132019936) : 2132017894;
    // A signal icon needs CONNECTED_WITH_INTERNET and a saved RSSI, and uses the same ranges as
    // the scan list; otherwise it stays null.
    SignalIcon signalIcon = layoutMode == LayoutMode.CONNECTED_WITH_INTERNET && integer != null
        ? new NumberRange(-67, 67, 1).contains(integer.intValue()) ? StrongSignal.INSTANCE
        : new NumberRange(-70, -68, 1).contains(integer.intValue()) || new NumberRange(68, 70, 1).contains(integer.intValue()) ? ReducedSignal.MEDIUM : ReducedSignal.WEAK
        : noSignal;
    observableValue.emit(new ListItem(iconRes, ssid, messageRes, signalIcon, false, false, 64));
  }
}
