/*
 * Routes UI callbacks from a devices screen to the fragment, with the branch fixed at construction
 * choosing how the incoming value is read and handled. Branches 0 and 1 navigate to a device
 * section, and branch 2 may start an auto-setup flow. Branch 3 shows or dismisses a Bluetooth
 * prompt, and any other branch navigates with a text argument. The fragment field must be set
 * before invoke runs.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.home.DevicesFragment;

import java.lang.invoke.VarHandle;

public final class DevicesFragmentCallback implements ValueTransform {
    public DevicesFragment fragment;
    public final int branch;

    public DevicesFragmentCallback(int branch) {
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to its own type, so a value of the wrong type throws
        // ClassCastException; every branch returns Unit.
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        DevicesFragment devicesFragment = this.fragment;
        switch (i) {
            case 0: {
                IconCarouselItem2 iconCarouselItem = (IconCarouselItem2) obj;
                PropertyDescriptor[] delegates = DevicesFragment.bindingDelegates;
                iconCarouselItem.getClass();
                devicesFragment.navigateToDeviceSection(iconCarouselItem.icon);
                return unit;
            }
            case 1: {
                DeviceDisplayParams deviceDisplayParams = (DeviceDisplayParams) obj;
                PropertyDescriptor[] delegates = DevicesFragment.bindingDelegates;
                deviceDisplayParams.getClass();
                devicesFragment.navigateToDeviceSection(deviceDisplayParams);
                return unit;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                PropertyDescriptor[] delegates = DevicesFragment.bindingDelegates;
                // The setup flow starts only when the value is true, the view model's scheduler is
                // enabled and loaded is false; any other case does nothing.
                if (bool.booleanValue() && devicesFragment.getViewModel().scheduler.isEnabled() && !devicesFragment.getViewModel().loaded) {
                    WalkthroughScreenConfig walkthroughScreenConfig = devicesFragment.getViewModel();
                    walkthroughScreenConfig.getClass();
                    // A coroutine is launched in the view model's scope, and then the dialog is
                    // shown under the "AutoSetupDialogFragment" tag.
                    ObjectUtils.launch(BindingAdapterUtil.viewModelScope(walkthroughScreenConfig), null, null, new CoroutineTask(walkthroughScreenConfig, null, 7), 3);
                    new ComposeFragment().show(devicesFragment.getChildFragmentManager(), "AutoSetupDialogFragment");
                }
                return unit;
            }
            case 3: {
                Boolean bool = (Boolean) obj;
                PropertyDescriptor[] delegates = DevicesFragment.bindingDelegates;
                // True asks the fragment to show the enable-Bluetooth dialog if it is needed, and
                // false dismisses it.
                if (bool.booleanValue()) {
                    devicesFragment.showEnableBluetoothDialogIfNecessary();
                    return unit;
                }
                devicesFragment.dismissEnableBluetoothDialog();
                return unit;
            }
            default: {
                String text = (String) obj;
                NavCoordinator navCoordinator = devicesFragment.findNavCoordinator();
                text.getClass();
                NavTextArgs textArgs = new NavTextArgs();
                textArgs.text = text;
                // The fence keeps the store of text ordered before the later stores that place
                // textArgs inside animationOptions and pass it on.
                VarHandle.storeStoreFence();
                AnimationOptions animationOptions = new AnimationOptions(3);
                animationOptions.extra = textArgs;
                navCoordinator.navigate(animationOptions);
                return unit;
            }
        }
    }
}
