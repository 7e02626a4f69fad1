/*
 * Abstract NamedObject subtype whose constructor only forwards the name.
 */
package unnamed;

public abstract class LabeledBase extends NamedObject {
    public LabeledBase(String name) {
        super(name);
    }
}
