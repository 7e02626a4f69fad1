/*
 * Iterates over the text of a JsString one UTF-16 char at a time, starting at index 0. Each value
 * is wrapped in a new JsString: in mode 0 the value is the position written as decimal digits, and
 * in any other mode it is the character itself. For "ab", mode 0 yields "0" and "1", and other
 * modes yield "a" and "b".
 */
package unnamed;

import java.util.Iterator;

public final class CharIterator implements Iterator {
    /**
     * Next position to yield; it advances by one on each successful next call.
     */
    public int index;
    public JsString source;
    public final int mode;

    public CharIterator(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean hasNext() {
        int mode = this.mode;
        boolean result = false;
        switch (mode) {
            case 0: {
                String text = source.value;
                return index < text.length() ? true : result;
            }
            default: {
                String text = source.value;
                return index < text.length() ? true : result;
            }
        }
    }

    @Override
    public final Object next() {
        int mode = this.mode;
        JsString item = null;
        switch (mode) {
            case 0: {
                // yields the positions as strings
                String text = source.value;
                int index = this.index;
                // Past the end, throwNoSuchElement is called instead of advancing index.
                if (index < text.length()) {
                    this.index = index + 1;
                    String position = String.valueOf(index);
                    item = new JsString(position);
                } else {
                    AssertionHelper.throwNoSuchElement();
                }
                return item;
            }
            default: {
                // yields the characters as strings
                String text = source.value;
                int index = this.index;
                if (index < text.length()) {
                    this.index = index + 1;
                    // A surrogate pair is returned as two separate one-char items, because charAt
                    // works on UTF-16 units.
                    String character = String.valueOf(text.charAt(index));
                    item = new JsString(character);
                } else {
                    AssertionHelper.throwNoSuchElement();
                }
                return item;
            }
        }
    }
}
