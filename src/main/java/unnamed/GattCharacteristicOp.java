/*
 * Package fragment that stores an operation number yet returns the empty member scope for every
 * mode.
 */
package unnamed;

public final class GattCharacteristicOp extends AbstractPackageFragment {
    public final int mode;

    public GattCharacteristicOp(ModuleDescriptor module, NameType fqName, int operation) {
        super(module, fqName);
        this.mode = operation;
    }

    @Override
    public final MemberScope getCallbackType() {
        switch (this.mode) {
            default: {
                return MemberScopes.EMPTY;
            }
        }
    }
}
