/*
 * Resolves indexed names from a string pool and a record pool. Each record names a string, has a
 * scope, and points to a parent record, with -1 ending the chain. resolveRecord walks that chain
 * to collect package and class segments and to note whether any segment is local. getQualifiedName
 * and isLocal both use that walk, while getString reads the pool directly.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;

public final class StringTable implements NameResolver {
    public StringPool strings;
    public RecordPool records;

    @Override
    public final String getQualifiedName(int index) {
        TripleValue resolved = this.resolveRecord(index);
        List<String> packagePath = (List<String>) resolved.first;
        List<String> namespace = (List<String>) resolved.second;
        // Class segments are joined with dots and package segments with slashes. Packages [a, b]
        // with classes [Outer, Inner] give "a/b/Outer.Inner", and with no packages the result is
        // just "Outer.Inner".
        String name = ListUtils.joinToString(namespace, ".", null, null, null, 62);
        if (packagePath.isEmpty()) {
            return name;
        } else {
            return new StringBuilder(ListUtils.joinToString(packagePath, "/", null, null, null, 62)).append('/').append(name).toString();
        }
    }

    @Override
    public final String getString(int index) {
        String s = (String) strings.values.get(index);
        // A null pool entry throws here instead of being returned.
        s.getClass();
        return s;
    }

    @Override
    public final boolean isLocal(int index) {
        return (Boolean) resolveRecord(index).third;
    }

    // Walks the parent chain, collecting package and class name segments outermost first.
    public final TripleValue resolveRecord(int ref) {
        LinkedList packagePath = new LinkedList();
        LinkedList namespace = new LinkedList();
        boolean isLocal = false;
        // The parent chain must end at -1; a cycle of parent indexes would never end.
        while (ref != -1) {
            StartupConfig record = (StartupConfig) records.values.get(ref);
            String name = (String) strings.values.get(record.nameIndex);
            StartupScope scope = record.scope;
            scope.getClass();
            switch (scope) {
                case CLASS:
                    namespace.addFirst(name);
                    break;
                case PACKAGE:
                    packagePath.addFirst(name);
                    break;
                case LOCAL:
                    namespace.addFirst(name);
                    // A single local segment anywhere in the chain marks the whole name as local.
                    isLocal = true;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ref = record.parentIndex;
        }
        return new TripleValue(packagePath, namespace, isLocal);
    }
}
