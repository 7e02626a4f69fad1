/*
 * Holds a mutable status code and message; the empty constructor leaves them at 0 and null.
 */
package unnamed;

public final class StatusResult {

    public int code;
    public String message;

    public StatusResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public StatusResult() {

    }
}
