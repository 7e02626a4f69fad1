/*
 * Steps backward through a character sequence and returns the bidirectional class of each code
 * point, using a table precomputed for chars below U+0700 and the Character API for everything
 * else.
 */
package unnamed;

public final class BidiCharIterator {
    public static final byte[] bidiClassTable = new byte[1792];
    public final CharSequence text;
    public final int length;
    public int position;
    public char currentChar;

    static {
        for (int i = 0; i < 1792; i++) {
            bidiClassTable[i] = Character.getDirectionality(i);
        }

    }

    public BidiCharIterator(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /**
     * Requires position > 0, else charAt(-1) throws; a surrogate pair moves position back by two,
     * a lone low surrogate by one.
     */
    public final byte previousDirectionality() {
        int i = this.position - 1;
        this.currentChar = this.text.charAt(i);
        if (Character.isLowSurrogate(this.currentChar)) {
            int codePoint = Character.codePointBefore(this.text, this.position);
            this.position -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        } else {
            --this.position;
            char ch = this.currentChar;
            return ch >= '\u0700' ? Character.getDirectionality(ch) : bidiClassTable[ch];
        }
    }
}
