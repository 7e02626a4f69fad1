/*
 * Subclass of l0 whose getRootNode returns the public rootNode field, which is null until
 * assigned.
 */
package unnamed;

public final class RootNodeHolder extends l0 {
    public ClassIdentifier rootNode;

    @Override
    public final ClassIdentifier getRootNode() {
        return this.rootNode;
    }

    public RootNodeHolder(w28 owner, b7c config, m4b state) {
        super(owner, config, state);
    }
}
