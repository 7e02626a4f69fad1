/*
 * Runs the stored delegate on the module, checks the result through the xl6 helpers and returns
 * the delegate's result on every path.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ResultFilter extends pg2 {
    public Function1 delegate;

    public ResultFilter(Object value) {
        super(value);
    }

    @Override
    public final un6 a(ds7 module) {
        // Fails fast on a null module before delegating.
        module.getClass();
        un6 result = (un6)this.delegate.invoke(module);
        if (!xl6.z(result)) {
            ny1 descriptor = result.b0().p();
            if (descriptor != null && xl6.s(descriptor) != null) {
                return result;
            }

            if (!xl6.C(result, v8b.W.a) && !xl6.C(result, v8b.X.a) && !xl6.C(result, v8b.Y.a)) {
                xl6.C(result, v8b.Z.a);
            }
        }

        return result;
    }
}
