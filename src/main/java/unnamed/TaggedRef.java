/*
 * Holds an integer id, a pc2 source and a label, all final and set only by the constructor.
 */
package unnamed;

public final class TaggedRef {
    public final int id;
    public final pc2 source;
    public final String label;

    public TaggedRef(int id, pc2 source, String label) {
        this.id = id;
        this.source = source;
        this.label = label;
    }
}
