/*
 * One-argument function over a d89 scope. It passes the stored placeable with offsets 0, 0 to
 * d89.h when kind is 0, and to d89.k for any other kind, then returns Unit.
 */
package unnamed;

public final class DeviceActionLambda extends kotlin.jvm.internal.Lambda implements ValueTransform {
    public final int kind;
    public final e89 placeable;

    public DeviceActionLambda(e89 placeable, int kind) {
        super(1);
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object scope) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        e89 placeable = this.placeable;
        switch (kind) {
            case 0:
                d89.h((d89) scope, placeable, 0, 0);
                return unit;
            default:
                d89.k((d89) scope, placeable, 0, 0);
                return unit;
        }
    }
}
