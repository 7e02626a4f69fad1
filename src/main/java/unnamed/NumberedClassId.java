/*
 * Names numbered classes under an outer class id: indexedName joins prefix and index, so prefix
 * "Fn" with 2 gives "Fn2". toString builds the outer id, a dot and the prefix, finished with 'N'
 * by StringBuilders.finishWith.
 */
package unnamed;

public abstract class NumberedClassId {
    public final ClassIdentifier outerId;
    public final String prefix;
    public final int length;

    public NumberedClassId(ClassIdentifier id, String prefix, int length) {
        id.getClass();
        this.outerId = id;
        this.prefix = prefix;
        this.length = length;
    }

    public final SimpleName indexedName(int index) {
        return SimpleName.fromString(prefix + index);
    }

    @Override
    public final String toString() {
        return StringBuilders.finishWith(new StringBuilder().append(this.outerId).append('.'), prefix, 'N');
    }
}
