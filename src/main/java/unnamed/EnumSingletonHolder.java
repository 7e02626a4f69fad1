/*
 * Serializable holder whose readResolve replaces the deserialized object with whatever gfd.G
 * returns for enumType's constants.
 */
package unnamed;

import java.io.Serializable;

public final class EnumSingletonHolder implements Serializable {
    private static final long serialVersionUID = 0;
    public Class enumType;

    private final Object readResolve() {
        Object[] enumConstants = this.enumType.getEnumConstants();
        return gfd.G((Enum[]) enumConstants);
    }
}
