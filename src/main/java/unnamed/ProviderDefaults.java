/*
 * Class initialization calls AppUtils2.createIntHolder with 0 through 4 but keeps only the holder
 * made from 1.
 */
package unnamed;

public final class ProviderDefaults {
    public static final ProviderDefaults INSTANCE = new ProviderDefaults();
    public static final FontSpec defaultFont;

    static {
        AppUtils2.createIntHolder(0);
        defaultFont = AppUtils2.createIntHolder(1);
        AppUtils2.createIntHolder(3);
        AppUtils2.createIntHolder(4);
        AppUtils2.createIntHolder(2);
    }
}
