/*
 * Holds one int and can copy it into a new IntHolder snapshot. Two IntState objects are equal
 * exactly when their values match.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class IntState extends SnapshotSource
{
    public int value;
    
    @Override
    public final Object snapshot() {
        final int i = this.value;
        final IntHolder used = new IntHolder();
        used.value = i;
        // The store fence keeps the value write from being reordered after the holder reference is
        // returned.
        VarHandle.storeStoreFence();
        return used;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntState)) {
            return false;
        }
        final IntState thatData = (IntState)obj;
        return this.value == thatData.value;
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
}
