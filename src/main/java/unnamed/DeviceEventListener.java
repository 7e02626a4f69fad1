/*
 * Callbacks for list updates and received errors, with one shared default adapter.
 */
package unnamed;

import java.util.ArrayList;

public interface DeviceEventListener {

    void onListUpdated(FunctionDescriptorBase functionDescriptor, ArrayList list);

    void onErrorReceived(VisualNode errors);

    DeviceEventAdapter DEFAULT = new DeviceEventAdapter(28);
}
