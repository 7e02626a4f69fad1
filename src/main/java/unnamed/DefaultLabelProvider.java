/*
 * Base label source whose getLabel returns null unless a subclass overrides it.
 */
package unnamed;

public class DefaultLabelProvider {
    public String getLabel() {
        return null;
    }
}
