/*
 * Abstract NamedObject subtype that only passes its name to the parent.
 */
package unnamed;

public abstract class NamedTask extends NamedObject {
    public NamedTask(String name) {
        super(name);
    }
}
