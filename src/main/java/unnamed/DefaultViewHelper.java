/*
 * A RoomOpenDelegate subclass that only forwards its config and exposes a shared DEFAULT KeySpec
 * constant.
 */
package unnamed;

public final class DefaultViewHelper extends RoomOpenDelegate {
    public static final KeySpec DEFAULT = new KeySpec(0, (byte) 0);

    public DefaultViewHelper(DelegateConfig config) {
        super(config);
    }
}
