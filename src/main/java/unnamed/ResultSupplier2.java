/*
 * Produces a result chosen by kind: 0 resolves source through BindingAdapterUtil, and any other
 * value builds through ComposableLambdaFactory from source's parent and source itself; source must
 * be set before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResultSupplier2 implements Function0 {
    public DataSource2 source;
    public final int kind;

    public ResultSupplier2(final int value) {
        this.kind = value;
    }

    public Object invoke() {
        switch (this.kind) {
            default:
                return ComposableLambdaFactory.build(this.source.getParent(), this.source);
            case 0:
                return BindingAdapterUtil.resolve(this.source, true);
        }
    }
}
