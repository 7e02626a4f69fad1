/*
 * Passes a label and a float limit straight to LabeledValue and adds nothing else.
 */
package unnamed;

public final class NamedFloatValue extends LabeledValue {
    public NamedFloatValue(String label, float limit) {
        super(label, limit);
    }

}
