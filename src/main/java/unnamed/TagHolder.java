/*
 * A NodeVisitor subtype that carries a mutable, untyped set.
 */
package unnamed;

import java.util.Set;

public final class TagHolder extends NodeVisitor {
    public Set tags;
}
