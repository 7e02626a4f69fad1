/*
 * A singleton that equals any UnitValue and always hashes to 0.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class UnitValue {
    public static final UnitValue INSTANCE;

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof UnitValue;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    static {
        UnitValue unitValue = new UnitValue();
        // The fence orders the constructor's stores before INSTANCE is published.
        VarHandle.storeStoreFence();
        INSTANCE = unitValue;
    }
}
