/*
 * A chain of scopes, each holding entries, a map of bindings and an optional parent. findBinding
 * walks outward from this scope until a binding is found or the root is passed.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ScopedBindings {
    public static final ScopedBindings EMPTY;
    public final List entries;
    public final Map bindings;
    public final ScopedBindings parent;

    static {
        t74 emptyBindings = t74.a;
        s74 emptyEntries = s74.a;
        // Root scope with no parent, built from the t74.a map and the s74.a list.
        EMPTY = new ScopedBindings(emptyEntries, emptyBindings, (ScopedBindings)null);
    }

    public ScopedBindings(List entries, Map bindings, ScopedBindings parent) {
        this.entries = entries;
        this.bindings = bindings;
        this.parent = parent;
    }

    /** Looks the binding up in this scope first, then in the enclosing ones. */
    public final fi6 findBinding(int key) {
        fi6 binding = (fi6)this.bindings.get(key);
        fi6 result;
        // A missing key and a key mapped to null both fall through to the parent; if key 5 exists
        // only in the grandparent, it is found two levels up. Recursion depth equals the chain
        // length.
        if (binding == null) {
            ScopedBindings parentScope = this.parent;
            if (parentScope != null) {
                result = parentScope.findBinding(key);
            } else {
                result = null;
            }
        } else {
            result = binding;
        }

        return result;
    }
}
