package unnamed;

public final class QuietException extends Throwable {
    private static final long serialVersionUID = -4649703670690200604L;

    public QuietException(String message) {
        super(message);
    }

    /**
     * Returns this instance without capturing a stack trace.
     */
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
