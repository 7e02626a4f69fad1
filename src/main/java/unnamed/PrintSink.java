/*
 * h sends its argument to target with print and returns this for chaining. Mode 0 casts target to
 * PrintStream and any other mode casts it to PrintWriter, so a mismatched or null target fails at
 * the cast.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;

public final class PrintSink extends xi1 {

    public final int mode;

    public Object target;

    public PrintSink(int marginMeasurement) {
        super(12);
        this.mode = marginMeasurement;
    }

    @Override
    public final xi1 h(Serializable traverseType) {
        switch (this.mode) {
            case 0:
                ((PrintStream) this.target).print(traverseType);
                return this;
            default:
                ((PrintWriter) this.target).print(traverseType);
                return this;
        }
    }
}
