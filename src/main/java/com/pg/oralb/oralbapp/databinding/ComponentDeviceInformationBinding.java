/*
 * Declares the six views of a device information panel and four bound variables: device name,
 * firmware version, device model and a button click listener. A subclass implements their setters,
 * and the getters return the stored values, which are null until set.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ComponentDeviceInformationBinding extends ViewDataBinding {
    protected String mDeviceName;

    protected String mFirmwareVersion;

    protected String mDeviceModel;

    protected View.OnClickListener mButtonClickListener;

    public final TextView firmwareText;

    public final TextView nameText;

    public final TextView serialText;

    public final TextView statusText;

    public final Button actionButton;

    public final TextView modelText;

    /**
     * The parameter order must match the casts in the subclass constructor that supplies each
     * view.
     */
    protected ComponentDeviceInformationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView firmwareText, TextView nameText, TextView serialText,
            TextView statusText, Button actionButton, TextView modelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firmwareText = firmwareText;
        this.nameText = nameText;
        this.serialText = serialText;
        this.statusText = statusText;
        this.actionButton = actionButton;
        this.modelText = modelText;
    }

    public abstract void setDeviceName(String deviceName);

    @Nullable
    public String getDeviceName() {
        return mDeviceName;
    }

    public abstract void setFirmwareVersion(String firmwareVersion);

    @Nullable
    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    public abstract void setButtonClickListener(View.OnClickListener buttonClickListener);

    @Nullable
    public View.OnClickListener getButtonClickListener() {
        return mButtonClickListener;
    }

    public abstract void setDeviceModel(String deviceModel);

    @Nullable
    public String getDeviceModel() {
        return mDeviceModel;
    }

    /**
     * Kept apart from the four bound variables, with no abstract setter and no getter here.
     */
    protected String macAddress;

    /**
     * Only stores the value and calls neither notifyPropertyChanged() nor requestRebind(), so
     * setting it changes no view by itself.
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
