/*
 * Labeled entry whose label comes from its public label field.
 */
package unnamed;

public final class LabeledItem extends LabeledBase {

    public NameAndDescriptorRef parent;
    public String label;

    @Override
    public final String getLabel() {
        return this.label;
    }
}
