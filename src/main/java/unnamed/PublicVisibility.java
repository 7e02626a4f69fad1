/*
 * Preset SettingBase value built from the API value "public" and the flag true. The shared
 * instance holds it.
 */
package unnamed;

public final class PublicVisibility extends SettingBase {
    public static final PublicVisibility instance = new PublicVisibility("public", true);

    public PublicVisibility(String apiValue, boolean matchWireformat) {
        super(apiValue, matchWireformat);
    }
}
