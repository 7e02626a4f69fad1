/*
 * Builds a switch lookup from RudderField.Type ordinals: INTEGER gives 1, TEXT gives 2, and every
 * other type gives 0.
 */
package unnamed;

import com.rudderstack.android.repository.annotation.RudderField;

public abstract class RudderFieldTypeMapping {

    public static final int[] $SwitchMap$com$rudderstack$android$repository$annotation$RudderField$Type;

    static {
        int[] mapping = new int[RudderField.Type.values().length];
        try {
            mapping[RudderField.Type.INTEGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RudderField.Type.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The table is stored in the field only after both slots are filled. A constant missing at
        // run time is skipped and keeps 0.
        $SwitchMap$com$rudderstack$android$repository$annotation$RudderField$Type = mapping;
    }
}
