/*
 * An action that ignores its input, output and options and delegates to
 * ActionSupport.performDefault with the loader and scope. DEFAULT is a shared instance constructed
 * with 0, 0, 3.
 */
package unnamed;

public final class DefaultLayoutStyle extends ActionBase {
    public static final DefaultLayoutStyle DEFAULT = new DefaultLayoutStyle(0, 0, 3);

    @Override
    public final void perform(BitReader input, SlotCallbacks output, Dispatcher loader, ExecutionFrame scope, ExecutionOptions context) {
        ActionSupport.performDefault(loader, scope);
    }

    public DefaultLayoutStyle(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
