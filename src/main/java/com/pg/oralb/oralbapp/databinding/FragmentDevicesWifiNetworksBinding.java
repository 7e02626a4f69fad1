/*
 * Exposes typed handles to the Wi-Fi networks screen: the app bar, a checkbox row binding, a
 * network row view, a ComposeView, a RecyclerView list and a tip text. It also holds the
 * DevicesWifiViewModel they present. FragmentDevicesWifiNetworksBindingImpl supplies the instances
 * through the protected constructor and implements setViewModel, and the bind methods attach to a
 * view inflated from fragment_devices_wifi_networks.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.WifiNetworkRowView;
import com.pg.oralb.oralbapp.ui.devices.DevicesWifiViewModel;

public abstract class FragmentDevicesWifiNetworksBinding extends ViewDataBinding {

    public final Appbar appbar;

    public final MoreCheckboxItemBinding checkboxItemBinding;

    public final ComposeView composeView;

    public final TextView networkTip;

    public final WifiNetworkRowView wifiNetworkRow;

    public final RecyclerView wifiList;
    
    protected DevicesWifiViewModel viewModel;

    /**
     * Fields are filled strictly by parameter position. checkboxItemBinding_network becomes
     * checkboxItemBinding, and the remaining parameters follow the constructor order rather than
     * the field order above.
     */
    protected FragmentDevicesWifiNetworksBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 Appbar appbar,
                                                 MoreCheckboxItemBinding checkboxItemBinding_network,
                                                 WifiNetworkRowView wifiNetworkRow,
                                                 ComposeView composeView,
                                                 RecyclerView wifiList,
                                                 TextView networkTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.checkboxItemBinding = checkboxItemBinding_network;
        this.wifiNetworkRow = wifiNetworkRow;
        this.composeView = composeView;
        this.wifiList = wifiList;
        this.networkTip = networkTip;
    }

    public abstract void setViewModel(@Nullable DevicesWifiViewModel viewModel);

    @Nullable
    public DevicesWifiViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentDevicesWifiNetworksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDevicesWifiNetworksBinding bind(@NonNull View view, Object component) {
        // The cast depends on the layout id resolving to a binding that extends this class, so a
        // view from another layout fails here.
        return (FragmentDevicesWifiNetworksBinding) ViewDataBinding.bind(component, view, R.layout.fragment_devices_wifi_networks);
    }
    
}
