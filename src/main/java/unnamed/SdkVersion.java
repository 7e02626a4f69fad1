/*
 * Reads the platform SDK level once, when the class loads. Reflection lets the code run
 * off-device, where any failure, non-Integer or non-positive value leaves null.
 */
package unnamed;

public abstract class SdkVersion {
    public static final Integer sdkInt = loadSdkVersion();

    private static Integer loadSdkVersion() {
        Integer result = null;
        try {
            Class<?> buildClass = Class.forName("android.os.Build$VERSION");
            Object sdkVal = buildClass.getField("SDK_INT").get(null);
            if (sdkVal instanceof Integer) {
                result = (Integer) sdkVal;
            }
        } catch (Throwable t) {
        }
        // Zero and negative values are treated as unknown.
        return (result != null && result > 0) ? result : null;
    }
}
