/*
 * Builds a table from AttachmentError ordinals to switch case numbers 1 to 3. Each entry is
 * wrapped in a NoSuchFieldError guard, so a constant that is absent at run time leaves its slot at
 * 0 instead of breaking class setup.
 */
package unnamed;

public abstract class AttachmentErrorSwitchMap {
    public static final int[] $SwitchMap$unnamed$AttachmentError;

    static {
        int[] ordinals = new int[AttachmentError.values().length];
        try {
            ordinals[AttachmentError.ATTACHMENT_TOO_LARGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AttachmentError.OVER_MAX_ATTACHMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AttachmentError.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AttachmentError = ordinals;
    }
}
