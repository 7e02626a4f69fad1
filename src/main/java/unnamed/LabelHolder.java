/*
 * Mutable text holder whose string form is exactly its text, which may be null.
 */
package unnamed;

public final class LabelHolder {
    public String text;

    @Override
    public final String toString() {
        return text;
    }
}
