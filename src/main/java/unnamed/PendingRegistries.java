/*
 * Static holders made up of two synchronized lists and a MutableStateFlow that starts at null.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PendingRegistries {
    static {
        listeners = Collections.synchronizedList(new ArrayList());
        pending = Collections.synchronizedList(new ArrayList());
        
        initialState = StateFlowKt.MutableStateFlow(null);
    }
    public static final List listeners;
    public static final List pending;
    public static final MutableStateFlow initialState;


}
