/*
 * Holds two static singletons: a consumer handle created from a task function, and a
 * SingletonValue assigned after a store-store fence.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SingletonHolder {
    public static final ConsumerHandle lazyInstance = InternalUtils.createConsumer(new BleTaskFunction(29));
    public static final SingletonValue instance;

    static {
        SingletonValue value = new SingletonValue();
        VarHandle.storeStoreFence();
        instance = value;
    }
}
