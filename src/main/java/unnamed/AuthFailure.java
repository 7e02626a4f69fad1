package unnamed;

/**
 * WeChat's authorization failed with its error code (or a WeChatError code) and message.
 */
public final class AuthFailure extends AuthResult {
    public final int code;
    public final String message;

    public AuthFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AuthFailure(code=" + code + ", message=" + message + ")";
    }
}
