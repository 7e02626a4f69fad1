/*
 * Observer whose kind decides which DeviceConnectionViewModel value an incoming change updates.
 */
package unnamed;

public final class ViewModelObserver3 implements Observer {
    public DeviceConnectionViewModel viewModel;
    public final int kind;

    public ViewModelObserver3(int n) {
        this.kind = n;
    }

    @Override
    public void onChanged(final Object o) {
        switch (this.kind) {
            default: {
                final ConnectionState4 connectionState4 = (ConnectionState4)o;
                connectionState4.getClass();
                // ConnectionLostEvent is raised only while the repository has a connected device
                // and the new state is not a connected one. With no device, changes are ignored.
                if (this.viewModel.repository.connectedDevice.current() != null && !CollectionUtils.isConnected(connectionState4)) {
                    this.viewModel.events.setValue(ConnectionLostEvent.INSTANCE);
                }
                return;
            }
            case 1: {
                final Integer n = (Integer)o;
                n.getClass();
                // A null Integer throws at getClass before it is posted.
                this.viewModel.count.postValue(n);
                return;
            }
            case 0: {
                // A null value fails on unboxing. The value is inverted, so true posts disabled
                // false and false posts disabled true.
                final boolean booleanValue = (boolean)o;
                this.viewModel.disabled.postValue(booleanValue ^ true);
            }
        }
    }
}
