/*
 * Channel error carrying a message, with equality and hashing based only on that message.
 */
package unnamed;

public final class ChannelDoesntExistError extends ChannelError {

    public String errorMessage;

    @Override
    public final boolean equals(Object o) {
        // The same instance is always equal; otherwise only another ChannelDoesntExistError with
        // an equal message matches. errorMessage must be non-null here and in hashCode, because
        // both call methods on it.
        if (this != o) {
            if (o instanceof ChannelDoesntExistError) {
                final ChannelDoesntExistError channelDoesntExistError = (ChannelDoesntExistError) o;
                if (errorMessage.equals(channelDoesntExistError.errorMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return SqlStrings.concat("ChannelDoesntExistError(errorMessage=", errorMessage, ")");
    }
}
