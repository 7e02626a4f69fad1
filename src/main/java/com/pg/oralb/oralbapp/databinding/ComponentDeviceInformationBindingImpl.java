/*
 * Pushes device name, firmware version, model and a click listener into an included
 * device-information layout. Each typed setter stores its value, ORs its own dirty bit under the
 * lock and requests a rebind. executeBindings then snapshots and clears the flags and writes only
 * the views whose bit, or the full-rebind bit, is set. Several setters called before one frame are
 * therefore applied in a single pass.
 */
package com.pg.oralb.oralbapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the device-information include: views tagged binding_1 (name), binding_2 (model),
 * binding_3 (firmware), binding_4 (serial), binding_5 (status) and binding_6 (the button) under
 * the root tagged layout/component_device_information_0. Dirty bits 0x1 to 0x8 are the four
 * variables, 0x10 a full rebind.
 */
public class ComponentDeviceInformationBindingImpl extends ComponentDeviceInformationBinding {

    /**
     * The constructor's invalidateAll call replaces this value with 0x10 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ComponentDeviceInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six tagged views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ComponentDeviceInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order: 3, 1, 4, 5, 6, 2. Only slot 6
        // is cast to Button, and the rest are TextViews.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.firmwareText.setTag(null);
        this.nameText.setTag(null);
        this.serialText.setTag(null);
        this.statusText.setTag(null);
        this.actionButton.setTag(null);
        this.modelText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned rather than OR-ed. 0x10 alone matches every mask in
            // executeBindings, so individual bits are not needed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted. The four values reach this binding only through the typed
        // setters.
        return false;
    }

    @Override
    public void setDeviceName(String deviceName) {
        // The value is stored before the bit is set, so a pass that sees the bit reads the new
        // name. For example, setDeviceName then setDeviceModel before a frame gives flags 0x5, so
        // only the name and model texts are rewritten.
        this.mDeviceName = deviceName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setFirmwareVersion(String firmwareVersion) {
        this.mFirmwareVersion = firmwareVersion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setDeviceModel(String deviceModel) {
        this.mDeviceModel = deviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setButtonClickListener(View.OnClickListener buttonClickListener) {
        this.mButtonClickListener = buttonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and clear happen together under the lock. A setter that runs after this
            // point sets its bit again and triggers another pass, so its value is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask is one setter's bit OR the full-rebind bit 0x10. After invalidateAll the flags
        // are 0x10, so all four branches run.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, mDeviceName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.firmwareText, mFirmwareVersion);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.modelText, mDeviceModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionButton.setOnClickListener(mButtonClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no property change ever marks a bit here.
        return false;
    }
}
