/*
 * Keeps child components in a map under caller-chosen keys and passes the parent's lifecycle calls
 * on to each of them. For each key, register creates a forwarder and a ChildState that point back
 * at this registry, stores them with the child, hooks the state into the child's start and stop
 * callback lists, and then binds the child. onStart and onStop activate or deactivate each child
 * through its forwarder, and onDestroy is passed straight through. onRelease detaches, unbinds and
 * releases every child before emptying the map. adjustTime and adjustInt return their input
 * unchanged unless a subclass overrides them.
 */
package unnamed;

import android.os.Handler;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KeyedChildRegistry extends ChildComponent {

    /**
     * This is a HashMap, so children are visited in no fixed order. Each key maps to exactly one
     * RegistrationEntry, because register rejects duplicates.
     */
    public final HashMap registrations = new HashMap();

    public ThermalState callbackOwner;

    public Handler handler;

    public abstract void attach(Object key, ChildComponent component, ContextState state);

    public abstract Event createState(Object key, Event event);

    public long adjustTime(long time, Object key) {
        return time;
    }

    public int adjustInt(int value, Object key) {
        return value;
    }

    @Override
    public final void onStart() {
        HashMap map = registrations;
        for (RegistrationEntry entry : (Collection<RegistrationEntry>) map.values()) {
            ChildComponent component = entry.component;
            ActionForwarder forwarder = entry.forwarder;

            component.activate(forwarder);
        }
    }

    @Override
    public final void onStop() {
        HashMap map = registrations;
        for (RegistrationEntry entry : (Collection<RegistrationEntry>) map.values()) {
            ChildComponent component = entry.component;
            ActionForwarder forwarder = entry.forwarder;

            component.deactivate(forwarder);
        }
    }

    @Override
    public void onDestroy() {
        HashMap map = registrations;
        for (RegistrationEntry entry : (Collection<RegistrationEntry>) map.values()) {
            ChildComponent component = entry.component;

            component.onDestroy();
        }
    }

    @Override
    public void onRelease() {
        // Each child is detached, then its state is unbound and released. The map is cleared only
        // after every child has been processed, so the same keys can be registered again
        // afterwards.
        HashMap map = registrations;
        for (RegistrationEntry entry : (Collection<RegistrationEntry>) map.values()) {
            ChildComponent component = entry.component;
            ChildState state = entry.state;
            ActionForwarder forwarder = entry.forwarder;

            component.detach(forwarder);
            component.unbindState(state);
            component.releaseState(state);
        }

        map.clear();
    }

    // Registers a child under the given key and routes its callbacks through this registry
    public final void register(Object key, ChildComponent component) {
        HashMap map = registrations;

        // A key that is already registered is rejected here, before anything is created or stored.
        ComposeUtils4.requireTrue(!map.containsKey(key));

        ActionForwarder forwarder = new ActionForwarder();
        forwarder.target = KeyedChildRegistry.this;
        forwarder.argument = key;
        VarHandle.storeStoreFence();

        ChildState state = new ChildState();
        state.owner = KeyedChildRegistry.this;
        // The child state's observer lists are built over this registry's own start and stop
        // callback lists, which ties the child state to the parent's lifecycle callbacks.
        state.startObservers = new ObserverList(KeyedChildRegistry.this.startLifecycle.callbacks, 0, null);
        state.stopObservers = new ObserverList(KeyedChildRegistry.this.stopLifecycle.callbacks, 0, null);
        state.key = key;
        VarHandle.storeStoreFence();

        RegistrationEntry entry = new RegistrationEntry();
        entry.component = component;
        entry.forwarder = forwarder;
        entry.state = state;
        VarHandle.storeStoreFence();

        map.put(key, entry);


        Handler handler = this.handler;
        CopyOnWriteArrayList startCallbacks = component.startLifecycle.callbacks;

        HandlerHolder holder = new HandlerHolder();
        holder.handler = handler;
        holder.listener = state;
        // The child's start callbacks receive the state together with this registry's handler; its
        // stop callbacks receive the state without a handler.
        startCallbacks.add(holder);

        CopyOnWriteArrayList stopCallbacks = component.stopLifecycle.callbacks;

        ModelHolder2 modelHolder = new ModelHolder2();
        modelHolder.model = state;
        stopCallbacks.add(modelHolder);

        ThermalState owner = this.callbackOwner;
        ScopeSource scopeSource = this.scopeProvider;
        // scopeProvider must be set before any register call, because it is checked for null just
        // before bind.
        ComposeUtils4.requireNotNull(scopeSource);
        component.bind(forwarder, owner, scopeSource);

        // bind leaves the child active. While activeKeys is empty the registry is stopped, so the
        // child is deactivated until the next onStart.
        if (KeyedChildRegistry.this.activeKeys.isEmpty()) {
            component.deactivate(forwarder);
        }
    }
}
