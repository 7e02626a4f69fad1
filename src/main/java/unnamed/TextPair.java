/*
 * Mutable holder of two strings and a flag; the no-argument constructor leaves the strings null
 * and the flag false.
 */
package unnamed;

public final class TextPair {
    public boolean flag;
    public String first;
    public String second;

    public TextPair(String first, String second, boolean flag) {
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public TextPair() {}
}
