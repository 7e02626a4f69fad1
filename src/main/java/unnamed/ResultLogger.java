/*
 * Logs a result under a label chosen by kind: kinds 0 to 2 at debug level and kind 4 at info
 * level, while kind 3 and any other kind log nothing. Every call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultLogger implements Function1 {
    public final int kind;

    public ResultLogger(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Result result = (Result)obj;
        switch (this.kind) {
            case 0: {
                // The result is formatted through its own toString, and the empty array passes no
                // format arguments.
                Log2.TREE.debug("getBrushData result: " + result, new Object[0]);
                return unit;
            }
            case 1: {
                Log2.TREE.debug("readDeviceId result: " + result, new Object[0]);
                return unit;
            }
            case 2: {
                Log2.TREE.debug("setTimeZoneId() result: " + result, new Object[0]);
                return unit;
            }
            case 3: {
                break;
            }
            case 4: {
                Log2.TREE.info("getServerMode result: " + result, new Object[0]);
                break;
            }
            default: {
                return unit;
            }
        }
        return unit;
    }
}
