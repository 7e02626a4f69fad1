/*
 * Declares an item that exposes a key, a node and a modifier, and can attach a new modifier and
 * then apply it.
 */
package unnamed;

public interface Attachable {
    Object getKey();
    Applicable getNode();
    ModifierNode getModifier();
    void attach(ModifierNode newModifier);
    void apply();
}
