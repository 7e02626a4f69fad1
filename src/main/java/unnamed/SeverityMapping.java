/*
 * Maps Severity ordinals to switch case numbers, INFO to 1 and WARNING to 2, with any other
 * constant left at 0. A constant missing at runtime is skipped instead of failing class
 * initialization.
 */
package unnamed;

import io.embrace.android.embracesdk.Severity;

public abstract class SeverityMapping {
    public static final int[] $SwitchMap$io$embrace$android$embracesdk$Severity;

    static {
        int[] ordinals = new int[Severity.values().length];
        try {
            ordinals[Severity.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Severity.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$embrace$android$embracesdk$Severity = ordinals;
    }
}
