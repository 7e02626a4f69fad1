/*
 * Binds the over-the-air firmware update screen's views to a MoreOTAUpdateViewModel and sends
 * button clicks and text edits back to it. When an observed property of the view model changes,
 * onFieldChanged sets one bit in dirtyFlags. requestRebind then leads to executeBindings, which
 * takes and clears those bits under a lock, reads from the model only the values whose bits are
 * set, and writes each value to its views under the same bit mask. Bit 0x1000 comes only from
 * invalidateAll and also runs the one-time setup of click listeners, the app bar and the text
 * watcher. Both buttons report through onViewClick by listener id, and edits to inputEditText
 * return through inverseBindingListener.
 */
package com.pg.oralb.oralbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.sydalio.android.$InternalALPlugin;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.generated.callback.OnClickListener;
import com.pg.oralb.oralbapp.ui.more.MoreOTAUpdateViewModel;
import com.pg.oralb.oralbapp.util.StringConstants;
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter;
import com.pg.oralb.oralbapp.util.databinding.ProgressBarAdapters;
import com.pg.oralb.oralbapp.util.databinding.ViewAdapters;

import java.util.UUID;

/**
 * Implementing OnClickListener.Listener lets both button listeners call back into onViewClick with
 * their own id.
 */
public class FragmentMoreOtaBindingImpl extends FragmentMoreOtaBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expressions are placed by id into slots 22 to 53 of the
        // bindings array, while slots 0 to 21 hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centerVertical, 22);
        sViewsWithIds.put(R.id.linearLayoutDeviceType, 23);
        sViewsWithIds.put(R.id.textViewDeviceTypeTitle, 24);
        sViewsWithIds.put(R.id.linearLayoutBLEProtocol, 25);
        sViewsWithIds.put(R.id.textViewBLEProtocolTitle, 26);
        sViewsWithIds.put(R.id.linearLayoutBootloaderVersion, 27);
        sViewsWithIds.put(R.id.textViewBootloaderVersionTitle, 28);
        sViewsWithIds.put(R.id.linearLayoutSoftwareVersion, 29);
        sViewsWithIds.put(R.id.textViewSoftwareVersionTitle, 30);
        sViewsWithIds.put(R.id.linearLayoutMediaContent, 31);
        sViewsWithIds.put(R.id.textViewMediaContentTitle, 32);
        sViewsWithIds.put(R.id.linearLayoutHardware, 33);
        sViewsWithIds.put(R.id.textViewHardwareTitle, 34);
        sViewsWithIds.put(R.id.linearLayoutHardwareConfig, 35);
        sViewsWithIds.put(R.id.textViewHardwareConfigTitle, 36);
        sViewsWithIds.put(R.id.linearLayout2ndController, 37);
        sViewsWithIds.put(R.id.textView2ndControllerTitle, 38);
        sViewsWithIds.put(R.id.linearLayoutInfoSector, 39);
        sViewsWithIds.put(R.id.textViewInfoSectorTitle, 40);
        sViewsWithIds.put(R.id.linearLayoutMemoryMap, 41);
        sViewsWithIds.put(R.id.textViewMemoryMapTitle, 42);
        sViewsWithIds.put(R.id.linearLayoutDeviceCountry, 43);
        sViewsWithIds.put(R.id.textViewDeviceCountryTitle, 44);
        sViewsWithIds.put(R.id.linearLayoutHandleUUID, 45);
        sViewsWithIds.put(R.id.textViewHandleUUIDTitle, 46);
        sViewsWithIds.put(R.id.linearLayoutManifestLocation, 47);
        sViewsWithIds.put(R.id.textViewManifestLocation, 48);
        sViewsWithIds.put(R.id.spinnerManifestLocation, 49);
        sViewsWithIds.put(R.id.linearLayoutOtaDelay, 50);
        sViewsWithIds.put(R.id.linearLayoutNewFirmwareCheck, 51);
        sViewsWithIds.put(R.id.linearLayoutDownload, 52);
        sViewsWithIds.put(R.id.linearLayoutTransfer, 53);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    // listeners
    private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to the view model, falling back to the current value
            String text = TextViewBindingAdapter.getTextString(inputEditText);
            // The view model is read when the change happens, not captured earlier, so edits made
            // before setViewModel is called are dropped.
            MoreOTAUpdateViewModel viewModel = FragmentMoreOtaBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // parse is typed by its long default, so the text becomes a long, and the model's
                // current timestamp is the value used when the text cannot be read.
                viewModel.setLastUpdateTimestamp(ViewDataBinding.parse(text, viewModel.getLastUpdateTimestamp()));
            }
        }
    };
    /**
     * Bit layout: 0x1 view model replaced or whole object changed, 0x2 brush, 0x4 region, 0x8
     * custom mode, 0x10 timestamp, 0x20 check enabled, 0x40 firmware info, 0x80 download status,
     * 0x100 firmware ready, 0x200 upload status, 0x400 upload progress, 0x1000 full setup. The
     * starting value of -1 makes hasPendingBindings true until the constructor's invalidateAll
     * narrows it to 0x1000.
     */
    private long dirtyFlags = -1L;
    /**
     * Created once in the constructor, and attached to the buttons only in the 0x1000 setup pass
     * of executeBindings.
     */
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;

    public FragmentMoreOtaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 54 slots cover the root at index 0, bound views 1 to 21 and the id-only views 22 to
        // 53.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentMoreOtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, which setViewModel
        // registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.EditText) bindings[14]
            , (com.pg.oralb.oralbapp.ui.components.Appbar) bindings[1]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.Spinner) bindings[49]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the layout tags that mapBindings used to locate the bound views.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.firmwareEditText.setTag(null);
        this.appbar.setTag(null);
        // The root ConstraintLayout is kept here because the base class has no field for it.
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.inputEditText.setTag(null);
        this.progressBar.setTag(null);
        this.textView1.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView7.setTag(null);
        this.textView9.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.textView18.setTag(null);
        this.textView21.setTag(null);
        this.textView23.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.textView28.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        secondaryClickListener = new OnClickListener(this, 2);
        primaryClickListener = new OnClickListener(this, 1);
        // Schedules the first full bind, so every view is filled even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the pending bits rather than adding to them, which is safe because
            // every write mask in executeBindings includes 0x1000, so the next pass refreshes
            // every view.
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 413 is the binding id of the view model variable
        if (413 == variableId) {
            // A value given with id 413 that is not a MoreOTAUpdateViewModel throws
            // ClassCastException.
            setViewModel((MoreOTAUpdateViewModel) variable);
            variableSet = true;
        } else {
            // Returning false for any other id tells the caller that the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.pg.oralb.oralbapp.ui.more.MoreOTAUpdateViewModel ViewModel) {
        // Moves the observer in slot 0 to the new model, so only that model's property changes
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every value mask, so swapping the model recomputes and rewrites
            // every bound value.
            dirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its view model variable, id 413, has changed.
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pg.oralb.oralbapp.ui.more.MoreOTAUpdateViewModel viewModel = this.mViewModel;


        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, a click on either button does nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPrimaryButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.uploadFirmware();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the view model, is observed; the boolean tells the base class
                // whether a rebind is needed.
                return onFieldChanged((com.pg.oralb.oralbapp.ui.more.MoreOTAUpdateViewModel) object, fieldId);
        }
        return false;
    }
    // Field ids are the generated binding ids of the view model's properties
    private boolean onFieldChanged(com.pg.oralb.oralbapp.ui.more.MoreOTAUpdateViewModel ViewModel, int fieldId) {
        // Field id 0 marks a change to the whole object, so it sets the same bit as a new view
        // model and everything is refreshed.
        if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
        // Field 18 sets 0x2, which only the brush mask 0x1003 tests, so all eleven device detail
        // texts are rewritten together.
        if (fieldId == 18) {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                return true;
            }
        // Field 91 sets 0x4, which refreshes only the region text in textView7.
        if (fieldId == 91) {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                return true;
            }
        // Fields 321 and 381 both set 0x8, so a change to either one re-evaluates
        // isCustomUpdateMode for firmwareEditText.
        if (fieldId == 321) {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                return true;
            }
        if (fieldId == 381) {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                return true;
            }
        // Field 239 sets 0x10, which rewrites the timestamp shown in inputEditText.
        if (fieldId == 239) {
                synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                return true;
            }
        // Field 225 sets 0x20, which re-applies the enabled state of primaryButton.
        if (fieldId == 225) {
                synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                return true;
            }
        // Field 241 sets 0x40, which refreshes the firmware info text in textView25.
        if (fieldId == 241) {
                synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                return true;
            }
        // Field 240 sets 0x80, which refreshes the download status text in textView11.
        if (fieldId == 240) {
                synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                return true;
            }
        // Field 405 sets 0x100, which re-applies the enabled state of secondaryButton.
        if (fieldId == 405) {
                synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                return true;
            }
        // Field 243 sets 0x200, which refreshes the upload status text in textView28.
        if (fieldId == 243) {
                synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                return true;
            }
        // Field 242 sets 0x400, which updates both the progress value and the visibility of the
        // progress bar.
        if (fieldId == 242) {
                synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                return true;
            }
        // A field id not listed here returns false and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one model even if setViewModel runs at
        // the same time.
        MoreOTAUpdateViewModel viewModel = this.mViewModel;
        String otaDelayText;
        String secondControllerVersionText;
        String bleProtocolText;
        String deviceUuidText;
        String mediaContentVersionText;
        String deviceName;
        boolean primaryButtonEnabled;
        String deviceCountryText;
        int progress;
        String bootloaderVersionText;
        String memoryMapVersionText;
        String softwareVersionText;
        String hardwareConfigurationText;
        String hardwareVersionText;
        String infoSectorVersionText;
        String downloadText;
        boolean firmwareEditTextVisible;
        String newFirmwareCheckText;
        boolean secondaryButtonEnabled;
        String transferText;
        boolean progressVisible;
        // 0x1fff is the union of all bits; when none is set, nothing is read and every local keeps
        // its default.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Example: a timestamp of 1500 becomes the text "1500", and with no view model the
            // text is "0".
            otaDelayText = (dirtyFlags & 0x1011L) != 0 ? "" + (viewModel != null ? viewModel.getLastUpdateTimestamp() : 0L) : null;
            // Each brush getter is called once and shared by all eleven texts that the 0x1003 mask
            // writes.
            if ((dirtyFlags & 0x1003L) != 0) {
                Brush brush;
                if (viewModel != null) {
                    brush = viewModel.getBrush();
                } else {
                    brush = null;
                }
                ProtocolVersion.Protocol protocolVersion;
                UUID deviceUUID;
                Integer mediaContentVersion;
                Integer bootloaderVersion;
                Integer memoryMapVersion;
                int softwareVersion;
                Integer hardwareConfiguration;
                Integer hardwareVersion;
                Brush.Type deviceType;
                Integer infoSectorVersion;
                Integer secondControllerVersion;
                // A missing brush gives null for every boxed value and 0 for the primitive
                // software version, so these texts show the same as zero versions.
                if (brush != null) {
                    protocolVersion = brush.getProtocolVersion();
                    deviceUUID = brush.getDeviceUUID();
                    mediaContentVersion = brush.getMediaContentVersion();
                    bootloaderVersion = brush.getBootloaderVersion();
                    memoryMapVersion = brush.getMemoryMapVersion();
                    softwareVersion = brush.getSoftwareVersion();
                    hardwareConfiguration = brush.getHardwareConfiguration();
                    hardwareVersion = brush.getHardwareVersion();
                    deviceType = brush.getDeviceType();
                    infoSectorVersion = brush.getInfoSectorVersion();
                    secondControllerVersion = brush.getSecondControllerVersion();
                } else {
                    softwareVersion = 0;
                    secondControllerVersion = null;
                    protocolVersion = null;
                    deviceUUID = null;
                    mediaContentVersion = null;
                    bootloaderVersion = null;
                    memoryMapVersion = null;
                    hardwareConfiguration = null;
                    hardwareVersion = null;
                    deviceType = null;
                    infoSectorVersion = null;
                }
                // A missing protocol becomes 0 before formatting, the same as safeUnbox does for
                // the null Integers below.
                int protocolVersionValue = protocolVersion != null ? protocolVersion.getVersion() : 0;
                deviceUuidText = deviceUUID != null ? deviceUUID.toString() : null;
                // safeUnbox turns a null Integer into 0, so a version the brush does not report is
                // formatted as 0.
                int mediaContentVersionValue = ViewDataBinding.safeUnbox(mediaContentVersion);
                int bootloaderVersionValue = ViewDataBinding.safeUnbox(bootloaderVersion);
                int memoryMapVersionValue = ViewDataBinding.safeUnbox(memoryMapVersion);
                // The software version is already an int, so it needs no unboxing.
                softwareVersionText = StringConstants.formatHexByte(softwareVersion);
                int hardwareConfigurationValue = ViewDataBinding.safeUnbox(hardwareConfiguration);
                int hardwareVersionValue = ViewDataBinding.safeUnbox(hardwareVersion);
                int infoSectorVersionValue = ViewDataBinding.safeUnbox(infoSectorVersion);
                int secondControllerVersionValue = ViewDataBinding.safeUnbox(secondControllerVersion);
                int deviceTypeValue;
                String deviceTypeName;
                // Without a device type, the numeric value 0 and a null name go into the device
                // name.
                if (deviceType != null) {
                    deviceTypeValue = deviceType.getValue();
                    deviceTypeName = deviceType.name();
                } else {
                    deviceTypeValue = 0;
                    deviceTypeName = null;
                }
                bleProtocolText = StringConstants.formatHexByte(protocolVersionValue);
                mediaContentVersionText = StringConstants.formatHexByte(mediaContentVersionValue);
                bootloaderVersionText = StringConstants.formatHexByte(bootloaderVersionValue);
                memoryMapVersionText = StringConstants.formatHexByte(memoryMapVersionValue);
                hardwareConfigurationText = StringConstants.formatHexByte(hardwareConfigurationValue);
                hardwareVersionText = StringConstants.formatHexByte(hardwareVersionValue);
                infoSectorVersionText = StringConstants.formatHexByte(infoSectorVersionValue);
                secondControllerVersionText = StringConstants.formatHexByte(secondControllerVersionValue);
                // The device name is built from R.string.format_ota_device_name with the type's
                // numeric value and enum name, using textView9's resources.
                deviceName = $InternalALPlugin.f(textView9.getResources(), R.string.format_ota_device_name, deviceTypeValue, deviceTypeName);
            } else {
                secondControllerVersionText = null;
                bleProtocolText = null;
                deviceUuidText = null;
                mediaContentVersionText = null;
                deviceName = null;
                bootloaderVersionText = null;
                memoryMapVersionText = null;
                softwareVersionText = null;
                hardwareConfigurationText = null;
                hardwareVersionText = null;
                infoSectorVersionText = null;
            }
            // A value whose bit is not set keeps its default here, but its view write below is
            // guarded by the same mask, so a default never overwrites a view.
            primaryButtonEnabled = (dirtyFlags & 0x1021L) != 0 && viewModel != null ? viewModel.isCheckEnabled() : false;
            deviceCountryText = (dirtyFlags & 0x1005L) != 0 && viewModel != null ? viewModel.getRegionCode() : null;
            // The download text is read only when its own bit or the view model bit is set.
            if ((dirtyFlags & 0x1081L) != 0 && viewModel != null) {
                downloadText = viewModel.getDownloadStatus();
            } else {
                downloadText = null;
            }
            if ((dirtyFlags & 0x1009L) != 0 && viewModel != null) {
                firmwareEditTextVisible = viewModel.isCustomUpdateMode();
            } else {
                firmwareEditTextVisible = false;
            }
            if ((dirtyFlags & 0x1801L) != 0 && viewModel != null) {
                viewModel.getFirmwareUrl();
            }
            if ((dirtyFlags & 0x1041L) != 0 && viewModel != null) {
                newFirmwareCheckText = viewModel.getFirmwareInfo();
            } else {
                newFirmwareCheckText = null;
            }
            if ((dirtyFlags & 0x1101L) != 0 && viewModel != null) {
                secondaryButtonEnabled = viewModel.isFirmwareReady();
            } else {
                secondaryButtonEnabled = false;
            }
            if ((dirtyFlags & 0x1201L) != 0 && viewModel != null) {
                transferText = viewModel.getUploadStatus();
            } else {
                transferText = null;
            }
            // Example: an upload progress of 35 sets the bar to 35 and shows it, while 0 or a
            // missing model hides it.
            if ((dirtyFlags & 0x1401L) != 0) {
                if (viewModel != null) {
                    progress = viewModel.getUploadProgress();
                } else {
                    progress = 0;
                }
                progressVisible = progress > 0;
            } else {
                progress = 0;
                progressVisible = false;
            }
        } else {
            progress = 0;
            otaDelayText = null;
            secondControllerVersionText = null;
            bleProtocolText = null;
            deviceUuidText = null;
            mediaContentVersionText = null;
            deviceName = null;
            primaryButtonEnabled = false;
            deviceCountryText = null;
            bootloaderVersionText = null;
            memoryMapVersionText = null;
            softwareVersionText = null;
            hardwareConfigurationText = null;
            hardwareVersionText = null;
            infoSectorVersionText = null;
            downloadText = null;
            firmwareEditTextVisible = false;
            newFirmwareCheckText = null;
            secondaryButtonEnabled = false;
            transferText = null;
            progressVisible = false;
        }
        // Each view write below uses the same mask that computed its value above.
        if ((dirtyFlags & 0x1021L) != 0) {
            this.primaryButton.setEnabled(primaryButtonEnabled);
        }
        // Only invalidateAll sets 0x1000, so the listeners, the app bar and the text watcher are
        // installed on the first pass and again after any full invalidation.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.primaryButton.setOnClickListener(primaryClickListener);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
            AppbarAdapter.bindShowBackButton(this.appbar, true);
            AppbarAdapter.bindShowBackLabel(this.appbar, false);
            AppbarAdapter.bindShowCloseButton(this.appbar, false);
            AppbarAdapter.bindTitleText(this.appbar,
                $InternalALPlugin.e(appbar.getResources(),R.string.more_ota_update_title));
            // Only the after-change hook is set, through the inverse listener, so every edit feeds
            // setLastUpdateTimestamp.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null,
                null,
                null,
                inverseBindingListener);
        }
        // secondaryButton is enabled only when isFirmwareReady is true on a present model.
        if ((dirtyFlags & 0x1101L) != 0) {
            this.secondaryButton.setEnabled(secondaryButtonEnabled);
        }
        // The visibility of firmwareEditText follows isCustomUpdateMode and is false when no model
        // is set.
        if ((dirtyFlags & 0x1009L) != 0) {
            ViewAdapters.setInvisibleIfFalse(this.firmwareEditText, firmwareEditTextVisible);
        }
        // Writing the timestamp into inputEditText can fire the text watcher installed above,
        // which sends the value back through inverseBindingListener.
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.inputEditText, otaDelayText);
        }
        // The progress value and the visibility of the bar are set together from the same reading.
        if ((dirtyFlags & 0x1401L) != 0) {
            this.progressBar.setProgress(progress);
            ProgressBarAdapters.setVisible(this.progressBar, progressVisible);
        }
        // The eleven device detail texts all depend on the brush, so they are written together.
        if ((dirtyFlags & 0x1003L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, secondControllerVersionText);
            TextViewBindingAdapter.setText(this.textView3, bleProtocolText);
            TextViewBindingAdapter.setText(this.textView5, bootloaderVersionText);
            TextViewBindingAdapter.setText(this.textView9, deviceName);
            TextViewBindingAdapter.setText(this.textView12, deviceUuidText);
            TextViewBindingAdapter.setText(this.textView14, hardwareVersionText);
            TextViewBindingAdapter.setText(this.textView15, hardwareConfigurationText);
            TextViewBindingAdapter.setText(this.textView18, infoSectorVersionText);
            TextViewBindingAdapter.setText(this.textView21, mediaContentVersionText);
            TextViewBindingAdapter.setText(this.textView23, memoryMapVersionText);
            TextViewBindingAdapter.setText(this.textView26, softwareVersionText);
        }
        // The region code goes into textView7; with no model the text is null.
        if ((dirtyFlags & 0x1005L) != 0) {
            TextViewBindingAdapter.setText(this.textView7, deviceCountryText);
        }
        // The download status goes into textView11.
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.textView11, downloadText);
        }
        // The firmware info goes into textView25.
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.textView25, newFirmwareCheckText);
        }
        // The upload status goes into textView28.
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.textView28, transferText);
        }
    }
}
