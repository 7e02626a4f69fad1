/*
 * Immutable text value with an escape flag. Equality and hashing cover both the text and the flag,
 * and toString runs the text through StringEscaper only when the flag is set.
 */
package unnamed;

public final class EscapableText extends TextValue {
    public final String text;

    public final boolean escaped;

    public EscapableText(String str, boolean escaped) {
        this.escaped = escaped;
        // Calling toString on a null str throws NullPointerException, so text is never null.
        this.text = str.toString();
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && EscapableText.class == obj.getClass()) {
            EscapableText other = (EscapableText) obj;
            return this.escaped == other.escaped && ObjectUtils.t(this.text, other.text);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode is 1231 for true, so escaped text "a" hashes to 1231 × 31 + 97 = 38258.
        return Boolean.hashCode(this.escaped) * 31 + this.text.hashCode();
    }

    @Override
    public final String toString() {
        // getText always returns the raw text; only this method applies escaping, and it builds a
        // new string on each call.
        if (this.escaped) {
            StringBuilder stringBuilder = new StringBuilder();
            StringEscaper.a(this.text, stringBuilder);
            return stringBuilder.toString();
        } else {
            return this.text;
        }
    }
}
