/*
 * Ignores its argument and always throws IndexOutOfBoundsException built from the index field;
 * with index 5 the message reads "Collection doesn't contain element at index 5."
 */
package unnamed;

public final class IndexErrorThrower implements ValueTransform {
    public int index;

    @Override
    public final Object invoke(Object t) {
        final StringBuilder sb = new StringBuilder();
        sb.append("Collection doesn't contain element at index ");
        sb.append(this.index);
        sb.append('.');
        throw new IndexOutOfBoundsException(sb.toString());
    }
}
