package unnamed;

/**
 * What WeChat's authorization answer resolves to: GetCodeSuccess, AuthFailure or EmptyRecord (the
 * user cancelled).
 */
public abstract class AuthResult {
}
