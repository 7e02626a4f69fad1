/*
 * A result callback whose behavior depends on kind. kind 1 logs the setAutoUpdateTimeslot result
 * through Logging.instance, and every other kind ignores it. It always returns Unit.
 */
package unnamed;

public final class TimeslotResultLogger implements ValueTransform
{
    public final int kind;

    public TimeslotResultLogger(int init)
    {
        this.kind = init;
    }

    @Override
    public final Object invoke(Object arg)
    {
        // The cast runs before the switch, so an argument that is not a Result2 throws
        // ClassCastException for every kind.
        Result2 result = (Result2) arg;
        switch (this.kind) {
            case 0:
                break;
            case 1:
                Logging.instance.log("setAutoUpdateTimeslot result " + result, new Object[0]);
                break;
            default:
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
