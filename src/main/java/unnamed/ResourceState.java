/*
 * Plain holder of public fields with no methods or constructor logic, so every field starts null
 * or false, and its users must set and guard them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class ResourceState {
    public ConcurrentHashMap cache;
    public boolean closed;
    public EnabledCheck options;
    public Function0 resourceA;
    public Function0 resourceB;
    public SystemInfo primaryResource;
    public ArrayList listeners;
    public Lazy2 stateA;
    public Lazy2 stateB;
    public Lazy2 stateC;
    public Lazy2 handle;
    public ArrayList pending;
}
