/*
 * Works out the running JVM's major version once at class load from the java.version property. It
 * tries the dotted form first, then the leading digits, and finally falls back to 6.
 */
package unnamed;

public abstract class JavaVersionParser {

    static {
        String javaVersion = System.getProperty("java.version");
        int version = -1;
        try {
            // The limit of 3 leaves the rest of the string unsplit. "1.8.0_292" gives
            // ["1","8","0_292"] and yields 8, while "17.0.2" yields 17.
            String[] parts = javaVersion.split("[._]", 3);

            int firstVer = Integer.parseInt(parts[0]);
            // Old versions are reported as "1.x", where x is the major version
            if (firstVer == 1 && parts.length > 1) {
                version = Integer.parseInt(parts[1]);
            } else {
                version = firstVer;
            }
        } catch (NumberFormatException ex) {
        }

        // Fall back to the leading digits of the version string
        if (version == -1) {
            // Handles values such as "21-ea", where the first parse fails because "21-ea" is not a
            // number. This loop stops at the dash and keeps "21".
            try {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < javaVersion.length(); i++) {
                    char ch = javaVersion.charAt(i);
                    if (!Character.isDigit(ch)) {
                        break;
                    }
                    sb.append(ch);
                }
                version = Integer.parseInt(sb.toString());
            } catch (NumberFormatException ex) {
            }
        }
        // Falls back to 6 when neither parse produced a number.
        MAJOR_VERSION = version == -1 ? 6 : version;
    }

    /**
     * Java lets the static block above assign this final field before its textual declaration,
     * because the block only writes it.
     */
    public static final int MAJOR_VERSION;
}
