/*
 * Contract for items that expose a label and can attach themselves to a label target.
 */
package unnamed;

public interface Labelled {
    String getLabel();

    void attachTo(LabelTarget target);
}
