package unnamed;

/**
 * WeChat granted the authorization; code is exchanged for tokens, state is the one the request
 * sent.
 */
public final class GetCodeSuccess extends AuthResult {
    public String code;
    public String state;

    @Override
    public String toString() {
        return "GetCodeSuccess(code=" + code + ", state=" + state + ")";
    }
}
