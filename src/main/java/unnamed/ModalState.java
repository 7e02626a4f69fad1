/*
 * Adds one field, a label provider, to its parent class.
 */
package unnamed;

public final class ModalState extends AppUtils2 {
    public RegionalLabelProvider dialogStyle;
}
