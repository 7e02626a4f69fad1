package unnamed;

public final class SingleCharMatcher extends BaseCharMatcher {
    public char character;

    @Override
    public final boolean matches(final char c) {
        return c == this.character;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("CharMatcher.is('");
        final char character = this.character;
        final char[] value = new char[6];
        value[0] = '\\';
        value[1] = 'u';
        value[2] = '\u0000';
        value[3] = '\u0000';
        value[4] = '\u0000';
        value[5] = '\u0000';
        int n = 4;
        int i = 0;
        while (i < n) {
            final char digit = "0123456789ABCDEF".charAt(character >> i * 4 & 0xF);
            value[5 - i] = digit;
            ++i;
        }
        return builder.append(new String(value)).append("')").toString();
    }
}
