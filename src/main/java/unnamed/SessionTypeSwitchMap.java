/*
 * Maps each SessionType ordinal to a case number. Only SESSION gets 1 and the rest stay 0; a
 * constant that cannot be resolved is skipped and keeps 0.
 */
package unnamed;

public abstract class SessionTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SessionType;

    static {
        int[] iArr = new int[SessionType.values().length];
        try {
            iArr[SessionType.SESSION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$SessionType = iArr;
    }
}
