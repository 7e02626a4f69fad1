/*
 * Exposes a value and a related ValueNode through two accessors.
 */
package unnamed;

public interface Provider
{
    Object getValue();
    
    ValueNode getNode();
}
