/*
 * Stateless singleton ElementProvider that reports no members. Every name-set query returns the
 * shared y74.a set, method lookup returns EmptyList2.INSTANCE, and single-member lookups return
 * null for any name.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class EmptyProvider implements ElementProvider {

    public static final EmptyProvider INSTANCE;

    @Override
    public final Collection getMethodsOf(SimpleName name) {
        return EmptyList2.INSTANCE;
    }

    @Override
    public final Set getPropertyNames() {
        return y74.a;
    }

    @Override
    public final MethodAccessor getMethodAccessor(SimpleName name) {
        // Null means no such member, so callers must check before use.
        return null;
    }

    @Override
    public final ReflectiveMemberAccessor getFieldMember(SimpleName name) {
        return null;
    }

    @Override
    public final Set getClassNames() {
        return y74.a;
    }

    @Override
    public final Set getNestedClassNames() {
        return y74.a;
    }

    static {
        EmptyProvider _emptyProvider = new EmptyProvider();

        INSTANCE = _emptyProvider;
    }
}
