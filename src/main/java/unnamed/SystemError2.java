/*
 * ChannelError that carries a message; equality and hash use only errorMessage.
 */
package unnamed;

public final class SystemError2 extends ChannelError {
    public String errorMessage;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SystemError2)) return false;
        SystemError2 systemError2 = (SystemError2) other;

        // errorMessage must be non-null here and in hashCode, or a NullPointerException is raised.
        if (!errorMessage.equals(systemError2.errorMessage)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return SqlStrings.format("SystemError(errorMessage=", errorMessage, ")");
    }
}
