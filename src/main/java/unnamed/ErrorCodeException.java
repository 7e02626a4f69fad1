package unnamed;

/** Models an exception with an associated [code] */
public final class ErrorCodeException extends Exception {
    public final ErrorCode code;

    public ErrorCodeException(ErrorCode in_code) {
        // name() runs first, so a null code throws NullPointerException here, before the
        // getClass() check.
        super(in_code.name());
        in_code.getClass();
        this.code = in_code;
    }
}
