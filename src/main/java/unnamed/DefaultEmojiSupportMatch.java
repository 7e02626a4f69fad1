/*
 * A stateless marker whose instances all compare equal to each other, share hash code 0 and print
 * one fixed string; create returns a new instance after a store-store fence.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DefaultEmojiSupportMatch {
    public static final DefaultEmojiSupportMatch create() {
        final var input = new DefaultEmojiSupportMatch();
        VarHandle.storeStoreFence();
        return input;
    }

    public boolean equals(Object other) {
        return other instanceof DefaultEmojiSupportMatch;
    }

    public int hashCode() {
        return Integer.hashCode(0);
    }

    public String toString() {
        return "EmojiSupportMatch.Default";
    }
}
