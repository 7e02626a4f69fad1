/*
 * Adds no behavior of its own: it passes all six constructor arguments to DeviceInfo, reuses
 * DeviceInfo's $stable value and exposes one shared companion instance.
 */
package unnamed;

public final class BaseChipItem extends DeviceInfo {

    public static final int $stable = DeviceInfo.$stable;

    public static final BaseChipItemCompanion Companion = new BaseChipItemCompanion();

    public BaseChipItem(String label, String description, MainTab icon, NotificationCategory category, long rank, int type) {
        super(label, description, icon, category, rank, type);
    }
}
